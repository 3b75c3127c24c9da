/*
 * Shows modal dialogs for one AppCompatActivity. Each method builds a GeneralDialogFragment, puts
 * its text, type and style into the fragment's arguments bundle, sets button callbacks and
 * accessibility descriptions as properties, and shows it through the activity's support fragment
 * manager. Every show method first checks the activity with isValidContext, then defers building
 * and showing to a coroutine that runs once the activity is resumed. The most recently built
 * fragment is kept in currentDialog, which dismissCurrentDialog uses. Two of the single-button
 * variants also report unknown-error dialogs to the crash logger before showing.
 */
package com.valmera.projectsea.base.ui.dialog

import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import com.valmera.projectsea.base.crashlytics.OneAppCrashlyticsLogger
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.base.ui.DialogType
import com.valmera.projectsea.base.ui.GeneralDialogFragment
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.isValidContext

/**
 * Holds the activity for its whole lifetime. The activity supplies the validity check, the
 * lifecycle scope that gates showing, and the fragment manager.
 */
class DialogUtil(private val activity: AppCompatActivity) : DialogManagerInterface {
    /**
     * Replaced each time a deferred show block runs, so only the latest dialog is tracked and
     * earlier ones can no longer be reached from here. It stays null until the first block runs.
     */
    private var currentDialog: DialogFragment? = null
    /**
     * Cleared at the start of every button callback this class installs.
     */
    private var actionPending = false

    /**
     * Acts on whatever dialog was built last. If no deferred show block has run yet, it does
     * nothing. A show that is still waiting for the resumed state is not affected, and its dialog
     * appears afterwards.
     */
    override fun dismissCurrentDialog() {
        currentDialog?.dismiss()
    }

    /**
     * Logs only when the message text equals the localized unknown-error string, so dialogs with
     * any other message produce no crash report. Example: an error carrying exception E, shown
     * with that generic message, logs E; the same call with a null error logs a placeholder
     * exception instead.
     */
    fun logError(message: String, error: Error?) {  // Helper function to handle repetitive logging logic
        // The comparison is against the resolved string, so a caller that passes its own wording
        // for the same failure skips logging entirely.
        if (message == getAppString("v4_general_unknown_error_message")) {
            // The elvis branch handles the case where there is no exception to pass on, so the
            // generic message still leaves a record.
            error?.exception?.let {
                OneAppCrashlyticsLogger.logThrowable(it)
            } ?: OneAppCrashlyticsLogger.logThrowable(
                Exception("No Error/Exception Provided")
            )
        }
    }

    /**
     * Two-button dialog with primary and negative texts, actions and separate dismiss flags.
     * Unlike two of the single-button variants, it never calls logError.
     */
    override fun showDoubleButtonDialog(
        type: DialogType?,
        appStyle: AppStyle,
        contentDescriptionTitle: String?,
        contentDescriptionContent: String?,
        contentDescriptionPrimaryButton: String?,
        contentDescriptionNegativeButton: String?,
        title: String,
        message: String,
        primaryButtonText: String,
        negativeButtonText: String,
        allowDismissPrimary: Boolean,
        allowDismissNegative: Boolean,
        error: Error?,
        primaryButtonAction: () -> Unit,
        negativeButtonAction: (() -> Unit)?,
    ) {
        // Returns silently when the activity fails isValidContext. Nothing is queued, so the
        // caller gets no dialog and no callback.
        if (!activity.isValidContext()) {
            return
        }

        // launchWhenResumed suspends the block until the activity's lifecycle is at least RESUMED,
        // so the fragment transaction does not run while the activity is paused or stopped. If the
        // activity is destroyed first, the block is cancelled and no dialog appears. The method
        // itself returns before the dialog exists.
        activity.lifecycleScope.launchWhenResumed {
            currentDialog = GeneralDialogFragment().apply {
                // Only these plain values go into the arguments bundle. bundleOf accepts them only
                // if DialogType and AppStyle are types a Bundle can hold; otherwise it throws at
                // runtime. A null type is stored as a null entry.
                arguments = bundleOf(
                    "EXTRA_KEY_DIALOG_TYPE" to type,
                    "EXTRA_KEY_DIALOG_STYLE" to appStyle,
                    "EXTRA_KEY_DIALOG_TITLE" to title,
                    "EXTRA_KEY_DIALOG_CONTENT" to message,
                    "EXTRA_KEY_DIALOG_PRIMARY_BUTTON_TEXT" to primaryButtonText,
                    "EXTRA_KEY_DIALOG_NEGATIVE_BUTTON_TEXT" to negativeButtonText
                )
                // Dismiss flags, click lambdas and content descriptions are set on this instance
                // as properties rather than placed in the bundle.
                this.allowDismissPrimary = allowDismissPrimary
                this.allowDismissNegative = allowDismissNegative

                // Wraps the caller's action so that actionPending is cleared first. The negative
                // wrapper below does the same and also tolerates a null negative action.
                onPrimaryButtonClick = {
                    actionPending = false
                    primaryButtonAction()
                }

                onNegativeButtonClick = {
                    actionPending = false
                    negativeButtonAction?.invoke()
                }

                // The accessibility descriptions are nullable and are passed through unchanged.
                this.contentDescriptionTitle = contentDescriptionTitle
                this.contentDescriptionContent = contentDescriptionContent
                this.contentDescriptionPrimaryButton = contentDescriptionPrimaryButton
                this.contentDescriptionNegativeButton = contentDescriptionNegativeButton
            }
            // Shown with the activity's support fragment manager and tagged with
            // javaClass.simpleName. currentDialog was assigned just above in the same block, so
            // the safe call finds it here.
            currentDialog?.show(activity.supportFragmentManager, javaClass.simpleName)
        }
    }

