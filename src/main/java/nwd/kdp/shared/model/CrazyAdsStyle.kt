package nwd.kdp.shared.model

/**
 * The look of an ad with a CTA button (CrazyAdsModel.AdsWithCta.style). Nothing in this version
 * sets or reads one, so it names no looks.
 */
enum class CrazyAdsStyle
