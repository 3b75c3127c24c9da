/*
 * Writes three tracking parameters into the given Bundle through putParamString: the NWC purpose's
 * firebaseName as target_bu, the AL style's screen location, and the current mall sub-location.
 */
package com.valmera.projectsea.home.al.home

import android.os.Bundle
import com.valmera.projectsea.base.bundle.onelogin.OneLoginPurpose
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.tracking.putParamString

object ScreenLogLambda : Function1<Bundle, Unit> {

    override fun invoke(bundle: Bundle) {
        bundle.putParamString("target_bu", OneLoginPurpose.NWC.firebaseName)
        bundle.putParamString("screen_location", AppStyle.AL.screenLocation)
        // Read from global data at invoke time, so the logged location tracks the latest value.
        bundle.putParamString("current_app_location", GlobalOneAppData.curLocationMallCode.subLocation)
    }
}
