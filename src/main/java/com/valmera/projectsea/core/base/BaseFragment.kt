/*
 * Base fragment that implements ErrorHandlingInterface mostly by passing each error handler up to
 * the hosting BaseBindingActivity, and that builds a DialogUtil-backed dialog manager once its
 * view exists. handleBasicErrorNew is the typed entry point: it sorts an Error by its ErrorType
 * and exception, then picks an activity-side handler, the interface's default basic handling, or
 * nothing at all. Basic handling only runs while the fragment is at least RESUMED, so errors that
 * arrive while it is paused or stopped are dropped, not queued. The dialog manager stays null
 * until onViewCreated runs, and stays null when the host is not a BaseBindingActivity.
 */
package com.valmera.projectsea.core.base

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import com.valmera.projectsea.api.api.oneApp.error.BeforeApiCallException
import com.valmera.projectsea.api.api.oneApp.error.MaintenanceException
import com.valmera.projectsea.api.api.oneApp.error.OneAppSocketTimeoutException
import com.valmera.projectsea.api.api.oneApp.error.OneAppUnauthorizedStatusException
import com.valmera.projectsea.base.appflow.model.OneAppModule
import com.valmera.projectsea.base.general.ErrorHandlingInterface
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.base.model.ErrorType
import com.valmera.projectsea.base.ui.BaseBindingActivity
import com.valmera.projectsea.base.ui.dialog.DialogManagerInterface
import com.valmera.projectsea.base.ui.dialog.DialogUtil
import timber.log.Timber

abstract class BaseFragment : Fragment(), ErrorHandlingInterface {

    /**
     * Public and mutable, so callers may replace it, but onViewCreated overwrites it each time the
     * view is recreated.
     */
    var dialogManager: DialogManagerInterface? = null

    override fun dialogManager() = dialogManager

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A host that is not a BaseBindingActivity leaves this null; requireActivity throws
        // IllegalStateException if the fragment is not attached.
        dialogManager = (requireActivity() as? BaseBindingActivity<*>)?.let { DialogUtil(it) }
    }

    override fun handleAskForBindKDP(
            appStyle: AppStyle,
            error: Error,
            dialogActionCallback: (() -> Unit)?
    ) {
        // The safe cast makes this a silent no-op when the host is not a BaseBindingActivity; the
        // before-call, timeout and unauthorized handlers below follow the same pattern.
        val baseBindingActivity = (requireActivity() as? BaseBindingActivity<*>)
        baseBindingActivity?.handleAskForBindKDP(appStyle, error, dialogActionCallback)
    }

    override fun handleBeforeApiCall(
            appStyle: AppStyle,
            apiModules: List<OneAppModule>,
            error: Error,
            dialogActionCallback: (() -> Unit)?
    ) {
        val baseBindingActivity = (requireActivity() as? BaseBindingActivity<*>)
        baseBindingActivity?.handleBeforeApiCall(appStyle, apiModules, error, dialogActionCallback)
    }

    override fun handleTimeoutError(
            appStyle: AppStyle,
            apiModules: List<OneAppModule>,
            error: Error,
            dialogActionCallback: (() -> Unit)?
    ) {
        val baseBindingActivity = (requireActivity() as? BaseBindingActivity<*>)
        baseBindingActivity?.handleTimeoutError(appStyle, apiModules, error, dialogActionCallback)
    }

    override fun handleUnauthorizedStatusError(
            appStyle: AppStyle,
            error: Error,
            dialogActionCallback: (() -> Unit)?
    ) {
        val baseBindingActivity = (requireActivity() as? BaseBindingActivity<*>)
        baseBindingActivity?.handleUnauthorizedStatusError(appStyle, error, dialogActionCallback)
    }

    override fun handleBasicError(
            appStyle: AppStyle,
            error: Error,
            dialogActionCallback: (() -> Unit)?
    ) {
        // In CREATED or STARTED state nothing runs, not even dialogActionCallback, so that error
        // is lost for this fragment.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            super.handleBasicError(appStyle, error, dialogActionCallback)
        }
    }

    /**
     * - this handleBasicErrorNew will call handleErrorByType function
     */
    fun handleBasicErrorNew(
        error: Error,
        appStyle: AppStyle = AppStyle.K11,
        dialogActionCallback: (() -> Unit)? = null
    ) {
        // The defaults let a bare handleBasicErrorNew(error) be routed with AppStyle.K11 and no
        // callback.
        handleErrorByType(error, appStyle, dialogActionCallback)
    }

    /**
     * - this handleErrorByType function will handle & check error by error type
     */
    private fun handleErrorByType(
        error: Error,
        appStyle: AppStyle,
        dialogActionCallback: (() -> Unit)?
    ) {
        when (error.type) {
            is ErrorType.BeforeApiCall -> {
                Timber.d("Handle ErrorType.BeforeApiCall")
                // Only the Module exception carries updatedModules; each entry is mapped to its
                // oneAppModule, so two updated entries become a two-item List<OneAppModule> for
                // the activity. Any other before-call exception gets basic handling.
                if (error.exception is BeforeApiCallException.Module) {
                    val moduleException = error.exception as BeforeApiCallException.Module
                    handleBeforeApiCall(
                        appStyle,
                        moduleException.updatedModules.map { it.oneAppModule },
                        error,
                        dialogActionCallback
                    )
                } else {
                    handleBasicError(appStyle, error, dialogActionCallback)
                }
            }
            is ErrorType.Timeout -> {
                Timber.d("Handle ErrorType.Timeout")
                // A OneAppSocketTimeoutException is swallowed with no handler and no callback; any
                // other timeout exception gets basic handling.
                if (error.exception is OneAppSocketTimeoutException) {
                    // socket timeouts get no popup here
                } else {
                    handleBasicError(appStyle, error, dialogActionCallback)
                }
            }
            is ErrorType.UnauthorizedStatus -> {
                Timber.d("Handle ErrorType.UnauthorizedStatus")
                // Same split as timeouts: the callback is not invoked either.
                if (error.exception is OneAppUnauthorizedStatusException) {
                    // no needs to show popup
                } else {
                    handleBasicError(appStyle, error, dialogActionCallback)
                }
            }
            else -> {
                // A MaintenanceException under any other error type skips the popup and only runs
                // the callback, if one was passed.
                if(error.exception is MaintenanceException) {
                    dialogActionCallback?.invoke()
                } else {
                    Timber.d("Handle Other ErrorType")
                    handleBasicError(appStyle, error, dialogActionCallback)
                }
            }
        }
    }
}
