/*
 * Assembles the styling for the update-info registration form. It covers colors, fonts and radio
 * and checkbox icons for the form's own text, plus nested theme models for its three edit-field
 * variants, the paired radio buttons and the register button. The one factory sets the form's own
 * values to fixed resources and derives every nested model from the given AppStyle. AppStyle
 * therefore only affects the form through those nested themes.
 */
package com.valmera.projectsea.registerspending.ui.theme

import androidx.annotation.ColorRes
import com.valmera.projectsea.base.R as BaseR
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.ui.TwiceRadioBtnTheme
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel
import com.valmera.projectsea.base.ui.edittext.OneAppEditTextThemeModel
import com.valmera.projectsea.base.utils.style.font.FontBase
import com.valmera.projectsea.base.utils.style.font.Style1
import com.valmera.projectsea.base.utils.style.font.Style2
import com.valmera.projectsea.registerspending.R

/**
 * This is a plain class rather than a data class, so it has no generated copy or equals. A variant
 * has to be built through the constructor with all twenty-six arguments.
 */
class UpdateInfoFormThemeModel(
    @ColorRes val colorBg: Int,
    @ColorRes val colorTopic: Int,
    val fontTopic: FontBase,
    @ColorRes val colorSubTopic: Int,
    val fontSubTopic: FontBase,
    @ColorRes val colorSubTopicHighLight: Int,
    val fontSubTopicHighLight: FontBase,
    @ColorRes val colorInputTitle: Int,
    val fontInputTitle: FontBase,
    @ColorRes val colorCheckboxField: Int,
    val fontCheckboxField: FontBase,
    @ColorRes val colorAgreeMsg: Int,
    val fontAgreeTnc: FontBase,
    @ColorRes val colorAgreeMsgHighLight: Int,
    val fontAgreeTncHighLight: FontBase,
    @ColorRes val colorAgreeContent: Int,
    val fontAgreeContent: FontBase,
    val iconRadioOn: AssetFile.Image,
    val iconRadioOff: AssetFile.Image,
    val iconTickOn: AssetFile.Image,
    val iconTickOff: AssetFile.Image,
    val displayFieldModel: OneAppEditTextThemeModel,
    val editFieldModel: OneAppEditTextThemeModel,
    val inputFieldModel: OneAppEditTextThemeModel,
    val twiceRadioBtnTheme: TwiceRadioBtnTheme,
    val btnRegisterModel: OneAppButtonThemeModel
) {
    companion object {
        /**
         * Each call builds a fresh model and calls
         * OneAppEditTextThemeModel.getThemeModel(appStyle) three times, once per field variant.
         * Each copy overrides only the named fields and keeps the rest from the AppStyle default.
         * The input variant changes only the field font. The display variant sets a gold title and
         * a neutral field color. The edit variant sets a neutral title with the subHeading font.
         * The radio theme also receives a neutral color resource next to appStyle.
         */
        fun getThemeModel(appStyle: AppStyle) = UpdateInfoFormThemeModel (
            colorBg = R.color.common_white_100,
            colorTopic = R.color.common_neutral_6,
            fontTopic = Style2.heading2,
            colorSubTopic = R.color.common_neutral_6,
            fontSubTopic = Style1.body1,
            colorSubTopicHighLight = R.color.common_neutral_4,
            fontSubTopicHighLight = Style1.body1,
            colorInputTitle = R.color.k11_gold_4,
            fontInputTitle = Style1.subHeading,
            colorAgreeMsg = R.color.common_neutral_4,
            fontAgreeTnc = Style1.body2,
            colorAgreeMsgHighLight = R.color.k11_gold_4,
            fontAgreeTncHighLight = Style1.body2,
            colorCheckboxField = R.color.common_neutral_6,
            fontCheckboxField = Style1.body1,
            colorAgreeContent = R.color.common_neutral_6,
            fontAgreeContent = Style1.body1,
            iconRadioOn = AssetFile.Image("K11oneapp_k11_radio_on"),
            iconRadioOff = AssetFile.Image("K11oneapp_k11_radio_off"),
            iconTickOn = AssetFile.Image("K11oneapp_k11_checkbox_on"),
            iconTickOff = AssetFile.Image("K11oneapp_k11_checkbox_off"),
            inputFieldModel = OneAppEditTextThemeModel.getThemeModel(appStyle).copy(
                fontInputField = Style1.body1
            ),
            displayFieldModel = OneAppEditTextThemeModel.getThemeModel(appStyle).copy(
                colorInputTitle = BaseR.color.k11_gold_4,
                colorInputField = BaseR.color.common_neutral_6,
                fontInputField = Style1.body1
            ),
            editFieldModel = OneAppEditTextThemeModel.getThemeModel(appStyle).copy(
                colorInputTitle = BaseR.color.common_neutral_3,
                fontInputTitle = Style1.subHeading,
                fontInputField = Style1.body1
            ),
            twiceRadioBtnTheme = TwiceRadioBtnTheme.getThemeModel(appStyle, R.color.common_neutral_3),
            btnRegisterModel = OneAppButtonThemeModel.getThemeModel(appStyle)
        )
    }
}
