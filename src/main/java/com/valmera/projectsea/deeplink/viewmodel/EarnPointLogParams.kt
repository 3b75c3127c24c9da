/*
 * Builds analytics parameters for an earn-point outcome. Because the class is a (Bundle) -> Unit,
 * an instance can be passed wherever a function that fills a Bundle is accepted, and invoke simply
 * delegates to fillBundle.
 */
package com.valmera.projectsea.deeplink.viewmodel

import android.os.Bundle
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.tracking.putParamBoolean
import com.valmera.projectsea.base.tracking.putParamInt
import com.valmera.projectsea.base.tracking.putParamString

internal class EarnPointLogParams(
    private val earnPointSuccess: Boolean,
    private val earnPointUnit: Int?,
    private val earnKDollarUnit: Int?,
) : (Bundle) -> Unit {
    private fun fillBundle(bundle: Bundle) {
        bundle.putParamString("screen_location", "General")
        // Read from global state at each invoke, not captured when the object is built.
        bundle.putParamString(
            "current_app_location",
            GlobalOneAppData.curLocationMallCode.subLocation
        )
        bundle.putParamBoolean("earn_point_success", earnPointSuccess)
        bundle.putParamInt("earn_point_unit", earnPointUnit)
        bundle.putParamInt("earn_k_dollar_unit", earnKDollarUnit)
    }

    override fun invoke(bundle: Bundle) = fillBundle(bundle)
}
