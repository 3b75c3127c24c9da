/*
 * Provides a base bottom-sheet dialog fragment that inflates a data-binding layout, sets up the
 * sheet's dialog, height and top-rounded corners, and wires back handling, screen-view logging and
 * lifecycle-bound flow collection for subclasses. onCreateDialog configures the dialog and its
 * behavior before any view exists, and onCreateView inflates the binding. onViewCreated registers
 * screen-view logging when pageName is non-empty, then calls createView, afterView and observe in
 * that order. onStart sizes the sheet container. Back presses and dismissBottomSheet hide the
 * sheet, and the behavior callback turns the hidden state into dismissNow.
 */
package nwg.kdp.base

import android.app.Dialog
import android.graphics.Outline
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.FrameLayout
import androidx.activity.OnBackPressedCallback
import androidx.core.view.WindowCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import nwd.kdp.shared.network.BaseError
import nwg.kdp.base.common.manager.AppDialogManager
import nwg.kdp.base.delegate.ErrorHandlerDelegate
import nwg.kdp.base.tracking.AnalyticsTracker
import nwg.kdp.base.utils.dpToPx
import nwg.kdp.base.utils.getDestinationDataString
import nwg.kdp.base.utils.getScreenHeightExcludingStatusBar
import nwg.kdp.base.utils.notEmptyOrNull
import org.koin.android.ext.android.inject

