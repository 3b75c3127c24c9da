/*
 * Keeps a service in the foreground with a Bluetooth-icon notification. Each start command builds
 * that notification, through a notification channel on API 26 and later or the compat builder
 * before that, then promotes the service with startForeground and asks to be restarted if killed.
 * Binding hands out one shared binder object.
 */
package velledor.lbs.sdk.core;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

public class EngineService extends Service {
    public class LocalBinder extends Binder {
    }

    public final String channelId = "default";
    public LocalBinder binder = new LocalBinder();

    public EngineService() {
    }

    public Notification notification;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Every client that binds receives the same binder instance created with the service.
        return binder;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Channels exist only from API 26, and creating one with an id that already exists leaves
        // it in place, so repeating this on each start command keeps a single channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // For API Level 26 and over.
            // Create channel if not exists.
            NotificationChannel channel = new NotificationChannel(channelId, "BLE SCANNER", NotificationManager.IMPORTANCE_DEFAULT);
            channel.setDescription("BLE Notifications");
            NotificationManager manager = getSystemService(NotificationManager.class);
            if (manager != null)
                manager.createNotificationChannel(channel);
            // Create notification in oreo style.
            notification = new Notification.Builder(this, channelId)
                    .setSmallIcon(android.R.drawable.stat_sys_data_bluetooth)
                    .setContentTitle("BLE SCANNING")
                    .build();
        } else {
            notification = new NotificationCompat.Builder(this, channelId)
                    .setSmallIcon(android.R.drawable.stat_sys_data_bluetooth)
                    .setContentTitle("BLE SCANNING")
                    .build();
        }
        // Run as a foreground service with the notification
        startForeground(1, notification);
        // START_STICKY asks the system to recreate the service after it has been killed.
        return Service.START_STICKY;
    }
}
