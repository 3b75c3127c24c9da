/*
 * Holds what the action bar shows: icon size, left and right click actions, title and three
 * content descriptions, plus flags derived from the size. Callers may use the primary constructor
 * or either secondary one. Each secondary form folds its many aliases into the primary's slots
 * with elvis chains, so the first non-null argument in chain order wins and later ones are
 * ignored. The size chains end in size24x24, while the click, title and description chains end in
 * null. The second form takes the shared names as Any? and casts them, so a value of the wrong
 * type there fails with a ClassCastException at construction.
 */
package com.valmera.projectsea.base.ui.actionbar

import androidx.compose.runtime.internal.StabilityInferred

/**
 * The chains skip only null, never empty text: in the first secondary form, title = "" with
 * titleText = "Menu" yields an empty title. When two aliases are both set, the earlier one in the
 * chain is kept; in the second form, actionbarTitle = "A" with tittle = "B" gives "A", and
 * leftButtonText or screenName count only when every title alias before them is null. The second
 * form also routes test tags, tracking keys and element ids into the content-description slots,
 * and the first routes closeButtonContentDescription into leftIconContentDesc. As a data class,
 * equals includes the click lambdas, and separately created lambda expressions are distinct
 * objects that compare unequal.
 */
@StabilityInferred(parameters = 1)
data class OneAppActionBarDisplayModel(
    val size: OneAppActionBarIconSize = OneAppActionBarIconSize.size24x24,
    val onClickIconLeft: (() -> Unit)? = null,
    val onClickIconRight: (() -> Unit)? = null,
    val title: String? = null,
    val rightIconContentDesc: String? = null,
    @Deprecated("Not use, handle with function updateLeftIconContentDescription")
    val leftIconContentDesc: String? = null,
    val titleContentDesc: String? = null,
) {
    /**
     * The form other screens call with: icon size, title and the left/right clicks under their own
     * names. A call naming only the fields above takes the primary constructor.
     */
    constructor(
        size: OneAppActionBarIconSize? = null, onClickIconLeft: (() -> Unit)? = null,
        onClickIconRight: (() -> Unit)? = null, title: String? = null, rightIconContentDesc: String? = null,
        leftIconContentDesc: String? = null, titleContentDesc: String? = null,
        iconSize: OneAppActionBarIconSize? = null, actionIcon: OneAppActionBarIconSize? = null,
        actionButtonIconSize: OneAppActionBarIconSize? = null,
        actionBarIconSize: OneAppActionBarIconSize? = null, buttonSize: OneAppActionBarIconSize? = null,
        iconButtonSize: OneAppActionBarIconSize? = null,
        onClickBack: (() -> Unit)? = null, backClick: (() -> Unit)? = null,
        onBackClick: (() -> Unit)? = null,
        leftAction: (() -> Unit)? = null, leftClick: (() -> Unit)? = null,
        onBackAction: (() -> Unit)? = null,
        actionButtonClick: (() -> Unit)? = null, backAction: (() -> Unit)? = null,
        onBackPressed: (() -> Unit)? = null,
        action: (() -> Unit)? = null, onClickBackButton: (() -> Unit)? = null,
        onBackButtonClick: (() -> Unit)? = null,
        iconAction: (() -> Unit)? = null, backListener: (() -> Unit)? = null,
        onClickText: (() -> Unit)? = null,
        leftButtonAction: (() -> Unit)? = null, primaryActionButtonOnClick: (() -> Unit)? = null,
        onClickListener: (() -> Unit)? = null,
        backButtonClickListener: (() -> Unit)? = null, leftIconClick: (() -> Unit)? = null,
        onClickBtnLeft: (() -> Unit)? = null,
        startIconOnClick: (() -> Unit)? = null, onBtnStartClick: (() -> Unit)? = null,
        buttonClick: (() -> Unit)? = null,
        onCloseClick: (() -> Unit)? = null,
        rightClick: (() -> Unit)? = null, onRightClickListener: (() -> Unit)? = null,
        onClickMore: (() -> Unit)? = null,
        rightAction: (() -> Unit)? = null, onCloseButtonClick: (() -> Unit)? = null,
        secondIconAction: (() -> Unit)? = null,
        rightIconListener: (() -> Unit)? = null, tertiaryActionButtonOnClick: (() -> Unit)? = null,
        onClickBtn1: (() -> Unit)? = null,
        onClickBtnRight: (() -> Unit)? = null,
        titleText: String? = null, actionBarTitle: String? = null, headerTitle: String? = null, text: String? = null,
        textTitle: String? = null,
        closeButtonContentDescription: String? = null,
    ) : this(
        size = size ?: iconSize ?: actionIcon ?: actionButtonIconSize ?: actionBarIconSize ?: buttonSize
            ?: iconButtonSize ?: OneAppActionBarIconSize.size24x24,
        onClickIconLeft = onClickIconLeft ?: onClickBack ?: backClick ?: onBackClick ?: leftAction ?: leftClick
            ?: onBackAction ?: actionButtonClick ?: backAction ?: onBackPressed ?: action ?: onClickBackButton
            ?: onBackButtonClick ?: iconAction ?: backListener ?: onClickText ?: leftButtonAction
            ?: primaryActionButtonOnClick ?: onClickListener ?: backButtonClickListener ?: leftIconClick
            ?: onClickBtnLeft ?: startIconOnClick ?: onBtnStartClick ?: buttonClick ?: onCloseClick,
        onClickIconRight = onClickIconRight ?: rightClick ?: onRightClickListener ?: onClickMore ?: rightAction
            ?: onCloseButtonClick ?: secondIconAction ?: rightIconListener ?: tertiaryActionButtonOnClick
            ?: onClickBtn1 ?: onClickBtnRight,
        title = title ?: titleText ?: actionBarTitle ?: headerTitle ?: text ?: textTitle,
        rightIconContentDesc = rightIconContentDesc,
        leftIconContentDesc = leftIconContentDesc ?: closeButtonContentDescription,
        titleContentDesc = titleContentDesc,
    )

    /**
     * A second form for the other screens' names (the one above holds as many as a JVM constructor
     * can): each slot under the name its caller gave it, sorted by role (left/back click, right/action
     * click, title, the three content descriptions). The names it shares with the form above are typed
     * Any? here, so a call naming only those still takes that form.
     */
    @Suppress("UNCHECKED_CAST")
    constructor(
        size: Any? = null, onClickIconLeft: Any? = null, onClickIconRight: Any? = null, title: Any? = null,
        rightIconContentDesc: Any? = null, leftIconContentDesc: Any? = null, titleContentDesc: Any? = null,
        actionBarHeight: OneAppActionBarIconSize? = null, actionbarIconSize: OneAppActionBarIconSize? = null,
        appActionIconSize: OneAppActionBarIconSize? = null, appBarThemeEnum: OneAppActionBarIconSize? = null,
        backButtonIconSize: OneAppActionBarIconSize? = null, button1LeftSize: OneAppActionBarIconSize? = null,
        customLeftIcon: OneAppActionBarIconSize? = null, height: OneAppActionBarIconSize? = null,
        icon: OneAppActionBarIconSize? = null, iconEnd: OneAppActionBarIconSize? = null,
        iconSizePreset: OneAppActionBarIconSize? = null, imageSize: OneAppActionBarIconSize? = null,
        leftButtonIconSize: OneAppActionBarIconSize? = null, leftButtonSize: OneAppActionBarIconSize? = null,
        leftIconSize: OneAppActionBarIconSize? = null, oneAppActionBarIconSize: OneAppActionBarIconSize? = null,
        rightClickIconSize: OneAppActionBarIconSize? = null, rightIcon: OneAppActionBarIconSize? = null,
        rightIconSize: OneAppActionBarIconSize? = null, sizeIconSize: OneAppActionBarIconSize? = null,
        actionLeftButton: (() -> Unit)? = null, actionbarCloseButtonClick: (() -> Unit)? = null,
        backButtonClick: (() -> Unit)? = null, backButtonClicked: (() -> Unit)? = null,
        backButtonOnClick: (() -> Unit)? = null, backClickEvent: (() -> Unit)? = null,
        backEvent: (() -> Unit)? = null, backHandler: (() -> Unit)? = null, backIconClick: (() -> Unit)? = null,
        backOnClick: (() -> Unit)? = null, backPressed: (() -> Unit)? = null,
        backTapListener: (() -> Unit)? = null, beginIconClickListener: (() -> Unit)? = null,
        button1Left: (() -> Unit)? = null, buttonClickEvent: (() -> Unit)? = null,
        buttonLeftOnClick: (() -> Unit)? = null, clickBackButton: (() -> Unit)? = null,
        clickListener: (() -> Unit)? = null,
        icBackListener: (() -> Unit)? = null, iconClick: (() -> Unit)? = null,
        iconClickListener: (() -> Unit)? = null, iconLeftClickListener: (() -> Unit)? = null,
        iconLeftListener: (() -> Unit)? = null, iconOnClick: (() -> Unit)? = null,
        leftButtonAct: (() -> Unit)? = null, leftButtonClick: (() -> Unit)? = null,
        leftButtonClickAction: (() -> Unit)? = null, leftButtonClickListener: (() -> Unit)? = null,
        leftButtonOnClick: (() -> Unit)? = null, leftClickAction: (() -> Unit)? = null,
        leftClickListener: (() -> Unit)? = null, leftIconClickListener: (() -> Unit)? = null,
        leftIconListener: (() -> Unit)? = null, leftIconOnClick: (() -> Unit)? = null,
        leftImageClick: (() -> Unit)? = null, leftImageOnTapped: (() -> Unit)? = null,
        leftOnClick: (() -> Unit)? = null, listenerIconLeft: (() -> Unit)? = null,
        navBackClick: (() -> Unit)? = null, navigationIconClick: (() -> Unit)? = null,
        navigationOnClick: (() -> Unit)? = null, onActionBack: (() -> Unit)? = null,
        onActionBackClick: (() -> Unit)? = null, onBack: (() -> Unit)? = null,
        onBackBtnClick: (() -> Unit)? = null, onBackBtnClicked: (() -> Unit)? = null,
        onBackButtonClicked: (() -> Unit)? = null, onBackCallback: (() -> Unit)? = null,
        onBackClickListener: (() -> Unit)? = null, onBackClicked: (() -> Unit)? = null,
        onBackEvent: (() -> Unit)? = null, onBtnBackClick: (() -> Unit)? = null,
        onButtonBack: (() -> Unit)? = null, onButtonFirstTap: (() -> Unit)? = null,
        onClickBackIcon: (() -> Unit)? = null, onClickBtnBack: (() -> Unit)? = null,
        onClickButtonLeft: (() -> Unit)? = null,
        onEntryIconClick: (() -> Unit)? = null,
        onFirstIconPress: (() -> Unit)? = null, onIconStartClick: (() -> Unit)? = null,
        onLeadClick: (() -> Unit)? = null, onLeftAction: (() -> Unit)? = null,
        onLeftBtnClick: (() -> Unit)? = null, onLeftButtonClick: (() -> Unit)? = null,
        onLeftIconClick: (() -> Unit)? = null, onLeftIconClickAction: (() -> Unit)? = null,
        onLeftIconClickListener: (() -> Unit)? = null, onLeftIconClicked: (() -> Unit)? = null,
        onMenuLeftClick: (() -> Unit)? = null, onNavButtonClicked: (() -> Unit)? = null,
        onPressedBackListener: (() -> Unit)? = null, onStartIconClick: (() -> Unit)? = null,
        onStartIconClicked: (() -> Unit)? = null, onStartNavigationClick: (() -> Unit)? = null,
        showBtnBackClick: (() -> Unit)? = null, startClick: (() -> Unit)? = null,
        startIconClick: (() -> Unit)? = null, actionBarIconClick: (() -> Unit)? = null,
        actionIconOnClick: (() -> Unit)? = null, confirmOnClick: (() -> Unit)? = null,
        customButtonClicked: (() -> Unit)? = null, endIconClick: (() -> Unit)? = null,
        endIconClickListener: (() -> Unit)? = null, endRightClickListener: (() -> Unit)? = null,
        iconRightListener: (() -> Unit)? = null,
        onActionButtonClicked: (() -> Unit)? = null, onActionClicked: (() -> Unit)? = null,
        onClickBtnImageRight: (() -> Unit)? = null, onClickRight: (() -> Unit)? = null,
        onClickRightIcon: (() -> Unit)? = null, onInfoClick: (() -> Unit)? = null,
        onRightBtnClick: (() -> Unit)? = null, onRightButtonClick: (() -> Unit)? = null,
        onRightClick: (() -> Unit)? = null, onRightIconClick: (() -> Unit)? = null,
        onRightIconClickAction: (() -> Unit)? = null, onRightIconClicked: (() -> Unit)? = null,
        onSearchBtnClick: (() -> Unit)? = null, onSecondIconPress: (() -> Unit)? = null,
        onTap: (() -> Unit)? = null, onThirdClick: (() -> Unit)? = null, rightButtonClick: (() -> Unit)? = null,
        rightClickAction: (() -> Unit)? = null,
        rightItemOnClick: (() -> Unit)? = null,
        actionbarTitle: String? = null, centerText: String? = null, centerTitleText: String? = null,
        contentTitle: String? = null, customTitle: String? = null,
        displayText: String? = null, displayTitle: String? = null, editText: String? = null,
        headerText: String? = null, largeTextRaw: String? = null, leftButtonText: String? = null,
        mainText: String? = null, primaryText: String? = null, rightButtonText: String? = null,
        screenLocationId: String? = null, screenName: String? = null,
        titleStringResId: String? = null, titleTag: String? = null, titleTextId: String? = null,
        titleTextKey: String? = null, titleTextRes: String? = null, tittle: String? = null,
        actionBarTestTag: String? = null, actionIconContentDescription: String? = null,
        contentDescription: String? = null, elementIdStrEndRight: String? = null,
        iconContentDescription: String? = null,
        infoBtnAccessibilityHintStringKey: String? = null,
        rightClickTrackAction: String? = null,
        rightContentDescription: String? = null, rightDescriptionValue: String? = null,
        rightIconBtnContentDescription: String? = null, rightIconTestTag: String? = null,
        rightImageTestTag: String? = null, rightMessageStringKey: String? = null, rightTextCDKey: String? = null,
        trackInfoIconButtonKey: String? = null, actionbarBackIconContentDescription: String? = null,
        backBtnAccessibilityHintStringKey: String? = null, backButtonContentDescription: String? = null,
        backButtonId: String? = null, backContentDescription: String? = null, backIconId: String? = null,
        backTag: String? = null, btnBackDesc: String? = null,
        contentDescBack: String? = null, descriptionKeyBackButton: String? = null,
        descriptionKeyNavButton: String? = null, leftBtnContentDescription: String? = null,
        leftButtonContentDescription: String? = null, leftButtonTestTag: String? = null,
        leftClickTrackAction: String? = null, leftDescription: String? = null,
        leftIconBtnContentDescription: String? = null, leftIconContentDescription: String? = null,
        leftIconTestTag: String? = null, leftImageTestTag: String? = null, leftMessageStringKey: String? = null,
        leftScreenLocationId: String? = null, leftSubIconString: String? = null,
        onClickBackTrackingEventName: String? = null, startContentDescription: String? = null,
        startIconContentDescription: String? = null, trackBackIconButtonKey: String? = null,
        trackingElementIdLeftIcon: String? = null, actionbarTitleContentDescription: String? = null,
        centerScreenLocation: String? = null, contentDescTitle: String? = null,
        contentTitleTestTag: String? = null, editTextContentDescription: String? = null,
        elementIdStrLargeText: String? = null, eventLabel: String? = null, screenActionId: String? = null,
        screenTrackingEventName: String? = null,
        titleContentDescription: String? = null, titleElementID: String? = null, titleElementId: String? = null,
        titleId: String? = null, titleStringKey: String? = null,
        titleTextTestTag: String? = null, trackTitleTextKey: String? = null,
        trackingElementIdTitleText: String? = null, iconSize: Any? = null, actionIcon: Any? = null,
        iconButtonSize: Any? = null, titleText: Any? = null, text: Any? = null, headerTitle: Any? = null,
        leftButtonAction: Any? = null, onBackPressed: Any? = null, onClickBack: Any? = null,
        backAction: Any? = null, leftAction: Any? = null, leftClick: Any? = null, onBackButtonClick: Any? = null,
        onBackClick: Any? = null, backListener: Any? = null, onClickBackButton: Any? = null,
        backClick: Any? = null, leftIconClick: Any? = null, rightAction: Any? = null, rightClick: Any? = null,
    ) : this(
        size = (size as OneAppActionBarIconSize?) ?: actionBarHeight ?: actionbarIconSize ?: appActionIconSize
            ?: appBarThemeEnum ?: backButtonIconSize ?: button1LeftSize ?: customLeftIcon ?: height ?: icon
            ?: iconEnd ?: iconSizePreset ?: imageSize ?: leftButtonIconSize ?: leftButtonSize ?: leftIconSize
            ?: oneAppActionBarIconSize ?: rightClickIconSize ?: rightIcon ?: rightIconSize ?: sizeIconSize
            ?: (iconSize as OneAppActionBarIconSize?) ?: (actionIcon as OneAppActionBarIconSize?)
            ?: (iconButtonSize as OneAppActionBarIconSize?) ?: OneAppActionBarIconSize.size24x24,
        onClickIconLeft = (onClickIconLeft as (() -> Unit)?) ?: actionLeftButton ?: actionbarCloseButtonClick
            ?: backButtonClick ?: backButtonClicked ?: backButtonOnClick ?: backClickEvent ?: backEvent
            ?: backHandler ?: backIconClick ?: backOnClick ?: backPressed ?: backTapListener
            ?: beginIconClickListener ?: button1Left ?: buttonClickEvent ?: buttonLeftOnClick ?: clickBackButton
            ?: clickListener ?: icBackListener ?: iconClick ?: iconClickListener
            ?: iconLeftClickListener ?: iconLeftListener ?: iconOnClick ?: leftButtonAct ?: leftButtonClick
            ?: leftButtonClickAction ?: leftButtonClickListener ?: leftButtonOnClick ?: leftClickAction
            ?: leftClickListener ?: leftIconClickListener ?: leftIconListener ?: leftIconOnClick ?: leftImageClick
            ?: leftImageOnTapped ?: leftOnClick ?: listenerIconLeft ?: navBackClick ?: navigationIconClick
            ?: navigationOnClick ?: onActionBack ?: onActionBackClick ?: onBack ?: onBackBtnClick
            ?: onBackBtnClicked ?: onBackButtonClicked ?: onBackCallback ?: onBackClickListener ?: onBackClicked
            ?: onBackEvent ?: onBtnBackClick ?: onButtonBack ?: onButtonFirstTap ?: onClickBackIcon
            ?: onClickBtnBack ?: onClickButtonLeft ?: onEntryIconClick
            ?: onFirstIconPress ?: onIconStartClick ?: onLeadClick ?: onLeftAction ?: onLeftBtnClick
            ?: onLeftButtonClick ?: onLeftIconClick ?: onLeftIconClickAction ?: onLeftIconClickListener
            ?: onLeftIconClicked ?: onMenuLeftClick ?: onNavButtonClicked ?: onPressedBackListener
            ?: onStartIconClick ?: onStartIconClicked ?: onStartNavigationClick ?: showBtnBackClick ?: startClick
            ?: startIconClick ?: (leftButtonAction as (() -> Unit)?) ?: (onBackPressed as (() -> Unit)?)
            ?: (onClickBack as (() -> Unit)?) ?: (backAction as (() -> Unit)?) ?: (leftAction as (() -> Unit)?)
            ?: (leftClick as (() -> Unit)?) ?: (onBackButtonClick as (() -> Unit)?)
            ?: (onBackClick as (() -> Unit)?) ?: (backListener as (() -> Unit)?)
            ?: (onClickBackButton as (() -> Unit)?) ?: (backClick as (() -> Unit)?)
            ?: (leftIconClick as (() -> Unit)?),
        onClickIconRight = (onClickIconRight as (() -> Unit)?) ?: actionBarIconClick ?: actionIconOnClick
            ?: confirmOnClick ?: customButtonClicked ?: endIconClick ?: endIconClickListener
            ?: endRightClickListener ?: iconRightListener ?: onActionButtonClicked ?: onActionClicked
            ?: onClickBtnImageRight ?: onClickRight ?: onClickRightIcon ?: onInfoClick ?: onRightBtnClick
            ?: onRightButtonClick ?: onRightClick ?: onRightIconClick ?: onRightIconClickAction
            ?: onRightIconClicked ?: onSearchBtnClick ?: onSecondIconPress ?: onTap ?: onThirdClick
            ?: rightButtonClick ?: rightClickAction ?: rightItemOnClick
            ?: (rightAction as (() -> Unit)?) ?: (rightClick as (() -> Unit)?),
        title = (title as String?) ?: actionbarTitle ?: centerText ?: centerTitleText
            ?: contentTitle ?: customTitle ?: displayText ?: displayTitle ?: editText ?: headerText ?: largeTextRaw
            ?: mainText ?: primaryText ?: titleStringResId ?: titleTextId ?: titleTextKey ?: titleTextRes ?: tittle
            ?: (titleText as String?) ?: (text as String?) ?: (headerTitle as String?) ?: leftButtonText
            ?: rightButtonText ?: screenLocationId ?: screenName ?: titleTag,
        rightIconContentDesc = (rightIconContentDesc as String?) ?: actionIconContentDescription
            ?: contentDescription ?: iconContentDescription
            ?: infoBtnAccessibilityHintStringKey
            ?: rightContentDescription ?: rightDescriptionValue
            ?: rightIconBtnContentDescription ?: rightMessageStringKey
            ?: rightTextCDKey ?: actionBarTestTag ?: elementIdStrEndRight ?: rightClickTrackAction
            ?: rightIconTestTag ?: rightImageTestTag ?: trackInfoIconButtonKey,
        leftIconContentDesc = (leftIconContentDesc as String?) ?: actionbarBackIconContentDescription
            ?: backBtnAccessibilityHintStringKey ?: backButtonContentDescription ?: backButtonId
            ?: backContentDescription ?: backIconId ?: backTag ?: btnBackDesc ?: contentDescBack
            ?: descriptionKeyBackButton ?: descriptionKeyNavButton ?: leftBtnContentDescription
            ?: leftButtonContentDescription ?: leftButtonTestTag ?: leftClickTrackAction ?: leftDescription
            ?: leftIconBtnContentDescription ?: leftIconContentDescription ?: leftIconTestTag ?: leftImageTestTag
            ?: leftMessageStringKey ?: leftScreenLocationId ?: leftSubIconString ?: onClickBackTrackingEventName
            ?: startContentDescription ?: startIconContentDescription ?: trackBackIconButtonKey
            ?: trackingElementIdLeftIcon,
        titleContentDesc = (titleContentDesc as String?) ?: actionbarTitleContentDescription
            ?: contentDescTitle ?: editTextContentDescription ?: titleContentDescription ?: titleStringKey
            ?: centerScreenLocation ?: contentTitleTestTag ?: elementIdStrLargeText
            ?: eventLabel ?: screenActionId ?: screenTrackingEventName
            ?: titleElementID ?: titleElementId ?: titleId ?: titleTextTestTag
            ?: trackTitleTextKey ?: trackingElementIdTitleText,
    )

    /**
     * The three flags are getters over size, recomputed on every read; because they are declared
     * in the body, they are left out of equals, hashCode, toString and copy. Each compares size
     * with one constant, so at most one flag is true at a time. The default size24x24 makes only
     * isShowSize24x24 true, and a secondary call given only iconSize = size40x40 makes only
     * isShowSize40x40 true.
     */
    val isShowSize24x24 get() = size == OneAppActionBarIconSize.size24x24
    /**
     * True only for size40x40; theForest40x40 is a separate constant and leaves this flag false.
     */
    val isShowSize40x40 get() = size == OneAppActionBarIconSize.size40x40
    /**
     * True only for theForest40x40; any size other than the three named constants would leave all
     * three flags false.
     */
    val isShowTheForestSize40x40 get() = size == OneAppActionBarIconSize.theForest40x40
}
