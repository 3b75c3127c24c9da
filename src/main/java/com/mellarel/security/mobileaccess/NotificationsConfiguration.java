/*
 * Immutable holder for Android notification settings: a push-notifications channel id, and a
 * channel id with a PendingIntent for the unlock notification and for the BLE foreground-service
 * notification. Every value may be null, and each getter returns it exactly as passed in.
 */
package com.mellarel.security.mobileaccess;

import android.app.PendingIntent;

import androidx.annotation.Nullable;

/**
 * Contains configuration for notification channels and intents.
 */
public class NotificationsConfiguration {

    @Nullable
    private final String mPushNotificationsChannelId;

    /**
     * The unlock channel id and intent are kept side by side, but neither constructor requires
     * that both be set together.
     */
    @Nullable
    private final String mUnlockNotificationChannelId;
    @Nullable
    private final PendingIntent mUnlockNotificationIntent;

    /**
     * Same pairing for the BLE foreground-service notification: either value may be supplied or
     * left null on its own.
     */
    @Nullable
    private final String mBleForegroundServiceNotificationChannelId;
    @Nullable
    private final PendingIntent mBleForegroundServiceNotificationIntent;

    public NotificationsConfiguration(
            @Nullable String unlockNotificationChannelId,
            @Nullable PendingIntent unlockNotificationIntent,
            @Nullable String bleForegroundServiceNotificationChannelId,
            @Nullable PendingIntent bleForegroundServiceNotificationIntent
    ) {
        // The four-argument form leaves the push-notifications channel id null.
        this(unlockNotificationChannelId,
             unlockNotificationIntent,
             bleForegroundServiceNotificationChannelId,
             bleForegroundServiceNotificationIntent,
             null);
    }

    /**
     * The push channel id is the last parameter, which lets the shorter constructor forward to
     * this one with a trailing null.
     */
    public NotificationsConfiguration(
            @Nullable String unlockNotificationChannelId,
            @Nullable PendingIntent unlockNotificationIntent,
            @Nullable String bleForegroundServiceNotificationChannelId,
            @Nullable PendingIntent bleForegroundServiceNotificationIntent,
            @Nullable String pushNotificationsChannelId
    ) {
        mUnlockNotificationChannelId=unlockNotificationChannelId;
        mUnlockNotificationIntent=unlockNotificationIntent;
        mBleForegroundServiceNotificationChannelId=bleForegroundServiceNotificationChannelId;
        mBleForegroundServiceNotificationIntent=bleForegroundServiceNotificationIntent;
        mPushNotificationsChannelId=pushNotificationsChannelId;
    }

    @Nullable
    public String getUnlockNotificationChannelId() {
        return mUnlockNotificationChannelId;
    }

    @Nullable
    public PendingIntent getUnlockNotificationIntent() {
        return mUnlockNotificationIntent;
    }

    @Nullable
    public String getBleForegroundServiceNotificationChannelId() {
        return mBleForegroundServiceNotificationChannelId;
    }

    @Nullable
    public PendingIntent getBleForegroundServiceNotificationIntent() {
        return mBleForegroundServiceNotificationIntent;
    }

    @Nullable
    public String getPushNotificationsChannelId() {
        return mPushNotificationsChannelId;
    }
}
