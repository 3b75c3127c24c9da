/*
 * Keeps an in-memory list of Salto keys loaded from the database, applies cloud key updates to the
 * database and that list, and reports changes and errors through two publish subjects. The
 * constructor registers with the updates service and loads the stored keys. save applies a
 * credential's key updates and records removals; onAfterSave expects save's return value as its
 * data and builds one change event from it plus those recorded removals. Opening a door looks up a
 * key by server and credential id and hands its value to the Justin BLE SDK.
 */
package com.mellarel.security.mobileaccess;

import android.content.Context;

import androidx.annotation.NonNull;

import com.mellarel.security.libasn.AsnObject;
import com.mellarel.security.libasn.AsnTag;
import com.saltosystems.justinmobile.sdk.ble.IJustinBleResultAndDiscoverCallbacks;
import com.saltosystems.justinmobile.sdk.ble.JustinBle;
import com.saltosystems.justinmobile.sdk.exceptions.JustinException;
import com.saltosystems.justinmobile.sdk.model.MobileKey;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rx.Observable;
import rx.subjects.PublishSubject;

class SaltoService implements ChildUpdateServiceDelegate {

    private static final Logger LOG = LoggerFactory.getLogger(SaltoService.class);

    /**
     * Only updates whose format equals this string are decrypted and parsed; any other format
     * fails with a DeserializationError.
     */
    private static final String ASN_ENCRYPTED_FORMAT = "saltoAsn1-v1/ecies-v1";

    // Object identifiers of the values inside the decrypted Salto ASN sequence.
    private static final String LOCK_ID = "1.2.999.6.8.3";
    private static final String KEY_VALUE = "1.2.999.6.8.2";


    @NonNull
    private final DatabaseOpener mDatabaseOpener;
    @NonNull
    private final E2eEncryptionService mE2eEncryptionService;
    @NonNull
    private final Context mContext;

    /**
     * Reassigned by loadSaltoKeys and changed in place by save, the delete methods and
     * onSharedCredentialsRevoked; most lookups match on credential id plus Salto server id, and
     * deleteCancelledSaltoKey matches on value.
     */
    @NonNull
    private List<SaltoKey> mSaltoKeys = new ArrayList<>();
    /**
     * Keys removed by DELETE updates during the latest save; it is cleared at the start of each
     * save and sent as the removed list by onAfterSave.
     */
    @NonNull
    private final List<SaltoKey> mRemovedSaltoKeys = new ArrayList<>();
    /**
     * Carries lists of added or updated keys and removed keys; as a PublishSubject it delivers
     * only events emitted after a subscriber joins.
     */
    @NonNull
    private final PublishSubject<SaltoKeyUpdateEvent> mChangeSubject = PublishSubject.create();
    /**
     * Every failure that is reported to the host goes through here, including failures that are
     * also thrown to the caller.
     */
    @NonNull
    private final PublishSubject<SaltoError> mErrorSubject = PublishSubject.create();


    /**
     * mSaltoKeys holds the loaded list once the constructor returns, or an empty or partial list
     * if loading failed.
     */
    public SaltoService(@NonNull UpdatesService updatesService, @NonNull DatabaseOpener databaseOpener,
                        @NonNull E2eEncryptionService e2eEncryptionService, @NonNull Context context)
    {
        mDatabaseOpener = databaseOpener;
        mE2eEncryptionService = e2eEncryptionService;
        mContext = context;

        updatesService.addChildService(this);
        loadSaltoKeys();
    }

