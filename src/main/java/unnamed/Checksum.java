package unnamed;

/**
 * The QR code's 16-bit check over the first length bytes. The reader's own polynomial is not in
 * the tree: CRC-16/CCITT (0x1021, start 0xFFFF).
 */
public final class Checksum {
    private Checksum() {
    }

    public static int crc(byte[] data, int length) {
        int crc = 0xFFFF;
        for (int i = 0; i < length; i++) {
            crc ^= (data[i] & 0xff) << 8;
            for (int bit = 0; bit < 8; bit++) {
                crc = (crc & 0x8000) != 0 ? (crc << 1) ^ 0x1021 : crc << 1;
            }
        }
        return crc & 0xFFFF;
    }
}
