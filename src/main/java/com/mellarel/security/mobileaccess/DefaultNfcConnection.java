/*
 * Runs one NFC reader session, turning raw reader fragments into access-control actions and
 * queuing the replies. Inbound fragments go through enqueueFragment into the defragmenter, and
 * each rebuilt frame is parsed as a TLV. A config packet is checked for facility, door name and
 * two-factor screen rules, then starts an authentication process. Any other packet is republished
 * through data(). Outbound frames from send are split into mFragmentQueue, and getResponse hands
 * them out one per call, which is also where a requested close becomes Disconnecting. State
 * changes are emitted on mStateChanges and mapped to generic states, and most entry points must
 * run on the main thread.
 */
package com.mellarel.security.mobileaccess;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mellarel.security.libtlv.Tlv;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.functions.Func1;
import rx.subjects.PublishSubject;

/**
 * Default implementation of the nfc connection interface
 */
class DefaultNfcConnection implements NfcConnection
{
    static final Logger LOG = LoggerFactory.getLogger(DefaultNfcConnection.class);

    private final StopWatch m_stopwatch = new StopWatch();

    //region Fields
    private final @NonNull FidoU2fDefragmenter mDefragmenter = FidoU2fDefragmenter.create(250);
    /**
     * Splits frames passed to send into fragments that are appended to mFragmentQueue, using the
     * same 250 as the defragmenter.
     */
    private final @NonNull FidoU2fFragmenter mFragmenter = new FidoU2fFragmenter(250);
    /**
     * queue of fragment packets to send to the remote device.
     */
    final @NonNull ArrayDeque<byte[]> mFragmentQueue = new ArrayDeque<>();
    /**
     * A PublishSubject does not replay, so subscribers of getStateChanges only see changes made
     * after they subscribe.
     */
    private final @NonNull PublishSubject<State> mStateChanges = PublishSubject.create();
    /**
     * Receives each rebuilt frame that is not a config packet, plus completion or error forwarded
     * from the defragmenter.
     */
    final @NonNull PublishSubject<byte[]> mPublishData = PublishSubject.create();
    private @NonNull State mState = State.Disconnected;
    private final @Nullable Context mContext;
    final @NonNull
    BackgroundBroadcastService mBroadcastService;
    /**
     * Kept so that a later config packet or disconnect() can cancel the running authentication.
     */
    @Nullable Subscription mAuthenticatorSubscription;
    private @Nullable Subscription mDeviceUnlockedReceiverSubscription;

    final @NonNull Environment mEnvironment;
    /**
     * Stays null until a config packet passes every check, and is cleared again when a new config
     * packet arrives; getAssociatedConnectionData throws while it is null.
     */
    @Nullable AssociatedConnectionData mAssociatedConnectionData;
    /**
     * Taken from the config packet and may be null when the packet carries no connection ID, in
     * which case the connection can be neither suspended nor resumed.
     */
    @Nullable byte[] mConnectionId;
    // whether the connection is currently suspended
    private boolean mIsSuspended;

    DefaultReader mConnectingReader;

    // whether we already requested a return to the reader
    private boolean mStartedReturnToReaderActivity;
    //endregion

