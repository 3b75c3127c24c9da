/*
 * Runs one Bluetooth LE GATT session to a peripheral and acts as its own GATT callback. Each
 * Android callback is reposted to a main-thread Handler, and the public actions post their work
 * there too, so the shared fields (gatt, state, write flag, send queue, characteristic, pending
 * subscriber) change only on that thread. A session moves from connect through the connected
 * callback, service discovery and lookup of the door data characteristic to Connected; only then
 * may callers enable notifications, which finishes in the descriptor write callback. Outgoing data
 * is split into packets, queued, and written one at a time, while incoming notifications are
 * reassembled by the defragmenter that data() exposes.
 */
package com.mellarel.security.mobileaccess;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayDeque;
import java.util.List;
import java.util.Queue;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;
import rx.subjects.PublishSubject;

class DefaultBluetoothConnection extends BluetoothGattCallback implements BluetoothConnection {
    private static final Logger LOG = LoggerFactory.getLogger(DefaultBluetoothConnection.class);

    /**
     * Maps a major Bluetooth state to a minor GenericConnection state.
     *
     * @param source The source {@link State} observable
     * @return A {@link GenericConnection.State} observable
     */
    @NonNull
    public static Observable<GenericConnection.State> mapToGenericStateChanges(
            Observable<BluetoothConnection.State> source) {
        // The three Bluetooth setup steps all map to the generic Connecting state, so a generic
        // listener sees Connecting, Connecting, Connecting, Connected for a full connection and no
        // sign of discovery or notification setup.
        return source.map(new Func1<BluetoothConnection.State, GenericConnection.State>() {
            @Override
            public GenericConnection.State call(BluetoothConnection.State state) {
                switch (state) {
                    case Disconnected:
                        return GenericConnection.State.Disconnected;
                    case Connecting:
                    case ConnectedDiscoveringServices:
                    case ConnectedEnablingNotifications:
                        return GenericConnection.State.Connecting;
                    case Connected:
                        return GenericConnection.State.Connected;
                    case Disconnecting:
                        return GenericConnection.State.Disconnecting;
                    default:
                        // Reached only if a new State value is added without a case here; the
                        // error then reaches the subscriber of the mapped stream.
                        throw new FatalError("Unhandled case for " + state);
                }
            }
        });
    }

    @NonNull
    private final Context mContext;

    @NonNull
    private final BluetoothPeripheral mPeripheral;

    @NonNull
    private final String mDeviceId;

    @Nullable
    private BluetoothGatt mGatt;

    /**
     * Kept alongside mStateChanges because the PublishSubject does not replay; a late subscriber
     * must read getState() for the current value.
     */
    @NonNull
    private BluetoothConnection.State mState = State.Disconnected;

    @NonNull
    private final AssociatedConnectionData mAssociatedConnectionData;

    @NonNull
    private final PublishSubject<BluetoothConnection.State> mStateChanges =
            PublishSubject.create();

    @NonNull
    private final Handler mMainThreadHandler;

    /**
     * Both the fragmenter and the defragmenter are built with the same size argument, so packets
     * in both directions follow one framing.
     */
    @NonNull
    private final FidoU2fDefragmenter mDefragmenter =
            FidoU2fDefragmenter.create(20);

    @NonNull
    private final FidoU2fFragmenter mFragmenter =
            new FidoU2fFragmenter(20);

    /**
     * Set in onServicesDiscovered; close, processSendQueue and enableNotifications all depend on
     * it being found.
     */
    @Nullable
    private BluetoothGattCharacteristic mBluetoothGattCharacteristic;

    /**
     * Counts reconnects after a connection dropped before ever reaching STATE_CONNECTED; capped at
     * two in onConnectionStateChange.
     */
    private int mConnectRetryCount = 0;

    /**
     * True while one GATT write, characteristic or descriptor, is in flight; the queue and
     * enableNotifications both wait on it because the stack handles one operation at a time.
     */
    private boolean mWriting = false;

    /**
     * Holds the enableNotifications subscriber between starting the descriptor write and its
     * onDescriptorWrite callback.
     */
    @Nullable
    private Subscriber<? super Void> mEnableNotificationsSubscriber;

    /**
     * FIFO of packets awaiting writing; filled by send and sendRaw, drained one packet per
     * completed write.
     */
    @NonNull
    private final Queue<byte[]> mFragmentQueue = new ArrayDeque<>();

    public DefaultBluetoothConnection(@NonNull final Context context,
                                      @NonNull final BluetoothPeripheral peripheral,
                                      @NonNull final AssociatedConnectionData associatedConnectionData) {

        mContext = context;
        mPeripheral = peripheral;
        mAssociatedConnectionData = associatedConnectionData;
        // Binds the Handler to the main looper, so every posted runnable in this class runs on the
        // main thread in posting order.
        mMainThreadHandler = new Handler(context.getMainLooper());
        mDeviceId = peripheral.getId();
    }

