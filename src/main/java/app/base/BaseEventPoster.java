package app.base;

import event.EventBus;

public abstract class BaseEventPoster {

    public abstract EventBus getEventBus();

    public void postEvent(EventBus.Event event) {
        getEventBus().post(event);
    }
}
