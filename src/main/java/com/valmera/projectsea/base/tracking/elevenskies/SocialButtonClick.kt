/*
 * Builds a share-button click analytics event; its Bundle lambda writes the fixed button type, the
 * screen name and location, and the current sub-location.
 */
package com.valmera.projectsea.base.tracking.elevenskies

import android.os.Bundle
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.tracking.constants.BaseAnalyticEvent
import com.valmera.projectsea.base.tracking.putParamString

/**
 * @param screenName ScreenName instance at the moment.
 * @param screenLocation ScreenLocation instance at the moment.
 */
data class SocialButtonClick(
    val screenName: String,
    val screenLocation: String = AppStyle.ELEVEN_SKIES.screenLocation
) : BaseAnalyticEvent() {
    /**
     * Declared in the body, so equals, hashCode and copy ignore it; every instance reports Share.
     */
    private val interactionButtonType = "Share"

    override val eventName = "social_button_click"

    /**
     * The sub-location is read each time this lambda runs, not when the event is created.
     */
    override val eventParam: Bundle.() -> Unit = {
        putParamString("social_interaction_button_type", interactionButtonType)
        putParamString("screen_name", screenName)
        putParamString("screen_location", screenLocation)
        putParamString("current_app_location", GlobalOneAppData.getCurLocationMallCode().subLocation)
    }
}
