/*
 * Base DialogFragment that inflates a data-binding layout, forwards error handling to the host
 * activity, and logs a screen_view analytics event. The lifecycle drives the order: onCreateView
 * inflates the binding, onViewCreated resolves the dialog manager from Koin and then calls
 * afterView and observe, and onResume sends the analytics event. Most error handlers pass their
 * call to the host only when it is a BaseBindingActivity. The routing helpers pass the host
 * activity to an AppRoutineInterFace that Koin injects lazily.
 */
package com.valmera.projectsea.base.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import com.valmera.projectsea.base.appflow.model.OneAppModule
import com.valmera.projectsea.base.bundle.base.AppBundle
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.general.AppRoutineInterFace
import com.valmera.projectsea.base.general.ErrorHandlingInterface
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.base.tracking.AnalyticsTracker
import com.valmera.projectsea.base.ui.dialog.DialogManagerInterface
import org.koin.android.ext.android.getKoin
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

abstract class BaseDialogFragment<T : ViewDataBinding> :
    DialogFragment(),
    ErrorHandlingInterface {
    private val appRoutineLazy: Lazy<AppRoutineInterFace> = inject()
    private val analyticsTrackerLazy: Lazy<AnalyticsTracker> = inject()
    val analyticsTracker: AnalyticsTracker by analyticsTrackerLazy
    var dialogManager: DialogManagerInterface? = null

    override fun dialogManager(): DialogManagerInterface? = dialogManager

    open val screenCategoryPageId: String? = null

    open val screenName: String? = null

    open val screenLocation: String? = null

    /**
     * Read once from GlobalOneAppData when the fragment instance is constructed, so a later change
     * to the current location is not picked up by this instance.
     */
    open val screenSubLocation: String? =
        GlobalOneAppData.curLocationMallCode.subLocation
    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: T

    abstract val layout: Int

    open fun afterView() {}

    /**
     * The safe cast makes this a no-op when the host is not a BaseBindingActivity, and
     * requireActivity throws if the fragment is detached.
     */
    override fun handleAskForBindKDP(
        appStyle: AppStyle,
        error: Error,
        dialogActionCallback: (() -> Unit)?,
    ) {
        (requireActivity() as? BaseBindingActivity<*>)?.handleAskForBindKDP(
            appStyle,
            error,
            dialogActionCallback,
        )
    }

    open fun observe() {}

    override fun handleBasicError(
        appStyle: AppStyle,
        error: Error,
        dialogActionCallback: (() -> Unit)?,
    ) {
        // Outside the RESUMED state the error is dropped and dialogActionCallback is never
        // invoked.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            super<ErrorHandlingInterface>.handleBasicError(appStyle, error, dialogActionCallback)
        }
    }

    override fun handleBeforeApiCall(
        appStyle: AppStyle,
        apiModules: List<OneAppModule>,
        error: Error,
        dialogActionCallback: (() -> Unit)?,
    ) {
        (requireActivity() as? BaseBindingActivity<*>)?.handleBeforeApiCall(
            appStyle,
            apiModules,
            error,
            dialogActionCallback,
        )
    }

    override fun handleTimeoutError(
        appStyle: AppStyle,
        apiModules: List<OneAppModule>,
        error: Error,
        dialogActionCallback: (() -> Unit)?,
    ) {
        (requireActivity() as? BaseBindingActivity<*>)?.handleTimeoutError(
            appStyle,
            apiModules,
            error,
            dialogActionCallback,
        )
    }

    override fun handleUnauthorizedStatusError(
        appStyle: AppStyle,
        error: Error,
        dialogActionCallback: (() -> Unit)?,
    ) {
        (requireActivity() as? BaseBindingActivity<*>)?.handleUnauthorizedStatusError(
            appStyle,
            error,
            dialogActionCallback,
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = DataBindingUtil.inflate(inflater, layout, container, false)
        // Ties binding observation to the view's lifecycle rather than the fragment's, so
        // observers stop when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to the dialog logs screen_view again.
        viewCreatedForFirebase()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Resolved before afterView and observe run, so both hooks can already use dialogManager.
        dialogManager = getKoin()
            .scopeRegistry
            .rootScope
            .get(
                DialogManagerInterface::class,
                null,
            ) { parametersOf(requireActivity()) }

        afterView()
        observe()
    }

    private val appRoutine: AppRoutineInterFace
        get() = appRoutineLazy.value

    fun routeToDefaultHomePage() {
        val activity = requireActivity()
        appRoutine.routeToDefaultHomePage(activity)
    }

    fun routeToLastBUHomePage(appStyle: AppStyle) {
        val activity = requireActivity()
        appRoutine.routeToLastBUHomePage(activity, appStyle)
    }

    /**
     * A null bundle is passed through unchanged to appRoutine.
     */
    fun routeToPage(bundle: AppBundle? = null) {
        val activity = requireActivity()
        appRoutine.routeToPage(activity, bundle)
    }

    open fun viewCreatedForFirebase() {
        // Nothing is logged unless both the id and the name are set. The id and the name are
        // lowercased, so "Home" is sent as "home". Location and sub-location are sent unchanged
        // and may be null.
        if (screenCategoryPageId != null && screenName != null) {
            analyticsTracker.logEvent("screen_view") {
                putString(
                    "screen_category_pageid",
                    screenCategoryPageId.orEmpty().lowercase(),
                )
                putString(
                    "screen_location",
                    screenLocation,
                )
                putString(
                    "current_app_location",
                    screenSubLocation,
                )
                putString(
                    "screen_name",
                    screenName.orEmpty().lowercase(),
                )
            }
        }
    }
}
