package com.belsarix.library;

/**
 * Builds the command frames written to the UART RX characteristic, in the layout that BleParser
 * reads back: head, flag, length, type, command, payload, checksum. The length byte counts the
 * whole frame and the checksum is the low byte of the sum of every byte before it.
 */
public class BleSend {
    public static final byte HEAD = (byte) 0xA5;
    public static final byte FLAG = (byte) 0x00;
    public static final byte TYPE = (byte) 0x01;
    /** The authentication command sent when the link is ready; it carries no payload. */
    public static final byte CMD_AUTH = (byte) 0x14;

    public byte[] auth() {
        return frame(CMD_AUTH, new byte[0]);
    }

    /** Asks for the device information (serial number, channel, signal). */
    public byte[] queryLockInfo() {
        return frame(BleParser.CMD_DEVICE_INFO, new byte[0]);
    }

    /**
     * Opens the lock with the given six-byte serial number, open way and seven BCD time bytes
     * (century, year, month, day, hour, minute, second).
     */
    public byte[] openLock(byte[] sn, byte way, byte[] time) {
        byte[] payload = new byte[sn.length + 1 + time.length];
        System.arraycopy(sn, 0, payload, 0, sn.length);
        payload[sn.length] = way;
        System.arraycopy(time, 0, payload, sn.length + 1, time.length);
        return frame(BleParser.CMD_OPEN_DEVICE, payload);
    }

    public static byte[] frame(byte cmd, byte[] payload) {
        byte[] frame = new byte[6 + payload.length];
        frame[0] = HEAD;
        frame[1] = FLAG;
        frame[2] = (byte) frame.length;
        frame[3] = TYPE;
        frame[4] = cmd;
        System.arraycopy(payload, 0, frame, 5, payload.length);
        int sum = 0;
        for (int i = 0; i < frame.length - 1; i++) {
            sum += frame[i] & 0xFF;
        }
        frame[frame.length - 1] = (byte) sum;
        return frame;
    }
}
