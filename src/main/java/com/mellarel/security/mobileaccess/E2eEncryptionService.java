/*
 * Encrypts and decrypts end-to-end messages with site keys using ECDH over an EC curve, where the
 * SHA-256 of the shared secret supplies an AES-CBC key and an HMAC-SHA256 key, and messages are
 * DER-encoded ASN.1 sequences. The device's long-lived EC private key is kept in the database,
 * encrypted under an Android Keystore key (AES, or RSA for "RSA-" records), and is lazily decoded
 * and cached in mECKeyPair. As a child of UpdatesService it receives save, onAfterSave and onError
 * calls for credential updates, which keep mSiteE2eKeys in line with the database and publish
 * added and removed site keys on mChangeSubject. Failures are published on mErrorSubject as well
 * as logged or thrown.
 */
package com.mellarel.security.mobileaccess;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.security.KeyPairGeneratorSpec;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Base64;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mellarel.security.libasn.AsnObject;
import com.mellarel.security.libasn.AsnTag;

import java.io.IOException;
import java.math.BigInteger;
import java.net.URI;
import java.security.InvalidAlgorithmParameterException;
import java.security.Key;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.security.spec.KeySpec;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.KeyAgreement;
import javax.crypto.KeyGenerator;
import javax.crypto.Mac;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.security.auth.x500.X500Principal;

import org.bouncycastle.jce.ECNamedCurveTable;
import org.bouncycastle.jce.interfaces.ECPrivateKey;
import org.bouncycastle.jce.interfaces.ECPublicKey;
import org.bouncycastle.jce.spec.ECNamedCurveParameterSpec;
import org.bouncycastle.jce.spec.ECParameterSpec;
import org.bouncycastle.jce.spec.ECPrivateKeySpec;
import org.bouncycastle.jce.spec.ECPublicKeySpec;
import org.bouncycastle.math.ec.ECPoint;
import org.json.JSONObject;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rx.Observable;
import rx.functions.Func1;
import rx.subjects.PublishSubject;

// Handles end-to-end encryption of communications with sites.
class E2eEncryptionService implements ChildUpdateServiceDelegate {
    private final static Logger LOG = LoggerFactory.getLogger(E2eEncryptionService.class);
    /**
     * Indexed by a nibble value from 0 to 15 to give one upper-case hex digit in bytesToHex.
     */
    private static final char[] HEX_ARRAY = "0123456789ABCDEF".toCharArray();

    /**
     * Bouncy Castle provider name, used for every EC KeyFactory, KeyPairGenerator and KeyAgreement
     * lookup here.
     */
    private static final String PROVIDER = "BC";
    /**
     * Four-character prefixes written before the Base64 of the stored encrypted private key;
     * setupECKeys reads exactly the first four characters to choose the Keystore key that decrypts
     * the rest.
     */
    private static final String RSA_IDENTIFIER = "RSA-";
    private static final String AES_IDENTIFIER = "AES-";
    /**
     * The RSA form decrypts "RSA-" records; the AES form is used both with Keystore keys and with
     * keys derived from ECDH.
     */
    private static final String RSA_TRANSFORMATION = "RSA/ECB/PKCS1Padding";
    private static final String AES_TRANSFORMATION = "AES/CBC/PKCS7Padding";
    /**
     * Passed as the algorithm name to KeyFactory, KeyPairGenerator and KeyAgreement alike.
     */
    private static final String EC_ALGORITHM_STRING = "ecdh";
    private static final String ELLIPTIC_CURVE_NAME = "secp256r1";
    /**
     * Keystore alias that getRsaEcEncryptorKey, getRsaPublicKey and generateRsaKeyPair share, so a
     * pair generated once is found by later lookups.
     */
    private static final String RSA_EC_ENCRYPTOR_KEY_ALIAS = "EcRsaKey";
    /**
     * Used by parsePublicKeyBytes to decode raw point bytes into a point on the secp256r1 curve.
     */
    private final ECNamedCurveParameterSpec ecNamedCurveParameterSpec =
            ECNamedCurveTable.getParameterSpec(ELLIPTIC_CURVE_NAME);
    /**
     * Plain parameter spec built from the curve, generator G, order N and cofactor H, used to
     * build EC key specs and to compute d·G.
     */
    private final ECParameterSpec ecParameterSpec = new ECParameterSpec(
            ecNamedCurveParameterSpec.getCurve(),
            ecNamedCurveParameterSpec.getG(),
            ecNamedCurveParameterSpec.getN(),
            ecNamedCurveParameterSpec.getH());

    @NonNull
    private final DatabaseOpener mOpenDatabase;
    @NonNull
    private final Context mContext;
    /**
     * Site keys removed by the most recent save call; cleared at the start of each save and
     * published by onAfterSave as the removed part of the event.
     */
    @NonNull
    private final List<SiteE2eKey> mRemovedSiteE2eKeys = new ArrayList<>();
    /**
     * In-memory copy of the site keys stored in the database, each tagged with the Base64 form of
     * its credential id so it can be compared with MobileCredential.getId().
     */
    @NonNull
    private final List<SiteE2eKey> mSiteE2eKeys;
    /**
     * Cached device key pair, filled by setupECKeys; null until the first getECKeyPair call
     * succeeds.
     */
    @Nullable
    private ECKeyPair mECKeyPair;
    /**
     * Receives one update event per onAfterSave; getSiteE2eKeyUpdates adds a snapshot in front for
     * new subscribers, as PublishSubject does not replay.
     */
    @NonNull
    private final PublishSubject<SiteE2eKeyUpdateEvent> mChangeSubject = PublishSubject.create();
    /**
     * Error events from loading, adding and deleting keys and from onError; subscribers see only
     * errors raised after they subscribe.
     */
    @NonNull
    private final PublishSubject<EncryptionError> mErrorSubject = PublishSubject.create();

