/*
 * Puts the K11 screen location, the mall's current sub-location and the shop name currently shown
 * in the detail panel into the caller's Bundle.
 */
package com.valmera.projectsea.core.directory.map

import android.os.Bundle

import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.model.AppStyle

class ShopDetailLogger(private val activity: DirectoryMapActivity) : (Bundle) -> Unit {

    override fun invoke(screenEventParams: Bundle) {
        screenEventParams.putString("screen_location", AppStyle.K11.screenLocation)
        // Whatever the TextView holds at call time is logged.
        screenEventParams.putString("store_name", activity.binding.ibMapShopDetail.tvShopName.text.toString())
        screenEventParams.putString("current_app_location", GlobalOneAppData.curLocationMallCode.subLocation)
    }
}
