/*
 * Defines object identifiers as dotted-decimal string constants and turns a known identifier into
 * a short camel-case name for debugging or display. Many constants are built by appending one arc
 * to a parent constant, so each subtree hangs off a single prefix, and changing a parent changes
 * every child. Every value is a compile-time constant expression, so the constants serve directly
 * as case labels in getDescription. That method matches the exact string and yields null for
 * anything it does not list.
 */
package com.mellarel.security.libasn;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A list of object identifiers used by the library.
 */
public class AsnObjectIdentifiers {
    // Unregistered OID arc under which the GGL identifiers are placed.
    @NonNull
    public static final String NZ_FAKE_OID = "1.2.999";

    /**
     * Prefix for the name attributes below; COMMON_NAME, for example, resolves to 2.5.4.3.
     */
    @NonNull
    public static final String ATTRIBUTE_TYPE = "2.5.4";

    /**
     * Prefix for the certificate extension identifiers, such as KEY_USAGE, which resolves to
     * 2.5.29.15.
     */
    @NonNull
    public static final String CERTIFICATE_EXTENSION = "2.5.29";

    @NonNull
    public static final String COMMON_NAME = ATTRIBUTE_TYPE + ".3";

    @NonNull
    public static final String AUTHORITY_KEY_IDENTIFIER = CERTIFICATE_EXTENSION + ".35";

    @NonNull
    public static final String BASIC_CONSTRAINTS = CERTIFICATE_EXTENSION + ".19";

    @NonNull
    public static final String COUNTRY_NAME = ATTRIBUTE_TYPE + ".6";

    /**
     * Written as a literal, although its value equals PKCS9 plus .1, so it falls in the PKCS9
     * subtree rather than under ATTRIBUTE_TYPE.
     */
    @NonNull
    public static final String EMAIL_ADDRESS = "1.2.840.113549.1.9.1";

    @NonNull
    public static final String GGL = NZ_FAKE_OID + ".6";

    @NonNull
    public static final String ISSUER_ALT_NAME = CERTIFICATE_EXTENSION + ".18";

    @NonNull
    public static final String KEY_USAGE = CERTIFICATE_EXTENSION + ".15";

    @NonNull
    public static final String LOCALITY_NAME = ATTRIBUTE_TYPE + ".7";

    @NonNull
    public static final String ORGANIZATION_NAME = ATTRIBUTE_TYPE + ".10";

    @NonNull
    public static final String ORGANIZATIONAL_UNIT_NAME = ATTRIBUTE_TYPE + ".11";

    @NonNull
    public static final String RSA_ENCRYPTION = "1.2.840.113549.1.1.1";

    @NonNull
    public static final String PKCS = "1.2.840.113549.1";

    @NonNull
    public static final String PKCS1 = PKCS + ".1";

    @NonNull
    public static final String PKCS9 = PKCS + ".9";

    /**
     * RSA is the shortest of the related literals; PKCS, PKCS1, PKCS9, RSA_ENCRYPTION and
     * EMAIL_ADDRESS all begin with its value.
     */
    @NonNull
    public static final String RSA = "1.2.840.113549";

    @NonNull
    public static final String SERIAL_NUMBER = ATTRIBUTE_TYPE + ".5";

    @NonNull
    public static final String STATE_OR_PROVINCE_NAME = ATTRIBUTE_TYPE + ".8";

    @NonNull
    public static final String STREET_ADDRESS = ATTRIBUTE_TYPE + ".9";

    @NonNull
    public static final String SUBJECT_ALT_NAME = CERTIFICATE_EXTENSION + ".17";

    @NonNull
    public static final String SUBJECT_KEY_IDENTIFIER = CERTIFICATE_EXTENSION + ".14";

    @NonNull
    public static final String SURNAME = ATTRIBUTE_TYPE + ".4";

    /**
     * Resolves to 1.2.999.6.7. Each child below adds one further arc, except the two status
     * entries, which nest one level deeper.
     */
    @NonNull
    public static final String GGL_DIGITAL_ID = GGL + ".7";

    @NonNull
    public static final String GGL_DIGITAL_ID_CONTAINER = GGL_DIGITAL_ID + ".1";

    @NonNull
    public static final String GGL_DIGITAL_ID_NAME = GGL_DIGITAL_ID + ".2";

    @NonNull
    public static final String GGL_DIGITAL_ID_ACTIVATION_TIME = GGL_DIGITAL_ID + ".3";

    @NonNull
    public static final String GGL_DIGITAL_ID_EXPIRY_TIME = GGL_DIGITAL_ID + ".4";

    @NonNull
    public static final String GGL_DIGITAL_ID_STATUS = GGL_DIGITAL_ID + ".5";

    /**
     * Two levels under the digital ID, so the full value is 1.2.999.6.7.5.1.
     */
    @NonNull
    public static final String GGL_DIGITAL_ID_STATUS_VALUE = GGL_DIGITAL_ID_STATUS + ".1";

    @NonNull
    public static final String GGL_DIGITAL_ID_STATUS_TYPE = GGL_DIGITAL_ID_STATUS + ".2";

    @NonNull
    public static final String GGL_DIGITAL_ID_FRONT_SIDE = GGL_DIGITAL_ID + ".6";

    @NonNull
    public static final String GGL_DIGITAL_ID_REAR_SIDE = GGL_DIGITAL_ID + ".7";

    /**
     * getDescription has no case for GGL_SALTO or its three children, so it returns null for all
     * four.
     */
    @NonNull
    public static final String GGL_SALTO = GGL + ".8";

