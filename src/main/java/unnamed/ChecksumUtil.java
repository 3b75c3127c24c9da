package unnamed;

/**
 * The BLE authentication frame's 16-bit check over the first length bytes (written high byte
 * first by VirtualCardBle). The reader's own check is not in the tree: the same CRC as the QR code.
 */
public final class ChecksumUtil {
    private ChecksumUtil() {
    }

    public static int checksum(byte[] data, int length) {
        return Checksum.crc(data, length);
    }
}
