package com.mellarel.security.mobileaccess;

/** A link to a reader over NFC. */
interface NfcConnection extends GenericConnection {
    enum State {
        Disconnected,
        Connecting,
        ConnectedDiscoveringFacility,
        ConnectedAwaitingFidoResult,
        DisconnectRequested,
        Disconnecting
    }

    void disconnect();
}
