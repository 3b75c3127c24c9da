package com.valmera.projectsea.base.bundle.onelogin

import com.valmera.projectsea.base.bundle.privatepolicy.PrivatePolicyEndPoint
import com.valmera.projectsea.base.bundle.privatepolicy.PrivatePolicyType
import com.valmera.projectsea.base.bundle.tandc.TandCEndPoint
import com.valmera.projectsea.base.model.TandCTab

/**
 * A membership the one-login user chose to hold: its BU, and the privacy policy (PICS) and terms
 * pages it links to.
 */
enum class OneLoginMemberPreference(val oneLoginPurpose: OneLoginPurpose) {
    K11(OneLoginPurpose.K11),
    NWC(OneLoginPurpose.NWC),
    KDP(OneLoginPurpose.KDP);

    /** The BU code the one-login API takes, its purpose's. */
    val apiKey: String get() = oneLoginPurpose.apiKey

    /** The BU's name in analytics events, its purpose's. */
    val firebaseBuName: String get() = oneLoginPurpose.firebaseName

    val pICSEndPoint: PrivatePolicyEndPoint
        @JvmName("pICSEndPoint") get() = when (this) {
            K11 -> PrivatePolicyEndPoint.K11(PrivatePolicyType.KLUB11_TERMS_TYPE_K11)
            NWC -> PrivatePolicyEndPoint.NewWorldClub
            KDP -> PrivatePolicyEndPoint.KDP
        }

    fun getPICSEndPoint(): PrivatePolicyEndPoint = pICSEndPoint

    val termsConditionEndpointByBU: TandCEndPoint
        get() = when (this) {
            K11 -> TandCEndPoint.Main(currentTab = TandCTab.KLUB)
            NWC -> TandCEndPoint.Main(currentTab = TandCTab.NEW_WORLD_CLUB)
            KDP -> TandCEndPoint.Main(currentTab = TandCTab.KDP, isKdpTerms = true)
        }

    companion object {
        /** The membership of a BU; a flow with no BU chosen yet (None) is K11's, as its look is. */
        @JvmStatic
        fun getMemberPreference(purpose: OneLoginPurpose): OneLoginMemberPreference = when (purpose) {
            OneLoginPurpose.K11, OneLoginPurpose.None -> K11
            OneLoginPurpose.NWC -> NWC
            OneLoginPurpose.KDP -> KDP
        }
    }
}
