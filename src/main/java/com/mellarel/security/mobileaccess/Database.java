package com.mellarel.security.mobileaccess;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.Closeable;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.Date;
import java.util.List;
import java.util.UUID;

/**
 * Interface for interfacing with the mobile access database to read, write,
 * update and delete.
 *
 * <p>Write operations are performed in the context of a {@link Transaction}, started with
 * {@link #beginTransaction()}.
 */
interface Database extends Closeable
{
    /**
     * Plain holder for one digital ID row. The constructor keeps the arrays and dates it is given
     * rather than copies, so later changes to them by the caller show through here.
     */
    static class DigitalId {
        @NonNull
        byte[] credentialId;

        @NonNull
        byte[] id;

        @Nullable
        String name;

        @Nullable
        Date activationTime;

        @Nullable
        Date expiryTime;

        @NonNull
        String statusValue;

        @NonNull
        String statusType;

        /**
         * Facility ID of the site this digital ID came from. It is a plain int with no null case,
         * so it is always set.
         */
        int sourceSiteFacilityId;

        public DigitalId(
                @NonNull final byte[] credentialId,
                @NonNull final byte[] id,
                @Nullable final String name,
                @Nullable final Date activationTime,
                @Nullable final Date expiryTime,
                @NonNull final String statusValue,
                @NonNull final String statusType,
                final int sourceSiteFacilityId) {
            this.credentialId = credentialId;
            this.id = id;
            this.name = name;
            this.activationTime = activationTime;
            this.expiryTime = expiryTime;
            this.statusValue = statusValue;
            this.statusType = statusType;
            this.sourceSiteFacilityId = sourceSiteFacilityId;
        }
    }

    /**
     * A wrapper object for representing the site e2e key entity.
     */
    static class SiteE2eKey {
        /**
         * Stores both arrays by reference. Changing a passed array afterwards changes the key held
         * here.
         */
        public SiteE2eKey(@NonNull final byte[] credentialId,
                          @NonNull final byte[] siteE2eKey) {
            this.credentialId = credentialId;
            this.siteE2eKey = siteE2eKey;
        }

        @NonNull
        byte[] credentialId;

        @NonNull
        byte[] siteE2eKey;
    }

    /**
     * Holder for one Salto key. deleteSaltoKey removes entries by the pair of credential ID and
     * Salto server ID, so code that adds keys should treat that pair as the identity of an entry.
     */
    static class SaltoKey {
        @NonNull
        byte[] credentialId;

        @NonNull
        UUID saltoServerId;

        @Nullable
        String name;

        @Nullable
        String value;

        /**
         * Either date may be null. Code reading these must not assume an issue or expiry time is
         * present.
         */
        @Nullable
        Date issueTime;

        @Nullable
        Date expiryTime;

        int sourceSiteFacilityId;

        public SaltoKey(
                @NonNull final byte[] credentialId,
                @NonNull final UUID saltoServerId,
                @Nullable final String name,
                @Nullable final String value,
                @Nullable final Date issueTime,
                @Nullable final Date expiryTime,
                final int sourceSiteFacilityId) {
            this.credentialId = credentialId;
            this.saltoServerId = saltoServerId;
            this.name = name;
            this.value = value;
            this.issueTime = issueTime;
            this.expiryTime = expiryTime;
            this.sourceSiteFacilityId = sourceSiteFacilityId;
        }
    }

    /**
     * A wrapper object for representing the broadcast notification table.
     */
    static class BroadcastNotification {
        /**
         * The id is taken as given. A notification built before insertion can carry 0 until
         * addNotification returns a copy with the new row ID.
         */
        public BroadcastNotification(long id, @NonNull byte[] credentialId, @NonNull String title,
                                     @NonNull String body, @NonNull Date occurrenceTime,
                                     @NonNull NotificationStatus status) {
            this.id = id;
            this.credentialId = credentialId;
            this.title = title;
            this.body = body;
            this.occurrenceTime = occurrenceTime;
            this.status = status;
        }

