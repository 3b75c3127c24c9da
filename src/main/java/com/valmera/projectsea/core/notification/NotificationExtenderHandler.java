/*
 * Suppresses display of a received push whose additional data has the live-stream-ended page code
 * as destination_id, compared case-insensitively. Pushes without additional data, or with any
 * other destination, are left to default handling.
 */
package com.valmera.projectsea.core.notification;

import com.valmera.projectsea.common.content.Constants;
import com.onesignal.notifications.INotificationReceivedEvent;
import com.onesignal.notifications.INotificationServiceExtension;

import org.json.JSONObject;

public class NotificationExtenderHandler implements INotificationServiceExtension {

    @Override
    public void onNotificationReceived(INotificationReceivedEvent osNotificationReceivedResult) {
        JSONObject data = osNotificationReceivedResult.getNotification().getAdditionalData();
        if (data != null) {
            // optString gives an empty string when the key is missing, so the comparison below
            // never meets null.
            String id = data.optString("destination_id");
            if (id.equalsIgnoreCase(Constants.PAGE_CODE_LIVE_STREAM_ENDED)) {
                osNotificationReceivedResult.preventDefault();
                return;
            }
        }
    }
}
