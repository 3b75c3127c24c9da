/*
 * Checks the QR string by decrypting it with the same key and reading fixed offsets of the
 * resulting block. A second test checks that a key of the wrong length throws.
 */
package com.jalnerex.virtualcardqr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class QRSDKTest {

    @Test
    public void qrStringIsTheEncryptedBlockOfTypeCardAndTimes() throws Exception {
        QRSDK sdk = new QRSDK();
        String qr = sdk.GenerateQRString(QRSDK.DefaultKey, QRSDK.TYPE_D, "12345678",
                "2000-01-01 00:01:00", "2000-01-01 00:02:00");

        assertEquals(32, qr.length());
        // Decrypting with the same key gives back the plain block; the & 0xff below reads each
        // signed byte as 0 to 255.
        byte[] block = sdk.decryptAES(sdk.strtobyte(qr), sdk.strtobyte(QRSDK.DefaultKey));
        assertEquals('D', (char) block[0]);
        // the card id is padded to 14 digits: 00000012345678
        assertEquals(0x12, block[4] & 0xff);
        // Two digits per byte put 12 of the padded id at byte 4 and 78 at byte 7.
        assertEquals(0x78, block[7] & 0xff);
        // seconds since 2000-01-01 00:00:00: 60 and 120
        assertEquals(60, block[11] & 0xff);
        // 60 and 120 are both below 256, so each time shows up whole in one byte, read here at
        // bytes 11 and 15.
        assertEquals(120, block[15] & 0xff);
    }

    @Test
    public void aKeyOfAWrongLengthFailsInsteadOfGivingNoQrString() {
        QRSDK sdk = new QRSDK();
        // 3 bytes: AES takes a 16, 24 or 32-byte key
        assertThrows(Exception.class, () -> sdk.GenerateQRString("001122", QRSDK.TYPE_D, "12345678",
                "2000-01-01 00:01:00", "2000-01-01 00:02:00"));
    }

}
