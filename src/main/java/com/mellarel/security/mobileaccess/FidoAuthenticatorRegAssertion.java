/*
 * Builds the base64url-encoded registration assertion that the standalone authenticators send
 * back. It first builds a key registration data block that describes the authenticator and the new
 * public key, then appends a signature over that block made with the authenticator's keystore key.
 * The authenticator supplies the identifiers and the hashed final challenge, and it does the
 * signing. Its key must therefore already exist in the keystore under its key name before build is
 * called.
 */
package com.mellarel.security.mobileaccess;

import androidx.annotation.NonNull;

import com.mellarel.security.libtlv.Tlv;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.GeneralSecurityException;
import java.security.PublicKey;
import java.security.interfaces.ECPublicKey;
import java.security.spec.ECPoint;

/**
 * UAFV1 Reg Assertion TLV builder
 */

class FidoAuthenticatorRegAssertion {
    /**
     * Only the static builder is used; the class is never instantiated.
     */
    private FidoAuthenticatorRegAssertion() {
    }

    /**
     * ASSERTION_INFO packs 7 little-endian bytes: 2 for the version, 1 fixed byte, 2 for the
     * algorithm and 2 for the key encoding. For example, version 1, algorithm 1 and encoding 256
     * give 01 00 01 01 00 00 01. PUB_KEY is 65 bytes: the uncompressed-point prefix 0x04, then X
     * and Y, each forced to exactly 32 bytes.
     */
    @NonNull
    public static String build(@NonNull FidoAuthenticatorStandaloneAuthenticator authenticator, @NonNull PublicKey publicKey) throws GeneralSecurityException {
        // The cast expects an EC key such as the one register generates; the affine X and Y become
        // the PUB_KEY value.
        ECPoint publicKeyECPoint = ((ECPublicKey) publicKey).getW();
        // Build KRD. This define the particulars of the authenticator registration.
        Tlv<FidoTag> krd = FidoTag.create(
                FidoTag.KRD,
                // AAID
                FidoTag.create(FidoTag.AAID, authenticator.getAAID()),
                // ASSERTION_INFO version, mode, algorithm, public key encoding
                FidoTag.create(FidoTag.ASSERTION_INFO, ByteBuffer
                        .allocate(7)
                        .order(ByteOrder.LITTLE_ENDIAN)
                        .putShort((short) authenticator.getVersion())
                        .put((byte) 0x01)
                        .putShort((short) authenticator.getAuthenticationAlgorithm())
                        .putShort((short) authenticator.getPublicKeyEncoding())
                        .array()),
                // FINAL_CHALLENGE
                FidoTag.create(FidoTag.FINAL_CHALLENGE, authenticator.hash(authenticator.getFinalChallengeParams())),
                // KEYID
                FidoTag.create(FidoTag.KEYID, authenticator.getKeyID()),
                // counters
                FidoTag.create(FidoTag.COUNTERS, new byte[]{0, 0, 0, 0, 0, 0, 0, 0}),
                // public key
                FidoTag.create(FidoTag.PUB_KEY, ByteBuffer
                        .allocate(1 + 32 + 32)
                        .put((byte) 0x04)
                        .put(Util.asn1BigIntToRaw(publicKeyECPoint.getAffineX().toByteArray(), 32))
                        .put(Util.asn1BigIntToRaw(publicKeyECPoint.getAffineY().toByteArray(), 32))
                        .array())
        );
        // The KRD is built first and kept as one object because the signature covers its
        // serialized bytes. The same object is embedded here, so the bytes that were signed are
        // the bytes that are sent.
        return Util.encodeBase64UrlSafe(FidoTag.create(
                FidoTag.REG_ASSERTION,
                // KRD TLV with all the registration info
                krd,
                // Build surrogate attestation using ATTESTATION_BASIC_SURROGATE to sign over KRD
                FidoTag.create(
                        FidoTag.ATTESTATION_BASIC_SURROGATE,
                        FidoTag.create(FidoTag.SIGNATURE, authenticator.sign(krd.serialize()))
                )
        ).serialize());
    }
}
