/*
 * Packs branch search results, the merchant list, categories and the last applied filter options
 * into one Parcelable value that can be written to and read back from a Parcel as a whole.
 */
package nwg.kdp.merchant.search

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import nwd.kdp.shared.model.merchant.KDPMerchantBranchBaseListItem
import nwd.kdp.shared.model.merchant.KDPMerchantCategoryItem
import nwg.kdp.merchant.search.model.MerchantFilterOptionHolder

/**
 * Parcelize generates the Parcel code from the primary constructor properties, so every element
 * type listed here must itself be parcelable; displayCategories stays null when not supplied.
 */
@Parcelize
data class MerchantFilterBundle(
    val items: List<KDPMerchantBranchBaseListItem.KDPBranchSearchListItem>,
    val merchants: List<KDPMerchantBranchBaseListItem.KDPMerchantSimpleListItem>,
    val category: List<KDPMerchantCategoryItem>,
    val displayCategories: List<KDPMerchantCategoryItem>? = null,
    val lastFilter: MerchantFilterOptionHolder
) : Parcelable
