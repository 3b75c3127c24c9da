/*
 * Shows one high-priority notification for a reader while lighting the screen, then waits for
 * whichever comes first: the user unlocking the device (ACTION_USER_PRESENT) or a fixed timeout.
 * Both paths end in cancelUnlockNotification. That call removes the notification, reports the
 * outcome once to the stored callback (true for unlock, false otherwise), drops both subscriptions
 * and releases the wake lock. A repeat request for the reader already pending, matched by name and
 * id, is ignored. All state is touched without locks, so callers must stay on the main thread.
 */
package com.mellarel.security.mobileaccess;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Action2;

/**
 * Notification scheduler implementation.
 */
class DefaultNotificationScheduler implements NotificationScheduler {
    /**
     * Serves as both the wake lock timeout and the auto-cancel timer, so the screen is held bright
     * for the same 10000 ms (10 s) the notification stays up.
     */
    private static final long UNLOCK_NOTIFICATION_DURATION_MS = 10000L;
    /**
     * A single fixed id means each new notification replaces the previous one, and cancel always
     * targets the one currently shown.
     */
    private static final int UNLOCK_NOTIFICATION_ID = 52000;

    /**
     * The context we're going to interact with.
     */
    @NonNull
    private final Context mApplicationContext;

    /**
     * Access to environment methods.
     */
    @NonNull
    private final Environment mEnvironment;

    /**
     * Notification details provider.
     */
    @NonNull
    private final NotificationDetailsProvider mNotificationDetailsProvider;

    /**
     * Subscription to the device unlocked broadcast.
     */
    @Nullable
    private Subscription mDeviceUnlockedReceiverSubscription;

    /**
     * Subscription to the auto-cancel timer of the current unlock notification.
     */
    @Nullable
    private Subscription mUnlockTimeoutSubscription;

    /**
     * Callback to invoke when the device is unlocked.
     */
    @Nullable
    private Runnable1<Boolean> mOnDeviceUnlockCallback;

    /**
     * Wake lock.
     */
    @Nullable
    private PowerManager.WakeLock mWakeLock;

    /**
     * The reader for which we currently have a pending unlock notification.
     */
    @Nullable
    private Reader mUnlockReader;

    /**
     * Create a new DefaultNotificationScheduler.
     */
    public DefaultNotificationScheduler(@NonNull final Context context,
                                 @NonNull final Environment environment,
                                 @NonNull final NotificationDetailsProvider notificationDetailsProvider) {
        // Keeping the application context ties the scheduler's lifetime to the app rather than to
        // whatever shorter-lived context was passed in.
        mApplicationContext = context.getApplicationContext();
        mEnvironment = environment;
        mNotificationDetailsProvider = notificationDetailsProvider;
    }

    /**
     * Cancels any pending unlock notifications.
     */
    private void cancelUnlockNotification(final boolean isUnlocked) {
        // The timeout callback is delivered on the main-thread scheduler, so state changes from
        // the timer and from callers happen on one thread.
        Util.verifyMainThread();

        final NotificationManager notificationManager = (NotificationManager) mApplicationContext.getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification is removed only while a reader is pending. Clearing the reader lets the
        // next schedule for that same reader show again instead of being skipped.
        if (notificationManager != null && mUnlockReader != null) {
            notificationManager.cancel(UNLOCK_NOTIFICATION_ID);
            mUnlockReader = null;
        }
        // The callback is nulled after its call, so a later cancel reports nothing. For example,
        // the timer firing after an unlock has already been handled calls nothing.
        if (mOnDeviceUnlockCallback != null) {
            mOnDeviceUnlockCallback.call(isUnlocked);
            mOnDeviceUnlockCallback = null;
        }
        if (mDeviceUnlockedReceiverSubscription != null) {
            mDeviceUnlockedReceiverSubscription.unsubscribe();
            mDeviceUnlockedReceiverSubscription = null;
        }
        if (mUnlockTimeoutSubscription != null) {
            mUnlockTimeoutSubscription.unsubscribe();
            mUnlockTimeoutSubscription = null;
        }
        // The lock was acquired with a timeout and may already have lapsed on its own, so release
        // is attempted only while it is still held.
        if (mWakeLock != null && mWakeLock.isHeld()) {
            mWakeLock.release();
            mWakeLock = null;
        }
    }

