/*
 * Clears all locally stored mortgage files once the user logs out.
 */
package com.valmera.projectsea.buyer.al.localdata.flow

import com.valmera.projectsea.buyer.al.localdata.helper.MortgageLocalStorageHelper
import timber.log.Timber

object MortgageLocalDataFlowManager {

    fun afterALLogout() {
        // An Exception from the cleanup is logged at debug level and not rethrown, so it does not
        // reach the logout caller.
        try {
            MortgageLocalStorageHelper.deleteLocalFileByAll()
        } catch (e: Exception) {
            Timber.d(e.toString())
        }
    }
}
