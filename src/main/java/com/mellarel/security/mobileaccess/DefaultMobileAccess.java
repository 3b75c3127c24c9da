/*
 * Builds the SDK's service graph in the constructor and exposes it through one object that
 * registers, deletes and authenticates credentials, requests reader access over Bluetooth, and
 * publishes feature event streams. Most public calls hand off to a single service. Reader requests
 * instead register a one-shot listener on the background broadcast service, then call
 * connectToDevice, and finish on the first MANUAL DISCONNECTED event. Each add-listener method
 * subscribes to RxJava streams and stores a Disposable in a per-kind map keyed by the listener,
 * which the matching remove method disposes. The class also receives each cloud session the
 * session factory creates, and uploads the device's end-to-end public key when the site lacks it.
 */
package com.mellarel.security.mobileaccess;

import android.annotation.SuppressLint;
import android.app.Application;
import android.app.PendingIntent;
import android.content.Context;
import android.net.Uri;
import android.os.Parcelable;
import android.util.Base64;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.UnknownHostException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rx.Observable;
import rx.Observer;
import rx.Subscriber;
import rx.Subscription;
import rx.exceptions.Exceptions;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Action2;
import rx.functions.Action5;
import rx.functions.Func0;
import rx.functions.Func1;
import rx.functions.Func2;
import rx.subjects.BehaviorSubject;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.Subscriptions;

/**
 * A basic implementation of MobileAccess which stores MobileCredentials in a database.
 */
class DefaultMobileAccess implements MobileAccessInternal, DatabaseOpener, Observer<CloudSession> {
    private final static Logger LOG = LoggerFactory.getLogger(DefaultMobileAccess.class);
    /**
     * Keyed by the listener through its equals and hashCode; an entry exists from a successful add
     * until the matching remove, and its Disposable releases all three broadcast registrations
     * made for that listener.
     */
    @NonNull private final Map<AccessListener, Disposable> mAccessListenerDisposables = new HashMap<>();
    /**
     * Each entry's Disposable releases the single combined subscription that feeds scanning flag
     * and access states to that listener.
     */
    @NonNull private final Map<SdkStateListener, Disposable> mSdkStateListenerDisposables = new HashMap<>();
    /**
     * Each entry's Disposable releases two subscriptions, one for feature states and one for
     * merged feature errors.
     */
    @NonNull private final Map<SdkFeatureStateListener, Disposable> mFeatureStateListenerDisposables = new HashMap<>();
    @NonNull private final Map<ReaderUpdateListener, Disposable> mReaderUpdateListeners = new HashMap<>();
    @NonNull private final Map<SaltoUpdateListener, Disposable> mSaltoUpdateListeners = new HashMap<>();
    @NonNull private final Map<NotificationsListener, Disposable> mNotificationsListeners = new HashMap<>();
    @NonNull private final Map<E2eEncryptionListener, Disposable> mE2eEncryptionListeners = new HashMap<>();
    @NonNull private final Map<DigitalIdListener, Disposable> mDigitalIdListeners = new HashMap<>();
    @NonNull private final Context mContext;
    @NonNull private final File mDatabaseFile;
    @NonNull private final NetworkServiceFactory mNetworkServiceFactory;
    /**
     * Taken from the smsRetrieverHash extra; null when the extra is absent or not a String, and
     * handed to every RegistrationService built by registerCredential.
     */
    @Nullable private final String mSmsRetrieverHash;
    /**
     * True only when the useNokNokSdk extra is the Boolean true; shared by the FIDO service and
     * each registration.
     */
    private final boolean mUseNokNokSdk;
    /**
     * Taken from the relayAttackTolerance extra when it is an Integer, otherwise 0, and handed
     * only to the Bluetooth connection manager.
     */
    private final int mRelayAttackTolerance;
    @NonNull private final ApplicationState mApplicationState;
    @NonNull private final BackgroundBroadcastService mBackgroundBroadcastService;
    @NonNull private final FidoService mFidoService;
    @NonNull private final MobileCredentialService mMobileCredentialService;
    @NonNull private final CloudSessionFactory mCloudSessionFactory;
    /**
     * Fixed at construction. The notification, Salto and Digital ID listener methods refuse to
     * register when their feature is absent, and the feature error listener merges error streams
     * according to this set.
     */
    @NonNull private final EnumSet<SdkFeature> mEnabledFeatures;
    @NonNull private final UpdatesService mUpdatesService;
    @NonNull private final E2eEncryptionService mE2eEncryptionService;
    @NonNull private final SaltoService mSaltoService;
    @NonNull private final NotificationService mNotificationService;
    @NonNull private final DigitalIdService mDigitalIdService;
    @NonNull private final Environment mEnvironment;
    /**
     * Schedules reader notifications with text that a provider chooses from the device lock state
     * each time a notification is built.
     */
    @NonNull private final DefaultNotificationScheduler mUnlockNotificationScheduler;
    @NonNull private final BluetoothConnectionManager mBluetoothConnectionManager;
    /**
     * Holds the last value passed to setScanning, starting at false; as a BehaviorSubject it
     * replays that value to each new subscriber, so SDK state listeners can pair it with the
     * current access states.
     */
    @NonNull private final BehaviorSubject<Boolean> mShouldBeScanningSubject = BehaviorSubject.create(false);

