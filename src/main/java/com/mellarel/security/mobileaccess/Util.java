/*
 * Static helpers for the package: service UUID constants and matching for mobile readers, hex and
 * Base64 conversion, AES with a raw key, path-loss arithmetic, checks of the app's signature and
 * debuggable flag, and whole-file reads and writes. Base64 calls go through a backend chosen
 * lazily: android.util.Base64 normally, or Commons Codec when there is no main looper. Failed
 * signature checks and facet-id hashing throw FatalError, while cipher failures return an empty
 * array.
 */
package com.mellarel.security.mobileaccess;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Looper;
import android.util.Base64;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

class Util {
    private static final Logger LOG = LoggerFactory.getLogger(Util.class);

    @NonNull
    public static final UUID DOOR_SERVICE_UUID = UUID.fromString("2a2f2018-80a9-487f-b6cd-43afa5aca8a5");
    @NonNull
    public static final UUID DOOR_SERVICE_SERIAL_DATA_TRANSFER_UUID = UUID.fromString("dc67d5fd-e3b6-4f35-8969-01057317d789");
    @NonNull
    public static final UUID CLIENT_CONFIG_DESCRIPTOR_UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    /**
     * Holds only the first 26 hex digits of a UUID. mobileReaderServiceUuid appends the last six
     * as an index, and the base UUID below uses index 0.
     */
    @NonNull
    public static final String MOBILE_READER_BASE_SERVICE_UUID_STR = "e001beff-b6ff-4832-b4ec-db82ba";
    @NonNull
    public static final UUID MOBILE_READER_BASE_SERVICE_UUID = UUID.fromString(
            MOBILE_READER_BASE_SERVICE_UUID_STR.concat("000000"));
    public static final long MOBILE_READER_BASE_SERVICE_UUID_MSB =
            MOBILE_READER_BASE_SERVICE_UUID.getMostSignificantBits();
    /**
     * The arithmetic right shift by 48 keeps only the top 16 bits of the low half, with sign
     * extension.
     */
    public static final long MOBILE_READER_BASE_SERVICE_UUID_LSB =
            MOBILE_READER_BASE_SERVICE_UUID.getLeastSignificantBits() >> (24 + 24);

    /**
     * Created on first use by getBase64Impl and reused afterwards.
     */
    @Nullable
    private static Base64Impl sBase64Impl = null;

    @SuppressWarnings("ConstantConditions")
    public static void Assert(boolean condition) {
        Assert(condition, "Failed Assert because value was false");
    }

    public static void Assert(boolean condition, String message) {
    }

    @SuppressWarnings("ConstantConditions")
    public static void AssertNotNull(Object value) {
        AssertNotNull(value, "Failed Assert because value was null");
    }

    public static void AssertNotNull(Object value, String message) {
    }

    public static void verifyMainThread() {
    }

    private Util() {
    }

    /**
     * Fits an ASN.1 big-endian integer into a fixed-width field. Longer input keeps its last
     * targetSize bytes; for example, a 33-byte value for target 32 loses its leading byte. Shorter
     * input is left-padded with zeros, so 31 bytes into 32 gives one zero byte followed by the
     * input.
     */
    public static byte[] asn1BigIntToRaw(byte[] bigInt, int targetSize) {
        byte[] result = new byte[targetSize];
        if (bigInt.length > targetSize) {
            System.arraycopy(bigInt, bigInt.length - targetSize, result, 0, targetSize);
        } else {
            System.arraycopy(bigInt, 0, result, targetSize - bigInt.length, bigInt.length);
        }
        return result;
    }

    @NonNull
    public static String byteArrayToHexString(@NonNull byte[] array) {
        StringBuilder sb = new StringBuilder(array.length * 2);
        for (int i = 0; i < array.length; i++) {
            // Masking with 0xff turns negative bytes into 0..255, and values below 0x10 get a
            // leading zero, so each byte gives two uppercase characters: 0x0A gives "0A" and -1
            // gives "FF".
            if ((array[i] & 0xff) < 0x10)
                sb.append("0");
            sb.append(Integer.toString(array[i] & 0xff, 16).toUpperCase(Locale.US));
        }
        return sb.toString();
    }

    public static double calculatePathLoss(double txPower, double rssi) {
        // For example, txPower -59 and rssi -75 give 16.
        return txPower - rssi;
    }

