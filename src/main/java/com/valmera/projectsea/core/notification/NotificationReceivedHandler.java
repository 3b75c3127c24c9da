/*
 * Reacts to a push that is about to be displayed, provided it carries additional data and an
 * application context exists. It broadcasts refresh requests for notifications and membership and
 * posts a sticky unread-count event. It then sends one more broadcast chosen by destination_id.
 * Live story or live stream detail destinations announce an ongoing stream, the live-stream-ended
 * destination sends the stream id taken from data_id, and the food-order-status destination asks
 * for the order ticket to refresh. The display itself is not altered here.
 */
package com.valmera.projectsea.core.notification;

import android.content.Intent;

import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.common.event.NotificationUnreadCountEvent;
import com.valmera.projectsea.common.util.DIYDebug;
import com.valmera.projectsea.common.util.ObjectUtil;
import com.valmera.projectsea.core.MyApplication;
import com.onesignal.notifications.INotificationLifecycleListener;
import com.onesignal.notifications.INotificationWillDisplayEvent;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class NotificationReceivedHandler implements INotificationLifecycleListener {

    @Override
    public void onWillDisplay(INotificationWillDisplayEvent osNotification) {
        JSONObject data = osNotification.getNotification().getAdditionalData();
        if (data != null) {
            DIYDebug.log("Notification received: " + data.toString());
            data.optString("category");
            data.optString("type");
            String destinationId = data.optString("destination_id");
            String dataId = data.optString("data_id");
            data.optString("mall_code");

            if (MyApplication.getContext() != null) {
                MyApplication.getContext().sendBroadcast(new Intent("force_update_notification_from_push_notification_filter"));
                MyApplication.getContext().sendBroadcast(new Intent("force_update_membership_from_push_notification_filter"));
                // Posted sticky, so a subscriber that registers after this push still receives the
                // latest count event.
                EventBus.getDefault().postSticky(new NotificationUnreadCountEvent(1, true));
                // destination_id is an empty string when absent, which matches none of the page
                // codes, so only the common broadcasts above go out.
                if (destinationId.equalsIgnoreCase(Constants.PAGE_CODE_LIVE_STORY_DETAIL) ||
                        destinationId.equalsIgnoreCase(Constants.PAGE_CODE_LIVE_STREAM_DETAIL)) {
                    MyApplication.getContext().sendBroadcast(new Intent("live_stream_ongoinged_filter"));
                } else if (destinationId.equalsIgnoreCase(Constants.PAGE_CODE_LIVE_STREAM_ENDED)) {
                    Intent notifyLiveStreamEndedBroadcastIntent = new Intent("live_stream_ended_filter");
                    // data_id arrives as a string and is converted to an int for the
                    // live_stream_id extra; what a non-numeric value yields depends on
                    // ObjectUtil.convertStrToInt.
                    notifyLiveStreamEndedBroadcastIntent.putExtra("live_stream_id", ObjectUtil.convertStrToInt(dataId));
                    MyApplication.getContext().sendBroadcast(notifyLiveStreamEndedBroadcastIntent);
                } else if (destinationId.equalsIgnoreCase(Constants.PAGE_CODE_FO_ORDER_STATUS)) {
                    MyApplication.getContext().sendBroadcast(new Intent("refresh_food_order_ticket_filter"));
                }
            }
        }
    }
}
