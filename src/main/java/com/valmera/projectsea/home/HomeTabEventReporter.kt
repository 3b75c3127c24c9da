/*
 * Fills a supplied Bundle with the Home menu-bar key and the current location's subLocation for
 * analytics.
 */
package com.valmera.projectsea.home

import android.os.Bundle
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.tracking.constants.AnalyticsValue

object HomeTabEventReporter : (Bundle) -> Unit {
    override fun invoke(it: Bundle) {
        with(it) {
            putString(
                "menu_bar"
                , AnalyticsValue.MenuBarType.Home.key
            )
            // Read from global state on each invoke rather than cached, so it always mirrors the
            // current location.
            putString(
                "current_app_location"
                , GlobalOneAppData.curLocationMallCode.subLocation
            )
        }
    }
}
