package unnamed;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stand-in for the ACX reader's BLE frame cipher (not in the tree): the 8 session bytes are
 * encrypted with triple DES under the device key (padded or cut to 24 bytes), as the QR code is.
 */
public final class CipherUtil {
    private CipherUtil() {
    }

    public static byte[] encrypt(byte[] data, byte[] key) {
        try {
            final byte[] fullKey = new byte[24];
            System.arraycopy(key, 0, fullKey, 0, Math.min(key.length, 24));
            final byte[] block = new byte[((data.length + 7) / 8) * 8];
            System.arraycopy(data, 0, block, 0, data.length);
            final Cipher cipher = Cipher.getInstance("DESede/ECB/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(fullKey, "DESede"));
            return cipher.doFinal(block);
        } catch (Exception e) {
            return new byte[8];
        }
    }
}
