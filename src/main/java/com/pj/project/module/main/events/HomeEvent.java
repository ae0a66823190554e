package com.pj.project.module.main.events;

import app.core.EventBus;

/**
 * Event of HomeManager's bus; its argument is always a HomeEventArg.
 */
public class HomeEvent extends EventBus.Event {
    public HomeEvent(Object sender, HomeEventArg eventArg) {
        super(sender, eventArg);
    }

    /**
     * The constructor takes only HomeEventArg, so this cast matches it.
     */
    public HomeEventArg getEventArg() {
        return (HomeEventArg) arg;
    }
}
