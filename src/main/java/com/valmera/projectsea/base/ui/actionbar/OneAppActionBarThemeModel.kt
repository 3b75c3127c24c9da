/*
 * Holds the look of the action bar: a title font, left, right and title icons, and background,
 * text and tint colour resource ids, each of which may be null. The primary constructor stores
 * these values as given. Each secondary constructor takes the same seven slots plus many other
 * parameter names, and folds each group into one slot with a chain of elvis operators. So the
 * first non-null argument in the written order wins, and a slot stays null when every name for it
 * is null. Parameters typed Any? are cast to the slot's type before joining the chain, so a value
 * of any other type there throws ClassCastException at construction.
 */
package com.valmera.projectsea.base.ui.actionbar

import androidx.annotation.ColorRes
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.utils.style.font.FontBase

/**
 * As a data class, equality, hashCode, copy and componentN cover only these seven fields and never
 * the secondary constructors' extra names, so two models built through different names are equal
 * when they resolve to the same values. colorBg has no default here, so a call that leaves it out
 * cannot take this constructor and must match a secondary one, where it defaults to null. Example:
 * passing backgroundColor = X and bgColor = Y to the second form gives colorBg = X, because
 * backgroundColor comes earlier in the chain. Adding colorBg = Z would give Z, because each slot's
 * own name is checked first.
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

    /**
     * A third form for the other screens' names (one constructor cannot hold them all): each slot under
     * the name its caller gave it, by role (title font, left/back icon, right/action icon, title
     * icon, background, text and tint colours). The names the forms above have are typed Any? here,
     * so a call naming only those takes one of them.
     */
    constructor(
        fontTitle: Any? = null, iconLeft: Any? = null, iconRight: Any? = null, iconResTitle: Any? = null,
        colorBg: Any? = null, colorText: Any? = null, colorTintComponent: Any? = null,
        centerTextStyle: FontBase? = null, confirmLabelTextStyleObject: FontBase? = null,
        editTextTheme: FontBase? = null, font: FontBase? = null, fontTextStyle: FontBase? = null,
        headerText: FontBase? = null, headerTitleMode: FontBase? = null, headerTitleTextStyle: FontBase? = null,
        leftButtonTextStyle: FontBase? = null, mainFont: FontBase? = null,
        navigationHeadingStyle: FontBase? = null, style: FontBase? = null, styleTitle: FontBase? = null,
        textStyleRes: FontBase? = null, titleTheme: FontBase? = null, tittleStyle: FontBase? = null,
        typography: FontBase? = null, actionbarBackIcon: AssetFile.Image? = null,
        backActionIcon: AssetFile.Image? = null, backAsset: AssetFile.Image? = null,
        backButtonAsset: AssetFile.Image? = null, backButtonResourceModel: AssetFile.Image? = null,
        backIconAppFile: AssetFile.Image? = null, backIconAssetFile: AssetFile.Image? = null,
        backIconFile: AssetFile.Image? = null, backImg: AssetFile.Image? = null,
        button1Left: AssetFile.Image? = null, buttonFirstImage: AssetFile.Image? = null,
        buttonLeftResourceId: AssetFile.Image? = null, closeButtonDrawable: AssetFile.Image? = null,
        entryIcon: AssetFile.Image? = null, icBack: AssetFile.Image? = null,
        iconBackAsset: AssetFile.Image? = null, iconBackground: AssetFile.Image? = null,
        iconImageRes: AssetFile.Image? = null, iconLeftIcon: AssetFile.Image? = null,
        iconResBack: AssetFile.Image? = null, iconStart: AssetFile.Image? = null, iconUrl: AssetFile.Image? = null,
        image: AssetFile.Image? = null, imageAsset: AssetFile.Image? = null,
        leftButtonBackground: AssetFile.Image? = null, leftButtonIconSrc: AssetFile.Image? = null,
        leftIconFile: AssetFile.Image? = null, navBackIcon: AssetFile.Image? = null,
        navigationIconAssetFile: AssetFile.Image? = null, buttonSecondImage: AssetFile.Image? = null,
        cartMenuIconFile: AssetFile.Image? = null, endRightImg: AssetFile.Image? = null,
        iconCart: AssetFile.Image? = null, iconEnd: AssetFile.Image? = null,
        iconRightIcon: AssetFile.Image? = null, infoIconAssetFile: AssetFile.Image? = null,
        rightButtonBackground: AssetFile.Image? = null, rightFirstIcon: AssetFile.Image? = null,
        rightIconFile: AssetFile.Image? = null, rightIconSecond: AssetFile.Image? = null,
        logo: AssetFile.Image? = null, titleIconAsset: AssetFile.Image? = null, actionBarBackgroundId: Int? = null,
        actionBarColor: Int? = null, actionbarBGColor: Int? = null, actionbarBackgroundColor: Int? = null,
        barBackgroundColor: Int? = null, bg: Int? = null, bgColorId: Int? = null, bgColorRes: Int? = null,
        bottomLineColor: Int? = null, bottomViewColor: Int? = null, containerColor: Int? = null,
        document: Int? = null, hideBackgroundColor: Int? = null, iconBackgroundRes: Int? = null,
        imageColor: Int? = null, lineColorId: Int? = null, loadingColor: Int? = null, primaryColor: Int? = null,
        rightBGColor: Int? = null, rightBottomColor: Int? = null, rightIconBackground: Int? = null,
        rightTopColor: Int? = null, rootBackgroundColor: Int? = null, startNavigationIconResId: Int? = null,
        statusBarBackgroundColor: Int? = null, themeColor: Int? = null, titleBackgroundColor: Int? = null,
        toolbarBackground: Int? = null, topBarBackgroundColorResId: Int? = null, veilColor: Int? = null,
        actionRes: Int? = null, centerTextColor: Int? = null, centerTextColorResId: Int? = null,
        contentColor: Int? = null, fontColor: Int? = null, headerColorId: Int? = null,
        headerTitleColor: Int? = null, labelColorResId: Int? = null, rightTextColorRes: Int? = null,
        secondaryColor: Int? = null, subTitleTextColor: Int? = null, textColorRes: Int? = null,
        textStyleColor: Int? = null, titleTextColorResId: Int? = null, titleTypeFace: Int? = null,
        tittleColor: Int? = null, actionbarTintColor: Int? = null, backButtonTintColorRes: Int? = null,
        backIconTint: Int? = null, backgroundTint: Int? = null, backgroundTintId: Int? = null,
        colorIcon: Int? = null, colorIconBack: Int? = null, colorIconBackBackground: Int? = null,
        icBackTint: Int? = null, iconColor: Int? = null, iconColorRes: Int? = null, iconLeftTintId: Int? = null,
        iconTintColor: Int? = null, leftButtonIconTint: Int? = null, mainIconColor: Int? = null,
        normalTintColorRes: Int? = null, rightIconBackgrouondTransparentColor: Int? = null,
        rightIconBackgrundColor: Int? = null, scrolledTintColorRes: Int? = null, actionIcon: Any? = null,
        backIcon: Any? = null, background: Any? = null, backgroundColor: Any? = null,
        backgroundColorId: Any? = null, backgroundColorRes: Any? = null, backgroundColorResId: Any? = null,
        bgColor: Any? = null, colorTitle: Any? = null, contentColorRes: Any? = null, headerStyle: Any? = null,
        headerTextStyle: Any? = null, icon: Any? = null, iconBack: Any? = null, leftIcon: Any? = null,
        leftImage: Any? = null, rightIcon: Any? = null, rightIconTint: Any? = null, startIcon: Any? = null,
        textColor: Any? = null, textColorId: Any? = null, textStyle: Any? = null, titleColor: Any? = null,
        titleColorId: Any? = null, titleFont: Any? = null, titleStyle: Any? = null, titleTextColor: Any? = null,
        titleTextColorRes: Any? = null, titleTextStyle: Any? = null,
    ) : this(
        fontTitle = fontTitle as FontBase? ?: centerTextStyle ?: confirmLabelTextStyleObject ?: editTextTheme
            ?: font ?: fontTextStyle ?: headerText ?: headerTitleMode ?: headerTitleTextStyle ?: leftButtonTextStyle
            ?: mainFont ?: navigationHeadingStyle ?: style ?: styleTitle ?: textStyleRes ?: titleTheme
            ?: tittleStyle ?: typography ?: headerStyle as FontBase? ?: headerTextStyle as FontBase?
            ?: textStyle as FontBase? ?: titleFont as FontBase? ?: titleStyle as FontBase?
            ?: titleTextStyle as FontBase?,
        iconLeft = iconLeft as AssetFile.Image? ?: actionbarBackIcon ?: backActionIcon ?: backAsset
            ?: backButtonAsset ?: backButtonResourceModel ?: backIconAppFile ?: backIconAssetFile ?: backIconFile
            ?: backImg ?: button1Left ?: buttonFirstImage ?: buttonLeftResourceId ?: closeButtonDrawable
            ?: entryIcon ?: icBack ?: iconBackAsset ?: iconBackground ?: iconImageRes ?: iconLeftIcon ?: iconResBack
            ?: iconStart ?: iconUrl ?: image ?: imageAsset ?: leftButtonBackground ?: leftButtonIconSrc
            ?: leftIconFile ?: navBackIcon ?: navigationIconAssetFile ?: backIcon as AssetFile.Image?
            ?: icon as AssetFile.Image? ?: iconBack as AssetFile.Image? ?: leftIcon as AssetFile.Image?
            ?: leftImage as AssetFile.Image? ?: startIcon as AssetFile.Image?,
        iconRight = iconRight as AssetFile.Image? ?: buttonSecondImage ?: cartMenuIconFile ?: endRightImg
            ?: iconCart ?: iconEnd ?: iconRightIcon ?: infoIconAssetFile ?: rightButtonBackground ?: rightFirstIcon
            ?: rightIconFile ?: rightIconSecond ?: actionIcon as AssetFile.Image? ?: rightIcon as AssetFile.Image?,
        iconResTitle = iconResTitle as AssetFile.Image? ?: logo ?: titleIconAsset,
        colorBg = colorBg as Int? ?: actionBarBackgroundId ?: actionBarColor ?: actionbarBGColor
            ?: actionbarBackgroundColor ?: barBackgroundColor ?: bg ?: bgColorId ?: bgColorRes ?: bottomLineColor
            ?: bottomViewColor ?: containerColor ?: document ?: hideBackgroundColor ?: iconBackgroundRes
            ?: imageColor ?: lineColorId ?: loadingColor ?: primaryColor ?: rightBGColor ?: rightBottomColor
            ?: rightIconBackground ?: rightTopColor ?: rootBackgroundColor ?: startNavigationIconResId
            ?: statusBarBackgroundColor ?: themeColor ?: titleBackgroundColor ?: toolbarBackground
            ?: topBarBackgroundColorResId ?: veilColor ?: background as Int? ?: backgroundColor as Int?
            ?: backgroundColorId as Int? ?: backgroundColorRes as Int? ?: backgroundColorResId as Int?
            ?: bgColor as Int?,
        colorText = colorText as Int? ?: actionRes ?: centerTextColor ?: centerTextColorResId ?: contentColor
            ?: fontColor ?: headerColorId ?: headerTitleColor ?: labelColorResId ?: rightTextColorRes
            ?: secondaryColor ?: subTitleTextColor ?: textColorRes ?: textStyleColor ?: titleTextColorResId
            ?: titleTypeFace ?: tittleColor ?: colorTitle as Int? ?: contentColorRes as Int? ?: textColor as Int?
            ?: textColorId as Int? ?: titleColor as Int? ?: titleColorId as Int? ?: titleTextColor as Int?
            ?: titleTextColorRes as Int?,
        colorTintComponent = colorTintComponent as Int? ?: actionbarTintColor ?: backButtonTintColorRes
            ?: backIconTint ?: backgroundTint ?: backgroundTintId ?: colorIcon ?: colorIconBack
            ?: colorIconBackBackground ?: icBackTint ?: iconColor ?: iconColorRes ?: iconLeftTintId ?: iconTintColor
            ?: leftButtonIconTint ?: mainIconColor ?: normalTintColorRes ?: rightIconBackgrouondTransparentColor
            ?: rightIconBackgrundColor ?: scrolledTintColorRes ?: rightIconTint as Int?,
    )

    /**
     * A fourth form for the other screens' names (one constructor cannot hold them all): each slot under
     * the name its caller gave it, by role (title font, left/back icon, right/action icon, title
     * icon, background, text and tint colours). The names the forms above have are typed Any? here,
     * so a call naming only those takes one of them.
     */
    constructor(
        fontTitle: Any? = null, iconLeft: Any? = null, iconRight: Any? = null, iconResTitle: Any? = null,
        colorBg: Any? = null, colorText: Any? = null, colorTintComponent: Any? = null,
        OneAppActionBarTextStyle: FontBase? = null, actionbarTitleFont: FontBase? = null,
        centerTitleTypography: FontBase? = null, customTextAppearance: FontBase? = null,
        fontMain: FontBase? = null, fontStyles: FontBase? = null, headerFont: FontBase? = null,
        headerFontStyle: FontBase? = null, headerTitleFont: FontBase? = null, headingStyle: FontBase? = null,
        infoHeadingStyle: FontBase? = null, rightActionStyle: FontBase? = null, textAppearance: FontBase? = null,
        textTheme: FontBase? = null, textViewStyle: FontBase? = null, titleFontStyle: FontBase? = null,
        titleTextViewStyle: FontBase? = null, titleTypeface: FontBase? = null, backButton: AssetFile.Image? = null,
        backButtonIcon: AssetFile.Image? = null, backButtonIconAsset: AssetFile.Image? = null,
        backButtonSrc: AssetFile.Image? = null, backCloseButtonIcon: AssetFile.Image? = null,
        backDrawable: AssetFile.Image? = null, backDrawableId: AssetFile.Image? = null,
        backIconAsset: AssetFile.Image? = null, backImage: AssetFile.Image? = null,
        backSymbol: AssetFile.Image? = null, backgroundImg: AssetFile.Image? = null,
        bgImage: AssetFile.Image? = null, btnBackAsset: AssetFile.Image? = null,
        customBackIcon: AssetFile.Image? = null, iconFirst: AssetFile.Image? = null,
        iconResLeft: AssetFile.Image? = null, imageResName: AssetFile.Image? = null,
        imgIconB: AssetFile.Image? = null, itemStartIcon: AssetFile.Image? = null,
        left1ImageStyle: AssetFile.Image? = null, leftButtonIcon: AssetFile.Image? = null,
        leftButtonImage: AssetFile.Image? = null, leftIconAssetFile: AssetFile.Image? = null,
        leftIconImage: AssetFile.Image? = null, leftIconResId: AssetFile.Image? = null,
        leftIconSrc: AssetFile.Image? = null, navIcon: AssetFile.Image? = null,
        navigationIcon: AssetFile.Image? = null, navigationIconImageRes: AssetFile.Image? = null,
        navigationLeftRes: AssetFile.Image? = null, startIconResId: AssetFile.Image? = null,
        actionBarIcon: AssetFile.Image? = null, endIconResId: AssetFile.Image? = null,
        iconImg: AssetFile.Image? = null, iconResRight: AssetFile.Image? = null,
        iconSecond: AssetFile.Image? = null, iconThird: AssetFile.Image? = null,
        infoButtonIcon: AssetFile.Image? = null, infoDrawable: AssetFile.Image? = null,
        menuIcon: AssetFile.Image? = null, navigationRightRes: AssetFile.Image? = null,
        rightActionImageAsset: AssetFile.Image? = null, rightCustomButtonIcon: AssetFile.Image? = null,
        rightDrawableId: AssetFile.Image? = null, rightIcon2: AssetFile.Image? = null,
        rightIconAsset: AssetFile.Image? = null, rightIconAssetFile: AssetFile.Image? = null,
        rightIconImageRes: AssetFile.Image? = null, rightIconRes: AssetFile.Image? = null,
        rightIconResId: AssetFile.Image? = null, rightStartIcon: AssetFile.Image? = null,
        assetOnTitle: AssetFile.Image? = null, headerImage: AssetFile.Image? = null,
        kdpLogoDrawable: AssetFile.Image? = null, actionBarBackground: Int? = null,
        actionBarBackgroundColorResId: Int? = null, actionIndicatorRes: Int? = null, actionbarBgColor: Int? = null,
        actionbarItemsColor: Int? = null, back_color: Int? = null, backgroundEndColor: Int? = null,
        backgroundHexColorRes: Int? = null, backgroundNormalColor: Int? = null, backgroundRes: Int? = null,
        backgroundResId: Int? = null, backgroundStartColor: Int? = null, bgColorRsc: Int? = null,
        borderColorRes: Int? = null, colorBackground: Int? = null, container_background: Int? = null,
        dividerColor: Int? = null, dividerColorId: Int? = null, headerBackgroundColor: Int? = null,
        mainBackgroundColor: Int? = null, separatorColor: Int? = null, statusBarBackground: Int? = null,
        statusBarBackgroundResId: Int? = null, statusBarHexColorRes: Int? = null, strokeColorRes: Int? = null,
        tabActiveColorRes: Int? = null, topBarBgColor: Int? = null, colorContent: Int? = null,
        headerColor: Int? = null, headerTextColor: Int? = null, headerTextColorRes: Int? = null,
        rightTextColor: Int? = null, rightTextColorId: Int? = null, titleColorRes: Int? = null,
        titleTextColorId: Int? = null, title_Color: Int? = null, actionBarIconColor: Int? = null,
        backButtonTint: Int? = null, backIconTintColor: Int? = null, backIconTintColorId: Int? = null,
        iconBackColor: Int? = null, iconBackTintColor: Int? = null, iconColorId: Int? = null,
        iconEndColor: Int? = null, iconRightColor: Int? = null, iconTint: Int? = null, iconTintRes: Int? = null,
        leftIconButtonBgColorRes: Int? = null, leftIconColor: Int? = null, leftIconTintColor: Int? = null,
        tintColor: Int? = null, titleAndLeftIconTintResId: Int? = null, actionBarTitleTextStyle: Any? = null,
        actionButtonIcon: Any? = null, backButtonImage: Any? = null, backIcon: Any? = null,
        background: Any? = null, backgroundColor: Any? = null, backgroundColorId: Any? = null,
        backgroundColorRes: Any? = null, backgroundColorResId: Any? = null, background_color: Any? = null,
        bgColor: Any? = null, closeButtonImage: Any? = null, colorTitle: Any? = null, headerStyle: Any? = null,
        icon: Any? = null, iconBack: Any? = null, leftIcon: Any? = null, rightIcon: Any? = null,
        statusBarColor: Any? = null, textColor: Any? = null, textColorId: Any? = null, textColorResId: Any? = null,
        textStyle: Any? = null, titleColor: Any? = null, titleColorResId: Any? = null, titleFont: Any? = null,
        titleStyle: Any? = null, titleTextColor: Any? = null, titleTextColorRes: Any? = null,
        titleTextStyle: Any? = null,
    ) : this(
        fontTitle = fontTitle as FontBase? ?: OneAppActionBarTextStyle ?: actionbarTitleFont
            ?: centerTitleTypography ?: customTextAppearance ?: fontMain ?: fontStyles ?: headerFont
            ?: headerFontStyle ?: headerTitleFont ?: headingStyle ?: infoHeadingStyle ?: rightActionStyle
            ?: textAppearance ?: textTheme ?: textViewStyle ?: titleFontStyle ?: titleTextViewStyle ?: titleTypeface
            ?: actionBarTitleTextStyle as FontBase? ?: headerStyle as FontBase? ?: textStyle as FontBase?
            ?: titleFont as FontBase? ?: titleStyle as FontBase? ?: titleTextStyle as FontBase?,
        iconLeft = iconLeft as AssetFile.Image? ?: backButton ?: backButtonIcon ?: backButtonIconAsset
            ?: backButtonSrc ?: backCloseButtonIcon ?: backDrawable ?: backDrawableId ?: backIconAsset ?: backImage
            ?: backSymbol ?: backgroundImg ?: bgImage ?: btnBackAsset ?: customBackIcon ?: iconFirst ?: iconResLeft
            ?: imageResName ?: imgIconB ?: itemStartIcon ?: left1ImageStyle ?: leftButtonIcon ?: leftButtonImage
            ?: leftIconAssetFile ?: leftIconImage ?: leftIconResId ?: leftIconSrc ?: navIcon ?: navigationIcon
            ?: navigationIconImageRes ?: navigationLeftRes ?: startIconResId ?: actionButtonIcon as AssetFile.Image?
            ?: backButtonImage as AssetFile.Image? ?: backIcon as AssetFile.Image? ?: icon as AssetFile.Image?
            ?: iconBack as AssetFile.Image? ?: leftIcon as AssetFile.Image?,
        iconRight = iconRight as AssetFile.Image? ?: actionBarIcon ?: endIconResId ?: iconImg ?: iconResRight
            ?: iconSecond ?: iconThird ?: infoButtonIcon ?: infoDrawable ?: menuIcon ?: navigationRightRes
            ?: rightActionImageAsset ?: rightCustomButtonIcon ?: rightDrawableId ?: rightIcon2 ?: rightIconAsset
            ?: rightIconAssetFile ?: rightIconImageRes ?: rightIconRes ?: rightIconResId ?: rightStartIcon
            ?: closeButtonImage as AssetFile.Image? ?: rightIcon as AssetFile.Image?,
        iconResTitle = iconResTitle as AssetFile.Image? ?: assetOnTitle ?: headerImage ?: kdpLogoDrawable,
        colorBg = colorBg as Int? ?: actionBarBackground ?: actionBarBackgroundColorResId ?: actionIndicatorRes
            ?: actionbarBgColor ?: actionbarItemsColor ?: back_color ?: backgroundEndColor ?: backgroundHexColorRes
            ?: backgroundNormalColor ?: backgroundRes ?: backgroundResId ?: backgroundStartColor ?: bgColorRsc
            ?: borderColorRes ?: colorBackground ?: container_background ?: dividerColor ?: dividerColorId
            ?: headerBackgroundColor ?: mainBackgroundColor ?: separatorColor ?: statusBarBackground
            ?: statusBarBackgroundResId ?: statusBarHexColorRes ?: strokeColorRes ?: tabActiveColorRes
            ?: topBarBgColor ?: background as Int? ?: backgroundColor as Int? ?: backgroundColorId as Int?
            ?: backgroundColorRes as Int? ?: backgroundColorResId as Int? ?: background_color as Int?
            ?: bgColor as Int?,
        colorText = colorText as Int? ?: colorContent ?: headerColor ?: headerTextColor ?: headerTextColorRes
            ?: rightTextColor ?: rightTextColorId ?: titleColorRes ?: titleTextColorId ?: title_Color
            ?: colorTitle as Int? ?: statusBarColor as Int? ?: textColor as Int? ?: textColorId as Int?
            ?: textColorResId as Int? ?: titleColor as Int? ?: titleColorResId as Int? ?: titleTextColor as Int?
            ?: titleTextColorRes as Int?,
        colorTintComponent = colorTintComponent as Int? ?: actionBarIconColor ?: backButtonTint ?: backIconTintColor
            ?: backIconTintColorId ?: iconBackColor ?: iconBackTintColor ?: iconColorId ?: iconEndColor
            ?: iconRightColor ?: iconTint ?: iconTintRes ?: leftIconButtonBgColorRes ?: leftIconColor
            ?: leftIconTintColor ?: tintColor ?: titleAndLeftIconTintResId,
    )
}
