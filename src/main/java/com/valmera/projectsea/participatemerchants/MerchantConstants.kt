/*
 * Lists the Koin modules for this feature and the filter keys for merchant listings;
 * MerchantRoutine uses the Visa key for its filter.
 */
package com.valmera.projectsea.participatemerchants

import com.valmera.projectsea.participatemerchants.kdp.kdpMerchantModule

object MerchantConstants {
    val modules = listOf(
        merchantModule,
        kdpMerchantModule,
    )

    const val FILTER_KEY_EARN_K_DOLLARS = "earn_k_dollars"
    const val FILTER_KEY_SPEND_K_DOLLARS = "spend_k_dollars"
    const val FILTER_KEY_EARN_AND_SPEND_K_DOLLARS = "earn_and_spend_k_dollars"
    const val FILTER_KEY_VISA_ELIGIBLE = "visa_eligible"
}
