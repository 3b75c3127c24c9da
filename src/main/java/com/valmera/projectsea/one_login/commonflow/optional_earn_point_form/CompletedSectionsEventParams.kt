/*
 * Builds the function that fills a tracking event Bundle with the completed form sections, the
 * form's logging screen location and the app's current sub-location.
 */
package com.valmera.projectsea.one_login.commonflow.optional_earn_point_form

import android.os.Bundle
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.tracking.putParamString

private class CompletedSectionsEventParams(
    private val sections: List<String>,
    private val fragment: OneLoginOptionalEarnPointFormFragment
) : (Bundle) -> Unit {
    private fun addParams(params: Bundle) {
        // Sections are joined with commas and no spaces, so ["a", "b"] becomes "a,b".
        params.putParamString("completed_sections", sections.joinToString(","))
        params.putParamString("screen_location", fragment.loggingScreenLocation)
        // This is read when the function is invoked, so it reflects the global location at event
        // time, not at construction.
        params.putParamString("current_app_location", GlobalOneAppData.curLocationMallCode.subLocation)
    }

    override fun invoke(p1: Bundle) {
        addParams(p1)
    }
}
