/*
 * Declares the dialogs a screen can show: single-button forms (plain, with a checkbox,
 * message-only, and one with a gesture flag), two-button forms (plain text or a CharSequence
 * message) and a three-button form. Each takes a style, optional content-description ids, texts,
 * dismiss flags, an optional Error and click actions. Implementors supply only the bodiless
 * methods. The two overloads with bodies accept many alternative parameter names, take the first
 * non-null value of each group, fill the rest with fallbacks and forward to a bodiless method. For
 * two buttons, that forwarding passes through a private router that chooses the plain or highlight
 * form from the runtime type of the message.
 */
package com.valmera.projectsea.base.ui.dialog

import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.base.ui.DialogType
import com.valmera.projectsea.base.utils.getAppString

/**
 * The members with bodies (the two alias overloads and the private router) are complete here, so
 * an implementation overrides only the bodiless methods. The default values written on those
 * methods are the ones every caller gets, because Kotlin does not let an override declare its own
 * defaults. The private router cannot be called from outside this interface or overridden.
 */
interface DialogManagerInterface {

    fun dismissCurrentDialog()

    /**
     * appStyle and buttonAction have no defaults, and buttonAction is last, so a call may write it
     * as a trailing lambda. A call that lacks either of them can only match the alias overload
     * below, where both are optional. That overload resolves each group with ?: from left to
     * right. Given style = A and theme = B, it passes A. With no style of any name, it passes
     * AppStyle.getStyleByAppApplication(). With no button text it passes an empty string, and with
     * no action an empty lambda. The title and message defaults call getAppString on each call
     * that omits them.
     */
    fun showSingleButtonDialog(
        dialogType: DialogType? = DialogType.SINGLE_BUTTON,
        appStyle: AppStyle,
        contentDescriptionTitle: String? = "text_generalDialog_title",
        contentDescriptionContent: String? = "text_generalDialog_desc",
        contentDescriptionPrimaryButton: String? = "button_generalDialog_primary",
        title: String = getAppString("v4_general_popup_default_title"),
        message: String = getAppString("v4_general_unknown_error_message"),
        buttonText: String = "",
        allowDismiss: Boolean = true,
        error: Error? = null,
        buttonAction: () -> Unit,
    )