    /**
     * Builds services in dependency order: each constructor call takes services created on earlier
     * lines, so moving an assignment later would hand a null field to the service that needs it.
     * Feature, notification and extra settings are optional, with null meaning defaults, and
     * construction ends by applying default preferences through the public setters.
     */
    @SuppressLint("StringFormatInvalid")
    public DefaultMobileAccess(
            @NonNull final Application context,
            @NonNull final String databasePath,
            @NonNull final CloudTlsValidationMode cloudTlsValidationMode,
            @NonNull final EnumSet<SdkFeature> enabledFeatures,
            @Nullable final NotificationsConfiguration configuration,
            @Nullable Map<String, Object> additionalConfiguration
    ) {
        mContext = context;
        // Only wraps the path; nothing touches the file until openDatabase, which reuses this File
        // object.
        mDatabaseFile = new File(databasePath);
        mNetworkServiceFactory = new DefaultNetworkServiceFactory(context, cloudTlsValidationMode);

        final String smsRetrieverHash;
        final boolean useNokNokSdk;
        final int relayAttackTolerance;
        // Each extra is type-checked and falls back to its default on a mismatch. For example,
        // relayAttackTolerance given as the Long 5L fails the Integer test and yields 0, and
        // useNokNokSdk given as the String true yields false.
        if (additionalConfiguration != null) {
            Object smsRetrieverHashValue = additionalConfiguration.get("smsRetrieverHash");
            smsRetrieverHash = smsRetrieverHashValue instanceof String ? (String) smsRetrieverHashValue : null;

            Object useNokNokSdkValue = additionalConfiguration.get("useNokNokSdk");
            useNokNokSdk = useNokNokSdkValue instanceof Boolean && (boolean) useNokNokSdkValue;

            Object relayAttackToleranceValue = additionalConfiguration.get("relayAttackTolerance");
            relayAttackTolerance = relayAttackToleranceValue instanceof Integer ? (int) relayAttackToleranceValue : 0;
        } else {
            smsRetrieverHash = null;
            useNokNokSdk = false;
            relayAttackTolerance = 0;
        }
        mSmsRetrieverHash = smsRetrieverHash;
        mUseNokNokSdk = useNokNokSdk;
        mRelayAttackTolerance = relayAttackTolerance;

        // One NFC status object is shared by the application state and the environment, so both
        // read NFC availability from the same source.
        QueryingNfcStatus queryingNfcStatus = new QueryingNfcStatus(context);
        mApplicationState = new DefaultApplicationState(queryingNfcStatus);

        mBackgroundBroadcastService = new DefaultBackgroundBroadcastService(context);

        // Besides shared state, the FIDO service gets two providers that build the registration
        // and authentication prompt text by formatting the username into string resources when a
        // prompt is needed.
        mFidoService = new DefaultFidoService(
                context, useNokNokSdk, mApplicationState, this,
                new TitleAndDescription.Provider() {
                    @NonNull
                    @Override
                    public TitleAndDescription create(@Nullable String username) {
                        return new TitleAndDescription(
                                String.format(mContext.getString(R.string.ggl_mobilecredential_register_title), username),
                                String.format(mContext.getString(R.string.ggl_mobilecredential_register_message), username)
                        );
                    }
                },
                new TitleAndDescription.Provider() {
                    @NonNull
                    @Override
                    public TitleAndDescription create(@Nullable String username) {
                        return new TitleAndDescription(
                                String.format(mContext.getString(R.string.ggl_mobilecredential_authenticate_title), username),
                                String.format(mContext.getString(R.string.ggl_mobilecredential_authenticate_message), username)
                        );
                    }
                }
        );

        mMobileCredentialService = new DefaultMobileCredentialService(mFidoService, this);

        mCloudSessionFactory = new DefaultCloudSessionFactory(this);
        // Routes each session the factory emits to onNext below, which checks whether the site
        // already holds this device's end-to-end key.
        mCloudSessionFactory.onSessionCreated().subscribe(this);

        mEnabledFeatures = enabledFeatures;

        mUpdatesService = new DefaultUpdatesService(mMobileCredentialService, mCloudSessionFactory, this);

        // The cast requires the credential service object to also implement
        // ChildUpdateServiceDelegate, otherwise construction fails with ClassCastException. The
        // updates service is then shared with the E2E, Salto, notification and Digital ID
        // services.
        mUpdatesService.addChildService((ChildUpdateServiceDelegate) mMobileCredentialService);

        mE2eEncryptionService = new E2eEncryptionService(this, context,
                mUpdatesService);
        mSaltoService = new SaltoService(mUpdatesService, this,
                mE2eEncryptionService, mContext);

        final String pushNotificationsChannelId;
        final String unlockNotificationChannelId;
        final PendingIntent unlockNotificationIntent;
        final String bleForegroundServiceNotificationChannelId;
        final PendingIntent bleForegroundServiceNotificationIntent;
        // A null configuration leaves every channel id and intent null. The unlock provider below
        // turns a null channel id into an empty string, while the push and BLE values are passed
        // on as null.
        if (configuration != null) {
            pushNotificationsChannelId = configuration.getPushNotificationsChannelId();
            unlockNotificationChannelId = configuration.getUnlockNotificationChannelId();
            unlockNotificationIntent = configuration.getUnlockNotificationIntent();
            bleForegroundServiceNotificationChannelId = configuration.getBleForegroundServiceNotificationChannelId();
            bleForegroundServiceNotificationIntent = configuration.getBleForegroundServiceNotificationIntent();
        } else {
            pushNotificationsChannelId = null;
            unlockNotificationChannelId = null;
            unlockNotificationIntent = null;
            bleForegroundServiceNotificationChannelId = null;
            bleForegroundServiceNotificationIntent = null;
        }

        mNotificationService = new NotificationService(mUpdatesService, mMobileCredentialService,
                new DefaultNotificationManager(context), mCloudSessionFactory, this,
                pushNotificationsChannelId);
        mDigitalIdService = new DigitalIdService(mUpdatesService, mE2eEncryptionService, this);
        DefaultActivityMonitoringService activityMonitoringService = new DefaultActivityMonitoringService(context);
        mEnvironment = new DefaultEnvironment(context, queryingNfcStatus, mFidoService,
                activityMonitoringService, mUpdatesService,
                mNotificationService, mEnabledFeatures);
        // The provider reads mEnvironment when a notification is built, not when the scheduler is
        // created, so the environment must be assigned before this point.
        mUnlockNotificationScheduler = new DefaultNotificationScheduler(context, mEnvironment,
            new NotificationDetailsProvider() {
                @NonNull
                @Override
                public NotificationDetails getNotificationDetails(@NonNull Reader reader) {
                    final int titleRes;
                    final int messageRes;
                    // A locked device gets the unlock title and message, otherwise the open ones;
                    // both are formatted with the reader's name.
                    if (mEnvironment.isDeviceLocked()) {
                        titleRes = R.string.ggl_unlock_notification_title;
                        messageRes = R.string.ggl_unlock_notification_message;
                    } else {
                        titleRes = R.string.ggl_open_notification_title;
                        messageRes = R.string.ggl_open_notification_message;
                    }
                    return new NotificationDetails(
                            unlockNotificationChannelId == null ? "" : unlockNotificationChannelId,
                            R.drawable.ic_ggl_mobile_access_scanning_icon,
                            String.format(mContext.getString(titleRes), reader.getName()),
                            String.format(mContext.getString(messageRes), reader.getName()),
                            unlockNotificationIntent);
                }
            });
        DefaultBluetoothService bluetoothService = new DefaultBluetoothService(context, mEnvironment);
        // Built last because it takes most of the services above, plus the relay attack tolerance
        // parsed from the extras.
        mBluetoothConnectionManager = new DefaultBluetoothConnectionManager(
                context, activityMonitoringService, bluetoothService, mFidoService,
                mMobileCredentialService, mUnlockNotificationScheduler, mEnvironment,
                mBackgroundBroadcastService, mApplicationState,
                bleForegroundServiceNotificationChannelId,
                bleForegroundServiceNotificationIntent, mRelayAttackTolerance);

        // Applies default preferences through the public setters: NFC preferred, background
        // scanning in the foreground only, normal sensitivity and automatic access off. These
        // calls must follow the assignments above, since the setters dereference the application
        // state and the connection manager.
        setIsNfcPreferred(true);
        setBluetoothBackgroundScanMode(BluetoothScanMode.FOREGROUND_ONLY);
        setBluetoothConnectionSensitivity(BluetoothConnectionSensitivity.NORMAL);
        setAutomaticAccessEnabled(false);
    }

    @Override
    @NonNull
    public File configuredPath() {
        return mDatabaseFile;
    }

    @Override
    @NonNull
    public Database openDatabase() {
        // Each call builds a new DefaultDatabase over the same configured file rather than
        // returning a shared instance.
        return new DefaultDatabase(mDatabaseFile);
    }

    public Context getContext() {
        return mContext;
    }

    @Override
    @NonNull
    public NetworkServiceFactory getNetworkServiceFactory() {
        return mNetworkServiceFactory;
    }

    @NonNull
    public MobileCredentialService getMobileCredentialService() { return mMobileCredentialService; }

    @Override
    public void onCompleted() {
    }

    /**
     * Any error from the session stream becomes a FatalError thrown from this callback, carrying
     * the original error as its cause.
     */
    @Override
    public void onError(Throwable e) {
        // Should never happen.
        throw new FatalError("Subscriber<MobileCredentialSession>.onError should never happen", e);
    }

    @Override
    public void onNext(CloudSession cloudSession) {
        // Sessions whose entrypoint has no e2e feature are skipped. Otherwise the SHA-256 digest
        // of the device's public key is compared with the key hash the site advertises, and a
        // missing or different hash triggers an upload.
        final E2eFeature e2eFeature = cloudSession.getEntrypoint().e2e;
        if (e2eFeature != null) {
            // The upload is fire-and-forget: its success and its failure are only logged, and
            // nothing here retries it.
            try {
                final byte[] ours = mE2eEncryptionService.getOurPublicKey();
                final MessageDigest sha256 = MessageDigest.getInstance("SHA-256");
                final byte[] ourHash = sha256.digest(ours);
                if (e2eFeature.keyHash == null || !Arrays.equals(e2eFeature.keyHash, ourHash)) {
                    // The site does not have our key
                    mE2eEncryptionService.postE2ePublicKeyToCloud(cloudSession, ours).subscribe(new NextErrorSubscriber<Void>() {
                        @Override
                        public void onNext(Void aVoid) {
                            LOG.info("Sent e2e key to cloud for credential {}", cloudSession.getMobileCredential().getId());
                        }

                        @Override
                        public void onError(Throwable e) {
                            LOG.warn("Failed to send e2e key to cloud for credential " + cloudSession.getMobileCredential().getId(), e);
                        }
                    });
                }
            } catch (EncryptionError | NoSuchAlgorithmException e) {
                // If reading the key or creating the digest fails, the upload is skipped and only
                // logged, so session handling carries on.
                LOG.error("Encryption error attempting to post credential e2e public key to cloud", e);
            }
        }
    }

