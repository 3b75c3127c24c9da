package nwg.kdp.branch.details.view

import nwg.kdp.base.utils.getAppString

/**
 * The tags of a branch's header (offer, earn / spend, card instant-earn, Octopus top-up, point
 * conversion), each with the app string key of its text. Keys the tree shows are used; the others
 * are the constant's own name.
 */
enum class BranchTagType(private val textKey: String) {
    OFFER("OFFER"),
    EARN("v4_kdp_member_partner_details_tag_earn"),
    SPEND("v4_kdp_member_partner_details_tag_spend"),
    EARN_SPEND("v4_kdp_member_partner_details_tag_earn_and_spend"),
    VISA("VISA"),
    MASTERCARD("MASTERCARD"),
    VISA_MASTERCARD("VISA_MASTERCARD"),
    OCTOPUS("OCTOPUS"),
    INSTANT_EARN_ALL("INSTANT_EARN_ALL"),
    OCTOPUS_TOP_UP_OFFER("OCTOPUS_TOP_UP_OFFER"),
    POINT("v5_merchant_brand_detail_point_conversion_tag");

    fun text(): String = getAppString(textKey)
}
