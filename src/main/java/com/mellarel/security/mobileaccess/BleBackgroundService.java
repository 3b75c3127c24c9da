/*
 * A bound, sticky Android Service whose job is to run in the foreground with an ongoing
 * notification. BleServiceWrapper binds to it, gets the instance through BluetoothServiceBinder
 * and calls startForeground with a ForegroundNotification. Each call reuses one fixed notification
 * id, so a later call replaces the notification shown. onDestroy cancels that id.
 */
package com.mellarel.security.mobileaccess;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BleBackgroundService extends Service {


    /**
     * A single fixed id lets repeated startForeground calls replace the same notification and lets
     * onDestroy cancel it.
     */
    private static final int FOREGROUND_NOTIFICATION_ID = 1846124;
    @NonNull
    private static final Logger LOG = LoggerFactory.getLogger(BleBackgroundService.class);

    @NonNull
    private final BluetoothServiceBinder mBinder = new BluetoothServiceBinder();

    /**
     * Builds an ongoing notification from the channel, icon, colour and body fields. Ongoing means
     * the user cannot swipe it away while the service runs.
     */
    @RequiresApi(26)
    public void startForeground(@NonNull final ForegroundNotification notification) {

        final NotificationCompat.Builder builder =
                new NotificationCompat.Builder(this, notification.channelId)
                        .setSmallIcon(notification.iconId)
                        .setColor(notification.colorArgb)
                        .setContentText(notification.body)
                        .setOngoing(true);

        final PendingIntent pendingIntent = notification.pendingIntent;
        // The content intent is optional; without it, tapping the notification opens nothing.
        if (pendingIntent != null) {
            builder.setContentIntent(pendingIntent);
        }

        final Notification initialNotification = builder.build();

        // Promotes the service to the foreground; calling again with the same id swaps the
        // displayed notification.
        startForeground(FOREGROUND_NOTIFICATION_ID, initialNotification);
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        LOG.info("BleBackgroundService created");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LOG.info("BleBackgroundService destroyed");

        // Remove any foreground/sticky notification
        final NotificationManager mNotificationManager = getSystemService(NotificationManager.class);
        if (mNotificationManager != null) {
            mNotificationManager.cancel(FOREGROUND_NOTIFICATION_ID);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        // START_STICKY asks the system to recreate the service after killing it, in which case
        // onStartCommand may get a null intent.
        return START_STICKY;
    }

    /**
     * Local binder: getService hands back the service instance directly, which works only when the
     * client is in the same process.
     */
    public class BluetoothServiceBinder extends Binder {

        @NonNull
        public BleBackgroundService getService() {
            return BleBackgroundService.this;
        }
    }

}