    /**
     * Same as showDoubleButtonDialog except that message is a CharSequence, so styled or spanned
     * text can be passed instead of a plain String.
     */
    override fun showDoubleButtonHighLightDialog(
        type: DialogType?,
        appStyle: AppStyle,
        contentDescriptionTitle: String?,
        contentDescriptionContent: String?,
        contentDescriptionPrimaryButton: String?,
        contentDescriptionNegativeButton: String?,
        title: String,
        message: CharSequence,
        primaryButtonText: String,
        negativeButtonText: String,
        allowDismissPrimary: Boolean,
        allowDismissNegative: Boolean,
        error: Error?,
        primaryButtonAction: () -> Unit,
        negativeButtonAction: (() -> Unit)?,
    ) {
        if (!activity.isValidContext()) {
            return
        }
        activity.lifecycleScope.launchWhenResumed {
            currentDialog = GeneralDialogFragment().apply {
                // bundleOf stores a non-String CharSequence message as a CharSequence entry rather
                // than converting it to a String, so its formatting reaches the arguments.
                arguments = bundleOf(
                    "EXTRA_KEY_DIALOG_TYPE" to type,
                    "EXTRA_KEY_DIALOG_STYLE" to appStyle,
                    "EXTRA_KEY_DIALOG_TITLE" to title,
                    "EXTRA_KEY_DIALOG_CONTENT" to message,
                    "EXTRA_KEY_DIALOG_PRIMARY_BUTTON_TEXT" to primaryButtonText,
                    "EXTRA_KEY_DIALOG_NEGATIVE_BUTTON_TEXT" to negativeButtonText
                )
                this.allowDismissPrimary = allowDismissPrimary
                this.allowDismissNegative = allowDismissNegative

                onPrimaryButtonClick = {
                    actionPending = false
                    primaryButtonAction()
                }

                onNegativeButtonClick = {
                    actionPending = false
                    negativeButtonAction?.invoke()
                }

                this.contentDescriptionTitle = contentDescriptionTitle
                this.contentDescriptionContent = contentDescriptionContent
                this.contentDescriptionPrimaryButton = contentDescriptionPrimaryButton
                this.contentDescriptionNegativeButton = contentDescriptionNegativeButton
            }
            currentDialog?.show(activity.supportFragmentManager, javaClass.simpleName)
        }
    }

    /**
     * One-button dialog with no title: the bundle below carries no title key. Only the primary
     * callback is set, and the error argument is not logged.
     */
    override fun showMessageOnlySingleButtonDialog(
        type: DialogType?,
        appStyle: AppStyle,
        contentDescriptionTitle: String?,
        contentDescriptionContent: String?,
        contentDescriptionPrimaryButton: String?,
        message: String,
        buttonText: String,
        allowDismissPrimary: Boolean,
        error: Error?,
        buttonAction: () -> Unit
    ) {
        if (!activity.isValidContext()) {
            return
        }
        activity.lifecycleScope.launchWhenResumed {
            currentDialog = GeneralDialogFragment().apply {
                arguments = bundleOf(
                    "EXTRA_KEY_DIALOG_TYPE" to type,
                    "EXTRA_KEY_DIALOG_STYLE" to appStyle,
                    "EXTRA_KEY_DIALOG_CONTENT" to message,
                    "EXTRA_KEY_DIALOG_PRIMARY_BUTTON_TEXT" to buttonText
                )
                this.allowDismissPrimary = allowDismissPrimary

                onPrimaryButtonClick = {
                    actionPending = false
                    buttonAction()
                }

                this.contentDescriptionTitle = contentDescriptionTitle
                this.contentDescriptionContent = contentDescriptionContent
                this.contentDescriptionPrimaryButton = contentDescriptionPrimaryButton
            }
            currentDialog?.show(activity.supportFragmentManager, javaClass.simpleName)
        }
    }

