/*
 * Holds what the foreground notification needs as public final fields, each set once by the
 * constructor: the channel to post on, a drawable icon, an ARGB accent colour, the body text and
 * an optional tap action.
 */
package com.mellarel.security.mobileaccess;

import android.app.PendingIntent;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** The notification the background scanning service shows while it runs in the foreground. */
public class ForegroundNotification {
    @NonNull public final String channelId;
    @DrawableRes public final int iconId;
    @ColorInt public final int colorArgb;
    @NonNull public final String body;
    /**
     * Null leaves the notification with no action when it is tapped.
     */
    @Nullable public final PendingIntent pendingIntent;

    public ForegroundNotification(@NonNull String channelId, @DrawableRes int iconId, @ColorInt int colorArgb,
                                  @NonNull String body, @Nullable PendingIntent pendingIntent) {
        this.channelId = channelId;
        this.iconId = iconId;
        this.colorArgb = colorArgb;
        this.body = body;
        this.pendingIntent = pendingIntent;
    }
}