abstract class BaseBottomFragment<DB : ViewDataBinding> : BottomSheetDialogFragment(), FragmentScreenViewDelegate,
    ErrorHandlerDelegate {
    private var _binding: DB? = null
    /**
     * Throws a NullPointerException if read before onCreateView has assigned _binding.
     */
    val binding: DB get() = _binding!!
    open val pageName: String? = null
    open val pageValues: Bundle? = null
    var isViewCreated = false

    private val screenViewDelegate = FragmentScreenViewDelegateImpl()
    val analyticsTracker: AnalyticsTracker by inject()
    val appDialogManager: AppDialogManager by inject()

    /**
     * A height in pixels, used only when forceFullHeight is false; a value of 0 or less leaves the
     * container's height alone.
     */
    open val bottomSheetFixedHeight = 0

    open val isTouchOutsideCancel: Boolean = false

    /**
     * When true, the sheet is stretched to the screen height excluding the status bar.
     */
    open val forceFullHeight = true

    /**
     * Runs once from onCreateDialog. By default the sheet opens expanded, skips the collapsed
     * state and cannot be dragged by the user, so it closes only through back handling or code.
     * Subclasses override this extension to change that.
     */
    open fun BottomSheetBehavior<FrameLayout>.initBehaviour() {
        apply {
            state = BottomSheetBehavior.STATE_EXPANDED
            skipCollapsed = true
            isDraggable = false
        }
    }

    val screenHeightExcludingStatusBar: Int
        get() = requireContext().getScreenHeightExcludingStatusBar()
    override fun getTheme(): Int {
        return R.style.CustomBottomSheetDialog
    }

    open val cornerRadiusDp = 16

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Registered with this fragment as lifecycle owner, so it is only active while the
        // fragment is at least started. It routes back presses to handleOnBackPressed, which hides
        // the sheet instead of cancelling the dialog.
        dialog.onBackPressedDispatcher.addCallback(this, backPressedCallback)
        // Disabling decor fitting lets the dialog window draw under the system bars.
        dialog.window?.let { window ->
            WindowCompat.setDecorFitsSystemWindows(window, false)
        }
        dialog.setCanceledOnTouchOutside(isTouchOutsideCancel)
        dialog.setOnShowListener { di ->
            // Round only the top corners of the sheet container
            (di as BottomSheetDialog).findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
                ?.apply {
                    outlineProvider = TopRadiusOutlineProvider(cornerRadiusDp)
                    clipToOutline = true
                }
        }

        val behavior = dialog.behavior
        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Both dismissBottomSheet and the default back handling end here. dismissNow
                // removes the fragment synchronously.
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    dismissNow()
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })
        behavior.initBehaviour()
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        _binding = DataBindingUtil.inflate(inflater, layout, container, false)
        // Ties data-binding observers to the view lifecycle rather than the fragment's.
        _binding?.lifecycleOwner = viewLifecycleOwner
        return _binding?.root
    }

    override fun onStart() {
        super.onStart()
        // forceFullHeight takes precedence over bottomSheetFixedHeight. Either way the parent
        // sheet container is resized, not the inflated view. For example, with forceFullHeight
        // false and bottomSheetFixedHeight 600, the container becomes 600 px tall.
        if (forceFullHeight) {
            (requireView().parent as? ViewGroup)?.let {
                it.layoutParams.height = screenHeightExcludingStatusBar
            }
        } else if (bottomSheetFixedHeight > 0) {
            (requireView().parent as? ViewGroup)?.let {
                it.layoutParams.height = bottomSheetFixedHeight
            }
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Logging is registered only for a non-empty pageName, and by default the callback reports
        // pageName paired with pageValues.
        if (pageName.isNullOrEmpty().not()) {
            findNavController().onScreenView(viewLifecycleOwner.lifecycle) {
                firebaseScreenViewEvent()
            }
        }
        createView()
        afterView()
        observe()
    }

    open suspend fun firebaseScreenViewEvent(): Pair<String, Bundle?>? {
        pageName?.notEmptyOrNull()?.let { pageName ->
            return pageName to pageValues
        }
        return null
    }

    override fun NavController.onScreenView(
        viewLifecycle: Lifecycle,
        callback: suspend () -> Pair<String, Bundle?>?,
    ) {
        with(screenViewDelegate) {
            // Calling through this@onScreenView invokes the delegate's extension on the receiver
            // NavController instead of recursing into this override.
            this@onScreenView.onScreenView(viewLifecycle, callback)
        }
    }

    override fun logScreenViewEvent(event: Pair<String, Bundle?>?) {
        screenViewDelegate.logScreenViewEvent(event)
    }

    abstract val layout: Int

    open fun afterView() {}

    open fun createView() {}

    open fun observe() {}

    fun <T> Flow<T>.observe(
        state: Lifecycle.State = Lifecycle.State.RESUMED,
        block: suspend CoroutineScope.(T) -> Unit,
    ) {
        // The coroutine is launched in the fragment's scope, but collection follows the view
        // lifecycle. It starts each time the view reaches state (RESUMED by default) and is
        // cancelled when the view drops below it. collectLatest cancels a still-running block when
        // a newer value arrives.
        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(state) {
                collectLatest { block(it) }
            }
        }
    }

    inline fun <reified T : Parcelable> parcelableExtraData() =
        lazy {
            arguments?.run {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    getParcelable("extra_destination_data", T::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    classLoader = T::class.java.classLoader
                    getParcelable<T>("extra_destination_data")
                }
            } ?: throw IllegalStateException()
        }

    fun back() {
        // Cancels the dialog directly, bypassing the hidden-state path that dismissBottomSheet
        // uses.
        dialog?.cancel()
    }

    fun dismissBottomSheet() {
        (requireDialog() as BottomSheetDialog).behavior.state = BottomSheetBehavior.STATE_HIDDEN
    }

    open fun handleOnBackPressed() {
        dismissBottomSheet()
    }

    class TopRadiusOutlineProvider(private val cornerRadiusDp: Int) : ViewOutlineProvider() {
        override fun getOutline(
            view: View?,
            outline: Outline?,
        ) {
            view?.apply {
                // The outline extends one radius below the view's bottom edge, so the rounded
                // bottom corners fall outside the clip and only the top corners show rounded.
                val radius: Int = cornerRadiusDp.toFloat().dpToPx()
                outline?.setRoundRect(
                    0,
                    0,
                    width,
                    height + radius,
                    radius.toFloat(),
                )
            }
        }
    }

    fun handleError(err: BaseError) {
        err.handleError(requireContext(), appDialogManager)
    }

    fun resetHeight(height: Int) {
        // Returns without effect when the parent is not a ViewGroup. Unlike onStart, it calls
        // requestLayout, so it also applies after the sheet has already been laid out.
        val parent = requireView().parent as? ViewGroup ?: return
        parent.layoutParams.height = height
        parent.requestLayout()
    }


    /**
     * Lazy, so onCreateDialog always registers this single instance. It is enabled from creation.
     */
    val backPressedCallback: OnBackPressedCallback by lazy {
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                this@BaseBottomFragment.handleOnBackPressed()
            }
        }
    }

    open fun onBottomSheetBackPressed(): Boolean {
        return false
    }

    fun destinationDataString(): Lazy<String> = lazy {
        // Falls back to an empty string when arguments are null or getDestinationDataString
        // returns null.
        arguments?.getDestinationDataString() ?: ""
    }
}
