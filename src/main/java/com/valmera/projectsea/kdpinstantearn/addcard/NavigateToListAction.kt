/*
 * Navigates from the add-card screen to the list screen, choosing the route from the activity view
 * model's end point.
 */
package com.valmera.projectsea.kdpinstantearn.addcard

import androidx.navigation.fragment.findNavController
import com.valmera.projectsea.base.bundle.kdpinstantearn.KdpInstantEarnEndPoint
import com.valmera.projectsea.kdpinstantearn.list.KdpInstantEarnListBundle

class NavigateToListAction(private val fragment: KdpInstantEarnAddCardFragment) : () -> Unit {
    override fun invoke() {
        // When the activity view model's end point is AddCardTypeAfterRegistration, the list opens
        // through the after-registration deeplink route. Both branches pass the same bundle: two
        // nulls and false.
        if (fragment.activityViewModel.endPoint is KdpInstantEarnEndPoint.AddCardTypeAfterRegistration) {
            fragment.findNavController().navigate(
                KdpInstantEarnAddCardFragmentDirections.toListWithAfterRegDeeplink(
                    KdpInstantEarnListBundle(
                        null,
                        null,
                        false
                    )
                )
            )
        } else {
            fragment.findNavController()
                .navigate(
                    KdpInstantEarnAddCardFragmentDirections.toList(
                        KdpInstantEarnListBundle(
                            null,
                            null,
                            false
                        )
                    )
                )
        }
    }
}
