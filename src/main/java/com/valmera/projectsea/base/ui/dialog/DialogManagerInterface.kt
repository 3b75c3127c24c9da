package com.valmera.projectsea.base.ui.dialog

import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.base.ui.DialogType
import com.valmera.projectsea.base.utils.getAppString

/**
 * When a call omits title or message, the default is looked up through getAppString on that call,
 * since Kotlin evaluates default arguments per call. The content description defaults are fixed
 * identifier strings.
 */
interface DialogManagerInterface {

    fun dismissCurrentDialog()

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
     * buttonAction is not the last parameter here, so it cannot be passed as a trailing lambda.
     * enableGesture defaults to false.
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
     * checkBoxChecked and checkBoxContent are required. Because they follow buttonAction, that
     * lambda cannot be written as a trailing lambda.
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
     * Takes the same arguments as showSingleButtonDialog, except there is no title parameter.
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
     * Each button has its own allowDismiss flag. primaryButtonAction is required, while
     * negativeButtonAction is optional and defaults to null.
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
     * message is a required CharSequence with no default, so styled text such as spans can be
     * passed.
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
     * All three actions are optional. The negative button's default content description is the
     * tertiary identifier, and the secondary button takes the secondary identifier.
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