    /**
     * Turns an end-to-end encrypted update into a SaltoKey by base64-decoding, checking the
     * format, decrypting, DER-decoding and reading a sequence of one version OID and nested
     * OID/value sequences. Every failure is raised as a SaltoError subtype.
     */
    private SaltoKey deserializeUpdate(SaltoKeyUpdate update, String credentialId) throws SaltoError
    {
        byte[] encryptedAsnData = Util.decodeBase64(update.value);
        if(!ASN_ENCRYPTED_FORMAT.equals(update.format)) {
            throw new SaltoError.DeserializationError("Unsupported Salto Update format");
        }
        byte[] asnData;
        try {
            asnData = mE2eEncryptionService.decrypt(encryptedAsnData);
        }
        catch (Exception | EncryptionError e) {
            throw new SaltoError.DecryptionError(e);
        }

        // Deserialize Salto ASN Object
        AsnObject asnObject = AsnObject.derDecode(asnData);
        if(asnObject == null) {
            throw new SaltoError.DeserializationError("Failed to decode Salto ASN Object");
        }
        if(!asnObject.getTag().equals(AsnTag.Simple.SEQUENCE)) {
            throw new SaltoError.DeserializationError("Salto ASN was not a Sequence");
        }

        // Major Version
        String majorVersion = null;
        // Salto Lock Identifier
        String lockId = null;
        // Key Value
        String keyValue = null;


        // Parse the ASN object
        List<AsnObject> children = asnObject.getChildren() != null ? asnObject.getChildren() : Collections.emptyList();
        // Children that are neither an OID nor a sequence are ignored, and if several top-level
        // OIDs appear the last one sets the version.
        for (AsnObject child : children)
        {
            // A top-level object identifier holds the version
            if(child.getTag().equals(AsnTag.Simple.OBJECT_IDENTIFIER))
                majorVersion = AsnObject.decodeObjectIdentifier(child.getValue() != null ? child.getValue() : new byte[0]);

            // A nested sequence holds an object identifier naming the data and the data itself.
            // Sequences with an unknown identifier are skipped.
            else if(child.getTag().equals(AsnTag.Simple.SEQUENCE))
            {
                // Missing children count as an empty list, which then fails the OID check below.
                List<AsnObject> grandChildren = child.getChildren() != null ? child.getChildren() : Collections.emptyList();
                String oid = null;
                byte[] value = null;
                // Any child that is not an OID is taken as the value, so with several such
                // children the last one is kept, and value stays null if there is none.
                for(AsnObject asnOut : grandChildren) {
                    if(asnOut.getTag().equals(AsnTag.Simple.OBJECT_IDENTIFIER))
                        oid = AsnObject.decodeObjectIdentifier(asnOut.getValue() != null ? asnOut.getValue() : new byte[0]);
                    else
                        value = asnOut.getValue();
                }

                // A nested sequence without an OID aborts the whole update rather than being
                // skipped.
                if (oid == null) {
                    throw new SaltoError.DeserializationError("ASN Object is corrupt during deserialization");
                }

                switch(oid) {
                    // If the value converts to null, the field stays unset and the mandatory check
                    // below rejects the update.
                    case LOCK_ID: lockId = Util.optStringUtf8(value); break;
                    case KEY_VALUE: keyValue = Util.optStringUtf8(value); break;
                }

            }
        }

        // The version, lock identifier and key value are all mandatory
        if(majorVersion == null || lockId == null || keyValue == null) {
            // The version only has to be present; its value is not used after this check.
            throw new SaltoError.DeserializationError("Failed to deserialize Salto ASN Object correctly");
        }

        // The lock id from the payload becomes the key's name, while server id, times and source
        // facility come from the unencrypted update fields.
        return new SaltoKey(credentialId, update.saltoServerId, lockId, keyValue, update.issueTime, update.expiryTime, update.sourceSiteFacilityId);
    }

    /**
     * Matches by key value, not by ids, and only the first match is used. A missing match returns
     * silently. A database failure is both published and thrown, and the in-memory list is left
     * unchanged.
     */
    public void deleteCancelledSaltoKey(@NonNull SaltoKey saltoKey) throws SaltoError {
        SaltoKey inMemorySaltoKey = null;
        for (SaltoKey key : mSaltoKeys) {
            // Find the in-memory Salto key that matches the salto key provided
            if (key.getValue() != null && key.getValue().equals(saltoKey.getValue())) {
                inMemorySaltoKey = key;
                break;
            }
        }
        if (inMemorySaltoKey == null) {
            // Salto key not found. Do nothing.
            return;
        }

        try (Database database = mDatabaseOpener.openDatabase()) {
            // Credential ids are held as base64 strings in memory and as raw bytes in the
            // database.
            database.deleteSaltoKey(Util.decodeBase64(inMemorySaltoKey.getCredentialId()), inMemorySaltoKey.getSaltoServerId());

        } catch (Exception e) {
            LOG.error("Failed to delete cancelled salto keys linked to mobile credential {}", inMemorySaltoKey.getCredentialId());
            SaltoError error = new SaltoError.DeleteKeyFailed(e);
            mErrorSubject.onNext(error);
            throw error;
        }

        // The key leaves memory only after the database delete succeeded.
        mSaltoKeys.remove(inMemorySaltoKey);
        mChangeSubject.onNext(new SaltoKeyUpdateEvent(Collections.emptyList(), Collections.singletonList(inMemorySaltoKey)));
    }

