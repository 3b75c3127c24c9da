/*
 * Holds the look of a themed button for each app style: background colour, text colour and font
 * for its on and off states, the loading indicator shown on it, and optional stroke, tint, height
 * and shadow settings. The companion's three factories each switch on AppStyle and return a new
 * model for a filled, outline or text button. Callers that set only some values use the secondary
 * constructor, which fills each unset colour, font or loading model from the filled-button model
 * of the app's current style. The model can be written to a Parcel.
 */
package com.valmera.projectsea.base.ui.button

import android.content.Context
import android.os.Parcelable
import androidx.annotation.ColorRes
import com.valmera.projectsea.base.R
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingSize
import com.valmera.projectsea.base.ui.loading.OneAppLoadingType
import com.valmera.projectsea.base.utils.dpToPx
import com.valmera.projectsea.base.utils.style.font.FontBase
import com.valmera.projectsea.base.utils.style.font.Style1
import kotlinx.parcelize.Parcelize

@Parcelize
data class OneAppButtonThemeModel(
    @ColorRes val colorBgBtnOn: Int,
    val fontBtnOn: FontBase,
    @ColorRes val colorBtnOn: Int,
    @ColorRes val colorBgBtnOff: Int,
    val fontBtnOff: FontBase,
    @ColorRes val colorBtnOff: Int,
    val loadingModel: OneAppLoadingDisplayModel,
    val strokeWidth: Int? = null,
    @ColorRes val strokeColor: Int? = null,
    @ColorRes var tintColor: Int? = null,
    var height: Int? = null,
    var noShadow: Boolean? = null,
) : Parcelable {
    /**
     * The form other screens call with: the on/off colours and fonts and the loading model under the
     * names their callers gave them (named in this order). A call naming only the fields above takes
     * the primary constructor; an omitted one takes the app style's theme value.
     */
    constructor(
        colorBgBtnOn: Int? = null, fontBtnOn: FontBase? = null, colorBtnOn: Int? = null, colorBgBtnOff: Int? = null,
        fontBtnOff: FontBase? = null, colorBtnOff: Int? = null, loadingModel: OneAppLoadingDisplayModel? = null,
        strokeWidth: Int? = null, strokeColor: Int? = null, tintColor: Int? = null, height: Int? = null,
        noShadow: Boolean? = null, enabledBgColorRes: Int? = null, bgColorDefault: Int? = null,
        backgroundColorEnable: Int? = null, labelColorEnable: Int? = null, normalColor: Int? = null,
        enabledTextStyle: FontBase? = null, bgShape: FontBase? = null, titleTextStyleEnable: FontBase? = null,
        labelFontEnable: FontBase? = null, normalTextStyle: FontBase? = null, enabledTextColorRes: Int? = null,
        textColorDefault: Int? = null, titleColorEnable: Int? = null, backgroundEnable: Int? = null,
        normalTextColor: Int? = null, disabledBgColorRes: Int? = null, bgColorPressed: Int? = null,
        rippleColorEnable: Int? = null, labelColorPressed: Int? = null, disableColor: Int? = null,
        disabledTextStyle: FontBase? = null, bgShapePressed: FontBase? = null,
        titleTextStyleDisable: FontBase? = null, labelFontPressed: FontBase? = null,
        disableTextStyle: FontBase? = null, disabledTextColorRes: Int? = null, textColorPressed: Int? = null,
        rippleColorDisable: Int? = null, backgroundPressed: Int? = null, disableTextColor: Int? = null,
        progress: OneAppLoadingDisplayModel? = null, modelLoading: OneAppLoadingDisplayModel? = null,
        loadingModelEnable: OneAppLoadingDisplayModel? = null, borderColorEnable: Int? = null,
        borderWidthEnable: Int? = null, strokeColorEnable: Int? = null,
    ) : this(
        colorBgBtnOn = colorBgBtnOn ?: enabledBgColorRes ?: bgColorDefault ?: backgroundColorEnable
            ?: labelColorEnable ?: normalColor ?: getThemeModel(AppStyle.getStyleByAppApplication()).colorBgBtnOn,
        fontBtnOn = fontBtnOn ?: enabledTextStyle ?: bgShape ?: titleTextStyleEnable ?: labelFontEnable
            ?: normalTextStyle ?: getThemeModel(AppStyle.getStyleByAppApplication()).fontBtnOn,
        colorBtnOn = colorBtnOn ?: enabledTextColorRes ?: textColorDefault ?: titleColorEnable ?: backgroundEnable
            ?: normalTextColor ?: getThemeModel(AppStyle.getStyleByAppApplication()).colorBtnOn,
        colorBgBtnOff = colorBgBtnOff ?: disabledBgColorRes ?: bgColorPressed ?: rippleColorEnable
            ?: labelColorPressed ?: disableColor ?: getThemeModel(AppStyle.getStyleByAppApplication()).colorBgBtnOff,
        fontBtnOff = fontBtnOff ?: disabledTextStyle ?: bgShapePressed ?: titleTextStyleDisable ?: labelFontPressed
            ?: disableTextStyle ?: getThemeModel(AppStyle.getStyleByAppApplication()).fontBtnOff,
        colorBtnOff = colorBtnOff ?: disabledTextColorRes ?: textColorPressed ?: rippleColorDisable
            ?: backgroundPressed ?: disableTextColor
            ?: getThemeModel(AppStyle.getStyleByAppApplication()).colorBtnOff,
        loadingModel = loadingModel ?: progress ?: modelLoading ?: loadingModelEnable
            ?: getThemeModel(AppStyle.getStyleByAppApplication()).loadingModel,
        strokeWidth = strokeWidth ?: borderWidthEnable,
        strokeColor = strokeColor ?: borderColorEnable,
        tintColor = tintColor ?: strokeColorEnable,
        height = height,
        noShadow = noShadow,
    )


    companion object {
        /** The call form that names the style `style`. */
        @JvmName("getThemeModelOfStyle")
        fun getThemeModel(style: AppStyle?): OneAppButtonThemeModel = getThemeModel(requireNotNull(style))

        // This is the filled button. Every style uses Style1.buttonText in both states, white text
        // when on, and common_neutral_2 background with common_neutral_3 text when off. Each also
        // gets a 20x20 Dark loading model for its own style, so the branches differ only in the on
        // background. Stroke, tint, height and shadow are left null. The secondary constructor
        // calls this once for each core value whose alias chain is all null, and each call builds
        // a new model, so leaving all seven unset builds it seven times.
        fun getThemeModel(appStyle: AppStyle): OneAppButtonThemeModel {
            return when (appStyle) {
                // These three styles share colours, but the loading model receives appStyle, so
                // each keeps its own style value there.
                AppStyle.K11, AppStyle.HUMANSA, AppStyle.ELEVEN_SKIES -> OneAppButtonThemeModel(
                    R.color.k11_gold_4,
                    Style1.buttonText,
                    R.color.common_white_100,
                    R.color.common_neutral_2,
                    Style1.buttonText,
                    R.color.common_neutral_3,
                    OneAppLoadingDisplayModel(
                        size = OneAppLoadingSize.size20x20,
                        type = OneAppLoadingType.Dark,
                        appStyle = appStyle,
                        false
                    )
                )
                // AL differs from the branch above only in its on background, al_brown_4.
                AppStyle.AL -> OneAppButtonThemeModel(
                    R.color.al_brown_4,
                    Style1.buttonText,
                    R.color.common_white_100,
                    R.color.common_neutral_2,
                    Style1.buttonText,
                    R.color.common_neutral_3,
                    OneAppLoadingDisplayModel(
                        size = OneAppLoadingSize.size20x20,
                        type = OneAppLoadingType.Dark,
                        appStyle = appStyle,
                        false
                    )
                )
                // KDP's on background is kdp_gold_3; everything else matches the other branches.
                AppStyle.KDP -> OneAppButtonThemeModel(
                    R.color.kdp_gold_3,
                    Style1.buttonText,
                    R.color.common_white_100,
                    R.color.common_neutral_2,
                    Style1.buttonText,
                    R.color.common_neutral_3,
                    OneAppLoadingDisplayModel(
                        size = OneAppLoadingSize.size20x20,
                        type = OneAppLoadingType.Dark,
                        appStyle = appStyle,
                        false
                    )
                )
                // FOREST's on background is the_forest_yellow_green_4.
                AppStyle.FOREST -> OneAppButtonThemeModel(
                    R.color.the_forest_yellow_green_4,
                    Style1.buttonText,
                    R.color.common_white_100,
                    R.color.common_neutral_2,
                    Style1.buttonText,
                    R.color.common_neutral_3,
                    OneAppLoadingDisplayModel(
                        size = OneAppLoadingSize.size20x20,
                        type = OneAppLoadingType.Dark,
                        appStyle = appStyle,
                        false
                    )
                )
                // KLS83's on background is kls83_midnight_green_1; the braces only wrap the one
                // expression and change nothing.
                AppStyle.KLS83 -> {
                    OneAppButtonThemeModel(
                        R.color.kls83_midnight_green_1,
                        Style1.buttonText,
                        R.color.common_white_100,
                        R.color.common_neutral_2,
                        Style1.buttonText,
                        R.color.common_neutral_3,
                        OneAppLoadingDisplayModel(
                            size = OneAppLoadingSize.size20x20,
                            type = OneAppLoadingType.Dark,
                            appStyle = appStyle,
                            false
                        )
                    )
                }
            }
        }

        // This is the outline button. context is read only in the KDP branch, to turn 1 dp of
        // stroke into pixels for that display. AL, FOREST and KLS83 return the same values that
        // getThemeModel gives them.
        fun getThemeModelOutlineButton(
            appStyle: AppStyle,
            context: Context
        ): OneAppButtonThemeModel {
            return when (appStyle) {
                // The K11 family uses a transparent background and k11_brown_5 text in both
                // states, a Light loading model and noShadow = true, so its on and off values are
                // identical.
                AppStyle.K11, AppStyle.HUMANSA, AppStyle.ELEVEN_SKIES -> OneAppButtonThemeModel(
                    R.color.app_transparent,
                    Style1.buttonText,
                    R.color.k11_brown_5,
                    R.color.app_transparent,
                    Style1.buttonText,
                    R.color.k11_brown_5, OneAppLoadingDisplayModel(
                        OneAppLoadingSize.size20x20,
                        OneAppLoadingType.Light, appStyle = appStyle, false
                    ), noShadow = true
                )
                // AL's values match its filled button exactly.
                AppStyle.AL -> OneAppButtonThemeModel(
                    R.color.al_brown_4,
                    Style1.buttonText,
                    R.color.common_white_100,
                    R.color.common_neutral_2,
                    Style1.buttonText,
                    R.color.common_neutral_3, OneAppLoadingDisplayModel(
                        OneAppLoadingSize.size20x20,
                        OneAppLoadingType.Dark, appStyle = appStyle, false
                    )
                )
                // KDP uses a white background and kdp_gold_3 text in both states. After the named
                // strokeWidth, the two positional colours fill the next two parameters in order,
                // so kdp_gold_2 becomes strokeColor and common_neutral_6 becomes tintColor.
                // Swapping them, or adding a parameter between strokeWidth and strokeColor, would
                // quietly reassign them. The loading model names AppStyle.KDP directly, which
                // equals appStyle in this branch.
                AppStyle.KDP -> OneAppButtonThemeModel(
                    R.color.common_white_100,
                    Style1.buttonText,
                    R.color.kdp_gold_3,
                    R.color.common_white_100,
                    Style1.buttonText,
                    R.color.kdp_gold_3,
                    OneAppLoadingDisplayModel(
                        OneAppLoadingSize.size20x20,
                        OneAppLoadingType.Dark, appStyle = AppStyle.KDP, false
                    ), strokeWidth = 1f.dpToPx(context),
                    R.color.kdp_gold_2,
                    R.color.common_neutral_6,
                    noShadow = true
                )
                // FOREST's values match its filled button.
                AppStyle.FOREST -> OneAppButtonThemeModel(
                    R.color.the_forest_yellow_green_4,
                    Style1.buttonText,
                    R.color.common_white_100,
                    R.color.common_neutral_2,
                    Style1.buttonText,
                    R.color.common_neutral_3,
                    OneAppLoadingDisplayModel(
                        size = OneAppLoadingSize.size20x20,
                        type = OneAppLoadingType.Dark,
                        appStyle = appStyle,
                        false
                    )
                )
                // KLS83's values match its filled button.
                AppStyle.KLS83 -> {
                    OneAppButtonThemeModel(
                        R.color.kls83_midnight_green_1,
                        Style1.buttonText,
                        R.color.common_white_100,
                        R.color.common_neutral_2,
                        Style1.buttonText,
                        R.color.common_neutral_3,
                        OneAppLoadingDisplayModel(
                            size = OneAppLoadingSize.size20x20,
                            type = OneAppLoadingType.Dark,
                            appStyle = appStyle,
                            false
                        )
                    )
                }
            }
        }

        // This is the text button. It needs no Context because no branch sets a stroke. The K11
        // family takes its outline values, and KDP, FOREST and KLS83 take their filled values.
        fun getThemeModelTextButton(appStyle: AppStyle): OneAppButtonThemeModel {
            return when (appStyle) {
                AppStyle.K11, AppStyle.HUMANSA, AppStyle.ELEVEN_SKIES -> OneAppButtonThemeModel(
                    R.color.app_transparent,
                    Style1.buttonText,
                    R.color.k11_brown_5,
                    R.color.app_transparent,
                    Style1.buttonText,
                    R.color.k11_brown_5, OneAppLoadingDisplayModel(
                        OneAppLoadingSize.size20x20,
                        OneAppLoadingType.Light, appStyle = appStyle, false
                    ), noShadow = true
                )
                // AL gets the K11 family's text-button shape with al_brown_5 text: transparent in
                // both states, Light loading and no shadow.
                AppStyle.AL -> OneAppButtonThemeModel(
                    R.color.app_transparent,
                    Style1.buttonText,
                    R.color.al_brown_5,
                    R.color.app_transparent,
                    Style1.buttonText,
                    R.color.al_brown_5, OneAppLoadingDisplayModel(
                        OneAppLoadingSize.size20x20,
                        OneAppLoadingType.Light, appStyle = appStyle, false
                    ), noShadow = true
                )
                // The KDP text button takes the filled KDP values, not the white stroked outline
                // ones.
                AppStyle.KDP -> OneAppButtonThemeModel(
                    R.color.kdp_gold_3,
                    Style1.buttonText,
                    R.color.common_white_100,
                    R.color.common_neutral_2,
                    Style1.buttonText,
                    R.color.common_neutral_3,
                    OneAppLoadingDisplayModel(
                        OneAppLoadingSize.size20x20,
                        OneAppLoadingType.Dark, appStyle = AppStyle.KDP, false
                    )
                )
                // FOREST's values match its filled button.
                AppStyle.FOREST -> OneAppButtonThemeModel(
                    R.color.the_forest_yellow_green_4,
                    Style1.buttonText,
                    R.color.common_white_100,
                    R.color.common_neutral_2,
                    Style1.buttonText,
                    R.color.common_neutral_3,
                    OneAppLoadingDisplayModel(
                        size = OneAppLoadingSize.size20x20,
                        type = OneAppLoadingType.Dark,
                        appStyle = appStyle,
                        false
                    )
                )
                // KLS83's values match its filled button.
                AppStyle.KLS83 -> {
                    OneAppButtonThemeModel(
                        R.color.kls83_midnight_green_1,
                        Style1.buttonText,
                        R.color.common_white_100,
                        R.color.common_neutral_2,
                        Style1.buttonText,
                        R.color.common_neutral_3,
                        OneAppLoadingDisplayModel(
                            size = OneAppLoadingSize.size20x20,
                            type = OneAppLoadingType.Dark,
                            appStyle = appStyle,
                            false
                        )
                    )
                }
            }
        }
    }
}
