/*
 * Keeps the device's digital IDs in an in-memory list loaded from the database at construction,
 * applies cloud updates to that list, the database and the image files, and publishes results on
 * two Rx subjects. The service registers itself with the updates service as a child service. For
 * each credential update, save decrypts and ASN.1-decodes each added ID and deletes removed ones.
 * onAfterSave then emits an event naming the upserted IDs and the removed IDs that save gathered
 * in mRemovedDigitalIds. Credential deletion, shared-credential revocation and error reports
 * change the same list and subjects through deleteIdsForCredential, onSharedCredentialsRevoked and
 * onError.
 */
package com.mellarel.security.mobileaccess;

import androidx.annotation.NonNull;

import com.mellarel.security.libasn.AsnObject;
import com.mellarel.security.libasn.AsnTag;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rx.Observable;
import rx.subjects.PublishSubject;

/**
 * Service responsible for storing received Digital ID updates and publishing the resulting changes.
 */
class DigitalIdService implements ChildUpdateServiceDelegate {
    @NonNull
    private static final Logger LOG = LoggerFactory.getLogger(DigitalIdService.class);

    /**
     * Filled only by the DELETE branch of save, cleared at the start of every save, and read by
     * onAfterSave as the removed half of its event.
     */
    @NonNull
    private final List<DigitalId> mRemovedDigitalIds = new ArrayList<>();

    @NonNull
    private final DatabaseOpener mDatabaseOpener;

    @NonNull
    private final E2eEncryptionService mE2eEncryptionService;

    /**
     * A PublishSubject replays nothing, so a subscriber sees only events emitted after it
     * subscribes; getDigitalIdUpdates prepends a snapshot to cover this.
     */
    @NonNull
    private final PublishSubject<DigitalIdUpdateEvent> mChangeSubject = PublishSubject.create();

    @NonNull
    private final PublishSubject<DigitalIdError> mErrorSubject = PublishSubject.create();

    /**
     * Credential and ID values here are standard base64 strings of the raw database bytes; save,
     * deleteIdsForCredential and onSharedCredentialsRevoked all mutate this list in place.
     */
    @NonNull
    private final List<DigitalId> mDigitalIds;

    public DigitalIdService(
            @NonNull UpdatesService updatesService,
            @NonNull E2eEncryptionService e2eEncryptionService,
            @NonNull DatabaseOpener databaseOpener
    ) {
        mE2eEncryptionService = e2eEncryptionService;
        mDatabaseOpener = databaseOpener;
        updatesService.addChildService(this);
        // Runs last because loadDigitalIds needs mDatabaseOpener; on any load failure the list
        // starts empty.
        mDigitalIds = loadDigitalIds();
    }

    @Override
    public ChildServiceType getServiceType() {
        return ChildServiceType.DIGITAL_ID;
    }

    /**
     * Format of encrypted Digital ID updates.
     */
    @NonNull
    private static final String ASN_ENCRYPTED_FORMAT = "digitalIdAsn1-v1/ecies-v1";

    /**
     * Appended to a "<credential>_<id>" base name to form image file names, both in the current
     * and the legacy directory.
     */
    private static final String FRONT_POSTFIX = "_front.jpeg";

    private static final String REAR_POSTFIX = "_rear.jpeg";

