/*
 * Adds menu-bar analytics fields to a Bundle that the caller supplies.
 */
package com.valmera.projectsea.home

import android.os.Bundle
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.tracking.constants.AnalyticsValue

object MenuBarEventLogger : (Bundle) -> Unit {
    fun logEvent(bundle: Bundle) {
        // The bundle is changed in place, and any values already stored under these keys are
        // overwritten.
        bundle.putString("menu_bar", AnalyticsValue.MenuBarType.Key.key)
        bundle.putString("current_app_location", GlobalOneAppData.curLocationMallCode.subLocation)
    }

    override fun invoke(p1: Bundle) {
        logEvent(p1)
    }
}
