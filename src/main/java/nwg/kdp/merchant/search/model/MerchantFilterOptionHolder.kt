package nwg.kdp.merchant.search.model

import android.location.Location
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import nwd.kdp.shared.model.merchant.KDPMerchantBranchBaseListItem
import nwd.kdp.shared.network.response.kdp.merchant.KDPMerchantEarnBurnType

/**
 * The merchant search filter: chosen brands (merchant ids), categories, other options and, for
 * "near me", the device location. Every chosen option narrows the list.
 */
@Parcelize
data class MerchantFilterOptionHolder(
    val merchants: Set<Long> = emptySet(),
    val categories: Set<Long> = emptySet(),
    val otherFilterTypes: List<OtherFilterType> = emptyList(),
    val location: Location? = null,
) : Parcelable {

    /** The filter dialog's other options; id is the option's click id in the dialog. */
    enum class OtherFilterType(val id: Int) {
        Earn(0),
        Burn(1),
        Convert(2),
        Offer(3),
        Visa(4),
        Master(5),
        Location(6),
        Octopus(7),
    }

    /** True when any option is chosen. */
    val atLeastOne: Boolean
        get() = merchants.isNotEmpty() || categories.isNotEmpty() || otherFilterTypes.isNotEmpty()

    /** True when the branch passes every chosen option. */
    fun test(item: KDPMerchantBranchBaseListItem.KDPBranchSearchListItem): Boolean {
        if (merchants.isNotEmpty() && item.merchantId !in merchants) return false
        if (categories.isNotEmpty() && item.categoryIds.orEmpty().none { it in categories }) return false
        return otherFilterTypes.all { type ->
            when (type) {
                OtherFilterType.Earn -> item.earnBurnProposition == KDPMerchantEarnBurnType.earn ||
                    item.earnBurnProposition == KDPMerchantEarnBurnType.earn_burn
                OtherFilterType.Burn -> item.earnBurnProposition == KDPMerchantEarnBurnType.burn ||
                    item.earnBurnProposition == KDPMerchantEarnBurnType.earn_burn
                OtherFilterType.Convert -> item.isPointConversion
                OtherFilterType.Offer -> item.hasOffer
                OtherFilterType.Visa -> item.visa
                OtherFilterType.Master -> item.master
                OtherFilterType.Octopus -> item.octopus
                OtherFilterType.Location -> isNear(item)
            }
        }
    }

    private fun isNear(item: KDPMerchantBranchBaseListItem.KDPBranchSearchListItem): Boolean {
        val here = location ?: return false
        val latitude = item.latitude ?: return false
        val longitude = item.longitude ?: return false
        val result = FloatArray(1)
        Location.distanceBetween(here.latitude, here.longitude, latitude, longitude, result)
        return result[0] <= NEAR_ME_DISTANCE_METERS
    }

    companion object {
        /** How close a branch must be to count as "near me". */
        const val NEAR_ME_DISTANCE_METERS = 1000f
    }
}