    /**
     * Should we re-show an unlock notification for the specified reader?
     */
    private boolean shouldUpdateNotification(@NonNull final Reader reader) {
        // With nothing pending, a notification is always shown.
        if (mUnlockReader == null) {
            return true;
        }

        // A differing name or id counts as a new reader. For example, same id with a new name
        // gives true and the notification is reshown.
        if (!Objects.equals(reader.getName(), mUnlockReader.getName())) {
            return true;
        }

        if (!Objects.equals(reader.getId(), mUnlockReader.getId())) {
            return true;
        }
        return false;
    }

    /**
     * Schedule an unlock notification for the specified reader.
     */
    @Override
    public void scheduleUnlockNotification(@NonNull final Reader reader, @NonNull final Runnable1<Boolean> onDeviceUnlockCallback) {
        Util.verifyMainThread();

        // For the reader already pending, the call returns early, so the new callback is dropped
        // and the first one is kept.
        if (!shouldUpdateNotification(reader)) {
            return;
        }

        // Always cancel the current unlock notification.
        cancelUnlockNotification(false);

        // Keep track of the reader so that we can avoid
        // reshowing the notification for the same reader.
        mUnlockReader = reader;
        // Set after the cancel above, because that cancel invokes and clears the previous callback
        // with false.
        mOnDeviceUnlockCallback = onDeviceUnlockCallback;

        final PowerManager powerMgr = (PowerManager) mApplicationContext.getSystemService(Context.POWER_SERVICE);
        if (powerMgr != null) {
            // ACQUIRE_CAUSES_WAKEUP turns the screen on. The timed acquire lets the lock expire
            // after 10 s even if no cancel runs.
            mWakeLock = powerMgr.newWakeLock(
                    PowerManager.SCREEN_BRIGHT_WAKE_LOCK
                            | PowerManager.ACQUIRE_CAUSES_WAKEUP,
                    "mobileconnect:unlockRequest");
            mWakeLock.acquire(UNLOCK_NOTIFICATION_DURATION_MS);
        }

        final NotificationManager notificationManager = (NotificationManager) mApplicationContext.getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            final NotificationDetails notificationDetails = mNotificationDetailsProvider.getNotificationDetails(reader);

            final NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(mApplicationContext, notificationDetails.getNotificationChannel());

            notificationBuilder.setSmallIcon(notificationDetails.getIcon())
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                    .setContentTitle(notificationDetails.getTitle())
                    .setDefaults(NotificationCompat.DEFAULT_ALL)
                    .setContentText(notificationDetails.getBody());
            final PendingIntent notificationPendingIntent = notificationDetails.getNotificationIntent();
            // Without a content intent, tapping the notification opens nothing.
            if (notificationPendingIntent != null) {
                notificationBuilder.setContentIntent(notificationPendingIntent);
            }

            notificationManager.notify(UNLOCK_NOTIFICATION_ID, notificationBuilder.build());
        }

        mDeviceUnlockedReceiverSubscription =
                mEnvironment.addBroadcastReceiver(Intent.ACTION_USER_PRESENT, new Action2<Context, Intent>() {
                    @Override
                    public void call(final Context context, final Intent intent) {
                        // The receiver unsubscribes itself before the cancel, so the broadcast is
                        // not handled again while the callback runs.
                        if (mDeviceUnlockedReceiverSubscription != null) {
                            mDeviceUnlockedReceiverSubscription.unsubscribe();
                            mDeviceUnlockedReceiverSubscription = null;
                        }
                        cancelUnlockNotification(true);
                    }
                });

        // Cancel the notification after a fixed duration.
        mUnlockTimeoutSubscription = Observable.timer(UNLOCK_NOTIFICATION_DURATION_MS, TimeUnit.MILLISECONDS)
                .observeOn(Clock.wrap(AndroidMainThreadScheduler.instance()))
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(final Long tick) {
                        // A timeout reports false. If an unlock came first, the cancel already
                        // unsubscribed this timer.
                        cancelUnlockNotification(false);
                    }
                });
    }
}