    //region Constructor
    public DefaultNfcConnection(@Nullable Context context,
                                @NonNull final ApplicationState applicationState,
                                @NonNull BackgroundBroadcastService broadcastService,
                                @NonNull final FidoService fidoService,
                                @NonNull Environment environment,
                                @NonNull final MobileCredentialService mobileCredentialService,
                                @NonNull final NotificationScheduler notificationScheduler)
    {
        mContext = context;
        mEnvironment = environment;
        mBroadcastService = broadcastService;

        // Emitted before any caller can subscribe to mStateChanges, so only mState records this
        // first value.
        setState(State.ConnectedDiscoveringFacility);

        // Every frame the defragmenter completes arrives in onNext below, on the thread that
        // called enqueueFragment.
        mDefragmenter.subscribe(new Subscriber<byte[]>()
        {
            @Override
            public void onCompleted()
            {
                mPublishData.onCompleted();
            }

            @Override
            public void onError(final Throwable e)
            {
                mPublishData.onError(e);
            }

            @Override
            public void onNext(final byte[] bytes)
            {
                Util.verifyMainThread();

                // A frame that fails to parse or has an unknown tag ends the session with close().
                Tlv transportLayerTlv = FidoTag.parse(bytes);
                if (transportLayerTlv == null || transportLayerTlv.getTag() == null)
                {
                    LOG.warn("Unparseable TLV or unknown tag");
                    close();
                }
                else if (transportLayerTlv.getTag() == FidoTag.NFC_CONFIG_PACKET)
                {
                    // Clear the AssociatedConnectionData/mState until we can parse the incoming data
                    mAssociatedConnectionData = null;
                    setState(State.ConnectedDiscoveringFacility);

                    // The facility ID must be exactly three bytes, because the buffer below pads
                    // it to four for getInt.
                    byte[] facilityIdBytes = transportLayerTlv.get(FidoTag.NFC_FACILITY_ID).getValue();
                    if (facilityIdBytes == null || facilityIdBytes.length != 3)
                    {
                        LOG.warn("Unparseable NFC_FACILITY_ID or incorrect length");
                        close();
                        return;
                    }
                    // The byte order is set after the puts, but it only affects the absolute
                    // getInt(0). Example: bytes 01 02 03 fill the buffer as 01 02 03 00, and the
                    // little-endian read gives 0x030201 = 197121.
                    int facilityId = ByteBuffer.allocate(4)
                                               .put(facilityIdBytes)
                                               .put((byte)0)
                                               .order(ByteOrder.LITTLE_ENDIAN)
                                               .getInt(0);

                    if (!mobileCredentialService.isCredentialRegisteredForFacilityId(facilityId))
                    {
                        LOG.debug("NFC Ignoring reader with unknown facility id {}", facilityId);
                        close();
                        return;
                    }

                    byte[] doorNameBytes = transportLayerTlv.get(FidoTag.NFC_DOOR_NAME).getValue();
                    byte[] connectionIdBytes = transportLayerTlv.get(FidoTag.NFC_CONNECTION_ID).getValue();
                    // Two-factor is set only when the first byte of NFC_SECOND_FACTOR is 1;
                    // calling equals on the constant Byte also gives false when getInt8 returns
                    // null.
                    boolean isTwoFactor = Byte.valueOf((byte)1).equals(transportLayerTlv.get(FidoTag.NFC_SECOND_FACTOR).getInt8(0));

                    // A two-factor reader is refused when the screen is off while the device is
                    // still unlocked; with the screen off and the device locked, the session
                    // continues.
                    if (isTwoFactor && !mEnvironment.isScreenOn() && !mEnvironment.isDeviceLocked())
                    {
                        LOG.debug("Don't allow NFC to connect to two factor mode readers if the device screen is off but not locked");
                        close();
                        return;
                    }

                    // The door name is required, but a missing connection ID is allowed and only
                    // skips the debug log below.
                    if (doorNameBytes == null)
                    {
                        LOG.warn("NFC Ignoring Invalid config packet");
                        close();
                        return;
                    }

                    mConnectionId = connectionIdBytes;
                    // Get the door name without padding zeros at the end, limited to 26 bytes
                    int doorNameLength = doorNameBytes.length - 1;
                    while (doorNameLength >= 0 && doorNameBytes[doorNameLength] == 0)
                    {
                        doorNameLength--;
                    }

                    doorNameLength = Math.min(26, doorNameLength + 1);
                    String doorName = new String(doorNameBytes, 0, doorNameLength, StandardCharsets.UTF_8);
                    if (connectionIdBytes != null)
                    {
                        LOG.debug("NFC Config Packet: ConnectionId={}, DoorName={}, FacilityId={}, IsTwoFactor={}",
                                Util.byteArrayToHexString(connectionIdBytes), doorName, facilityId, isTwoFactor);
                    }

                    // The same reader object is passed to every broadcast and to the
                    // authentication process for the rest of this session.
                    mConnectingReader = DefaultReader.ForNfc(getDeviceId(), doorName, isTwoFactor);
                    ConnectReason connectReason = ConnectReason.AUTO;
                    ReaderAction action = ReaderAction.requestAccess;
                    AuthenticationRequest req = new AuthenticationRequest(connectReason, action);
                    // CONNECTING and CONNECTED are broadcast back to back, because the NFC link
                    // already exists by the time a config packet arrives.
                    mBroadcastService.broadcastReaderUpdate(mConnectingReader);
                    mBroadcastService.broadcastDeviceConnectionStateChanged(mConnectingReader, connectReason, ReaderConnectionState.CONNECTING, null);
                    mBroadcastService.broadcastDeviceConnectionStateChanged(mConnectingReader, connectReason, ReaderConnectionState.CONNECTED, null);

                    // Populate the associated connection data
                    connectReason = req.getConnectReason();
                    action = req.getAction();
                    // The reader parameters are built from the facility ID alone.
                    BluetoothAdvertisement.BluetoothReaderParameters versionData = new BluetoothAdvertisement.BluetoothReaderParameters(facilityId);
                    mAssociatedConnectionData = new AssociatedConnectionData(connectReason, action, versionData);

                    // A repeated config packet replaces the running authentication, and any
                    // fragments it had queued are dropped.
                    if (mAuthenticatorSubscription != null)
                    {
                        // Empty the current fragment queue
                        mFragmentQueue.clear();
                        // Disconnect any current authenticators
                        mAuthenticatorSubscription.unsubscribe();
                        mAuthenticatorSubscription = null;
                    }

                    // Wait for the fido result
                    setState(State.ConnectedAwaitingFidoResult);

                    // Queue up an initial empty fragment packet as our first response
                    mFragmentQueue.add(new byte[0]);

                    // The process receives this connection and uses it to exchange its frames with
                    // the reader; the queued empty packet above is the first thing getResponse
                    // returns afterwards.
                    final AuthenticationProcess authenticationProcess = new AuthenticationProcess(
                            mContext, DefaultNfcConnection.this, fidoService, mConnectingReader, 10000, 0);
                    // For two-factor readers that need a notification, authentication pauses
                    // before the FIDO step until the observable below emits or fails.
                    if (isTwoFactor && mEnvironment.needNotificationToLaunchForTwoFactor(ConnectionType.NFC))
                    {
                        authenticationProcess.enablePauseBeforeFidoAuth(
                                Observable.unsafeCreate((Observable.OnSubscribe<Void>)subscriber -> {
                                    // The condition is checked again when the pause starts,
                                    // because it may have changed since the config packet arrived.
                                    if (mEnvironment.needNotificationToLaunchForTwoFactor(ConnectionType.NFC))
                                    {
                                        // If the user opens the notification, authentication
                                        // resumes. Otherwise the pause fails with UnlockRequired,
                                        // which is passed through unchanged by
                                        // extractReaderConnectionError.
                                        notificationScheduler.scheduleUnlockNotification(mConnectingReader, opened -> {
                                            if (opened)
                                            {
                                                subscriber.onNext(null);
                                                subscriber.onCompleted();
                                            }
                                            else
                                            {
                                                subscriber.onError(new ReaderConnectionError.UnlockRequired());
                                            }
                                        });
                                    }
                                    else
                                    {
                                        subscriber.onNext(null);
                                        subscriber.onCompleted();
                                    }
                                }));
                    }
                    else
                    {
                        // Without a pause, the INITIALISING state is broadcast straight away.
                        mBroadcastService.broadcastDeviceConnectionStateChanged(mConnectingReader, ConnectReason.AUTO, ReaderConnectionState.INITIALISING, null);
                    }
                    // doAfterTerminate runs after success or error but not after unsubscribe, so a
                    // cancelled authentication does not schedule the delayed reader-unavailable
                    // broadcast.
                    mAuthenticatorSubscription = authenticationProcess
                            .authenticate()
                            .doAfterTerminate(() -> new Handler(Looper.getMainLooper()).postDelayed(
                                    () -> mBroadcastService.broadcastReaderUnavailable(mConnectingReader),
                                    900))
                            .subscribe(new NextErrorSubscriber<AuthenticationResult>()
                            {
                                @Override
                                public void onError(Throwable error)
                                {
                                    // The error is mapped to a ReaderConnectionError before being
                                    // broadcast with DISCONNECTED.
                                    mBroadcastService.broadcastDeviceConnectionStateChanged(mConnectingReader, ConnectReason.AUTO, ReaderConnectionState.DISCONNECTED, extractReaderConnectionError(error));
                                    LOG.error("NFC Authenticator error", error);
                                    // Pending fragments are discarded and DROP_CONNECTION is
                                    // pushed to the head, so the next getResponse returns it.
                                    mFragmentQueue.clear();
                                    mFragmentQueue.push(NfcBackgroundService.DROP_CONNECTION);
                                }

                                @Override
                                public void onNext(AuthenticationResult authenticationResult)
                                {
                                    mBroadcastService.broadcastDeviceConnectionStateChanged(mConnectingReader, ConnectReason.AUTO, ReaderConnectionState.DISCONNECTED, authenticationResult);
                                    // After a result, auto connections are held off for 1000 ms
                                    // through the shared application state.
                                    applicationState.backoffAutoConnectionsFor(1000L);
                                    LOG.debug("NFC auth result: {}", authenticationResult);
                                }
                            });
                }
                else
                {
                    LOG.debug("NFC Packet: Tag={}", transportLayerTlv.getTag());
                    // The whole frame is forwarded, tag included.
                    mPublishData.onNext(bytes);
                }
            }
        });
    }

