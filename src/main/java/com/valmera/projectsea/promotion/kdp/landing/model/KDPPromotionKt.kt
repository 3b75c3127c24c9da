/*
 * Filters promotions against the selected options in a filter list. Location, category and partner
 * choices are applied one after another, each narrowing the previous result.
 */
@file:JvmName("KDPPromotionKt")

package com.valmera.projectsea.promotion.kdp.landing.model

import com.valmera.projectsea.base.model.FilterType
import com.valmera.projectsea.base.model.FilterableOptionItem
import com.valmera.projectsea.base.utils.filterByCheckListContainIds

// Narrows the promotions by the selected location, category and partner options in turn.
fun List<KDPPromotion>.applyFilter(filterOptions: List<FilterableOptionItem>): List<KDPPromotion> {
    // The innermost call runs first, on location. Partner keys are lowercased before they are
    // checked against partnerCodes. Location and category keys are compared as given.
    return filterByCheckListContainIds(
        filterByCheckListContainIds(
            filterByCheckListContainIds(this,
                filterOptions.filter { it.filterType == FilterType.LOCATION && it.isFilterSelected }
                    .map { it.key },
                { it.locationIds }
            ),
            filterOptions.filter { it.filterType == FilterType.CATEGORY && it.isFilterSelected }
                .map { it.key },
            { it.categoryIds }
        ),
        filterOptions.filter { it.filterType == FilterType.PARTNER && it.isFilterSelected }
            .map { it.key.lowercase() },
        { it.partnerCodes }
    )
}