    /**
     * One-button dialog with a title. The error is passed to logError before any dialog is
     * deferred.
     */
    override fun showSingleButtonDialog(
        type: DialogType?,
        appStyle: AppStyle,
        contentDescriptionTitle: String?,
        contentDescriptionContent: String?,
        contentDescriptionPrimaryButton: String?,
        title: String,
        message: String,
        buttonText: String,
        allowDismissPrimary: Boolean,
        error: Error?,
        buttonAction: () -> Unit
    ) {
        if (!activity.isValidContext()) {
            return
        }
        // Logging happens immediately, even if the activity never reaches the resumed state and
        // the dialog is never shown. It is skipped only when the context check above fails.
        logError(message, error)
        activity.lifecycleScope.launchWhenResumed {
            currentDialog = GeneralDialogFragment().apply {
                arguments = bundleOf(
                    "EXTRA_KEY_DIALOG_TYPE" to type,
                    "EXTRA_KEY_DIALOG_STYLE" to appStyle,
                    "EXTRA_KEY_DIALOG_TITLE" to title,
                    "EXTRA_KEY_DIALOG_CONTENT" to message,
                    "EXTRA_KEY_DIALOG_PRIMARY_BUTTON_TEXT" to buttonText
                )
                this.allowDismissPrimary = allowDismissPrimary

                onPrimaryButtonClick = {
                    actionPending = false
                    buttonAction()
                }

                this.contentDescriptionTitle = contentDescriptionTitle
                this.contentDescriptionContent = contentDescriptionContent
                this.contentDescriptionPrimaryButton = contentDescriptionPrimaryButton
            }
            currentDialog?.show(activity.supportFragmentManager, javaClass.simpleName)
        }
    }

    /**
     * Same content, callback and logError call as showSingleButtonDialog, plus the bypass-gesture
     * flag on the fragment.
     */
    override fun showSingleButtonDialogWithByPass(
        type: DialogType?,
        appStyle: AppStyle,
        contentDescriptionTitle: String?,
        contentDescriptionContent: String?,
        contentDescriptionPrimaryButton: String?,
        title: String,
        message: String,
        buttonText: String,
        allowDismissPrimary: Boolean,
        error: Error?,
        buttonAction: () -> Unit,
        enableGesture: Boolean
    ) {
        if (!activity.isValidContext()) {
            return
        }
        logError(message, error)
        activity.lifecycleScope.launchWhenResumed {
            currentDialog = GeneralDialogFragment().apply {
                arguments = bundleOf(
                    "EXTRA_KEY_DIALOG_TYPE" to type,
                    "EXTRA_KEY_DIALOG_STYLE" to appStyle,
                    "EXTRA_KEY_DIALOG_TITLE" to title,
                    "EXTRA_KEY_DIALOG_CONTENT" to message,
                    "EXTRA_KEY_DIALOG_PRIMARY_BUTTON_TEXT" to buttonText
                )
                this.allowDismissPrimary = allowDismissPrimary

                onPrimaryButtonClick = {
                    actionPending = false
                    buttonAction()
                }

                this.contentDescriptionTitle = contentDescriptionTitle
                this.contentDescriptionContent = contentDescriptionContent
                this.contentDescriptionPrimaryButton = contentDescriptionPrimaryButton

                // Set to true on every call made through this method.
                this.enableByPassGesture = true
            }
            currentDialog?.show(activity.supportFragmentManager, javaClass.simpleName)
        }
    }

