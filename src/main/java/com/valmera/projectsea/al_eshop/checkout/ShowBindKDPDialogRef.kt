/*
 * Bound callback that calls showBindKdpDialog on the held checkout fragment.
 */
package com.valmera.projectsea.al_eshop.checkout

internal class ShowBindKDPDialogRef(private val receiver: ALEshopCheckoutFragment) : () -> Unit {
    override fun invoke() = receiver.showBindKdpDialog()
}