    /**
     * The form other screens call showSingleButtonDialog with: style, title, message, button text and
     * action under their own names. A call naming only the parameters above takes the one above.
     */
    fun showSingleButtonDialog(
        dialogType: DialogType? = DialogType.SINGLE_BUTTON,
        style: AppStyle? = null,
        contentDescriptionTitle: String? = "text_generalDialog_title",
        contentDescriptionContent: String? = "text_generalDialog_desc",
        contentDescriptionPrimaryButton: String? = "button_generalDialog_primary",
        appStyle: AppStyle? = null, title: String? = null, message: String? = null, buttonText: String? = null,
        allowDismiss: Boolean = true, error: Error? = null,
        whiteLabeStyle: AppStyle? = null, styleDialog: AppStyle? = null,
        dialogTitle: String? = null, headerText: String? = null, headerTitle: String? = null,
        msg: String? = null, content: String? = null, dialogMessage: String? = null,
        bodyText: String? = null, desc: String? = null,
        confirmButtonText: String? = null, confirmBtnTxt: String? = null, btnTextRes: String? = null,
        positiveButtonMsg: String? = null, close: String? = null, buttonContent: String? = null,
        optMessage: String? = null, textButton: String? = null, button: String? = null,
        dismissButtonText: String? = null,
        action: (() -> Unit)? = null, confirmAction: (() -> Unit)? = null, onConfirmClick: (() -> Unit)? = null,
        onButtonClicked: (() -> Unit)? = null, onClickCallback: (() -> Unit)? = null, onConfirm: (() -> Unit)? = null,
        onButtonClickCallback: (() -> Unit)? = null,
        onDismissClick: (() -> Unit)? = null, callback: (() -> Unit)? = null,
        onSingleButtonClick: (() -> Unit)? = null,
        buttonAction: (() -> Unit)? = null,
        styleType: AppStyle? = null, messageStyle: AppStyle? = null, theme: AppStyle? = null,
        subject: String? = null, titleText: String? = null, titleString: String? = null, txtTitle: String? = null,
        titleRes: String? = null, htmlTitle: String? = null,
        description: String? = null, body: String? = null, messageString: String? = null,
        descriptionString: String? = null, subTitle: String? = null, htmlMessage: String? = null, text: String? = null,
        negative: String? = null, btnText: String? = null, btnString: String? = null, optString: String? = null,
        actionTitle: String? = null, positiveBtnText: String? = null, posBtnTxt: String? = null,
        doBtnText: String? = null, buttonLabel: String? = null, btnConfirmText: String? = null,
        confirmBtnString: String? = null, rightButtonText: String? = null, singleBtnText: String? = null,
        confirmButton: String? = null, txtBtn: String? = null, dismiss: String? = null, btn: String? = null,
        primaryButton: String? = null, positiveText: String? = null, positiveButtonText: String? = null,
        yesTitle: String? = null, dismissText: String? = null,
        singleButtonOnClick: (() -> Unit)? = null, positiveButtonAction: (() -> Unit)? = null,
        onClick: (() -> Unit)? = null, onPositionClick: (() -> Unit)? = null, onButtonClick: (() -> Unit)? = null,
        doAction: (() -> Unit)? = null, confirmBtnCallback: (() -> Unit)? = null,
        onRightButtonPress: (() -> Unit)? = null, singleBtnEvent: (() -> Unit)? = null,
        btnAction: (() -> Unit)? = null, onBtnClickListener: (() -> Unit)? = null, primaryAction: (() -> Unit)? = null,
        onDismissPositive: (() -> Unit)? = null, handleBtn: (() -> Unit)? = null, funcOpt: (() -> Unit)? = null,
        onDismiss: (() -> Unit)? = null,
    ) = showSingleButtonDialog(
        dialogType, appStyle ?: style ?: whiteLabeStyle ?: styleDialog ?: styleType ?: messageStyle ?: theme
            ?: AppStyle.getStyleByAppApplication(),
        contentDescriptionTitle, contentDescriptionContent, contentDescriptionPrimaryButton,
        title = title ?: dialogTitle ?: headerText ?: headerTitle ?: subject ?: titleText ?: titleString ?: txtTitle
            ?: titleRes ?: htmlTitle ?: getAppString("v4_general_popup_default_title"),
        message = message ?: msg ?: content ?: dialogMessage ?: bodyText ?: desc ?: description ?: body
            ?: messageString ?: descriptionString ?: subTitle ?: htmlMessage ?: text
            ?: getAppString("v4_general_unknown_error_message"),
        buttonText = buttonText ?: confirmButtonText ?: confirmBtnTxt ?: btnTextRes ?: positiveButtonMsg ?: close
            ?: buttonContent ?: optMessage ?: textButton ?: button ?: dismissButtonText ?: negative ?: btnText
            ?: btnString ?: optString ?: actionTitle ?: positiveBtnText ?: posBtnTxt ?: doBtnText ?: buttonLabel
            ?: btnConfirmText ?: confirmBtnString ?: rightButtonText ?: singleBtnText ?: confirmButton ?: txtBtn
            ?: dismiss ?: btn ?: primaryButton ?: positiveText ?: positiveButtonText ?: yesTitle ?: dismissText ?: "",
        allowDismiss = allowDismiss, error = error,
        buttonAction = buttonAction ?: action ?: confirmAction ?: onConfirmClick ?: onButtonClicked ?: onClickCallback
            ?: onConfirm ?: onButtonClickCallback ?: onDismissClick ?: callback
            ?: onSingleButtonClick ?: singleButtonOnClick ?: positiveButtonAction ?: onClick ?: onPositionClick
            ?: onButtonClick ?: doAction ?: confirmBtnCallback ?: onRightButtonPress ?: singleBtnEvent ?: btnAction
            ?: onBtnClickListener ?: primaryAction ?: onDismissPositive ?: handleBtn ?: funcOpt ?: onDismiss ?: {},
    )

