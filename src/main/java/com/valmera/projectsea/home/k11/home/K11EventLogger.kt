/*
 * Fills an analytics Bundle with fixed K11 attribution: the K11 target business unit, the K11
 * screen location and the app's current mall sub-location. As an object it can be passed anywhere
 * a (Bundle) -> Unit is expected.
 */
package com.valmera.projectsea.home.k11.home

import android.os.Bundle
import com.valmera.projectsea.base.bundle.onelogin.OneLoginPurpose
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.tracking.putParamString

/**
 * Shared logger for K11 app style with target_bu and screen information.
 */
object K11EventLogger : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        logK11Event(bundle)
    }

    private fun logK11Event(bundle: Bundle) {
        bundle.putParamString("target_bu", OneLoginPurpose.K11.firebaseName)
        bundle.putParamString("screen_location", AppStyle.K11.screenLocation)
        // Read on each invoke, so it reflects the location current at logging time.
        bundle.putParamString("current_app_location", GlobalOneAppData.curLocationMallCode.subLocation)
    }
}
