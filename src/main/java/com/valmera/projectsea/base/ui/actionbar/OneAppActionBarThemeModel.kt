package com.valmera.projectsea.base.ui.actionbar

import androidx.annotation.ColorRes
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.utils.style.font.FontBase

/**
 * Colors are resource ids, not ARGB values; colorBg has no default, so it must be passed, even as
 * null.
 */
data class OneAppActionBarThemeModel(
    val fontTitle: FontBase? = null,
    val iconLeft: AssetFile.Image? = null,
    val iconRight: AssetFile.Image? = null,
    val iconResTitle: AssetFile.Image? = null,
    @ColorRes val colorBg: Int?,
    @ColorRes val colorText: Int? = null,
    @ColorRes val colorTintComponent: Int? = null
) {
    /**
     * The form other screens call with: the title font, left/right icons and the background, text
     * and tint colours under their own names. A call naming only the fields above takes the
     * primary constructor.
     */
    constructor(
        fontTitle: FontBase? = null, iconLeft: AssetFile.Image? = null, iconRight: AssetFile.Image? = null,
        iconResTitle: AssetFile.Image? = null, @ColorRes colorBg: Int? = null, @ColorRes colorText: Int? = null,
        @ColorRes colorTintComponent: Int? = null,
        titleFont: FontBase? = null, textStyle: FontBase? = null, titleStyle: FontBase? = null,
        titleTextStyle: FontBase? = null, themeTextAppearance: FontBase? = null, headerTextStyle: FontBase? = null,
        title_text_style: FontBase? = null, title: FontBase? = null, headerStyle: FontBase? = null,
        subHeaderTextTypeFace: FontBase? = null, actionBarTitleTextStyle: FontBase? = null,
        icon: AssetFile.Image? = null, backIconDefaultImage: AssetFile.Image? = null, backButtonImage: AssetFile.Image? = null,
        backIconImage: AssetFile.Image? = null, startIconAsset: AssetFile.Image? = null,
        buttonLeft: AssetFile.Image? = null, leftIcon: AssetFile.Image? = null, iconBack: AssetFile.Image? = null,
        backIcon: AssetFile.Image? = null, startIcon: AssetFile.Image? = null, back_icon: AssetFile.Image? = null,
        imgLeft: AssetFile.Image? = null, navigationImage: AssetFile.Image? = null, leftImage: AssetFile.Image? = null,
        btnStartImageSource: AssetFile.Image? = null, actionBarBack: AssetFile.Image? = null,
        close_image: AssetFile.Image? = null, actionButtonIcon: AssetFile.Image? = null,
        secondIcon: AssetFile.Image? = null, rightIcon: AssetFile.Image? = null, rightIconDefaultImage: AssetFile.Image? = null,
        closeButtonImage: AssetFile.Image? = null, rightIconImage: AssetFile.Image? = null,
        secondTrailingIcon: AssetFile.Image? = null, tertiaryActionButtonIcon: AssetFile.Image? = null,
        imgRight: AssetFile.Image? = null, buttonRight: AssetFile.Image? = null, actionIcon: AssetFile.Image? = null,
        action_image: AssetFile.Image? = null, secondaryButtonIcon: AssetFile.Image? = null,
        backgroundColor: Int? = null, bgColor: Int? = null, backgroundColorId: Int? = null,
        actionButtonBackgroundColor: Int? = null, backgroundColorRes: Int? = null, actionbarBackgroudColor: Int? = null,
        backgroundColorResId: Int? = null, bgColorResId: Int? = null, container_background_color: Int? = null,
        colorActionbar: Int? = null, combinedBackgroundColor: Int? = null, background_color: Int? = null,
        background: Int? = null, screenBackgroundColor: Int? = null, backgroundTintColor: Int? = null,
        actionBarIconButtonItemBackgroundColorRes: Int? = null, titleIconBg: Int? = null,
        commonWhite100: Int? = null, bgDrawableId: Int? = null,
        textColor: Int? = null, titleColor: Int? = null, titleColorId: Int? = null, statusBarColor: Int? = null,
        titleTextColor: Int? = null, titleTextColorRes: Int? = null, colorTitle: Int? = null,
        textColorResId: Int? = null, container_title_text_color: Int? = null, title_text_color: Int? = null,
        fgColor: Int? = null, contentColorRes: Int? = null, titleColorResId: Int? = null,
        textColorId: Int? = null, alBlue6: Int? = null, tertiaryActionButtonTextColor: Int? = null,
        rightTextButtonColor: Int? = null, actionBarBottomDividerColor: Int? = null,
        iconColorResId: Int? = null, rightIconTint: Int? = null, backIconColor: Int? = null,
        actionIconColor: Int? = null, actionButtonColor: Int? = null,
    ) : this(
        fontTitle = fontTitle ?: titleFont ?: textStyle ?: titleStyle ?: titleTextStyle ?: themeTextAppearance
            ?: headerTextStyle ?: title_text_style ?: title ?: headerStyle ?: subHeaderTextTypeFace
            ?: actionBarTitleTextStyle,
        iconLeft = iconLeft ?: icon ?: backIconDefaultImage ?: backButtonImage ?: backIconImage ?: startIconAsset
            ?: buttonLeft ?: leftIcon ?: iconBack ?: backIcon ?: startIcon ?: back_icon ?: imgLeft
            ?: navigationImage ?: leftImage ?: btnStartImageSource ?: actionBarBack ?: close_image
            ?: actionButtonIcon,
        iconRight = iconRight ?: secondIcon ?: rightIcon ?: rightIconDefaultImage ?: closeButtonImage ?: rightIconImage
            ?: secondTrailingIcon ?: tertiaryActionButtonIcon ?: imgRight ?: buttonRight ?: actionIcon
            ?: action_image ?: secondaryButtonIcon,
        iconResTitle = iconResTitle,
        colorBg = colorBg ?: backgroundColor ?: bgColor ?: backgroundColorId ?: actionButtonBackgroundColor
            ?: backgroundColorRes ?: actionbarBackgroudColor ?: backgroundColorResId ?: bgColorResId
            ?: container_background_color ?: colorActionbar ?: combinedBackgroundColor
            ?: background_color ?: background ?: screenBackgroundColor ?: backgroundTintColor
            ?: actionBarIconButtonItemBackgroundColorRes ?: titleIconBg ?: commonWhite100 ?: bgDrawableId,
        colorText = colorText ?: textColor ?: titleColor ?: titleColorId ?: statusBarColor ?: titleTextColor
            ?: titleTextColorRes ?: colorTitle ?: textColorResId ?: container_title_text_color
            ?: title_text_color ?: fgColor ?: contentColorRes ?: titleColorResId ?: textColorId
            ?: alBlue6 ?: tertiaryActionButtonTextColor ?: rightTextButtonColor
            ?: actionBarBottomDividerColor,
        colorTintComponent = colorTintComponent ?: iconColorResId ?: rightIconTint ?: backIconColor ?: actionIconColor
            ?: actionButtonColor,
    )
}
