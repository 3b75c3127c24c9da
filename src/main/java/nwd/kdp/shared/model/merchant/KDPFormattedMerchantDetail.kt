/*
 * Holds a merchant's details as immutable nested data classes, grouped into header, category,
 * info, earn, spend and point-conversion sections. Nearly every property is nullable and defaults
 * to null, so any section can be left out when building an instance.
 */
package nwd.kdp.shared.model.merchant

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import nwd.kdp.shared.model.OfferMerchantCtaButton
import nwd.kdp.shared.network.response.kdp.merchant.KDPMerchantEarnBurnType

data class KDPFormattedMerchantDetail(
    val id: Long? = null,
    val header: Header? = null,
    val category: Category? = null,
    val relatedOffers: List<KDPFormattedRelatedOffer>? = null,
    val info: Info? = null,
    val earns: List<Earn>? = null,
    val spend: Spend? = null,
    val pointConversion: PointConversion? = null,
    val featuredBranches: List<KDPFormattedBranch>? = null,
    val tnc: String? = null,
    val partnerCode: String? = null,
    val ctaButton: OfferMerchantCtaButton? = null,
) {
    data class Header(
        val icon: String? = null,
        val name: String? = null,
        val earnBurnTagType: KDPMerchantEarnBurnType? = null,
        val showPointConversionTag: Boolean? = null,
        val bannerImage: String? = null,
    )

    /**
     * Unlike the other sections, count and items have no defaults and cannot be null, so both must
     * be supplied; count is stored on its own and is not derived from items.size.
     */
    data class Category(
        val count: Long,
        val items: List<CategoryItem>,
    ) {
        @Parcelize
        data class CategoryItem(
            val id: Long,
            val icon: String? = null,
            val name: String? = null,
        ) : Parcelable
    }

    data class Info(
        val merchantName: String? = null,
        val address: String? = null,
        val isOnlineShop: Boolean? = null,
        val openingHour: String? = null,
        val phone: String? = null,
        val email: String? = null,
        val website: String? = null,
        val description: String? = null,
    )

    data class Earn(
        val image: String? = null,
        val title: String? = null,
        val content: String? = null,
        val kd: String? = null,
    )

    data class Spend(
        val title: String? = null,
        val content: String? = null,
        val kd: String? = null,
        val hkd: String? = null,
    )

    data class PointConversion(
        val title: String? = null,
        val cardsIcon: List<String>? = null,
        val minimum: String? = null,
        val max: String? = null,
    )
}