    /**
     * One-button dialog with a checkbox. The caller's action receives a Boolean from the fragment
     * instead of no argument.
     */
    override fun showSingleButtonWithCheckBoxDialog(
        type: DialogType?,
        appStyle: AppStyle,
        contentDescriptionTitle: String?,
        contentDescriptionContent: String?,
        contentDescriptionPrimaryButton: String?,
        title: String,
        message: String,
        buttonText: String,
        allowDismissPrimary: Boolean,
        error: Error?,
        buttonAction: (Boolean) -> Unit,
        checkBoxChecked: Boolean,
        checkBoxContent: String,
        contentDescriptionCheckBox: String?
    ) {
        if (!activity.isValidContext()) {
            return
        }
        activity.lifecycleScope.launchWhenResumed {
            currentDialog = GeneralDialogFragment().apply {
                // checkBoxChecked is only the initial state and checkBoxContent is the label. Both
                // travel in the bundle alongside the texts.
                arguments = bundleOf(
                    "EXTRA_KEY_DIALOG_TYPE" to type,
                    "EXTRA_KEY_DIALOG_STYLE" to appStyle,
                    "EXTRA_KEY_DIALOG_TITLE" to title,
                    "EXTRA_KEY_DIALOG_CONTENT" to message,
                    "EXTRA_KEY_DIALOG_PRIMARY_BUTTON_TEXT" to buttonText,
                    "EXTRA_KEY_DIALOG_CHECKBOX_CHECKED" to checkBoxChecked,
                    "EXTRA_KEY_DIALOG_CHECKBOX_CONTENT" to checkBoxContent
                )
                this.allowDismissPrimary = allowDismissPrimary

                // Uses the checkbox-specific callback rather than onPrimaryButtonClick. The
                // Boolean the fragment passes at click time is forwarded to buttonAction
                // unchanged.
                this.onSingleButtonWithCheckBoxClick = { isChecked ->
                    actionPending = false
                    buttonAction(isChecked)
                }

                this.contentDescriptionTitle = contentDescriptionTitle
                this.contentDescriptionContent = contentDescriptionContent
                this.contentDescriptionPrimaryButton = contentDescriptionPrimaryButton
                this.contentDescriptionCheckBox = contentDescriptionCheckBox
            }
            currentDialog?.show(activity.supportFragmentManager, javaClass.simpleName)
        }
    }

    /**
     * Three-button dialog with primary, secondary and negative buttons. Each button has its own
     * text, dismiss flag, content description and optional action.
     */
    override fun showThreeButtonDialog(
        type: DialogType?,
        appStyle: AppStyle,
        contentDescriptionTitle: String?,
        contentDescriptionContent: String?,
        contentDescriptionPrimaryButton: String?,
        contentDescriptionSecondaryButton: String?,
        contentDescriptionNegativeButton: String?,
        title: String,
        message: String,
        primaryButtonText: String,
        secondaryButtonText: String,
        negativeButtonText: String,
        allowDismissPrimary: Boolean,
        allowDismissSecondary: Boolean,
        allowDismissNegative: Boolean,
        error: Error?,
        primaryButtonAction: (() -> Unit)?,
        secondaryButtonAction: (() -> Unit)?,
        negativeButtonAction: (() -> Unit)?
    ) {
        if (!activity.isValidContext()) {
            return
        }
        activity.lifecycleScope.launchWhenResumed {
            currentDialog = GeneralDialogFragment().apply {
                arguments = bundleOf(
                    "EXTRA_KEY_DIALOG_TYPE" to type,
                    "EXTRA_KEY_DIALOG_STYLE" to appStyle,
                    "EXTRA_KEY_DIALOG_TITLE" to title,
                    "EXTRA_KEY_DIALOG_CONTENT" to message,
                    "EXTRA_KEY_DIALOG_PRIMARY_BUTTON_TEXT" to primaryButtonText,
                    "EXTRA_KEY_DIALOG_SECONDARY_BUTTON_TEXT" to secondaryButtonText,
                    "EXTRA_KEY_DIALOG_NEGATIVE_BUTTON_TEXT" to negativeButtonText
                )
                this.allowDismissPrimary = allowDismissPrimary
                this.allowDismissSecondary = allowDismissSecondary
                this.allowDismissNegative = allowDismissNegative

                // Every action here is nullable. Tapping a button that has no action still clears
                // actionPending and does nothing else.
                this.onPrimaryButtonClick = {
                    actionPending = false
                    primaryButtonAction?.invoke()
                }

                this.onSecondaryButtonClick = {
                    actionPending = false
                    secondaryButtonAction?.invoke()
                }

                this.onNegativeButtonClick = {
                    actionPending = false
                    negativeButtonAction?.invoke()
                }

                this.contentDescriptionTitle = contentDescriptionTitle
                this.contentDescriptionContent = contentDescriptionContent
                this.contentDescriptionPrimaryButton = contentDescriptionPrimaryButton
                this.contentDescriptionSecondaryButton = contentDescriptionSecondaryButton
                this.contentDescriptionNegativeButton = contentDescriptionNegativeButton
            }
            // Same show step as the other methods. This class never dismisses an earlier dialog
            // when showing a new one; it only replaces the reference held in currentDialog.
            currentDialog?.show(activity.supportFragmentManager, javaClass.simpleName)
        }
    }
}
