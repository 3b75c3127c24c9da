/*
 * Fills an analytics bundle with the Humansa screen location and the current mall's sub-location,
 * for use as a logging parameter builder.
 */
package com.valmera.projectsea.home.humansa.home

import android.os.Bundle

import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.model.AppStyle

object HomeHumansaScreenLocationLogger : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        bundle.putString("screen_location", AppStyle.HUMANSA.screenLocation)
        bundle.putString("current_app_location", GlobalOneAppData.curLocationMallCode.subLocation)
    }
}
