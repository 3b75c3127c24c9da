/*
 * Base fragment that inflates a data-bound layout, wires fragment results, dialogs and Rx cleanup,
 * and sends screen-view analytics. onCreateView inflates layout() into binding and registers a
 * result listener; onViewCreated then resolves dialogManager and calls afterView() before
 * observe(). Error handling, back navigation and routing are forwarded to the host activity when
 * it is a BaseBindingActivity and dropped otherwise. Each onResume logs a screen_view event from
 * the open screen properties, plus any analyticScreenViewEvent. compositeDisposable is cleared
 * whenever the view is destroyed.
 */
package com.valmera.projectsea.base.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.AnimationUtils
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import com.valmera.projectsea.base.appflow.model.OneAppModule
import com.valmera.projectsea.base.bundle.base.AppBundle
import com.valmera.projectsea.base.bundle.base.AppCtaAction
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.general.AppRoutineInterFace
import com.valmera.projectsea.base.general.ErrorHandlingInterface
import com.valmera.projectsea.base.general.FragmentCallbackInterface
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.base.tracking.AnalyticsTracker
import com.valmera.projectsea.base.tracking.constants.AnalyticScreenViewEvent
import com.valmera.projectsea.base.tracking.putParamString
import com.valmera.projectsea.base.ui.dialog.DialogManagerInterface
import io.reactivex.rxjava3.disposables.CompositeDisposable
import org.koin.android.ext.android.getKoin
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import timber.log.Timber

abstract class BaseFragment<T : ViewDataBinding> : Fragment(), FragmentCallbackInterface, ErrorHandlingInterface {

    /**
     * Resolved lazily from Koin on first use, so routeToPage needs the dependency to be registered
     * by then.
     */
    private val appRoutine : AppRoutineInterFace by inject()
    val analyticsTracker: AnalyticsTracker by inject()

    /**
     * The JVM getter is renamed so that it does not clash with the explicit getBinding() function
     * declared below.
     */
    @get:JvmName("getBindingValue")
    lateinit var binding: T

    // Callers also read it as getBinding().
    fun getBinding(): T = binding

    // the pageCategoryId to be used independently for event screen_view tacking to firebase
    open val screenCategoryPageId: String? = null
    open val screenName: String? = null
    open val screenViewedTrackingExtraParam: Map<String, String>? = null
    open val analyticScreenViewEvent: AnalyticScreenViewEvent? = null

    open val screenLocation: String? = null // the locationPageId to be used for event screenView tacking to firebase
    /**
     * Read from GlobalOneAppData on every access, so each screen_view carries the current global
     * sub-location rather than a value captured when the fragment was created.
     */
    open val screenSubLocation: String
        get() = GlobalOneAppData.curLocationMallCode.subLocation


    /**
     * Stays null until onViewCreated assigns it.
     */
    var dialogManager: DialogManagerInterface? = null
    abstract fun layout(): Int

    open fun afterView(){ }
    open fun observe() { }
    open fun onEnterAnimationEnd() { }
    /**
     * clear() rather than dispose() is used in onDestroyView, so the same container keeps
     * accepting subscriptions after the view is recreated.
     */
    val compositeDisposable = CompositeDisposable()

    override fun onFragmentBackPressed(): Boolean {
        return false
    }

    open fun onFragmentActivityResult(requestCode: Int, resultCode: Int, data: Intent?){ }
    open fun onFragmentResult(bundle: Bundle) { }

    override fun dialogManager(): DialogManagerInterface? {
        return dialogManager
    }

    /**
     * requireActivity() throws when the fragment is detached, and a host that is not a
     * BaseBindingActivity makes this call do nothing.
     */
    override fun handleTimeoutError(appStyle: AppStyle, apiModules: List<OneAppModule>, error: Error, dialogActionCallback: (() -> Unit)?) {
        (requireActivity() as? BaseBindingActivity<*>)?.handleTimeoutError(appStyle, apiModules, error, dialogActionCallback)
    }

