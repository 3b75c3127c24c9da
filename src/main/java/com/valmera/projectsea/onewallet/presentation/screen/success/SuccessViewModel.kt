/*
 * Fills the success screen's state once, from the redeem result bundle passed in, and logs one
 * screen_view analytics event when the view model is created. Both the coupon name and the point
 * figures come from that bundle. The k-dollar figure divides the coupon points by a conversion
 * rate read from global system variables. Incoming events are ignored, so the state never changes
 * after setup.
 */
package com.valmera.projectsea.onewallet.presentation.screen.success

import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.tracking.AnalyticsTracker
import com.valmera.projectsea.base.tracking.putParamString
import com.valmera.projectsea.base.utils.convertToCurrencyString
import com.valmera.projectsea.base_compose.base.BaseComposeViewModel
import com.valmera.projectsea.onewallet.model.RedeemCodeSuccessBundle

import timber.log.Timber

internal class SuccessViewModel(
    val bundle: RedeemCodeSuccessBundle,
    private val analyticsTracker: AnalyticsTracker,
) : BaseComposeViewModel<SuccessScreenDestinationConstant.Event, SuccessScreenDestinationConstant.ViewState, SuccessScreenDestinationConstant.Effect>() {

    /**
     * Runs at construction, so the state is filled and the screen view is logged once per view
     * model instance.
     */
    init {
        initData()
    }

    override fun setInitialState(): SuccessScreenDestinationConstant.ViewState {
        // Blank strings and false only hold until initData overwrites every field in the
        // constructor.
        return SuccessScreenDestinationConstant.ViewState("", false, "", "")
    }

    override fun handleEvents(event: SuccessScreenDestinationConstant.Event) {
        // no op
    }

    private fun initData() {
        setState {
            copy(
                couponName = bundle.rewardName,
                isKDollarCoupon = bundle.isKDollarCoupon(),
                kDollarRedeemed = formatCouponPoints(),
                couponPointsDisplay = bundle.couponPoints?.convertToCurrencyString() ?: "",
            )
        }

        logScreenView()
    }

    private fun logScreenView() {
        Timber.d("screenViewAnalyticsTracker")

        // The k-dollar and other coupon kinds are reported under different screen names in the
        // same page category.
        val screenName = if (bundle.isKDollarCoupon()) {
            "k11-promotion-code-success-kd"
        } else {
            "k11-promotion-code-success"
        }

        analyticsTracker.logEvent("screen_view") {
            putParamString(
                "screen_name",
                screenName,
            )
            putParamString(
                "screen_category_pageid",
                "k11-promotion-code",
            )
            putParamString(
                "screen_location",
                GlobalOneAppData.curLocationMallCode.subLocation,
            )
            putParamString(
                "current_app_location",
                AppStyle.K11.screenLocation,
            )
        }
    }

    private fun formatCouponPoints(): String {
        val couponPoints = bundle.couponPoints ?: return ""

        // A missing, null or non-numeric rate falls back to 250. For example, 1000 points with the
        // default rate gives 4.
        val dollarToBonus = GlobalOneAppData.oneAppSystemVariable?.one_k_dollar_to_bonus?.toIntOrNull() ?: 250
        // The zero check avoids dividing by zero: a configured rate of "0" shows 0 instead of
        // throwing.
        val calcPoints = if (dollarToBonus == 0) 0 else (couponPoints / dollarToBonus)
        return calcPoints.convertToCurrencyString() ?: ""
    }
}
