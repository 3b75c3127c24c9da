/*
 * A mixin for error display in which every error kind falls back to one dialog. The implementer
 * supplies only dialogManager(). Each handler shown here delegates to handleBasicError by default,
 * so an implementer overrides just the cases it treats differently. apiModules is unused in these
 * defaults.
 */
package com.valmera.projectsea.base.general

import com.valmera.projectsea.base.appflow.model.OneAppModule
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.base.ui.dialog.DialogManagerInterface
import com.valmera.projectsea.base.utils.formatNextLine
import com.valmera.projectsea.base.utils.getAppString

interface ErrorHandlingInterface {

    /**
     * If this returns null, handleBasicError shows no dialog and dialogActionCallback is never
     * run.
     */
    fun dialogManager(): DialogManagerInterface?

    fun handleBeforeApiCall(appStyle: AppStyle, apiModules: List<OneAppModule> = listOf(), error: Error, dialogActionCallback: (() -> Unit)?) {
        handleBasicError(appStyle, error, dialogActionCallback)
    }

    /**
     * Same as the basic handler unless overridden, so timeouts look like any other error.
     */
    fun handleTimeoutError(appStyle: AppStyle, apiModules: List<OneAppModule> = listOf(), error: Error, dialogActionCallback: (() -> Unit)?) {
        handleBasicError(appStyle, error, dialogActionCallback)
    }

    fun handleUnauthorizedStatusError(appStyle: AppStyle, error: Error, dialogActionCallback: (() -> Unit)?) {
        handleBasicError(appStyle, error, dialogActionCallback)
    }

    /**
     * Builds a single-button dialog from fixed title and button strings plus error.message passed
     * through formatNextLine. The callback runs only when the button is pressed, not when the
     * dialog is built.
     */
    fun handleBasicError(appStyle: AppStyle, error: Error, dialogActionCallback: (() -> Unit)?) {
        dialogManager()?.showSingleButtonDialog(
            appStyle = appStyle,
            title = getAppString("v4_general_popup_default_title"),
            message = error.message.formatNextLine(),
            buttonText = getAppString("v4_general_popup_default_dismiss_button"),
            error = error,
            buttonAction = {
                dialogActionCallback?.invoke()
            })
    }

    /**
     * By default this does not start any binding flow. It only shows the basic error dialog.
     */
    fun handleAskForBindKDP(appStyle: AppStyle, error: Error, dialogActionCallback: (() -> Unit)?) {
        handleBasicError(appStyle, error, dialogActionCallback)
    }
}
