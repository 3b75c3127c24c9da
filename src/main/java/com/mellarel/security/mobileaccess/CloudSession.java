package com.mellarel.security.mobileaccess;

import androidx.annotation.NonNull;

import rx.Observable;

/**
 * Extends NetworkService, so a session can be passed wherever a network service is expected.
 */
interface CloudSession extends NetworkService {

    /**
     * Attempts to re-create the cloud session.
     *
     * @return a continuing cloud session.
     */
    @NonNull Observable<CloudSession> recreate();

    @NonNull MobileCredentialSession getEntrypoint();

    /**
     * Retrieves credential object that the session is opened for.
     *
     * @return a mobile credential.
     */
    @NonNull MobileCredential getMobileCredential();
}
