/*
 * Writes error details into an analytics Bundle: the error's message, empty when the error or
 * message is null, plus the K11 screen location and current mall sub-location.
 */
package com.valmera.projectsea.core.store.checkout

import android.os.Bundle
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.Error

class ErrorDetailsLambda(private val error: Error?) : (Bundle) -> Unit {

    override fun invoke(bundle: Bundle) {
        bundle.putString("errorMessage", error?.message.orEmpty())
        bundle.putString("screen_location", AppStyle.K11.screenLocation)
        bundle.putString(
            "current_app_location",
            GlobalOneAppData.curLocationMallCode.subLocation
        )
    }
}
