package com.valmera.projectsea.base.tracking.elevenskies

import android.os.Bundle

import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.tracking.putParamString
import com.valmera.projectsea.base.tracking.constants.BaseAnalyticEvent

/**
 * [Analytics] cta_button_click
 *
 * CTA 버튼 클릭
 *
 * @param screenName String
 * @param screenLocation String
 * @param floor String
 * @param restaurantName String
 * @param restaurantCategory String
 * @param fnbId String
 * @param fnbLocation String
 * @param directoryShopTitle String
 * @param ctaText String
 */
data class CtaButtonClick(
    val screenName: String,
    val screenLocation: String = AppStyle.ELEVEN_SKIES.screenLocation,
    private val floor: String,
    private val restaurantName: String,
    private val restaurantCategory: String,
    private val fnbId: String,
    private val fnbLocation: String,
    private val directoryShopTitle: String,
    private val ctaText: String
) : BaseAnalyticEvent() {

    /**
     * The event name is fixed for this class. Only screenLocation has a default, the ELEVEN_SKIES
     * value, so callers from any other style must pass their own.
     */
    override val eventName: String = "cta_button_click"

    /**
     * This body runs only when the bundle is filled, so current_app_location reads
     * GlobalOneAppData at that moment, not when the event was built. Every id, fnb_id included, is
     * sent as a string.
     */
    override val eventParam: (Bundle.() -> Unit) = {
        putParamString("floor", floor)
        putParamString("restaurant_name", restaurantName)
        putParamString("restaurant_category", restaurantCategory)
        putParamString("fnb_id", fnbId)
        putParamString("fnb_location", fnbLocation)

        putParamString("cta_text", ctaText)
        putParamString("directory_shop_title", directoryShopTitle)

        // 공통
        putParamString("screen_name", screenName)
        putParamString("screen_location", screenLocation)

        putParamString("current_app_location", GlobalOneAppData.curLocationMallCode.subLocation)
    }
}
