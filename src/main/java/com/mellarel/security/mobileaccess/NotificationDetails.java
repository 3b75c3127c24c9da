/*
 * Immutable holder for what is needed to show one system notification: the channel ID, a drawable
 * resource ID for the icon, title and body text, and an optional pending intent. Values are stored
 * without any checking and returned exactly as given to the constructor.
 */
package com.mellarel.security.mobileaccess;

import android.app.PendingIntent;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

class NotificationDetails {

    @NonNull
    private final String mNotificationChannel;

    @DrawableRes
    private final int mIcon;

    @NonNull
    private final String mTitle;

    @NonNull
    private final String mBody;

    /**
     * May be null, so callers reading it must handle the absent case.
     */
    @Nullable
    private final PendingIntent mNotificationIntent;

    public NotificationDetails(@NonNull String notificationChannel,
                               @DrawableRes int icon,
                               @NonNull String title,
                               @NonNull String body,
                               @Nullable PendingIntent notificationIntent) {

        mNotificationChannel = notificationChannel;
        mIcon = icon;
        mTitle = title;
        mBody = body;
        mNotificationIntent = notificationIntent;
    }

    @NonNull
    public String getBody() {
        return mBody;
    }

    @DrawableRes
    public int getIcon() {
        return mIcon;
    }

    @NonNull
    public String getNotificationChannel() {
        return mNotificationChannel;
    }

    @Nullable
    public PendingIntent getNotificationIntent() {
        return mNotificationIntent;
    }

    @NonNull
    public String getTitle() {
        return mTitle;
    }
}
