package com.valmera.projectsea.participatemerchants.kdp.detail.model

import com.valmera.projectsea.api.api.kdp.model.Merchant
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.participatemerchants.kdp.list.model.KDPMerchantListItem

/**
 * The K Dollar tag a merchant shows (list row, detail reward text): earn, spend, or both. The
 * texts are the merchant list filter's option texts; [firebaseAnalyticsParams] is the same
 * option's id.
 */
enum class KDPMerchantTagging(
    private val tagNameKey: String,
    val firebaseAnalyticsParams: String
) {
    EARN_AND_SPEND_K_DOLLARS("v4_kdp_member_merchant_listing_filter_earnSpendKD_earnAndSpendKD", "earn_and_spend_k_dollars"),
    EARN_K_DOLLARS("v4_kdp_member_merchant_listing_filter_earnSpendKD_earnKD", "earn_k_dollars"),
    SPEND_K_DOLLARS("v4_kdp_member_merchant_listing_filter_earnSpendKD_spendKD", "spend_k_dollars");

    val tagName: String
        get() = getAppString(tagNameKey)

    companion object {
        /**
         * Null when the merchant (or its flags) is missing or it neither earns nor spends.
         */
        fun getMerchantSpendTag(merchant: Merchant?): KDPMerchantTagging? =
            getTag(merchant?.allow_earn_klub_point == true, merchant?.support_kdollar == true)

        fun getMerchantTagFromListItem(item: KDPMerchantListItem): KDPMerchantTagging? =
            getTag(item.allowEarnKLUBPoint, item.supportKDollar)

        private fun getTag(earn: Boolean, spend: Boolean): KDPMerchantTagging? = when {
            earn && spend -> EARN_AND_SPEND_K_DOLLARS
            earn -> EARN_K_DOLLARS
            spend -> SPEND_K_DOLLARS
            else -> null
        }
    }
}
