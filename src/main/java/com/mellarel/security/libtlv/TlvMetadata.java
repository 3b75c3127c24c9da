package com.mellarel.security.libtlv;

import androidx.annotation.NonNull;

/**
 * What a family of tags knows about itself: the tag for a raw value, the empty Tlv that failed
 * lookups return, and how a Tlv's name and value are printed.
 */
public interface TlvMetadata<TTag extends TlvTag> {
    TTag tag(short rawTag);

    @NonNull
    Tlv<TTag> empty();

    void printName(short rawTag, int length, @NonNull StringBuilder builder, int indentation);

    void printValue(short rawTag, @NonNull byte[] value, @NonNull StringBuilder builder, int indentation);
}
