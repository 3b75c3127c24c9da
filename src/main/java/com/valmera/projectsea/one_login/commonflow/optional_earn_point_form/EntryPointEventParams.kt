/*
 * Fills a tracking event Bundle with a fixed entry point, the form fragment's logging screen
 * location and the app's current sub-location.
 */
package com.valmera.projectsea.one_login.commonflow.optional_earn_point_form

import android.os.Bundle
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.tracking.putParamString

internal class EntryPointEventParams(
    private val fragment: OneLoginOptionalEarnPointFormFragment
) : (Bundle) -> Unit {
    private fun addParams(params: Bundle) {
        params.putParamString("entry_point", "bu_optional_form")
        params.putParamString("screen_location", fragment.loggingScreenLocation)
        // Read from global state each time the function is invoked, not captured when the object
        // is created.
        params.putParamString("current_app_location", GlobalOneAppData.curLocationMallCode.subLocation)
    }

    override fun invoke(p1: Bundle) {
        addParams(p1)
    }
}
