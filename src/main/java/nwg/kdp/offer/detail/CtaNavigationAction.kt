package nwg.kdp.offer.detail

import nwd.kdp.shared.model.OfferMerchantCtaButton
import nwg.kdp.common.utils.navigate

/**
 * Navigates to the target of the given CTA button.
 */
class CtaNavigationAction(
    private val button: OfferMerchantCtaButton,
    private val fragment: OfferDetailFragment
) : Function0<Unit> {

    /**
     * The navigation target comes entirely from the button captured at construction.
     */
    override fun invoke() {
        button.navigate(fragment.appNavigator)
    }
}