    /**
     * Matching keys are collected before the database call so that the event can list them. On a
     * database failure the error is published and thrown, and memory is not touched.
     */
    public void deleteKeysForCredential(MobileCredential credential) throws SaltoError {
        List<SaltoKey> keysForCredentialBeingDeleted = new ArrayList<>();
        for (SaltoKey saltoKey: mSaltoKeys) {
            if (saltoKey.getCredentialId().equals(credential.getId())) {
                keysForCredentialBeingDeleted.add(saltoKey);
            }
        }

        try (Database database = mDatabaseOpener.openDatabase()) {
            database.deleteSaltoKeysForCredential(Util.decodeBase64(credential.getId()));

        } catch (Exception e) {
            LOG.error("Failed to delete Salto keys linked to deleted mobile credential {}", credential.getFacilityName());
            SaltoError error = new SaltoError.DeleteKeyFailed(e);
            mErrorSubject.onNext(error);
            throw error;
        }

        mSaltoKeys.removeAll(keysForCredentialBeingDeleted);
        // The event is emitted even when no key matched, and then its removed list is empty.
        mChangeSubject.onNext(new SaltoKeyUpdateEvent(Collections.emptyList(), keysForCredentialBeingDeleted));
    }

    @NonNull
    public Observable<SaltoKeyUpdateEvent> getSaltoKeyUpdates()
    {
        // Preload the current keys, so that new subscribers receive them on subscribe
        if(!mSaltoKeys.isEmpty())
        {
            // Observable.just builds the snapshot event when this method is called, not when it is
            // subscribed to, so a late subscriber sees the key list as of this call.
            return Observable.merge(
                    Observable.just(new SaltoKeyUpdateEvent(mSaltoKeys, Collections.emptyList())),
                    mChangeSubject
            );
        }

        // With no keys there is no initial event, and subscribers get only later changes.
        return mChangeSubject;
    }

    @NonNull
    public Observable<SaltoError> getSaltoUpdateErrors() { return mErrorSubject; }

    @Override
    public ChildServiceType getServiceType() {
        return ChildServiceType.SALTO;
    }

    /**
     * Rebuilds the in-memory list from the database, decrypting each stored value. If opening or
     * reading the database fails, the error is published and the list becomes whatever was built
     * so far, possibly empty.
     */
    public void loadSaltoKeys()
    {
        List<SaltoKey> saltoKeys = new ArrayList<>();
        try(Database database = mDatabaseOpener.openDatabase())
        {
            // Decrypt salto keys fetched from the database
            for (Database.SaltoKey sk : database.getSaltoKeys()) {
                // A null stored value skips decryption and stays null in the loaded key.
                String decryptedValue = sk.value;
                try {
                    if (decryptedValue != null) {
                        byte[] encryptedValueBytes = Util.decodeBase64(decryptedValue);
                        byte[] decryptedValueBytes = mE2eEncryptionService.decrypt(encryptedValueBytes);
                        decryptedValue = new String(decryptedValueBytes, StandardCharsets.UTF_8);
                    }
                } catch (EncryptionError.DeserializationError e) {
                    // If there's a deserialization error, keep the stored value as it is.
                } catch (Exception | EncryptionError e) {
                    LOG.error("Exception thrown while attempting to decrypt stored Salto Key", e);
                    mErrorSubject.onNext(new SaltoError.GetKeysFailed(e));

                    // Only this key is dropped; the loop goes on with the remaining stored keys.
                    continue;
                }

                // The database holds the credential id as bytes, so it is re-encoded to base64 to
                // match the in-memory form.
                saltoKeys.add(new SaltoKey(
                        Util.encodeBase64(sk.credentialId),
                        sk.saltoServerId,
                        sk.name,
                        decryptedValue,
                        sk.issueTime,
                        sk.expiryTime,
                        sk.sourceSiteFacilityId
                ));
            }
        }
        catch (Exception e)
        {
            LOG.error("Loading Salto keys from the database failed", e);
            SaltoError error = new SaltoError.GetKeysFailed(e);
            mErrorSubject.onNext(error);
        }
        // Assigned outside the try so that a failed load still replaces the old list.
        mSaltoKeys = saltoKeys;
    }

