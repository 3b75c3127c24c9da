/*
 * Lets greenrobot EventBus find the subscriber method of KDPALAccountFragment by class lookup
 * instead of reflection: the static block fills the map, and getSubscriberInfo answers EventBus
 * when that fragment registers.
 */
package com.valmera.general;

import com.valmera.projectsea.base.event.kdp.KDPLoginOtherAccountSuccessEvent;
import com.valmera.projectsea.general.kdp.account.al.KDPALAccountFragment;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.meta.SimpleSubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfoIndex;
import org.greenrobot.eventbus.meta.SubscriberMethodInfo;

public class MyEventBusIndex implements SubscriberInfoIndex {
    public static final Map<Class<?>, SubscriberInfo> SUBSCRIBER_INDEX;

    static {
        SUBSCRIBER_INDEX = new HashMap<Class<?>, SubscriberInfo>();

        // true lets EventBus also check superclasses; the method is matched by this exact name and
        // event type, so renaming it or changing its parameter breaks registration.
        putIndex(new SimpleSubscriberInfo(KDPALAccountFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onLoginOtherKDPAccountEvent", KDPLoginOtherAccountSuccessEvent.class, ThreadMode.MAIN),
        }));

    }

    /**
     * Public here, so other code may add entries; a second info for the same class replaces the
     * first.
     */
    public static void putIndex(SubscriberInfo info) {
        SUBSCRIBER_INDEX.put(info.getSubscriberClass(), info);
    }

    @Override
    public SubscriberInfo getSubscriberInfo(Class<?> subscriberClass) {
        SubscriberInfo info = SUBSCRIBER_INDEX.get(subscriberClass);
        if (info != null) {
            return info;
        } else {
            return null;
        }
    }
}