    /**
     * Starts a write only when none is in flight; otherwise the packet stays queued and
     * onCharacteristicWrite sends it when the current write completes.
     */
    private void processSendQueue() {
        if (mFragmentQueue.size() > 0 && !mWriting) {
            sendPacketToDevice(mFragmentQueue.remove(), mBluetoothGattCharacteristic, mGatt);
        }
    }

    private void sendPacketToDevice(byte[] packet, BluetoothGattCharacteristic characteristic, BluetoothGatt gatt) {
        Util.verifyMainThread();
        mWriting = true;
        characteristic.setValue(packet);
        // On a failed start the flag is cleared and the packet, already removed from the queue, is
        // dropped; the rest of the queue waits until the next send or sendRaw calls
        // processSendQueue.
        if (!gatt.writeCharacteristic(characteristic)) {
            LOG.error("Failed to write to a characteristic!");
            mWriting = false;
        }
    }

    /**
     * Must run on the main thread so the field and the emitted event stay in step for subscribers.
     */
    private void setState(@NonNull final BluetoothConnection.State state) {
        Util.verifyMainThread();
        mState = state;
        mStateChanges.onNext(state);
    }

    /**
     * Close this connection.
     */
    @Override
    public void close() {
        mMainThreadHandler.post(new Runnable() {
            @Override
            public void run() {
                // Closing does nothing unless fully Connected, so a call during connecting or
                // discovery leaves the session open.
                if (mState != BluetoothConnection.State.Connected) return;

                // Unsubscribe to BLE notifications
                if (mBluetoothGattCharacteristic != null && mGatt != null) {
                    List<BluetoothGattDescriptor> descriptors = mBluetoothGattCharacteristic.getDescriptors();
                    if (descriptors != null && !descriptors.isEmpty()) {
                        BluetoothGattDescriptor firstDescriptor = descriptors.get(0);
                        // The descriptor is written with DISABLE first. onDescriptorWrite sees
                        // that value and only then disconnects, so unsubscribing comes before the
                        // disconnect unless the descriptor write cannot be started.
                        firstDescriptor.setValue(BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE);

                        // Marks the descriptor write as in flight so queued packets are not
                        // written over it.
                        mWriting = true;
                        if (!mGatt.writeDescriptor(firstDescriptor)) {
                            // If the descriptor write cannot start, no onDescriptorWrite will
                            // come, so the disconnect happens here instead.
                            mGatt.disconnect();
                        }
                    }
                } else {
                    LOG.warn("close isn't doing anything; mBluetoothGattCharacteristic or mGatt was null");
                }
            }
        });
    }

