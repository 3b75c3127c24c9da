/*
 * Holds the content of the text-button action bar: icon size, title, right text, click callbacks
 * and accessibility strings. The secondary constructor folds many alternative argument names into
 * each primary field with ?: chains, so the first non-null name in chain order wins, and size
 * falls back to size24x24 when every size name is null. The bar view applies titleContentDesc and
 * rightTextContentDesc as content descriptions. It sets the back-button description from the
 * theme's left icon, not from leftIconContentDesc.
 */
package com.valmera.projectsea.base.ui.actionbar

import androidx.compose.runtime.internal.StabilityInferred

/**
 * Equality and copy cover only the primary properties, and the lambdas among them compare by
 * identity, so two models built with separately created callbacks are unequal. In the secondary
 * constructor, a call with header = "A" and titleLabel = "B" yields title "B" because titleLabel
 * comes earlier in the chain. The textRightContentDesc chain gathers analyticModuleRight,
 * btnTestId, iconRightDescription and screenLocationOk. rightTextContentDesc takes only its own
 * argument.
 */
@StabilityInferred(parameters = 0)
data class OneAppTextBtnActionBarDisplayModel(
    val size: OneAppActionBarIconSize = OneAppActionBarIconSize.size24x24,
    val onClickIconLeft: (() -> Unit)? = null,
    val onClickTextRight: (() -> Unit)? = null,
    val title: String? = null,
    val titleContentDesc: String? = null,
    val textRightContentDesc: String? = null,
    var textRight: String? = null,
    val rightTextContentDesc: String? = null,
    @Deprecated("Not use, handle with function updateLeftIconContentDescription")
    val leftIconContentDesc: String? = null,
) {
    /**
     * The form other screens call with: icon size, left/right click and the automation ids under
     * their own names. A call naming only the fields above takes the primary constructor.
     */
    constructor(
        size: OneAppActionBarIconSize? = null, onClickIconLeft: (() -> Unit)? = null,
        onClickTextRight: (() -> Unit)? = null, title: String? = null, titleContentDesc: String? = null,
        textRightContentDesc: String? = null, textRight: String? = null, rightTextContentDesc: String? = null,
        leftIconContentDesc: String? = null,
        iconSize: OneAppActionBarIconSize? = null, textSize: OneAppActionBarIconSize? = null,
        rightIconSize: OneAppActionBarIconSize? = null, iconLeftSize: OneAppActionBarIconSize? = null,
        leftIconSize: OneAppActionBarIconSize? = null, iconLeftResOrAssetName: OneAppActionBarIconSize? = null,
        iconType: OneAppActionBarIconSize? = null,
        onClickIconLeftEvent: (() -> Unit)? = null, onClickFirstIcon: (() -> Unit)? = null,
        onClickBackBtn: (() -> Unit)? = null, iconLeftEvent: (() -> Unit)? = null,
        iconLeftClickListener: (() -> Unit)? = null, leftBtnFunc: (() -> Unit)? = null,
        leftIconClick: (() -> Unit)? = null, leftIconOnClick: (() -> Unit)? = null,
        leftIconEventHandler: (() -> Unit)? = null, onClickLeftIcon: (() -> Unit)? = null,
        onBackButtonTap: (() -> Unit)? = null, onBackClick: (() -> Unit)? = null, onLeftClick: (() -> Unit)? = null,
        onClickRightIcon: (() -> Unit)? = null, onTextBtnTap: (() -> Unit)? = null,
        titleLabel: String? = null, rightText: String? = null, trailingTextBtnLabel: String? = null,
        analyticModuleTitle: String? = null, analyticModuleRight: String? = null,
        left_icon_btn_image_src: String? = null, automationId: String? = null, analyticModuleBack: String? = null,
        scanDesc: String? = null, iconLeftContentDescription: String? = null, contentDescLeftIcon: String? = null,
        leftIconContentDescription: String? = null, contentDescription: String? = null, buIdIconLeft: String? = null,
        backOnClick: (() -> Unit)? = null, onClickSubLButton: (() -> Unit)? = null, cancelCallback: (() -> Unit)? = null,
        onBack: (() -> Unit)? = null, onNavBackClick: (() -> Unit)? = null, backClickLambda: (() -> Unit)? = null,
        backPressEvent: (() -> Unit)? = null, btnLeftAction: (() -> Unit)? = null, onClickIcon: (() -> Unit)? = null,
        onLeftIconClick: (() -> Unit)? = null, leftBtnClick: (() -> Unit)? = null, onClickBack: (() -> Unit)? = null,
        strictLeftButtonClick: (() -> Unit)? = null, listener: (() -> Unit)? = null, handleBack: (() -> Unit)? = null,
        onTapLeftIcon: (() -> Unit)? = null, onClickLeft: (() -> Unit)? = null,
        onRightClick: (() -> Unit)? = null, actionOnClick: (() -> Unit)? = null, onClickRightBtn: (() -> Unit)? = null,
        onClickIconRight: (() -> Unit)? = null, btnRightAction: (() -> Unit)? = null, onRightBtnClick: (() -> Unit)? = null,
        handleOk: (() -> Unit)? = null,
        header: String? = null, titleString: String? = null, txtTitle: String? = null, middleTitleText: String? = null,
        actionBarTitle: String? = null, subtitle: String? = null,
        actionString: String? = null, txtRightBtn: String? = null, btnText: String? = null, btnLeftName: String? = null,
        textButtonText: String? = null, labelOk: String? = null,
        titleTestId: String? = null, titleContentDescription: String? = null, titleAccessibilityId: String? = null,
        actionBarTitleIcDescription: String? = null, screenNameLogTextIdentifier: String? = null,
        titleContDesc: String? = null, headerTag: String? = null,
        btnTestId: String? = null, iconRightDescription: String? = null, screenLocationOk: String? = null,
        retnTestId: String? = null, iconLeftDescription: String? = null, onBackBtnContDesc: String? = null,
        iconContentDescription: String? = null, clickContentDescription: String? = null, backAccessibilityId: String? = null,
        actionBarBackIcDescription: String? = null, bundleIdBtnStart1: String? = null, screenLocationCancel: String? = null,
        screenNameLogButtonIdentifier: String? = null, backContentDescp: String? = null, backBtnTag: String? = null,
        backIconSize: OneAppActionBarIconSize? = null, actionBarIconSize: OneAppActionBarIconSize? = null,
    ) : this(
        size = size ?: iconSize ?: textSize ?: rightIconSize ?: iconLeftSize ?: leftIconSize
            ?: iconLeftResOrAssetName ?: iconType
            ?: backIconSize ?: actionBarIconSize ?: OneAppActionBarIconSize.size24x24,
        onClickIconLeft = onClickIconLeft ?: onClickIconLeftEvent ?: onClickFirstIcon ?: onClickBackBtn
            ?: iconLeftEvent ?: iconLeftClickListener ?: leftBtnFunc ?: leftIconClick ?: leftIconOnClick
            ?: leftIconEventHandler ?: onClickLeftIcon ?: onBackButtonTap ?: onBackClick ?: onLeftClick
            ?: backOnClick ?: onClickSubLButton ?: cancelCallback ?: onBack ?: onNavBackClick
            ?: backClickLambda ?: backPressEvent ?: btnLeftAction ?: onClickIcon ?: onLeftIconClick
            ?: leftBtnClick ?: onClickBack ?: strictLeftButtonClick ?: listener ?: handleBack ?: onTapLeftIcon
            ?: onClickLeft,
        onClickTextRight = onClickTextRight ?: onClickRightIcon ?: onTextBtnTap
            ?: onRightClick ?: actionOnClick ?: onClickRightBtn ?: onClickIconRight ?: btnRightAction
            ?: onRightBtnClick ?: handleOk,
        title = title ?: titleLabel
            ?: header ?: titleString ?: txtTitle ?: middleTitleText ?: actionBarTitle ?: subtitle,
        titleContentDesc = titleContentDesc ?: analyticModuleTitle
            ?: titleTestId ?: titleContentDescription ?: titleAccessibilityId ?: actionBarTitleIcDescription
            ?: screenNameLogTextIdentifier ?: titleContDesc ?: headerTag,
        textRightContentDesc = textRightContentDesc ?: analyticModuleRight
            ?: btnTestId ?: iconRightDescription ?: screenLocationOk,
        textRight = textRight ?: rightText ?: trailingTextBtnLabel
            ?: actionString ?: txtRightBtn ?: btnText ?: btnLeftName ?: textButtonText ?: labelOk,
        rightTextContentDesc = rightTextContentDesc,
        leftIconContentDesc = leftIconContentDesc ?: left_icon_btn_image_src ?: automationId ?: analyticModuleBack
            ?: scanDesc ?: iconLeftContentDescription ?: contentDescLeftIcon ?: leftIconContentDescription
            ?: contentDescription ?: buIdIconLeft
            ?: retnTestId ?: iconLeftDescription ?: onBackBtnContDesc ?: iconContentDescription
            ?: clickContentDescription ?: backAccessibilityId ?: actionBarBackIcDescription
            ?: bundleIdBtnStart1 ?: screenLocationCancel ?: screenNameLogButtonIdentifier ?: backContentDescp
            ?: backBtnTag,
    )

    /**
     * True only when size equals size24x24; for the default model this is true and isShowSize40x40
     * is false.
     */
    val isShowSize24x24: Boolean
        get() = size == OneAppActionBarIconSize.size24x24

    /**
     * Both flags are false for any size other than these two values.
     */
    val isShowSize40x40: Boolean
        get() = size == OneAppActionBarIconSize.size40x40
}
