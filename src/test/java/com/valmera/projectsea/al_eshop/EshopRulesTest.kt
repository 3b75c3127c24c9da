/*
 * Pins ObjectUtil's rules for what counts as a missing value and how text converts to boolean, int
 * and long.
 */
package com.valmera.projectsea.al_eshop

import com.valmera.projectsea.al_eshop.common.util.ObjectUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** Rules of the e-shop's value helpers that compile so far. */
class EshopRulesTest {

    @Test
    fun theTextNullAndEmptyValuesCountAsMissing() {
        assertTrue(ObjectUtil.isNull("null"))
        assertTrue(ObjectUtil.isNull(""))
        assertTrue(ObjectUtil.isNull(emptyList<String>()))
        // The match on the text null is case-sensitive, and an empty set is not treated as missing
        // although an empty list is.
        assertFalse(ObjectUtil.isNull("NULL"))
        assertFalse(ObjectUtil.isNull(setOf<String>()))
    }

    @Test
    fun conversionsFallBackWhenTheTextIsMissingOrNotANumber() {
        assertTrue(ObjectUtil.convertStrToBoolean("1"))
        assertTrue(ObjectUtil.convertStrToBoolean("true"))
        assertFalse(ObjectUtil.convertStrToBoolean("null"))
        // A decimal string is not an int, so the conversion falls back to -1.
        assertEquals(-1, ObjectUtil.convertStrToInt("1.5"))
        assertEquals(42L, ObjectUtil.convertStrToLong("42"))
    }
}
