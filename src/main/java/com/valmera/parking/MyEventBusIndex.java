/*
 * Registers, for EventBus, the three event handlers of K11ParkingLandingFragment so they are found
 * by class lookup instead of reflection. The static block builds the map once when the class
 * loads, and getSubscriberInfo answers EventBus for each class that registers.
 */
package com.valmera.parking;

import com.valmera.projectsea.base.event.k11.FindMyCarCompleteEvent;
import com.valmera.projectsea.parking.k11.event.DialogCancelEvent;
import com.valmera.projectsea.parking.k11.event.RefreshCarParkingLandingUIEvent;
import com.valmera.projectsea.parking.k11.landing.K11ParkingLandingFragment;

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

        // One info holds all three methods; each event type maps to its own handler, all run on
        // the main thread, and each must exist with exactly this name and single parameter type.
        putIndex(new SimpleSubscriberInfo(K11ParkingLandingFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onFindMyCarAPIComplete", FindMyCarCompleteEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onRefreshUI", RefreshCarParkingLandingUIEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onCancelDialog", DialogCancelEvent.class, ThreadMode.MAIN),
        }));

    }

    private static void putIndex(SubscriberInfo info) {
        SUBSCRIBER_INDEX.put(info.getSubscriberClass(), info);
    }

    @Override
    public SubscriberInfo getSubscriberInfo(Class<?> subscriberClass) {
        // Null for every class but the fragment.
        SubscriberInfo info = SUBSCRIBER_INDEX.get(subscriberClass);
        if (info != null) {
            return info;
        } else {
            return null;
        }
    }
}