    /**
     * The authentication process either yields a ReaderConnectionError directly (e.g. UnlockRequired)
     * or an exception. This turns either possibility into a ReaderConnectionError.
     */
    static @NonNull ReaderConnectionError extractReaderConnectionError(@NonNull Throwable ex)
    {
        // Checks run in order: an existing ReaderConnectionError is returned as is. A FIDO
        // exception with a null result falls through to the later checks and ends as
        // Unexpected(ex). Example: a FIDO exception with result CANCELED becomes UserCancelled.
        if (ex instanceof ReaderConnectionError) return (ReaderConnectionError)ex;
        if (ex instanceof FidoAuthenticationException)
        {
            FidoAuthenticationException fidoException = (FidoAuthenticationException)ex;
            FidoResult fidoResult = fidoException.getResult();
            if (fidoResult != null)
            {
                switch (fidoResult)
                {
                    case USER_NOT_ENROLLED:
                    case NO_MATCH:
                    case KEY_DISAPPEARED_PERMANENTLY:
                        return new ReaderConnectionError.InvalidatedCredential();
                    case CANCELED:
                        return new ReaderConnectionError.UserCancelled();
                    default:
                        return new ReaderConnectionError.Unexpected(fidoException);
                }
            }
        }
        if (ex instanceof FidoSecondFactorRequiredError)
        {
            return new ReaderConnectionError.SecondFactorRequired();
        }

        return new ReaderConnectionError.Unexpected(ex);
    }