    public NotificationScheduler getNotificationScheduler() {
        return mUnlockNotificationScheduler;
    }

    @NonNull
    public Environment getEnvironment() {
        return mEnvironment;
    }

    @NonNull
    public BackgroundBroadcastService getBroadcastService() { return mBackgroundBroadcastService; }

    @NonNull
    public ApplicationState getApplicationState() { return mApplicationState; }

    @Override
    public void registerCredential(@NonNull URI invitationUri, @NonNull final RegistrationListener listener) {
        // Each call builds its own RegistrationService with a fresh network service, and this
        // object keeps no reference to it after start.
        final RegistrationService service = new RegistrationService(
                mNetworkServiceFactory.create(),
                mMobileCredentialService,
                mEnvironment,
                mUseNokNokSdk,
                mSmsRetrieverHash,
                mE2eEncryptionService
        );
        service.start(invitationUri, listener);
    }

    /**
     * Starts the remote delete with the href from the session's current entrypoint and allows one
     * session recreation on a 401.
     */
    @NonNull
    private Observable<Void> deleteCredential(@NonNull final CloudSession cloudSession) {
        return deleteCredentialInternal(
                cloudSession,
                cloudSession.getEntrypoint().delete.href,
                true);
    }

    @NonNull
    private Observable<Void> deleteCredentialInternal(@NonNull final CloudSession cloudSession, @NonNull final URI deleteCredentialHref, final boolean recreateOnUnauthorized) {
        // Deletes the credential on the site. 204 completes with one null item. 401 recreates the
        // session and repeats the request once with the new session, keeping the href taken from
        // the first entrypoint; a further 401 fails with UnexpectedStatusCode. 404 fails with
        // MobileCredentialNotFound, and any other status fails with UnexpectedStatusCode.
        return cloudSession.delete(deleteCredentialHref).flatMap(new Func1<JsonHttpResponse, Observable<Void>>() {
            @Override
            public Observable<Void> call(JsonHttpResponse res) {
                try {
                    // Every case either returns or throws, so no branch falls through to the next.
                    switch (res.getStatusCode()) {
                        case 204: // The MobileCredential has been deleted.
                            return Observable.just(null);
                        case 401: // Unauthorised. Must recreate the session.
                            if (!recreateOnUnauthorized) {
                                throw new CloudNetworkConnectionError.UnexpectedStatusCode(res.getStatusCode());
                            }
                            return cloudSession.recreate().flatMap(new Func1<CloudSession, Observable<Void>>() {
                                @Override
                                public Observable<Void> call(CloudSession session) {

                                    return deleteCredentialInternal(session, deleteCredentialHref, false);
                                }
                            });
                        case 404: // Credential not found on the site
                            throw new CloudNetworkConnectionError.MobileCredentialNotFound();
                        default:
                            throw new CloudNetworkConnectionError.UnexpectedStatusCode(res.getStatusCode());
                    }
                } catch (CloudNetworkConnectionError e) {
                    // Exceptions.propagate rethrows the checked error unchecked, so flatMap
                    // delivers it to the subscriber's onError.
                    throw Exceptions.propagate(e);
                }
            }
        });
    }

    @Override
    @NonNull
    public Collection<MobileCredential> getMobileCredentials() {
        // The no-argument form includes revoked credentials.
        return getMobileCredentials(MobileCredentialFilter.INCLUDE_REVOKED);
    }

    @Override
    @NonNull
    public Collection<MobileCredential> getMobileCredentials(MobileCredentialFilter filter) {
        return mMobileCredentialService.getMobileCredentials(filter);
    }

    /**
     * Clears Salto keys, E2E keys and Digital IDs before the credential record. These three calls
     * run when this method is invoked, not on subscription. A SaltoError or EncryptionError from
     * any of them returns an error Observable, leaves the credential record in place, and does not
     * undo the steps that already ran.
     */
    @NonNull
    private Observable<Void> deleteCredentialLocally(@NonNull MobileCredential mobileCredential) {
        try {
            mSaltoService.deleteKeysForCredential(mobileCredential);
            mE2eEncryptionService.deleteKeysForCredential(mobileCredential);
            mDigitalIdService.deleteIdsForCredential(mobileCredential);
        } catch (SaltoError | EncryptionError e) {
            return Observable.error(e);
        }
        return mMobileCredentialService.deleteMobileCredential(mobileCredential);
    }

