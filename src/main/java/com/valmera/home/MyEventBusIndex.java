/*
 * Indexes HomeActivity's EventBus subscriber method so EventBus can look it up by class instead of
 * scanning it by reflection; the static block fills the map once at class load, and
 * getSubscriberInfo serves the lookups.
 */
package com.valmera.home;

import com.valmera.projectsea.base.event.general.OneAppCardAppBottomEvent;
import com.valmera.projectsea.home.HomeActivity;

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

        // ThreadMode.MAIN delivers OneAppCardAppBottomEvent on the Android main thread; true also
        // lets EventBus walk the superclasses of HomeActivity.
        putIndex(new SimpleSubscriberInfo(HomeActivity.class,
            true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("gotoCardAppPropertySelectorBottom", OneAppCardAppBottomEvent.class, ThreadMode.MAIN),
        }));

    }

    private static void putIndex(SubscriberInfo info) {
        SUBSCRIBER_INDEX.put(info.getSubscriberClass(), info);
    }

    @Override
    public SubscriberInfo getSubscriberInfo(Class<?> subscriberClass) {
        SubscriberInfo info = SUBSCRIBER_INDEX.get(subscriberClass);
        // Any other class yields null, and EventBus then finds its subscriber methods itself.
        if (info != null) {
            return info;
        } else {
            return null;
        }
    }
}
