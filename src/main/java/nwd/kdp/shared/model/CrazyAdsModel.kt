/*
 * Models ad banners as one interface with two data-class variants that share id, image URL and
 * banner type; the CTA variant adds a style, optional button text and an optional action.
 */
package nwd.kdp.shared.model

interface CrazyAdsModel {
    /**
     * Nullable, so an ad can be built without an id.
     */
    val id: Long?
    val imageUrl: String

    val bannerType: String

    data class AdsWithButton(
        override val id: Long?,
        override val imageUrl: String,
        override val bannerType: String,
    ) : CrazyAdsModel

    data class AdsWithCta(
        override val id: Long?,
        override val imageUrl: String,
        val style: CrazyAdsStyle,
        val buttonText: String?,
        val ctaButton: CtaAction?,
        override val bannerType: String,
    ) : CrazyAdsModel
}
