/*
 * Declares what a navigation host supplies: moving to the apply-code and history destinations,
 * exiting, and showing API or QR result dialogs.
 */
package com.valmera.projectsea.onewallet.presentation.navigation

import com.valmera.projectsea.base.model.Error

interface NavigationHostCallback {
    fun toApplyCode()

    fun toKDollarHistory()
    fun toHistory()

    fun exit()
    fun showApiFailDialog(error: Error?)
    fun showQrFailedDialog(error: Error?)
    fun showQrSuccessDialog()
    fun showQrLoginDialog(buttonCallback: () -> Unit)
}
