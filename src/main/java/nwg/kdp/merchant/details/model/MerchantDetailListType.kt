/*
 * Models the distinct kinds of entry in a merchant detail view as one sealed hierarchy, so a
 * `when` over it must cover every subtype. Most subtypes wrap one formatted merchant value, a list
 * or a string.
 */
package nwg.kdp.merchant.details.model

import nwd.kdp.shared.model.merchant.KDPFormattedBranch
import nwd.kdp.shared.model.merchant.KDPFormattedMerchantDetail
import nwd.kdp.shared.model.merchant.KDPFormattedRelatedOffer

sealed class MerchantDetailListType {

    /**
     * Earn carries a list of earn entries, whereas Spend and PointConversion each carry a single
     * value.
     */
    data class Earn(val earns: List<KDPFormattedMerchantDetail.Earn>) : MerchantDetailListType()

    data class Spend(val spend: KDPFormattedMerchantDetail.Spend) : MerchantDetailListType()

    data class PointConversion(val pointConversion: KDPFormattedMerchantDetail.PointConversion) :
        MerchantDetailListType()

    data class Info(val info: KDPFormattedMerchantDetail.Info) : MerchantDetailListType()
    data class InfoDesc(val desc: String) : MerchantDetailListType()

    /**
     * Objects take no data and exist once, so equality is by identity.
     */
    object TncTitle : MerchantDetailListType()
    data class TncContent(val tnc: String) : MerchantDetailListType()

    data class FeaturedBranches(val featuredBranches: List<KDPFormattedBranch>) :
        MerchantDetailListType()

    data class RelatedOffer(val offers: List<KDPFormattedRelatedOffer>) : MerchantDetailListType()
    /**
     * The divider and button flags are independent, so any of the four combinations can be
     * represented.
     */
    data class BottomDivider(val showDivider:Boolean,val showBtn:Boolean) : MerchantDetailListType()
    data class Header(val header: KDPFormattedMerchantDetail.Header) : MerchantDetailListType()
    data class Category(val category: KDPFormattedMerchantDetail.Category) : MerchantDetailListType()

    object ErrorPage : MerchantDetailListType()
}
