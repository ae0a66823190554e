/*
 * Wraps an OrganEventArg in an EventBus event so that subscribers can read its type and payload
 * back through getEventArg.
 */
package com.pj.project.module.mechanism.events;

import app.core.EventBus;

public class OrganEvent extends EventBus.Event {
    public OrganEvent(Object sender, OrganEventArg eventArg) {
        super(sender, eventArg);
    }

    public OrganEventArg getEventArg() {
        return (OrganEventArg)arg;
    }
}
