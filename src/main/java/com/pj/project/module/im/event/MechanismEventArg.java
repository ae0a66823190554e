/*
 * Payload pairing an integer event type with arbitrary data for MechanismEvent.
 */
package com.pj.project.module.im.event;

public class MechanismEventArg {
    public int eventType; //事件类型
    public Object data;


    public MechanismEventArg(int eventType, Object data) {
        this.eventType = eventType;
        this.data = data;
    }
}
