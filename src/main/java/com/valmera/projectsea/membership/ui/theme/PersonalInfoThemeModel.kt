/*
 * Collects the colors, fonts, icons and nested widget themes for a form with headings, input
 * fields, radio and tick boxes, agreement text, a register button, a loading indicator and error
 * text, and picks one full set per AppStyle. Callers keep no state here: they call the companion's
 * getThemeModel with a style and read the returned read-only properties. The nested edit-text,
 * radio, button, loading and profile-item themes are built from each widget's own
 * getThemeModel(appStyle) factory. This class then lays its own overrides on top of those
 * per-style widget defaults. There are three branches: one shared by five styles, one for AL and
 * one for KDP.
 */
package com.valmera.projectsea.membership.ui.theme

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.ui.TwiceRadioBtnTheme
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel
import com.valmera.projectsea.base.ui.editprofileitem.OneAppEditProfileItemThemeModel
import com.valmera.projectsea.base.ui.edittext.OneAppEditTextThemeModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingSize
import com.valmera.projectsea.base.ui.loading.OneAppLoadingType
import com.valmera.projectsea.base.utils.style.font.FontBase
import com.valmera.projectsea.base.utils.style.font.Style1
import com.valmera.projectsea.base.utils.style.font.Style2
import com.valmera.projectsea.base.utils.style.placeholder.Placeholder
import com.valmera.projectsea.membership.R

