/*
 * Pulls paged credential updates from the cloud for every active mobile credential and stores each
 * page through the registered child delegates. Each credential's chain creates a session, resumes
 * from its last known update link, and follows next links until a page reports sync completed.
 * Each page is saved in one database transaction along with the next link and update time, which
 * are also cached in memory. Errors are handled per credential and never fail the whole sync:
 * network failures raise the connection-error flag, other errors go to the delegates, and a 404
 * marks the credential revoked. notifySyncRequired lets concurrent callers share one in-flight
 * sync.
 */
package com.mellarel.security.mobileaccess;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.net.URI;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rx.Observable;
import rx.Subscriber;
import rx.exceptions.Exceptions;
import rx.functions.Action1;
import rx.functions.Func0;
import rx.functions.Func1;
import rx.subjects.BehaviorSubject;

/**
 * A service for retrieving updates
 */
class DefaultUpdatesService implements UpdatesService {
    private static final Logger LOG = LoggerFactory.getLogger(DefaultUpdatesService.class);

    private final CloudSessionFactory mCloudSessionFactory;

    private final MobileCredentialService mMobileCredentialService;

    private final DatabaseOpener mOpenDatabase;

    /**
     * Every stored page is passed to each delegate in this list, in registration order.
     */
    private final List<ChildUpdateServiceDelegate> mServices = new ArrayList<>();

    /**
     * Starts false. It becomes true after a network failure, and false again after a successful
     * page or any other error.
     */
    private final BehaviorSubject<Boolean> mCloudConnectionErrorSubject = BehaviorSubject.create(false);

    /**
     * Non-null only while a sync is running. It is read and written under this object's monitor.
     */
    @Nullable
    private Observable<Void> mCurrentSyncTask = null;
    /**
     * Keyed by the credential id as given. The database stores the same link under the
     * Base64-decoded id.
     */
    private final Map<String, URI> mLastUpdateLinks = new HashMap<>();

    @Nullable
    private Date mLastUpdatedTime;

    public DefaultUpdatesService(final MobileCredentialService mobileCredentialService, final CloudSessionFactory cloudSessionFactory, final DatabaseOpener openDatabase) {
        mMobileCredentialService = mobileCredentialService;
        mCloudSessionFactory = cloudSessionFactory;
        mOpenDatabase = openDatabase;

        // Revocations go to whichever delegates are registered when the event arrives, not when
        // the service was built.
        mobileCredentialService.sharedCredentialsRevoked()
                .subscribe(new Action1<Collection<RevokedSharedCredential>>() {
                    @Override
                    public void call(final Collection<RevokedSharedCredential> revokedSharedCredentials) {
                        onSharedCredentialsRevoked(revokedSharedCredentials);
                    }
                });
    }

