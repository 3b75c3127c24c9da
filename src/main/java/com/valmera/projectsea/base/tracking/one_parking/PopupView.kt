/*
 * Describes a popup-view event that pairs the car park location with the popup message, both
 * written under fixed keys.
 */
package com.valmera.projectsea.base.tracking.one_parking

import android.os.Bundle
import com.valmera.projectsea.base.tracking.constants.BaseAnalyticEvent
import com.valmera.projectsea.base.tracking.putParamString

data class PopupView(
    val carparkLocation: String,
    val popupMessage: String,
) : BaseAnalyticEvent() {
    /**
     * Declared in the body, so eventName is left out of the generated equals, hashCode and copy;
     * instances compare by their two strings.
     */
    override val eventName: String = "popup_view"
    override val eventParam: (Bundle) -> Unit = { bundle ->
        bundle.putParamString("carpark_location", carparkLocation)
        bundle.putParamString("popup_message", popupMessage)
    }
}
