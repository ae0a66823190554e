/*
 * Carries a LoginEventArg on the login event bus, and getEventArg casts the stored argument back.
 */
package com.pj.project.module.login.events;

import app.core.EventBus;

public class LoginEvent extends EventBus.Event {

    public LoginEvent(Object sender, LoginEventArg arg) {
        super(sender, arg);
    }

    public LoginEventArg getEventArg() {
        return (LoginEventArg) arg;
    }
}
