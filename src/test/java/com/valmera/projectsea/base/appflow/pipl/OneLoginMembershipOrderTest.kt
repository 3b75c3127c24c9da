package com.valmera.projectsea.base.appflow.pipl

import com.valmera.projectsea.base.bundle.onelogin.OneLoginPurpose
import com.valmera.projectsea.base.bundle.pipl.OneAppOneLoginPIPLConsentVersion
import org.junit.Assert.assertEquals
import org.junit.Test

/** The registration form's PIPL memberships: the target BU first, then the priority list; ONE_ID keeps its place. */
class OneLoginMembershipOrderTest {
    private fun membership(bu: OneLoginConsentMembershipType) =
        OneLoginPIPLMembership(bu, "852", "a@b.c", OneAppOneLoginPIPLConsentVersion.General)

    @Test
    fun targetFirstThenPriorityWithOneIdInPlace() {
        val given = listOf(
            membership(OneLoginConsentMembershipType.K11),
            membership(OneLoginConsentMembershipType.AL),
            membership(OneLoginConsentMembershipType.KDP),
            membership(OneLoginConsentMembershipType.ONE_ID),
        )
        val ordered = OneAppPrivacyConsentManager.getOrderingMembershipList(
            OneLoginPurpose.NWC, listOf(OneLoginPurpose.KDP, OneLoginPurpose.K11), given
        )
        assertEquals(
            listOf(
                OneLoginConsentMembershipType.AL,
                OneLoginConsentMembershipType.KDP,
                OneLoginConsentMembershipType.K11,
                OneLoginConsentMembershipType.ONE_ID,
            ),
            ordered.map { it.bu }
        )
    }
}
