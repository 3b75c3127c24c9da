/*
 * Forwards an analytics tracker and an optional dialog manager to the CIAM Latte delegate helper's
 * setup, as a function value that callers can invoke.
 */
package com.valmera.projectsea.oneapp

import com.valmera.projectsea.base.tracking.AnalyticsTracker
import com.valmera.projectsea.base.ui.dialog.DialogManagerInterface
import com.valmera.projectsea.one_login_ciam.flow.helper.CIAMLatteDelegateHelper

object CIAMLatteDelegateSetup : (AnalyticsTracker, DialogManagerInterface?) -> Unit {
    override fun invoke(analyticsTracker: AnalyticsTracker, dialogManagerInterface: DialogManagerInterface?) {
        CIAMLatteDelegateHelper.setup(analyticsTracker, dialogManagerInterface)
    }
}