    /**
     * Checks that data is present and the format is supported, decrypts the bytes, DER-decodes
     * them and expects a top-level SEQUENCE. It then reads one identifier OID plus nested
     * SEQUENCEs, each pairing an attribute OID with a value. The returned DigitalId takes its ID
     * from the update and its credential ID from the mobile credential, not from the decoded data.
     */
    @NonNull
    private DigitalId deserializeUpdate(
            @NonNull DigitalIdUpdate digitalIdUpdate,
            @NonNull MobileCredential mobileCredential)
            throws Exception, EncryptionError, DigitalIdError
    {
        byte[] data = digitalIdUpdate.data != null
                ? Util.decodeBase64(digitalIdUpdate.data)
                : null;

        if (data == null) {
            throw new DigitalIdError.DeserializationError("Digital ID update missing data");
        }

        // The format must match exactly; missing data is checked first, so an update lacking both
        // reports the missing-data error.
        if ((digitalIdUpdate.format == null) || (!digitalIdUpdate.format.equals(ASN_ENCRYPTED_FORMAT))) {
            throw new DigitalIdError.DeserializationError("Unsupported Digital ID update format");
        }

        // Decryption and DER decoding errors propagate to save, which wraps the ones it catches in
        // AddIdFailed.
        AsnObject asnObject = AsnObject.derDecode(mE2eEncryptionService.decrypt(data));

        if (asnObject == null) {
            throw new DigitalIdError.DeserializationError("Failed to decode Digital ID ASN Object");
        } else if (!asnObject.getTag().equals(AsnTag.Simple.SEQUENCE)) {
            throw new DigitalIdError.DeserializationError("Digital ID ASN was not a Sequence");
        }

        String identifier = null;
        String name = null;
        Date activationTime = null;
        Date expiryTime = null;
        String statusValue = null;
        String statusType = null;
        byte[] frontSideData = null;
        byte[] rearSideData = null;
        // A sequence with no children is treated as empty, which then fails the required-field
        // check below.
        for (AsnObject childlvl1 : asnObject.getChildren() != null ? asnObject.getChildren() : Collections.<AsnObject>emptyList()) {
            if (childlvl1.getTag().equals(AsnTag.Simple.OBJECT_IDENTIFIER)) {
                // If several top-level OIDs appear, the last one wins; children that are neither
                // OIDs nor SEQUENCEs are skipped.
                identifier = AsnObject.decodeObjectIdentifier(childlvl1.getValue() != null ? childlvl1.getValue() : new byte[0]);
                continue;
            } else if (!childlvl1.getTag().equals(AsnTag.Simple.SEQUENCE)) {
                continue;
            }
            String oidIdentifier = null;
            byte[] value = null;

            // Within one attribute, the last OID child and the last non-OID child win; for example
            // [OID, OCTET STRING] yields that OID and the octet bytes.
            for (AsnObject childlvl2 : childlvl1.getChildren() != null ? childlvl1.getChildren() : Collections.<AsnObject>emptyList()) {
                if (childlvl2.getTag().equals(AsnTag.Simple.OBJECT_IDENTIFIER)) {
                    oidIdentifier = AsnObject.decodeObjectIdentifier(childlvl2.getValue() != null ? childlvl2.getValue() : new byte[0]);
                } else {
                    value = childlvl2.getValue();
                }
            }

            // Every attribute sequence must carry an object identifier
            if (oidIdentifier == null) {
                throw new DigitalIdError.DeserializationError("ASN Object is corrupt during deserialization");
            }

            // OIDs matching no case fall through and are ignored; continue inside the switch moves
            // on to the next top-level child.
            switch (oidIdentifier) {
                case "1.2.999.6.7.2":
                    name = Util.optStringUtf8(value);
                    continue;
                case "1.2.999.6.7.3":
                    // A missing value leaves the date null instead of failing, so both dates are
                    // optional.
                    activationTime = value != null ? AsnObject.decodeGeneralizedTime(value) : null;
                    continue;
                case "1.2.999.6.7.4":
                    expiryTime = value != null ? AsnObject.decodeGeneralizedTime(value) : null;
                    continue;
                case "1.2.999.6.7.5.1":
                    statusValue = Util.optStringUtf8(value);
                    continue;
                case "1.2.999.6.7.5.2":
                    statusType = Util.optStringUtf8(value);
                    continue;
                case "1.2.999.6.7.6":
                    frontSideData = value;
                    continue;
                case "1.2.999.6.7.7":
                    rearSideData = value;
                    continue;
            }
        }

        // Dates and the rear image are optional; for example, an update without a rear attribute
        // produces a DigitalId whose rear side is null.
        if (identifier == null
                || name == null
                || statusValue == null
                || statusType == null
                || frontSideData == null)
        {
            throw new DigitalIdError.DeserializationError("Failed to deserialize Digital ID ASN Object correctly");
        }

        return new DigitalId(
                mobileCredential.getId(),
                digitalIdUpdate.id,
                name,
                activationTime,
                expiryTime,
                statusValue,
                statusType,
                frontSideData,
                rearSideData,
                digitalIdUpdate.sourceSiteFacilityId);
    }

