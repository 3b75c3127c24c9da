package com.valmera.projectsea.base.ui.actionbar

import androidx.compose.runtime.internal.StabilityInferred

/**
 * With all defaults, size is 24x24, so only isShowSize24x24 is true.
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
     * Each flag compares size with a different value, so at most one is true.
     */
    val isShowSize24x24 get() = size == OneAppActionBarIconSize.size24x24
    val isShowSize40x40 get() = size == OneAppActionBarIconSize.size40x40
    val isShowTheForestSize40x40 get() = size == OneAppActionBarIconSize.theForest40x40
}