    /**
     * Registers itself with UpdatesService as a child service, then fills mSiteE2eKeys from the
     * database; a failed load gives an empty list.
     */
    public E2eEncryptionService(
            @NonNull DatabaseOpener openDatabase,
            @NonNull Context context,
            @NonNull UpdatesService updatesService) {
        mOpenDatabase = openDatabase;
        mContext = context;
        updatesService.addChildService(this);
        mSiteE2eKeys = loadSiteE2eKeys();
    }

    /**
     * Each byte yields two characters, high nibble first; for example 0xAB gives v = 171, 171 >>>
     * 4 = 10 → 'A' and 171 & 0x0F = 11 → 'B', so the result is "AB".
     */
    @NonNull
    private static String bytesToHex(@NonNull byte[] bytes) {
        char[] hexChars = new char[bytes.length * 2];
        for (int j = 0; j < bytes.length; j++) {
            int v = bytes[j] & 0xFF;
            hexChars[j * 2] = HEX_ARRAY[v >>> 4];
            hexChars[j * 2 + 1] = HEX_ARRAY[v & 0x0F];
        }
        return new String(hexChars);
    }

    /**
     * Puts a space after every two hex digits, so {0x0A, 0xFF} becomes "0AFF" and then "0A FF ",
     * trailing space included.
     */
    @NonNull
    private static String toSpacedHexString(@NonNull byte[] input) {
        return bytesToHex(input).replaceAll("..", "$0 ");
    }

    /**
     * Utility method to calculate the public key component for a private key.
     * The crypto provider cannot normally return an ECPublicKey if supplied with an ECPrivateKey.
     */
    @NonNull
    private Key calculatePublicKeyFromSecret(@NonNull Key secret) throws Exception {
        ECPrivateKey privateKey = (ECPrivateKey) secret;
        // The public point is Q = d·G on the same curve, so the result pairs with the private key
        // given.
        ECPoint pub = ecParameterSpec.getG().multiply(privateKey.getD());
        KeySpec publicSpec = new ECPublicKeySpec(pub, ecParameterSpec);
        KeyFactory factory = KeyFactory.getInstance(EC_ALGORITHM_STRING, PROVIDER);
        return factory.generatePublic(publicSpec);
    }

    /**
     * Construct a key agreement from a private key and the other party's public key,
     * and take the SHA256 digest of that value
     */
    @NonNull
    private byte[] createSharedSecret(@NonNull Key privateKey, @NonNull Key publicKey) throws EncryptionError.KeyCreationError {
        try {
            KeyAgreement dhServer = KeyAgreement.getInstance(EC_ALGORITHM_STRING, PROVIDER);
            dhServer.init(privateKey);
            dhServer.doPhase(publicKey, true);
            Key sharedMobileSecret = dhServer.generateSecret("AES");
            // Hashing makes the result exactly 32 bytes, which callers assert and then split into
            // a 16-byte AES key and a 16-byte HMAC key.
            MessageDigest sha256 = MessageDigest.getInstance("SHA-256");
            return sha256.digest(sharedMobileSecret.getEncoded());
        } catch (Exception e) {
            throw new EncryptionError.KeyCreationError("Failed to create shared secret", e);
        }
    }

    /**
     * Decrypts with an explicit IV taken from the message, used for ECDH-derived keys in decrypt.
     */
    @NonNull
    private byte[] decryptUsingAES(@NonNull byte[] ciphertext, @NonNull SecretKeySpec secretKey, @NonNull byte[] iv) throws Exception {
        Cipher cipher = Cipher.getInstance(AES_TRANSFORMATION);
        cipher.init(Cipher.DECRYPT_MODE, secretKey, new IvParameterSpec(iv));
        return cipher.doFinal(ciphertext);
    }

    /**
     * Decrypts with a Keystore key, reading the IV that encryptUsingAesWithKey last stored in the
     * database; it opens and closes its own database handle.
     */
    @NonNull
    private byte[] decryptUsingAesWithKey(@NonNull byte[] ciphertext, @NonNull Key key) throws Exception, EncryptionError {
        Cipher cipher = Cipher.getInstance(AES_TRANSFORMATION);
        String iv;
        try (Database db = mOpenDatabase.openDatabase()) {
            iv = db.getE2eIv();
        }
        // Without an IV from a previous encryption the ciphertext cannot be decrypted, so this
        // fails with GetKeyFailure instead.
        if (iv == null) {
            throw new EncryptionError.GetKeyFailure("This function should not be called before an IV has been stored", null);
        }
        byte[] initVector = Base64.decode(iv, Base64.NO_WRAP);
        cipher.init(Cipher.DECRYPT_MODE, key, new IvParameterSpec(initVector));
        return cipher.doFinal(ciphertext);
    }

    /**
     * Decrypts a private key stored under the "RSA-" prefix with the Keystore RSA private key.
     */
    @NonNull
    private byte[] decryptUsingRsaWithKey(@NonNull byte[] encrypted, @NonNull Key key) throws Exception {
        Cipher cipher = Cipher.getInstance(RSA_TRANSFORMATION);
        cipher.init(Cipher.DECRYPT_MODE, key);
        return cipher.doFinal(encrypted);
    }

    // Encrypt using AES in CBC mode with the given initialisation vector.
    @NonNull
    private byte[] encryptUsingAES(
            @NonNull byte[] plaintext,
            @NonNull SecretKeySpec secretKey,
            @NonNull byte[] iv) throws Exception {
        Cipher cipher = Cipher.getInstance(AES_TRANSFORMATION);
        cipher.init(Cipher.ENCRYPT_MODE, secretKey, new IvParameterSpec(iv));
        return cipher.doFinal(plaintext);
    }

