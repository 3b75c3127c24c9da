/*
 * Checks one-byte ASN.1 identifiers in AsnObject. parseTag splits a byte into class, constructed
 * flag and number, and encodeTagByte puts them back. GeneralizedTime text converts to a Date and
 * back. A universal number with no AsnUniversalType parses to null.
 */
package com.mellarel.security.libasn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.nio.charset.StandardCharsets;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import org.junit.Test;

public class AsnTagBitsTest {

    @Test
    public void identifierBytesOfEachClassReadBackToTheSameByte() {
        // One byte for each class in both forms. The top two bits give the class, 0x20 marks
        // constructed and the low five bits hold the number. So 0xA1 is context-specific,
        // constructed, number 1, and 0x30 is universal, constructed, number 16.
        byte[] identifiers = {0x30, 0x02, 0x06, (byte) 0xA1, (byte) 0x80, 0x61, (byte) 0xC2, (byte) 0xE3};
        for (byte identifier : identifiers) {
            AsnTag tag = AsnObject.parseTag(identifier);
            // The format string only labels a failure with the hex byte that broke the round trip.
            assertEquals(String.format("0x%02X", identifier), identifier, AsnObject.encodeTagByte(tag));
        }
    }

    @Test
    public void classBitsAndTheConstructedBitPickTheTag() {
        assertEquals(new AsnTag.Universal(true, AsnUniversalType.SEQUENCE), AsnObject.parseTag((byte) 0x30));
        assertEquals(new AsnTag.ContextSpecific(true, (byte) 1), AsnObject.parseTag((byte) 0xA1));
        assertEquals(new AsnTag.Application(true, (byte) 1), AsnObject.parseTag((byte) 0x61));
        AsnTag privateTag = AsnObject.parseTag((byte) 0xC2);
        assertTrue(privateTag instanceof AsnTag.Private);
        // The private tag is checked only by its type and by encoding back to 0xC2.
        assertEquals(AsnObject.encodeTagByte(privateTag), (byte) 0xC2);
    }

    @Test
    public void aGeneralizedTimeKeepsItsMonthBothWays() {
        Date date = AsnObject.decodeGeneralizedTime("20240115103000Z".getBytes(StandardCharsets.US_ASCII));
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        calendar.setTime(date);
        // Calendar counts months from 0, so the 01 in the text must come out as JANUARY; then the
        // same Date must encode back to the same text.
        assertEquals(Calendar.JANUARY, calendar.get(Calendar.MONTH));
        assertEquals("20240115103000Z", new String(AsnObject.encodeGeneralizedTime(date), StandardCharsets.US_ASCII));
    }

    @Test
    public void aUniversalNumberOutsideTheKnownTypesIsNoTag() {
        // 0x1F is universal and primitive with all five number bits set; parseTag gives no tag for
        // it, and parse gives no type for 0x04.
        assertNull(AsnObject.parseTag((byte) 0x1F));
        assertNull(AsnUniversalType.parse((byte) 0x04));
    }
}