    private Observable<MobileCredentialUpdate> fetchRemoteUpdates() {
        // With no active credentials the merged stream completes at once, so the sync finishes
        // without network calls.
        final Collection<MobileCredential> mobileCredentials = mMobileCredentialService.getMobileCredentials(MobileCredentialFilter.ACTIVE_ONLY);

        final List<Observable<MobileCredentialUpdate>> updateTasks = new ArrayList<>();
        for (final MobileCredential currentMobileCredential : mobileCredentials) {
            final String mobileCredentialId = currentMobileCredential.getId();
            final Observable<MobileCredentialUpdate> updateTask = mCloudSessionFactory.create(currentMobileCredential).flatMap(new Func1<CloudSession, Observable<MobileCredentialUpdate>>() {
                @Override
                public Observable<MobileCredentialUpdate> call(final CloudSession cloudSession) {
                    // Resolved once the session exists, so paging resumes from the last saved
                    // link.
                    final URI updatesRelativeUri = getUpdatesUri(mobileCredentialId, cloudSession);
                    return getUpdatesFromCloud(cloudSession, updatesRelativeUri);
                }
            }).doOnNext(new Action1<MobileCredentialUpdate>() {
                @Override
                public void call(final MobileCredentialUpdate mobileCredentialUpdate) {
                    mCloudConnectionErrorSubject.onNext(false);

                    final Map<ChildUpdateServiceDelegate, Object> saveStateMap = new HashMap<>();

                    // One timestamp is written both to the database and to the in-memory field, so
                    // the two agree.
                    final Date lastUpdateTime = new Date();
                    // The delegate saves, the next link and the time share one transaction. If any
                    // step throws, complete is never reached, and RxJava routes the exception from
                    // doOnNext to the error handler below.
                    try (final Database database = mOpenDatabase.openDatabase()) {
                        try (final Transaction txn = database.beginTransaction()) {
                            for (final ChildUpdateServiceDelegate childService : mServices) {
                                final Object saveState = childService.save(database, currentMobileCredential, mobileCredentialUpdate);
                                saveStateMap.put(childService, saveState);
                            }

                            // update last update URI and time
                            database.setLastUpdateUri(Util.decodeBase64(currentMobileCredential.getId()), mobileCredentialUpdate.next.href);
                            database.setLastUpdateTime(lastUpdateTime);

                            txn.complete();
                        }
                    }

                    // The cache changes only after the transaction block exits normally, so a
                    // failed save leaves the next request at the old link.
                    mLastUpdateLinks.put(mobileCredentialId, mobileCredentialUpdate.next.href);
                    mLastUpdatedTime = lastUpdateTime;

                    // The current mobile credential has now been updated locally.  Call the onAfterSave(...) method
                    // on each child service.
                    for (final Map.Entry<ChildUpdateServiceDelegate, Object> childServiceStateEntry : saveStateMap.entrySet()) {
                        // Runs after the database is closed and receives the state each delegate
                        // returned from save. It iterates a HashMap, so the order is not the
                        // registration order.
                        final ChildUpdateServiceDelegate childService = childServiceStateEntry.getKey();
                        childService.onAfterSave(currentMobileCredential, childServiceStateEntry.getValue());
                    }
                }
            }).onErrorResumeNext(new Func1<Throwable, Observable<? extends MobileCredentialUpdate>>() {
                @Override
                public Observable<? extends MobileCredentialUpdate> call(final Throwable throwable) {
                    // A network failure only sets the flag. Delegates are not told and nothing is
                    // written.
                    if (throwable instanceof CloudNetworkConnectionError.NetworkFailure) {
                        mCloudConnectionErrorSubject.onNext(true);
                    } else {
                        mCloudConnectionErrorSubject.onNext(false);
                        for (final ChildUpdateServiceDelegate service : mServices) {
                            service.onError(currentMobileCredential, throwable);
                        }
                        // A 404 marks the credential revoked. A failure to mark it is logged and
                        // not rethrown, so the resume below still runs.
                        if (throwable instanceof CloudNetworkConnectionError.MobileCredentialNotFound) {
                            // Mark the current mobile credential as revoked
                            LOG.info("Mobile credential ({}) has been deleted - marking it as REVOKED", currentMobileCredential.getId());

                            try {
                                try (final Database database = mOpenDatabase.openDatabase()) {
                                    database.markMobileCredentialRevoked(Util.decodeBase64(currentMobileCredential.getId()));
                                }
                            } catch (Exception e) {
                                LOG.error("Failed to mark Mobile credential as revoked", e);
                            }
                        }
                    }

                    // Don't throw the errors across further
                    return Observable.just(null);
                }
            });

            updateTasks.add(updateTask);
        }

        // Subscribes to all credential chains at once. Each chain resumes its own errors, so a
        // failing credential emits null instead of ending the others.
        return Observable.merge(updateTasks);
    }

    private Observable<MobileCredentialUpdate> getUpdatesFromCloud(@NonNull final CloudSession cloudSession, @NonNull final URI relativeUri) {
        // Emits each page before fetching the next. Example: pages A and B are incomplete and C
        // reports syncCompleted, so the stream emits A, B, C in order. If fetching C fails, A and
        // B stay saved and the cached link points at B's next.
        return getUpdatesInternal(cloudSession, relativeUri, true)
                .flatMap(new Func1<MobileCredentialUpdate, Observable<? extends MobileCredentialUpdate>>() {
                    @Override
                    public Observable<? extends MobileCredentialUpdate> call(final MobileCredentialUpdate mobileCredentialUpdate) {
                        if (mobileCredentialUpdate.syncCompleted()) {
                            return Observable.just(mobileCredentialUpdate);
                        }

                        // Notify of updates and fetch more
                        return Observable.concat(Observable.just(mobileCredentialUpdate),
                                getUpdatesFromCloud(cloudSession, mobileCredentialUpdate.next.href)); // recursive
                    }
                });
    }

    /**
     * The flag bounds retries: the first call passes true and the retry after recreating the
     * session passes false.
     */
    private Observable<MobileCredentialUpdate> getUpdatesInternal(@NonNull final CloudSession cloudSession, @NonNull final URI updatesUri, final boolean recreateOnUnauthorized) {
        return cloudSession.get(updatesUri).flatMap(new Func1<JsonHttpResponse, Observable<MobileCredentialUpdate>>() {
            @Override
            public Observable<MobileCredentialUpdate> call(final JsonHttpResponse jsonHttpResponse) {
                try {
                    switch (jsonHttpResponse.getStatusCode()) {
                        case 200:
                            // continue
                            break;
                        // On 401 the session is recreated and the same URI is requested again with
                        // the new session, once; a further 401 fails with UnexpectedStatusCode.
                        case 401:
                            if (!recreateOnUnauthorized) {
                                return Observable.error(new CloudNetworkConnectionError.UnexpectedStatusCode(jsonHttpResponse.getStatusCode()));
                            }
                            return cloudSession.recreate().flatMap(new Func1<CloudSession, Observable<MobileCredentialUpdate>>() {
                                @Override
                                public Observable<MobileCredentialUpdate> call(final CloudSession supplier) {
                                    return getUpdatesInternal(supplier, updatesUri, false);
                                }
                            });
                        case 404:
                            return Observable.error(new CloudNetworkConnectionError.MobileCredentialNotFound());
                        default:
                            return Observable.error(new CloudNetworkConnectionError.UnexpectedStatusCode(jsonHttpResponse.getStatusCode()));
                    }

                    // A 200 with no JSON body falls to the IllegalStateException, so it takes the
                    // non-network error path and reaches the delegates.
                    final MobileCredentialUpdate mobileCredentialUpdate = jsonHttpResponse.getJson() != null
                            ? new MobileCredentialUpdate(jsonHttpResponse.getJson())
                            : null;

                    if (mobileCredentialUpdate != null) {
                        return Observable.just(mobileCredentialUpdate);
                    }

                    throw new IllegalStateException("Updates response json missing");
                } catch (final Exception e) {
                    // Exceptions.propagate rethrows runtime exceptions unchanged and wraps checked
                    // ones. flatMap turns the throw into an onError.
                    throw Exceptions.propagate(e);
                }
            }
        });
    }