    /**
     * Both connected sub-states collapse to Connected, and both disconnect states to
     * Disconnecting. A state without a case throws FatalError inside the map, which the observable
     * delivers as an error.
     */
    private static @NonNull Observable<GenericConnection.State> mapToGenericStateChanges(Observable<State> source)
    {
        return source.map(new Func1<State, GenericConnection.State>()
        {
            @Override
            public GenericConnection.State call(State nfcConnectionState)
            {
                switch (nfcConnectionState)
                {
                    case Disconnected:
                        return GenericConnection.State.Disconnected;
                    case Connecting:
                        return GenericConnection.State.Connecting;
                    case ConnectedDiscoveringFacility:
                    case ConnectedAwaitingFidoResult:
                        return GenericConnection.State.Connected;
                    case DisconnectRequested:
                    case Disconnecting:
                        return GenericConnection.State.Disconnecting;
                    default:
                        throw new FatalError("Unhandled case for " + nfcConnectionState);
                }
            }
        });
    }
    //endregion

    //region NfcConnection
    final void setState(@NonNull State newValue)
    {
        // Every call emits, even when the value equals the current state.
        Util.verifyMainThread();

        LOG.debug("NFC setState to {}", newValue);
        mState = newValue;
        mStateChanges.onNext(newValue);
    }

    @Override
    public void close()
    {
        // Only requests the disconnect: getResponse moves to Disconnecting once the fragment queue
        // is empty, so fragments already queued are still sent.
        setState(State.DisconnectRequested);
    }

    @Override
    @NonNull
    public Observable<byte[]> data()
    {
        return mPublishData;
    }

    @Override
    public void disconnect()
    {
        // Unlike close, this changes state at once and cancels the running authentication.
        setState(State.Disconnecting);

        if (m_stopwatch.isRunning())
        {
            long ms = m_stopwatch.finish();
            LOG.info("NFC connection lifetime was {}ms", ms);
        }
        if (mDeviceUnlockedReceiverSubscription != null)
        {
            mDeviceUnlockedReceiverSubscription.unsubscribe();
            mDeviceUnlockedReceiverSubscription = null;
        }
        if (mAuthenticatorSubscription != null)
        {
            mAuthenticatorSubscription.unsubscribe();
            mAuthenticatorSubscription = null;
        }
    }