    /**
     * OFFLINE_ONLY deletes locally without contacting the site. Any other option deletes on the
     * site first, and the local delete follows only once that step yields an item, either from
     * success or from a forgiven error.
     */
    @Override
    public void deleteMobileCredential(@NonNull final MobileCredential mobileCredential,
                                       @NonNull final DeleteOption deleteOption,
                                       @Nullable final CredentialDeleteListener listener) {
        Observable<Void> deleteOperation;
        if (deleteOption == DeleteOption.OFFLINE_ONLY) {
            // Invoked directly, so the key and ID deletions happen now, before subscribe is called
            // below.
            deleteOperation = deleteCredentialLocally(mobileCredential);
        } else {
            deleteOperation = mCloudSessionFactory.create(mobileCredential)
                    .flatMap(new Func1<CloudSession, Observable<Void>>() {
                        @Override
                        public Observable<Void> call(CloudSession cloudSession) {
                            return deleteCredential(cloudSession); }
                    })
                    .onErrorResumeNext(new Func1<Throwable, Observable<Void>>() {
                        @Override
                        public Observable<Void> call(Throwable e) {
                            // ALLOW_OFFLINE forgives any error, including a failure to create the
                            // session. Other options forgive only MobileCredentialNotFound, so a
                            // 404 from the site still leads to a local delete, while every other
                            // error skips it.
                            if (deleteOption == DeleteOption.ALLOW_OFFLINE ||
                                    (e instanceof CloudNetworkConnectionError.MobileCredentialNotFound)) {
                                return Observable.just(null);
                            } else {
                                return Observable.error(e);
                            }
                        }
                    })
                    .flatMap(new Func1<Void, Observable<Void>>() {
                        @Override
                        public Observable<Void> call(Void aVoid) {
                            // Runs inside flatMap, so local cleanup begins only after the remote
                            // step has emitted its item.
                            return deleteCredentialLocally(mobileCredential);
                    }});
        }

        // Success is reported with the credential and a null error for each emitted item, and
        // failure with a null credential and the error. A null listener makes the delete silent,
        // and a completion with no item triggers neither callback.
        deleteOperation.subscribe(new Action1<Void>() {
            @Override
            public void call(Void v) {
                if (listener != null) {
                    listener.onCredentialDeleteCompleted(mobileCredential, null);
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable e) {
                if (listener != null) {
                    listener.onCredentialDeleteCompleted(null, e);
                }
            }
        });
    }

    @NonNull
    @Override
    public BluetoothScanner newBluetoothAdvertisementScanner() {
        // Passes the registered facility ids as returned at the moment of this call.
        return new BluetoothScanner(mContext, mEnvironment, mMobileCredentialService.getRegisteredFacilityIds());
    }

    /**
     * Maps the auth type to the fixed string sent as authType in authenticateCredential;
     * UNSPECIFIED and MOBILE_CREDENTIAL each have one. Any other value throws
     * IllegalArgumentException, which, raised inside the flatMap there, reaches the JWT listener
     * as an Unexpected error.
     */
    @NonNull
    private static String MobileCredentialAuthTypeStringValue(@NonNull final MobileCredentialAuthType authType) {
        switch (authType) {
            case UNSPECIFIED:
                return "keycloak";
            case MOBILE_CREDENTIAL:
                return "mobileCredential";
            default:
                throw new IllegalArgumentException("Unknown MobileCredentialAuthType value");
        }
    }

    /**
     * Immutable pair emitted to SDK state listeners: the latest scanning flag with the access
     * states current at the same moment.
     */
    public static class SdkState {
        private final boolean isScanning;
        @NonNull private final Collection<MobileAccessState> states;

        public SdkState(boolean isScanning, @NonNull Collection<MobileAccessState> states) {
            this.isScanning = isScanning;
            this.states = states;
        }
    }

    /**
     * Adding a listener that is already registered is ignored. Unlike the one-shot listener in
     * requestAccess, these three registrations stay active until removeAutomaticAccessListener, so
     * every automatic connection is reported.
     */
    @Override
    public void addAutomaticAccessListener(@NonNull final AutomaticAccessListener accessListener) {
        if (mAccessListenerDisposables.containsKey(accessListener)) {
            return;
        }

        final Subscription subscription = new CompositeSubscription(
            mBackgroundBroadcastService.addNfcReturnToReaderRequiredListener(new Action2<Context, Reader>() {
                @Override
                public void call(Context context, Reader reader) {
                    accessListener.onReturnToReaderRequired(reader);
                }
            }),
            mBackgroundBroadcastService.addNfcReturnedToReaderListener(new Action2<Context, Reader>() {
                @Override
                public void call(Context context, Reader reader) {
                    accessListener.onReturnedToReader(reader);
                }
            }),
            mBackgroundBroadcastService.addConnectionStateListener(new Action5<Context, Reader, ConnectReason, ReaderConnectionState, Parcelable>() {
                @Override
                public void call(Context context,
                                 Reader reader,
                                 ConnectReason connectReason,
                                 ReaderConnectionState readerConnectionState,
                                 Parcelable parcelable) {
                    // Only automatic connections are reported here; MANUAL events are handled by
                    // the one-shot listeners of requestAccess and the reader action methods.
                    if (connectReason != ConnectReason.AUTO) {
                        return;
                    }
                    // INITIALISING becomes onAccessStarted and DISCONNECTED becomes
                    // onAccessCompleted; every other state is ignored.
                    switch (readerConnectionState) {
                        case INITIALISING:
                            accessListener.onAccessStarted(reader);
                            break;
                        case DISCONNECTED:
                            // The outcome is carried in the Parcelable. An AccessDecision reports
                            // its access result, any other AuthenticationResult kind throws
                            // FatalError inside the broadcast callback, a ReaderConnectionError is
                            // passed on as is, another Throwable is wrapped in Unexpected, and
                            // anything else, null included, becomes Unexpected with its string
                            // form.
                            if (parcelable instanceof AuthenticationResult) {
                                if (parcelable instanceof AuthenticationResult.AccessDecision) {
                                    AuthenticationResult.AccessDecision authenticationResult = (AuthenticationResult.AccessDecision) parcelable;
                                    accessListener.onAccessCompleted(reader, authenticationResult.accessResult, null);
                                } else {
                                    throw new FatalError("requestAccess failed: unexpected result returned");
                                }
                            } else if (parcelable instanceof ReaderConnectionError) {
                                accessListener.onAccessCompleted(
                                        reader, null, (ReaderConnectionError) parcelable);
                            } else if (parcelable instanceof Throwable) {
                                accessListener.onAccessCompleted(
                                        reader, null,
                                        new ReaderConnectionError.Unexpected((Throwable) parcelable));
                            } else {
                                accessListener.onAccessCompleted(
                                        reader, null,
                                        new ReaderConnectionError.Unexpected("Unexpected result from access listener" + parcelable));
                            }
                            break;
                        default:
                    }
            }
        }));

        mAccessListenerDisposables.put(accessListener, new Disposable() {
            @Override
            public void dispose() {
                subscription.unsubscribe();
            }
        });
    }

    /**
     * Adding a listener that is already registered is ignored. The listener is called straight
     * away with the current state, then again whenever the scanning flag or the access states
     * change.
     */
    @Override
    public void addSdkStateListener(@NonNull final SdkStateListener sdkStateListener) {
        if (mSdkStateListenerDisposables.containsKey(sdkStateListener)) {
            return;
        }

        // Adapts the broadcast callback into an Observable. Each subscriber gets its own broadcast
        // registration, which is released when that subscriber unsubscribes, so disposing the SDK
        // state listener also unregisters this callback.
        Observable<String> broadcastServiceStateUpdates =
            Observable.unsafeCreate(new Observable.OnSubscribe<String>() {
                @Override
                public void call(final Subscriber<? super String> do_subscriber) {
                    final Subscription subscription =
                        mBackgroundBroadcastService.addConnectionManagerStateListener(
                            new Action2<Context, String>() {
                                @Override
                                public void call(Context context, String state) {
                                    do_subscriber.onNext(state);
                                }
                            });
                    do_subscriber.add(Subscriptions.create(new Action0() {
                        @Override
                        public void call() {
                            subscription.unsubscribe();
                        }
                    }));
                }
            })
                .filter(new Func1<String, Boolean>() {
                    @Override
                    public Boolean call(String broadcastServiceState) {
                        // Only ENABLED and DISABLED pass; other connection manager states never
                        // trigger a re-read of the access states.
                        return broadcastServiceState.equals("ENABLED")
                                ||
                                broadcastServiceState.equals("DISABLED");
                    }
                });

        // Merges direct access state changes with connection manager toggles. A toggle carries no
        // states of its own, so when one arrives the map reads the environment's current states.
        final Observable<Collection<MobileAccessState>> mobileAccessStateUpdates =
                mEnvironment.mobileAccessStatesChanged()
                        .mergeWith(broadcastServiceStateUpdates.
                                map(new Func1<String, Collection<MobileAccessState>>() {
                                    @Override
                                    public Collection<MobileAccessState> call(String state) {
                                        return mEnvironment.getMobileAccessStates();
                                    }
                        }));

        // Captured at registration and emitted first through startWith. combineLatest only emits
        // once both of its sources have produced a value, so without this the listener could wait
        // for the first state change.
        final SdkState initialState = new SdkState(
                mShouldBeScanningSubject.getValue(),
                mEnvironment.getMobileAccessStates());

        // After the initial call, each scanning change or state change produces a new SdkState
        // that pairs the latest value from each side.
        final Subscription sdkStateChangedSubscription = Observable.combineLatest(
                mShouldBeScanningSubject,
                mobileAccessStateUpdates,
                new Func2<Boolean, Collection<MobileAccessState>, SdkState>() {
                    @Override
                    public SdkState call(Boolean isScanning, Collection<MobileAccessState> states) {
                        return new SdkState(isScanning, states);
                    }
                })
                .startWith(initialState)
                .subscribe(new Action1<SdkState>() {
                    @Override
                    public void call(SdkState state) {
                        sdkStateListener.onStateChanged(state.isScanning, state.states);
                    }
                });

        mSdkStateListenerDisposables.put(sdkStateListener, new Disposable() {
            @Override
            public void dispose() {
                sdkStateChangedSubscription.unsubscribe();
            }
        });
    }

    @NonNull
    public synchronized FidoService getFidoService() {
        return mFidoService;
    }

    @Override
    public boolean getAutomaticAccessEnabled() {
        return mApplicationState.isAutomaticAccessEnabled();
    }

    @NonNull
    @Override
    public BluetoothScanMode getBluetoothBackgroundScanMode() {
        return mBluetoothConnectionManager.getBluetoothBackgroundScanMode();
    }

    @NonNull
    @Override
    public Collection<SdkFeatureState> getSdkFeatureStates() {
        return mEnvironment.getFeatureStates();
    }

    @Nullable
    @Override
    public MobileCredential getMobileCredential(@NonNull String mobileCredentialIdBase64) {
        // The id is expected as Base64 without line breaks and is decoded to raw bytes before
        // lookup. Malformed input makes Base64.decode throw IllegalArgumentException, and an
        // unknown id may give null.
        final byte[] mobileCredentialId = Base64.decode(mobileCredentialIdBase64, Base64.NO_WRAP);
        return mMobileCredentialService.getMobileCredential(mobileCredentialId);
    }

    /**
     * Throws IllegalStateException unless NOTIFICATIONS was enabled at construction; after that,
     * an already registered listener is ignored.
     */
    @Override
    public void addNotificationsListener(@NonNull NotificationsListener listener) {
        if (!mEnabledFeatures.contains(SdkFeature.NOTIFICATIONS)) {
            throw new IllegalStateException("You must configure the MobileAccessSDK with Notifications as an enabled feature before use.");
        }

        if (mNotificationsListeners.containsKey(listener)) {
            return;
        }

        final Subscription notificationSubscription = mNotificationService.getNotificationUpdates()
                .subscribe(new Action1<Collection<Notification>>() {
                    @Override
                    public void call(Collection<Notification> updatedNotifications) {
                        listener.onNotificationsUpdated(updatedNotifications);
                    }
                });

        // Wrapped in a CompositeSubscription so its Disposable can be released the same way as
        // listeners that hold several subscriptions.
        final CompositeSubscription subscriptions = new CompositeSubscription(notificationSubscription);

        mNotificationsListeners.put(listener, new Disposable(){
            @Override
            public void dispose() {
                subscriptions.unsubscribe();
            }
        });
    }

    /**
     * Unlike the notification, Salto and Digital ID listeners, this one has no feature check. Each
     * update event delivers both the added or updated site keys and the removed ones.
     */
    @Override
    public void addE2eListener(@NonNull E2eEncryptionListener listener) {
        if (mE2eEncryptionListeners.containsKey(listener)) {
            return;
        }

        final Subscription keySubscription = mE2eEncryptionService.getSiteE2eKeyUpdates()
                .subscribe(new Action1<SiteE2eKeyUpdateEvent>() {
                    @Override
                    public void call(SiteE2eKeyUpdateEvent updatedSiteE2eKeys) {
                        listener.onSiteE2eKeyReceived(updatedSiteE2eKeys.addedOrUpdatedSiteE2eKeys,
                                updatedSiteE2eKeys.removedSiteE2eKeys);
                    }
                });

        final CompositeSubscription subscriptions = new CompositeSubscription(keySubscription);

        mE2eEncryptionListeners.put(listener, new Disposable(){
            @Override
            public void dispose() {
                subscriptions.unsubscribe();
            }
        });
    }

    @Nullable
    @Override
    public E2ePublicKeys getE2eSiteAndDeviceKeysForDisplay(MobileCredential credential) throws EncryptionError {
        // Returns null when no site key is stored for the credential, and in that case the device
        // key is not read. Both keys are hex strings, passed device first to E2ePublicKeys.
        final String siteKeyHex = mE2eEncryptionService.getSitePublicKeyAsHex(credential);
        if (siteKeyHex == null) {
            return null;
        }
        return new E2ePublicKeys(mE2eEncryptionService.getDevicePublicKeyAsHex(credential), siteKeyHex);
    }

    /**
     * Two broadcast kinds feed one listener, told apart by ReaderUpdateType: attribute changes and
     * readers becoming unavailable.
     */
    @Override
    public void addReaderUpdateListener(@NonNull ReaderUpdateListener readerUpdateListener) {
        if (mReaderUpdateListeners.containsKey(readerUpdateListener)) {
            return;
        }

        final Subscription subscription = new CompositeSubscription(
            mBackgroundBroadcastService.addReaderUpdateListener(new Action2<Context, ReaderAttributes>() {
                @Override
                public void call(Context context, ReaderAttributes readerAttributes) {
                    readerUpdateListener.onReaderUpdated(readerAttributes, ReaderUpdateType.ATTRIBUTES_CHANGED);
            }}),
            mBackgroundBroadcastService.addReaderUnavailableListener(new Action2<Context, ReaderAttributes>() {
            @Override
            public void call(Context context, ReaderAttributes readerAttributes) {
                readerUpdateListener.onReaderUpdated(readerAttributes, ReaderUpdateType.READER_UNAVAILABLE);
            }}));

        mReaderUpdateListeners.put(readerUpdateListener, new Disposable() {
            @Override
            public void dispose() {
                subscription.unsubscribe();
            }
        });
    }

    /**
     * Throws IllegalStateException unless SALTO was enabled at construction; after that, an
     * already registered listener is ignored.
     */
    @Override
    public void addSaltoUpdateListener(@NonNull SaltoUpdateListener listener) {
        if (!mEnabledFeatures.contains(SdkFeature.SALTO)) {
            throw new IllegalStateException("You must configure the MobileAccessSDK with Salto as an enabled feature before use.");
        }

        if (mSaltoUpdateListeners.containsKey(listener)) {
            return;
        }

        final Subscription saltoSubscription = mSaltoService.getSaltoKeyUpdates()
                .subscribe(new Action1<SaltoKeyUpdateEvent>() {
                    @Override
                    public void call(SaltoKeyUpdateEvent updatedSaltoKey) {
                        listener.onSaltoKeysUpdated(updatedSaltoKey.addedOrUpdatedSaltoKeyIdentifiers, updatedSaltoKey.removedSaltoKeyIdentifiers);
                    }
                });
        final CompositeSubscription subscriptions = new CompositeSubscription(saltoSubscription);

        mSaltoUpdateListeners.put(listener, new Disposable(){
            @Override
            public void dispose() {
                subscriptions.unsubscribe();
            }
        });
    }

    /**
     * Throws IllegalStateException unless DIGITAL_ID was enabled at construction; after that, an
     * already registered listener is ignored.
     */
    @Override
    public void addDigitalIdListener(@NonNull DigitalIdListener listener) {
        if (!mEnabledFeatures.contains(SdkFeature.DIGITAL_ID)) {
            throw new IllegalStateException("You must configure the MobileAccessSDK with Digital ID as an enabled feature before use.");
        }

        if (mDigitalIdListeners.containsKey(listener)) {
            return;
        }

        final Subscription digitalIdSubscription = mDigitalIdService.getDigitalIdUpdates()
                .subscribe(new Action1<DigitalIdUpdateEvent>() {
                    @Override
                    public void call(DigitalIdUpdateEvent updateEvent) {
                        // The last updated time is read from the updates service as each event is
                        // delivered, not when the listener was added.
                        listener.onDigitalIdUpdated(updateEvent.getAddedOrUpdatedDigitalId(),
                                updateEvent.getRemovedDigitalId(),
                                mUpdatesService.getLastUpdatedTime());
                    }
                });
        final CompositeSubscription subscriptions = new CompositeSubscription(digitalIdSubscription);

        mDigitalIdListeners.put(listener, new Disposable(){
            @Override
            public void dispose() {
                subscriptions.unsubscribe();
            }
        });
    }

    /**
     * Requests a sync and reports through the callback: null for each emitted item and the error
     * on failure. A sync that completes without emitting calls nothing.
     */
    @Override
    public void syncCredentialItemUpdates(@NonNull final Runnable1<Throwable> onSyncCompleted) {
        mUpdatesService.notifySyncRequired().subscribe(
            new Action1<Void>() {
                @Override
                public void call(Void v) {
                    onSyncCompleted.call(null);
                }
            },
            new Action1<Throwable>() {
                @Override
                public void call(Throwable error) {
                    onSyncCompleted.call(error);
                }
            }
        );
    }

    /**
     * Same sync request with no caller callback; failures are only logged as warnings.
     */
    @Override
    public void syncCredentialItemUpdates() {
        mUpdatesService.notifySyncRequired().subscribe(
            new Action1<Void>() {
                @Override
                public void call(Void v) {
                }
            },
            new Action1<Throwable>() {
                @Override
                public void call(Throwable error) {
                    LOG.warn("Credential item sync failed", error);
                }
            }
        );
    }

    @Override
    public void sendNotificationToken(@NonNull final String token, @Nullable List<MobileCredential> siteMobileCredentials, @NonNull final Runnable1<SendNotificationTokenResult> onSendCompleted) {
        // collect gathers every credential the token send emits into one list and emits that list
        // once on completion. Success is therefore reported once with the whole list, which is
        // empty if nothing was emitted. An error reports Failure and drops any credentials
        // gathered so far.
        mNotificationService.sendNotificationToken(token, siteMobileCredentials).collect(new Func0<List<MobileCredential>>() {
            @Override
            public List<MobileCredential> call() {
                return new ArrayList<>();
            }
        }, new Action2<List<MobileCredential>, MobileCredential>() {
            @Override
            public void call(List<MobileCredential> list, MobileCredential mobileCredential) {
                list.add(mobileCredential);
            }
        }).subscribe(new NextErrorSubscriber<List<MobileCredential>>() {
            @Override
            public void onNext(List<MobileCredential> updatedMobileCredentials) {
                onSendCompleted.call(new SendNotificationTokenResult.Success(
                        updatedMobileCredentials));
            }

            @Override
            public void onError(Throwable e) {
                onSendCompleted.call(new SendNotificationTokenResult.Failure(e));
            }
        });
    }

    @Override
    public void deleteNotification(@NonNull Notification notification) {
        mNotificationService.deleteNotification(notification);
    }

    @Override
    public void markNotificationAsRead(@NonNull Notification notification) {
        mNotificationService.markNotificationAsRead(notification);
    }

    /**
     * Disposes the stored subscriptions, then drops the entry so the same listener can be added
     * again later. Removing a listener that is not registered does nothing.
     */
    @Override
    public void removeAutomaticAccessListener(@NonNull final AutomaticAccessListener accessListener) {
        final Disposable disposable = mAccessListenerDisposables.get(accessListener);
        if (disposable != null) {
            disposable.dispose();
            mAccessListenerDisposables.remove(accessListener);
        }
    }

    @Override
    public void removeSdkStateListener(@NonNull final SdkStateListener sdkStateListener) {
        final Disposable disposable = mSdkStateListenerDisposables.get(sdkStateListener);
        if (disposable == null) {
            return;
        }
        disposable.dispose();
        mSdkStateListenerDisposables.remove(sdkStateListener);
    }

    /**
     * A single Disposable releases both the feature state subscription and the feature error
     * subscription.
     */
    @Override
    public void removeSdkFeatureStateListener(@NonNull SdkFeatureStateListener listener) {
        final Disposable listenerDisposable = mFeatureStateListenerDisposables.get(listener);
        if (listenerDisposable != null) {
            mFeatureStateListenerDisposables.remove(listener);
            listenerDisposable.dispose();
        }
    }

    /**
     * The remaining remove methods follow the same pattern: dispose the entry if there is one,
     * otherwise do nothing.
     */
    @Override
    public void removeNotificationsListener(@NonNull NotificationsListener listener) {
        final Disposable listenerDisposable = mNotificationsListeners.get(listener);
        if (listenerDisposable != null) {
            listenerDisposable.dispose();
            mNotificationsListeners.remove(listener);
        }
    }

    @Override
    public void removeE2eListener(E2eEncryptionListener listener) {
        final Disposable listenerDisposable = mE2eEncryptionListeners.get(listener);
        if (listenerDisposable != null) {
            listenerDisposable.dispose();
            mE2eEncryptionListeners.remove(listener);
        }
    }

    @Override
    public void removeReaderUpdateListener(@NonNull ReaderUpdateListener listener) {
        final Disposable disposable = mReaderUpdateListeners.get(listener);
        if (disposable != null) {
            disposable.dispose();
            mReaderUpdateListeners.remove(listener);
        }
    }

    @Override
    public void removeSaltoUpdateListener(@NonNull SaltoUpdateListener listener) {
        final Disposable listenerDisposable = mSaltoUpdateListeners.get(listener);
        if (listenerDisposable != null) {
            listenerDisposable.dispose();
            mSaltoUpdateListeners.remove(listener);
        }
    }

    @Override
    public void removeDigitalIdListener(@NonNull DigitalIdListener listener) {
        final Disposable listenerDisposable = mDigitalIdListeners.get(listener);
        if (listenerDisposable != null) {
            listenerDisposable.dispose();
            mDigitalIdListeners.remove(listener);
        }
    }

    /**
     * Adding a listener that is already registered is ignored. The state stream starts with the
     * current feature states, so the listener is called straight away and then on each change.
     */
    @Override
    public void addSdkFeatureStateListener(@NonNull final SdkFeatureStateListener listener) {
        if (mFeatureStateListenerDisposables.containsKey(listener)) {
            return;
        }

        final Subscription stateChangedSubscription = mEnvironment.featureStatesChanged()
                .startWith(mEnvironment.getFeatureStates())
                .subscribe(new Action1<Collection<SdkFeatureState>>() {
                    @Override
                    public void call(Collection<SdkFeatureState> features) {
                        listener.onFeatureStatesChanged(features);
                    }
                });

        // Error streams are chosen from the features enabled at construction. E2E key errors are
        // included whenever any feature is enabled, whichever it is, and each other stream only
        // with its own feature. With no features enabled the list is empty, merge completes at
        // once, and onFeatureError is never called.
        List<Observable<?>> featureErrors = new ArrayList<>();

        if (!mEnabledFeatures.isEmpty()) {
            featureErrors.add(mE2eEncryptionService.getSiteE2eKeyErrors());
        }

        if (mEnabledFeatures.contains(SdkFeature.NOTIFICATIONS)) {
            featureErrors.add(mNotificationService.getNotificationUpdateErrors());
        }

        if (mEnabledFeatures.contains(SdkFeature.SALTO)) {
            featureErrors.add(mSaltoService.getSaltoUpdateErrors());
        }

        if (mEnabledFeatures.contains(SdkFeature.DIGITAL_ID)) {
            featureErrors.add(mDigitalIdService.getDigitalIdUpdateErrors());
        }

        // cast expects every merged item to be an Error, which is the type onFeatureError takes.
        final Subscription featureErrorSubscription = Observable.merge(featureErrors)
                .cast(Error.class)
                .subscribe(new Action1<Error>() {
                    @Override
                    public void call(Error error) {
                        listener.onFeatureError(error);
                    }
                });

        mFeatureStateListenerDisposables.put(listener, new Disposable() {
            @Override
            public void dispose() {
                stateChangedSubscription.unsubscribe();
                featureErrorSubscription.unsubscribe();
            }
        });
    }

    @Override
    public void setIsNfcPreferred(final boolean isNfcPreferred) {
        // true selects NFC and false selects BLE; no other connection type can be set through this
        // method.
        mApplicationState.setPreferredConnectionType(
                isNfcPreferred ? ConnectionType.NFC : ConnectionType.BLE);
    }

    @Override
    public void setAutomaticAccessEnabled(final boolean isEnabled) {
        mApplicationState.setAutomaticAccessEnabled(isEnabled);
    }

    @Override
    public void setBluetoothBackgroundScanMode(@NonNull BluetoothScanMode bluetoothBackgroundScanMode) {
        mBluetoothConnectionManager.setBluetoothBackgroundScanMode(bluetoothBackgroundScanMode);
    }

    @Override
    public void setBluetoothConnectionSensitivity(@NonNull BluetoothConnectionSensitivity sensitivity) {
        mBluetoothConnectionManager.setBluetoothConnectionSensitivity(sensitivity);
    }

    /**
     * Completion comes either from the first MANUAL DISCONNECTED event after registration or from
     * a synchronous connect failure. onAccessStarted is called for a MANUAL INITIALISING event
     * that arrives before then.
     */
    @Override
    public void requestAccess(@NonNull Reader reader, @NonNull final AccessListener accessListener) {
        // A Ref holds the subscription because the callback must unregister itself, yet it is
        // created before addConnectionStateListener returns the registration. If DISCONNECTED
        // arrived before set ran, get would return null and the guard below would skip the
        // unsubscribe.
        final Ref<Subscription> subscriptionRef = new Ref<>(null);
        subscriptionRef.set(mBackgroundBroadcastService.addConnectionStateListener(
            new Action5<Context, Reader, ConnectReason, ReaderConnectionState, Parcelable>() {
                @Override
                public void call(Context context,
                                 Reader connectedReader,
                                 ConnectReason connectReason,
                                 ReaderConnectionState readerConnectionState,
                                 Parcelable parcelable) {
                    // Events are filtered only on ConnectReason.MANUAL, not on reader.
                    // onAccessStarted reports the requested reader, while completions report the
                    // reader carried by the event.
                    if (connectReason != ConnectReason.MANUAL) {
                        return;
                    }

                    switch (readerConnectionState) {
                        case INITIALISING:
                            accessListener.onAccessStarted(reader);
                            break;
                        case DISCONNECTED:
                            // Unregisters before reporting, so later broadcast events cannot
                            // produce a second completion for this request.
                            final Subscription subscription = subscriptionRef.get();
                            if (subscription != null && !subscription.isUnsubscribed()) {
                                subscription.unsubscribe();
                            }

                            // Classified as in the automatic listener, except for the fallback
                            // message text. A non-AccessDecision AuthenticationResult throws
                            // FatalError after the registration has already been released.
                            if (parcelable instanceof AuthenticationResult) {
                                if (parcelable instanceof AuthenticationResult.AccessDecision) {
                                    AuthenticationResult.AccessDecision authenticationResult = (AuthenticationResult.AccessDecision) parcelable;
                                    accessListener.onAccessCompleted(connectedReader, authenticationResult.accessResult, null);
                                } else {
                                    throw new FatalError("requestAccess failed: unexpected result returned");
                                }
                            } else if (parcelable instanceof ReaderConnectionError) {
                                accessListener.onAccessCompleted(
                                        connectedReader, null, (ReaderConnectionError) parcelable);
                            } else if (parcelable instanceof Throwable) {
                                accessListener.onAccessCompleted(
                                        connectedReader, null,
                                        new ReaderConnectionError.Unexpected((Throwable) parcelable));
                            } else {
                                accessListener.onAccessCompleted(
                                        connectedReader, null,
                                        new ReaderConnectionError.Unexpected("Unexpected result: " + parcelable));
                            }
                            break;
                        default:
                    }
                }
            }));

        // A ReaderConnectionError thrown by connectToDevice is handled here: the broadcast
        // registration is released and the error is reported against the requested reader.
        try {
            mBluetoothConnectionManager.connectToDevice(reader.getId(), new AuthenticationRequest(
                    ConnectReason.MANUAL, ReaderAction.requestAccess));
        } catch (ReaderConnectionError readerConnectionError) {
            final Subscription subscription = subscriptionRef.get();
            if (subscription != null && !subscription.isUnsubscribed()) {
                subscription.unsubscribe();
            }
            accessListener.onAccessCompleted(reader, null, readerConnectionError);
        }
    }

    /**
     * Same one-shot pattern as requestAccess, but only DISCONNECTED is handled and there is no
     * started callback. The callback's reader parameter shadows the requested reader, so
     * completions report the event's reader with the requested action.
     */
    @Override
    public void requestReaderAction(@NonNull Reader reader, @NonNull ReaderAction action,
                                    @NonNull final ReaderActionListener readerActionListener) {
        final Ref<Subscription> subscriptionRef = new Ref<>(null);
        subscriptionRef.set(mBackgroundBroadcastService.addConnectionStateListener(
                new Action5<Context, Reader, ConnectReason, ReaderConnectionState, Parcelable>() {
                    @Override
                    public void call(Context context,
                                     Reader reader,
                                     ConnectReason connectReason,
                                     ReaderConnectionState readerConnectionState,
                                     Parcelable parcelable) {
                        if (connectReason != ConnectReason.MANUAL) {
                            return;
                        }

                        if (readerConnectionState == ReaderConnectionState.DISCONNECTED) {
                            final Subscription subscription = subscriptionRef.get();
                            if (subscription != null && !subscription.isUnsubscribed()) {
                                subscription.unsubscribe();
                            }

                            if (parcelable instanceof AuthenticationResult) {
                                // An Override result with isSuccessful true reports a null error,
                                // and false reports Forbidden. Any other AuthenticationResult kind
                                // throws FatalError.
                                if (parcelable instanceof AuthenticationResult.Override) {
                                    AuthenticationResult.Override authenticationResult = (AuthenticationResult.Override) parcelable;

                                    if (authenticationResult.isSuccessful) {
                                        readerActionListener.onReaderActionCompleted(
                                                reader,
                                                action,
                                                null);
                                    } else {
                                        readerActionListener.onReaderActionCompleted(
                                                reader,
                                                action,
                                                new ReaderConnectionError.Forbidden());
                                    }
                                } else {
                                    throw new FatalError("requestReaderAction failed: unexpected result type returned");
                                }
                            } else if (parcelable instanceof ReaderConnectionError) {
                                readerActionListener.onReaderActionCompleted(
                                        reader,
                                        action,
                                        (ReaderConnectionError) parcelable);
                            } else if (parcelable instanceof Throwable) {
                                readerActionListener.onReaderActionCompleted(
                                        reader,
                                        action,
                                        new ReaderConnectionError.Unexpected((Throwable) parcelable));
                            } else {
                                readerActionListener.onReaderActionCompleted(
                                        reader,
                                        action,
                                        new ReaderConnectionError.Unexpected("Unexpected result: " + parcelable));
                            }
                        }
                    }
                }));

        // The requested action is sent as is. A synchronous ReaderConnectionError releases the
        // registration and completes with the requested reader and action.
        try {
            mBluetoothConnectionManager.connectToDevice(reader.getId(), new AuthenticationRequest(
                    ConnectReason.MANUAL, action));
        } catch (ReaderConnectionError readerConnectionError) {
            final Subscription subscription = subscriptionRef.get();
            if (subscription != null && !subscription.isUnsubscribed()) {
                subscription.unsubscribe();
            }
            readerActionListener.onReaderActionCompleted(reader, action, readerConnectionError);
        }
    }

    /**
     * Same one-shot pattern, sending ReaderAction.enumerate. Success delivers the result's
     * readerActions, and every failure path delivers null actions with an error.
     */
    @Override
    public void enumerateReaderActions(@NonNull Reader reader, @NonNull final ReaderActionEnumerationListener listener) {
        final Ref<Subscription> subscriptionRef = new Ref<>(null);
        subscriptionRef.set(mBackgroundBroadcastService.addConnectionStateListener(
                new Action5<Context, Reader, ConnectReason, ReaderConnectionState, Parcelable>() {
                    @Override
                    public void call(Context context,
                                     Reader reader,
                                     ConnectReason connectReason,
                                     ReaderConnectionState readerConnectionState,
                                     Parcelable parcelable) {
                        if (connectReason != ConnectReason.MANUAL) {
                            return;
                        }

                        if (readerConnectionState == ReaderConnectionState.DISCONNECTED) {
                            final Subscription subscription = subscriptionRef.get();
                            if (subscription != null && !subscription.isUnsubscribed()) {
                                subscription.unsubscribe();
                            }

                            if (parcelable instanceof AuthenticationResult) {
                                if (parcelable instanceof AuthenticationResult.Enumerate) {
                                    AuthenticationResult.Enumerate authenticationResult = (AuthenticationResult.Enumerate) parcelable;
                                    // An unsuccessful Enumerate result reports Forbidden and drops
                                    // its readerActions.
                                    if (authenticationResult.isSuccessful) {
                                        listener.onReaderActionEnumerationCompleted(
                                                reader,
                                                authenticationResult.readerActions,
                                                null);
                                    } else {
                                        listener.onReaderActionEnumerationCompleted(
                                                reader,
                                                null,
                                                new ReaderConnectionError.Forbidden());
                                    }
                                } else {
                                    throw new FatalError("enumerateReaderActions failed: unexpected result type returned");
                                }

                            } else if (parcelable instanceof ReaderConnectionError) {
                                listener.onReaderActionEnumerationCompleted(
                                        reader,
                                        null,
                                        (ReaderConnectionError) parcelable);
                            } else if (parcelable instanceof Throwable) {
                                listener.onReaderActionEnumerationCompleted(
                                        reader,
                                        null,
                                        new ReaderConnectionError.Unexpected((Throwable) parcelable));
                            } else {
                                listener.onReaderActionEnumerationCompleted(
                                        reader,
                                        null,
                                        new ReaderConnectionError.Unexpected("Unexpected result: " + parcelable));
                            }
                        }
                    }
                }));

        try {
            mBluetoothConnectionManager.connectToDevice(reader.getId(), new AuthenticationRequest(
                    ConnectReason.MANUAL, ReaderAction.enumerate));
        } catch (ReaderConnectionError readerConnectionError) {
            final Subscription subscription = subscriptionRef.get();
            if (subscription != null && !subscription.isUnsubscribed()) {
                subscription.unsubscribe();
            }
            listener.onReaderActionEnumerationCompleted(reader, null, readerConnectionError);
        }
    }

    /**
     * Turns a user-entered address into the invitations endpoint. The rebuilt URI always uses
     * https, the parsed host, the given port or 443 when there is none, and the path or
     * /api/invitations when the path is empty or a single slash. It then adds /siteInterfaceName
     * when that is non-empty, and the raw query. For example, a bare host name with site interface
     * name lobby gives https, that host, port 443 and path /api/invitations/lobby.
     */
    @Override
    public URI resolveInvitationUri(@NonNull String explicitUri, @NonNull String siteInterfaceName) throws URISyntaxException {
        final String uriWithScheme;
        // A scheme in the input only helps parsing; it is dropped when the string is rebuilt, so
        // an http input without a port still yields https on port 443.
        if (explicitUri.contains("://")) {
            uriWithScheme = explicitUri;
        } else {
            uriWithScheme = "https://" + explicitUri;
        }

        final URI uri = new URI(uriWithScheme);

        int port = uri.getPort();
        String host = uri.getHost();
        // Raw path and query keep their percent-encoding, so they are copied into the new string
        // without being encoded twice.
        String path = uri.getRawPath();
        String query = uri.getRawQuery();

        final String invitationsPath;
        if (path == null || path.isEmpty() || path.equals("/")) {
            invitationsPath = "/api/invitations";
        } else {
            invitationsPath = path;
        }

        final String fixedTenantInvitationUriString = "https://" + host
                + ":" + (port == -1 ? 443 : port)
                + invitationsPath
                + (siteInterfaceName.isEmpty() ? "" : "/" + siteInterfaceName)
                + (query == null || query.isEmpty() ? "" : "?" + query);

        // A URISyntaxException from either parse reaches the caller through the throws clause.
        return new URI(fixedTenantInvitationUriString);
    }

    @Override
    public void startOpeningSaltoDoor(@NonNull SaltoKeyIdentifier saltoKeyIdentifier, @NonNull SaltoAccessListener accessListener) {
        // Hands off directly; unlike addSaltoUpdateListener, this call does not check for the
        // SALTO feature.
        mSaltoService.startOpeningSaltoDoor(saltoKeyIdentifier, accessListener);
    }

    /**
     * Obtains a JWT in three steps. An unauthenticated GET of the session URI must answer 401 with
     * a challenge, the FIDO service then authenticates the returned requests, and a POST of the
     * result must answer 200 with a token. Results and errors reach the caller only through
     * jwtResultListener.
     */
    @Override
    public void authenticateCredential(@NonNull final MobileCredential mobileCredential,
                                       @NonNull final MobileCredentialAuthType authenticateType,
                                       final Boolean isSecondFactor,
                                       final int serviceKind,
                                       @NonNull final JwtResultListener jwtResultListener) {
        // serviceKind selects which network service the factory creates; the same service sends
        // both the GET and the POST.
        final NetworkService unauthenticatedNetworkService = mNetworkServiceFactory.create(serviceKind);
        final URI mobileCredentialSessionUri;

        try {
            // The Android Uri builder appends isSecondFactor, as the text of the Boolean, to any
            // existing query with encoding, and the result is reparsed as a java.net.URI.
            String uriString = Uri.parse(mobileCredential.getSessionUri().toString())
                    .buildUpon()
                    .appendQueryParameter("isSecondFactor", isSecondFactor.toString())
                    .build().toString();

            mobileCredentialSessionUri = new URI(uriString);
        } catch (URISyntaxException error) {
            // A parse failure here is thrown synchronously as FatalError before any request
            // starts, rather than being reported to the listener.
            throw new FatalError("Can't reconstruct URI?", error);
        }

        // Only a 401 is accepted here: the GET is expected to be refused, with a body describing
        // how to authenticate.
        unauthenticatedNetworkService.get(mobileCredentialSessionUri)
        .lift(new ExpectHttpStatusCode<>(401))
        .flatMap(new Func1<JsonHttpResponse, Observable<JsonHttpResponse>>() {
            @Override
            public Observable<JsonHttpResponse> call(JsonHttpResponse fetchAuthTypeResponse) {
                JSONObject json = fetchAuthTypeResponse.getJson();
                Objects.requireNonNull(json);
                JSONWrapper root = new JSONWrapper(json);

                // The challenge body must hold authenticate.href and an authenticateRequests
                // array. requireNonNull turns a missing value into a NullPointerException, which
                // the stream delivers to onError and which ends up as Unexpected.
                String authenticateHref = root.get("authenticate").get("href").asString();
                Objects.requireNonNull(authenticateHref);
                final URI authenticateUri = URI.create(authenticateHref);
                final JSONArray fidoRequests = root.get("authenticateRequests").asJsonArray();
                Objects.requireNonNull(fidoRequests);
                // The FIDO service gets the server's requests together with the credential's
                // facility id and name.
                return mFidoService.authenticate(
                        fidoRequests,
                        mobileCredential.getFacilityId(),
                        mobileCredential.getFacilityName())
                .flatMap(new Func1<JSONObject, Observable<JsonHttpResponse>>() {
                    @Override
                    public Observable<JsonHttpResponse> call(JSONObject response) {
                        try {
                            // The single FIDO response object is wrapped in a one-element array by
                            // reparsing its JSON text inside brackets. A JSONException becomes an
                            // error Observable rather than a thrown exception.
                            return unauthenticatedNetworkService.post(
                                    authenticateUri,
                                    new JSONObject()
                                            .put("authenticationResponse", new JSONArray("[ " + response + " ]"))
                                            .put("authType", MobileCredentialAuthTypeStringValue(authenticateType)),
                                    256
                            ).lift(new ExpectHttpStatusCode<JsonHttpResponse>(200));
                        } catch (JSONException error) {
                            return Observable.error(error);
                        }
                    }
                });
            }
        })
        .map(new Func1<JsonHttpResponse, String>() {
            @Override
            public String call(JsonHttpResponse authenticateResponse) {
                JSONObject json = authenticateResponse.getJson();
                Objects.requireNonNull(json);
                return new JSONWrapper(json).get("token").asString();
            }
        })
        .subscribe(new NextErrorSubscriber<String>() {
            @Override
            public void onNext(String jwt) {
                // A token that reads as null is reported as Unexpected rather than passed on as a
                // Jwt.
                if (jwt != null) {
                    jwtResultListener.onJwtResult(new Jwt(jwt), null);
                } else {
                    jwtResultListener.onJwtResult(null, new AuthenticationTokenError.Unexpected(new Exception("The final response contained no JWT")));
                }
            }

            @Override
            public void onError(Throwable error) {
                // Errors are mapped in order. An InvalidHttpStatusCodeException with status 404
                // becomes CredentialNotFound, and any other status becomes Unexpected.
                // UnknownHostException, SocketException and SocketTimeoutException become
                // NetworkError. A FidoAuthenticationException whose result is CANCELED becomes
                // Cancelled, and everything else becomes Unexpected.
                if (error instanceof InvalidHttpStatusCodeException) {
                    InvalidHttpStatusCodeException httpError = (InvalidHttpStatusCodeException) error;
                    if (httpError.getStatusCode() == 404) {
                        jwtResultListener.onJwtResult(null, new AuthenticationTokenError.CredentialNotFound());
                    } else {
                        jwtResultListener.onJwtResult(null, new AuthenticationTokenError.Unexpected(httpError));
                    }
                } else if (
                    (error instanceof UnknownHostException) ||
                    (error instanceof SocketException) ||
                    (error instanceof SocketTimeoutException)
                ) {
                    jwtResultListener.onJwtResult(null, new AuthenticationTokenError.NetworkError(error));
                } else if (error instanceof FidoAuthenticationException && ((FidoAuthenticationException) error).getResult() == FidoResult.CANCELED) {
                    jwtResultListener.onJwtResult(null, new AuthenticationTokenError.Cancelled());
                } else {
                    jwtResultListener.onJwtResult(null, new AuthenticationTokenError.Unexpected(error));
                }
            }
        });
    }

    @NonNull
    @Override
    public Collection<MobileAccessState> getMobileAccessStates() {
        return mEnvironment.getMobileAccessStates();
    }

    /**
     * The new flag goes to the subject first so SDK state listeners see it, then into application
     * state, and finally the connection manager is enabled or disabled. Passing the current value
     * repeats all three steps and emits the flag again.
     */
    @Override
    public void setScanning(boolean scanning) {
        mShouldBeScanningSubject.onNext(scanning);
        mApplicationState.setIsScanningEnabled(scanning);
        if (scanning) {
            mBluetoothConnectionManager.enable();
        } else {
            mBluetoothConnectionManager.disable();
        }
    }
}
