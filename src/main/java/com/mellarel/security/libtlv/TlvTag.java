package com.mellarel.security.libtlv;

/**
 * A tag that a Tlv can be looked up by: its two-byte raw value.
 */
public interface TlvTag {
    short getRawValue();
}
