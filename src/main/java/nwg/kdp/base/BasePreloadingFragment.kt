/*
 * A non-cancelable, full-screen dialog fragment shows a loading indicator while subclasses do
 * their preloading work. In onCreateView it inflates the shared layout and applies the loading
 * flag and image, then calls createView and observe. afterView runs later from onViewCreated, so
 * all three hooks can use the binding. Failures go through handleError, which shows the error
 * through the injected dialog manager. It then calls dismissWithError, which posts a fragment
 * result and pops the stacked dialog destinations off the navigation back stack.
 */
package nwg.kdp.base

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.WindowCompat
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.findNavController
import com.valmera.projectsea.base.model.AppStyle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import nwd.kdp.shared.network.BaseError
import nwg.kdp.base.common.manager.AppDialogManager
import nwg.kdp.base.databinding.FragmentOneLoginPreloadingBinding
import nwg.kdp.base.delegate.ErrorHandlerDelegate
import nwg.kdp.base.tracking.AnalyticsTracker
import nwg.kdp.base.utils.injectAppNavigator
import org.koin.android.ext.android.inject

/**
 * Base preloading dialog supports:
 * - Dependency injection for common dependencies
 * - Show/hide Loading
 * - Auto bind and setup UI for screen
 * - Handle error
 * - Error popup
 */
abstract class BasePreloadingFragment : DialogFragment(), ErrorHandlerDelegate {

    /***************************************************************************
     * Injections
     **************************************************************************/

    private val analyticsTrackerLazy = inject<AnalyticsTracker>()
    /**
     * Each injected dependency is held as a Lazy and resolved only on the first read of its public
     * getter.
     */
    val analyticsTracker get() = analyticsTrackerLazy.value

    private val appDialogManagerLazy = inject<AppDialogManager>()
    val appDialogManager get() = appDialogManagerLazy.value

    private val appNavigatorLazy = injectAppNavigator()
    val appNavigator get() = appNavigatorLazy.value

    /***************************************************************************
     * Properties
     **************************************************************************/

    private lateinit var binding: FragmentOneLoginPreloadingBinding

    /**
     * Read once from the arguments. A missing bundle or a missing key both give true, so loading
     * shows unless a caller passes show_loading as false.
     */
    private val showLoadingLazy = lazy {
        return@lazy this.arguments?.getBoolean("show_loading", true) ?: true
    }
    open val showLoading get() = showLoadingLazy.value

    open val appStyle: AppStyle? = null
    open val loadingImageSrc: String? = null

    /***************************************************************************
     * Override functions
     **************************************************************************/

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and outside touches cannot close it, so it closes only through
        // dismissDialog or dismissWithError.
        isCancelable = false
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.let {
            // Lets content draw behind the system bars, so with the full-screen theme the loading
            // view covers the whole screen.
            WindowCompat.setDecorFitsSystemWindows(it, false)
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Uses the fragment's own layoutInflater, not the parameter. binding is lateinit, so the
        // hooks below must not touch it before this assignment.
        binding = FragmentOneLoginPreloadingBinding.inflate(layoutInflater, container, false)
        binding.loading.isVisible = showLoading
        loadingImageSrc?.let {
            binding.loading.setLoadingImage(it)
        }
        // createView runs before observe, so views are set up before any collectors start that may
        // touch them.
        createView()
        observe()
        return binding.root
    }

    override fun getTheme(): Int = R.style.FullScreenLoadingDialogStyle

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        afterView()
    }

    open fun observe() {}

    open fun createView() {}

    open fun afterView() {}

    /**
     * Collects only while the view lifecycle is at least state, and restarts collection each time
     * it re-enters that state. collectLatest cancels a still-running block when a newer value
     * arrives. viewLifecycleOwner is read inside the coroutine, so call this only once the view
     * exists.
     */
    fun <T> Flow<T>.observe(
        state: Lifecycle.State = Lifecycle.State.STARTED,
        block: suspend CoroutineScope.(item: T) -> Unit
    ) {
        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(state) {
                this@observe.collectLatest { block.invoke(this, it) }
            }
        }
    }

    /**
     * Shows the error first, then closes this dialog and any dialog destinations stacked above it.
     */
    fun handleError(err: BaseError) {
        err.handleError(requireContext(), appDialogManager)
        dismissWithError()
    }

    fun dismissDialog() {
        findNavController().navigateUp()
    }

    /***************************************************************************
     * Public functions
     **************************************************************************/

    fun dismissWithError() {
        // Listeners for this key learn that preloading failed; the bundle carries no data.
        setFragmentResult(RESULT_PRELOADING_ERROR, bundleOf())
        // Pops while the current destination is a dialog and stops at the first destination that
        // is not one.
        while (findNavController().currentDestination is DialogFragmentNavigator.Destination) {
            findNavController().popBackStack()
        }
        // Runs after the loop, so it navigates up from the first non-dialog destination left on
        // the stack.
        dismissDialog()
    }

    companion object {
        const val RESULT_PRELOADING_ERROR = "RESULT_RRE_LOADING_ERROR"
    }
}
