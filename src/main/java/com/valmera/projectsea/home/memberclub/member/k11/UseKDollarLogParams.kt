/*
 * Adds screen and current-location strings to an analytics Bundle for the use-K-dollar attempt
 * event. It writes them with Bundle.putString.
 */
package com.valmera.projectsea.home.memberclub.member.k11

import android.os.Bundle
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.model.AppStyle

object UseKDollarLogParams : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        bundle.putString("screen_location", AppStyle.K11.screenLocation)
        bundle.putString("current_app_location", GlobalOneAppData.curLocationMallCode.subLocation)
    }
}