        /**
         * Returns a copy of the notification. If a non-zero ID is provided then that will be
         * used instead of the original.
         * @param id optional ID argument.
         * @return copy of the notification.
         */
        @NonNull
        public BroadcastNotification copy(long id) {
            // Zero means "keep the current id", so copy can never set the id to 0. For example, on
            // a notification with id 7, copy(0) gives 7 and copy(12) gives 12.
            long currId = this.id;
            if (id != 0) {
                currId = id;
            }

            // Shallow copy: the copy shares the credentialId array and the occurrenceTime Date
            // with the original, so changing either object's array or date affects both.
            return new BroadcastNotification(currId, credentialId, title, body, occurrenceTime,
                    status);
        }

        /**
         * Row ID in the notification table. Here 0 is the "no ID" value, as copy shows.
         */
        long id;

        @NonNull
        byte[] credentialId;

        @NonNull
        String title;

        @NonNull
        String body;

        @NonNull
        Date occurrenceTime;

        @NonNull
        NotificationStatus status;

    }

    /**
     * A wrapper object for representing the shared credentials table.
     */
    static class SharedCredential {
        /**
         * A shared credential is identified by its facility ID within a mobile credential, which
         * matches how deleteSharedCredential takes a credential ID and a facility ID.
         */
        public SharedCredential(@NonNull String name, int facilityId) {
            this.facilityId = facilityId;
            this.name = name;
        }

        int facilityId;

        @NonNull
        String name;
    }

    /**
     * Class for representing the fido credential object.
     */
    static class FidoCredential {
        public FidoCredential(
                @NonNull final byte[] credentialId,
                @NonNull final String appId,
                @NonNull final byte[] aaid,
                @NonNull final byte[] keyId) {
            this.credentialId = credentialId;
            this.appId = appId;
            this.aaid = aaid;
            this.keyId = keyId;
        }

        @NonNull
        byte[] credentialId;

        @NonNull
        String appId;

        @NonNull
        byte[] aaid;

        @NonNull
        byte[] keyId;
    }

    /**
     * Two constructors: one takes ready-made values, and the other takes raw stored values
     * (seconds and a URI string) and converts them.
     */
    static class MobileCredential {
        @NonNull
        byte[] credentialId;

        /**
         * The id of the facility of the mobile credential.
         */
        int facilityId;

        /**
         * A name or description of the mobile credential.
         */
        @NonNull
        String name;

        /**
         * The date the credential was registered.
         */
        @NonNull
        Date registrationDate;

        /**
         * Null means the credential has no session URI. setMobileCredentialSessionUri also accepts
         * a URI without a non-null annotation.
         */
        @Nullable
        URI sessionUri;

        /**
         * A flag describing if the credential has been revoked.
         */
        boolean revoked;

        public MobileCredential(
                @NonNull final byte[] credentialId,
                final int facilityId,
                @NonNull final String name,
                @NonNull final Date registrationDate,
                @Nullable final URI sessionUri,
                final boolean revoked) {
            this.credentialId = credentialId;
            this.facilityId = facilityId;
            this.name = name;
            this.registrationDate = registrationDate;
            this.sessionUri = sessionUri;
            this.revoked = revoked;
        }

        /**
         * Builds a credential from stored values. registrationDate is in whole seconds and
         * sessionUri is unparsed text; a null sessionUri stays null.
         */
        public MobileCredential(
                @NonNull final byte[] credentialId,
                final int facilityId,
                @NonNull final String name,
                final long registrationDate,
                @Nullable final String sessionUri,
                final boolean revoked) {
            this.credentialId = credentialId;
            this.facilityId = facilityId;
            this.name = name;
            // registrationDate is given in seconds
            this.registrationDate = new Date(registrationDate * 1000);
            this.revoked = revoked;
            // Parsing is the last step, so if it fails every other field has already been
            // assigned, but the exception still stops construction.
            try {
                this.sessionUri = sessionUri != null ? new URI(sessionUri) : null;
            } catch (URISyntaxException e) {
                // The URISyntaxException is not passed on as the cause, so its detail such as the
                // bad index is lost here.
                throw new IllegalStateException("The database has a malformed URI stored in it");
            }
        }
    }

    /**
     * Closes any database related resources.
     */
    @Override
    void close();

    /**
     * Adds a notification entry to the database table. This will also return the provided
     * {@link BroadcastNotification} with the new row ID that was inserted in the table.
     *
     * @param data wrapped notification data structure.
     *
     * @return the wrapped data structure with the newly added row ID.
     */
    @NonNull
    BroadcastNotification addNotification(@NonNull BroadcastNotification data);