    /**
     * Kick off opening the physical BLE session.
     */
    public void connect() {
        // The 100 ms delay spaces a retry from the disconnect that triggered it; autoConnect is
        // false, so this is a direct one-off connection attempt over LE transport.
        mMainThreadHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                BluetoothDevice device = mPeripheral.getDevice();
                device.connectGatt(mContext, false, DefaultBluetoothConnection.this, BluetoothDevice.TRANSPORT_LE);

            }
        }, 100);
    }

    /**
     * A stream of the data frames received from the device.
     *
     * @return A byte array observable
     */
    @NonNull
    @Override
    public Observable<byte[]> data() {
        // The defragmenter is itself the observable, so subscribers get whole reassembled frames
        // rather than the raw notification packets.
        return mDefragmenter;
    }

    /**
     * Explicitly enables notifications.
     *
     * @return Use to track when notifications have successfully enabled. Errors signal that
     * something went wrong in enabling notifications.
     */
    @SuppressLint("Assert")
    @NonNull
    @Override
    public Observable<Void> enableNotifications() {
        // Each subscription runs the setup again on the main thread; nothing happens until someone
        // subscribes.
        return Observable.unsafeCreate(new Observable.OnSubscribe<Void>() {
            @Override
            public void call(final Subscriber<? super Void> subscriber) {
                mMainThreadHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        Util.AssertNotNull(mGatt);
                        Util.AssertNotNull(mBluetoothGattCharacteristic);
                        // A write already in flight would share mWriting with the descriptor write
                        // started below, so the setup requires none.
                        Util.Assert(!mWriting);

                        if (!mGatt.setCharacteristicNotification(mBluetoothGattCharacteristic, true)) {
                            // close only acts when Connected, so this disconnect step depends on
                            // enableNotifications being called after the Connected state.
                            close();
                            subscriber.onError(new BluetoothError(
                                    "gatt.setCharacteristicNotification failed"));
                            return;
                        }
                        LOG.debug("Successfully subscribed to bluetooth characteristic");

                        BluetoothGattDescriptor descriptor = mBluetoothGattCharacteristic.getDescriptor(
                                Util.CLIENT_CONFIG_DESCRIPTOR_UUID);
                        if (descriptor == null) {
                            subscriber.onError(new BluetoothError("Couldn't find the " +
                                    "expected characteristic descriptor"));
                            return;
                        }

                        // check to see if already enabled
                        if (descriptor.getValue() == BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE) {
                            subscriber.onNext(null);
                            subscriber.onCompleted();
                            return;
                        }

                        descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);

                        mWriting = true;
                        mGatt.writeDescriptor(descriptor);
                        // Stored after the write starts, which is still in time because
                        // onDescriptorWrite is also posted to the main thread and runs only after
                        // this runnable returns.
                        mEnableNotificationsSubscriber = subscriber;
                    }
                });
            }
        });
    }

    /**
     * Get the data associated with this connection.
     *
     * @return Some associated connection data
     */
    @NonNull
    @Override
    public AssociatedConnectionData getAssociatedConnectionData() {
        return mAssociatedConnectionData;
    }

    // <editor-fold desc="Public information and state functionality">

    /**
     * The current state of the BLE connection.
     *
     * @return A state change observable
     */
    @NonNull
    @Override
    public Observable<State> getBluetoothStateChanges() {
        // Emits the detailed Bluetooth states; getStateChanges offers the collapsed generic view
        // of the same subject.
        return mStateChanges;
    }

    /**
     * Get the device ID.
     *
     * @return The device ID
     */
    @NonNull
    @Override
    public String getDeviceId() {
        return mDeviceId;
    }

    /**
     * Get the peripheral describing this connection.
     *
     * @return A {@link BluetoothPeripheral} instance
     */
    @NonNull
    @Override
    public BluetoothPeripheral getPeripheral() {
        return mPeripheral;
    }

    /**
     * Get the current connection state.
     *
     * @return The connection {@link State}
     */
    @NonNull
    @Override
    public State getState() {
        return mState;
    }

    /**
     * The current state of the BLE connection. This is the generic (minor) state that applies to
     * all connection types.
     *
     * @return A state change observable
     */
    @NonNull
    @Override
    public Observable<GenericConnection.State> getStateChanges() {
        // Builds a new mapped observable on every call over the same subject.
        return mapToGenericStateChanges(mStateChanges);
    }
    // </editor-fold>

    // <editor-fold desc="BluetoothGatt callbacks">
    @Override
    public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
        // The value is copied on the binder thread because the same characteristic object is
        // reused by the next notification, which could overwrite it before the posted runnable
        // runs.
        final byte[] data = characteristic.getValue().clone();
        mMainThreadHandler.post(new Runnable() {
            @Override
            public void run() {
                LOG.debug("Characteristic changed with data: " + Util.byteArrayToHexString(data));
                try {
                    mDefragmenter.enqueueFragment(data);
                } catch (FrameInvalidFragmentsException e) {
                    LOG.error("Failed to queue fragment from reader", e);
                    // A bad fragment ends the session instead of skipping it, since later
                    // fragments of that frame could not be reassembled.
                    close();
                }
            }
        });
    }

    @Override
    public void onCharacteristicWrite(final BluetoothGatt gatt, final BluetoothGattCharacteristic characteristic, int status) {
        mMainThreadHandler.post(new Runnable() {
            @Override
            public void run() {
                // Clearing the flag before checking the queue lets the next packet go out at once,
                // keeping one write in flight while data remains.
                mWriting = false;
                if (mFragmentQueue.size() > 0) {
                    sendPacketToDevice(mFragmentQueue.remove(), characteristic, gatt);
                }
            }
        });
    }

    @Override
    public void onConnectionStateChange(final BluetoothGatt gatt, final int status, final int newState) {
        mMainThreadHandler.post(new Runnable() {
            @Override
            public void run() {
                switch (newState) {
                    case BluetoothProfile.STATE_CONNECTED:
                        LOG.debug("Connected to bluetooth gatt");
                        // mGatt is stored only here, so a null mGatt later marks a connection that
                        // never reached STATE_CONNECTED.
                        mGatt = gatt;

                        setState(BluetoothConnection.State.ConnectedDiscoveringServices);

                        // The high connection priority is requested before service discovery so
                        // discovery and later transfers run at that priority.
                        mGatt.requestConnectionPriority(BluetoothGatt.CONNECTION_PRIORITY_HIGH);

                        mGatt.discoverServices();
                        break;
                    case BluetoothProfile.STATE_DISCONNECTED:
                        LOG.debug("Disconnected from bluetooth gatt with status:" + status);
                        // The client is closed on each disconnect, including before a retry,
                        // because connect() opens a fresh gatt through connectGatt.
                        gatt.close();

                        // Retry when the connection dropped before it was ever established
                        if (mGatt == null && status != BluetoothGatt.GATT_SUCCESS && mConnectRetryCount < 2) {
                            LOG.warn("Gatt disconnected early; Retrying connection...");
                            mConnectRetryCount++;
                            connect();
                        } else {
                            setState(BluetoothConnection.State.Disconnected);
                        }
                        break;
                    case BluetoothProfile.STATE_CONNECTING:
                        LOG.debug("Connecting");
                        setState(BluetoothConnection.State.Connecting);
                        break;
                    case BluetoothProfile.STATE_DISCONNECTING:
                        LOG.debug("Disconnecting");
                        setState(BluetoothConnection.State.Disconnecting);
                        break;
                    default:
                        // Any other newState value is treated as a programming error and thrown on
                        // the main thread.
                        throw new FatalError("Unhandled GATT state " + newState);
                }
            }
        });
    }

    @Override
    public void onDescriptorWrite(final BluetoothGatt gatt, final BluetoothGattDescriptor descriptor, int status) {
        mMainThreadHandler.post(new Runnable() {
            @Override
            public void run() {
                // Clearing the flag here does not restart the send queue; queued packets go out on
                // the next send, sendRaw or characteristic write callback.
                mWriting = false;
                if (descriptor.getValue() == BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE) {
                    // We have now finished unsubscribing from the characteristic.
                    // We can now disconnect from the reader.
                    gatt.disconnect();
                } else {
                    // We have now enabled notifications.
                    if (mEnableNotificationsSubscriber != null) {
                        // Completes the enableNotifications observable with one null item, then
                        // clears the field so a later unrelated descriptor write cannot complete
                        // it again.
                        mEnableNotificationsSubscriber.onNext(null);
                        mEnableNotificationsSubscriber.onCompleted();
                        mEnableNotificationsSubscriber = null;
                    }
                }
            }
        });
    }

    @Override
    public void onServicesDiscovered(final BluetoothGatt gatt, int status) {
        mMainThreadHandler.post(new Runnable() {
            @Override
            public void run() {
                LOG.debug("Discovered bluetooth services");
                BluetoothGattService doorService = gatt.getService(
                        Util.DOOR_SERVICE_UUID);
                if (doorService == null) {
                    LOG.warn("Gatt does not have door service; possible disconnect during service discovery?");
                    // A missing door service or characteristic is treated as a failed connection:
                    // the state moves to Disconnecting and the gatt is disconnected, then closed.
                    setState(BluetoothConnection.State.Disconnecting);
                    // mGatt is checked because discovery runs on the gatt passed to the callback,
                    // and the field is the one disconnect is called on.
                    if (mGatt != null) {
                        mGatt.disconnect();
                    }
                    return;
                }

                mBluetoothGattCharacteristic = doorService.getCharacteristic(
                        Util.DOOR_SERVICE_SERIAL_DATA_TRANSFER_UUID);
                if (mBluetoothGattCharacteristic == null) {
                    LOG.warn("door service does not have data characteristic; possible disconnect during service discovery?");
                    // Follows the same failure path as a missing door service: report
                    // Disconnecting, then disconnect.
                    setState(BluetoothConnection.State.Disconnecting);
                    if (mGatt != null) {
                        mGatt.disconnect();
                    }
                    return;
                }

                // No-response writes apply to every later write on this characteristic, including
                // packets from both send and sendRaw.
                mBluetoothGattCharacteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE);

                // Connected is set only after the characteristic is found, which is what close and
                // enableNotifications require.
                setState(BluetoothConnection.State.Connected);
            }
        });
    }
    // </editor-fold>

    /**
     * Fragment data into frames and send them to the device.
     *
     * @param data The data to send
     */
    @Override
    public void send(@NonNull final byte[] data) {
        mMainThreadHandler.post(new Runnable() {
            @Override
            public void run() {
                // The frames are appended behind any packets still queued, so data from successive
                // send calls is not interleaved.
                mFragmenter.appendFragmentedFrames(data, mFragmentQueue);
                processSendQueue();
            }
        });
    }

    /**
     * Send data to the device as-is, without fragmentation.
     *
     * @param data The data to send
     */
    @Override
    public void sendRaw(@NonNull final byte[] data) {
        mMainThreadHandler.post(new Runnable() {
            @Override
            public void run() {
                // The array is queued as a single packet with no framing, behind any packets
                // already waiting, so its order relative to send calls is kept.
                mFragmentQueue.add(data);
                processSendQueue();
            }
        });
    }
}