    /**
     * The cast to a list is unchecked and relies on dataFromUpdate being the list that save
     * returned. Only ADD_OR_UPDATE entries are looked up, by server id and this credential, in the
     * current list.
     */
    @Override
    public void onAfterSave(@NonNull MobileCredential mobileCredential, @NonNull Object dataFromUpdate) {

        List<SaltoKeyUpdate> saltoKeyUpdates = (List<SaltoKeyUpdate>) dataFromUpdate;
        // An empty list is returned from save when there were no Salto key updates.
        if (saltoKeyUpdates.isEmpty())
            return;

        List<SaltoKey> updatedSaltoKeys = new ArrayList<>();
        for (SaltoKeyUpdate saltoKeyUpdate : saltoKeyUpdates) {
            if (saltoKeyUpdate.updateType != CloudItemUpdateType.ADD_OR_UPDATE) {
                continue;
            }
            // find the updated salto key and add the updated key to a list so we can notify subscribers.
            for (SaltoKey saltoKey: mSaltoKeys) {
                if (saltoKey.getSaltoServerId().equals(saltoKeyUpdate.saltoServerId) && saltoKey.getCredentialId().equals(mobileCredential.getId())) {
                    updatedSaltoKeys.add(saltoKey);
                    break;
                }
            }
        }


        // One event carries both lists, and it is sent even when both are empty as long as the
        // update list was not.
        mChangeSubject.onNext(new SaltoKeyUpdateEvent(updatedSaltoKeys, mRemovedSaltoKeys));
    }

    /**
     * Also called by save for its per-key failures. A MobileCredentialNotFound error deletes every
     * Salto key of that credential instead of being published.
     */
    @Override
    public void onError(@NonNull MobileCredential mobileCredential, @NonNull Throwable error)
    {
        if (error instanceof CloudNetworkConnectionError.MobileCredentialNotFound) {
            try {
                deleteKeysForCredential(mobileCredential);
            } catch (SaltoError saltoError) {
                // The error has already been reported through the error subject.
                return;
            }
            LOG.info("Salto Key deleted from credential {}", mobileCredential);
            return;
        }

        // A SaltoError is published as it is, and anything else is wrapped as Unexpected.
        SaltoError saltoError = error instanceof SaltoError ? (SaltoError)error : new SaltoError.Unexpected(error);
        mErrorSubject.onNext(saltoError);
    }

    /**
     * Removes keys whose credential id and source facility match any revoked entry. Only memory
     * changes here, because this method makes no database call.
     */
    @Override
    public void onSharedCredentialsRevoked(@NonNull Collection<RevokedSharedCredential> revokedSharedCredentials) {
        List<SaltoKey> saltoKeysForSharedCredentials = new ArrayList<>();
        for (SaltoKey saltoKey : mSaltoKeys) {
            for (RevokedSharedCredential revokedSharedCredential : revokedSharedCredentials) {
                if (saltoKey.getCredentialId().equals(revokedSharedCredential.getCredentialId())
                        && saltoKey.getSourceSiteFacilityId() == revokedSharedCredential.getRevokedFacilityId()) {
                    saltoKeysForSharedCredentials.add(saltoKey);
                }
            }
        }
        if (!saltoKeysForSharedCredentials.isEmpty()) {
            mSaltoKeys.removeAll(saltoKeysForSharedCredentials);
            mChangeSubject.onNext(new SaltoKeyUpdateEvent(Collections.emptyList(), saltoKeysForSharedCredentials));
        } else {
            LOG.trace("No Salto Keys to be removed for revoked shared credentials.");
        }

    }