    /**
     * Takes the same parameters and defaults as showSingleButtonDialog, plus a final enableGesture
     * that defaults to false. Kotlin binds a lambda written after the parentheses to the last
     * parameter, which here is the Boolean enableGesture. So buttonAction must be passed inside
     * the parentheses, by name or by position. No alias overload feeds this method, so every
     * caller must give appStyle and buttonAction itself.
     */
    fun showSingleButtonDialogWithByPass(
        dialogType: DialogType? = DialogType.SINGLE_BUTTON,
        appStyle: AppStyle,
        contentDescriptionTitle: String? = "text_generalDialog_title",
        contentDescriptionContent: String? = "text_generalDialog_desc",
        contentDescriptionPrimaryButton: String? = "button_generalDialog_primary",
        title: String = getAppString("v4_general_popup_default_title"),
        message: String = getAppString("v4_general_unknown_error_message"),
        buttonText: String = "",
        allowDismiss: Boolean = true,
        error: Error? = null,
        buttonAction: () -> Unit,
        enableGesture: Boolean = false,
    )

    /**
     * The action receives a Boolean, unlike the no-argument actions of the other single-button
     * forms. checkBoxChecked and checkBoxContent have no defaults and come after buttonAction, so
     * all three must be supplied, and buttonAction cannot be a trailing lambda. dialogType
     * defaults to SINGLE_BUTTON_WITH_CHECKBOX rather than SINGLE_BUTTON. The checkbox's content
     * description defaults to an empty string, while the other description ids default to the
     * general dialog ids.
     */
    fun showSingleButtonWithCheckBoxDialog(
        dialogType: DialogType? = DialogType.SINGLE_BUTTON_WITH_CHECKBOX,
        appStyle: AppStyle,
        contentDescriptionTitle: String? = "text_generalDialog_title",
        contentDescriptionContent: String? = "text_generalDialog_desc",
        contentDescriptionPrimaryButton: String? = "button_generalDialog_primary",
        title: String = getAppString("v4_general_popup_default_title"),
        message: String = getAppString("v4_general_unknown_error_message"),
        buttonText: String = "",
        allowDismiss: Boolean = true,
        error: Error? = null,
        buttonAction: (Boolean) -> Unit,
        checkBoxChecked: Boolean,
        checkBoxContent: String,
        checkBoxContentDescription: String? = "",
    )

    /**
     * Same as showSingleButtonDialog but without a title parameter; the caller gives only the
     * message, button text and action. contentDescriptionTitle keeps its slot and default, so a
     * positional call must still fill it before contentDescriptionContent. buttonAction is last
     * and required, so it may be a trailing lambda.
     */
    fun showMessageOnlySingleButtonDialog(
        dialogType: DialogType? = DialogType.SINGLE_BUTTON,
        appStyle: AppStyle,
        contentDescriptionTitle: String? = "text_generalDialog_title",
        contentDescriptionContent: String? = "text_generalDialog_desc",
        contentDescriptionPrimaryButton: String? = "button_generalDialog_primary",
        message: String = getAppString("v4_general_unknown_error_message"),
        buttonText: String = "",
        allowDismiss: Boolean = true,
        error: Error? = null,
        buttonAction: () -> Unit,
    )

    /**
     * The primary action is required. The negative action is nullable and defaults to null, and
     * because it is the last parameter, a lambda written after the parentheses becomes the
     * negative action; pass primaryButtonAction by name. Each button has its own dismiss flag, and
     * both default to true. In the alias overload below, primaryButtonText = null with confirmText
     * = "OK" resolves to "OK", and with no text of any name to an empty string. That overload
     * reaches this method only through showDoubleButtonDialogForMessage, and only when the
     * resolved message is a String.
     */
    fun showDoubleButtonDialog(
        dialogType: DialogType? = DialogType.TWO_BUTTON,
        appStyle: AppStyle,
        contentDescriptionTitle: String? = "text_generalDialog_title",
        contentDescriptionContent: String? = "text_generalDialog_desc",
        contentDescriptionPrimaryButton: String? = "button_generalDialog_primary",
        contentDescriptionNegativeButton: String? = "button_generalDialog_secondary",
        title: String = getAppString("v4_general_popup_default_title"),
        message: String = getAppString("v4_general_unknown_error_message"),
        primaryButtonText: String = "",
        negativeButtonText: String = "",
        allowDismissPrimary: Boolean = true,
        allowDismissNegative: Boolean = true,
        error: Error? = null,
        primaryButtonAction: () -> Unit,
        negativeButtonAction: (() -> Unit)? = null,
    )

