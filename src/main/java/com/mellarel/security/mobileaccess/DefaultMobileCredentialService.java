/*
 * Manages stored mobile credentials by reading rows from a database opened per call and combining
 * each with its FIDO credentials and shared credentials into a DefaultMobileCredential.
 * Registration and deletion first go through FidoService and then write to the database.
 * Registered facility ids are cached under the instance lock; registration, deletion and
 * shared-credential changes clear that cache, reread the ids and push them to
 * mRegisteredFacilityIdsSubject. As a child update delegate, save applies shared-credential
 * additions and deletions inside a caller-supplied database and records the deletions, and
 * onAfterSave then publishes the refreshed ids and the revoked list. onError either drops the
 * shared credentials of a credential the cloud reports missing or forwards a mapped error to
 * mErrorSubject.
 */
package com.mellarel.security.mobileaccess;

import android.util.Base64;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.net.URI;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rx.Observable;
import rx.exceptions.Exceptions;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.subjects.PublishSubject;

class DefaultMobileCredentialService implements MobileCredentialService, ChildUpdateServiceDelegate {

    @NonNull private final FidoService mFidoService;
    @NonNull private final DatabaseOpener mDatabaseOpener;

    @NonNull private static final Logger LOG = LoggerFactory.getLogger(DefaultMobileCredentialService.class);
    /**
     * A null value means stale; getRegisteredFacilityIds refills it lazily, and reads and writes
     * happen while holding the lock on this.
     */
    @Nullable private int[] mRegisteredFacilityIdCache = null;
    @NonNull private final PublishSubject<int[]> mRegisteredFacilityIdsSubject = PublishSubject.create();
    /**
     * Rebuilt by each save call and read by the following onAfterSave, so it only ever holds the
     * deletions of the latest save.
     */
    @NonNull private final List<RevokedSharedCredential> mRevokedSharedCredentials = new ArrayList<>();
    /**
     * Emits a copy of the revoked shared credentials after a save that deleted at least one.
     */
    @NonNull private final PublishSubject<Collection<RevokedSharedCredential>> mRevokedSharedFacilityIdsSubject = PublishSubject.create();
    /**
     * Receives the SharedCredentialUpdateError produced by onError for every failure other than a
     * missing credential.
     */
    @NonNull private final PublishSubject<SharedCredentialUpdateError> mErrorSubject = PublishSubject.create();

    public DefaultMobileCredentialService(@NonNull FidoService fidoService, @NonNull DatabaseOpener databaseOpener) {
        mFidoService = fidoService;
        mDatabaseOpener = databaseOpener;
    }

    /**
     * Opens its own database handle on each call, even when a caller already holds one open, and
     * maps each row to a name and facility id pair.
     */
    private List<SharedCredential> getSharedCredentials(@NonNull byte[] dbCredentialId) {
        try(Database database = mDatabaseOpener.openDatabase()) {
            final List<Database.SharedCredential> dbSharedCredentials = database.getSharedCredentials(dbCredentialId);
            final List<SharedCredential> sharedCredentials = new ArrayList<>();
            for(final Database.SharedCredential dbSharedCredential : dbSharedCredentials) {
                final SharedCredential sharedCredential = new SharedCredential(dbSharedCredential.name, dbSharedCredential.facilityId);
                sharedCredentials.add(sharedCredential);
            }
            return sharedCredentials;
        }
    }

    /**
     * Clearing the field under the same lock as getRegisteredFacilityIds forces the next read to
     * query the database again.
     */
    private void invalidateFacilityIdCache() {
        synchronized(this) {
            mRegisteredFacilityIdCache = null;
        }
    }

    /**
     * Each row costs one FIDO lookup and one shared-credential query, and the output keeps the
     * input order.
     */
    private ArrayList<MobileCredential> mapMobileCredentials(List<Database.MobileCredential> dbCredentials) {
        ArrayList<MobileCredential> mobileCredentials = new ArrayList<>(dbCredentials.size());
        for(int i=0; i<dbCredentials.size(); i++) {
            final Database.MobileCredential dbCredential = dbCredentials.get(i);
            mobileCredentials.add(
                    new DefaultMobileCredential(
                            dbCredential,
                            mFidoService.getCredentials(dbCredential.credentialId),
                            getSharedCredentials(dbCredential.credentialId)
                    )
            );
        }

        return mobileCredentials;
    }

