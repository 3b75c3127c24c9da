/*
 * Sends the user wherever an offer's CTA button points: an in-app page, an in-app browser, or the
 * rebate page.
 */
package nwg.kdp.common.utils

import androidx.core.os.bundleOf
import com.valmera.projectsea.base.model.KdpAppPageCode
import nwd.kdp.shared.model.OfferMerchantCtaButton
import nwg.kdp.base.AppNavigator
import nwg.kdp.base.inAppBrowser
import nwg.kdp.base.model.AppDestination
import nwg.kdp.base.navigateToDestination

fun OfferMerchantCtaButton.navigate(appNavigator: AppNavigator) {
    when (this) {
        is OfferMerchantCtaButton.AppPageCta -> {
            // A destination that maps to a known AppDestination uses typed navigation, and
            // otherwise the raw destination and data go to navigateTo.
            AppDestination.toAppDestination(destination, data)
                ?.let {
                    appNavigator.navigateToDestination(
                        it
                    )
                }
                ?: appNavigator.navigateTo(destination, data)
        }

        is OfferMerchantCtaButton.ExternalLinkCta -> {
            appNavigator.inAppBrowser(url)
        }

        is OfferMerchantCtaButton.RebateCta -> {
            // The rebate URL is passed in a bundle under "extra_destination_data".
            appNavigator.navigateTo(
                KdpAppPageCode.RebateLink,
                bundleOf("extra_destination_data" to url)
            )
        }
    }
}