    /**
     * Images live in <database parent>/com.mellarel.security.mobileaccess/digitalId.v2. mkdirs
     * runs on every call and returns false when the directory already exists, which is normal
     * here.
     */
    private File getDigitalIdDir() {
        final File dbDir = mDatabaseOpener.configuredPath().getParentFile();
        final File mcmDir = new File(dbDir, "com.mellarel.security.mobileaccess");
        final File digitalIdDir = new File(mcmDir, "digitalId.v2");
        if (digitalIdDir.mkdirs()) {
            LOG.trace("Digital ID Directory created");
        }
        return digitalIdDir;
    }

    /**
     * Unlike getDigitalIdDir this never creates the directory, so exists() on the result reports
     * whether legacy files may still be present.
     */
    private File getPre850DigitalIdDir() {
        final File dbDir = mDatabaseOpener.configuredPath().getParentFile();
        final File mcmDir = new File(dbDir, "com.mellarel.security.mobileaccess");
        return new File(mcmDir, "digitalId");
    }

    @NonNull
    private List<DigitalId> loadDigitalIds() {
        final List<DigitalId> digitalIds = new ArrayList<>();

        // Legacy (pre-850) Digital ID directory whose files are moved to the current one
        final File pre850DigitalIdDir = getPre850DigitalIdDir();
        // Checked once before the loop, so every row gets the same migration decision.
        final boolean digitalIdUpgradeFileExists =  pre850DigitalIdDir.exists();

        try (final Database database = mDatabaseOpener.openDatabase()) {
            for (Database.DigitalId digitalId : database.getDigitalIds() ) {
                // The database holds raw bytes; the in-memory list uses standard base64, while
                // file names use the URL-safe form.
                final String encodedCredentialId = Util.encodeBase64(digitalId.credentialId);
                final String encodedId = Util.encodeBase64(digitalId.id);
                final byte[] frontSideData;
                final byte[] rearSideData;
                try {

                    // Move legacy files into the current directory layout
                    if (digitalIdUpgradeFileExists) {
                        upgradeExistingDigitalIdFiles(digitalId.credentialId, digitalId.id);
                    }
                
                    final File frontSideFile = resolveFrontSideFile(
                            digitalId.credentialId,
                            digitalId.id
                    );
                    final File rearSideFile = resolveRearSideFile(
                            digitalId.credentialId,
                            digitalId.id
                    );
                    frontSideData = Util.readFromInternalStorage(frontSideFile);
                    // A null front image is fatal below, while a null rear image is passed on as
                    // an ID without a rear side.
                    rearSideData = Util.readFromInternalStorage(rearSideFile);
                } catch (IOException ex) {
                    // FileLoadError extends Error, not Exception, which is why the outer catch
                    // lists DigitalIdError explicitly.
                    throw new DigitalIdError.FileLoadError(ex);
                }
                
                if (frontSideData == null) {
                    throw new DigitalIdError.FileLoadError("Failed to load Digital ID from internal storage");
                } else {
                    digitalIds.add(new DigitalId(
                            encodedCredentialId,
                            encodedId,
                            digitalId.name,
                            digitalId.activationTime,
                            digitalId.expiryTime,
                            digitalId.statusValue,
                            digitalId.statusType,
                            frontSideData,
                            rearSideData,
                            digitalId.sourceSiteFacilityId)
                    );
                }
            }

            if (digitalIdUpgradeFileExists) {
                // Deleting a directory succeeds only when it is empty, so the legacy directory
                // goes away only once all its files have been moved.
                if (pre850DigitalIdDir.delete()) LOG.info("upgrading digitalId files was successful");
            }

        } catch (final Exception | DigitalIdError ex) {
            LOG.error("Loading Digital IDs from the database failed", ex);
            mErrorSubject.onNext(new DigitalIdError.DatabaseLoadError(ex));
            // A fresh empty list is returned and any IDs read before the failure are discarded.
            return new ArrayList<>();
        }
        
        return digitalIds;
    }
    
