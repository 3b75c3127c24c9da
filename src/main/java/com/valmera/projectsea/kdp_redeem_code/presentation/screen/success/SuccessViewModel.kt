/*
 * Builds the redeem-success screen state from a redeemed coupon's point total and logs a screen
 * view. During construction, init runs once: it converts the points to K-Dollars, stores the
 * formatted text in state, and then sends the analytics event. The conversion rate is read from
 * shared global app data only at that moment, so later changes to it don't update the screen.
 */
package com.valmera.projectsea.kdp_redeem_code.presentation.screen.success

import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.tracking.AnalyticsTracker
import com.valmera.projectsea.base.tracking.putParamString
import com.valmera.projectsea.base.utils.convertToCurrencyString
import com.valmera.projectsea.base_compose.base.BaseComposeViewModel
import com.valmera.projectsea.kdp_redeem_code.model.RedeemCodeSuccessBundle
import com.valmera.projectsea.kdp_redeem_code.presentation.screen.success.SuccessScreenDestinationConstant.Effect
import com.valmera.projectsea.kdp_redeem_code.presentation.screen.success.SuccessScreenDestinationConstant.Event
import com.valmera.projectsea.kdp_redeem_code.presentation.screen.success.SuccessScreenDestinationConstant.ViewState
import timber.log.Timber

class SuccessViewModel(
    val bundle: RedeemCodeSuccessBundle,
    private val analyticsTracker: AnalyticsTracker
) : BaseComposeViewModel<Event, ViewState, Effect>() {

    init {
        initData()
    }

    override fun setInitialState(): ViewState {
        // The empty string shows until initData replaces it, which happens in the same constructor
        // call.
        return ViewState("")
    }

    /**
     * Event declares no subtypes, so there is nothing to handle.
     */
    override fun handleEvents(event: Event) {
    }

    private fun initData() {
        setState {
            copy(kDollarRedeemed = formatCouponValue())
        }
        trackScreenView()
    }

    private fun trackScreenView() {
        Timber.d("screenViewAnalyticsTracker")
        analyticsTracker.logEvent("screen_view") {
            putParamString("screen_name", "kdp-redeem-promo-code")
            putParamString("screen_category_pageid", "kdp-redeem-promo-code")
            putParamString("screen_location", GlobalOneAppData.curLocationMallCode.subLocation)
            putParamString("current_app_location", AppStyle.KDP.screenLocation)
        }
    }

    fun formatCouponValue(): String {
        // Falls back to 250 points per K-Dollar when the system variable is missing or not a number
        val oneKDollarToBonusRatio = (GlobalOneAppData.oneAppSystemVariable?.one_k_dollar_to_bonus ?: "").toIntOrNull() ?: 250
        // Points are divided by the ratio before formatting; at the default 250 per K-Dollar,
        // 2,500 points become 10.
        val formatValue = (bundle.couponPoints / oneKDollarToBonusRatio).convertToCurrencyString()

        // Returns empty text when formatting gives null, matching the initial state.
        return formatValue ?: ""
    }
}
