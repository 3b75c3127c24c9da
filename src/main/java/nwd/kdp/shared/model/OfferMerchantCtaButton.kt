/*
 * Represents a merchant offer's call-to-action button as one of three kinds, each with a label and
 * its own target. The companion's from turns loose, nullable source fields into one of these
 * kinds, or null when no button should be shown.
 */
package nwd.kdp.shared.model

sealed class OfferMerchantCtaButton {
    /**
     * This is only a base default: every subclass overrides it, and from always passes a trimmed,
     * non-empty text.
     */
    open val ctaText: String = ""

    data class RebateCta(val url: String, override val ctaText: String = ""):
        OfferMerchantCtaButton()

    data class AppPageCta(
        val destination: String,
        val data: String?,
        override val ctaText: String = ""
    ): OfferMerchantCtaButton()

    data class ExternalLinkCta(
        val url: String,
        override val ctaText: String = ""
    ): OfferMerchantCtaButton()

    companion object {
        fun from(
            showCta: Boolean?,
            ctaText: String?,
            ctaType: String?,
            ctaUrl: String?,
            ctaDestinationId: String?,
            ctaDestinationData: String?
        ): OfferMerchantCtaButton? {
            // A null showCta counts as false and hides the button.
            if (showCta != true) return null
            // Whitespace-only text hides the button. For example, "  " trims to empty and returns
            // null, while " Shop " becomes "Shop".
            val defaultCtaText = ctaText?.trim()?.takeIf { it.isNotEmpty() } ?: return null
            // A null or unknown type gives null, and a missing url or destination id becomes an
            // empty string.
            return when (ctaType) {
                "external_link" -> ExternalLinkCta(
                    url = ctaUrl.orEmpty(),
                    ctaText = defaultCtaText
                )

                "app_page" -> AppPageCta(
                    destination = ctaDestinationId.orEmpty(),
                    data = ctaDestinationData,
                    ctaText = defaultCtaText
                )

                "rebate" -> RebateCta(
                    url = ctaUrl.orEmpty(),
                    ctaText = defaultCtaText
                )

                else -> null
            }
        }
    }
}