    /**
     * The form other screens call showDoubleButtonDialog with: style, title, message, the two buttons'
     * texts and actions under their own names (the unused slots by their type). A call naming only the
     * parameters above takes the one above.
     */
    fun showDoubleButtonDialog(
        dialogType: DialogType? = DialogType.TWO_BUTTON,
        appStyle: AppStyle? = null,
        contentDescriptionTitle: String? = "text_generalDialog_title",
        contentDescriptionContent: String? = "text_generalDialog_desc",
        contentDescriptionPrimaryButton: String? = "button_generalDialog_primary",
        contentDescriptionNegativeButton: String? = "button_generalDialog_secondary",
        title: String? = null, message: String? = null, primaryButtonText: String? = null,
        negativeButtonText: String? = null, allowDismissPrimary: Boolean = true, allowDismissNegative: Boolean = true,
        error: Error? = null, primaryButtonAction: (() -> Unit)? = null, negativeButtonAction: (() -> Unit)? = null,
        titleIconRes: DialogType? = null, titleImgUrl: String? = null, titleImgRes: String? = null,
        confirmButtonStyle: String? = null, dialogBodySpannableStringBuilder: CharSequence? = null,
        style: AppStyle? = null, whiteLabeStyle: AppStyle? = null, displayStyle: AppStyle? = null,
        dialogTitle: String? = null, headerTitle: String? = null, msgTitleR: String? = null,
        msg: String? = null, content: String? = null, messageText: String? = null,
        dialogMessage: String? = null, msgContent: String? = null,
        firstButtonText: String? = null, positiveText: String? = null, confirmText: String? = null,
        confirmButtonText: String? = null, confirmBtnTxt: String? = null, buttonText: String? = null,
        rightButtonLabel: String? = null, actionButtonText: String? = null, btnYesText: String? = null,
        positiveButtonText: String? = null, optionRight: String? = null, optMessage1: String? = null,
        confirmContent: String? = null,
        secondButtonText: String? = null, cancelButtonText: String? = null, negativeText: String? = null,
        cancelText: String? = null, dismissBtnTxt: String? = null, leftButtonLabel: String? = null,
        btnNoText: String? = null, optionLeft: String? = null, optMessage2: String? = null,
        cancelContent: String? = null, tertiaryButtonText: String? = null,
        action: (() -> Unit)? = null, firstButtonCallback: (() -> Unit)? = null, confirmListener: (() -> Unit)? = null,
        onConfirmClick: (() -> Unit)? = null,
        onPositiveCallback: (() -> Unit)? = null, onRightButtonClickListener: (() -> Unit)? = null,
        onConfirmButtonClick: (() -> Unit)? = null,
        confirmAction: (() -> Unit)? = null, onYesClick: (() -> Unit)? = null,
        positiveClick: (() -> Unit)? = null, onPositive: (() -> Unit)? = null, onRightClick: (() -> Unit)? = null,
        callback1: (() -> Unit)? = null,
        cancelAction: (() -> Unit)? = null, cancelListener: (() -> Unit)? = null, onDismissClick: (() -> Unit)? = null,
        onLeftButtonClickListener: (() -> Unit)? = null,
        onCancelButtonClick: (() -> Unit)? = null, onNoClick: (() -> Unit)? = null,
        negativeClick: (() -> Unit)? = null, onNegative: (() -> Unit)? = null, onLeftClick: (() -> Unit)? = null,
        onNegativeCallback: (() -> Unit)? = null,
        cancel: (() -> Unit)? = null, tertiaryButtonAction: (() -> Unit)? = null,
        dialogStyle: AppStyle? = null, styleType: AppStyle? = null, theme: AppStyle? = null,
        customStyle: AppStyle? = null,
        titleText: String? = null, messageTitle: String? = null, titleString: String? = null,
        titleOrBuilder: String? = null, txtTitle: String? = null,
        messageContent: String? = null, messageString: String? = null, contentText: String? = null,
        desc: String? = null, txtContent: String? = null,
        confirm: String? = null, firstBtnLabel: String? = null, btnPrimaryText: String? = null,
        doBtnText: String? = null, posBtnString: String? = null, txtCfBtn: String? = null, topBtnTxt: String? = null,
        leftBtnText: String? = null, positiveTitleText: String? = null, buttonLeft: String? = null,
        button1Text: String? = null, topBtnText: String? = null, btnText1: String? = null, approve: String? = null,
        okString: String? = null, firstOption: String? = null,
        secondBtnLabel: String? = null, btnSecondaryText: String? = null, negBtnString: String? = null,
        txtSecondCfBtn: String? = null, botBtnTxt: String? = null, rightBtnText: String? = null,
        negativeTitleText: String? = null, buttonRight: String? = null, button2Text: String? = null,
        bottomBtnText: String? = null, btnText2: String? = null, cancelString: String? = null,
        secondOption: String? = null,
        positiveButtonCallback: (() -> Unit)? = null, positiveTextClicked: (() -> Unit)? = null,
        passAsPositiveClick: (() -> Unit)? = null, confirmBlock: (() -> Unit)? = null,
        positiveButtonAction: (() -> Unit)? = null, onClickPrimary: (() -> Unit)? = null,
        confirmButtonCallback: (() -> Unit)? = null, onPositiveClick: (() -> Unit)? = null,
        doAction: (() -> Unit)? = null, posBtnCallback: (() -> Unit)? = null, btnAction: (() -> Unit)? = null,
        topBtnCallback: (() -> Unit)? = null, leftOnClick: (() -> Unit)? = null,
        onPositiveButtonClick: (() -> Unit)? = null, onButtonLeftClick: (() -> Unit)? = null,
        button1Click: (() -> Unit)? = null, confirmButtonAction: (() -> Unit)? = null,
        topButtonClick: (() -> Unit)? = null, handleBtn1: (() -> Unit)? = null, onApprove: (() -> Unit)? = null,
        okListener: (() -> Unit)? = null, onFirstOptionClick: (() -> Unit)? = null,
        positiveAction: (() -> Unit)? = null, onClickFurryContinue: (() -> Unit)? = null,
        negativeButtonCallback: (() -> Unit)? = null, secondBtnAction: (() -> Unit)? = null,
        negativeTextClicked: (() -> Unit)? = null, passDismissAsViewClick: (() -> Unit)? = null,
        cancelBlock: (() -> Unit)? = null, onClickSecondary: (() -> Unit)? = null,
        cancelButtonCallback: (() -> Unit)? = null, negBtnCallback: (() -> Unit)? = null,
        botBtnCallback: (() -> Unit)? = null, onNegativeButtonClick: (() -> Unit)? = null,
        cancelButtonAction: (() -> Unit)? = null, bottomButtonClick: (() -> Unit)? = null,
        handleBtn2: (() -> Unit)? = null, onCancel: (() -> Unit)? = null, onSecondOptionClick: (() -> Unit)? = null,
        negativeAction: (() -> Unit)? = null, onClickCancel: (() -> Unit)? = null,
        isNegativeEventTrace: Boolean = false, isPositiveEventTrace: Boolean = false,
    ) = showDoubleButtonDialogForMessage(
        dialogType ?: titleIconRes,
        appStyle ?: style ?: whiteLabeStyle ?: displayStyle ?: dialogStyle ?: styleType ?: theme ?: customStyle
            ?: AppStyle.getStyleByAppApplication(),
        titleImgUrl ?: contentDescriptionTitle, titleImgRes ?: contentDescriptionContent,
        confirmButtonStyle ?: contentDescriptionPrimaryButton, contentDescriptionNegativeButton,
        title = title ?: dialogTitle ?: headerTitle ?: msgTitleR ?: titleText ?: messageTitle ?: titleString
            ?: titleOrBuilder ?: txtTitle ?: getAppString("v4_general_popup_default_title"),
        message = message ?: msg ?: content ?: messageText ?: dialogMessage ?: msgContent
            ?: messageContent ?: messageString ?: contentText ?: desc ?: txtContent
            ?: dialogBodySpannableStringBuilder
            ?: getAppString("v4_general_unknown_error_message"),
        primaryButtonText = primaryButtonText ?: firstButtonText ?: positiveText ?: confirmText ?: confirmButtonText
            ?: confirmBtnTxt ?: buttonText ?: rightButtonLabel ?: actionButtonText ?: btnYesText
            ?: positiveButtonText ?: optionRight ?: optMessage1 ?: confirmContent ?: confirm ?: firstBtnLabel
            ?: btnPrimaryText ?: doBtnText ?: posBtnString ?: txtCfBtn ?: topBtnTxt ?: leftBtnText
            ?: positiveTitleText ?: buttonLeft ?: button1Text ?: topBtnText ?: btnText1 ?: approve ?: okString
            ?: firstOption ?: "",
        negativeButtonText = negativeButtonText ?: secondButtonText ?: cancelButtonText ?: negativeText ?: cancelText
            ?: dismissBtnTxt ?: leftButtonLabel ?: btnNoText ?: optionLeft ?: optMessage2
            ?: cancelContent ?: tertiaryButtonText ?: secondBtnLabel ?: btnSecondaryText ?: negBtnString
            ?: txtSecondCfBtn ?: botBtnTxt ?: rightBtnText ?: negativeTitleText ?: buttonRight ?: button2Text
            ?: bottomBtnText ?: btnText2 ?: cancelString ?: secondOption ?: "",
        allowDismissPrimary = allowDismissPrimary, allowDismissNegative = allowDismissNegative, error = error,
        primaryButtonAction = primaryButtonAction ?: action ?: firstButtonCallback ?: confirmListener ?: onConfirmClick
            ?: onPositiveCallback ?: onRightButtonClickListener ?: onConfirmButtonClick
            ?: confirmAction ?: onYesClick ?: positiveClick ?: onPositive ?: onRightClick
            ?: callback1 ?: positiveButtonCallback ?: positiveTextClicked ?: passAsPositiveClick ?: confirmBlock
            ?: positiveButtonAction ?: onClickPrimary ?: confirmButtonCallback ?: onPositiveClick ?: doAction
            ?: posBtnCallback ?: btnAction ?: topBtnCallback ?: leftOnClick ?: onPositiveButtonClick
            ?: onButtonLeftClick ?: button1Click ?: confirmButtonAction ?: topButtonClick ?: handleBtn1
            ?: onApprove ?: okListener ?: onFirstOptionClick ?: positiveAction ?: onClickFurryContinue ?: {},
        negativeButtonAction = negativeButtonAction ?: cancelAction ?: cancelListener ?: onDismissClick
            ?: onLeftButtonClickListener ?: onCancelButtonClick ?: onNoClick ?: negativeClick
            ?: onNegative ?: onLeftClick ?: onNegativeCallback ?: cancel ?: tertiaryButtonAction
            ?: negativeButtonCallback ?: secondBtnAction ?: negativeTextClicked ?: passDismissAsViewClick
            ?: cancelBlock ?: onClickSecondary ?: cancelButtonCallback ?: negBtnCallback ?: botBtnCallback
            ?: onNegativeButtonClick ?: cancelButtonAction ?: bottomButtonClick ?: handleBtn2 ?: onCancel
            ?: onSecondOptionClick ?: negativeAction ?: onClickCancel,
    )

