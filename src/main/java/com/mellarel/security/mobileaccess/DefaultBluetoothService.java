/*
 * Connects to and scans for Bluetooth readers. connectTo builds a DefaultBluetoothConnection on
 * the main looper, listens to its state stream and turns the first Connected or Disconnected state
 * into a single result or an error. scan hands discovery to BluetoothScanner, stamps each
 * advertisement with the current sensitivity value, and keeps only advertisements with a mobile
 * reader service UUID, or those from a registered facility that are within path-loss range. The
 * sensitivity field is the only mutable state; setBluetoothConnectionSensitivity writes it and
 * each scanned advertisement reads it.
 */
package com.mellarel.security.mobileaccess;

import android.content.Context;
import android.os.Handler;

import androidx.annotation.NonNull;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Action1;
import rx.functions.Func1;

class DefaultBluetoothService implements BluetoothService {
    private static final Logger LOG = LoggerFactory.getLogger(DefaultBluetoothService.class);
    @NonNull private final Context mContext;
    @NonNull private final Environment mEnvironment;
    /**
     * Starts at NORMAL and is read again for every advertisement, so a change also applies to
     * later advertisements of a scan that is already running.
     */
    private BluetoothConnectionSensitivity mBluetoothConnectionSensitivity = BluetoothConnectionSensitivity.NORMAL;

    public DefaultBluetoothService(@NonNull Context context, @NonNull Environment environment) {
        mContext = context;
        mEnvironment = environment;
    }

    /**
     * An advertisement passes when its path loss is at or below either threshold. Example: manual
     * 70, auto 60 and path loss 65 passes through the manual threshold, while path loss 75 fails
     * both.
     */
    private boolean isAdvertisementWithinDiscoveryRange(BluetoothAdvertisement advertisement) {
        return advertisement.getPathLoss() <= advertisement.getBluetoothReaderParameters().getManualConnectPathLoss()
                || advertisement.getPathLoss() <= advertisement.getBluetoothReaderParameters().getAutoConnectPathLoss();
    }

    @Override
    @NonNull
    public Observable<BluetoothConnection> connectTo(@NonNull final PeripheralHandle peripheral,
                                                     @NonNull final AssociatedConnectionData connectionData) {
        return Observable.unsafeCreate(new Observable.OnSubscribe<BluetoothConnection>() {
            @Override public void call(final Subscriber<? super BluetoothConnection> subscriber) {

                // Posting to the main looper means the connection is created and connect() is
                // called on the main thread, whatever thread subscribed.
                new Handler(mContext.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        LOG.debug("Connecting to '" + peripheral.getName() + "'");
                        final DefaultBluetoothConnection connection =
                                new DefaultBluetoothConnection(mContext, peripheral.getPeripheral(), connectionData);
                        // The listener is registered before connect() is called so that it can see
                        // the states connect() triggers. Adding it to the subscriber ties its
                        // lifetime to the caller's subscription.
                        subscriber.add(connection.getBluetoothStateChanges()
                                .observeOn(Clock.wrap(AndroidMainThreadScheduler.instance()))
                                .subscribe(new Action1<BluetoothConnection.State>() {
                                    @Override public void call(final BluetoothConnection.State status) {
                                        // Connected emits the connection and completes, and
                                        // Disconnected fails with BluetoothError. Any other state
                                        // is ignored, and the observable keeps waiting.
                                        if (status == BluetoothConnection.State.Connected) {
                                            subscriber.onNext(connection);
                                            subscriber.onCompleted();
                                        } else if (status == BluetoothConnection.State.Disconnected) {
                                            subscriber.onError(new BluetoothError("disconnected"));
                                        }
                                    }
                                }));

                        connection.connect();
                    }
                });
            }
        });
    }

    @Override
    @NonNull
    public Observable<BluetoothAdvertisement> scan(@NonNull final int[] registeredFacilityIds, BluetoothScanMode scanMode) {
        return new BluetoothScanner(mContext, mEnvironment, registeredFacilityIds).scan(scanMode)
                .doOnNext(new Action1<BluetoothAdvertisement>() {
                    @Override
                    public void call(BluetoothAdvertisement bluetoothAdvertisement) {
                        bluetoothAdvertisement.setSensitivity(mBluetoothConnectionSensitivity.getValue());
                    }
                }).filter(new Func1<BluetoothAdvertisement, Boolean>() {
                    @Override
                    public Boolean call(BluetoothAdvertisement advertisement) {
                        // An advertisement carrying a mobile reader service UUID passes with no
                        // facility or range check.
                        if(Util.isMobileReaderServiceUuid(advertisement.getServiceUUID())){
                            return true;
                        }

                        // Without reader parameters there is no facility id or path-loss threshold
                        // to test, so the advertisement is dropped.
                        if (advertisement.getBluetoothReaderParameters() == null) {
                            return false;
                        }

                        // Example: registered ids {3, 7} and facility id 7 gives true. Facility id
                        // 5 drops the advertisement whatever its range.
                        final boolean isThisItem = ArrayUtils.contains(
                                    registeredFacilityIds,
                                    advertisement.getBluetoothReaderParameters().getFacilityId());

                        return (advertisement.getBluetoothReaderParameters() != null &&
                                isThisItem && isAdvertisementWithinDiscoveryRange(advertisement));
                    }
                });
    }

    @Override
    public void setBluetoothConnectionSensitivity(BluetoothConnectionSensitivity sensitivity) {
        this.mBluetoothConnectionSensitivity = sensitivity;
    }
}
