/*
 * Describes the visual style of the text-button action bar: fonts for the title and right text,
 * the left and title icons, and colour resource ids. colorBg is the only primary field without a
 * default; the bar view turns it into its background colour and matches the left icon's key to
 * choose the back-button description. The secondary constructor maps many alternative argument
 * names onto each field through ?: chains where the first non-null value wins; fontRight ends at
 * Style1.buttonText, and colorTintComponent takes only its own argument.
 */
package com.valmera.projectsea.base.ui.actionbar

import androidx.annotation.ColorRes
import androidx.compose.runtime.internal.StabilityInferred
import com.valmera.projectsea.base.R
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.utils.style.font.FontBase
import com.valmera.projectsea.base.utils.style.font.Style1

/**
 * iconResTitle and colorTextRight are var, but the bar applies a theme only when themeModel is
 * assigned, so later mutation is not shown until the model is set again. In the secondary
 * constructor each chain follows argument order within its group. For example, colorBg = null,
 * backgroundColor = null, bgColor = A and textColor = B give colorBg A, since bgColor precedes
 * textColor. colorText and colorTextRight stay null when none of their names is given.
 */
@StabilityInferred(parameters = 0)
data class OneAppTextBtnActionBarThemeModel(
    val fontTitle: FontBase? = null,
    val fontRight: FontBase? = Style1.buttonText,
    val iconLeft: AssetFile.Image? = null,
    var iconResTitle: AssetFile.Image? = null,
    @ColorRes val colorBg: Int,
    @ColorRes val colorText: Int? = null,
    @ColorRes var colorTextRight: Int? = null,
    @ColorRes val colorTintComponent: Int? = null,
) {
    /**
     * The form other screens call with: each slot under the name its caller gave it (the callers
     * name the arguments in this order: fonts, icons, then the colours). A call naming only the
     * fields above takes the primary constructor; with no background it is transparent.
     */
    constructor(
        fontTitle: FontBase? = null, fontRight: FontBase? = null, iconLeft: AssetFile.Image? = null,
        iconResTitle: AssetFile.Image? = null, colorBg: Int? = null, colorText: Int? = null,
        colorTextRight: Int? = null, colorTintComponent: Int? = null, androidBack: FontBase? = null,
        styleTxtTitle: FontBase? = null, headerStyle: FontBase? = null, holderTextStyle: FontBase? = null,
        textFont: FontBase? = null, middleTitleTextStyle: FontBase? = null, titleTextStyleModel: FontBase? = null,
        titleStyle: FontBase? = null, typography: FontBase? = null, fontStyleTitle: FontBase? = null,
        title: FontBase? = null, leftText: FontBase? = null, textStyle: FontBase? = null,
        androidAction: FontBase? = null, styleTxtBtn: FontBase? = null, btnStyle: FontBase? = null,
        iconRightTextStyle: FontBase? = null, fontBtn: FontBase? = null, fontStyleBtnRight: FontBase? = null,
        iosBackIcon: AssetFile.Image? = null, drawableLBtn: AssetFile.Image? = null,
        cancelImagePath: AssetFile.Image? = null, imageRes: AssetFile.Image? = null, icon: AssetFile.Image? = null,
        navBackIcon: AssetFile.Image? = null, left_icon_btn_image: AssetFile.Image? = null,
        backIcon: AssetFile.Image? = null, backImage: AssetFile.Image? = null,
        iconLeftDrawable: AssetFile.Image? = null, iconCollapseRes: AssetFile.Image? = null,
        actionbarBtnLeftIconBitMap: AssetFile.Image? = null, leftIcon: AssetFile.Image? = null,
        iconDrawable: AssetFile.Image? = null, assetFileBackIcon: AssetFile.Image? = null,
        backArrowIconResId: AssetFile.Image? = null, icCancel: AssetFile.Image? = null, backgroundColor: Int? = null,
        bgColorResId: Int? = null, cancelTextColor: Int? = null, actionbarBackgroundColorRes: Int? = null,
        middleTitleTextColor: Int? = null, leftTextStyleModel: Int? = null, color_bg: Int? = null,
        colorTitle: Int? = null, backgroundResId: Int? = null, textColorRes: Int? = null, iconRes: Int? = null,
        bgColor: Int? = null, actionbarTextColor: Int? = null, iconColorRes: Int? = null,
        closeIconColor: Int? = null, textColor: Int? = null, background: Int? = null, textColorTitle: Int? = null,
        backBtnBackgroundColor: Int? = null, backColor: Int? = null, colorTxtRBtn: Int? = null,
        headerTextColor: Int? = null, defaultButtonBackgroundColorRes: Int? = null, rightTextStyleModel: Int? = null,
        colorBtn: Int? = null, titleColor: Int? = null, statusBarColor: Int? = null, actionbarBgColor: Int? = null,
        contentBackgroundColor: Int? = null, closeBtnIconResId: Int? = null, iconColorOk: Int? = null,
        colorBackground: Int? = null, backBtnColor: Int? = null, actionColor: Int? = null,
        colorTxtTitleResId: Int? = null, actionbarBackgroundColor: Int? = null,
        pressingButtonBackgroundColorRes: Int? = null, colorIcon: Int? = null, colorBtnText: Int? = null,
        btnTxtColor: Int? = null, iconTintColor: Int? = null, colorDisabled: Int? = null,
        textColorProcessingOk: Int? = null, image: AssetFile.Image? = null, logoImage: AssetFile.Image? = null,
        iconRightRes: AssetFile.Image? = null, iconRight: AssetFile.Image? = null,
        centerIcon: AssetFile.Image? = null, personIcon: AssetFile.Image? = null,
    ) : this(
        fontTitle = fontTitle ?: androidBack ?: styleTxtTitle ?: headerStyle ?: holderTextStyle ?: textFont
            ?: middleTitleTextStyle ?: titleTextStyleModel ?: titleStyle ?: typography ?: fontStyleTitle ?: title
            ?: leftText ?: textStyle,
        fontRight = fontRight ?: androidAction ?: styleTxtBtn ?: btnStyle ?: iconRightTextStyle ?: fontBtn
            ?: fontStyleBtnRight ?: Style1.buttonText,
        iconLeft = iconLeft ?: iosBackIcon ?: drawableLBtn ?: cancelImagePath ?: imageRes ?: icon ?: navBackIcon
            ?: left_icon_btn_image ?: backIcon ?: backImage ?: iconLeftDrawable ?: iconCollapseRes
            ?: actionbarBtnLeftIconBitMap ?: leftIcon ?: iconDrawable ?: assetFileBackIcon ?: backArrowIconResId
            ?: icCancel,
        iconResTitle = iconResTitle ?: image ?: logoImage ?: iconRightRes ?: iconRight ?: centerIcon ?: personIcon,
        colorBg = colorBg ?: backgroundColor ?: bgColorResId ?: cancelTextColor ?: actionbarBackgroundColorRes
            ?: middleTitleTextColor ?: leftTextStyleModel ?: color_bg ?: colorTitle ?: backgroundResId
            ?: textColorRes ?: iconRes ?: bgColor ?: actionbarTextColor ?: iconColorRes ?: closeIconColor
            ?: textColor ?: background ?: textColorTitle ?: backBtnBackgroundColor ?: R.color.transparent,
        colorText = colorText ?: backColor ?: colorTxtRBtn ?: headerTextColor ?: defaultButtonBackgroundColorRes
            ?: rightTextStyleModel ?: colorBtn ?: titleColor ?: statusBarColor ?: actionbarBgColor
            ?: contentBackgroundColor ?: closeBtnIconResId ?: iconColorOk ?: colorBackground ?: backBtnColor,
        colorTextRight = colorTextRight ?: actionColor ?: colorTxtTitleResId ?: actionbarBackgroundColor
            ?: pressingButtonBackgroundColorRes ?: colorIcon ?: colorBtnText ?: btnTxtColor ?: iconTintColor
            ?: colorDisabled ?: textColorProcessingOk,
        colorTintComponent = colorTintComponent,
    )
}

