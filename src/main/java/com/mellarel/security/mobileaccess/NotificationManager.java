/*
 * Reports whether notifications are enabled overall or, from API 26, for one channel, and encodes
 * a Firebase token.
 */
package com.mellarel.security.mobileaccess;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

interface NotificationManager {

    boolean areNotificationsEnabled();

    @NonNull
    String encodeFirebaseToken(@NonNull String firebaseToken);

    @RequiresApi(26)
    boolean isNotificationChannelEnabled(String notificationChannelId);
}
