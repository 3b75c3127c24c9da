/*
 * Models a merchant offer on the offer detail screen as one of two closed variants that share
 * seven display fields. Each variant passes its own values up to the sealed parent, so callers can
 * read the shared fields without branching. Callers need to branch on the variant only to reach
 * campaignCode.
 */
package nwd.kdp.shared.model

sealed class OfferDetailMerchantOfferModel(
    open val id: Long,
    open val imageUrl: String,
    open val title: String,
    open val subtitle: String?,
    open val description: String?,
    open val remarks: String?,
    open val ctaButton: OfferMerchantCtaButton?
) {
    data class GeneralType(
        override val id: Long,
        override val imageUrl: String,
        override val title: String,
        override val subtitle: String?,
        override val description: String?,
        override val remarks: String?,
        override val ctaButton: OfferMerchantCtaButton?
    ) : OfferDetailMerchantOfferModel(
        id,
        imageUrl,
        title,
        subtitle,
        description,
        remarks,
        ctaButton
    )

    /**
     * This is the only variant with a campaignCode, and the code is non-null here.
     */
    data class SpendingProgressType(
        override val id: Long,
        override val imageUrl: String,
        override val title: String,
        override val subtitle: String?,
        override val description: String?,
        override val remarks: String?,
        override val ctaButton: OfferMerchantCtaButton?,
        val campaignCode: String
    ) : OfferDetailMerchantOfferModel(
        id,
        imageUrl,
        title,
        subtitle,
        description,
        remarks,
        ctaButton
    )
}
