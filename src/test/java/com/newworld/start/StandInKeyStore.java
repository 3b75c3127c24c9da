/*
 * Registers a security provider named AndroidKeyStore that offers an AES key generator and a key
 * store, both backed by one static map from alias to key. A key generated with a spec that names
 * an alias is put in the map, and any KeyStore of this type then finds it by that alias, with
 * nothing loaded or saved. remove drops the provider but leaves the map, so keys stay for the rest
 * of the JVM.
 */
package com.newworld.start;

import java.security.InvalidAlgorithmParameterException;
import java.security.Key;
import java.security.KeyStoreException;
import java.security.KeyStoreSpi;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.KeyGeneratorSpi;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

/**
 * The device's "AndroidKeyStore", which the JVM lacks (androidx.security.crypto's master key and
 * Tink's keyset key live there): AES keys made by alias and kept in memory for the run. StartApp's
 * runner installs it while its test class runs, outside Robolectric's class loader, so it names no
 * Android class: the key spec is read through its getters by name.
 */
public final class StandInKeyStore extends Provider {

    /**
     * Shared by the generator and every Store instance; a concurrent map rejects a null alias, so
     * generating a key needs a spec that names one.
     */
    private static final Map<String, SecretKey> KEYS = new ConcurrentHashMap<>();

    /**
     * Adds the provider only when none of that name is registered, so a second call keeps the
     * first one.
     */
    static void install() {
        if (Security.getProvider("AndroidKeyStore") == null) {
            Security.addProvider(new StandInKeyStore());
        }
    }

    static void remove() {
        Security.removeProvider("AndroidKeyStore");
    }

    private StandInKeyStore() {
        super("AndroidKeyStore", "1.0", "AES keys in memory");
        // The security framework builds these classes from their names, which is why both nested
        // classes are public, static and have no-argument constructors.
        put("KeyStore.AndroidKeyStore", Store.class.getName());
        put("KeyGenerator.AES", AesKeys.class.getName());
    }

    public static final class AesKeys extends KeyGeneratorSpi {
        private String alias;
        private int bits = 256;

        @Override
        protected void engineInit(AlgorithmParameterSpec spec, SecureRandom random) throws InvalidAlgorithmParameterException {
            try {
                // A spec without these getters fails here as InvalidAlgorithmParameterException;
                // getKeySize's int comes back boxed, hence the Integer cast.
                alias = (String) spec.getClass().getMethod("getKeystoreAlias").invoke(spec);
                bits = (Integer) spec.getClass().getMethod("getKeySize").invoke(spec);
            } catch (ReflectiveOperationException e) {
                throw new InvalidAlgorithmParameterException(e);
            }
        }

        @Override
        protected void engineInit(SecureRandom random) {
        }

        @Override
        protected void engineInit(int keySize, SecureRandom random) {
            // The size-only init keeps any earlier alias, so the next key still lands under it.
            bits = keySize;
        }

        @Override
        protected SecretKey engineGenerateKey() {
            // Bits to bytes: the default 256 gives a 32-byte key, a size of 128 gives 16.
            byte[] bytes = new byte[bits / 8];
            new SecureRandom().nextBytes(bytes);
            SecretKey key = new SecretKeySpec(bytes, "AES");
            // A second key under the same alias replaces the first.
            KEYS.put(alias, key);
            return key;
        }
    }

    public static final class Store extends KeyStoreSpi {
        @Override public Key engineGetKey(String alias, char[] password) { return KEYS.get(alias); }
        @Override public boolean engineContainsAlias(String alias) { return KEYS.containsKey(alias); }
        @Override public boolean engineIsKeyEntry(String alias) { return KEYS.containsKey(alias); }
        @Override public void engineDeleteEntry(String alias) { KEYS.remove(alias); }
        @Override public Enumeration<String> engineAliases() { return Collections.enumeration(KEYS.keySet()); }
        @Override public int engineSize() { return KEYS.size(); }
        /**
         * Load and store do nothing, since the entries already live in the shared map.
         */
        @Override public void engineLoad(java.io.InputStream in, char[] password) { }
        @Override public void engineStore(java.io.OutputStream out, char[] password) { }
        @Override public Certificate[] engineGetCertificateChain(String alias) { return null; }
        @Override public Certificate engineGetCertificate(String alias) { return null; }
        @Override public String engineGetCertificateAlias(Certificate cert) { return null; }
        @Override public boolean engineIsCertificateEntry(String alias) { return false; }
        @Override public Date engineGetCreationDate(String alias) { return null; }

        @Override
        public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) {
            // Non-secret keys fail this cast with a ClassCastException, so only secret keys are
            // kept.
            KEYS.put(alias, (SecretKey) key);
        }

        @Override
        public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) throws KeyStoreException {
            // Raw key bytes and certificates are refused, which matches the certificate getters
            // above answering null or false.
            throw new KeyStoreException("only AES keys are kept");
        }

        @Override
        public void engineSetCertificateEntry(String alias, Certificate cert) throws KeyStoreException {
            throw new KeyStoreException("only AES keys are kept");
        }
    }
}
