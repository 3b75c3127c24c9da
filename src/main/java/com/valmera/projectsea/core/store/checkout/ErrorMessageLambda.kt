/*
 * Writes the given error message into an analytics Bundle with the K11 screen location and current
 * mall sub-location, using the same keys as ErrorDetailsLambda.
 */
package com.valmera.projectsea.core.store.checkout

import android.os.Bundle
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.model.AppStyle

class ErrorMessageLambda(private val errorMessage: String) : (Bundle) -> Unit {

    override fun invoke(bundle: Bundle) {
        bundle.putString("errorMessage", errorMessage)
        bundle.putString("screen_location", AppStyle.K11.screenLocation)
        bundle.putString(
            "current_app_location",
            GlobalOneAppData.curLocationMallCode.subLocation
        )
    }
}
