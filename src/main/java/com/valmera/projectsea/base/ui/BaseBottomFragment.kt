/*
 * Base class for bottom sheet dialogs that show a data-binding layout in a BottomSheetDialog
 * opened expanded, with no collapsed state, no dragging and rounded top corners. onCreateDialog
 * builds the dialog, back handling and behavior. onCreateView inflates the binding. onViewCreated
 * resolves dialogManager and then calls afterView and observe. onStart sizes the sheet, and
 * onResume logs screen-view analytics. Most error handlers forward to the host
 * BaseBindingActivity, and an optional IME insets listener is kept so onDestroyView can detach it.
 */
package com.valmera.projectsea.base.ui

import android.app.Dialog
import android.content.Context
import android.graphics.Outline
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.view.WindowInsets
import android.widget.FrameLayout
import androidx.activity.OnBackPressedCallback
import androidx.annotation.CallSuper
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.valmera.projectsea.base.appflow.model.OneAppModule
import com.valmera.projectsea.base.bundle.base.AppBundle
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.general.AppRoutineInterFace
import com.valmera.projectsea.base.general.ErrorHandlingInterface
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.base.tracking.AnalyticsTracker
import com.valmera.projectsea.base.tracking.constants.AnalyticScreenViewEvent
import com.valmera.projectsea.base.ui.dialog.DialogManagerInterface
import com.valmera.projectsea.base.utils.dpToPx
import com.valmera.projectsea.base.utils.getScreenHeight
import com.valmera.projectsea.base.utils.setLayoutMarginBottom
import org.koin.android.ext.android.getKoin
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

