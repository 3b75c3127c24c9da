/*
 * Handles a tap on a push notification. It reads destination, data id and mall code from the
 * notification's additional data, and stores them with the body text in shared preferences. It
 * then tells NotificationChecker that the launch came from a push click. When an activity is
 * current and the app is marked as in the foreground, it also starts SplashActivity with a
 * foreground flag; otherwise nothing is started here.
 */
package com.valmera.projectsea.core.notification;

import android.content.Intent;

import com.valmera.projectsea.common.content.MySharedPreferences;
import com.valmera.projectsea.common.util.ObjectUtil;
import com.valmera.projectsea.core.MyApplication;
import com.valmera.projectsea.core.splashscreen.SplashActivity;
import com.onesignal.notifications.INotificationClickEvent;
import com.onesignal.notifications.INotificationClickListener;

import org.json.JSONObject;

public class NotificationOpenedHandler implements INotificationClickListener {

    @Override
    public void onClick(INotificationClickEvent osNotificationOpenResult) {
        JSONObject data = osNotificationOpenResult.getNotification().getAdditionalData();
        if (data != null) {
            data.optString("category");
            data.optString("type");
            String destinationId;
            String dataId;
            String mallCode;
            // Only the presence of v3_destination_id picks the key set. Once it does, v3_data_id
            // and v3_mall_code are read even if absent, giving empty strings rather than falling
            // back to the older keys.
            if (data.has("v3_destination_id")) {
                destinationId = data.optString("v3_destination_id");
                dataId = data.optString("v3_data_id");
                mallCode = data.optString("v3_mall_code");
            } else {
                destinationId = data.optString("destination_id");
                dataId = data.optString("data_id");
                mallCode = data.optString("mall_code");
            }
            MySharedPreferences.setPushNotificationDestinationId(destinationId);
            MySharedPreferences.setPushNotificationDataId(dataId);
            MySharedPreferences.setPushNotificationMallCode(mallCode);
            // A null body is stored as an empty title, so the preference never holds null.
            MySharedPreferences.setPushNotificationTitle(ObjectUtil.isNull(osNotificationOpenResult.getNotification().getBody()) ? "" : osNotificationOpenResult.getNotification().getBody());
            NotificationChecker.INSTANCE.setFromPushNotificationClick(true);

            // Both checks must hold; without a current activity there is nothing to start the
            // intent from or to apply the fade transition to.
            if (MyApplication.getCurrentActivity() != null && MySharedPreferences.isAppInForeground()) {
                Intent intent = new Intent(MyApplication.getCurrentActivity(), SplashActivity.class);
                intent.putExtra("open_push_notification_when_app_in_foreground", true);
                MyApplication.getCurrentActivity().startActivity(intent);
                MyApplication.getCurrentActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }
        }
    }
}