    /**
     * Deletes the ID's front image, and its rear image if it holds one; a file that was not
     * deleted is only logged.
     */
    private void deleteImageFiles(@NonNull byte[] rawCredentialId, @NonNull DigitalId digitalId) {
        // The stored ID is base64, so it is decoded back to raw bytes to rebuild the same file
        // name used when writing.
        final byte[] rawId = Util.decodeBase64(digitalId.getId());
        final File frontSideFile = resolveFrontSideFile(rawCredentialId, rawId);
        if (!frontSideFile.delete()) {
            LOG.error("Front side of Digital ID was not deleted - {}",
                    frontSideFile.getName());
        }

        // The rear file is only deleted when the in-memory ID holds a rear image, matching save,
        // which writes a rear file only in that case.
        if (digitalId.getRearSide() != null) {
            final File rearSideFile = resolveRearSideFile(rawCredentialId, rawId);
            if (!rearSideFile.delete()) {
                LOG.error("Rear side of Digital ID was not deleted - {}",
                        rearSideFile.getName());
            }
        }
    }

    /**
     * For example, if the credential encodes to "abc" and the ID to "xyz", the result is
     * digitalId.v2/abc_xyz_front.jpeg; each call also runs the mkdirs in getDigitalIdDir.
     */
    private File resolveFrontSideFile(@NonNull byte[] credentialId, @NonNull byte[] id) {
        final String mobileCredentialId = Util.encodeBase64UrlSafe(credentialId);
        final String encodedDigitalIdId = Util.encodeBase64UrlSafe(id);
        final String fileName = mobileCredentialId + "_" + encodedDigitalIdId;
        final File digitalIdDir = getDigitalIdDir();
        return new File(digitalIdDir, fileName + FRONT_POSTFIX);
    }

    private File resolveRearSideFile(@NonNull byte[] credentialId, @NonNull byte[] id) {
        final String mobileCredentialId = Util.encodeBase64UrlSafe(credentialId);
        final String encodedDigitalIdId = Util.encodeBase64UrlSafe(id);
        final String fileName = mobileCredentialId + "_" + encodedDigitalIdId;
        final File digitalIdDir = getDigitalIdDir();
        return new File(digitalIdDir, fileName + REAR_POSTFIX);
    }

    /**
     * Legacy files are named by ID alone ("<id>_front.jpeg"), and each one is renamed into the
     * current directory (held in frontSideFile) as "<credential>_<id>_front.jpeg". A failed rename
     * is only logged, so the later read of the new path decides whether loading fails.
     */
    private void upgradeExistingDigitalIdFiles(@NonNull byte[] credentialId, @NonNull byte[] id) {
        final String encodedId = Util.encodeBase64UrlSafe(id);
        final String encodedCredentialIdWithEncodedId =  Util.encodeBase64UrlSafe(credentialId) + "_" +encodedId;
        final File pre850Dir = getPre850DigitalIdDir();
        final File frontSideFile = getDigitalIdDir();

        final File pre850FrontSideFile = new File(pre850Dir, encodedId + FRONT_POSTFIX);
        if (pre850FrontSideFile.exists()) {
            final File newFrontSideFile = new File(frontSideFile, encodedCredentialIdWithEncodedId + FRONT_POSTFIX);
            if (!pre850FrontSideFile.renameTo(newFrontSideFile)) {
                LOG.warn("Cannot rename pre850FrontSideFile to file name {}", newFrontSideFile.getAbsolutePath());
            }
        }

        final File pre850RearSideFile = new File(pre850Dir, encodedId + REAR_POSTFIX);        
        if (pre850RearSideFile.exists()) {
            final File newRearSideFile = new File(frontSideFile, encodedCredentialIdWithEncodedId + REAR_POSTFIX);
            if (!pre850RearSideFile.renameTo(newRearSideFile)) {
                LOG.warn("Cannot rename pre850RearSideFile to file name {}", newRearSideFile.getAbsolutePath());
            }
        }
    }

