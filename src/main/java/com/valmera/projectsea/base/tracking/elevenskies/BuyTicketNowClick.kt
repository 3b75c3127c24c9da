/*
 * Analytics event for a buy-ticket-now click on an attraction, reporting floor, attraction details
 * and screen.
 */
package com.valmera.projectsea.base.tracking.elevenskies

import android.os.Bundle
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.tracking.putParamString
import com.valmera.projectsea.base.tracking.putParamStringChunked
import com.valmera.projectsea.base.tracking.constants.BaseAnalyticEvent

/**
 * screenLocation falls back to the ELEVEN_SKIES style's location when omitted. The event name and
 * parameters sit in the body, so equals and hashCode compare only the six constructor values.
 */
data class BuyTicketNowClick(
    val floor: String,
    val attractionName: String,
    val attractionId: String,
    val attractionLocation: String,
    val screenName: String,
    val screenLocation: String = AppStyle.ELEVEN_SKIES.screenLocation
): BaseAnalyticEvent() {
    override val eventName: String = "buy_ticket_now_click"

    /**
     * Only the attraction name goes through the chunked helper. The current app location is read
     * when this lambda is invoked.
     */
    override val eventParam: (Bundle) -> Unit = {
        it.putParamString("floor", floor)
        it.putParamStringChunked("attraction_name", attractionName)
        it.putParamString("attraction_id", attractionId)
        it.putParamString("attraction_location", attractionLocation)
        it.putParamString("screen_name", screenName)
        it.putParamString("screen_location", screenLocation)
        it.putParamString("current_app_location", GlobalOneAppData.curLocationMallCode.subLocation)
    }
}
