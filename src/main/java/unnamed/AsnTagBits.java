package unnamed;

/**
 * Bits of an ASN.1 identifier byte: the two class bits (universal, application, context-specific,
 * private) and the constructed bit. AsnObject parses and encodes tags with them.
 */
public final class AsnTagBits {
    public static final int UNIVERSAL = 0x00;
    public static final int APPLICATION = 0x40;
    public static final int CONTEXT_SPECIFIC = 0x80;
    public static final int PRIVATE = 0xC0;
    public static final int CONSTRUCTED = 0x20;

    private AsnTagBits() {
    }
}