    /**
     * Chooses the target from the runtime type of message, forwarding every other argument
     * unchanged and in the same order. The alias overload builds message from its text aliases
     * first, then dialogBodySpannableStringBuilder, then the default string, so any non-null text
     * alias wins over the spannable. Example: message = "Hi" is a String and goes to the bodiless
     * showDoubleButtonDialog. Passing only dialogBodySpannableStringBuilder with a
     * SpannableStringBuilder, which is not a String, goes to showDoubleButtonHighLightDialog.
     * negativeButtonAction may arrive null, because the alias's negative chain has no final
     * fallback while the primary chain ends in an empty lambda.
     */
    private fun showDoubleButtonDialogForMessage(
        dialogType: DialogType?, appStyle: AppStyle,
        contentDescriptionTitle: String?, contentDescriptionContent: String?,
        contentDescriptionPrimaryButton: String?, contentDescriptionNegativeButton: String?,
        title: String, message: CharSequence, primaryButtonText: String, negativeButtonText: String,
        allowDismissPrimary: Boolean, allowDismissNegative: Boolean, error: Error?,
        primaryButtonAction: () -> Unit, negativeButtonAction: (() -> Unit)?,
    ) = if (message is String) showDoubleButtonDialog(
        dialogType, appStyle, contentDescriptionTitle, contentDescriptionContent, contentDescriptionPrimaryButton,
        contentDescriptionNegativeButton, title, message, primaryButtonText, negativeButtonText,
        allowDismissPrimary, allowDismissNegative, error, primaryButtonAction, negativeButtonAction,
    ) else showDoubleButtonHighLightDialog(
        dialogType, appStyle, contentDescriptionTitle, contentDescriptionContent, contentDescriptionPrimaryButton,
        contentDescriptionNegativeButton, title, message, primaryButtonText, negativeButtonText,
        allowDismissPrimary, allowDismissNegative, error, primaryButtonAction, negativeButtonAction,
    )

