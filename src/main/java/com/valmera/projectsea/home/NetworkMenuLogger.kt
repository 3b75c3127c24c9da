/*
 * Fills a supplied analytics Bundle with a network menu-bar label and the current location's
 * subLocation.
 */
package com.valmera.projectsea.home

import android.os.Bundle
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.utils.getAppString

object NetworkMenuLogger : (Bundle) -> Unit {
    override fun invoke(it: Bundle) {
        with(it) {
            // The label comes from getAppString with a string key, unlike the tab loggers, which
            // use AnalyticsValue constants.
            putString(
                "menu_bar"
                , getAppString("v4_al_home_menuBar_neWork")
            )
            putString(
                "current_app_location"
                , GlobalOneAppData.curLocationMallCode.subLocation
            )
        }
    }
}
