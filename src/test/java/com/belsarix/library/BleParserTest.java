/*
 * Unit tests for BleParser and BleSend working on raw byte frames. Two replies are parsed into
 * DeviceInfo and Unlock objects and their fields are checked, a frame the parser does not handle
 * gives null, and an open-lock frame is built and checked for its length, command byte, the
 * placement of one BCD time byte and its trailing checksum.
 */
package com.belsarix.library;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.belsarix.library.data.DeviceInfo;
import com.belsarix.library.data.Unlock;
import com.belsarix.library.utils.BCD;

import no.nordicsemi.android.ble.data.Data;

import org.junit.Test;

/** The frames the mailbox and door pages send, and the replies BleSdkViewModel parses. */
public class BleParserTest {

    @Test
    public void deviceInfoReplyGivesTheBcdSerialAndAck() {
        byte[] frame = {(byte) 0xA5, 1, 17, 1, 0x16, 0x12, 0x34, 0x56, 0x78, (byte) 0x90, 0x12, 3, 4, 60, 0, 0, 0};
        // The parser returns a general type, so the result is cast to the class this reply is
        // expected to produce.
        DeviceInfo info = (DeviceInfo) BleParser.parser(new Data(frame));
        assertEquals("123456789012", info.sn);
        assertEquals(3, info.channel);
        assertEquals(60, info.rssi);
        assertEquals(0, info.ack);
    }

    @Test
    public void openReplyReadsTimeAndCounter() {
        byte[] frame = {(byte) 0xA5, 1, 18, 1, 0x30, 0x24, 0x03, 0x15, 0x09, 0x30, 0x59, 0, 0, 1, 2, 0, 7, 0};
        Unlock unlock = (Unlock) BleParser.parser(new Data(frame));
        assertEquals(24, unlock.year);
        assertEquals(59, unlock.second);
        assertEquals(258, unlock.cnt);
        assertEquals(7, unlock.error);
    }

    @Test
    public void unknownCommandGivesNull() {
        assertNull(BleParser.parser(new Data(new byte[]{0, 0, 8, 0, 0x7F, 0, 0, 0})));
    }

    @Test
    public void openLockFrameCarriesSerialWayAndBcdTime() {
        byte[] sn = {0x12, 0x34, 0x56, 0x78, (byte) 0x90, 0x12};
        byte[] time = {BCD.decToBcd(20)[0], BCD.decToBcd(24)[0], 3, 0x15, 9, 0x30, 0x59};
        byte[] frame = new BleSend().openLock(sn, (byte) 1, time);
        assertEquals(20, frame.length);
        assertEquals(20, frame[2]);
        assertEquals(BleParser.CMD_OPEN_DEVICE, frame[4]);
        assertEquals(0x24, frame[13]);
        // The last byte must equal the sum of all earlier bytes read as unsigned values, truncated
        // to its low eight bits.
        int sum = 0;
        for (int i = 0; i < frame.length - 1; i++) sum += frame[i] & 0xFF;
        assertEquals((byte) sum, frame[frame.length - 1]);
        // decToBcd of a four-digit number gives two bytes, two decimal digits per byte.
        assertArrayEquals(new byte[]{0x20, 0x24}, BCD.decToBcd(2024));
    }
}
