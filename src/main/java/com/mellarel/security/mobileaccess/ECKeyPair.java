/*
 * Keeps a Bouncy Castle EC public key and its private key together, as passed in. There is no
 * check that they match or are non-null.
 */
package com.mellarel.security.mobileaccess;

import org.bouncycastle.jce.interfaces.ECPrivateKey;
import org.bouncycastle.jce.interfaces.ECPublicKey;

/**
 * ECKeyPair contains an Elliptical Curve(EC) public key and private key.
 */
class ECKeyPair {
    private ECPublicKey mPublicKey;
    private ECPrivateKey mPrivateKey;

    public ECKeyPair(ECPublicKey publicKey, ECPrivateKey privateKey) {
        mPublicKey = publicKey;
        mPrivateKey = privateKey;
    }

    public ECPrivateKey getPrivateKey() {
        return mPrivateKey;
    }

    public ECPublicKey getPublicKey() {
        return mPublicKey;
    }
}