    private URI getUpdatesUri(final String mobileCredentialId, final CloudSession cloudSession) {
        // Lookup order is memory cache, then database, then the session entrypoint's updates link.
        // The database is opened only on a cache miss.
        URI updatesUri = mLastUpdateLinks.get(mobileCredentialId);
        if (updatesUri == null) {
            try (final Database database = mOpenDatabase.openDatabase()) {
                updatesUri = database.getLastUpdateUri(Util.decodeBase64(mobileCredentialId));
            }
        }
        if (updatesUri != null) {
            return updatesUri;
        } else {
            return cloudSession.getEntrypoint().updates.href;
        }
    }

    private void onSharedCredentialsRevoked(@NonNull final Collection<RevokedSharedCredential> revokedSharedCredentials) {
        for (final ChildUpdateServiceDelegate service : mServices) {
            service.onSharedCredentialsRevoked(revokedSharedCredentials);
        }
    }

    @Override
    public void addChildService(@NonNull final ChildUpdateServiceDelegate service) {
        mServices.add(service);
    }

    @NonNull
    @Override
    public Observable<Boolean> cloudConnectionErrorStateChanged() {
        // The BehaviorSubject replays the current value to each new subscriber, and after that
        // only actual changes pass.
        return mCloudConnectionErrorSubject.distinctUntilChanged();
    }

    @Nullable
    @Override
    public Date getLastUpdatedTime()  {
        // Loaded lazily. If the database also returns null, the next call queries it again.
        if (mLastUpdatedTime == null) {
            try (final Database database = mOpenDatabase.openDatabase()) {
                mLastUpdatedTime = database.getLastUpdateTime();
            }
        }
        return mLastUpdatedTime;
    }

    @Override
    public boolean hasCloudConnectionError() {
        return mCloudConnectionErrorSubject.getValue();
    }

    @Override
    @NonNull
    public Observable<Void> notifySyncRequired() {
        // Deferred so the check for a running sync happens at subscription time, not when this
        // method is called.
        return Observable.defer(new Func0<Observable<Void>>() {
            @Override
            public Observable<Void> call() {
                // The lock makes concurrent subscribers either create the task or join the
                // existing one, never both create it.
                synchronized (DefaultUpdatesService.this) {
                    final Observable<Void> currentSyncTask = mCurrentSyncTask;
                    if (currentSyncTask == null) {
                        // With share, every subscriber joins a single upstream fetch. The fetch
                        // starts with the first subscriber and is unsubscribed once all of them
                        // leave.
                        final Observable<Void> newSyncTask = Observable.<Void>create(new Observable.OnSubscribe<Void>() {
                            @Override
                            public void call(final Subscriber<? super Void> subscriber) {
                                subscriber.add(fetchRemoteUpdates()
                                        .subscribe(new Subscriber<MobileCredentialUpdate>() {
                                            @Override
                                            public void onCompleted() {
                                                synchronized (DefaultUpdatesService.this) {
                                                    // Cleared before notifying, so a subscriber that
                                                    // asks for another sync from its completion starts a
                                                    // fresh one instead of rejoining this one.
                                                    mCurrentSyncTask = null;
                                                    // The Void stream signals completion with a single
                                                    // null item.
                                                    subscriber.onNext(null);
                                                    subscriber.onCompleted();
                                                }
                                            }

                                            @Override
                                            public void onError(final Throwable e) {
                                                synchronized (DefaultUpdatesService.this) {
                                                    mCurrentSyncTask = null;
                                                    subscriber.onError(e);
                                                }
                                            }

                                            @Override
                                            public void onNext(final MobileCredentialUpdate mobileCredentialUpdate) {
                                                // do nothing
                                            }
                                        }));
                            }
                        }).share();
                        mCurrentSyncTask = newSyncTask;
                        return newSyncTask;
                    } else {
                        return currentSyncTask;
                    }
                }
            }
        });
    }

    @Override
    public void removeChildService(@NonNull final ChildUpdateServiceDelegate service) {
        // Removal uses equals, and a removed delegate receives no further saves, errors or
        // revocations.
        mServices.remove(service);
    }
}
