/*
 * Turns Android BLE scanning into an RxJava stream of advertisements, filtered to a door service
 * UUID plus one reader service UUID per registered facility id. The listener-based scan only wraps
 * the Observable-returning scan. That method turns away screen-on mode and an unavailable
 * environment before doing anything else, and otherwise returns a create-based source. Each
 * subscription to that source starts its own platform scan and watches mobile access state changes
 * for loss of scanning. On unsubscribe it stops the scan and drops the state watch.
 */
package com.mellarel.security.mobileaccess;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.os.Build;
import android.os.ParcelUuid;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.subscriptions.Subscriptions;

/**
 * Manages the scanning of Bluetooth peripherals.
 */
class BluetoothScanner implements BluetoothAdvertisementScanner {
    @NonNull private final static Logger LOG =
            LoggerFactory.getLogger(BluetoothScanner.class);
    @NonNull private final Environment mEnvironment;
    @Nullable private final BluetoothAdapter mBluetoothAdapter;
    /**
     * Holds the caller's array reference rather than a copy, and is read again on every
     * subscription, so later changes to its contents affect scans started afterwards.
     */
    @NonNull private int[] mRegisteredFacilityIds;

    /**
     * Initializes a new BluetoothScanner.
     *
     * @param context Android context.
     */
    public BluetoothScanner(@NonNull Context context,
                     @NonNull Environment environment,
                     @NonNull int[] registeredFacilityIds) {
        mEnvironment = environment;
        BluetoothManager bluetoothManager =
                (BluetoothManager)context.getSystemService(Context.BLUETOOTH_SERVICE);
        // Stays null on hardware without Bluetooth, as the field's annotation allows.
        mBluetoothAdapter = bluetoothManager.getAdapter();
        mRegisteredFacilityIds = registeredFacilityIds;
    }

    /**
     * Scan for advertising Bluetooth Peripherals.
     *
     * @param scanMode mode for the background Bluetooth scanning.
     * @param listener listener for Bluetooth Advertisement events.
     */
    @Override
    public void scan(BluetoothScanMode scanMode, BluetoothAdvertisementListener listener) {
        // Bridges the stream to the listener: each advertisement goes to onBluetoothAdvertisement
        // and a stream failure goes to onBluetoothAdvertisementError.
        scan(scanMode).subscribe(new NextErrorSubscriber<BluetoothAdvertisement>() {
            @Override
            public void onNext(BluetoothAdvertisement advertisement) {
                listener.onBluetoothAdvertisement(advertisement);
            }
            @Override
            public void onError(Throwable error) {
                listener.onBluetoothAdvertisementError(error);
            }
        });
    }

    /**
     * Scan for advertising Bluetooth Peripherals.
     *
     * @param scanMode mode for the Bluetooth scanning.
     * @return Observable stream of BluetoothAdvertisements
     */
    public Observable<BluetoothAdvertisement> scan(BluetoothScanMode scanMode) {

        //The screen-on mode produces neither results nor errors here.
        if (scanMode.equals(BluetoothScanMode.BACKGROUND_SCREEN_ON)) {
          return Observable.never();
        }

        // Checks availability only at call time; loss of availability after the scan starts is
        // caught by the state watch inside the subscription.
        if (!mEnvironment.isBluetoothScanningAvailable()) {
            return Observable.error(new BluetoothScannerException(
                    "Unable to start scanning due to BLE scanning being unavailable"));
        }

        return startScanForLollipopAndAbove(scanMode, mRegisteredFacilityIds);
    }