class PersonalInfoThemeModel(
    @get:ColorRes val colorBg: Int,
    @get:ColorRes val colorTopic: Int,
    val fontTopic: FontBase,
    @get:ColorRes val colorSubTopic: Int,
    val fontSubTopic: FontBase,
    @get:ColorRes val colorSubTopicHighLight: Int,
    val fontSubTopicHighLight: FontBase,
    @get:ColorRes val colorInputTitle: Int,
    val fontInputTitle: FontBase,
    @get:ColorRes val colorCheckboxField: Int,
    val fontCheckboxField: FontBase,
    val iconRadioOn: AssetFile.Image,
    val iconRadioOff: AssetFile.Image,
    val iconTickOn: AssetFile.Image,
    val iconTickOff: AssetFile.Image,
    @get:ColorRes val colorAgreeMsg: Int,
    val fontAgreeTnc: FontBase,
    @get:ColorRes val colorAgreeMsgHighLight: Int,
    val fontAgreeTncHighLight: FontBase,
    @get:ColorRes val colorAgreeContent: Int,
    val fontAgreeContent: FontBase,
    val displayFieldModel: OneAppEditTextThemeModel,
    val editFieldModel: OneAppEditTextThemeModel,
    val inputFieldModel: OneAppEditTextThemeModel,
    val twiceRadioBtnTheme: TwiceRadioBtnTheme,
    val btnRegisterModel: OneAppButtonThemeModel,
    val loadingModel: OneAppLoadingDisplayModel,
    val displayEditProfileItemModel: OneAppEditProfileItemThemeModel,
    val fontError: FontBase,
    @get:ColorRes val colorError: Int,
    val fontOptionEditText: FontBase,
    val fontEditText: FontBase,
    val fontEditTextHint: FontBase,
    @get:ColorRes val colorOptionEditText: Int,
    @get:ColorRes val colorEditText: Int,
    @get:ColorRes val colorEditTextHint: Int,
    val iconArrowDown: AssetFile.Image,
    val iconArrowDownFocus: AssetFile.Image,
    val iconPlaceHolder: AssetFile.Image,
    @get:ColorRes val colorLine: Int,
    @get:ColorRes val colorFocusLine: Int,
    @DrawableRes val drawableCursor: Int,
    val iconSuccess: AssetFile.Image,
    @get:ColorRes val edittextHint: Int
){
    // Holds only the factory, so it is called on the class itself as
    // PersonalInfoThemeModel.getThemeModel(style) and needs no instance.
    companion object{
        /**
         * Builds a new PersonalInfoThemeModel on each call from constants; nothing here is cached.
         * The nested widget themes come from each widget's own factory called with the same
         * appStyle. A change to, for example, OneAppButtonThemeModel's per-style values therefore
         * reaches btnRegisterModel without any edit here. Only the overrides written in this file
         * are specific to this form.
         */
        fun getThemeModel(appStyle: AppStyle): PersonalInfoThemeModel {
            // The when is the return value and has no else branch, so it has to cover every
            // AppStyle case. Adding a new style to AppStyle stops this file from compiling until
            // that style is given a branch or joined to an existing one.
            return when (appStyle) {
                // Five styles share this branch, so any edit here changes K11, HUMANSA, FOREST,
                // KLS83 and ELEVEN_SKIES together; one of them needs its own branch to look
                // different. This branch and KDP's differ only in the radio theme. Here
                // TwiceRadioBtnTheme gets onFrameColor = common_neutral_3, while KDP keeps that
                // factory's default.
                AppStyle.K11, AppStyle.HUMANSA, AppStyle.FOREST, AppStyle.KLS83, AppStyle.ELEVEN_SKIES -> {
                    // The three edit-text themes start from the same per-style base and differ
                    // only in what copy overrides. displayFieldModel sets the title to k11_gold_4
                    // and the field text to common_neutral_6. editFieldModel sets a
                    // common_neutral_3 title in subHeading. inputFieldModel only switches the
                    // field font, and all three use body1 for the field text. The colors inside
                    // copy use the base module's R, because the unqualified R imported here is the
                    // membership module's.
                    PersonalInfoThemeModel(
                        colorBg = R.color.common_white_100,
                        colorTopic = R.color.common_neutral_6,
                        fontTopic = Style2.heading2,
                        colorSubTopic = R.color.common_neutral_6,
                        fontSubTopic = Style1.body1,
                        colorSubTopicHighLight = R.color.common_neutral_4,
                        fontSubTopicHighLight = Style1.body1,
                        colorInputTitle = R.color.common_neutral_3,
                        fontInputTitle = Style1.subHeading,
                        colorCheckboxField = R.color.common_neutral_6,
                        fontCheckboxField = Style1.body1,
                        iconRadioOn = AssetFile.Image("K11oneapp_k11_radio_on"),
                        iconRadioOff = AssetFile.Image("K11oneapp_k11_radio_off"),
                        iconTickOn = AssetFile.Image("K11oneapp_k11_checkbox_on"),
                        iconTickOff = AssetFile.Image("K11oneapp_k11_checkbox_off"),
                        colorAgreeMsg = R.color.common_neutral_4,
                        fontAgreeTnc = Style1.body2,
                        colorAgreeMsgHighLight = R.color.common_black_100,
                        fontAgreeTncHighLight = Style1.body2,
                        colorAgreeContent = R.color.common_neutral_6,
                        fontAgreeContent = Style1.body1,
                        displayFieldModel = OneAppEditTextThemeModel.getThemeModel(
                            appStyle
                        ).copy(
                            colorInputTitle = com.valmera.projectsea.base.R.color.k11_gold_4,
                            colorInputField = com.valmera.projectsea.base.R.color.common_neutral_6,
                            fontInputField = Style1.body1
                        ),
                        editFieldModel = OneAppEditTextThemeModel.getThemeModel(
                            appStyle
                        ).copy(
                            colorInputTitle = com.valmera.projectsea.base.R.color.common_neutral_3,
                            fontInputTitle = Style1.subHeading,
                            fontInputField = Style1.body1
                        ),
                        inputFieldModel = OneAppEditTextThemeModel.getThemeModel(
                            appStyle
                        ).copy(
                            fontInputField = Style1.body1
                        ),
                        twiceRadioBtnTheme = TwiceRadioBtnTheme.getThemeModel(
                            appStyle,
                            onFrameColor = R.color.common_neutral_3,
                        ),
                        btnRegisterModel = OneAppButtonThemeModel.getThemeModel(appStyle),
                        loadingModel = OneAppLoadingDisplayModel(
                            size = OneAppLoadingSize.size72x72,
                            type = OneAppLoadingType.Light,
                            style = appStyle,
                            useInDialog = true
                        ),
                        fontError = Style1.body2,
                        colorError = R.color.common_error,
                        displayEditProfileItemModel = OneAppEditProfileItemThemeModel.getThemeModel(
                            appStyle
                        ),
                        fontOptionEditText = Style1.heading3,
                        fontEditText = Style1.heading3,
                        fontEditTextHint = Style1.heading3,
                        colorOptionEditText = R.color.common_neutral_6,
                        colorEditText = R.color.common_neutral_6,
                        colorEditTextHint = R.color.common_neutral_3,
                        iconArrowDown = AssetFile.Image("K11oneapp_gen_expand_down_grey"),
                        iconArrowDownFocus = AssetFile.Image("K11oneapp_al_expand_down"),
                        iconPlaceHolder = Placeholder.k11_72x72,
                        colorLine = R.color.common_black_10,
                        colorFocusLine = R.color.k11_gold_5,
                        drawableCursor = R.drawable.drawable_editext_cursor_k11,
                        iconSuccess = AssetFile.Image("K11oneapp_al_success_alternative"),
                        edittextHint = R.color.common_neutral_3
                    )
                }

                // AL differs from the grouped branch in six places. The topic font is
                // Style1.heading2 instead of Style2.heading2. The display-field title is
                // al_brown_4 instead of k11_gold_4. fontOptionEditText is body1 instead of
                // heading3. The placeholder is al_72x72, the focus line is al_brown_5 and the
                // cursor drawable is the al one. Like KDP, it calls
                // TwiceRadioBtnTheme.getThemeModel without onFrameColor.
                AppStyle.AL -> {
                    // The radio, tick, arrow and success icons use the same asset names as the
                    // other branches; only the placeholder and the cursor are AL-specific.
                    // colorError sits at the end of the argument list rather than next to
                    // fontError. That has no effect, because every argument is named.
                    PersonalInfoThemeModel(
                        colorBg = R.color.common_white_100,
                        colorTopic = R.color.common_neutral_6,
                        fontTopic = Style1.heading2,
                        colorSubTopic = R.color.common_neutral_6,
                        fontSubTopic = Style1.body1,
                        colorSubTopicHighLight = R.color.common_neutral_4,
                        fontSubTopicHighLight = Style1.body1,
                        colorInputTitle = R.color.common_neutral_3,
                        fontInputTitle = Style1.subHeading,
                        colorCheckboxField = R.color.common_neutral_6,
                        fontCheckboxField = Style1.body1,
                        iconRadioOn = AssetFile.Image("K11oneapp_k11_radio_on"),
                        iconRadioOff = AssetFile.Image("K11oneapp_k11_radio_off"),
                        iconTickOn = AssetFile.Image("K11oneapp_k11_checkbox_on"),
                        iconTickOff = AssetFile.Image("K11oneapp_k11_checkbox_off"),
                        colorAgreeMsg = R.color.common_neutral_4,
                        fontAgreeTnc = Style1.body2,
                        colorAgreeMsgHighLight = R.color.common_black_100,
                        fontAgreeTncHighLight = Style1.body2,
                        colorAgreeContent = R.color.common_neutral_6,
                        fontAgreeContent = Style1.body1,
                        displayFieldModel = OneAppEditTextThemeModel.getThemeModel(
                            appStyle
                        ).copy(
                            colorInputTitle = com.valmera.projectsea.base.R.color.al_brown_4,
                            colorInputField = com.valmera.projectsea.base.R.color.common_neutral_6,
                            fontInputField = Style1.body1
                        ),
                        editFieldModel = OneAppEditTextThemeModel.getThemeModel(
                            appStyle
                        ).copy(
                            colorInputTitle = com.valmera.projectsea.base.R.color.common_neutral_3,
                            fontInputTitle = Style1.subHeading,
                            fontInputField = Style1.body1
                        ),
                        inputFieldModel = OneAppEditTextThemeModel.getThemeModel(
                            appStyle
                        ).copy(
                            fontInputField = Style1.body1
                        ),
                        twiceRadioBtnTheme = TwiceRadioBtnTheme.getThemeModel(appStyle),
                        btnRegisterModel = OneAppButtonThemeModel.getThemeModel(appStyle),
                        loadingModel = OneAppLoadingDisplayModel(
                            size = OneAppLoadingSize.size72x72,
                            type = OneAppLoadingType.Light,
                            style = appStyle,
                            useInDialog = true
                        ),
                        displayEditProfileItemModel = OneAppEditProfileItemThemeModel.getThemeModel(
                            appStyle
                        ),
                        fontError = Style1.body2,
                        fontOptionEditText = Style1.body1,
                        fontEditText = Style1.heading3,
                        fontEditTextHint = Style1.heading3,
                        colorOptionEditText = R.color.common_neutral_6,
                        colorEditText = R.color.common_neutral_6,
                        colorEditTextHint = R.color.common_neutral_3,
                        iconArrowDown = AssetFile.Image("K11oneapp_gen_expand_down_grey"),
                        iconArrowDownFocus = AssetFile.Image("K11oneapp_al_expand_down"),
                        iconPlaceHolder = Placeholder.al_72x72,
                        colorLine = R.color.common_black_10,
                        colorFocusLine = R.color.al_brown_5,
                        drawableCursor = R.drawable.drawable_editext_cursor_al,
                        iconSuccess = AssetFile.Image("K11oneapp_al_success_alternative"),
                        colorError = R.color.common_error,
                        edittextHint = R.color.common_neutral_3
                    )
                }

                // KDP repeats the grouped branch value for value, including the k11_gold colors,
                // the k11_72x72 placeholder, the k11 cursor and Style2.heading2 for the topic. The
                // one difference is that TwiceRadioBtnTheme.getThemeModel is called without
                // onFrameColor, so the radio frame color comes from that factory's default for
                // KDP. Because this is a separate branch, edits to the grouped branch do not reach
                // KDP and must be repeated here if both should change.
                AppStyle.KDP -> {
                    // For example, getThemeModel(AppStyle.KDP) reaches this call. btnRegisterModel
                    // becomes OneAppButtonThemeModel.getThemeModel(KDP). loadingModel is built
                    // directly as a 72x72 Light indicator with style = KDP and useInDialog = true,
                    // the same size, type and flag every branch uses. edittextHint and
                    // colorEditTextHint both point to common_neutral_3 here, as they do in the
                    // other two branches.
                    PersonalInfoThemeModel(
                        colorBg = R.color.common_white_100,
                        colorTopic = R.color.common_neutral_6,
                        fontTopic = Style2.heading2,
                        colorSubTopic = R.color.common_neutral_6,
                        fontSubTopic = Style1.body1,
                        colorSubTopicHighLight = R.color.common_neutral_4,
                        fontSubTopicHighLight = Style1.body1,
                        colorInputTitle = R.color.common_neutral_3,
                        fontInputTitle = Style1.subHeading,
                        colorCheckboxField = R.color.common_neutral_6,
                        fontCheckboxField = Style1.body1,
                        iconRadioOn = AssetFile.Image("K11oneapp_k11_radio_on"),
                        iconRadioOff = AssetFile.Image("K11oneapp_k11_radio_off"),
                        iconTickOn = AssetFile.Image("K11oneapp_k11_checkbox_on"),
                        iconTickOff = AssetFile.Image("K11oneapp_k11_checkbox_off"),
                        colorAgreeMsg = R.color.common_neutral_4,
                        fontAgreeTnc = Style1.body2,
                        colorAgreeMsgHighLight = R.color.common_black_100,
                        fontAgreeTncHighLight = Style1.body2,
                        colorAgreeContent = R.color.common_neutral_6,
                        fontAgreeContent = Style1.body1,
                        displayFieldModel = OneAppEditTextThemeModel.getThemeModel(
                            appStyle
                        ).copy(
                            colorInputTitle = com.valmera.projectsea.base.R.color.k11_gold_4,
                            colorInputField = com.valmera.projectsea.base.R.color.common_neutral_6,
                            fontInputField = Style1.body1
                        ),
                        editFieldModel = OneAppEditTextThemeModel.getThemeModel(
                            appStyle
                        ).copy(
                            colorInputTitle = com.valmera.projectsea.base.R.color.common_neutral_3,
                            fontInputTitle = Style1.subHeading,
                            fontInputField = Style1.body1
                        ),
                        inputFieldModel = OneAppEditTextThemeModel.getThemeModel(
                            appStyle
                        ).copy(
                            fontInputField = Style1.body1
                        ),
                        twiceRadioBtnTheme = TwiceRadioBtnTheme.getThemeModel(
                            appStyle
                        ),
                        btnRegisterModel = OneAppButtonThemeModel.getThemeModel(appStyle),
                        loadingModel = OneAppLoadingDisplayModel(
                            size = OneAppLoadingSize.size72x72,
                            type = OneAppLoadingType.Light,
                            style = appStyle,
                            useInDialog = true
                        ),
                        fontError = Style1.body2,
                        colorError = R.color.common_error,
                        displayEditProfileItemModel = OneAppEditProfileItemThemeModel.getThemeModel(
                            appStyle
                        ),
                        fontOptionEditText = Style1.heading3,
                        fontEditText = Style1.heading3,
                        fontEditTextHint = Style1.heading3,
                        colorOptionEditText = R.color.common_neutral_6,
                        colorEditText = R.color.common_neutral_6,
                        colorEditTextHint = R.color.common_neutral_3,
                        iconArrowDown = AssetFile.Image("K11oneapp_gen_expand_down_grey"),
                        iconArrowDownFocus = AssetFile.Image("K11oneapp_al_expand_down"),
                        iconPlaceHolder = Placeholder.k11_72x72,
                        colorLine = R.color.common_black_10,
                        colorFocusLine = R.color.k11_gold_5,
                        drawableCursor = R.drawable.drawable_editext_cursor_k11,
                        iconSuccess = AssetFile.Image("K11oneapp_al_success_alternative"),
                        edittextHint = R.color.common_neutral_3
                    )
                }
            }
        }
    }
}