    /**
     * Lets the cipher pick a random IV, then stores it Base64-encoded through the caller's open
     * database so decryptUsingAesWithKey can read it back; one IV slot is held, so it fits only
     * the most recent ciphertext.
     */
    @NonNull
    private byte[] encryptUsingAesWithKey(@NonNull Database db,
                                          @NonNull byte[] plaintext,
                                          @NonNull Key key) throws Exception {
        Cipher cipher = Cipher.getInstance(AES_TRANSFORMATION);
        cipher.init(Cipher.ENCRYPT_MODE, key);
        String initializationVector = Util.encodeBase64(cipher.getIV());
        db.setE2eIv(initializationVector);
        return cipher.doFinal(plaintext);
    }

    @NonNull
    private byte[] encryptUsingRsaWithKey(@NonNull byte[] data, @NonNull Key rsaKey) throws Exception {
        Cipher cipher = Cipher.getInstance(RSA_TRANSFORMATION);
        cipher.init(Cipher.ENCRYPT_MODE, rsaKey);
        return cipher.doFinal(data);
    }

    /**
     * Makes a fresh EC key pair from the Bouncy Castle provider with a 256-bit size; used both for
     * the device's long-lived pair and for the one-time pair in each encrypt call.
     */
    @NonNull
    private ECKeyPair generateECKeypair() throws EncryptionError.KeyCreationError {
        try {
            KeyPairGenerator keyGen = KeyPairGenerator.getInstance(EC_ALGORITHM_STRING, PROVIDER);
            keyGen.initialize(256);
            KeyPair pair = keyGen.generateKeyPair();
            return new ECKeyPair((ECPublicKey) pair.getPublic(), (ECPrivateKey) pair.getPrivate());
        } catch (Exception e) {
            throw new EncryptionError.KeyCreationError("Failed to Generate EC KeyPair", e);
        }
    }

    /**
     * Creates a 2048-bit RSA pair in the Android Keystore under RSA_EC_ENCRYPTOR_KEY_ALIAS, with a
     * self-signed certificate valid for 30 years from now and a random positive serial.
     */
    @NonNull
    private KeyPair generateRsaKeyPair() throws NoSuchProviderException, NoSuchAlgorithmException, InvalidAlgorithmParameterException {
        Calendar start = Calendar.getInstance();
        Calendar end = Calendar.getInstance();
        end.add(Calendar.YEAR, 30);
        BigInteger serial = BigInteger.valueOf(getPositiveRandomLong());
        KeyPairGeneratorSpec spec = new KeyPairGeneratorSpec.Builder(mContext)
                .setAlias(RSA_EC_ENCRYPTOR_KEY_ALIAS)
                .setKeySize(2048)
                .setSubject(new X500Principal("CN=Acme , O=ACM C=NZ"))
                .setSerialNumber(serial)
                .setStartDate(start.getTime())
                .setEndDate(end.getTime())
                .build();
        KeyPairGenerator gen = KeyPairGenerator.getInstance("RSA", "AndroidKeyStore");
        gen.initialize(spec);
        return gen.generateKeyPair();
    }