    /**
     * Starts the scan and fails it if Bluetooth scanning becomes unavailable.
     *
     * @param scanMode Scanning mode for Bluetooth scans.
     * @param facilityCodes Facility codes to match peripherals to.
     * @return an observable stream of found peripherals.
     */
    @SuppressLint("Assert")
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @NonNull
    private Observable<BluetoothAdvertisement> startScanForLollipopAndAbove(
            final BluetoothScanMode scanMode, final int[] facilityCodes) {

        // create is lazy: no scan starts until something subscribes, and each subscriber gets its
        // own callback, filters and platform scan.
        return Observable.<BluetoothAdvertisement>create(
                new Observable.OnSubscribe<BluetoothAdvertisement>() {
            @Override
            public void call(final Subscriber<? super BluetoothAdvertisement> subscriber) {

                // Subscribed before the platform scan starts. Every emitted state set rechecks
                // availability, and only a negative check fails the stream; for example, two
                // states named A and B give the message suffix "(states: A, B)".
                Subscription mobileAccessStateChanged =
                        mEnvironment.mobileAccessStatesChanged().subscribe(
                                new Action1<Collection<MobileAccessState>>() {
                                    @Override
                                    public void call(Collection<MobileAccessState> states){
                                        if (!mEnvironment.isBluetoothScanningAvailable()) {
                                            List<String> stateList = new ArrayList<>(states.size());
                                            for (MobileAccessState state : states) {
                                                stateList.add(state.name());
                                            }
                                            String statesDescription = TextUtils.join(", ", stateList);
                                            subscriber.onError(new BluetoothScannerException(
                                                    "Bluetooth became unavailable (states: " +
                                                    statesDescription + ")"));
                                        }
                                    }
                                });

                final ScanCallback callback = new ScanCallback() {
                    @Override
                    public void onScanFailed(int errorCode) {
                        // Passes the platform's numeric error code on in the message so the
                        // failure cause can be read from the error alone.
                        subscriber.onError(new BluetoothScannerException(
                                "Scan failed with error (code: " + errorCode + ")"));
                    }

                    @Override
                    public void onScanResult(
                            int callbackType, @NonNull ScanResult result) {

                        DefaultBluetoothPeripheral peripheral =
                                new DefaultBluetoothPeripheral(result.getDevice());
                        // The third argument is a fixed 0.0 that nothing in the result feeds.
                        // Every result builds a fresh peripheral wrapper with no de-duplication,
                        // so a device reported repeatedly is emitted repeatedly.
                        BluetoothAdvertisement advertisement =
                                new BluetoothAdvertisement(peripheral, result, 0.0);
                        subscriber.onNext(advertisement);
                    }
                };

                List<ScanFilter> scanFilters = new ArrayList<>();

                scanFilters.add(new ScanFilter.Builder()
                        .setServiceUuid(new ParcelUuid(Util.DOOR_SERVICE_UUID))
                        .build());

                // Adds one filter per facility code after the door filter. For codes {7, 12} that
                // makes three filters, and an empty array leaves only the door filter.
                for (int facilityCode : facilityCodes) {
                    scanFilters.add(new ScanFilter.Builder()
                            .setServiceUuid(new ParcelUuid(
                                    Util.mobileReaderServiceUuid(facilityCode)))
                            .build());
                }

                // Foreground scanning takes low latency; any other enum value goes to the platform
                // unchanged. -1, 0, 1 and 2 line up with opportunistic, low power, balanced and low
                // latency.
                ScanSettings scanSettings = new ScanSettings.Builder().setScanMode(
                        scanMode.isForegroundMode() ? ScanSettings.SCAN_MODE_LOW_LATENCY
                                : scanMode.getValue()).build();

                LOG.info("Scanning started");
                // Starts only after the callback, filters and settings are ready; the teardown
                // that stops this scan is attached right afterwards.
                mBluetoothAdapter.getBluetoothLeScanner().startScan(
                        scanFilters, scanSettings, callback);

                subscriber.add(Subscriptions.create(new Action0() {
                    @Override
                    public void call() {
                        // getBluetoothLeScanner returns null while Bluetooth is off, so stopScan
                        // is skipped then, but the state subscription is still released on the
                        // next line.
                        if (mBluetoothAdapter.getBluetoothLeScanner() != null) {
                            LOG.info("Scanning stopped");
                            mBluetoothAdapter.getBluetoothLeScanner().stopScan(callback);
                        }
                        mobileAccessStateChanged.unsubscribe();
                    }
                }));
            }
        });
    }
}