abstract class BaseBottomFragment<T : ViewDataBinding> : BottomSheetDialogFragment(),
    ErrorHandlingInterface {

    /**
     * Cached after the first read of parent; that read throws if the fragment has no activity or
     * the host is not a BaseBindingActivity.
     */
    private val parentLazy = lazy { activity as BaseBindingActivity<*> }
    protected val parent: BaseBindingActivity<*> by parentLazy

    /**
     * Koin resolves the routine on the first route call, not at construction.
     */
    private val appRoutineLazy = inject<AppRoutineInterFace>()
    private val appRoutine: AppRoutineInterFace by appRoutineLazy
    lateinit var binding: T
    /**
     * Null until onViewCreated fills it, so dialogManager() returns null before then.
     */
    var dialogManager: DialogManagerInterface? = null

    open var screenName: String? = null
    open var screenLocation: String? = null
    open var screenCategoryPageId: String? = null
    /**
     * Read once when the fragment is constructed, so later changes to the global location are not
     * seen unless a subclass overrides this.
     */
    open val screenSubLocation : String? = GlobalOneAppData.curLocationMallCode.subLocation
    open var analyticScreenViewEvent: AnalyticScreenViewEvent? = null

    /** Lưu lại listener để gỡ ở onDestroyView */
    private var insetsListener: OnApplyWindowInsetsListener? = null

    abstract val layout: Int

    /**
     * Applied in onStart
     */
    open var forceFullHeight: Boolean = false
    open var forceStatusBarHeight: Boolean = false
    open val bottomSheetHeight: Float = 0f // sheet height = screen height - bottomSheetHeight; 0 keeps the default height

    /**
     * Return true to consume the back press; false lets the handler in onCreateDialog hide the
     * sheet.
     */
    protected open fun onBottomSheetBackPressed():Boolean{
        return false
    }

    private val analyticsTrackerLazy = inject<AnalyticsTracker>()
    protected val analyticsTracker: AnalyticsTracker by analyticsTrackerLazy

    @CallSuper
    protected open fun viewCreatedForFirebase() {
        // Needs both values non-null; each is lowercased, while location values go through as they
        // are, null included. Because onResume calls this, the event repeats on every resume.
        if (screenCategoryPageId != null && screenName != null) {
            analyticsTracker.logEvent("screen_view") {
                putString("screen_category_pageid", (screenCategoryPageId ?: "").lowercase())
                putString("screen_location", screenLocation)
                putString("current_app_location", screenSubLocation)
                putString("screen_name", (screenName ?: "").lowercase())
            }
        }
        // Logged on its own, whether or not the generic screen_view above was sent.
        analyticScreenViewEvent?.let {
            analyticsTracker.logEvent(it)
        }
    }

    protected open val cornerRadiusDp: Int = 10

    /**
     * Rounds only the top corners: the rounded rect runs one radius below the view, so the bottom
     * corners fall outside the clipped area.
     */
    class TopRadiusOutlineProvider(
        private val cornerRadiusDp: Int,
        private val context: Context
    ) : ViewOutlineProvider() {
        override fun getOutline(view: View?, outline: Outline?) {
            if (view == null) return
            val cornerRadiusPx = cornerRadiusDp.dpToPx(context)
            val w = view.width
            // Example: 10dp at density 3 gives 30px, so a 600px-tall sheet gets a rect from 0 to
            // 630 and its bottom curve is clipped away.
            val h = view.height + cornerRadiusPx

            outline?.setRoundRect(
                0,
                0,
                w,
                h,
                cornerRadiusPx.toFloat()
            )
        }
    }


    /**
     * Configures the sheet behavior; called from onCreateDialog
     */
    open fun BottomSheetBehavior<FrameLayout>.initBehaviour() {
        // Subclasses can override this extension; the defaults open fully, make hiding skip the
        // collapsed state, and block swipe-to-dismiss.
        state = BottomSheetBehavior.STATE_EXPANDED
        skipCollapsed = true
        isDraggable = false
    }

    /**
     * Moves the behavior to hidden; the callback registered in onCreateDialog then dismisses the
     * dialog. Throws if the dialog does not exist yet.
     */
    fun dismissBottomSheet() {
        (requireDialog() as BottomSheetDialog).behavior.apply {
            state = BottomSheetBehavior.STATE_HIDDEN
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)
        // Passing the fragment as lifecycle owner ties the callback to the fragment's lifecycle on
        // the dialog's own dispatcher.
        dialog.onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (!onBottomSheetBackPressed()) {
                    dismissBottomSheet()
                }
            }
        })
        // Áp dụng outline bo góc 2 cạnh trên Bottom Sheet
        dialog.setOnShowListener { d ->
            val sheet = (d as BottomSheetDialog).findViewById<FrameLayout>(
                com.google.android.material.R.id.design_bottom_sheet
            )
            // The sheet container is looked up in the show listener, and a missing container
            // leaves the default outline.
            if (sheet != null) {
                sheet.outlineProvider = TopRadiusOutlineProvider(cornerRadiusDp, requireContext())
                sheet.clipToOutline = true
            }
        }
        val behavior = dialog.behavior
        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Dismisses the dialog once the sheet is hidden, so dismissBottomSheet and any
                // hide animation both end in a dismiss.
                if (newState == BottomSheetBehavior.STATE_HIDDEN)
                dialog.dismiss()
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })
        // Applied before the dialog is returned, so the behavior is set before the sheet is first
        // shown.
        behavior.initBehaviour()
        return dialog
    }

    open fun handleWindowInsets(defaultInsets: WindowInsets) {
        // No-op by default; subclasses may override.
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment machinery adds the root view itself; the
        // view lifecycle owner stops bindings from observing past onDestroyView.
        binding = DataBindingUtil.inflate(inflater, layout, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    /**
     * Clears the decor listener only if setCTAButtonAboveKeyboard installed one, then drops the
     * stored reference.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        val decor = dialog?.window?.decorView
        if (decor != null) {
            if (insetsListener != null) {
                decor.setOnApplyWindowInsetsListener(null)
            }
            insetsListener = null
        }
    }

    /**
     * Binding ở onViewCreated
     */
    open fun afterView() {
        //Used to initiate view
    }

    /**
     * Observer những loại live data cần phải gọi ở onViewCreated
     */
    open fun observe() {
    }

    override fun dialogManager(): DialogManagerInterface? {
        return dialogManager
    }

    /**
     * Chuyển trang đích hiện tại của Activity
     */
    protected fun routeToPage(bundle: AppBundle? = null) {
        // requireActivity throws if the fragment is not attached.
        appRoutine.routeToPage(requireActivity(), bundle)
    }

    protected fun routeToDefaultHomePage() {
        appRoutine.routeToDefaultHomePage(requireActivity())
    }

    protected fun routeToLastBUHomePage(appStyle: AppStyle) {
        appRoutine.routeToLastBUHomePage(requireActivity(), appStyle)
    }

    /**
     * The as? cast makes this a no-op when the host is not a BaseBindingActivity; the same holds
     * for the popFragment overload and the forwarding error handlers.
     */
    protected fun fragmentOnBackPressed() {
        (requireActivity() as? BaseBindingActivity<*>)?.onBackPressed()
    }

    /**
     * Pop backstack của parent activity đến fragment có @tag
     */
    protected fun fragmentOnBackPressed(tag: String, inclusive: Boolean = false) {
        (requireActivity() as? BaseBindingActivity<*>)?.popFragment(tag, inclusive)
    }

    override fun onStart() {
        super.onStart()
        // Priority: forceFullHeight wins; otherwise a zero bottomSheetHeight keeps the default
        // unless forceStatusBarHeight sets the full screen height; otherwise the height is screen
        // minus offset, e.g. 2000px minus 300f gives 1700px on the view's parent container.
        if (forceFullHeight) {
            (requireView().parent as? ViewGroup)?.layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
        }else if (bottomSheetHeight == 0f) {
            if (forceStatusBarHeight) {
                (requireView().parent as? ViewGroup)?.layoutParams?.height = getScreenHeight(requireContext())
            }
        } else {
            (requireView().parent as? ViewGroup)?.layoutParams?.height = (getScreenHeight(requireContext()) - bottomSheetHeight).toInt()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to the sheet logs the screen view again.
        viewCreatedForFirebase()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Taken from the Koin root scope with the activity as parameter, before afterView and
        // observe, so subclass setup can use it.
        dialogManager = getKoin().scopeRegistry.rootScope.get<DialogManagerInterface> {
            parametersOf(requireActivity())
        }
        afterView()
        observe()
    }

    /* HANDLE ERROR */
    override fun handleBasicError(
        appStyle: AppStyle,
        error: Error,
        dialogActionCallback: (() -> Unit)?
    ) {
        // Basic error dialogs are dropped, not queued, unless the fragment is at least resumed.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            super.handleBasicError(appStyle, error, dialogActionCallback)
        }
    }

    /**
     * Timeout, pre-call, unauthorized and bind prompts all go to the host activity and do not
     * check the fragment's lifecycle.
     */
    override fun handleTimeoutError(
        appStyle: AppStyle,
        apiModules: List<OneAppModule>,
        error: Error,
        dialogActionCallback: (() -> Unit)?
    ) {
        (requireActivity() as? BaseBindingActivity<*>)?.handleTimeoutError(
            appStyle,
            apiModules,
            error,
            dialogActionCallback
        )
    }

    override fun handleBeforeApiCall(
        appStyle: AppStyle, apiModules: List<OneAppModule>,
        error: Error,
        dialogActionCallback: (() -> Unit)?
    ) {
        (requireActivity() as? BaseBindingActivity<*>)?.handleBeforeApiCall(
            appStyle,
            apiModules,
            error,
            dialogActionCallback
        )
    }

    override fun handleUnauthorizedStatusError(
        appStyle: AppStyle,
        error: Error,
        dialogActionCallback: (() -> Unit)?
    ) {
        (requireActivity() as? BaseBindingActivity<*>)?.handleUnauthorizedStatusError(
            appStyle,
            error,
            dialogActionCallback
        )
    }

    override fun handleAskForBindKDP(
        appStyle: AppStyle,
        error: Error,
        dialogActionCallback: (() -> Unit)?
    ) {
        (requireActivity() as? BaseBindingActivity<*>)?.handleAskForBindKDP(
            appStyle,
            error,
            dialogActionCallback
        )
    }

    /**
     * Đẩy nút lên theo IME.
     */
    protected fun setCTAButtonAboveKeyboard(button: View) {
        // Returns without effect when the dialog or its window is missing, for example if this is
        // called before onCreateDialog.
        val dialog = dialog ?: return
        val root = dialog.window?.decorView ?: return

        // Sử dụng androidx listener; ViewCompat sẽ tự xử lý theo API level
        val listener = OnApplyWindowInsetsListener { _, insets ->
            button.setLayoutMarginBottom(insets.getInsets(WindowInsetsCompat.Type.ime()).bottom.toFloat())
            // Insets are returned unconsumed, so other views still receive them.
            insets
        }
        // Replaces any earlier insets listener on the decor view; keeping the reference lets
        // onDestroyView remove it.
        ViewCompat.setOnApplyWindowInsetsListener(root, listener)
        insetsListener = listener
    }
}
