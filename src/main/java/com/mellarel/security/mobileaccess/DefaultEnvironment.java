/*
 * Reports whether the device can use mobile access and the enabled SDK features. It reads Android
 * system services and permissions, plus injected services for NFC, credentials, activity, cloud
 * updates and notifications. getMobileAccessStates and getFeatureStates build lists of problem
 * states from point-in-time checks. Their change streams merge several triggers, discard the
 * trigger values, recompute the full list each time and pass on only lists that differ from the
 * previous one, on the main thread. Version-aware helpers treat a permission that the running OS
 * does not use as granted.
 */
package com.mellarel.security.mobileaccess;

import android.Manifest.permission;
import android.app.Activity;
import android.app.KeyguardManager;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.hardware.display.DisplayManager;
import android.location.LocationManager;
import android.nfc.NfcAdapter;
import android.os.Build;
import android.view.Display;

import androidx.annotation.ChecksSdkIntAtLeast;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.hardware.fingerprint.FingerprintManagerCompat;

import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumSet;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.functions.Action0;
import rx.functions.Action2;
import rx.functions.Func1;
import rx.functions.Func2;
import rx.subscriptions.Subscriptions;

class DefaultEnvironment implements Environment {
    private static final Logger LOG = LoggerFactory.getLogger(DefaultEnvironment.class);
    @NonNull private final ActivityMonitoringService mActivityMonitoringService;
    @NonNull private final Context mContext;
    @NonNull private final EnumSet<SdkFeature> mEnabledFeatures;
    @NonNull private final FidoService mFidoService;
    @NonNull private final NfcStatus mNfcStatus;
    @NonNull private final NotificationService mNotificationService;
    @NonNull private final UpdatesService mUpdatesService;

    public DefaultEnvironment(@NonNull final Context context,
                              @NonNull final NfcStatus nfcStatus,
                              @NonNull final FidoService fidoService,
                              @NonNull final ActivityMonitoringService activityMonitoringService,
                              @NonNull final UpdatesService updatesService,
                              @NonNull final NotificationService notificationService,
                              @NonNull final EnumSet<SdkFeature> enabledFeatures) {
        mContext = context;
        mNfcStatus = nfcStatus;
        mFidoService = fidoService;
        mActivityMonitoringService = activityMonitoringService;
        mUpdatesService = updatesService;
        mNotificationService = notificationService;
        mEnabledFeatures = enabledFeatures;
    }

