/*
 * Fills an analytics bundle with details of a tapped home icon, choosing its layout by the
 * activity's app style. The Eleven Skies style writes through putParamString and every other style
 * through plain putString, and both write the same seven keys. Each instance serves as a (Bundle)
 * -> Unit callback bound to one fragment and one icon.
 */
package com.valmera.projectsea.home.k11.home

import android.os.Bundle
import com.valmera.projectsea.base.appflow.model.downloadjson.OneAppHomeIconDetail
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.tracking.putParamString
import java.util.Locale

internal class HomeIconEventBundleFiller(
    private val fragment: HomeK11Fragment,
    private val detail: OneAppHomeIconDetail,
) : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        if (fragment.activityViewModel.bundle.appStyle == AppStyle.ELEVEN_SKIES) {
            bundle.putParamString("home_icon", detail.displayName)
            bundle.putParamString("home_icon_en", detail.name_en)
            bundle.putParamString("screen_location", fragment.activityViewModel.bundle.appStyle.screenLocation)
            bundle.putParamString("current_app_location", GlobalOneAppData.curLocationMallCode.subLocation)
            // Lower-casing uses the root locale, so the result does not depend on the device
            // language. A null id is passed on as null.
            bundle.putParamString("destination_id", detail.destinationId?.lowercase(Locale.ROOT))
            bundle.putParamString("data_id", detail.data_id)
            bundle.putParamString("mall_code", detail.apiMallCode)
        } else {
            bundle.putString("home_icon", detail.displayName)
            bundle.putString("home_icon_en", detail.name_en)
            // Any style other than Forest or KLS83 falls back to the K11 screen location. Eleven
            // Skies never reaches here because the first branch takes it.
            val screenLocation = when (fragment.activityViewModel.bundle.appStyle) {
                AppStyle.FOREST -> AppStyle.FOREST.screenLocation
                AppStyle.KLS83 -> AppStyle.KLS83.screenLocation
                else -> AppStyle.K11.screenLocation
            }
            bundle.putString("screen_location", screenLocation)
            bundle.putString("current_app_location", GlobalOneAppData.curLocationMallCode.subLocation)
            // Only the Forest style reports the destination id in lower case
            if (fragment.activityViewModel.bundle.appStyle == AppStyle.FOREST) {
                bundle.putString("destination_id", detail.destinationId?.lowercase(Locale.ROOT))
            } else {
                // The id is passed unchanged here, so its original case is kept.
                bundle.putString("destination_id", detail.destinationId)
            }
            bundle.putString("data_id", detail.data_id)
            bundle.putString("mall_code", detail.apiMallCode)
        }
    }
}
