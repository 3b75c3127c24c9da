/*
 * Fills an analytics Bundle with the parameters for the binding click event in the K11 member
 * fragment. Values are read when the event is logged, so the location reflects that moment.
 */
package com.valmera.projectsea.home.memberclub.member.k11

import android.os.Bundle
import com.valmera.projectsea.base.bundle.onelogin.OneLoginPurpose
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.tracking.putParamString

object OneLoginBindLogParams : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        bundle.putParamString("target_bu", OneLoginPurpose.K11.firebaseName)
        bundle.putParamString("screen_location", AppStyle.K11.screenLocation)
        bundle.putParamString("current_app_location", GlobalOneAppData.curLocationMallCode.subLocation)
    }
}
