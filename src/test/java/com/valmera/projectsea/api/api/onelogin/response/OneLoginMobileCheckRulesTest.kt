/*
 * Exercises OneLoginMobileCheckResponse.toModel, which parses a check answer, and
 * OneLoginMobileCheckData.updateDataWithoutNull, which merges a fresh answer into a cached one.
 * The merge replaces only the users of the business units listed and keeps the others. The cached
 * answer is parsed once per test instance and holds K11 user V1 and AL user A1.
 */
package com.valmera.projectsea.api.api.onelogin.response

import com.valmera.projectsea.api.api.onelogin.model.OneLoginMobileCheckBu
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class OneLoginMobileCheckRulesTest {

    private val cached = OneLoginMobileCheckResponse.toModel(
        """{"data":{"k11_user":{"vip_account_no":"V1"},"al_user":{"member_no":"A1"}}}"""
    )!!

    @Test
    fun aPartialCheckReplacesOnlyTheBusItAskedFor() {
        val fresh = OneLoginMobileCheckResponse.toModel(
            """{"data":{"kdp_user":{"kdp_member_number":"K9","kdp_bind_status":{"k11":"V1"}}}}"""
        )!!
        // Only KDP is asked for, so the cached AL user A1 survives. The fresh KDP user's
        // kdp_bind_status names k11 "V1" and no AL, hence bound to K11 but not to AL.
        val merged = OneLoginMobileCheckData.updateDataWithoutNull(fresh, cached, listOf(OneLoginMobileCheckBu.KDP))!!.data!!
        assertEquals("A1", merged.alUser?.memberNo)
        assertTrue(merged.isK11UserBoundKDP())
        assertFalse(merged.isALUserBoundKDP())
        // NWC stands for the AL user: asking for it with no AL user in the answer clears the cached one.
        val cleared = OneLoginMobileCheckData.updateDataWithoutNull(fresh, merged.let { OneLoginMobileCheckResponse(it) }, listOf(OneLoginMobileCheckBu.NWC))!!
        assertNull(cleared.data?.alUser)
        // Text that cannot be parsed gives null rather than an exception.
        assertNull(OneLoginMobileCheckResponse.toModel("not json"))
    }

    @Test
    fun aCheckMergedIntoACachedAnswerWithoutDataKeepsTheNewUser() {
        // "{}" parses to a response whose data is null, yet the merge still returns the fresh K11
        // user V2.
        val cachedWithoutData = OneLoginMobileCheckResponse.toModel("""{}""")!!
        val fresh = OneLoginMobileCheckResponse.toModel("""{"data":{"k11_user":{"vip_account_no":"V2"}}}""")!!
        val merged = OneLoginMobileCheckData.updateDataWithoutNull(fresh, cachedWithoutData, listOf(OneLoginMobileCheckBu.K11))!!
        assertEquals("V2", merged.data?.k11User?.vipAccountNo)
    }
}
