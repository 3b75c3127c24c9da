package com.mellarel.security.mobileaccess;

import androidx.annotation.NonNull;

/**
 * Extends Throwable rather than Exception, so it is checked and must be declared. RemoteClose
 * carries no cause.
 */
abstract class DisconnectError extends Throwable {
    public DisconnectError() {}

    public DisconnectError(Throwable cause) {
        super(cause);
    }

    /**
     * An error occurred establishing the connection with the remote peer.
     */
    public static class ErrorEstablishingConnection extends DisconnectError {
        public ErrorEstablishingConnection(@NonNull Throwable cause) {
            super(cause);
        }
    }

    /**
     * The connection was terminated by the remote peer.
     */
    public static class RemoteClose extends DisconnectError {
    }
}