    public void enqueueFragment(@NonNull byte[] notification)
    {
        Util.verifyMainThread();

        try
        {
            // An invalid fragment closes the session instead of being passed to the caller.
            mDefragmenter.enqueueFragment(notification);
        }
        catch (FrameInvalidFragmentsException e)
        {
            LOG.error("NFC Failed to queue fragment from reader", e);

            close();
        }
    }

    @Override
    @NonNull
    public AssociatedConnectionData getAssociatedConnectionData()
    {
        if (mAssociatedConnectionData == null)
        {
            throw new FatalError("It is an error to call getAssociatedConnectionData before it is available");
        }
        else
        {
            return mAssociatedConnectionData;
        }
    }

    @Override
    @NonNull
    public String getDeviceId()
    {
        // The fixed ID is also used as the reader's device ID in the config packet handler.
        return "nfc";
    }

    public int getFragmentQueueSize()
    {
        return mFragmentQueue.size();
    }

    /**
     * @return the first item in the outbound packet queue and if the queue is empty, an empty array is returned.
     */
    @NonNull
    public byte[] getResponse()
    {
        Util.verifyMainThread();

        // A session still in its initial Disconnected state is moved straight to Disconnecting
        // when the reader asks for data.
        if (mState == State.Disconnected)
        {
            setState(State.Disconnecting);
        }

        // Pop from queue if anything is available
        if (mFragmentQueue.size() == 0)
        {
            // The session only leaves DisconnectRequested when the queue is empty, so everything
            // queued before close() is handed out first.
            if (mState == State.DisconnectRequested)
            {
                LOG.debug("NFC getResponse called when state is DisconnectRequested");
                setState(State.Disconnecting);
            }

            return new byte[0];
        }

        // Items come from the head, so entries put there by push or addFirst go out before those
        // appended by send.
        return mFragmentQueue.remove();
    }

    @Override
    @NonNull
    public Observable<GenericConnection.State> getStateChanges()
    {
        return mapToGenericStateChanges(mStateChanges);
    }

    public boolean isSuspendable()
    {
        // Only a session with a connection ID that is waiting for its FIDO result can be
        // suspended.
        return mConnectionId != null && mState == State.ConnectedAwaitingFidoResult;
    }

    public void resume()
    {
        // Without a stored ID no resume packet can be built, so the call only logs.
        if (mConnectionId == null)
        {
            LOG.error("NFC Attempt to resume a connection without a stored connectionID!");
        }
        else
        {
            LOG.debug("NFC resuming connection with id {}", Util.byteArrayToHexString(mConnectionId));
            // Clearing both flags lets a later suspension ask for a return to the reader again.
            mIsSuspended = false;
            mStartedReturnToReaderActivity = false;
            // The packet below is the resume command followed by the ID. Example: ID AA BB gives a
            // 3-byte array with the command first. It goes to the head of the queue, ahead of any
            // frames queued while suspended.
            mBroadcastService.broadcastNfcReturnedToReader(mConnectingReader);

            // Grab the connection ID and create a byte array with its size + 1 (for the resume command)
            ByteBuffer buf = ByteBuffer.allocate(mConnectionId.length + 1);
            // Insert the resume command at the beginning
            buf.put(NfcBackgroundService.RESUME_CONNECTION);
            // Insert the ID
            buf.put(mConnectionId);

            // Add it to be sent immediately
            mFragmentQueue.addFirst(buf.array());
        }
    }

    @Override
    public void send(@NonNull byte[] data)
    {
        Util.verifyMainThread();

        // while suspended, request a return to the reader once
        if (mIsSuspended && mContext != null)
        {
            // The return-to-reader broadcast is sent at most once per suspension. The data is
            // still queued, so it waits until the reader is back.
            if (!mStartedReturnToReaderActivity)
            {
                mStartedReturnToReaderActivity = true;
                mBroadcastService.broadcastReturnToReaderRequired(mConnectingReader);
            }
        }

        // fragment the data and append to the queue
        mFragmentQueue.addAll(mFragmenter.getFragmentedFrames(data));
    }

    public void suspend()
    {
        // Only sets the flag; it does not check isSuspendable.
        LOG.debug("NFC suspending connection with id {}", (mConnectionId == null ? "null" : Util.byteArrayToHexString(mConnectionId)));
        mIsSuspended = true;
    }
    //endregion
}
