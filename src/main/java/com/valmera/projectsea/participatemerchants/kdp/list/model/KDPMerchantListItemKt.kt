/*
 * Narrows a merchant list to the filter options the user has selected, gathering the selected keys
 * of each FilterType first and ignoring any option that is not selected. The location, category
 * and partner keys go through filterByCheckListContainIds against the matching id lists, and then
 * the K-dollar and Visa flags are checked in turn. The JvmName annotation sets the Java class name
 * for this top-level function.
 */
@file:JvmName("KDPMerchantListItemKt")

package com.valmera.projectsea.participatemerchants.kdp.list.model

import com.valmera.projectsea.base.model.FilterType
import com.valmera.projectsea.base.model.FilterableOptionItem
import com.valmera.projectsea.base.utils.filterByCheckListContainIds

fun List<KDPMerchantListItem>.applyFilter(filterOptions: List<FilterableOptionItem>): List<KDPMerchantListItem> {
    val selectedLocationIds =
        filterOptions
            .filter { it.filterType == FilterType.LOCATION && it.isFilterSelected }
            .map { it.key }
    val selectedCategoryIds =
        filterOptions
            .filter { it.filterType == FilterType.CATEGORY && it.isFilterSelected }
            .map { it.key }
    // Only partner keys are lowercased; the merchants' partnerCodes are passed on unchanged.
    val selectedPartnerKeys = filterOptions.filter { it.filterType == FilterType.PARTNER && it.isFilterSelected }
        .map { it.key.lowercase() }
    val selectedEarnAndSpends = filterOptions.filter { it.filterType == FilterType.EARN_AND_SPEND_K_DOLLARS && it.isFilterSelected }
        .map { it.key }
    val selectedPromotions = filterOptions.filter { it.filterType == FilterType.PROMOTION && it.isFilterSelected}
        .map { it.key }

    return this
        .filterByCheckListContainIds(
            selectedLocationIds,
            { it.locationIds },
        )
        .filterByCheckListContainIds(
            selectedCategoryIds,
            { it.categoryIds },
        )
        .filterByCheckListContainIds(
            selectedPartnerKeys,
            { it.partnerCodes },
        ).filter {
            // Each flag step keeps every merchant unless its key is selected, so selecting both
            // "earn_k_dollars" and "spend_k_dollars" needs both flags, the same as
            // "earn_and_spend_k_dollars" alone.
            selectedEarnAndSpends.contains("earn_k_dollars").not() || it.allowEarnKLUBPoint
        }.filter {
            selectedEarnAndSpends.contains("spend_k_dollars").not() || it.supportKDollar
        }.filter {
            selectedEarnAndSpends.contains("earn_and_spend_k_dollars").not() || (it.allowEarnKLUBPoint && it.supportKDollar)
        }.filter {
            // Among the selected promotion keys only "visa_eligible" is checked, so any other
            // selected promotion leaves the list unchanged.
            selectedPromotions.contains("visa_eligible").not() || it.visaEligible
        }
}
