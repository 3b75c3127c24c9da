package unnamed;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

/**
 * The QR code's cipher: triple DES over whole 8-byte blocks with a 24-byte key (the key and data
 * lengths CardActivationTask uses). XOR_KEY, the library's key mask, is not in the tree: zeros.
 */
public final class CryptoUtils {
    public static final byte[] XOR_KEY = new byte[24];

    private CryptoUtils() {
    }

    public static SecretKey toSecretKey(byte[] key) {
        return new SecretKeySpec(key, "DESede");
    }

    public static byte[] encrypt(byte[] data, SecretKey key) throws Exception {
        final Cipher cipher = Cipher.getInstance("DESede/ECB/NoPadding");
        cipher.init(Cipher.ENCRYPT_MODE, key);
        return cipher.doFinal(data);
    }

    public static byte[] decrypt(byte[] data, SecretKey key) throws Exception {
        final Cipher cipher = Cipher.getInstance("DESede/ECB/NoPadding");
        cipher.init(Cipher.DECRYPT_MODE, key);
        return cipher.doFinal(data);
    }
}
