package com.mellarel.security.mobileaccess;

import androidx.annotation.NonNull;

import rx.Observable;

/**
 * A session is tied to the credential it was created for, as CloudSession.getMobileCredential
 * returns it.
 */
interface CloudSessionFactory {

    /**
     * Opens a cloud session for the mobile credential.
     *
     * @param credential a mobile credential.
     * @return a cloud session.
     */
    @NonNull Observable<CloudSession> create(MobileCredential credential);

    /**
     * Notifies about the created session.
     *
     * @return opened session.
     */
    @NonNull Observable<CloudSession> onSessionCreated();
}
