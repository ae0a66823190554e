/*
 * Event-bus event whose getEventArg casts the stored argument back to MechanismEventArg.
 */
package com.pj.project.module.im.event;

import app.core.EventBus;

public class MechanismEvent extends EventBus.Event {

    public MechanismEvent(Object sender, MechanismEventArg arg) {
        super(sender, arg);
    }

    public MechanismEventArg getEventArg() {
        return (MechanismEventArg) arg;
    }
}
