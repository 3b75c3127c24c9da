/*
 * Bundles a merchant offer model with the login flag and an optional progress-card load state, and
 * decides whether the link button gets an icon.
 */
package nwg.kdp.offer.detail.model

import nwd.kdp.shared.model.OfferDetailMerchantOfferModel
import nwd.kdp.shared.model.OfferMerchantCtaButton
import nwd.kdp.shared.network.response.kdp.offer.KDPOfferProgressCardStatus
import nwg.kdp.base.model.UIState

data class MerchantOfferUIWrapper(
    val model: OfferDetailMerchantOfferModel,
    val isLogin: Boolean,
    val progressUiState: UIState<KDPOfferProgressCardStatus>? = null
) {
    /**
     * True only when a CTA button exists and is not an AppPageCta, so a null button or an app-page
     * CTA shows no icon.
     */
    fun showLinkButtonIcon(): Boolean = model.ctaButton != null && model.ctaButton !is OfferMerchantCtaButton.AppPageCta
}