    /**
     * Collects every loaded ID of the credential, then deletes their database rows and image files
     * within one database session. The list changes and the removal event is emitted only when no
     * exception occurred; a failed image delete is only logged and does not count as a failure.
     */
    public void deleteIdsForCredential(@NonNull MobileCredential mobileCredential) {
        final List<DigitalId> digitalIdsToDelete = new ArrayList<>();

        for (final DigitalId digitalId : mDigitalIds) {
            if (digitalId.getCredentialId().equals(mobileCredential.getId())) {
                digitalIdsToDelete.add(digitalId);
            }
        }

        boolean success = true;
        if (digitalIdsToDelete.isEmpty()) {
            LOG.info("No Digital IDs linked to deleted mobile credential for site: {}",
                    mobileCredential.getFacilityName());
            // With nothing to delete, no database work is done and no event is emitted.
            return;
        } else {
            try (final Database database = mDatabaseOpener.openDatabase()) {
                database.deleteDigitalIdsForCredential(Util.decodeBase64(mobileCredential.getId()));
                for (final DigitalId digitalId : digitalIdsToDelete) {
                    deleteImageFiles(Util.decodeBase64(digitalId.getCredentialId()), digitalId);
                }
            } catch (final Exception ex) {
                success = false;
                LOG.error("Failed to delete Digital IDs linked to deleted mobile credential for site: {}",
                        mobileCredential.getFacilityName());
                // DeleteIdFailed is not a MobileCredentialNotFound error, so onError sends it to
                // the error subject instead of calling back into this method.
                onError(mobileCredential, new DigitalIdError.DeleteIdFailed(ex));
            }
        }

        if (success) {
            // removeAll matches by ID and credential ID through DigitalId.equals.
            mDigitalIds.removeAll(digitalIdsToDelete);
            mChangeSubject.onNext(new DigitalIdUpdateEvent(
                    Collections.<DigitalId>emptyList(),
                    digitalIdsToDelete
            ));
        }
    }

    @NonNull
    public Observable<DigitalIdError> getDigitalIdUpdateErrors() {
        return mErrorSubject;
    }

    /**
     * A non-empty list is first sent as one event listing every loaded ID as updated; that event
     * is built when this method is called, not when a subscriber subscribes.
     */
    @NonNull
    public Observable<DigitalIdUpdateEvent> getDigitalIdUpdates() {
        return mDigitalIds.isEmpty() ?
                mChangeSubject :
                Observable.merge(
                        Observable.just(new DigitalIdUpdateEvent(
                                mDigitalIds,
                                Collections.<DigitalId>emptyList()
                        )),
                        mChangeSubject
                );
    }

    @Override
    public void onAfterSave(@NonNull MobileCredential mobileCredential,
                            @NonNull Object updatedDigitalIdUpdates) {
        // The cast relies on save having returned a List<DigitalIdUpdate>, either the update's own
        // list or an empty one.
        final List<DigitalIdUpdate> digitalIdUpdates = (List<DigitalIdUpdate>) updatedDigitalIdUpdates;

        final List<DigitalId> upsertDigitalIds;

        // An empty update still emits an event, with both lists empty.
        if (digitalIdUpdates.isEmpty()) {
            upsertDigitalIds = Collections.emptyList();
            mChangeSubject.onNext(
                    new DigitalIdUpdateEvent(Collections.<DigitalId>emptyList(),
                            Collections.<DigitalId>emptyList()));
        } else {
            upsertDigitalIds = new ArrayList<>();

            for (final DigitalIdUpdate digitalIdupdate : digitalIdUpdates) {
                // Only ADD_OR_UPDATE entries are looked up in the list; for example, updates [add
                // A, delete B] yield an event with updated [A] and removed [B], the latter
                // gathered by save.
                if (digitalIdupdate.updateType == CloudItemUpdateType.ADD_OR_UPDATE) {
                    for (final DigitalId existingDigitalId : mDigitalIds) {
                        if (existingDigitalId.getId().equals(digitalIdupdate.id) &&
                                existingDigitalId.getCredentialId().equals(mobileCredential.getId())) {
                            upsertDigitalIds.add(existingDigitalId);
                            break;
                        }
                    }
                }
            }
            mChangeSubject.onNext(
                new DigitalIdUpdateEvent(upsertDigitalIds, mRemovedDigitalIds)
            );
        }
    }