    /**
     * Removes the notifications with the given IDs from the data table.
     *
     * @param id The notifications to be deleted.
     */
    void deleteNotifications(Long[] id);

    /**
     * Fetches a notification with the provided ID.
     *
     * @param id database row ID.
     *
     * @return data structure containing the notification.
     */
    @Nullable
    BroadcastNotification getNotification(Long id);

    /**
     * Fetches the list of broadcast notifications.
     *
     * @return list of notifications.
     */
    @NonNull
    List<BroadcastNotification> getNotifications();

    /**
     * Sets the notification status for the provided notification ID.
     *
     * @param id row ID in the database.
     * @param status enum containing the notification status.
     */
    void setNotificationStatus(Long id, NotificationStatus status);

    /**
     * Fetches the encrypted e2e secret key.
     *
     * @return encrypted key.
     */
    @Nullable
    String getEncryptedE2eSecretKey();

    /**
     * Sets the encrypted e2e secret key.
     *
     * @param encryptedKey encrypted key.
     */
    void setEncryptedE2eSecretKey(@Nullable String encryptedKey);

    /**
     * Gets the e2e initialisation vector.
     *
     * @return encryption key iv.
     */
    @Nullable
    String getE2eIv();

    /**
     * Sets the e2e initialisation vector.
     *
     * @param ivString encryption key iv.
     */
    void setE2eIv(@Nullable String ivString);

    /**
     * Begins a transaction on the database.
     *
     * @return a new instance of {@link Transaction}.
     */
    @NonNull
    Transaction beginTransaction();

    /**
     * Determines if there is at least one stored credential with FIDO metadata.
     *
     * @return true if there is at least one stored credential with FIDO metadata.
     */
    boolean containsFidoCredentials();

    /**
     * Deletes the digital ID with the given credential identifier and digital ID.
     * @param credId credential identifier corresponding to parent facility.
     * @param digitalId identifier for the digital ID.
     */
    void deleteDigitalId(
            @NonNull final byte[] credId,
            @NonNull final byte[] digitalId);

    /**
     * Deletes all the Digital Id's associated with the provided credential.
     *
     * @param credId credential id to delete digital ID for.
     */
    void deleteDigitalIdsForCredential(@NonNull final byte[] credId);

    /**
     * Deletes the fido credential that matches the given resource identifier.
     * @param credentialId resource identifier.
     */
    void deleteFidoCredential(@NonNull final byte[] credentialId);

    /**
     * Deletes a mobile credential from the database that matches the given `credential id`.
     *
     * @param credId identifier for mobile credential to be deleted.
     */
    void deleteMobileCredential(@NonNull byte[] credId);

    /**
     * Deletes a mobile credential from the database that matches the given `facility id`.
     *
     * @param facilityId identifier to facility associated with mobile credential to be deleted.
     */
    void deleteMobileCredential(int facilityId);

    /**
     * Deletes the Salto key for the given credential and Salto server.
     *
     * @param credId to delete.
     * @param serverId to delete.
     */
    void deleteSaltoKey(@NonNull byte[] credId, @NonNull UUID serverId);

    /**
     * Deletes the Salto Key for given credential.
     * @param credId credential to delete.
     */
    void deleteSaltoKeysForCredential(@NonNull final byte[] credId);

    /**
     * Removes a shared credential with the matching facility id from the mobile credential
     * provided.
     */
    void deleteSharedCredential(@NonNull byte[] credId, int facilityId);

    /**
     * Removes all shared credentials associated with a mobile credential.
     * @param credId identifier for mobile credential.
     */
    void deleteSharedCredentials(@NonNull byte[] credId);

    /**
     * Deletes the site e2e encryption keys corresponding to the given parent facility.
     * @param mobileCredId credential identifier.
     */
    void deleteSiteE2eKeysForCredential(@NonNull final byte[] mobileCredId);

    /**
     * Finds the mobile credential that should be used for authentication to the provided
     * facility.
     *
     * @param facilityId identifier to find the corresponding mobile credential id to be used
     *                   in authentication to the provided facility id.
     * @return the resource id of the matching mobile credential, or null.
     */
    @Nullable
    byte[] findMobileCredentialToUse(int facilityId);

    /**
     * Gets all the different Digital Id resources.
     * @return all the different Digital Id resources in the database.
     */
    @NonNull
    List<DigitalId> getDigitalIds();

