package com.mellarel.security.mobileaccess;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mellarel.security.libtlv.Tlv;
import com.mellarel.security.libtlv.TlvMetadata;
import com.mellarel.security.libtlv.TlvTag;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The tags of the FIDO UAF TLV messages exchanged with readers and the cloud. A TLV is a 2-byte
 * tag and a 2-byte length, both little endian, then the value; a tag with bit 0x1000 set is
 * composite and its value is a list of TLVs. The standard UAF tags carry their UAF numbers. The
 * numbers of the CUSTOM_ and NFC_ tags are not shown anywhere in this code base: they are given
 * here in an unused range, composite ones with bit 0x1000.
 */
public enum FidoTag implements TlvTag {
    REG_ASSERTION(0x3E01),
    AUTH_ASSERTION(0x3E02),
    KRD(0x3E03),
    SIGNED_DATA(0x3E04),
    ATTESTATION_BASIC_SURROGATE(0x3E08),
    SIGNATURE(0x2E06),
    KEYID(0x2E09),
    FINAL_CHALLENGE(0x2E0A),
    AAID(0x2E0B),
    PUB_KEY(0x2E0C),
    COUNTERS(0x2E0D),
    ASSERTION_INFO(0x2E0E),
    AUTHENTICATOR_NONCE(0x2E0F),
    TRANSACTION_CONTENT_HASH(0x2E10),

    CUSTOM_CHALLENGE(0x2F01),
    CUSTOM_CHALLENGE_FINAL(0x2F02),
    CUSTOM_VERSION(0x2F03),
    CUSTOM_SIMPLE_POLICY(0x2F04),
    CUSTOM_SIMPLE_POLICY_WITH_AAID(0x2F05),
    CUSTOM_USER_ID(0x2F06),
    CUSTOM_OVERRIDE_ID(0x2F07),
    CUSTOM_OVERRIDE_NAME(0x2F08),
    CUSTOM_OVERRIDE_REQUEST(0x3F01),

    NFC_CONFIG_PACKET(0x3F10),
    NFC_FACILITY_ID(0x2F11),
    NFC_DOOR_NAME(0x2F12),
    NFC_CONNECTION_ID(0x2F13),
    NFC_SECOND_FACTOR(0x2F14);

    private static final int HEADER_LENGTH = 4;
    private static final int COMPOSITE_BIT = 0x1000;

    private final short mRawValue;

    FidoTag(int rawValue) {
        mRawValue = (short) rawValue;
    }

    @Override
    public short getRawValue() {
        return mRawValue;
    }

    static final TlvMetadata<FidoTag> METADATA = new TlvMetadata<FidoTag>() {
        @Nullable
        @Override
        public FidoTag tag(short rawTag) {
            for (FidoTag tag : values()) {
                if (tag.mRawValue == rawTag) return tag;
            }
            return null;
        }

        @NonNull
        @Override
        public Tlv<FidoTag> empty() {
            return new Tlv<>(this);
        }

        @Override
        public void printName(short rawTag, int length, @NonNull StringBuilder builder, int indentation) {
            FidoTag tag = tag(rawTag);
            indent(builder, indentation);
            builder.append(tag != null ? tag.name() : String.format("0x%04X", rawTag & 0xFFFF))
                    .append(" (").append(length).append(")\n");
        }

        @Override
        public void printValue(short rawTag, @NonNull byte[] value, @NonNull StringBuilder builder, int indentation) {
            indent(builder, indentation);
            builder.append(Util.byteArrayToHexString(value)).append('\n');
        }

        private void indent(StringBuilder builder, int indentation) {
            for (int i = 0; i < indentation; i++) builder.append(' ');
        }
    };

    @NonNull
    public static Tlv<FidoTag> create(@NonNull FidoTag tag) {
        return new Tlv<>(METADATA, tag.mRawValue, new byte[0]);
    }

    @NonNull
    public static Tlv<FidoTag> create(@NonNull FidoTag tag, @NonNull byte[] value) {
        return new Tlv<>(METADATA, tag.mRawValue, value);
    }

    @SafeVarargs
    @NonNull
    public static Tlv<FidoTag> create(@NonNull FidoTag tag, @NonNull Tlv<FidoTag>... children) {
        return new Tlv<>(METADATA, tag.mRawValue, new ArrayList<>(Arrays.asList(children)));
    }

    /**
     * Parses a message. A single top-level TLV is returned as it is; several are returned as the
     * children of an untagged composite, so each can be looked up with get. Null when the bytes
     * are not well-formed TLVs.
     */
    @Nullable
    public static Tlv<FidoTag> parse(@NonNull byte[] data) {
        List<Tlv<FidoTag>> items = parseList(data, 0, data.length);
        if (items == null || items.isEmpty()) return null;
        if (items.size() == 1) return items.get(0);
        return new Tlv<>(METADATA, (short) 0, items);
    }

    @Nullable
    private static List<Tlv<FidoTag>> parseList(byte[] data, int offset, int end) {
        List<Tlv<FidoTag>> items = new ArrayList<>();
        while (offset < end) {
            if (end - offset < HEADER_LENGTH) return null;
            short rawTag = (short) ((data[offset] & 0xFF) | (data[offset + 1] & 0xFF) << 8);
            int length = (data[offset + 2] & 0xFF) | (data[offset + 3] & 0xFF) << 8;
            int valueStart = offset + HEADER_LENGTH;
            int valueEnd = valueStart + length;
            if (valueEnd > end) return null;
            if ((rawTag & COMPOSITE_BIT) != 0) {
                List<Tlv<FidoTag>> children = parseList(data, valueStart, valueEnd);
                if (children == null) return null;
                items.add(new Tlv<>(METADATA, rawTag, children));
            } else {
                items.add(new Tlv<>(METADATA, rawTag, Arrays.copyOfRange(data, valueStart, valueEnd)));
            }
            offset = valueEnd;
        }
        return items;
    }
}