    /**
     * Applies each key update of one credential to the given database and to the in-memory list,
     * then returns the update list for onAfterSave. A failure on one update goes to onError, and
     * the loop continues with the next update.
     */
    @Override
    @NonNull
    public Object save(@NonNull Database database, @NonNull MobileCredential mobileCredential, @NonNull MobileCredentialUpdate mobileCredentialUpdate)
    {
        // Cleared first so that onAfterSave reports only removals from this call, including when
        // the method returns early below.
        mRemovedSaltoKeys.clear();
        if (mobileCredentialUpdate.saltoKeys.isEmpty()) {
            // Nothing to save; return an empty list rather than null
            return Collections.emptyList();
        }

        for (SaltoKeyUpdate saltoKeyUpdate : mobileCredentialUpdate.saltoKeys)
        {
            // Index of the in-memory key for this credential and server id, or -1 if there is
            // none.
            int saltoKeyIndex = -1;
            for(int i = 0; i < mSaltoKeys.size(); i++)
            {
                SaltoKey key = mSaltoKeys.get(i);
                if(key.getCredentialId().equals(mobileCredential.getId()) && key.getSaltoServerId().equals(saltoKeyUpdate.saltoServerId))
                {
                    saltoKeyIndex = i;
                    break;
                }
            }

            SaltoKey saltoKey = null;
            // A DELETE update is decrypted too, so a delete whose payload cannot be decrypted is
            // skipped.
            if (saltoKeyUpdate.isE2eEncrypted()) {
                try {
                    saltoKey = deserializeUpdate(saltoKeyUpdate, mobileCredential.getId());
                } catch (SaltoError saltoError) {
                    LOG.error("Failed to decrypt Salto Key", saltoError);
                    onError(mobileCredential, saltoError);
                    continue;
                }
            }
            else {
                // Plain updates use the update's own name and value as they are.
                saltoKey = new SaltoKey(mobileCredential.getId(), saltoKeyUpdate.saltoServerId, saltoKeyUpdate.name,
                    saltoKeyUpdate.value, saltoKeyUpdate.issueTime, saltoKeyUpdate.expiryTime, saltoKeyUpdate.sourceSiteFacilityId);
            }

            // encryptedValue stays null when the key has no value.
            String encryptedValue = null;
            try {
                if (saltoKey.getValue() != null) {
                    byte[] encryptedValueBytes = mE2eEncryptionService.encryptForInternal(saltoKey.getValue().getBytes(StandardCharsets.UTF_8));
                    encryptedValue = Util.encodeBase64(encryptedValueBytes);
                }
            } catch (Exception | EncryptionError e) {
                LOG.error("Failed to encrypt salto key for internal storage. Storing key unencrypted", e);
                // The row then holds the plain value, and loadSaltoKeys tries to decrypt it when
                // it next loads.
                encryptedValue = saltoKey.getValue();
            }
            // The row takes the server id and source facility from the update and the name, times
            // and stored value from the key.
            Database.SaltoKey saltoKeyEntry = new Database.SaltoKey(Util.decodeBase64(mobileCredential.getId()), saltoKeyUpdate.saltoServerId, saltoKey.getName(), encryptedValue, saltoKey.getIssueTime(), saltoKey.getExpiryTime(), saltoKeyUpdate.sourceSiteFacilityId);

            if (saltoKeyUpdate.updateType == CloudItemUpdateType.ADD_OR_UPDATE) {
                try {
                    database.addSaltoKey(saltoKeyEntry);
                    LOG.info("Salto Key update received for credential {} on salto server {}", mobileCredential.getId(), saltoKey.getSaltoServerId());
                } catch (Exception e) {
                    LOG.error("Error trying to add Salto key to database", e);
                    onError(mobileCredential, new SaltoError.AddKeyFailed(e));
                    continue;
                }
                // Memory changes only after a successful write: an existing entry is replaced in
                // place, otherwise the key is appended.
                if (saltoKeyIndex != -1) {
                    mSaltoKeys.set(saltoKeyIndex, saltoKey);
                } else {
                    mSaltoKeys.add(saltoKey);
                }
            }
            else if (saltoKeyUpdate.updateType == CloudItemUpdateType.DELETE)
            {
                try {
                    // The row is deleted by credential bytes and server id only.
                    database.deleteSaltoKey(saltoKeyEntry.credentialId, saltoKeyEntry.saltoServerId);
                    LOG.info("Salto Key deleted from credential {} on salto server {}", mobileCredential.getId(), saltoKey.getSaltoServerId());
                } catch (Exception e) {
                    LOG.error("Error trying to delete Salto key from database", e);
                    onError(mobileCredential, new SaltoError.DeleteKeyFailed(e));
                    continue;
                }
                // A deleted key that was not held in memory is not recorded as removed.
                if (saltoKeyIndex != -1) {
                    SaltoKey removedKey = mSaltoKeys.remove(saltoKeyIndex);
                    mRemovedSaltoKeys.add(removedKey);
                }
            }
        }

        // Returns the input list, including updates that failed or were skipped.
        return mobileCredentialUpdate.saltoKeys;
    }