    /**
     * Returns the Keystore AES key "EcAesKey" if present, or else generates it for CBC with PKCS7
     * padding for both encryption and decryption; KeyGenParameterSpec needs API 23.
     */
    @TargetApi(23)
    @NonNull
    private SecretKey getAesEcEncryptorKey() throws Exception {
        KeyStore ks = KeyStore.getInstance("AndroidKeyStore");
        ks.load(null);
        Enumeration<String> aliases = ks.aliases();
        // Keystore entries are found by scanning aliases; ks.load(null) above must run before any
        // alias query.
        while (aliases.hasMoreElements()) {
            if (aliases.nextElement().equals("EcAesKey")) {
                return (SecretKey) ks.getKey("EcAesKey", null);
            }
        }

        // Generate key if it doesn't exist
        KeyGenerator keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore");
        KeyGenParameterSpec.Builder builder = new KeyGenParameterSpec.Builder("EcAesKey", KeyProperties.PURPOSE_DECRYPT | KeyProperties.PURPOSE_ENCRYPT)
                .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7);
        // StrongBox is tried only on API 28 and later when the device reports the feature;
        // otherwise the key is generated normally.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && mContext.getPackageManager().hasSystemFeature(PackageManager.FEATURE_STRONGBOX_KEYSTORE)) {
            LOG.trace("Generating Keypair using Strongbox.");
            builder.setIsStrongBoxBacked(true);
            keyGenerator.init(builder.build());
            try {
                return keyGenerator.generateKey();
            } catch (Exception e) {
                LOG.error("Unable to generate key using Strongbox. Generating without", e);
                // The builder is reused without StrongBox and the generator re-initialised below,
                // so a StrongBox failure still yields a key.
                builder.setIsStrongBoxBacked(false);
            }
        } else {
            LOG.trace("Generating Keypair. Phone does not support Strongbox.");
        }
        keyGenerator.init(builder.build());
        return keyGenerator.generateKey();
    }

    /**
     * Returns the cached pair or loads or creates it from the database; any failure, including a
     * corrupted stored key, comes back as KeyCreationError.
     */
    @NonNull
    private ECKeyPair getECKeyPair() throws EncryptionError {
        if (mECKeyPair != null) {
            return this.mECKeyPair;
        }
        try (Database db = mOpenDatabase.openDatabase()) {
            return setupECKeys(db);
        } catch (Exception error) {
            throw new EncryptionError.KeyCreationError("Failed to access or create EC Keypair", error);
        }
    }

    /**
     * Encrypts the device's private scalar d with the Keystore AES key and returns "AES-" plus its
     * Base64, the form setupECKeys parses; this also overwrites the stored IV.
     */
    @NonNull
    private String getEncryptedSecretKeyAsBase64(@NonNull Database db) throws EncryptionError, Exception {
        // toByteArray gives d in two's complement, sometimes with a leading zero byte, and new
        // BigInteger in setupECKeys reads that form back to the same value.
        byte[] ourPrivateKey = getECKeyPair().getPrivateKey().getD().toByteArray();
        SecretKey key = getAesEcEncryptorKey();
        byte[] encryptedSecretKey = encryptUsingAesWithKey(db, ourPrivateKey, key);
        String encryptedSecretKeyStr = Util.encodeBase64(encryptedSecretKey);
        return AES_IDENTIFIER + encryptedSecretKeyStr;
    }

    /**
     * Supplies the certificate serial number for generateRsaKeyPair.
     */
    private long getPositiveRandomLong() {
        SecureRandom sr = new SecureRandom();
        long result = sr.nextLong();
        if (result < 0) {
            result = result * -1;
        }
        return result;
    }

    /**
     * Sixteen random bytes, one AES block, used as the CBC IV in encrypt.
     */
    @NonNull
    private byte[] getRandomBytes() {
        SecureRandom sr = new SecureRandom();
        byte[] bytes = new byte[16];
        sr.nextBytes(bytes);
        return bytes;
    }

    /**
     * Returns the Keystore RSA private key, generating the pair if the alias is absent.
     */
    @NonNull
    private PrivateKey getRsaEcEncryptorKey() throws UnrecoverableKeyException, CertificateException, KeyStoreException, NoSuchAlgorithmException, IOException, NoSuchProviderException, InvalidAlgorithmParameterException {
        KeyStore ks = KeyStore.getInstance("AndroidKeyStore");
        ks.load(null);
        Enumeration<String> aliases = ks.aliases();
        while (aliases.hasMoreElements()) {
            if (aliases.nextElement().equals(RSA_EC_ENCRYPTOR_KEY_ALIAS)) {
                return (PrivateKey) ks.getKey(RSA_EC_ENCRYPTOR_KEY_ALIAS, null);
            }
        }
        return generateRsaKeyPair().getPrivate();
    }

    /**
     * Returns the public key from the Keystore certificate under the same alias, generating the
     * pair if none exists.
     */
    @NonNull
    private PublicKey getRsaPublicKey() throws KeyStoreException, CertificateException, NoSuchAlgorithmException, IOException, NoSuchProviderException, InvalidAlgorithmParameterException {
        KeyStore ks = KeyStore.getInstance("AndroidKeyStore");
        ks.load(null);
        Enumeration<String> aliases = ks.aliases();
        while (aliases.hasMoreElements()) {
            if (aliases.nextElement().equals(RSA_EC_ENCRYPTOR_KEY_ALIAS)) {
                return ks.getCertificate(RSA_EC_ENCRYPTOR_KEY_ALIAS).getPublicKey();
            }
        }
        return generateRsaKeyPair().getPublic();
    }

    /**
     * HMAC-SHA256, so the output is always 32 bytes; verifyMac asserts this.
     */
    @NonNull
    private byte[] hmac(@NonNull byte[] key, @NonNull byte[] data) throws Exception {
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(key, "HmacSHA256"));
        return mac.doFinal(data);
    }

    /**
     * Reads every stored site key; credential ids are stored as raw bytes and turned into Base64
     * here to match MobileCredential ids.
     */
    @NonNull
    private List<SiteE2eKey> loadSiteE2eKeys() {
        List<SiteE2eKey> result = new ArrayList<>();
        try (Database db = mOpenDatabase.openDatabase()) {
            for (Database.SiteE2eKey key : db.getSiteE2eKeys()) {
                String mcId = Util.encodeBase64(key.credentialId);
                result.add(new SiteE2eKey(mcId, key.siteE2eKey));
            }
        } catch (Exception error) {
            LOG.error("Loading Site keys from the database failed", error);
            mErrorSubject.onNext(new EncryptionError.GetKeyFailure(null, error));
            return new ArrayList<>();
        }
        return result;
    }

    /**
     * decodePoint accepts the standard point encodings for the curve; bytes that do not form a
     * point give KeyCreationError.
     */
    @NonNull
    private Key parsePublicKeyBytes(@NonNull byte[] bytes) throws EncryptionError.KeyCreationError {
        try {
            KeyFactory factory = KeyFactory.getInstance(EC_ALGORITHM_STRING, PROVIDER);
            ECPoint point = ecNamedCurveParameterSpec.getCurve().decodePoint(bytes);
            KeySpec specs = new ECPublicKeySpec(point, ecParameterSpec);
            return factory.generatePublic(specs);
        } catch (Exception e) {
            throw new EncryptionError.KeyCreationError("Failed to parse ephemeral public key bytes", e);
        }
    }

    @NonNull
    private Observable<Void> postE2ePublicKeyInternal(@NonNull final CloudSession cloudSession,
                                                      @NonNull final URI updateKeyHref,
                                                      @NonNull final JSONObject e2ePublicKeyJson) {
        // Allows one retry: the recursive call made after a 401 passes false, so a second 401 ends
        // in an error.
        return postE2ePublicKeyInternal(cloudSession, updateKeyHref, e2ePublicKeyJson, true);
    }

    @NonNull
    private Observable<Void> postE2ePublicKeyInternal(@NonNull final CloudSession cloudSession,
                                                      @NonNull final URI updateKeyHref,
                                                      @NonNull final JSONObject e2ePublicKeyJson,
                                                      final boolean recreateOnUnauthorized) {
        return cloudSession.post(updateKeyHref, e2ePublicKeyJson)
                .flatMap(new Func1<JsonHttpResponse, Observable<Void>>() {
                    @Override
                    public Observable<Void> call(JsonHttpResponse jsonHttpResponse) {
                        // 204 is success with no body. 401 recreates the session and posts again
                        // once; a further 401 becomes UnexpectedStatusCode. 404 becomes
                        // MobileCredentialNotFound, which onError handles by deleting the
                        // credential's site keys.
                        switch (jsonHttpResponse.getStatusCode()) {
                            case 204:
                                return Observable.just(null);
                            case 401:
                                if (!recreateOnUnauthorized) {
                                    return Observable.error(new CloudNetworkConnectionError.UnexpectedStatusCode(jsonHttpResponse.getStatusCode()));
                                }
                                return cloudSession.recreate().flatMap(new Func1<CloudSession, Observable<Void>>() {
                                    @Override
                                    public Observable<Void> call(CloudSession cloudSession) {
                                        return postE2ePublicKeyInternal(cloudSession, updateKeyHref, e2ePublicKeyJson, false);
                                    }
                                });
                            case 404:
                                return Observable.error(new CloudNetworkConnectionError.MobileCredentialNotFound());
                            default:
                                return Observable.error(new CloudNetworkConnectionError.UnexpectedStatusCode(jsonHttpResponse.getStatusCode()));
                        }
                    }
                });
    }

    /**
     * Loads the device pair from the stored encrypted private key, or creates and stores a new one
     * when nothing is stored; the pair is cached in mECKeyPair either way.
     */
    @NonNull
    private ECKeyPair setupECKeys(@NonNull Database db) throws EncryptionError, Exception {
        final String eps = db.getEncryptedE2eSecretKey();
        if (eps == null) {
            ECKeyPair pair = generateECKeypair();
            // The pair must be cached before getEncryptedSecretKeyAsBase64 runs, because that
            // method calls getECKeyPair, which would otherwise enter setupECKeys again.
            mECKeyPair = pair;
            db.setEncryptedE2eSecretKey(getEncryptedSecretKeyAsBase64(db));
            return pair;
        }

        // For "AES-QUJD" the prefix is "AES-" and only "QUJD" is Base64-decoded.
        final byte[] encryptedSecretKey = Base64.decode(eps.substring(4), Base64.NO_WRAP);
        final String prefix = eps.substring(0, 4);
        final byte[] ourPrivateBytes;
        switch (prefix) {
            case AES_IDENTIFIER:
                SecretKey aesEcKey = getAesEcEncryptorKey();
                ourPrivateBytes = decryptUsingAesWithKey(encryptedSecretKey, aesEcKey);
                break;
            case RSA_IDENTIFIER:
                PrivateKey rsaEcEncryptorKey = getRsaEcEncryptorKey();
                ourPrivateBytes = decryptUsingRsaWithKey(encryptedSecretKey, rsaEcEncryptorKey);
                break;
            default:
                // The unreadable record is cleared before throwing, so a later call finds nothing
                // stored and generates a new pair.
                db.setEncryptedE2eSecretKey(null);
                throw new EncryptionError.GetKeyFailure("Encrypted secret key is corrupted", null);
        }
        BigInteger s = new BigInteger(ourPrivateBytes);
        KeySpec privateSpec = new ECPrivateKeySpec(s, ecParameterSpec);
        KeyFactory factory = KeyFactory.getInstance(EC_ALGORITHM_STRING, PROVIDER);
        PrivateKey privateKey = factory.generatePrivate(privateSpec);
        // Only d is stored, so the public key is rebuilt from it as d·G.
        PublicKey publicKey = (ECPublicKey) calculatePublicKeyFromSecret(privateKey);
        ECKeyPair pair = new ECKeyPair((ECPublicKey) publicKey, (ECPrivateKey) privateKey);
        mECKeyPair = pair;
        return pair;
    }

    /**
     * Recomputes the HMAC over ciphertext, IV and ephemeral public key, in the same order as
     * encrypt, and compares it with the received MAC; any difference, including in length, returns
     * false.
     */
    private boolean verifyMac(
            @NonNull byte[] cipherText,
            @NonNull byte[] iv,
            @NonNull byte[] ephemeralPublicBytes,
            @NonNull byte[] mac,
            @NonNull byte[] secretMacKey) throws Exception {
        byte[] combinedData = ArrayUtils.concat(cipherText, iv, ephemeralPublicBytes);
        byte[] sha256Hmac = hmac(secretMacKey, combinedData);
        Util.Assert(sha256Hmac.length == 32);
        return Arrays.equals(sha256Hmac, mac);
    }

    @SuppressWarnings({"MismatchedReadAndWriteOfArray", "UnusedVariable"})
    @NonNull
    public byte[] decrypt(@NonNull byte[] encryptedMessage) throws EncryptionError, Exception {
        // Expects an outer SEQUENCE holding an OBJECT IDENTIFIER plus inner sequences, each
        // pairing an OID with one value, as encrypt writes them.
        AsnObject asn = AsnObject.derDecode(encryptedMessage);
        if (asn == null) {
            throw new EncryptionError.DeserializationError("encryptedBytes is not a parseable ASN Object");
        }

        if (!asn.getTag().equals(AsnTag.Simple.SEQUENCE)) {
            throw new EncryptionError.DeserializationError("encryptedBytes was not a sequence");
        }

        String oid = null;
        byte[] cipherText = null, aesIv = null, ephemeralPublicBytes = null, mac = null;
        // A missing child list is treated as empty, which then fails the completeness check below.
        List<AsnObject> children = asn.getChildren() != null ? asn.getChildren() : new ArrayList<AsnObject>();
        for (AsnObject item : children) {
            if (item.getTag().equals(AsnTag.Simple.OBJECT_IDENTIFIER)) {
                oid = AsnObject.decodeObjectIdentifier(item.getValue() != null ? item.getValue() : new byte[0]);
            } else if (item.getTag().equals(AsnTag.Simple.SEQUENCE)) {
                String innerId = null;
                byte[] value = null;
                List<AsnObject> subChildren = item.getChildren() != null ? item.getChildren() : new ArrayList<AsnObject>();
                for (AsnObject subItem : subChildren) {
                    if (subItem.getTag().equals(AsnTag.Simple.OBJECT_IDENTIFIER)) {
                        innerId = AsnObject.decodeObjectIdentifier(subItem.getValue() != null ? subItem.getValue() : new byte[0]);
                    } else {
                        // For each inner sequence the last non-OID child supplies the value.
                        value = subItem.getValue();
                    }
                }
                if (innerId == null) {
                    throw new EncryptionError.DeserializationError("ASN Object is corrupt during decryption");
                }

                // The inner OID decides which field receives the value; unknown OIDs are ignored
                // and the inner sequences may come in any order.
                switch (innerId) {
                    case "1.2.999.6.9.1.1":
                        ephemeralPublicBytes = value;
                        break;
                    case "1.2.999.6.9.1.2":
                        aesIv = value;
                        break;
                    case "1.2.999.6.9.1.3":
                        cipherText = value;
                        break;
                    case "1.2.999.6.9.1.4":
                        mac = value;
                        break;
                }
            }
        }

        // The outer OID only has to be present; its value is not compared.
        if (oid == null
                || cipherText == null
                || aesIv == null
                || ephemeralPublicBytes == null
                || mac == null) {
            throw new EncryptionError.DeserializationError("Failed to deserialize E2e ASN Object correctly");
        }

        // The sender's one-time public key is combined with the device's private key, mirroring
        // encrypt, which pairs a one-time private key with the recipient's public key.
        Key siteE2ePublicKey = parsePublicKeyBytes(ephemeralPublicBytes);
        byte[] sharedSecret = createSharedSecret(
                getECKeyPair().getPrivateKey(),
                siteE2ePublicKey);
        Util.Assert(sharedSecret.length == 32);

        // Bytes 16 to 31 of the shared secret are the MAC key, and the MAC is checked before
        // anything is decrypted, so altered input fails here with SignatureVerificationError.
        if (!verifyMac(cipherText, aesIv, ephemeralPublicBytes, mac, Arrays.copyOfRange(sharedSecret, 16, 32))) {
            throw new EncryptionError.SignatureVerificationError("HMAC verification failed. Aborting decryption");
        }

        // Bytes 0 to 15 of the shared secret form the AES-128 key.
        byte[] aesSecret = Arrays.copyOfRange(sharedSecret, 0, 16);
        SecretKeySpec aesSecretKey = new SecretKeySpec(aesSecret, "AES");
        return decryptUsingAES(cipherText, aesSecretKey, aesIv);
    }

    @SuppressWarnings("SimplifiableIfStatement")
    public void deleteKeysForCredential(@NonNull MobileCredential mobileCredential) throws EncryptionError {
        List<SiteE2eKey> keysToRemove = new ArrayList<>();
        for (SiteE2eKey siteE2eKey : mSiteE2eKeys) {
            if (siteE2eKey.getCredentialId().equals(mobileCredential.getId())) {
                keysToRemove.add(siteE2eKey);
            }
        }
        try (Database db = mOpenDatabase.openDatabase()) {
            final byte[] id = Util.decodeBase64(mobileCredential.getId());
            db.deleteSiteE2eKeysForCredential(id);
        } catch (Exception error) {
            LOG.error("Failed to delete Site E2e Keys linked to deleted mobile credential {}", mobileCredential);
            EncryptionError.DeleteKeyFailure e = new EncryptionError.DeleteKeyFailure(error);
            mErrorSubject.onNext(e);
            throw e;
        }
        mSiteE2eKeys.removeAll(keysToRemove);
    }

    /**
     * Encrypts for a recipient's EC public key using a new one-time EC pair per call, an AES-CBC
     * key and an HMAC key from the ECDH secret, and DER output holding ciphertext, IV, one-time
     * public key and MAC.
     */
    @SuppressWarnings("ConstantConditions")
    @NonNull
    public byte[] encrypt(@NonNull byte[] plainText, @NonNull Key siteE2ePublicKey) throws Exception, EncryptionError {
        byte[] aesIv = getRandomBytes();
        AsnObject ivSequence = AsnObject.sequence(
                AsnObject.objectIdentifier("1.2.999.6.9.1.2"),
                AsnObject.bitString(aesIv));

        // A new pair each call means each message has its own shared secret; its public point is
        // carried in the message so the recipient can derive the same secret.
        ECKeyPair mobileKeys = generateECKeypair();
        byte[] sharedSecret = createSharedSecret(mobileKeys.getPrivateKey(), siteE2ePublicKey);
        Util.Assert(sharedSecret.length == 32);

        byte[] aesKey = Arrays.copyOfRange(sharedSecret, 0, 16);
        SecretKeySpec secret = new SecretKeySpec(aesKey, "AES");
        byte[] cipherText = encryptUsingAES(plainText, secret, aesIv);
        AsnObject cipherTextSequence = AsnObject.sequence(
                AsnObject.objectIdentifier("1.2.999.6.9.1.3"),
                AsnObject.bitString(cipherText));

        ECPublicKey ourPublicKey = mobileKeys.getPublicKey();

        AsnObject ecPublicKeySequence = AsnObject.sequence(
                AsnObject.objectIdentifier("1.2.999.6.9.1.1"),
                AsnObject.bitString(ourPublicKey.getQ().getEncoded(false)));

        byte[] macKey = Arrays.copyOfRange(sharedSecret, 16, 32);
        // The MAC input order must match verifyMac: ciphertext, IV, then the uncompressed public
        // point bytes.
        byte[] dataToMac = ArrayUtils.concat(cipherText, aesIv, ourPublicKey.getQ().getEncoded(false));
        byte[] mac = hmac(macKey, dataToMac);
        AsnObject macSequence = AsnObject.sequence(
                AsnObject.objectIdentifier("1.2.999.6.9.1.4"),
                AsnObject.bitString(mac));

        // The outer OID comes first, followed by the four inner sequences; decrypt finds each one
        // by its inner OID, not by position.
        AsnObject outerSequence = AsnObject.sequence(
                AsnObject.objectIdentifier("1.2.999.6.9.1"),
                cipherTextSequence,
                ivSequence,
                ecPublicKeySequence,
                macSequence);

        return outerSequence.derEncode();
    }

    /**
     * Encrypts to the device's own public key, so only this device's private key, through decrypt,
     * can open the result.
     */
    @NonNull
    public byte[] encryptForInternal(byte[] plainText) throws EncryptionError, Exception {
        ECKeyPair ours = getECKeyPair();
        return encrypt(plainText, ours.getPublicKey());
    }

    // Get this device's public key as a space separated hex string
    @Nullable
    public String getDevicePublicKeyAsHex(@NonNull MobileCredential mc) throws EncryptionError {
        ECKeyPair ours = getECKeyPair();
        ECPublicKey publicKey = ours.getPublicKey();
        byte[] bytes = publicKey.getQ().getEncoded(true);
        // Compressed point is 33 bytes
        Util.Assert(bytes.length == 33);
        // Strip off the header byte (0x02 or 0x03)
        byte[] subBytes = Arrays.copyOfRange(bytes, 1, 33);
        // The 32 bytes after the header become 64 hex digits, each pair followed by a space.
        String spaceSeparated = toSpacedHexString(subBytes);
        return spaceSeparated;
    }

    /**
     * Uncompressed point encoding: a leading 0x04 tag byte, then X and Y.
     */
    @NonNull
    public byte[] getOurPublicKey() throws EncryptionError {
        return getECKeyPair().getPublicKey().getQ().getEncoded(false);
    }

    @NonNull
    @Override
    public ChildServiceType getServiceType() {
        return ChildServiceType.E2E_ENCRYPTION;
    }

    /**
     * Errors are pushed as they happen; there is no replay for late subscribers.
     */
    @NonNull
    public Observable<EncryptionError> getSiteE2eKeyErrors() {
        return mErrorSubject;
    }

    /**
     * When keys are already loaded, a subscriber first gets one event listing all of them as added
     * with nothing removed, then the live events.
     */
    @NonNull
    public Observable<SiteE2eKeyUpdateEvent> getSiteE2eKeyUpdates() {
        if (!mSiteE2eKeys.isEmpty()) {
            return Observable.merge(Observable.just(new SiteE2eKeyUpdateEvent(mSiteE2eKeys, Collections.<SiteE2eKey>emptyList())), mChangeSubject);
        } else {
            return mChangeSubject;
        }
    }

    /**
     * Uses the first stored key for the credential and returns null if there is none; the header
     * byte is dropped and the following 32 bytes are shown as spaced hex.
     */
    @Nullable
    public String getSitePublicKeyAsHex(@NonNull MobileCredential mc) {
        int index = -1;
        for (int i = 0; i < mSiteE2eKeys.size(); i++) {
            SiteE2eKey key = mSiteE2eKeys.get(i);
            if (key.getCredentialId().equals(mc.getId())) {
                index = i;
                break;
            }
        }

        if (index == -1) {
            return null;
        }
        SiteE2eKey siteE2eKey = mSiteE2eKeys.get(index);
        // Strip off the header byte
        byte[] subBytes = Arrays.copyOfRange(siteE2eKey.getSiteE2eKey(), 1, 33);
        String spaceSeparated = toSpacedHexString(subBytes);
        return spaceSeparated;
    }

    /**
     * Runs with the result save returned, taken here to be the list of site key updates; publishes
     * one event and then makes sure the device key pair exists.
     */
    @Override
    public void onAfterSave(@NonNull MobileCredential mc, @NonNull Object result) {
        List<SiteE2eKey> addedKeys = new ArrayList<>();

        @SuppressWarnings("unchecked")
        List<SiteE2eKeyUpdate> siteKeys = (List<SiteE2eKeyUpdate>) result;
        for (SiteE2eKeyUpdate update : siteKeys) {
            if (update.updateType != CloudItemUpdateType.ADD_OR_UPDATE) {
                continue;
            }

            // Check that the site E2E key has been added.
            // Will not add site E2E key to the added keys list if not.
            for (SiteE2eKey siteKey : mSiteE2eKeys) {
                // An update counts as added only if mSiteE2eKeys holds a key with the same Base64
                // bytes for this credential, so updates whose save failed are left out.
                if (Util.encodeBase64(siteKey.getSiteE2eKey()).equals(update.siteE2eKey) &&
                        siteKey.getCredentialId().equals(mc.getId())) {
                    addedKeys.add(siteKey);
                    break;
                }
            }
        }

        // The removed list is the one the latest save call filled; the event is sent even when
        // both lists are empty.
        mChangeSubject.onNext(new SiteE2eKeyUpdateEvent(addedKeys, mRemovedSiteE2eKeys));

        // Called for its side effect of loading or creating and storing the device key pair; a
        // failure is only logged.
        try {
            getECKeyPair();
        } catch (EncryptionError | Exception error) {
            LOG.error("Failed to generate or obtain E2e Keys. E2e services may be unavailable.", error);
        }
    }

    /**
     * A MobileCredentialNotFound error removes that credential's site keys; any other error is
     * published on mErrorSubject, wrapped as Unexpected unless it is already an EncryptionError.
     */
    @Override
    public void onError(@NonNull MobileCredential mc, @NonNull Throwable error) {
        if (error instanceof CloudNetworkConnectionError.MobileCredentialNotFound) {
            try {
                deleteKeysForCredential(mc);
            } catch (Exception | EncryptionError error2) {
                return;
            }
            LOG.info("Associated Site Keys deleted for credential {}", mc);
            return;
        }

        EncryptionError wrapped;
        if (error instanceof EncryptionError) {
            wrapped = (EncryptionError) error;
        } else {
            wrapped = new EncryptionError.Unexpected(error);
        }
        mErrorSubject.onNext(wrapped);
    }

    @Override
    public void onSharedCredentialsRevoked(@NonNull Collection<RevokedSharedCredential> revokedSharedCredentials) {
        // Nothing to do here.
    }

    /**
     * Sends the key as {"e2ePublicKey": "<Base64>"} to the entry point's updateKey link, with the
     * status handling of postE2ePublicKeyInternal.
     */
    @NonNull
    public Observable<Void> postE2ePublicKeyToCloud(@NonNull final CloudSession cloudSession, final @NonNull byte[] e2ePublicKey) {
        final JSONObject e2ePublicKeyJson;
        try {
            String e2ePublicKeyBase64 = Util.encodeBase64(e2ePublicKey);
            e2ePublicKeyJson = new JSONObject().put("e2ePublicKey", e2ePublicKeyBase64);
        } catch (Exception e) {
            throw new FatalError("Cannot build e2ePublicKey JSON object!", e);
        }

        E2eFeature e2eFeature = cloudSession.getEntrypoint().e2e;
        // Without the e2e feature nothing is posted and the Observable emits a single null.
        if (e2eFeature == null) {
            LOG.error("Cloud doesn't support new format e2e");
            return Observable.just(null);
        } else {
            return postE2ePublicKeyInternal(cloudSession, e2eFeature.updateKey.href, e2ePublicKeyJson);
        }
    }

    /**
     * Applies the update's site key changes to the database and mSiteE2eKeys, then returns the
     * update list for onAfterSave; per-key failures go to onError so the remaining updates are
     * still processed.
     */
    @SuppressWarnings("ConstantConditions")
    @NonNull
    @Override
    public Object save(@NonNull Database db,
                       @NonNull MobileCredential mc,
                       @NonNull MobileCredentialUpdate mobileCredentialUpdate) {
        // Cleared even for an empty update, so onAfterSave never reports removals from an earlier
        // save.
        mRemovedSiteE2eKeys.clear();
        List<SiteE2eKeyUpdate> siteKeys = mobileCredentialUpdate.siteE2eKeys;
        if (siteKeys.isEmpty()) {
            return Collections.emptyList();
        }

        for (SiteE2eKeyUpdate siteKeyUpdate : siteKeys) {
            // Finds the first in-memory key for this credential; at most one entry per credential
            // is kept, so an add replaces it and a delete removes it.
            int index = -1;
            for (int i = 0; i < mSiteE2eKeys.size(); i++) {
                SiteE2eKey siteE2eKey = mSiteE2eKeys.get(i);
                if (siteE2eKey.getCredentialId().equals(mc.getId())) {
                    index = i;
                    break;
                }
            }

            if (siteKeyUpdate.updateType == CloudItemUpdateType.ADD_OR_UPDATE) {
                try {
                    byte[] id = Util.decodeBase64(mc.getId());
                    byte[] siteKey = Base64.decode(siteKeyUpdate.siteE2eKey, Base64.NO_WRAP);
                    db.addSiteE2eKey(new Database.SiteE2eKey(id, siteKey));
                    // Each Base64 decode must succeed before the database write, and the database
                    // write before the list changes, so a bad value or a failed write leaves the
                    // list unchanged.
                    SiteE2eKey key = new SiteE2eKey(mc.getId(), Base64.decode(siteKeyUpdate.siteE2eKey, Base64.NO_WRAP));
                    LOG.info("Site E2E Key received for credential {}", mc.getId());

                    if (index >= 0) {
                        mSiteE2eKeys.set(index, key);
                    } else {
                        mSiteE2eKeys.add(key);
                    }
                } catch (Exception procError) {
                    LOG.error("Error trying to add Site E2e key to the database", procError);
                    this.onError(mc, new EncryptionError.AddKeyFailure(procError));
                }
            } else if (siteKeyUpdate.updateType == CloudItemUpdateType.DELETE) {
                try {
                    byte[] id = Util.decodeBase64(mc.getId());
                    // The database deletes every key for the credential, while memory drops only
                    // the entry found above and records it as removed.
                    db.deleteSiteE2eKeysForCredential(id);
                    LOG.info("Site E2E Key removed from credential {}", mc.getId());
                    if (index != -1) {
                        SiteE2eKey removed = mSiteE2eKeys.remove(index);
                        mRemovedSiteE2eKeys.add(removed);
                    }
                } catch (Exception procError) {
                    LOG.error("Error trying to delete Site E2e Key from database", procError);
                    this.onError(mc, new EncryptionError.DeleteKeyFailure(procError));
                }
            }
        }
        // The same list that was processed goes back to UpdatesService, which passes it to
        // onAfterSave.
        return mobileCredentialUpdate.siteE2eKeys;
    }
}
