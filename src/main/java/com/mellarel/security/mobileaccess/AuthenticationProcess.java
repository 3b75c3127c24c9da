package com.mellarel.security.mobileaccess;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import rx.Observable;

/**
 * Stand-in for the reader authentication protocol run over a connection (the reader's messages
 * and the FIDO exchange with it are not in the tree). Authentication waits for the pause given to
 * it, if any, then ends with ReaderUnavailable for the connection's device.
 */
class AuthenticationProcess {
    @NonNull private final GenericConnection mConnection;
    @Nullable private Observable<Void> mPauseBeforeFidoAuth;

    AuthenticationProcess(@NonNull Context context,
                          @NonNull GenericConnection connection,
                          @NonNull FidoService fidoService,
                          @NonNull DefaultReader reader,
                          int timeoutMs,
                          int relayAttackTolerance) {
        mConnection = connection;
    }

    void enablePauseBeforeFidoAuth(@NonNull Observable<Void> pause) {
        mPauseBeforeFidoAuth = pause;
    }

    @NonNull
    Observable<AuthenticationResult> authenticate() {
        final Observable<AuthenticationResult> unavailable = Observable.error(
                new ReaderConnectionError.ReaderUnavailable(mConnection.getDeviceId()));
        if (mPauseBeforeFidoAuth == null) {
            return unavailable;
        }
        return mPauseBeforeFidoAuth.last().flatMap(ignored -> unavailable);
    }
}
