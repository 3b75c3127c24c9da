/*
 * Builds a signed FIDO authentication assertion for the given authenticator and returns it
 * Base64url-encoded. A signed-data TLV is built from the authenticator's identifiers, a random
 * nonce and the hashed final challenge. The authenticator then signs that TLV.
 */
package com.mellarel.security.mobileaccess;

import androidx.annotation.NonNull;

import com.mellarel.security.libtlv.Tlv;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;

class FidoAuthenticatorAuthAssertion {

    private FidoAuthenticatorAuthAssertion() {
    } // Prevent instantiation

    @NonNull
    public static String build(@NonNull FidoAuthenticatorStandaloneAuthenticator authenticator) throws GeneralSecurityException {
        SecureRandom random = new SecureRandom();
        // A fresh 32-byte nonce per call makes each assertion differ, even for the same challenge.
        byte[] nonce = new byte[32];
        random.nextBytes(nonce);

        // ASSERTION_INFO is 5 little-endian bytes: the version in 2 bytes, the value 1, then the
        // algorithm in 2 bytes. The short casts drop anything above 16 bits.
        Tlv signedData = FidoTag.create(FidoTag.SIGNED_DATA,
                FidoTag.create(FidoTag.AAID, authenticator.getAAID()),
                FidoTag.create(FidoTag.ASSERTION_INFO,
                        ByteBuffer.allocate(5)
                                .order(ByteOrder.LITTLE_ENDIAN)
                                .putShort((short) authenticator.getVersion())
                                .put((byte) 1)
                                .putShort((short) authenticator.getAuthenticationAlgorithm())
                                .array()),
                FidoTag.create(FidoTag.AUTHENTICATOR_NONCE, nonce),
                FidoTag.create(FidoTag.FINAL_CHALLENGE,
                        authenticator.hash(authenticator.getFinalChallengeParams())),
                FidoTag.create(FidoTag.TRANSACTION_CONTENT_HASH),
                FidoTag.create(FidoTag.KEYID, authenticator.getKeyID()),
                FidoTag.create(FidoTag.COUNTERS,
                        new byte[]{0, 0, 0, 0})
        );

        // The signature covers the serialized signed data, so that TLV must be complete before
        // signing.
        Tlv authAssertion = FidoTag.create(FidoTag.AUTH_ASSERTION,
                signedData,
                FidoTag.create(FidoTag.SIGNATURE,
                        authenticator.sign(signedData.serialize())));

        return Util.encodeBase64UrlSafe(authAssertion.serialize());
    }
}
