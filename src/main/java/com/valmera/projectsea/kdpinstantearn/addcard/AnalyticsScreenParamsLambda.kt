/*
 * Adds two analytics string params to a bundle: the KDP style's screen location and the
 * sub-location of the mall code currently held in global app data.
 */
package com.valmera.projectsea.kdpinstantearn.addcard

import android.os.Bundle
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.tracking.putParamString

/**
 * analytics param
 */
object AnalyticsScreenParamsLambda : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        bundle.putParamString("screen_location", AppStyle.KDP.screenLocation)
        bundle.putParamString("current_app_location", GlobalOneAppData.curLocationMallCode.subLocation)
    }
}