    /**
     * Background location is a separate permission only from API level Q, so below Q it is never
     * required.
     */
    private boolean isBackgroundLocationRequired() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }

    /**
     * BLUETOOTH_CONNECT and BLUETOOTH_SCAN are runtime permissions only from API level S. On older
     * releases both permission checks report them as granted.
     */
    @ChecksSdkIntAtLeast(api = Build.VERSION_CODES.S)
    private boolean isBluetoothConnectPermissionsRequired() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S;
    }

    @ChecksSdkIntAtLeast(api = Build.VERSION_CODES.S)
    private boolean isBluetoothScanningPermissionRequired() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S;
    }

    /**
     * Fixed to true, so the location service and location permission checks always apply.
     */
    private boolean isLocationRequired() {
        return true;
    }

    /**
     * Fixed to true, so ERROR_UNSUPPORTED_OS_VERSION is never added.
     */
    private boolean isVersionCorrect() {
        return true;
    }

    /**
     * Maps every item to 0 so that streams of different element types can be merged. Only the fact
     * that something was emitted matters, not its value.
     */
    private static <T> Observable<Integer> toZeroes(Observable<T> observable) {
        return observable.map(new Func1<T, Integer>() {
            @Override public Integer call(T ignored) {
                return 0;
            }
        });
    }

    /**
     * The receiver is registered at once, not when something subscribes, and it stays registered
     * until the returned Subscription is unsubscribed. The captured context is the same one that
     * later unregisters it.
     */
    @Override
    @NonNull
    public Subscription addBroadcastReceiver(@NonNull final String action, @NonNull final Action2<Context, Intent> listener) {
        final Context sourceContext = mContext;
        final BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                listener.call(context, intent);
            }
        };
        sourceContext.registerReceiver(receiver, new IntentFilter(action));
        return Subscriptions.create(new Action0() {
            @Override
            public void call() {
                // Android throws when unregistering a receiver that is not registered. The error
                // is logged rather than thrown, so a failed unregister does not reach the caller.
                try {
                    sourceContext.unregisterReceiver(receiver);
                } catch (RuntimeException ex) {
                    LOG.warn("unregisterReceiver error", ex);
                }
            }
        });
    }

    @Override
    @NonNull
    public Observable<Collection<SdkFeatureState>> featureStatesChanged() {
        // If NOTIFICATIONS is not enabled this stays empty, and then only changes in the cloud
        // connection error trigger a recompute.
        Observable<Boolean> notificationObservable = Observable.empty();
        if (mEnabledFeatures.contains(SdkFeature.NOTIFICATIONS)) {
            // Notification enablement is re-read only when the app comes to the foreground, and
            // distinctUntilChanged drops foreground events where it did not change.
            notificationObservable = mActivityMonitoringService.applicationEnteredForeground()
                    .map(new Func1<Activity, Boolean>() {
                        @Override
                        public Boolean call(Activity activity) {
                            return mNotificationService.isNotificationsEnabled();
                        }
                    })
                    .distinctUntilChanged();
        }

        // Each trigger recomputes the whole list, and the comparison below uses list equality, so
        // order matters. getFeatureStates always adds states in the same order, so equal
        // conditions give equal lists.
        return Observable.merge(
                toZeroes(mUpdatesService.cloudConnectionErrorStateChanged()),
                toZeroes(notificationObservable)
        )
                .map(new Func1<Integer, Collection<SdkFeatureState>>() {
                    @Override
                    public Collection<SdkFeatureState> call(Integer integer) {
                        return getFeatureStates();
                    }
                })
                .distinctUntilChanged(new Func2<Collection<SdkFeatureState>, Collection<SdkFeatureState>, Boolean>() {
                    @Override
                    public Boolean call(Collection<SdkFeatureState> sdkFeatureStates, Collection<SdkFeatureState> sdkFeatureState2) {
                        return sdkFeatureStates.equals(sdkFeatureState2);
                    }
                })
                .observeOn(Clock.wrap(AndroidMainThreadScheduler.instance()));
    }

    @Override
    @NonNull
    public Collection<SdkFeatureState> getFeatureStates() {
        final ArrayList<SdkFeatureState> states = new ArrayList<>();

        // The cloud error is reported only when at least one feature is enabled. With an empty
        // feature set the returned list is always empty.
        if (!mEnabledFeatures.isEmpty() && mUpdatesService.hasCloudConnectionError()) {
            states.add(SdkFeatureState.ERROR_CLOUD_CONNECTION_FAILED);
        }

        if (mEnabledFeatures.contains(SdkFeature.NOTIFICATIONS) && !mNotificationService.isNotificationsEnabled()) {
            states.add(SdkFeatureState.ERROR_NOTIFICATIONS_DISABLED);
        }

        return states;
    }

    @Override
    @NonNull
    public Collection<MobileAccessState> getMobileAccessStates() {
        // Each check adds at most one state, and an empty list means nothing is blocking. Example:
        // with Bluetooth off and no NFC hardware, and all else fine, the result is
        // [BLE_ERROR_DISABLED, NO_NFC_FEATURE] in that order.
        final ArrayList<MobileAccessState> states = new ArrayList<>();

        if (!isDeviceSupported()) {
            states.add(MobileAccessState.ERROR_NO_BLE_FEATURE);
        }
        if (!isVersionCorrect()) {
            states.add(MobileAccessState.ERROR_UNSUPPORTED_OS_VERSION);
        }
        if (!mFidoService.hasCredentials()) {
            states.add(MobileAccessState.ERROR_NO_CREDENTIALS);
        }
        if (!isLocationEnabled()) {
            states.add(MobileAccessState.BLE_ERROR_LOCATION_SERVICE_DISABLED);
        }
        if (!isLocationPermissionsEnabled()) {
            states.add(MobileAccessState.BLE_ERROR_NO_LOCATION_PERMISSION);
        }
        // While location permission is missing, this check passes, so only
        // BLE_ERROR_NO_LOCATION_PERMISSION is reported, not both.
        if (!isBackgroundLocationPermissionsEnabled()) {
            states.add(MobileAccessState.BLE_ERROR_NO_BACKGROUND_LOCATION_PERMISSION);
        }
        if (!isBluetoothEnabled()) {
            states.add(MobileAccessState.BLE_ERROR_DISABLED);
        }
        if (!isNfcCapable()) {
            states.add(MobileAccessState.NO_NFC_FEATURE);
        }
        // A device without NFC reports NO_NFC_FEATURE alone, never NFC_ERROR_DISABLED as well.
        if (isNfcCapable() && !isNfcCapableAndEnabled()) {
            states.add(MobileAccessState.NFC_ERROR_DISABLED);
        }
        if (isBluetoothScanningPermissionRequired() && !isBluetoothScanningPermissionsEnabled()) {
            states.add(MobileAccessState.BLE_ERROR_NO_BLUETOOTH_SCAN_PERMISSION);
        }
        if (isBluetoothConnectPermissionsRequired() && !isBluetoothConnectPermissionsEnabled()) {
            states.add(MobileAccessState.BLE_ERROR_NO_BLUETOOTH_CONNECT_PERMISSION);
        }

        return states;
    }

    @Override
    public boolean isBackgroundLocationPermissionsEnabled() {
        // Returns true below API level Q, and also when foreground location is not granted, so
        // that the same missing permission is not reported twice. Only otherwise is
        // ACCESS_BACKGROUND_LOCATION actually checked.
        return !isBackgroundLocationRequired() || !isLocationPermissionsEnabled() || ContextCompat.checkSelfPermission(mContext, permission.ACCESS_BACKGROUND_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public boolean isBiometricsEnrolled() {
        // Needs both fingerprint hardware and at least one enrolled fingerprint, so a sensor with
        // no enrollments gives false.
        final FingerprintManagerCompat fingerprintManagerCompat = FingerprintManagerCompat.from(mContext);
        return fingerprintManagerCompat.isHardwareDetected() && fingerprintManagerCompat.hasEnrolledFingerprints();
    }

    @Override
    public boolean isBluetoothConnectPermissionsEnabled() {
        return !isBluetoothConnectPermissionsRequired() || ContextCompat.checkSelfPermission(mContext, permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public boolean isBluetoothEnabled() {
        //noinspection ConstantConditions
        final BluetoothAdapter bluetoothAdapter = ((BluetoothManager) mContext.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        // A device with no Bluetooth adapter gets null here and counts as disabled.
        return bluetoothAdapter != null && bluetoothAdapter.isEnabled();
    }

    @Override
    public boolean isBluetoothScanningAvailable() {
        // Only the listed states block scanning. NO_NFC_FEATURE, NFC_ERROR_DISABLED and
        // BLE_ERROR_NO_BACKGROUND_LOCATION_PERMISSION do not; the background permission is instead
        // checked below, and only when no activity is active.
        for (final MobileAccessState state : getMobileAccessStates()) {
            switch (state) {
                case ERROR_UNSUPPORTED_OS_VERSION:
                case ERROR_NO_CREDENTIALS:
                case ERROR_NO_BLE_FEATURE:
                case BLE_ERROR_LOCATION_SERVICE_DISABLED:
                case BLE_ERROR_NO_LOCATION_PERMISSION:
                case BLE_ERROR_DISABLED:
                case BLE_ERROR_NO_BLUETOOTH_SCAN_PERMISSION:
                case BLE_ERROR_NO_BLUETOOTH_CONNECT_PERMISSION:
                    return false;
            }
        }

        // On Android 10+, scanning without an active activity needs the background location permission
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // -1 is PackageManager.PERMISSION_DENIED. While an activity is active, a missing
            // background permission does not block scanning.
            if (!mActivityMonitoringService.hasActiveActivity() &&
                    mContext.checkSelfPermission(permission.ACCESS_BACKGROUND_LOCATION) == -1) {
                return false;
            }
        }

        return true;
    }

    @Override
    public boolean isBluetoothScanningPermissionsEnabled() {
        return !isBluetoothScanningPermissionRequired() || ContextCompat.checkSelfPermission(mContext, permission.BLUETOOTH_SCAN) == PackageManager.PERMISSION_GRANTED;
    }


    @Override
    public boolean isDeviceLocked() {
        //noinspection ConstantConditions
        return ((KeyguardManager) mContext.getSystemService(Context.KEYGUARD_SERVICE)).inKeyguardRestrictedInputMode();
    }

    @Override
    public boolean isDeviceSupported() {
        // Support means the BLE system feature is present; classic Bluetooth alone is not enough.
        return mContext.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE);
    }

    @Override
    public boolean isLocationEnabled() {
        //noinspection ConstantConditions
        LocationManager locationManager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);

        // Either the network provider or the GPS provider being enabled is enough. Because
        // isLocationRequired is fixed true, the provider checks are never skipped.
        return !isLocationRequired()
                || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
                || locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /**
     * Passes only when the permission for the running API level is granted. From Q on, a granted
     * coarse permission alone does not satisfy it.
     */
    @Override
    public boolean isLocationPermissionsEnabled() {

        // Android 10+ checks fine location, older versions coarse location
        return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) ?
                !(isLocationRequired() && ContextCompat.checkSelfPermission(mContext, permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED)
                :
                !(isLocationRequired() && ContextCompat.checkSelfPermission(mContext, permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED);
    }

    @Override
    public boolean isNfcCapable() {
        return mNfcStatus.isNfcCapable();
    }

    @Override
    public boolean isNfcCapableAndEnabled() {
        return mNfcStatus.isNfcCapableAndEnabled();
    }

    @Override
    public boolean isScreenOn() {
        // The screen counts as on if any display is in a state other than STATE_OFF, a dozing
        // display included. With no displays the result is false.
        for (final Display display : ((DisplayManager) mContext.getSystemService(Context.DISPLAY_SERVICE)).getDisplays()) {
            if (display.getState() != Display.STATE_OFF) {
                return true;
            }
        }

        return false;
    }

    @Override
    @NonNull
    public Observable<Collection<MobileAccessState>> mobileAccessStatesChanged() {
        // The receiver is registered for each subscriber and unregistered when that subscriber
        // unsubscribes, so each subscription to the merged stream gets its own receiver.
        final Observable<Intent> intentObservable = Observable.unsafeCreate(new Observable.OnSubscribe<Intent>() {
            @Override
            public void call(final Subscriber<? super Intent> observer) {
                final BroadcastReceiver receiver = new BroadcastReceiver() {
                    @Override
                    public void onReceive(final Context context, final Intent intent) {
                        observer.onNext(intent);
                    }
                };

                // Location provider, Bluetooth adapter and NFC adapter state broadcasts all
                // trigger a recompute; toZeroes throws away the intent itself.
                IntentFilter filter = new IntentFilter() {{
                    addAction(LocationManager.PROVIDERS_CHANGED_ACTION);
                    addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
                    addAction(NfcAdapter.ACTION_ADAPTER_STATE_CHANGED);
                }};
                mContext.registerReceiver(receiver, filter);
                observer.add(Subscriptions.create(new Action0() {
                    @Override
                    public void call() {
                        mContext.unregisterReceiver(receiver);
                    }
                }));
            }
        });

        // Re-check location permissions whenever the app enters the foreground.
        final Observable<Boolean> locationPermissionsObservable = mActivityMonitoringService.applicationEnteredForeground()
                .map(new Func1<Activity, Boolean>() {
                    @Override
                    public Boolean call(Activity activity) {
                        return isLocationPermissionsEnabled();
                    }
                })
                .distinctUntilChanged();


        // Re-checks the background location, Bluetooth scan and Bluetooth connect permissions each
        // time the app enters the foreground.
        final Observable<Integer> bluetoothPermissionsObservable = mActivityMonitoringService.applicationEnteredForeground()
                .map(new Func1<Activity, Integer>() {
                    @Override
                    public Integer call(Activity activity) {
                        // Packs the three permissions into one bit mask, so a change in any of
                        // them gets past distinctUntilChanged. Example: background granted, scan
                        // denied and connect granted gives 1 | 0 | 4 = 5.
                        return (isBackgroundLocationPermissionsEnabled() ? 1 : 0)
                                | (isBluetoothScanningPermissionsEnabled() ? 2 : 0)
                                | (isBluetoothConnectPermissionsEnabled() ? 4 : 0);
                    }
                })
                .distinctUntilChanged();

        // Credential availability changes, system broadcasts and foreground permission changes all
        // lead to the same recompute. Repeats of the resulting list are dropped by list equality.
        return Observable.merge(
                toZeroes(mFidoService.credentialAvailabilityChanged()),
                toZeroes(intentObservable),
                toZeroes(locationPermissionsObservable),
                toZeroes(bluetoothPermissionsObservable)
        )
                .map(new Func1<Integer, Collection<MobileAccessState>>() {
                    @Override
                    public Collection<MobileAccessState> call(Integer integer) {
                        return getMobileAccessStates();
                    }
                })
                .distinctUntilChanged(new Func2<Collection<MobileAccessState>, Collection<MobileAccessState>, Boolean>() {
                    @Override
                    public Boolean call(Collection<MobileAccessState> sdkFeatureStates, Collection<MobileAccessState> sdkFeatureState2) {
                        return sdkFeatureStates.equals(sdkFeatureState2);
                    }
                })
                .observeOn(Clock.wrap(AndroidMainThreadScheduler.instance()));
    }

    @Override
    public boolean needNotificationToLaunchForTwoFactor(@NonNull ConnectionType connectionType) {
        // From Q on, a non-NFC connection needs a notification when the device is locked or no
        // activity is active. For NFC, or before Q, only a locked device needs one.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && connectionType != ConnectionType.NFC
                ? isDeviceLocked() || !mActivityMonitoringService.hasActiveActivity()
                : isDeviceLocked();
    }
}