    @NonNull
    public static final String GGL_SALTO_CONTAINER = GGL_SALTO + ".1";

    @NonNull
    public static final String GGL_SALTO_KEY = GGL_SALTO + ".2";

    @NonNull
    public static final String GGL_SALTO_NAME = GGL_SALTO + ".3";

    @NonNull
    public static final String GGL_E2E = GGL + ".9";

    @NonNull
    public static final String GGL_E2E_ENCRYPTED_PACKET = GGL_E2E + ".1";

    /**
     * The packet fields hang off GGL_E2E_ENCRYPTED_PACKET rather than GGL_E2E, so this resolves to
     * 1.2.999.6.9.1.1.
     */
    @NonNull
    public static final String GGL_E2E_EPHEMERAL_KEY = GGL_E2E_ENCRYPTED_PACKET + ".1";

    @NonNull
    public static final String GGL_E2E_IV = GGL_E2E_ENCRYPTED_PACKET + ".2";

    @NonNull
    public static final String GGL_E2E_CIPHER_TEXT = GGL_E2E_ENCRYPTED_PACKET + ".3";

    @NonNull
    public static final String GGL_E2E_HMAC = GGL_E2E_ENCRYPTED_PACKET + ".4";

    /**
     * Built from PKCS1, giving 1.2.840.113549.1.1.11, which sits one arc beside the literal
     * RSA_ENCRYPTION value 1.2.840.113549.1.1.1.
     */
    @NonNull
    public static final String SHA256_WITH_RSA_ENCRYPTION = PKCS1 + ".11";

    /**
     * Provide a description of the object identifier.
     * @param identifier The object identifier to get a description for.
     * @return A description for debugging or displaying to the user.
     */
    @Nullable
    public static String getDescription(@NonNull String identifier) {
        // A string switch matches exact text only, so an identifier with extra whitespace or a
        // leading zero in an arc gets null, and a null argument throws NullPointerException. Case
        // labels must be distinct, so adding a constant whose value equals an existing one and
        // listing both here will not compile.
        switch (identifier) {
            case RSA_ENCRYPTION:
                return "rsaEncryption";
            case AUTHORITY_KEY_IDENTIFIER:
                return "authorityKeyIdentifier";
            case BASIC_CONSTRAINTS:
                return "basicConstraints";
            case SUBJECT_KEY_IDENTIFIER:
                return "subjectKeyIdentifier";
            case EMAIL_ADDRESS:
                return "emailAddress";
            case SUBJECT_ALT_NAME:
                return "subjectAltName";
            case ISSUER_ALT_NAME:
                return "issuerAltName";
            case KEY_USAGE:
                return "keyUsage";
            case COMMON_NAME:
                return "commonName";
            case COUNTRY_NAME:
                return "countryName";
            case GGL:
                return "ggl";
            case LOCALITY_NAME:
                return "localityName";
            case ORGANIZATION_NAME:
                return "organizationName";
            case ORGANIZATIONAL_UNIT_NAME:
                return "organizationalUnitName";
            case SERIAL_NUMBER:
                return "serialNumber";
            case STATE_OR_PROVINCE_NAME:
                return "stateOrProvinceName";
            case STREET_ADDRESS:
                return "streetAddress";
            case SURNAME:
                return "surname";
            case PKCS1:
                return "pkcs1";
            case PKCS9:
                return "pkcs9";
            case SHA256_WITH_RSA_ENCRYPTION:
                return "sha256WithRSAEncryption";
            case GGL_DIGITAL_ID:
                return "gglDigitalId";
            case PKCS:
                return "pkcs";
            case RSA:
                return "rsa";
            case ATTRIBUTE_TYPE:
                return "attributeType";
            case CERTIFICATE_EXTENSION:
                return "certificateExtension";
            case NZ_FAKE_OID:
                return "nz";
            case GGL_DIGITAL_ID_CONTAINER:
                return "gglDigitalIdContainer";
            case GGL_DIGITAL_ID_NAME:
                return "gglDigitalIdName";
            case GGL_DIGITAL_ID_ACTIVATION_TIME:
                return "gglDigitalIdActivationTime";
            case GGL_DIGITAL_ID_EXPIRY_TIME:
                return "gglDigitalIdExpiryTime";
            case GGL_DIGITAL_ID_STATUS:
                return "gglDigitalIdStatus";
            case GGL_DIGITAL_ID_STATUS_VALUE:
                return "gglDigitalIdStatusValue";
            case GGL_DIGITAL_ID_STATUS_TYPE:
                return "gglDigitalIdStatusType";
            case GGL_DIGITAL_ID_FRONT_SIDE:
                return "gglDigitalIdFrontSide";
            case GGL_DIGITAL_ID_REAR_SIDE:
                return "gglDigitalIdRearSide";
            case GGL_E2E:
                return "gglE2e";
            case GGL_E2E_ENCRYPTED_PACKET:
                return "gglE2eEncryptedPacket";
            case GGL_E2E_EPHEMERAL_KEY:
                return "gglE2eEphemeralKey";
            case GGL_E2E_IV:
                return "gglE2eIV";
            case GGL_E2E_CIPHER_TEXT:
                return "gglE2eCipherText";
            case GGL_E2E_HMAC:
                return "gglE2eHmac";
            // Any identifier not listed above ends here, including constants defined in this class
            // but absent from the switch, so callers must handle a null description.
            default:
                return null;
        }
    }
}
