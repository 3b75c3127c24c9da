package com.mellarel.security.mobileaccess;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The reason a {@link BluetoothConnection} has disconnected.
 */
@SuppressWarnings({"field-name-violation", "CanBeFinal"})
abstract class DisconnectReason {
    /**
     * The connection disconnected with an authentication result.
     */
    public static class Ok extends DisconnectReason {
        /**
         * The result of the authentication.
         */
        @NonNull
        final AuthenticationResult authenticationResult;

        /**
         * Ok is the only variant with an authentication result. Callers tell the three outcomes
         * apart by subclass.
         */
        public Ok(@NonNull AuthenticationResult authenticationResult, @Nullable BluetoothConnection connection) {
            super(connection);
            this.authenticationResult = authenticationResult;
        }
    }

    /**
     * The connection disconnected because it was disabled.
     */
    public static class Disabled extends DisconnectReason {
        public Disabled(@Nullable BluetoothConnection connection) {
            super(connection);
        }
    }

    /**
     * The connection disconnected due to an error.
     */
    public static class Error extends DisconnectReason {
        /**
         * The error that caused the disconnection.
         */
        @NonNull
        final Throwable error;

        public Error(@NonNull Throwable error, @Nullable BluetoothConnection connection) {
            super(connection);
            this.error = error;
        }
    }

    /**
     * The disconnected connection, or null.
     */
    @Nullable
    final BluetoothConnection connection;

    // Every variant passes its connection through here. It may be null, so readers must check it
    // before use.
    public DisconnectReason(@Nullable BluetoothConnection connection) {
        this.connection = connection;
    }
}
