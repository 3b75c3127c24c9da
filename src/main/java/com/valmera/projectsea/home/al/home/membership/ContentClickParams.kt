/*
 * Fills an analytics Bundle with four fixed parameters describing a click on the guest landing
 * page of the membership tab.
 */
package com.valmera.projectsea.home.al.home.membership

import android.os.Bundle

import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.tracking.putParamString
import com.valmera.projectsea.base.utils.getAppString

internal object ContentClickParams {
    fun putParams(bundle: Bundle) = bundle.run {
        putParamString("screen_location", AppStyle.AL.screenLocation)
        // Read when the event is logged, so it holds the sub-location current at that moment.
        putParamString("current_app_location", GlobalOneAppData.curLocationMallCode.subLocation)
        putParamString("section_tab", getAppString("v4_al_home_tab_membership"))
        putParamString("content_type", "al_guest_landing")
    }
}
