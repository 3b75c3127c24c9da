package com.valmera.projectsea.base

import com.valmera.projectsea.base.utils.NumberParser
import org.junit.Assert.assertEquals
import org.junit.Test

/** Rules of base's shared utilities that the screens rest on. */
class BaseRulesTest {

    @Test
    fun currencyStringGroupsThousandsAndKeepsOnlyTheGivenDecimals() {
        val parser = NumberParser()
        assertEquals("1,234.5", parser.convertToCurrencyString(1234.5, 2))
        assertEquals("1,234", parser.convertToCurrencyString(1234.4, 0))
        assertEquals(2.67, parser.roundDownTo(2.675, 2), 0.0)
        assertEquals(-2.67, parser.roundDownTo(-2.679, 2), 0.0)
    }
}