    public static double calculatePathLossAdjustedByDBm(double readerTxPowerDBm,
            double estimatedPhoneTxPowerDBm,
            double indicativeRssi) {
        // Subtracts both the RSSI and the estimated phone power from the reader power. For
        // example, 4, -8 and -70 give 4 - (-78) = 82.
        return readerTxPowerDBm - (indicativeRssi + estimatedPhoneTxPowerDBm);
    }

    @NonNull
    public static byte[] decodeBase64(@NonNull String base64) {
        return getBase64Impl().decodeBase64(base64);
    }

    @NonNull
    public static byte[] decodeBase64UrlSafe(@NonNull String base64) {
        return getBase64Impl().decodeBase64UrlSafe(base64);
    }

    /**
     * AES in ECB mode with no padding, so length must be a multiple of 16 and the key must be 16,
     * 24 or 32 bytes. Any cipher error returns an empty array instead of throwing, so callers must
     * check the length of the result.
     */
    public static byte[] decrypt(byte key[], byte[] content, int offset, int length) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/NOPADDING");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"));
            return cipher.doFinal(content, offset, length);
        } catch (NoSuchAlgorithmException | InvalidKeyException | IllegalBlockSizeException | BadPaddingException | NoSuchPaddingException e) {
            return new byte[0];
        }
    }

    @NonNull
    public static String encodeBase64(@NonNull byte[] bytes) {
        return getBase64Impl().encodeBase64(bytes);
    }

    @NonNull
    public static String encodeBase64UrlSafe(@NonNull byte[] bytes) {
        return getBase64Impl().encodeBase64UrlSafe(bytes);
    }

    /**
     * Uses the same scheme as decrypt over the whole array, but takes its arguments in the reverse
     * order: content first, then key.
     */
    public static byte[] encrypt(byte[] content, byte[] key) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/NOPADDING");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"));
            return cipher.doFinal(content);
        } catch (NoSuchAlgorithmException | NoSuchPaddingException | BadPaddingException | IllegalBlockSizeException | InvalidKeyException e) {
            return new byte[0];
        }
    }

    /**
     * Returns "android:apk-key-hash:" followed by the unpadded, unwrapped standard Base64 of the
     * SHA-1 of the first signing certificate; the 20-byte digest gives 27 characters. A null
     * context returns a fixed id instead.
     */
    public static String getApplicationFacetId(@Nullable Context context) {
        if (context == null) {
            return "android:apk-key-hash:123908412098213490281390210391";
        }
        try {
            MessageDigest md = MessageDigest.getInstance("SHA1");
            Signature signature = getApplicationSignature(context);
            md.update(signature.toByteArray());
            return "android:apk-key-hash:" + Base64.encodeToString(md.digest(), Base64.NO_PADDING | Base64.NO_WRAP);
        } catch (NoSuchAlgorithmException | PackageManager.NameNotFoundException e) {
            throw new FatalError("Unable to generate facetID.", e);
        }
    }

    private static Signature getApplicationSignature(Context context) throws PackageManager.NameNotFoundException {
        //noinspection deprecation
        PackageInfo pi = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
        // Only the first entry of the GET_SIGNATURES result is used, both for the facet id and for
        // verifyApplicationSignature.
        return pi.signatures[0];
    }

    @NonNull
    private static Base64Impl getBase64Impl() {
        if (sBase64Impl == null) {
            // With no main looper, the Commons Codec backend is used instead of
            // android.util.Base64.
            if (isUnitTesting()) {
                sBase64Impl = new CommonsCodecBase64Impl();
            } else {
                sBase64Impl = new AndroidBase64Impl();
            }
        }
        return sBase64Impl;
    }

    @SuppressWarnings("deprecation") // #getColor(int) - this is the backwards compatible alternative
    public static int getColor(Context context, int res) {
        return ContextCompat.getColor(context, res);
    }

    @NonNull
    public static byte[] hexStringToByteArray(@NonNull String hex) {
        // Reads two characters per byte, high nibble first, so "0aFF" gives {0x0A, (byte) 0xFF}.
        // An odd length throws StringIndexOutOfBoundsException on the last pair. A non-hex
        // character makes Character.digit return -1, which is folded into the byte without any
        // error.
        int len = hex.length();
        byte[] data = new byte[len / 2];
        for (int i = 0; i < len; i += 2) {
            data[i / 2] = (byte) ((Character.digit(hex.charAt(i), 16) << 4)
                    + Character.digit(hex.charAt(i + 1), 16));
        }
        return data;
    }

    public static boolean isMobileReaderServiceUuid(@Nullable UUID uuid) {
        // Matches when the high 64 bits equal the base UUID's and the low 64 bits agree once their
        // last 24 bits, the six-digit index, are dropped. Any UUID from mobileReaderServiceUuid
        // therefore matches.
        return uuid != null
                && uuid.getMostSignificantBits() == MOBILE_READER_BASE_SERVICE_UUID_MSB
                && (uuid.getLeastSignificantBits() >> 24) == (MOBILE_READER_BASE_SERVICE_UUID.getLeastSignificantBits() >> 24);
    }

    private static boolean isUnitTesting() {
        return Looper.getMainLooper() == null;
    }

    public static UUID mobileReaderServiceUuid(int index) {
        // Appends the index as six lowercase hex digits, so 26 gives "...00001a". For indexes 0 to
        // 0xFFFFFF the result matches isMobileReaderServiceUuid.
        return UUID.fromString(
                MOBILE_READER_BASE_SERVICE_UUID_STR.concat(
                        String.format("%06x", index)
                )
        );
    }

    @Nullable
    public static String optStringUtf8(@Nullable byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        return new String(bytes, StandardCharsets.UTF_8);
    }

    public static UUID parse128BitUuid(byte[] value) {
        // Reads the 16 bytes as two little-endian longs, low half first, which reverses a fully
        // byte-reversed UUID. Fewer than 16 bytes throws BufferUnderflowException.
        ByteBuffer bb = ByteBuffer.wrap(value).order(ByteOrder.LITTLE_ENDIAN);
        long low = bb.getLong();
        long high = bb.getLong();
        return new UUID(high, low);
    }

    /**
     * Returns null for a missing file. Otherwise it reads the file with a single read call into an
     * array sized from the "size" attribute, which is read without following a symbolic link.
     */
    public static byte[] readFromInternalStorage(File file) throws IOException, SecurityException {
        if (!file.exists()) {
            return null;
        }
        Map<String, Object> attrs = Files.readAttributes(file.toPath(), "size", LinkOption.NOFOLLOW_LINKS);
        long length = (Long) attrs.get("size");
        byte[] bytes = new byte[(int) length];
        try (FileInputStream in = new FileInputStream(file)) {
            long fileLength = in.read(bytes);
            Assert(fileLength == length);
        }
        return bytes;
    }

    @SuppressWarnings("ConstantConditions")
    @NonNull
    public static <T> T unwrap(@Nullable T nullableValue, @NonNull T nonNullValue) {
        return nullableValue != null ? nullableValue : nonNullValue;
    }

    public static void verifyApplicationNotDebuggable(Context context) {
        // Throws FatalError when the running app has the debuggable flag set.
        if ((context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            throw new FatalError("Application corrupt");
        }
    }

    /**
     * Hex string passed to android.content.pm.Signature's string constructor and compared with the
     * installed app's first signature.
     */
    private static final String APPLICATION_SIGNATURE_CERT = "3082039b30820283a003020102020408717adc300d06092a864886f70d01010b0500307e310b3009060355040613024e5a3111300f0603550407130848616d696c746f6e311c301a060355040a131347616c6c61676865722047726f7570204c74643121301f060355040b1318526573656172636820616e6420446576656c6f706d656e74311b30190603550403131247616c6c6167686572205365637572697479301e170d3136303430353036303632345a170d3431303333303036303632345a307e310b3009060355040613024e5a3111300f0603550407130848616d696c746f6e311c301a060355040a131347616c6c61676865722047726f7570204c74643121301f060355040b1318526573656172636820616e6420446576656c6f706d656e74311b30190603550403131247616c6c616768657220536563757269747930820122300d06092a864886f70d01010105000382010f003082010a02820101008da7aa6e0e5524dfa5ed4f90a63641013ea0d4889106812387c8c50f1e3713b3658b614a4f036413760a62bcb6e71c32c952c900688fe1ee8ce7bacb677ee48645ecfefedefe3d8eaf6436f26d928327bf29a5c74eb19468ef3b42405dfeb794371ec969a46ccfc8047ebf2191094432529363b2002037eac26a304aff8ea1882389df4d60a3bc703bec636c1fcaa20a4814ec6eaa8f1c4dc33a3f5c676de5f4bdec05d0993b58cf3b1fcaa51dc0379a930a2aaad600b43c6ea874aad9b59c7b3ce8b0fb329e1ba4da05aa7640638e87ddcf05a709d77df44dbc3d0013a3be751318322bcf3a4e16b42e874586ed10c20f99b1cebb402168f05de22b8735f7650203010001a321301f301d0603551d0e041604149d27a91ca6e6c71f3c2581a884ba4fe0fcd55536300d06092a864886f70d01010b050003820101000b9ae3966932c83bf05ed9ffe5e39087dc00cb2de18f5989d3bb9d44c2013f255352153a4546b97f20c33aedf5d5ba091f7d05ed905ca828136dd80e7d274dddf7b3c8037a499013941d0245b9a10e092b6ada8f26f771d5eb9c093b1e4c15228ab89901fddcd98aa04b62f32f60118e379cb8d78acec378889fdcb5a0567084ad118ab46e002c706956e5786161a4f5461b4fc9b573d43e54878bfd4790465edde43e2bbdb23b93070ed076656df5d19ced731baf76fe64c909a1b85d71fdf4cb63fa795e265f1405a022befa016b9257f3a67de51fa269b5fac2dc8603bf510e3ebd246987b805c3635d0744772669d88bb31b06de18a410ed73ee19ec18c3";

    public static void verifyApplicationSignature(Context context) {
        try {
            Signature mySignature = new Signature(APPLICATION_SIGNATURE_CERT);
            Signature signature = getApplicationSignature(context);
            // A different first signature, or a package that cannot be found, ends in FatalError.
            if (!mySignature.equals(signature)) {
                throw new FatalError("Application corrupt");
            }
        } catch (PackageManager.NameNotFoundException e) {
            throw new FatalError("Application corrupt");
        }
    }

    @SuppressWarnings({"ResultOfMethodCallIgnored", "UnusedReturnValue"})
    public static boolean writeToInternalStorage(File file, byte[] bytes) throws IOException {
        // createNewFile only affects the log message. The stream below truncates an existing file
        // in either case, the method returns true on every normal exit, and write failures surface
        // as IOException.
        if (file.createNewFile()) {
            LOG.trace("New file created - " + file.getName());
        } else {
            LOG.trace("File overwritten - " + file.getName());
        }

        try (FileOutputStream fos = new FileOutputStream(file)) {
            fos.write(bytes);
        }
        return true;
    }

    /**
     * Standard encoding uses NO_WRAP, so the output has no line breaks. URL-safe coding also
     * leaves out padding.
     */
    public static class AndroidBase64Impl implements Base64Impl {
        private AndroidBase64Impl() {
        }

        @NonNull
        @Override
        public byte[] decodeBase64(@NonNull String base64) {
            return Base64.decode(base64, Base64.DEFAULT);
        }

        @NonNull
        @Override
        public byte[] decodeBase64UrlSafe(@NonNull String base64) {
            return Base64.decode(base64, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
        }

        @NonNull
        @Override
        public String encodeBase64(@NonNull byte[] bytes) {
            return Base64.encodeToString(bytes, Base64.NO_WRAP);
        }

        @NonNull
        @Override
        public String encodeBase64UrlSafe(@NonNull byte[] bytes) {
            return Base64.encodeToString(bytes, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
        }
    }

    /**
     * encodeBase64URLSafeString also leaves out padding and line breaks. Commons decoding accepts
     * both the standard and URL-safe alphabets, so one decode call serves both methods.
     */
    public static class CommonsCodecBase64Impl implements Base64Impl {
        private CommonsCodecBase64Impl() {
        }

        @NonNull
        @Override
        public byte[] decodeBase64(@NonNull String base64) {
            return org.apache.commons.codec.binary.Base64.decodeBase64(base64);
        }

        @NonNull
        @Override
        public byte[] decodeBase64UrlSafe(@NonNull String base64) {
            return org.apache.commons.codec.binary.Base64.decodeBase64(base64);
        }

        @NonNull
        @Override
        public String encodeBase64(@NonNull byte[] bytes) {
            return org.apache.commons.codec.binary.Base64.encodeBase64String(bytes);
        }

        @NonNull
        @Override
        public String encodeBase64UrlSafe(@NonNull byte[] bytes) {
            return org.apache.commons.codec.binary.Base64.encodeBase64URLSafeString(bytes);
        }
    }

    /**
     * Common interface for the two backends that getBase64Impl chooses between.
     */
    public interface Base64Impl {
        @NonNull
        byte[] decodeBase64(@NonNull String encoded);

        @NonNull
        byte[] decodeBase64UrlSafe(@NonNull String encoded);

        @NonNull
        String encodeBase64(@NonNull byte[] input);

        @NonNull
        String encodeBase64UrlSafe(@NonNull byte[] input);
    }
}
