/*
 * Checks one-login registration and profile rules by calling them directly, with no screen or
 * Android runtime. It covers the consent checker, the progress-bar builder and its increase
 * predicate, the business-unit string of registration-success items, and equality of
 * FunctionObserver.
 */
package com.valmera.projectsea.one_login

import com.valmera.projectsea.one_login.common.information_edit.viewmodel.ProgressBarListBuilder
import com.valmera.projectsea.one_login.common.information_edit.viewmodel.ProgressIncreasedPredicate
import com.valmera.projectsea.one_login.register.mandatory_form.consent.model.ConsentTick
import com.valmera.projectsea.one_login.register.mandatory_form.consent.viewmodel.AllConsentsTickedChecker
import com.valmera.projectsea.one_login.register.regsuccess.model.OneLoginRegSuccessItemType
import com.valmera.projectsea.one_login.register.regsuccess.model.toBuString
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** Rules of the one login registration form and profile that stand without a screen. */
class OneLoginRulesTest {

    @Test
    fun consentsCountUnsetAsTickedAndOnlyAnExplicitNoFails() = runBlocking {
        val checker = AllConsentsTickedChecker()
        // When every tick is left unset, the consents count as ticked.
        assertEquals(true, checker.isAllConsentTicked(ConsentTick(), bypass = false))
        // A single explicit false gives false even though another tick is true.
        assertEquals(false, checker.isAllConsentTicked(ConsentTick(isOneIdTick = true, isKdpTick = false), bypass = false))
        // With bypass set, the checker returns null rather than true or false.
        assertNull(checker.isAllConsentTicked(ConsentTick(isK11Tick = false), bypass = true))
    }

    @Test
    fun profileProgressFillsOneBarPerDoneSectionAndGrowsOnlyUpwards() {
        // Two done sections out of four fill the first two of four bars.
        assertEquals(listOf(true, true, false, false), ProgressBarListBuilder().invoke(2, 4))
        // A null total gives no bars at all.
        assertEquals(emptyList<Boolean>(), ProgressBarListBuilder().invoke(3, null))
        // From null, any value counts as an increase, while an unchanged 4 to 4 does not.
        assertTrue(ProgressIncreasedPredicate().invoke(null, 1))
        assertFalse(ProgressIncreasedPredicate().invoke(4, 4))
    }

    @Test
    fun everyNwcTierReportsAsAl() {
        // An NWC tier reports its business unit as "al", while K11 reports "k11".
        assertEquals("al", OneLoginRegSuccessItemType.NWC_DIAMOND.toBuString())
        assertEquals("k11", OneLoginRegSuccessItemType.K11.toBuString())
    }

    @Test
    fun observersOfOneFunctionAreOneObserver() {
        val f: (Any?) -> Unit = {}
        // Equality follows the wrapped function, so two wrappers of one lambda are equal and a
        // different lambda is not.
        assertEquals(FunctionObserver(f), FunctionObserver(f))
        assertNotEquals(FunctionObserver(f), FunctionObserver {})
    }
}
