/*
 * Fills an analytics bundle with the login target, the Humansa screen location and the current
 * mall's sub-location, using putParamString rather than plain putString.
 */
package com.valmera.projectsea.home.humansa.home

import android.os.Bundle

import com.valmera.projectsea.base.bundle.onelogin.OneLoginPurpose
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.tracking.putParamString

object HomeHumansaTrackingLogger : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        bundle.putParamString("target_bu", OneLoginPurpose.K11.firebaseName)
        bundle.putParamString("screen_location", AppStyle.HUMANSA.screenLocation)
        bundle.putParamString("current_app_location", GlobalOneAppData.curLocationMallCode.subLocation)
    }
}
