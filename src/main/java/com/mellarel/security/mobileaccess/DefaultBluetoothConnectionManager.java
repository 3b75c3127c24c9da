/*
 * Tracks an enabled flag and a background scan mode on each instance. It passes sensitivity
 * changes straight through to the BluetoothService and answers each connection request at once by
 * throwing.
 */
package com.mellarel.security.mobileaccess;

import android.app.Application;
import android.app.PendingIntent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Stand-in for the SDK's BLE reader connection manager (scanning, connect and authenticate over
 * the reader's protocol, which is not in the tree). It keeps the settings it is given; no reader
 * is ever reached, so every connection ends in ReaderUnavailable.
 */
class DefaultBluetoothConnectionManager implements BluetoothConnectionManager {
    private static final Logger LOG = LoggerFactory.getLogger(DefaultBluetoothConnectionManager.class);
    @NonNull private final BluetoothService mBluetoothService;
    /**
     * Stays FOREGROUND_ONLY until setBluetoothBackgroundScanMode changes it; the getter returns
     * whatever was set last.
     */
    @NonNull private BluetoothScanMode mBluetoothScanMode = BluetoothScanMode.FOREGROUND_ONLY;
    /**
     * False until enable is called. enable, disable and dispose do nothing else but set this flag,
     * so they can be called in any order or repeatedly.
     */
    private boolean mEnabled;

    DefaultBluetoothConnectionManager(@NonNull Application context,
                                      @NonNull ActivityMonitoringService activityMonitoringService,
                                      @NonNull BluetoothService bluetoothService,
                                      @NonNull FidoService fidoService,
                                      @NonNull MobileCredentialService mobileCredentialService,
                                      @NonNull NotificationScheduler notificationScheduler,
                                      @NonNull Environment environment,
                                      @NonNull BackgroundBroadcastService backgroundBroadcastService,
                                      @NonNull ApplicationState applicationState,
                                      @Nullable String foregroundServiceNotificationChannelId,
                                      @Nullable PendingIntent foregroundServiceNotificationIntent,
                                      int relayAttackTolerance) {
        mBluetoothService = bluetoothService;
    }

    @Override
    public void enable() {
        mEnabled = true;
    }

    @Override
    public void disable() {
        mEnabled = false;
    }

    /**
     * Leaves the manager in the same state as disable, and a later enable turns it back on.
     */
    @Override
    public void dispose() {
        mEnabled = false;
    }

    @Override
    public boolean isEnabled() {
        return mEnabled;
    }

    @Override
    public void setBluetoothBackgroundScanMode(@NonNull BluetoothScanMode mode) {
        mBluetoothScanMode = mode;
    }

    @NonNull
    @Override
    public BluetoothScanMode getBluetoothBackgroundScanMode() {
        return mBluetoothScanMode;
    }

    @Override
    public void setBluetoothConnectionSensitivity(@NonNull BluetoothConnectionSensitivity bluetoothConnectionSensitivity) {
        // The value is not stored here; the BluetoothService holds the sensitivity.
        mBluetoothService.setBluetoothConnectionSensitivity(bluetoothConnectionSensitivity);
    }

    @Override
    public void connectToDevice(@NonNull String bluetoothAddress, @NonNull AuthenticationRequest reader) throws ReaderConnectionError {
        // Thrown whether or not the manager is enabled, and the error carries the address that was
        // asked for.
        LOG.info("No reader reachable: {}", bluetoothAddress);
        throw new ReaderConnectionError.ReaderUnavailable(bluetoothAddress);
    }
}
