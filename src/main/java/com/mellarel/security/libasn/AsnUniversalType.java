package com.mellarel.security.libasn;

import androidx.annotation.Nullable;

/**
 * The universal ASN.1 types that AsnObject reads and writes, with their tag numbers.
 */
public enum AsnUniversalType {
    INTEGER(0x02),
    BIT_STRING(0x03),
    NULL(0x05),
    OBJECT_IDENTIFIER(0x06),
    UTF8_STRING(0x0C),
    SEQUENCE(0x10),
    PRINTABLE_STRING(0x13),
    IA5_STRING(0x16),
    UTC_TIME(0x17),
    GENERALIZED_TIME(0x18);

    private final int rawValue;

    AsnUniversalType(int rawValue) {
        this.rawValue = rawValue;
    }

    public int getRawValue() {
        return rawValue;
    }

    /** The type with this tag number, or null when it is not one of these. */
    @Nullable
    public static AsnUniversalType parse(byte tagNumber) {
        for (AsnUniversalType type : values()) {
            if (type.rawValue == tagNumber) return type;
        }
        return null;
    }
}
