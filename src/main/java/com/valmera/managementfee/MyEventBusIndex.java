/*
 * Gives EventBus the event handler of ALManagementFeeConfirmPaymentFragment through a class-keyed
 * map, so its subscriber method is found without reflection; the static block fills the map once
 * at class load, and getSubscriberInfo reads it per registering class.
 */
package com.valmera.managementfee;

import com.valmera.projectsea.base.model.eventbus.DeductKDollarEvent;
import com.valmera.projectsea.managementfee.al.confirm.ALManagementFeeConfirmPaymentFragment;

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

        // The method is named as a string, so onDeductKDollarEvent must keep that exact name and
        // keep taking a DeductKDollarEvent, or the lookup fails when the fragment registers.
        putIndex(new SimpleSubscriberInfo(ALManagementFeeConfirmPaymentFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onDeductKDollarEvent", DeductKDollarEvent.class, ThreadMode.MAIN),
        }));

    }

    /**
     * Private, so in this class only the static block adds entries, though the public map itself
     * can still be changed directly.
     */
    private static void putIndex(SubscriberInfo info) {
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
