/*
 * Fills an analytics Bundle for an add-card click. Used as a (Bundle) -> Unit, it writes into the
 * bundle it is given: the click's success flag, the view model's entry-point parameters, the card
 * issuer, the error message, and the screen and app locations.
 */
package com.valmera.projectsea.kdpinstantearn.addcard.viewmodel

import android.os.Bundle
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.tracking.putParamString
import com.valmera.projectsea.base.tracking.putParamStringErrorMessage

/**
 * 点击添加卡后记录analytic事件的event
 */
class AddCardClickLogger(
    private val click: KdpInstantAddCardEvent.AnalyticsAddCardClick,
    private val model: KdpInstantEarnAddCardViewModel,
    private val cardIssuer: String
) : (Bundle) -> Unit {
    override fun invoke(p1: Bundle) {
        with(click) {
            with(model) {
                logAddCardClick(p1)
            }
        }
    }

    private fun KdpInstantEarnAddCardViewModel.logAddCardClick(
        p1: Bundle
    ) {
        // Success is written as the string "1" or "0", not as a boolean.
        p1.putParamString("event_success", if (click.success) "1" else "0")
        // Runs with the view model as receiver, which is what gives access to analyticsHelper.
        analyticsHelper.entryPoint.toAnalyticBundle(p1)
        p1.putParamString("card_issuer" to cardIssuer)
        p1.putParamStringErrorMessage("error_message", click.errorMessage)
        p1.putParamString("screen_location", AppStyle.KDP.screenLocation)
        p1.putParamString(
            "current_app_location", GlobalOneAppData.curLocationMallCode.subLocation
        )
    }
}
