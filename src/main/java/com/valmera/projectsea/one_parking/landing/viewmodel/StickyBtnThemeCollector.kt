/*
 * Turns each sticky-button state into a button theme model. It starts from the K11 theme and
 * restyles only the view-redemption-details state, giving it a white background, brown text and a
 * brown stroke sized through the view model's app.
 */
package com.valmera.projectsea.one_parking.landing.viewmodel

import com.valmera.projectsea.base.R
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel
import com.valmera.projectsea.base.utils.px
import com.valmera.projectsea.base.utils.style.font.Style1
import com.valmera.projectsea.one_parking.landing.model.OneParkingLandingStickyBtnState
import kotlinx.coroutines.flow.FlowCollector

class StickyBtnThemeCollector<T>(
    private val collector: FlowCollector<OneAppButtonThemeModel>,
    private val viewModel: OneParkingLandingViewModel,
): FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Any value that is not a sticky-button state throws ClassCastException here, so nothing
        // is emitted for it.
        value as OneParkingLandingStickyBtnState

        // The copy below leaves this base untouched, so a restyle for one state never carries into
        // later emissions.
        var themeModel = OneAppButtonThemeModel.getThemeModel(AppStyle.K11)

        when (value){
            OneParkingLandingStickyBtnState.ViewRedemptionDetails -> {
                themeModel = themeModel.copy(
                    fontBtnOn = Style1.buttonText,
                   colorBgBtnOn = R.color.common_white_100,
                    colorBtnOn = R.color.k11_brown_4,
                    strokeWidth = 1f.px(viewModel.app),
                    strokeColor = R.color.k11_brown_3,

                )
            }
            else -> {}
        }
        collector.emit(themeModel)
    }
}