    @Override
    public void onError(@NonNull MobileCredential mobileCredential, @NonNull Throwable error) {
        // A credential missing on the server causes its IDs to be deleted locally, and nothing is
        // emitted on the error subject.
        if (error instanceof CloudNetworkConnectionError.MobileCredentialNotFound) {
            LOG.info("Mobile credential has been deleted - deleting associated Digital IDs");
            deleteIdsForCredential(mobileCredential);
            return;
        }
        // A DigitalIdError is passed through unchanged; any other throwable is wrapped in
        // Unexpected.
        final DigitalIdError digitalIdError = error instanceof DigitalIdError
                ? (DigitalIdError) error
                : new DigitalIdError.Unexpected(error);
        mErrorSubject.onNext(digitalIdError);
    }

    @Override
    public void onSharedCredentialsRevoked(@NonNull Collection<RevokedSharedCredential> sharedCredentials) {
        // An ID is removed only when both its credential ID and its source site facility ID match
        // a revoked entry. The break stops one ID from being added twice. Only the in-memory list
        // and the event change here; no database rows or files are touched.
        final List<DigitalId> digitalIdsToDelete = new ArrayList<>();

        for (final DigitalId digitalId : mDigitalIds) {
            for (final RevokedSharedCredential revokedSharedCredential : sharedCredentials) {
                if (digitalId.getCredentialId().equals(revokedSharedCredential.getCredentialId()) &&
                    digitalId.getSourceSiteFacilityId() == revokedSharedCredential.getRevokedFacilityId()) {
                    digitalIdsToDelete.add(digitalId);
                    break;
                }
            }
        }

        if (digitalIdsToDelete.isEmpty()) {
            LOG.trace("No Digital IDs to be removed for revoked shared credentials.");    
        } else {
            mDigitalIds.removeAll(digitalIdsToDelete);
            mChangeSubject.onNext(new DigitalIdUpdateEvent(
                    Collections.<DigitalId>emptyList(),
                    digitalIdsToDelete
            ));
        }
    }

