/*
 * Declares the app-wide state that connection code reads and sets: whether scanning,
 * authenticating and automatic access are on, the preferred radio, a held NFC connection and a
 * back-off period for automatic connections.
 */
package com.mellarel.security.mobileaccess;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** What the SDK keeps about the app across connections: scanning, automatic access, back-off. */
interface ApplicationState {
    void backoffAutoConnectionsFor(@NonNull Long durationMillis);

    @Nullable
    NfcConnection getAndClearSuspendedNfcConnection();

    boolean isAutomaticAccessEnabled();

    /**
     * The caller passes its own hint about the facility being unavailable, and the implementation
     * weighs it in the answer.
     */
    boolean isBleAutoConnectAllowed(boolean facilityUnavailableHint);

    boolean isNfcAutoConnectAllowed();

    void setAutomaticAccessEnabled(boolean value);

    void setIsAuthenticating(boolean flag);

    void setIsScanningEnabled(boolean enabled);

    void setPreferredConnectionType(ConnectionType preferredConnectionType);

    void setSuspendedNfcConnection(NfcConnection connection);
}
