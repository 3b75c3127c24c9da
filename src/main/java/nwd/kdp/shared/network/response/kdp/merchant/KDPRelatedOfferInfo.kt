/*
 * Decodes a related-offers payload of offers, labels and categories and turns it into formatted
 * offers for display. format goes through each offer, works out a countdown status from its
 * promotional period against the system time, finds the matching label by id and converts it with
 * toOfferLabel, which may drop the label. Categories are decoded but format never reads them.
 */
package nwd.kdp.shared.network.response.kdp.merchant

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import nwd.kdp.shared.di.VariablesHelper
import nwd.kdp.shared.model.KDPOfferCountdownStatus
import nwd.kdp.shared.model.merchant.KDPFormattedRelatedOffer
import nwd.kdp.shared.model.merchant.LabelStyle
import nwd.kdp.shared.model.merchant.LabelType
import nwd.kdp.shared.model.merchant.MerchantBranchType
import nwd.kdp.shared.network.serializer.LabelStyleSerializer
import nwd.kdp.shared.network.serializer.LabelTypeSerializer
import nwd.kdp.shared.network.serializer.MerchantBranchTypeSerializer

@Serializable
data class KDPRelatedOfferInfo(
    val offers: List<Offer>? = null,
    val labels: List<Label?>? = null,
    val categories: List<Category>? = null
) {

    /**
     * Returns null when offers is absent or when the mapped list is empty. The return null inside
     * map exits format itself, not just the lambda.
     */
    fun format(): List<KDPFormattedRelatedOffer>? {
        return offers?.map { offer ->
            // A single offer without an id makes the whole result unavailable
            val id = offer.id ?: return null
            val offerStatus = KDPOfferCountdownStatus.determineStatus(
                offer.promotionalPeriodStartDate,
                offer.promotionalPeriodEndDate,
                VariablesHelper.getSystemTime()
            )
            // The first label whose id equals labelId is used. When labelId is null, only a null
            // entry or a label with a null id can match, and both end as no label.
            val offerLabel = labels
                ?.find { label -> label?.id == offer.labelId }
                ?.let { label -> with(Label) { label.toOfferLabel(offer.promotionalPeriodStartDate) } }
            KDPFormattedRelatedOffer(
                id,
                offerLabel,
                offer.bannerImage,
                offer.name,
                offerStatus,
                offer.merchantBranchInfo
            )
        }?.takeIf { it.isNotEmpty() }
    }

    @Serializable
    data class Offer(
        val id: Long? = null,
        @SerialName("category_ids")
        val categoryIds: List<Long>? = null,
        @SerialName("banner_image")
        val bannerImage: String? = null,
        @SerialName("label_id")
        val labelId: Long? = null,
        @SerialName("promotional_period_start_date")
        val promotionalPeriodStartDate: Long? = null,
        @SerialName("promotional_period_end_date")
        val promotionalPeriodEndDate: Long? = null,
        val name: String? = null,
        @SerialName("merchant_branch_info")
        val merchantBranchInfo: MerchantBranchInfo? = null,
    ) {
        /**
         * A missing others_count decodes as 0 and missing items as an empty list, so these two
         * fields are never null.
         */
        @Serializable
        data class MerchantBranchInfo(
            @SerialName("others_count")
            val othersCount: Long = 0,
            val items: List<MerchantBranchInfoItem> = emptyList()
        ) {
            @Serializable
            data class MerchantBranchInfoItem(
                val id: Long? = null,
                @Serializable(with = MerchantBranchTypeSerializer::class)
                val type: MerchantBranchType? = null,
                val name: String? = null
            )
        }
    }

    @Serializable
    data class Label(
        val id: Long? = null,
        @Serializable(with = LabelTypeSerializer::class)
        val type: LabelType? = null,
        @Serializable(with = LabelStyleSerializer::class)
        val style: LabelStyle? = null,
        val text: String? = null,
    ) {
        companion object {
            /**
             * Declared inside the companion, so callers need with(Label) to use it. A missing
             * startDate falls back to the current system time when counting days.
             */
            fun Label.toOfferLabel(startDate: Long?): KDPFormattedRelatedOffer.OfferLabel? {
                var offerText = text
                // An empty text is only acceptable for countdown labels
                if (text?.isEmpty() == true) {
                    if (type == LabelType.CountDown) {
                        offerText = null
                    } else return null
                }
                val diffDays = VariablesHelper.getDaysToSystemTime(
                    startDate ?: VariablesHelper.getSystemTime()
                )
                // A New label is dropped once diffDays exceeds 7: a value of 8 gives null, while 7
                // keeps the label. A countdown label whose text was emptied above gets an empty
                // string.
                return if (type == LabelType.New && diffDays > 7L) null
                else if (id == null || style == null || type == null) null
                else KDPFormattedRelatedOffer.OfferLabel(type, style, offerText ?: "")
            }
        }
    }

    /**
     * Decoded only; no code here uses its id or name.
     */
    @Serializable
    data class Category(
        val id: Long? = null,
        val name: String? = null
    )
}