    override fun handleBasicError(appStyle: AppStyle, error: Error, dialogActionCallback: (() -> Unit)?) {
        // Errors that arrive while the fragment is paused or stopped are dropped instead of being
        // shown.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            super.handleBasicError(appStyle, error, dialogActionCallback)
        }
    }

    override fun handleUnauthorizedStatusError(appStyle: AppStyle, error: Error, dialogActionCallback: (() -> Unit)?) {
        (requireActivity() as? BaseBindingActivity<*>)?.handleUnauthorizedStatusError(appStyle, error, dialogActionCallback)
    }

    override fun handleBeforeApiCall(appStyle: AppStyle, apiModules: List<OneAppModule>, error: Error, dialogActionCallback: (() -> Unit)?) {
        (requireActivity() as? BaseBindingActivity<*>)?.handleBeforeApiCall( appStyle, apiModules, error, dialogActionCallback)
    }

    override fun handleAskForBindKDP(appStyle: AppStyle, error: Error, dialogActionCallback: (() -> Unit)?) {
        (requireActivity() as? BaseBindingActivity<*>)?.handleAskForBindKDP(appStyle, error, dialogActionCallback)
    }

    /**
     * Returns null instead of throwing when the fragment has no activity.
     */
    fun requireSafeActivity(): FragmentActivity?{
        return try {
            requireActivity()
        }catch (e: Exception){
            null
        }
    }

    fun fragmentOnBackPressed(tag: String?, inClusive: Boolean = false){
        (requireActivity() as? BaseBindingActivity<*>)?.popFragment(tag, inClusive)
    }

    fun fragmentOnBackPressed(){
        (requireActivity() as? BaseBindingActivity<*>)?.onBackPressed()
    }

    /**
     * To reach another BaseFragment, the key must be that fragment's simple class name, because
     * that is the key it listens on.
     */
    fun setFragmentResult(targetFragmentRequestKey: String, bundle: Bundle) {
        parentFragmentManager.setFragmentResult(targetFragmentRequestKey, bundle)
    }

    fun routeToPage(bundle: AppBundle){
        appRoutine.routeToPage(requireActivity(), bundle)
    }

    fun routeToPage(ctaAction: AppCtaAction, appStyle: AppStyle){
        appRoutine.routeToPage(requireActivity(), ctaAction, appStyle)
    }

    /**
     * Wraps the loaded animation in an AnimationSet and calls onEnterAnimationEnd only for enter
     * transitions. If loading fails, for example when nextAnim is 0 and there is no resource to
     * load, the exception falls back to the default animation.
     */
    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        return  try {
            val animation = AnimationUtils.loadAnimation(requireContext(), nextAnim).apply {
                setAnimationListener(object : Animation.AnimationListener{
                    override fun onAnimationStart(animation: Animation?) { }
                    override fun onAnimationEnd(animation: Animation?) {
                        if (enter) {
                            onEnterAnimationEnd()
                        }
                    }
                    override fun onAnimationRepeat(animation: Animation?) {}
                })
            }
            val animationSet = AnimationSet(true)
            animationSet.addAnimation(animation)
            animationSet
        } catch (e: Exception){
            super.onCreateAnimation(transit, enter, nextAnim)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned root view itself.
        binding = DataBindingUtil.inflate(inflater, layout(), container, false)
        // Ties the binding's observers to the view lifecycle, so they stop when the view is
        // destroyed even if the fragment instance survives.
        binding.lifecycleOwner = viewLifecycleOwner
        // The listener is scoped to the fragment (this), not to the view, and uses the subclass's
        // simple name as its key. This means two fragments of the same class share one key.
        parentFragmentManager.setFragmentResultListener(javaClass.simpleName, this) { key, bundle ->
            Timber.i("OnFragmentResult: $key , $bundle")
            onFragmentResult(bundle)
        }
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        Timber.d("${javaClass.simpleName} ${hashCode()} onDestroy")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        (view?.parent as? ViewGroup)?.removeView(view)
        compositeDisposable.clear()
    }

    override fun onPause() {
        super.onPause()
        Timber.d("${javaClass.simpleName} ${hashCode()} onPause")
    }

    override fun onResume() {
        super.onResume()
        Timber.d("${javaClass.simpleName} ${hashCode()} onResume")
        // Runs on every resume, so returning to this fragment from another screen logs a new
        // screen view.
        viewCreatedForFirebase()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Taken from the root scope with the activity as a parameter. It is resolved before
        // afterView so subclasses can use it there.
        dialogManager = getKoin().scopeRegistry.rootScope.get<DialogManagerInterface> { parametersOf(requireActivity()) }
        afterView()
        observe()
    }

    open fun viewCreatedForFirebase() {
        // Both values must be non-null. The elvis fallbacks below are still needed, because open
        // properties cannot be smart-cast and could return something different on a second read.
        if (screenCategoryPageId != null && screenName != null) {
            analyticsTracker.logEvent("screen_view") {
                putString("screen_category_pageid", (screenCategoryPageId ?: "").lowercase())
                putString("screen_location", screenLocation)
                putString("current_app_location", screenSubLocation)
                putString("screen_name", (screenName ?: "").lowercase())

                screenViewedTrackingExtraParam?.forEach { (paramName, paramValue) ->
                    putParamString(paramName, paramValue)
                }
            }
        }

        // Logged independently of the screen_view above, even when screenName or
        // screenCategoryPageId is null.
        analyticScreenViewEvent?.let {
            analyticsTracker.logEvent(it)
        }
    }
}
