package com.valmera.projectsea.base.model

import com.valmera.projectsea.base.bundle.base.AnyPageAppBundle
import com.valmera.projectsea.base.bundle.base.AppBundle

/**
 * Returns null when no page code resolves, or when the resolved code has no KDP app screen.
 */
fun AppBundle.toKdpAppPageCode(): KdpAppPageCode? {
    val pageCode = when {
        // ANY_PAGE bundles carry their real target in destinationId, which is looked up by its
        // JSON key.
        this is AnyPageAppBundle && pageCode == PageCode.ANY_PAGE -> {
            PageCode.getPageCodeByJsonKey(destinationId)
        }
        else -> pageCode
    }?.let { pageCode ->

        // Older KDP page codes are redirected to the matching KDP app landing page
        when (pageCode) {
            PageCode.KDP_PARTNERS,
            PageCode.KDP_PARTNER_DETAIL,
            PageCode.KDP_MERCHANT,
            PageCode.KDP_MERCHANT_DETAIL -> {
                PageCode.KDP_APP_MERCHANT_LANDING
            }
            PageCode.KDP_PROMOTION,
            PageCode.KDP_PROMOTION_LIST,
            PageCode.KDP_PROMOTION_DETAIL -> {
                PageCode.KDP_APP_OFFER_LANDING
            }
            else -> pageCode
        }
    } ?: return null

    // Older codes were already redirected above, so only KDP_APP_* codes reach a screen here.
    return when (pageCode) {
        PageCode.KDP_APP_MERCHANT_LANDING -> KdpAppPageCode.MerchantLanding
        PageCode.KDP_APP_MERCHANT_BRAND_DETAIL -> KdpAppPageCode.MerchantDetails
        PageCode.KDP_APP_MERCHANT_BRANCH_DETAIL -> KdpAppPageCode.BranchDetail
        PageCode.KDP_APP_MERCHANT_CATEGORY_LANDING -> KdpAppPageCode.MerchantCategoryLanding
        PageCode.KDP_APP_OFFER_LANDING -> KdpAppPageCode.OfferLanding
        PageCode.KDP_APP_OFFER_LANDING_DETAIL -> KdpAppPageCode.OfferDetail
        PageCode.KDP_APP_GLOBAL_SEARCH -> KdpAppPageCode.GlobalSearch
        PageCode.KDP_APP_WHAT_IS_KD -> KdpAppPageCode.WhatIsKDollarProgram
        PageCode.KDP_APP_FAQ -> KdpAppPageCode.SettingsFaq
        PageCode.KDP_APP_CONTACT_US -> KdpAppPageCode.ContactUs
        else -> null
    }
}

/**
 * A screen of the KDP app. destinationId names it in deep links: the page code's JSON key for the
 * screens that have one (KDP_APP_*), else the screen's own name. AppNavigatorImpl opens each
 * through the action "action_<name>".
 */
enum class KdpAppPageCode(val destinationId: String) {
    MerchantLanding(PageCode.KDP_APP_MERCHANT_LANDING.jsonKey),
    MerchantLandingSearch("MerchantLandingSearch"),
    MerchantDetails(PageCode.KDP_APP_MERCHANT_BRAND_DETAIL.jsonKey),
    BranchDetail(PageCode.KDP_APP_MERCHANT_BRANCH_DETAIL.jsonKey),
    MerchantCategoryLanding(PageCode.KDP_APP_MERCHANT_CATEGORY_LANDING.jsonKey),
    OfferLanding(PageCode.KDP_APP_OFFER_LANDING.jsonKey),
    OfferDetail(PageCode.KDP_APP_OFFER_LANDING_DETAIL.jsonKey),
    GlobalSearch(PageCode.KDP_APP_GLOBAL_SEARCH.jsonKey),
    WhatIsKDollarProgram(PageCode.KDP_APP_WHAT_IS_KD.jsonKey),
    SettingsFaq(PageCode.KDP_APP_FAQ.jsonKey),
    ContactUs(PageCode.KDP_APP_CONTACT_US.jsonKey),
    RebateLink("RebateLink"),
    MissionDetail("MissionDetail"),
    MissionDetailByCampaign("MissionDetailByCampaign");

    /** Whether the screen needs a signed-in member: the member's rebate link and missions. */
    val loginRequired: Boolean
        get() = when (this) {
            RebateLink, MissionDetail, MissionDetailByCampaign -> true
            else -> false
        }
}
