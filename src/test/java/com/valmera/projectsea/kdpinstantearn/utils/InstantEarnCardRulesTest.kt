package com.valmera.projectsea.kdpinstantearn.utils

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The card number checks of the instant earn add-card form. */
class InstantEarnCardRulesTest {

    @Test
    fun octopusCheckDigit() {
        // 12345678: digits from the right, every second one doubled (digit sum) = 34; 34 * 9 = 306
        assertTrue(OctopusUtil.isOctopusCardNumberWithCheckDigitValid("12345678", "6"))
        assertFalse(OctopusUtil.isOctopusCardNumberWithCheckDigitValid("12345678", "5"))
        assertFalse(OctopusUtil.isOctopusCardNumberWithCheckDigitValid("1234567", "6"))
        assertFalse(OctopusUtil.isOctopusCardNumberWithCheckDigitValid("1234567a", "6"))
    }

    @Test
    fun creditCardLuhn() {
        assertTrue(CardUtils.isValidLuhnNumber("4242424242424242"))
        assertFalse(CardUtils.isValidLuhnNumber("4242424242424241"))
        assertFalse(CardUtils.isValidLuhnNumber("4242 4242 4242 4242"))
        assertFalse(CardUtils.isValidLuhnNumber(null))
    }
}
