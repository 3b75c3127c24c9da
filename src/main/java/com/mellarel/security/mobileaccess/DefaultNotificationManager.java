/*
 * Wraps the Android notification services for the app. It reports whether notifications overall,
 * or one channel, are enabled, and tags push tokens with a prefix chosen from the package name.
 */
package com.mellarel.security.mobileaccess;

import android.app.NotificationChannel;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationManagerCompat;

import java.util.Objects;

/**
 * Part of the implementation of the public API, not intended for external use.
 */
class DefaultNotificationManager implements NotificationManager {

    @NonNull
    private final String mPackageName;

    @NonNull
    private final NotificationManagerCompat mNotificationManagerCompat;

    @NonNull
    private final android.app.NotificationManager mNotificationManager;

    public DefaultNotificationManager(@NonNull final Context context) {
        mPackageName = context.getPackageName();
        mNotificationManagerCompat = NotificationManagerCompat.from(context);
        // Fails at construction if the system notification service is unavailable.
        mNotificationManager = Objects.requireNonNull((android.app.NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE));
    }

    @NonNull
    private String notificationTokenPrefix() {
        // An unknown package name only fails when a token is encoded, not when this object is
        // created.
        switch (mPackageName) {
            case "com.mellarel.security.commandcentrecardholderapp":
                return "MobileConnect";
            case "com.mellarel.security.commandcentrecardholderapp.dev":
                return "MobileConnectDev";
            case "com.mellarel.sb":
                return "CcpEndUserApp";
            case "com.mellarel.sb.dev":
                return "CcpEndUserAppDev";
            default:
                throw new FatalError("Unknown bundle ID; can't configure notifications");
        }
    }

    @Override
    public boolean areNotificationsEnabled() {
        return mNotificationManagerCompat.areNotificationsEnabled();
    }

    @NonNull
    @Override
    public String encodeFirebaseToken(@NonNull String token) {
        // Example: token "abc" in the package ending ".dev" under commandcentrecardholderapp
        // becomes "MobileConnectDev}abc".
        return notificationTokenPrefix() + "}" + token;
    }

    @RequiresApi(26)
    @Override
    public boolean isNotificationChannelEnabled(String channelId) {
        // A channel that does not exist counts as disabled.
        final NotificationChannel channel = mNotificationManager.getNotificationChannel(channelId);
        // IMPORTANCE_LOW and above count as enabled, so channels set to none or min are reported
        // as off.
        return channel != null && channel.getImportance() >= android.app.NotificationManager.IMPORTANCE_LOW;
    }
}