    @NonNull
    @Override
    public Object save(@NonNull Database database,
                       @NonNull MobileCredential mobileCredential,
                       @NonNull MobileCredentialUpdate mobileCredentialUpdate) {
        // Cleared first, so the removed list describes only this save, even when it returns early.
        mRemovedDigitalIds.clear();
        if(mobileCredentialUpdate.digitalIds.isEmpty()) {
            return Collections.<DigitalIdUpdate>emptyList();
        }

        for (final DigitalIdUpdate digitalIdUpdate : mobileCredentialUpdate.digitalIds) {

            // -1 means this credential has no loaded ID with that ID; the index decides between
            // replacing and appending below.
            int digitalIdIndex = -1;

            // Check digital IDs already loaded
            for (int i = 0; i < mDigitalIds.size(); i++) {
                final DigitalId existingDigitalId = mDigitalIds.get(i);
                if (existingDigitalId.getId().equals(digitalIdUpdate.id) &&
                        existingDigitalId.getCredentialId().equals(mobileCredential.getId())) {
                    digitalIdIndex = i;
                    break;
                }
            }

            if (digitalIdUpdate.updateType == CloudItemUpdateType.ADD_OR_UPDATE) {
                DigitalId deserializedDigitalId = null;
                File frontSideFile = null;
                File rearSideFile = null;
                boolean addedDigitalIdToDisk = false;
                try {

                    deserializedDigitalId = deserializeUpdate(
                            digitalIdUpdate,
                            mobileCredential
                    );

                    final byte[] rawCredentialId = Util.decodeBase64(mobileCredential.getId());
                    final byte[] rawId = Util.decodeBase64(deserializedDigitalId.getId());
                    frontSideFile = resolveFrontSideFile(rawCredentialId, rawId);
                    // Only the front write result is checked; the rear write result is not.
                    addedDigitalIdToDisk = Util.writeToInternalStorage(
                            frontSideFile,
                            deserializedDigitalId.getFrontSide()
                    );
                    // When the front write fails, addedDigitalIdToDisk is still false, so the
                    // catch block deletes no files.
                    if (!addedDigitalIdToDisk) {
                        throw new IOException("Failed to write Digital ID to internal storage");
                    }
                    if (deserializedDigitalId.getRearSide() != null) {
                        rearSideFile = resolveRearSideFile(rawCredentialId, rawId);
                        Util.writeToInternalStorage(
                                rearSideFile,
                                deserializedDigitalId.getRearSide()
                        );
                    }

                    // The database row holds no image bytes; the status type is stored by enum
                    // name, for example "ACTIVE", which fromString lowercases back on reload.
                    database.addDigitalId(new Database.DigitalId(
                            rawCredentialId,
                            rawId,
                            deserializedDigitalId.getName(),
                            deserializedDigitalId.getActivationTime(),
                            deserializedDigitalId.getExpiryTime(),
                            deserializedDigitalId.getStatusValue(),
                            deserializedDigitalId.getStatusType().toString(),
                            deserializedDigitalId.getSourceSiteFacilityId()
                    ));

                    LOG.info("Digital ID update received for credential {} ({})",
                            mobileCredential.getId(),
                            deserializedDigitalId.getId());

                    // The in-memory list changes only after the files and the database row have
                    // been written.
                    if (digitalIdIndex >= 0) {
                        mDigitalIds.set(digitalIdIndex, deserializedDigitalId);
                    } else {
                        mDigitalIds.add(deserializedDigitalId);
                    }
                } catch (final Exception | EncryptionError ex) {
                    LOG.error("Error trying to add Digital ID to the database", ex);

                    // Remove any image files already written for this Digital ID
                    if (addedDigitalIdToDisk) {
                        if (!frontSideFile.delete()) {
                            LOG.error("Failed to delete Digital ID from storage");
                        }
                        if (rearSideFile != null && !rearSideFile.delete()) {
                            LOG.error("Failed to delete Digital ID from storage");
                        }
                    }

                    // The error goes through onError to the error subject, and the loop goes on
                    // with the next update.
                    onError(mobileCredential, new DigitalIdError.AddIdFailed(ex));
                }
            } else if (digitalIdUpdate.updateType == CloudItemUpdateType.DELETE) {
                try {
                    // The database row is deleted even when the ID is not loaded, but image files
                    // are deleted only for a loaded ID, because deleteImageFiles needs to know
                    // whether it has a rear image.
                    database.deleteDigitalId(
                            Util.decodeBase64(mobileCredential.getId()),
                            Util.decodeBase64(digitalIdUpdate.id)
                    );
                    LOG.info("Digital ID deleted from credential {} ({})",
                            mobileCredential.getId(),
                            digitalIdUpdate.id);

                    if (digitalIdIndex >= 0) {
                        DigitalId digitalIdToRemove = mDigitalIds.remove(digitalIdIndex);

                        deleteImageFiles(Util.decodeBase64(mobileCredential.getId()), digitalIdToRemove);


                        // Recorded so that onAfterSave reports the ID as removed.
                        mRemovedDigitalIds.add(digitalIdToRemove);
                    }
                } catch (final Exception | DigitalIdError ex) {
                    LOG.error("Error trying to delete Digital ID from the database", ex);
                    onError(mobileCredential, new DigitalIdError.DeleteIdFailed(ex));
                }
            }
        }
        // Returns every update, including failed ones; onAfterSave casts this value back to a
        // list.
        return mobileCredentialUpdate.digitalIds;
    }
}
