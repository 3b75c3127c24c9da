/*
 * Adds the screen location, the current sub-location and the store name shown in the shop detail
 * panel to the caller's Bundle.
 */
package com.valmera.projectsea.core.directory.map

import android.os.Bundle

import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.model.AppStyle

class ScreenEventLogger(private val activity: DirectoryMapActivity) : (Bundle) -> Unit {

    override fun invoke(screenEventParams: Bundle) {
        screenEventParams.putString("screen_location", AppStyle.K11.screenLocation)
        // This is read from the displayed text, so the panel should already show the shop when
        // this runs.
        screenEventParams.putString("store_name", activity.binding.ibMapShopDetail.tvShopName.text.toString())
        screenEventParams.putString("current_app_location", GlobalOneAppData.curLocationMallCode.subLocation)
    }
}
