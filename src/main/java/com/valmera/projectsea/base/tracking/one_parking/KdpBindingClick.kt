/*
 * Builds a click analytics event whose two constructor values are written into a Bundle under
 * fixed keys when eventParam is invoked.
 */
package com.valmera.projectsea.base.tracking.one_parking

import android.os.Bundle
import com.valmera.projectsea.base.tracking.constants.BaseAnalyticEvent
import com.valmera.projectsea.base.tracking.putParamString

data class KdpBindingClick(
    val carparkLocation: String,
    val buttonType: String
) : BaseAnalyticEvent() {

    override val eventName: String = "kdp_binding_click"

    /**
     * The keys are literal strings, so renaming a property leaves the reported parameter names
     * unchanged.
     */
    override val eventParam: (Bundle) -> Unit = { bundle ->
        bundle.putParamString("carpark_location", carparkLocation)
        bundle.putParamString("button_type", buttonType)
    }
}