    /**
     * Takes the message as a CharSequence with no default, so text that is not a plain String can
     * be passed. Every other parameter matches showDoubleButtonDialog, and the same
     * trailing-lambda rule applies: a lambda after the parentheses becomes negativeButtonAction.
     * The router above sends here every resolved message that is not a String.
     */
    fun showDoubleButtonHighLightDialog(
        dialogType: DialogType? = DialogType.TWO_BUTTON,
        appStyle: AppStyle,
        contentDescriptionTitle: String? = "text_generalDialog_title",
        contentDescriptionContent: String? = "text_generalDialog_desc",
        contentDescriptionPrimaryButton: String? = "button_generalDialog_primary",
        contentDescriptionNegativeButton: String? = "button_generalDialog_secondary",
        title: String = getAppString("v4_general_popup_default_title"),
        message: CharSequence,
        primaryButtonText: String = "",
        negativeButtonText: String = "",
        allowDismissPrimary: Boolean = true,
        allowDismissNegative: Boolean = true,
        error: Error? = null,
        primaryButtonAction: () -> Unit,
        negativeButtonAction: (() -> Unit)? = null,
    )

    /**
     * All three actions are nullable and default to null, so unlike the one- and two-button forms,
     * no action has to be supplied. The negative button's description id defaults to the tertiary
     * id, and the secondary button's to the secondary id. Each of the three buttons has its own
     * dismiss flag defaulting to true. A lambda written after the parentheses binds to
     * negativeButtonAction, the last parameter, not to the primary action.
     */
    fun showThreeButtonDialog(
        dialogType: DialogType? = DialogType.THREE_BUTTON,
        appStyle: AppStyle,
        contentDescriptionTitle: String? = "text_generalDialog_title",
        contentDescriptionContent: String? = "text_generalDialog_desc",
        contentDescriptionPrimaryButton: String? = "button_generalDialog_primary",
        contentDescriptionSecondaryButton: String? = "button_generalDialog_secondary",
        contentDescriptionNegativeButton: String? = "button_generalDialog_tertiary",
        title: String = getAppString("v4_general_popup_default_title"),
        message: String = getAppString("v4_general_unknown_error_message"),
        primaryButtonText: String = "",
        secondaryButtonText: String = "",
        negativeButtonText: String = "",
        allowDismissPrimary: Boolean = true,
        allowDismissSecondary: Boolean = true,
        allowDismissNegative: Boolean = true,
        error: Error? = null,
        primaryButtonAction: (() -> Unit)? = null,
        secondaryButtonAction: (() -> Unit)? = null,
        negativeButtonAction: (() -> Unit)? = null,
    )
}
