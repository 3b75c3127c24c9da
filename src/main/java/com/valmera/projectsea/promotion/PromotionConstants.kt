/*
 * Holds the landing tab keys and the list of Koin modules for promotion, including the KDP module.
 */
package com.valmera.projectsea.promotion

import com.valmera.projectsea.promotion.kdp.kdpPromotionModule

object PromotionConstants {

    const val LANDING_TAB_CATEGORIES = "categories"
    const val LANDING_TAB_PARTNERS = "partners"
    const val LANDING_TAB_ALL_PROMOTIONS = "all_promotions"

    val modules = listOf(
        promotionModule,
        kdpPromotionModule
    )

}