    /**
     * Gets the fido credentials associated with the given mobile credential.
     *
     * @param credentialId resource identifier of the mobile credential.
     *
     * @return a list of fido credentials.
     */
    @NonNull
    List<FidoCredential> getFidoCredentials(@NonNull final byte[] credentialId);

    /**
     * Gets the fido credentials associated with the given facility Id.
     * @param facilityId identifier to find all associated fido credentials with.
     * @return a list of fido credentials associated with the provided facility id.
     */
    @NonNull
    List<FidoCredential> getFidoCredentials(int facilityId);

    /**
     * Returns the stored last update time.
     *
     * @return date of the last update.
     */
    @Nullable
    Date getLastUpdateTime();

    /**
     * Gets the uri of the last update.
     *
     * @param credId credential id to retrieve a corresponding last update uri.
     *
     * @return uri used in the last update.
     */
    @Nullable
    URI getLastUpdateUri(@NonNull byte[] credId);

    /**
     * Fetches a {@link MobileCredential} using its {@link MobileCredential#credentialId}.
     *
     * @param credentialId credential id to retrieve a corresponding mobile credential.
     *
     * @return data structure containing the mobile credential.
     */
    @Nullable
    MobileCredential getMobileCredential(@NonNull final byte[] credentialId);

    /**
     * Gets all mobile credentials based on the filter provided.
     *
     * @return a list of mobile credentials matching the filter.
     */
    @NonNull
    List<MobileCredential> getMobileCredentials(MobileCredentialFilter mobileCredentialFilter);

    /**
     * Fetches the facility ID's associated with any registered mobile credentials that currently
     * reside on the database.
     *
     * @return array of facility ID's.
     */
    @NonNull
    int[] getRegisteredFacilityIds();

    @NonNull
    List<SaltoKey> getSaltoKeys();

    /**
     * The shared credentials that are associated with the provided mobile credential.
     *
     * @param credId identifier for mobile credential.
     * @return list of shared credentials.
     */
    @NonNull
    List<SharedCredential> getSharedCredentials(@NonNull byte[] credId);

    /**
     * Gets a list of the site e2e keys.
     *
     * @return a list of site e2e keys.
     */
    @NonNull
    List<SiteE2eKey> getSiteE2eKeys();

    /**
     * Marks a mobile credential associated with a provided credential ID as revoked.
     *
     * @param credId the identifier for the mobile credential to mark as revoked.
     */
    void markMobileCredentialRevoked(@NonNull final byte[] credId);

    /**
     * Stores the last update time.
     *
     * @param updateTime timestamp of the last update.
     */
    void setLastUpdateTime(@NonNull final Date updateTime);

    /**
     * Stores the uri associated with the last update.
     *
     * @param credId credential id of the mobile credential that originated the update.
     * @param updateUri uri used for last update request.
     */
    void setLastUpdateUri(@NonNull final byte[] credId, @NonNull final URI updateUri);

    /**
     * Sets the session uri of a mobile credential.
     *
     * @param credId of the mobile credential to be updated.
     * @param sessionUri the session uri.
     */
    void setMobileCredentialSessionUri(@NonNull final byte[] credId, URI sessionUri);

    /**
     * Adds a Digital ID to the database.
     * @param digitalId Digital ID resource to be added.
     */
    void addDigitalId(@NonNull final DigitalId digitalId);

    /**
     * Adds a FIDO credential to the database.
     * @param credential FIDO credential data.
     */
    void addFidoCredential(@NonNull final FidoCredential credential);

    /**
     * Adds a mobile credential to the database.
     * @param credential mobile credential data.
     */
    void addMobileCredential(@NonNull final MobileCredential credential);

    void addSaltoKey(@NonNull final SaltoKey key);

    /**
     * Appends a shared credential to the provided mobile credential.
     *
     * @param credId the credential to which the shared credential is added to.
     * @param item shared credential.
     */
    void addSharedCredential(@NonNull final byte[] credId, @NonNull final SharedCredential item);

    /**
     * Adds a site e2e key to the database.
     * @param siteE2e site e2e data.
     */
    void addSiteE2eKey(@NonNull final SiteE2eKey siteE2e);

    /** A write that is kept only when complete() was called before close(). */
    interface Transaction extends com.mellarel.security.mobileaccess.Transaction {
    }
}
