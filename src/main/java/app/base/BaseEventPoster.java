/*
 * Posts events to whatever EventBus the subclass returns from getEventBus, which is fetched again
 * on every post.
 */
package app.base;

import app.core.EventBus;

public abstract class BaseEventPoster {

    public abstract EventBus getEventBus();

    public void postEvent(EventBus.Event event) {
        getEventBus().post(event);
    }
}
