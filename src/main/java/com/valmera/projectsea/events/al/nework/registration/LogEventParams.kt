/*
 * Fills the analytics bundle for the registration event with the event name and address, taken
 * from the fragment's bundle, plus the AL screen location and the current location's subLocation.
 */
package com.valmera.projectsea.events.al.nework.registration

import android.os.Bundle
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.model.AppStyle

/**
 * Implements the function type, so the instance can be passed straight to logEvent as the
 * bundle-filling callback.
 */
class LogEventParams(private val fragment: ALNeworkRegistrationFragment) : (Bundle) -> Unit {
    override fun invoke(logEvent: Bundle) =
        logEvent.putEventParams()

    private fun Bundle.putEventParams() {
        val eventName = fragment.bundle.eventItem.eventName
        putString("nework_event_name", eventName)

        val eventLocation = fragment.bundle.eventItem.eventAddress
        putString("nework_event_location", eventLocation)

        val screenLocation = AppStyle.AL.screenLocation
        putString("screen_location", screenLocation)
        val subLocation = GlobalOneAppData.curLocationMallCode.subLocation
        putString("current_app_location", subLocation)
    }
}
