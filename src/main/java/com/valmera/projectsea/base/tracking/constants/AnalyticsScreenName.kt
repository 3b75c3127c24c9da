/*
 * Screen-name strings for analytics, grouped by area in nested objects. Merchant, search and offer
 * areas hold several screens, while privacy, terms, FAQ, contact, about and what-is pages hold one
 * each.
 */
package com.valmera.projectsea.base.tracking.constants

object AnalyticsScreenName {
    object KDPMerchant {
        const val KDP_MERCHANT_BRAND_DETAIL = "kdp-merchant-brand-detail"
        const val KDP_MERCHANT_FILTER = "kdp-merchant-filter"
        const val KDP_MERCHANT_LIST = "kdp-merchant-list"
        /**
         * Unlike the other values in this group, this string has no "kdp-" prefix.
         */
        const val KDP_MERCHANT_MAIN_CAT = "merchant-main-cat"
        const val KDP_MERCHANT_SEARCH = "kdp-merchant-search"
        const val KDP_MERCHANT_SHOP_DETAIL = "kdp-merchant-shop-detail"
    }
    object KDPPrivacy {
        const val KDP_PRINACY = "kdp-privacy"
    }

    object KDPTerms {
        const val KDP_TERMS = "kdp-terms"
    }

    object KDPFaq {
        const val KDP_FAQ = "kdp-faq"
    }

    object KDPContactUS {
        const val KDP_CONTACT = "kdp-contact"
    }

    object KDPAboutKdp {
        const val KDP_ABOUT_KDP = "kdp-about-kdp"
    }

    object KDPWhatIsKd {
        const val KDP_WHAT_IS_KD = "kdp-what-is-kd"
    }

    object KDPSearch {
        const val KDP_SEARCH = "kdp-search"
        /**
         * The search page and its results are logged under separate screen names.
         */
        const val KDP_SEARCH_RESULT = "kdp-search-result"
    }

    object KDPOffer {
        const val KDP_OFFER_LANDING = "kdp-offer-landing"
        const val KDP_OFFER_MERCHANT_LIST = "kdp-offer-merchant-list"
        const val KDP_OFFER_DETAIL = "kdp-offer-detail"
        const val KDP_OFFER_REBATE = "kdp-offer-rebate"
    }
}
