/*
 * Payload for LoginEvent: an integer type that subscribers branch on, plus data of any type.
 */
package com.pj.project.module.login.events;

public class LoginEventArg {

    public int eventType;

    public Object data;

    /**
     * @param data      任意类型数据,如: 一个字符串,一个对象,一个集合
     */
    public LoginEventArg(int eventType, Object data) {
        this.eventType = eventType;
        this.data = data;
    }
}
