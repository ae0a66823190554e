package com.pj.project.module.main.events;

/**
 * Payload of a HomeEvent: a numeric type code plus free-form data.
 */
public class HomeEventArg {
    public int eventType;
    public Object data;

    public HomeEventArg(int eventType, Object data) {
        this.eventType = eventType;
        this.data = data;
    }
}
