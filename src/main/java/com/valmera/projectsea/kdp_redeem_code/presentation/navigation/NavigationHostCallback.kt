/*
 * Lists the host actions redeem-code screens can request: show an error dialog, open history, or
 * exit.
 */
package com.valmera.projectsea.kdp_redeem_code.presentation.navigation

import com.valmera.projectsea.base.model.Error

interface NavigationHostCallback {
    fun showApiFailDialog(error: Error?)
    fun toHistory()
    fun exit()
}
