package com.mellarel.security.mobileaccess;

import androidx.annotation.NonNull;

import java.util.Collection;

/**
 * Defines an interface for a service to need to take actions.
 */
interface ChildUpdateServiceDelegate {

    /**
     * Gets the service's service type.
     */
    ChildServiceType getServiceType();

    /**
     * Called after credential details have been saved.
     *
     * @param originalCredential Original credential before update.
     * @param result Result from the {@link #save(Database, MobileCredential,
     * MobileCredentialUpdate)} call.
     */
    void onAfterSave(@NonNull MobileCredential originalCredential, @NonNull Object result);

    /**
     * Called when an error occurs while processing an update.
     *
     * @param originalCredential Original credential before update.
     * @param error Error thrown in the update process.
     */
    void onError(@NonNull MobileCredential originalCredential, @NonNull Throwable error);

    /**
     * Called when there are shared credentials which need to be revoked.
     *
     * @param revokedSharedCredentials the credentials to be revoked.
     */
    void onSharedCredentialsRevoked(
            @NonNull Collection<RevokedSharedCredential> revokedSharedCredentials);

    /**
     * Performs any database saving required for this particular service, any associated data needed to
     * perform the save is available from the update parameter.
     *
     * @param database Database to save updates to.
     * @param originalCredential Original credential
     * @param update An update with parameters specific to the handling object.
     * @return the result of the save.
     */
    @NonNull
    Object save(@NonNull Database database, @NonNull MobileCredential originalCredential,
                @NonNull MobileCredentialUpdate update);
}
