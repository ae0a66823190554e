/*
 * Broadcasts mechanism events on the shared "mechanism_manager" bus. The instance comes from
 * ManagerHub. Each check method posts a MechanismEvent whose sender is this manager, with no data
 * and a type code of 1, 5 or 6. Subscribers on the same bus act on the type; the conversation
 * fragment reloads its list for 1 and re-attaches its SDK callbacks for 5.
 */
package com.pj.project.module.mechanism.fragment;

import app.base.BaseEventPoster;

import app.core.EventBus;
import app.core.ManagerHub;

import com.pj.project.module.im.event.MechanismEvent;
import com.pj.project.module.im.event.MechanismEventArg;

public class MechanismManager extends BaseEventPoster {
    public static MechanismManager getInstance() {
        return (MechanismManager) ManagerHub.get(MechanismManager.class);
    }

    @Override
    public EventBus getEventBus() {
        return EventBus.get("mechanism_manager");
    }

    public void checkConversationList() {
        MechanismEventArg organEventArg = new MechanismEventArg(1, null);
        MechanismEvent organEvent = new MechanismEvent(this, organEventArg);
        postEvent(organEvent);
    }

    public void checkClientCoreSDKOpen() {
        MechanismEventArg organEventArg = new MechanismEventArg(5, null);
        MechanismEvent organEvent = new MechanismEvent(this, organEventArg);
        postEvent(organEvent);
    }

    public void checkLogin() {
        MechanismEventArg organEventArg = new MechanismEventArg(6, null);
        MechanismEvent organEvent = new MechanismEvent(this, organEventArg);
        postEvent(organEvent);
    }
}
