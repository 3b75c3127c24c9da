/*
 * Collects shared numeric constants: size limits, BLE data type bytes, message bytes, user
 * verification bit flags, algorithm ids and override command bytes. All members are static, so the
 * class is used without instances.
 */
package com.mellarel.security.mobileaccess;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * Holds global constants.
 */
class Constants {

    /* Various parameters. */

    public static final Charset UTF8 = StandardCharsets.UTF_8;
    public static final int MINIMUM_READER_VERSION = 0;
    public static final int MINIMUM_READER_OVERRIDE_VERSION = 1;
    public static final int INITIALIZATION_FRAGMENT_HEADER_SIZE = 3;
    public static final int CONTINUATION_FRAGMENT_HEADER_SIZE = 1;
    public static final int BLE_MAX_FRAGMENT_SIZE = 20;
    public static final int NFC_MAX_FRAGMENT_SIZE = 250;

    /* Scan Response Data types, according to BLE specification */

    public static final byte SERVICE_UUIDS_INCOMPLETE = 0x06;
    public static final byte SERVICE_UUIDS_COMPLETE = 0x07;
    public static final byte DEVICE_NAME_SHORTENED = 0x08;
    public static final byte DEVICE_NAME_COMPLETE = 0x09;
    public static final byte TX_POWER = 0x0A;
    /**
     * Literals above 127 need the byte cast; 0xFF stores as -1 and 0x83 as -125, so comparisons
     * with a raw byte should use these constants and not the int literals.
     */
    public static final byte MANUFACTURER_DATA = (byte)0xFF;
    public static final byte FLAGS = 0x01;

    public static final byte OUTPUT_BASE_ID = 10;

    /* Message types. */

    public static final byte MSG_TYPE_COMMAND = (byte)0x83;
    public static final byte ACCESS_BYTE = (byte)0xFF;

    /**
     * Each verification value is a distinct power of two from 1 to 1024, so values combine with |
     * and are tested with (mask & flag) != 0.
     */
    public static final int USER_VERIFY_PRESENCE = 1;
    public static final int USER_VERIFY_FINGERPRINT = 2;
    public static final int USER_VERIFY_PASSCODE = 4;
    public static final int USER_VERIFY_VOICEPRINT = 8;
    public static final int USER_VERIFY_FACEPRINT = 16;
    public static final int USER_VERIFY_LOCATION = 32;
    public static final int USER_VERIFY_EYEPRINT = 64;
    public static final int USER_VERIFY_PATTERN = 128;
    public static final int USER_VERIFY_HANDPRINT = 256;
    public static final int USER_VERIFY_NONE = 512;
    public static final int USER_VERIFY_ALL = 1024;
    /**
     * Only an alias: SILENT and NONE are both 512 and cannot be told apart in a mask.
     */
    public static final int USER_VERIFY_SILENT = USER_VERIFY_NONE;

    /**
     * The OR gives 2+16+128+4+8+64+256 = 478, which leaves out presence (1), location (32), none
     * (512) and all (1024).
     */
    public static final int USER_VERIFY_TWO_FACTOR =
            USER_VERIFY_FINGERPRINT | USER_VERIFY_FACEPRINT |
            USER_VERIFY_PATTERN | USER_VERIFY_PASSCODE | USER_VERIFY_VOICEPRINT |
            USER_VERIFY_EYEPRINT | USER_VERIFY_HANDPRINT;

    /* Signature algorithms. */

    public static final int ALG_SIGN_SECP256R1_ECDSA_SHA256_RAW = 0x01;
    public static final int ALG_SIGN_SECP256R1_ECDSA_SHA256_DER = 0x02;
    public static final int ALG_SIGN_RSASSA_PSS_SHA256_RAW = 0x03;
    public static final int ALG_SIGN_RSASSA_PSS_SHA256_DER = 0x04;
    public static final int ALG_SIGN_SECP256K1_ECDSA_SHA256_RAW = 0x05;
    public static final int ALG_SIGN_SECP256K1_ECDSA_SHA256_DER = 0x06;
    public static final int ALG_SIGN_SM2_SM3_RAW = 0x07;
    public static final int ALG_SIGN_RSA_EMSA_PKCS1_SHA256_RAW = 0x08;
    public static final int ALG_SIGN_RSA_EMSA_PKCS1_SHA256_DER = 0x09;

    /**
     * Key ids start at 0x100, so they never collide with the signature ids 0x01 to 0x09.
     */
    public static final int ALG_KEY_ECC_X962_RAW = 0x100;
    public static final int ALG_KEY_ECC_X962_DER = 0x101;
    public static final int ALG_KEY_RSA_2048_RAW = 0x102;
    public static final int ALG_KEY_RSA_2048_DER = 0x103;

    /**
     * Override modes.
     */
    public static final byte OVERRIDE_MODE_1 = 0x03;
    public static final byte OVERRIDE_MODE_2 = 0x04;

    /**
     * Override schedule.
     */
    public static final byte OVERRIDE_SCHEDULE = 0x05;

    /**
     * Override ARM/DISARM actions.
     */
    public static final byte OVERRIDE_ARM = 0x01;
    public static final byte OVERRIDE_DISARM = 0x02;

    /**
     * Override ARM/DISARM actions for a given override mode.
     */
    public static final byte OVERRIDE_ARM_MODE_1 = 0x06;
    public static final byte OVERRIDE_ARM_MODE_2 = 0x07;
    public static final byte OVERRIDE_DISARM_MODE_1 = 0x08;
    public static final byte OVERRIDE_DISARM_MODE_2 = 0x09;

    /**
     * Override enumeration.
     */
    public static final byte OVERRIDE_ENUMERATE = 0x00;

    /**
     * Creating an instance adds nothing, since every member is static.
     */
    public Constants() { }
}
