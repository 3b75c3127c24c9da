/*
 * Fills an analytics Bundle with four screen-tracking entries for the checkout screen. The object
 * is also a (Bundle) -> Unit function, so it can be passed wherever that kind of callback is
 * expected.
 */
package com.valmera.projectsea.al_eshop.checkout

import android.os.Bundle
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.tracking.putParamString

internal object AnalyticsParamsBuilder : (Bundle) -> Unit {
    private const val SCREEN_NAME_PARAM = "screen_name"
    private const val SCREEN_CATEGORY_PAGE_ID_PARAM = "screen_category_pageid"
    private const val SCREEN_LOCATION_PARAM = "screen_location"
    private const val CURRENT_APP_LOCATION_PARAM = "current_app_location"

    fun addAnalyticsParams(params: Bundle) {
        params.putParamString(SCREEN_NAME_PARAM, "al-eshop-checkout-googlepay")
        params.putParamString(SCREEN_CATEGORY_PAGE_ID_PARAM, "al-eshop")
        params.putParamString(SCREEN_LOCATION_PARAM, AppStyle.AL.screenLocation)
        // The mall code's sub-location is read on each call, so every Bundle records the location
        // current at that moment.
        params.putParamString(CURRENT_APP_LOCATION_PARAM, GlobalOneAppData.curLocationMallCode.subLocation)
    }

    override fun invoke(params: Bundle) = addAnalyticsParams(params)
}
