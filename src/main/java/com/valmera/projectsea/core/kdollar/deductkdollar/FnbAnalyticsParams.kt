/*
 * Fills a Bundle with the screen_view parameters for the food order cart K dollar screen, which
 * DeductKDollarFragment.onResume logs for the FNB section.
 */
package com.valmera.projectsea.core.kdollar.deductkdollar

import android.os.Bundle
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.model.AppStyle

class FnbAnalyticsParams : (Bundle) -> Unit {
    override fun invoke(params: Bundle) {
        params.putString("screen_category_pageid", "k11-taste")
        params.putString("screen_location", AppStyle.K11.getScreenLocation())
        params.putString("current_app_location", GlobalOneAppData.getCurLocationMallCode().subLocation)
        params.putString("screen_name", "k11-taste-order-cart-kdollar")
    }

    companion object {
        /**
         * Holds no state, so one shared instance serves every call, and the location is read again
         * on each invoke.
         */
        val instance = FnbAnalyticsParams()
    }
}
