/*
 * Calls the activity's view model to bind a food-and-beverage web ticket, passing the view model's
 * own stored fnbWebTicketData and asking it to show a prompt.
 */
package com.valmera.projectsea.deeplink

internal class BindFnbWebTicketAction(
    private val activity: DeepLinkProcessActivity
) : () -> Unit {
    override fun invoke() {
        activity.viewModel.bindFnbsWebTicket(
            activity.viewModel.fnbWebTicketData, showPrompt = true
        )
    }
}
