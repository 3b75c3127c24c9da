/*
 * Holds the color resource ids and the register-button theme for the parking screens. Every field
 * has a default, so getThemeModel gives the brown, neutral and blue colors with the AL button
 * theme.
 */
package com.valmera.projectsea.parking.nework.main

import androidx.annotation.ColorRes
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel
import com.valmera.projectsea.parking.R

data class NeworkParkingThemeModel(
    @ColorRes val colorTitleOn: Int = R.color.al_brown_4,
    @ColorRes val colorTitleOff: Int = R.color.common_neutral_4,
    @ColorRes val colorDesc: Int = R.color.al_blue_5,
    val btnRegisterModel: OneAppButtonThemeModel = OneAppButtonThemeModel.getThemeModel(AppStyle.AL)
) {
    companion object {
        fun getThemeModel(): NeworkParkingThemeModel = NeworkParkingThemeModel()
    }
}
