/*
 * Holds the payload of an organ event: a numeric type code plus optional data.
 */
package com.pj.project.module.mechanism.events;

public class OrganEventArg {
    public int eventType;
    public Object data;

    public OrganEventArg(int eventType, Object data) {
        this.eventType = eventType;
        this.data= data;
    }
}
