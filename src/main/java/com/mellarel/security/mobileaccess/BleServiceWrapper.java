/*
 * Controls BleBackgroundService from the app side. start starts the service in foreground mode if
 * it is not already running, then binds with BIND_ABOVE_CLIENT. mBindInProgress stops a second
 * bind while the first is pending. onServiceConnected stores the binder and applies any foreground
 * notification set earlier, and setForegroundNotification applies one at once if already bound.
 * stop unbinds and then asks the service to stop itself.
 */
package com.mellarel.security.mobileaccess;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

class BleServiceWrapper implements ServiceConnection {

    private boolean mBindInProgress = false;

    @Nullable
    private ForegroundNotification mForegroundNotification;

    @Nullable
    private BleBackgroundService.BluetoothServiceBinder mBinder;

    @NonNull
    private final Context mApplicationContext;

    public BleServiceWrapper(@NonNull final Context applicationContext) {
        // Keeps the application context, so the binding is not tied to the lifetime of the
        // caller's activity or component.
        mApplicationContext = applicationContext.getApplicationContext();
    }

    /**
     * Scans every running service for this class name. On newer Android versions
     * getRunningServices lists only the caller's own services, which still covers
     * BleBackgroundService.
     */
    private boolean isServiceRunning() {

        final ActivityManager manager = (ActivityManager) mApplicationContext.getSystemService(Context.ACTIVITY_SERVICE);

        if (manager == null) {
            return false;
        }

        for (final ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (BleBackgroundService.class.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {

        // Cleared first so a later start() is not blocked, even when this callback returns early.
        mBindInProgress = false;

        if (mBinder != null) {
            // already connected
            return;
        }

        // This cast is valid only because the service runs in the same process and returns its
        // local binder.
        mBinder = (BleBackgroundService.BluetoothServiceBinder) service;

        // A notification set before the connection was made is applied here; otherwise the service
        // stays as started until setForegroundNotification is called.
        if (mForegroundNotification != null) {
            mBinder.getService().startForeground(mForegroundNotification);
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        // Called when the service's process ends unexpectedly; clearing both fields lets start()
        // bind again.
        mBinder = null;
        mBindInProgress = false;
    }

    @RequiresApi(26)
    public void setForegroundNotification(@NonNull final ForegroundNotification notification) {
        // Stored even when not yet bound, so onServiceConnected can apply it later.
        mForegroundNotification = notification;

        if (mBinder != null) {
            // Already connected so force a notification swap
            mBinder.getService().startForeground(notification);
        }
    }

    public void start() {

        if (mBinder != null) {
            // already started
            return;
        }

        if (mBindInProgress) {
            // already started
            return;
        }

        // startForegroundService obliges the started service to call startForeground soon after.
        // Here that call happens in onServiceConnected or setForegroundNotification once a
        // notification is available.
        if (!isServiceRunning()) {

            // Start a new service
            mApplicationContext.startForegroundService(
                    new Intent(mApplicationContext, BleBackgroundService.class));
        }

        // bind to the new service (or a pre-existing one)
        mApplicationContext.bindService(
                new Intent(mApplicationContext, BleBackgroundService.class),
                this,
                Context.BIND_ABOVE_CLIENT);

        // Set after bindService and cleared in either connection callback, so repeated start()
        // calls before the connection returns are ignored.
        mBindInProgress = true;
    }

    public void stop() {

        if (mBinder == null) {
            // already stopped
            return;
        }

        // Unbinds before stopSelf. A bound service is destroyed only once no clients remain, so
        // the stop request would not end it while this binding was still held.
        mApplicationContext.unbindService(this);

        // Try and destroy the service
        mBinder.getService().stopSelf();
        mBinder = null;
    }

}
