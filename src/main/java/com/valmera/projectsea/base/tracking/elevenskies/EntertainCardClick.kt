/*
 * Turns an attraction-card click into an analytics event. The constructor captures the attraction
 * and screen values, with screenLocation defaulting to the ELEVEN_SKIES style's value, and
 * eventParam writes them into a Bundle under fixed snake_case keys.
 */
package com.valmera.projectsea.base.tracking.elevenskies

import android.os.Bundle

import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.tracking.putParamString
import com.valmera.projectsea.base.tracking.putParamStringChunked
import com.valmera.projectsea.base.tracking.constants.BaseAnalyticEvent

/**
 * [Analytics] entertain_card_click
 *
 * 어트랙션 카드 클릭
 *
 * @param attractionName String
 * @param attractionId String
 * @param screenName String
 * @param screenLocation String
 */
data class EntertainCardClick(
    val attractionName: String,
    val attractionId: String,
    val screenName: String,
    val screenLocation: String = AppStyle.ELEVEN_SKIES.screenLocation,
) : BaseAnalyticEvent() {

    override val eventName: String = "entertain_card_click"

    /**
     * Only attraction_name goes through putParamStringChunked. GlobalOneAppData is read each time
     * this lambda runs, not when the event is built, so current_app_location reflects the location
     * at the moment the Bundle is filled.
     */
    override val eventParam: (Bundle.() -> Unit) = {
        putParamStringChunked("attraction_name", attractionName)
        putParamString("attraction_id", attractionId)

        // 공통
        putParamString("screen_name", screenName)
        putParamString("screen_location", screenLocation)
        putParamString("current_app_location", GlobalOneAppData.curLocationMallCode.subLocation)
    }
}
