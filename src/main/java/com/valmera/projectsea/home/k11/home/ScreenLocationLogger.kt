/*
 * Fills an analytics Bundle with a screen location chosen by the caller and the current mall
 * sub-location, which is read when the logger is invoked.
 */
package com.valmera.projectsea.home.k11.home

import android.os.Bundle
import com.valmera.projectsea.base.content.GlobalOneAppData

/**
 * Logger for screen location tracking.
 */
class ScreenLocationLogger(private val screenLocation: String) : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        bundle.putString("screen_location", screenLocation)
        bundle.putString("current_app_location", GlobalOneAppData.curLocationMallCode.subLocation)
    }
}