    /**
     * Finds the key, builds an SDK MobileKey from its value and starts a BLE opening through the
     * JustinBle instance for this context. Every outcome, setup failures included, reaches the
     * listener as either a result or an error, with the other argument null.
     */
    public void startOpeningSaltoDoor(@NonNull SaltoKeyIdentifier saltoKeyIdentifier, @NonNull SaltoAccessListener listener) 
    {
        SaltoKey saltoKey = null;
        for (SaltoKey key : mSaltoKeys) {
            if (key.getSaltoServerId() == saltoKeyIdentifier.getSaltoServerId() && key.getCredentialId().equals(saltoKeyIdentifier.getCredentialId())) {
                saltoKey = key;
                break;
            }
        }
        // A missing key and a key without a value both produce the same error.
        if(saltoKey == null || saltoKey.getValue() == null) {
            listener.onSaltoAccessCompleted(null, new SaltoError.SaltoSdkError("Key Value of passed Salto Key was null."));
            return;
        }

        MobileKey mobileKey = null;
        try {
            mobileKey = new MobileKey(saltoKey.getValue());
        }
        catch(JustinException e) {
            listener.onSaltoAccessCompleted(null, new SaltoError.SaltoSdkError(e));
            return;
        }
        JustinBle justin = null;
        String errMsg = "Justin BLE SDK could not be set up. Salto services may not be available.";
        try {
            justin = JustinBle.getInstance(mContext);
            // A null instance is turned into a setup error so that it takes the same path as an
            // SDK exception.
            if(justin == null) {
                throw new SaltoError.SaltoSdkSetupError(errMsg);
            }
        } catch (JustinException e) {
            String msg = e.getMessage();
            if(msg == null) msg = errMsg;
            listener.onSaltoAccessCompleted(null, new SaltoError.SaltoSdkSetupError(msg));
            return;
        } catch (SaltoError.SaltoSdkSetupError e) {
            String msg = e.getMessage();
            if(msg == null) msg = errMsg;
            listener.onSaltoAccessCompleted(null, new SaltoError.SaltoSdkSetupError(msg));
            return;
        }

        // Copied into an effectively final local so that the anonymous callback can capture it.
        SaltoKey finalSaltoKey = saltoKey;
        justin.startOpening(mobileKey, new IJustinBleResultAndDiscoverCallbacks() {
            @Override
            public void onSuccess(com.saltosystems.justinmobile.sdk.model.Result result)
            {
                // For op result 11 the key is deleted through deleteCancelledSaltoKey before the
                // listener is told. A delete failure is only logged, and the result is still
                // delivered.
                if(result.getOpResult() == 11) {
                    try {
                        deleteCancelledSaltoKey(finalSaltoKey);
                    } catch (SaltoError e) {
                        LOG.error("Failed to delete cancelled Salto Key", e);
                    }
                }
                SaltoAccessResult saltoAccessResult = new SaltoAccessResult(result.getOpResult(), result.getAuditTrailEvents());
                listener.onSaltoAccessCompleted(saltoAccessResult, null);
            }

            @Override
            public void onFailure(JustinException e)
            {
                listener.onSaltoAccessCompleted(null, new SaltoError.SaltoSdkError(e));
            }

            @Override
            public void onPeripheralFound()
            {
                listener.onPeripheralFound();
            }
        });

    }

}
