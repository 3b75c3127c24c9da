package com.mellarel.security.mobileaccess;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import java.util.Collection;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action2;

/**
 * Device and platform state.
 */
interface Environment extends NfcStatus {
    /**
     * Besides these checks, implementations must also answer the NfcStatus queries that this
     * interface extends.
     */
    boolean isDeviceLocked();

    boolean isDeviceSupported();

    boolean isBiometricsEnrolled();

    boolean isScreenOn();

    /**
     * Registers onReceived for the given intent action. The returned Subscription is the only
     * handle the caller gets for that registration.
     */
    @NonNull
    Subscription addBroadcastReceiver(@NonNull String action, @NonNull Action2<Context, Intent> onReceived);

    /**
     * Each stream here is paired with a getter below: the stream reports changes, and the getter
     * returns the current collection.
     */
    @NonNull
    Observable<Collection<MobileAccessState>> mobileAccessStatesChanged();

    @NonNull
    Observable<Collection<SdkFeatureState>> featureStatesChanged();

    @NonNull
    Collection<MobileAccessState> getMobileAccessStates();

    @NonNull
    Collection<SdkFeatureState> getFeatureStates();

    /**
     * true if location permissions have been granted.
     *
     * @return true if location permissions have been granted.
     */
    boolean isLocationPermissionsEnabled();

    /**
     * Background location is queried separately from isLocationPermissionsEnabled, so one may be
     * granted without the other.
     */
    boolean isBackgroundLocationPermissionsEnabled();

    /**
     * true if location is enabled.
     *
     * @return true if location is enabled.
     */
    boolean isLocationEnabled();

    /**
     * true if Bluetooth scanning permissions have been granted.
     *
     * @return true if Bluetooth scanning permissions have been granted.
     */
    boolean isBluetoothScanningPermissionsEnabled();

    /**
     * true if Bluetooth connect permissions have been granted.
     *
     * @return true if Bluetooth connect permissions have been granted.
     */
    boolean isBluetoothConnectPermissionsEnabled();

    /**
     * true if Bluetooth scanning is available.
     *
     * @return true if Bluetooth scanning is available.
     */
    boolean isBluetoothScanningAvailable();

    /**
     * true if Bluetooth is enabled.
     *
     * @return true if Bluetooth is enabled.
     */
    boolean isBluetoothEnabled();

    /**
     * Whether a notification is needed to launch two-factor authentication for the given
     * connection type.
     *
     * @param connectionType connection type
     * @return true if a notification is needed
     */
    boolean needNotificationToLaunchForTwoFactor(@NonNull ConnectionType connectionType);
}
