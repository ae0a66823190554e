/*
 * Holds a name and a long expiration time in public mutable fields set by the constructor.
 */
package com.pj.project.module.mechanism.mechanismorder.model;

public class TimerItem {
    public String name;
    public long expirationTime;

    public TimerItem(String name, long expirationTime) {
        this.name = name;
        this.expirationTime = expirationTime;
    }

}