    @Override
    @NonNull
    public Collection<MobileCredential> getMobileCredentials(MobileCredentialFilter filter) {
        try(Database database = mDatabaseOpener.openDatabase()) {
            // Mapping runs while this handle is still open, so the per-credential
            // shared-credential queries open further handles alongside it.
            return mapMobileCredentials(database.getMobileCredentials(filter));
        }
    }

    @Nullable
    @Override
    public MobileCredential getMobileCredential(@NonNull byte[] credentialId) {
        try(Database database = mDatabaseOpener.openDatabase()) {
            final Database.MobileCredential dbCredential = database.getMobileCredential(credentialId);
            // Returns null when no row matches the id, without querying FIDO.
            if (dbCredential == null)
                return null;
            else
                return new DefaultMobileCredential(
                        dbCredential,
                        mFidoService.getCredentials(dbCredential.credentialId),
                        getSharedCredentials(dbCredential.credentialId)
                );
        }
    }

    @Override
    @NonNull
    public Observable<JSONObject> registerCredential(InvitationResponse invitation, SecondFactorAuthenticationType authenticationType) {
        // Register with the server.
        // 1. Deregister if we have an existing credential for this facility
        // 2. Store a MobileCredential object in the DB for the new credential id
        // 3. Register
        // 4. Return credentials ids and do nothing else
        final List<FidoRegistrationRequest> registrationRequests = invitation.getRegistrationRequests();
        final byte[] credentialId = Util.decodeBase64(invitation.getId());
        final String facilityName = invitation.getFacilityName();
        final int facilityId = invitation.getFacilityId();
        // A one-element array lets the anonymous callbacks set and read the flag, which records
        // whether the local row was replaced so that the error cleanup only undoes work that
        // actually happened.
        final boolean[] existingDeregistered = {false};

        return mFidoService.deregister(facilityId)
                .doOnCompleted(new Action0() {
                    @Override
                    public void call() {
                        existingDeregistered[0] = true;
                        // Any old row for the facility is replaced by one dated now, with no
                        // session URI and not revoked, before the FIDO registration runs.
                        try(final Database database = mDatabaseOpener.openDatabase()) {
                            database.deleteMobileCredential(facilityId);
                            database.addMobileCredential(new Database.MobileCredential(
                                    credentialId,
                                    facilityId,
                                    facilityName,
                                    new Date(),
                                    null,
                                    false));
                        }

                        invalidateFacilityIdCache();
                    }
                })
                .flatMap(new Func1<Void, Observable<FidoRegistrationResponse>>() {
                    @Override
                    public Observable<FidoRegistrationResponse> call(Void aVoid) {
                        // The registration is started for each item that the deregistration step
                        // emits, and toList then gathers all responses into a single list.
                        return mFidoService.register(credentialId, facilityName, registrationRequests, authenticationType);
                    }
                })
                .toList()
                .map(new Func1<List<FidoRegistrationResponse>, JSONObject>() {
                    @Override
                    public JSONObject call(List<FidoRegistrationResponse> registerResponses) {
                        try {
                            final JSONArray responses = new JSONArray();
                            for (FidoRegistrationResponse response : registerResponses) {
                                responses.put(response.toJson());
                            }

                            // Produces {"credentials": [...]} with one JSON entry per registration
                            // response, in the order they arrived.
                            return new JSONObject().put("credentials", responses);

                        } catch (JSONException jsonException) {
                            // Exceptions.propagate rethrows the checked JSONException unchecked,
                            // so it travels down the stream as an error and triggers the cleanup
                            // below.
                            throw Exceptions.propagate(jsonException);
                        }
                    }
                })
                .doOnError(new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // If the initial deregistration failed, nothing was written locally, so
                        // there is nothing to roll back.
                        if (!existingDeregistered[0]) {
                            return;
                        }
                        // Fire-and-forget removal of the new credential id at FIDO; the result is
                        // only logged and does not affect the error delivered to the subscriber.
                        mFidoService.deregister(credentialId).subscribe(new Action1<Void>() {
                            @Override
                            public void call(Void aVoid) {
                                LOG.debug("Fido deregistration succeeded");
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                LOG.warn("Error deregistering Fido Credential (facilityId = {}, err = {})",
                                        facilityId, throwable.getLocalizedMessage());
                            }
                        });

                        // Removes the row written after deregistration so that a failed
                        // registration leaves no local credential for the facility.
                        try (final Database database = mDatabaseOpener.openDatabase()) {
                            invalidateFacilityIdCache();
                            database.deleteMobileCredential(facilityId);
                        }
                   }
                })
                .doOnCompleted(new Action0() {
                    // Runs only when the whole chain succeeds, and pushes the facility ids reread
                    // after the earlier cache invalidation.
                    @Override public void call() {
                        final int[] facilityIds = getRegisteredFacilityIds();
                        mRegisteredFacilityIdsSubject.onNext(facilityIds);
                    }
                })
        ;
    }

    @Override
    @NonNull
    public Observable<Void> deleteMobileCredential(@NonNull MobileCredential credential) {

        // Decodes the stored base64 id with NO_WRAP into the raw bytes that the byte-array
        // overload expects.
        return deleteMobileCredential(Base64.decode(credential.getId(), Base64.NO_WRAP));
    }

    @Override
    @NonNull
    public Observable<Void> deleteMobileCredential(@NonNull byte[] credentialId) {
        // The database delete and the notification happen only after FIDO deregistration
        // completes; if it fails, the row stays and no ids are published.
        return mFidoService.deregister(credentialId).observeOn(Clock.wrap(AndroidMainThreadScheduler.instance()))
                .doOnCompleted(new Action0() {
                    @Override
                    public void call() {
                        invalidateFacilityIdCache();
                        try (final Database database = mDatabaseOpener.openDatabase()) {
                            database.deleteMobileCredential(credentialId);
                        }
                        final int[] facilityIds = getRegisteredFacilityIds();
                        mRegisteredFacilityIdsSubject.onNext(facilityIds);
                    }
                });
    }

    @Override
    @NonNull
    public Observable<Void> setSessionUriById(@NonNull byte[] credentialId, @NonNull URI sessionUri) {
        // The write is synchronous, and the result is wrapped as an already-finished Observable
        // emitting null; a failure while opening, writing or closing becomes an error Observable
        // instead.
        try (final Database database = mDatabaseOpener.openDatabase();) {
            database.setMobileCredentialSessionUri(credentialId, sessionUri);
            return Observable.just(null);
        } catch (Exception exception) {
            return Observable.error(exception);
        }
    }

    @Override
    @NonNull
    public int[] getRegisteredFacilityIds() {
        // Holding the lock makes the null check and the fill atomic with respect to
        // invalidateFacilityIdCache, and the same array instance is returned to every caller until
        // the next invalidation.
        synchronized (this) {
            if (mRegisteredFacilityIdCache == null) {
                try (final Database database = mDatabaseOpener.openDatabase()) {
                    mRegisteredFacilityIdCache = database.getRegisteredFacilityIds();
                }
            }

            return mRegisteredFacilityIdCache;
        }
    }

    @Override
    @NonNull
    public Observable<int[]> registeredFacilityIdsChanged() {
        // Being a PublishSubject, it gives new subscribers only later emissions and never replays
        // the current ids.
        return mRegisteredFacilityIdsSubject;
    }

    @Override
    public boolean isCredentialRegisteredForFacilityId(int facilityId) {
        // A linear scan of the cached ids: for ids [3, 7], facility 7 gives true and facility 5
        // gives false.
        int[] registeredFacilityIds = getRegisteredFacilityIds();
        for(int id : registeredFacilityIds) {
            if(id==facilityId)
                return true;
        }
        return false;
    }

    /** {@link ChildUpdateServiceDelegate} methods **/
    @NonNull
    @Override
    public Object save(@NonNull Database database, @NonNull MobileCredential credential, @NonNull MobileCredentialUpdate update) {
        // Cleared first so that onAfterSave never republishes deletions from an earlier save, even
        // when this update is empty.
        mRevokedSharedCredentials.clear();
        if(update.sharedCredentials.isEmpty()) {
            // The empty list tells onAfterSave that there is nothing to refresh or publish.
            return Collections.emptyList();
        }

        for(final SharedCredentialUpdate sharedCredentialUpdate : update.sharedCredentials) {
            final CloudItemUpdateType updateType = sharedCredentialUpdate.updateType;
            // Each entry fails on its own: the error is logged and routed to onError, and the loop
            // goes on; update types other than ADD_OR_UPDATE and DELETE are skipped.
            if(updateType == CloudItemUpdateType.ADD_OR_UPDATE) {
                try {
                    if(sharedCredentialUpdate.name == null) {
                        // Thrown into the catch below, which wraps it in a second
                        // AddSharedCredentialFailed before it reaches onError.
                        throw new SharedCredentialUpdateError.AddSharedCredentialFailed("Shared Credential is missing a name");
                    }
                    database.addSharedCredential(Util.decodeBase64(credential.getId()), new Database.SharedCredential(sharedCredentialUpdate.name, sharedCredentialUpdate.facilityId));
                } catch (Exception exception) {
                    LOG.error("Error trying to add shared credential update to database", exception);
                    onError(credential, new SharedCredentialUpdateError.AddSharedCredentialFailed(exception));
                }
            } else if(updateType == CloudItemUpdateType.DELETE) {
                try {
                    // The revoked entry is recorded only when the delete returns without throwing.
                    database.deleteSharedCredential(Util.decodeBase64(credential.getId()), sharedCredentialUpdate.facilityId);
                    // Store the facilityId where this shared credential was deleted for later
                    mRevokedSharedCredentials.add(new RevokedSharedCredential(credential.getId(), sharedCredentialUpdate.facilityId));
                } catch (Exception exception) {
                    LOG.error("Error trying to delete shared credential from database", exception);
                    onError(credential, new SharedCredentialUpdateError.DeleteSharedCredentialFailed(exception));
                }
            }
        }
        // Returns the full update list as userData even if some entries failed, so onAfterSave
        // still refreshes the facility ids.
        return update.sharedCredentials;
    }

    @Override
    public void onError(@NonNull MobileCredential mobileCredential, @NonNull Throwable t) {
        // When the cloud no longer knows the credential, all its shared credentials are deleted
        // but the credential row is kept; if that delete fails, the method logs and returns
        // without publishing anything.
        if(t instanceof CloudNetworkConnectionError.MobileCredentialNotFound) {
            // Only remove the shared credentials from the DB, not the credential
            try(final Database database = mDatabaseOpener.openDatabase()) {
                database.deleteSharedCredentials(Util.decodeBase64(mobileCredential.getId()));
            } catch (Exception exception) {
                LOG.error("deleteSharedCredentials failed for {}", mobileCredential);
                return;
            }
            LOG.info("Shared credentials deleted from credential {}", mobileCredential);
            invalidateFacilityIdCache();
            final int[] facilityIds = getRegisteredFacilityIds();
            mRegisteredFacilityIdsSubject.onNext(facilityIds);
        } else {
            // Map all other errors to SharedCredentialUpdateErrors
            final SharedCredentialUpdateError updateError;
            // An existing SharedCredentialUpdateError passes through unchanged and anything else
            // is wrapped as Unexpected, so subscribers see one error type.
            if(t instanceof SharedCredentialUpdateError)
                updateError = (SharedCredentialUpdateError)t;
            else
                updateError = new SharedCredentialUpdateError.Unexpected(t);

            mErrorSubject.onNext(updateError);
        }
    }

    @NonNull
    @Override
    public Observable<Collection<RevokedSharedCredential>> sharedCredentialsRevoked() {
        return mRevokedSharedFacilityIdsSubject;
    }

    @Override
    public void onAfterSave(@NonNull MobileCredential mobileCredential, @NonNull Object userData) {
        // Expects the List returned by save; an empty one means the save changed nothing.
        if(((List)userData).isEmpty()) {
            return;
        }

        invalidateFacilityIdCache();
        final int[] facilityIds = getRegisteredFacilityIds();
        mRegisteredFacilityIdsSubject.onNext(facilityIds);
        // Revoked credentials are published only when the matching save recorded at least one
        // successful delete.
        if(!mRevokedSharedCredentials.isEmpty()) {
            // Publishes a copy of the field's list, which the next save clears.
            mRevokedSharedFacilityIdsSubject.onNext(new ArrayList<>(mRevokedSharedCredentials));
        }
    }

    /**
     * The revocation notice is accepted without any action.
     */
    @Override
    public void onSharedCredentialsRevoked(@NonNull Collection<RevokedSharedCredential> revokedSharedCredentials) {
    }

    @Override
    public ChildServiceType getServiceType() {
        // Marks this delegate as the one that handles shared credentials.
        return ChildServiceType.SHARED_CREDENTIALS;
    }
    /** End ChildUpdateServiceDelegate methods **/
}
