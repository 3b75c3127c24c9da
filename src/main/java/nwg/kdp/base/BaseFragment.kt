/*
 * Base fragment for data-binding screens. onCreate registers the back-press callback. onCreateView
 * inflates the layout, or rebinds a kept one, and binds viewModel to the layout variable vm. It
 * also registers result listeners for preload errors and screen-view requests, and starts login
 * and language collectors once per fragment instance. onViewCreated then runs afterView followed
 * by observe. Subclasses override the open hooks, which are called only while the fragment is
 * resumed.
 */
package nwg.kdp.base

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.annotation.CallSuper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.withResumed
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.valmera.projectsea.base.bundle.base.AppBundle
import com.valmera.projectsea.base.deeplink.outbound.KDPDestinationHandler
import com.valmera.projectsea.base.general.AppRoutineInterFace
import com.valmera.projectsea.base.model.AppStyle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch
import nwd.kdp.shared.network.BaseError
import nwg.kdp.base.ciam.OneLoginUserManager
import nwg.kdp.base.ciam.onLoginStatusChanged
import nwg.kdp.base.common.manager.AppDialogManager
import nwg.kdp.base.common.manager.AppLanguage
import nwg.kdp.base.common.manager.AppLanguageManager
import nwg.kdp.base.delegate.ErrorHandlerDelegate
import nwg.kdp.base.model.NotSupportFeatureType
import nwg.kdp.base.tracking.AnalyticsTracker
import nwg.kdp.base.utils.flowHistory
import nwg.kdp.base.utils.getDestinationDataString
import nwg.kdp.base.utils.injectAppNavigator
import nwg.kdp.base.utils.notEmptyOrNull
import nwg.kdp.base.utils.setLightStatusBarOff
import nwg.kdp.base.utils.setLightStatusBarOn
import org.koin.android.ext.android.inject

@Suppress("UNUSED")
abstract class BaseFragment<T : ViewDataBinding> : Fragment(), ErrorHandlerDelegate,
    OneAppFragmentDelegate, FragmentScreenViewDelegate {

    abstract val layout: Int
    /**
     * Set only in onCreateView, so reading binding before then throws NullPointerException through
     * the !! operator.
     */
    var _binding: T? = null
    val binding: T
        get() = _binding!!
    /**
     * Passed to the layout as vm; when left null, onPreloadingDialogError has nothing to hide.
     */
    open val viewModel: BaseViewModel? = null

    private val appRoutine: AppRoutineInterFace by inject()

    open val pageName: String? = null
    open val pageValues: Bundle? = null

    open val appStyle: AppStyle? = null
    /**
     * Read once, when backPressedCallback is first created during onCreate, so an override must
     * already hold its value at that point.
     */
    open val shouldOverrideBackPress = false

    /**
     * Becomes true after the first onCreateView and stays true, so the login and language
     * collectors are launched only once per fragment instance.
     */
    var isViewCreated = false
    open val keepFragmentView = false
    /**
     * Holds the root view between view destructions so that a later onCreateView can rebind it
     * instead of inflating.
     */
    private var keptView: View? = null

    fun handleError(err: BaseError) {
        err.handleError(requireContext(), appDialogManager)
    }

    open fun observe() {}

    open fun afterView() {}
    open fun createView() {}
    open fun loginStatusChange(isLogin: Boolean) {}
    open fun appLangChanged() {}
    /**
     * Runs when the parent fragment manager delivers the "RESULT_RRE_LOADING_ERROR" result.
     */
    open fun onPreloadingDialogError() {
        viewModel?.hideMainLoading()
    }

    open fun handleOnBackPressed() {}

    private val screenViewDelegate = FragmentScreenViewDelegateImpl()

    open val isLightStatusBar: Boolean? = true

    val analyticsTracker by inject<AnalyticsTracker>()
    val appNavigator: AppNavigator by injectAppNavigator()

    open val appDialogManager by inject<AppDialogManager>()
    private val oneLoginUserManager by inject<OneLoginUserManager>()

    private val kdpDestinationHandler by inject<KDPDestinationHandler>()

    // Emits the new language whenever it differs from the previous one, skipping the initial value
    private val languageFlow: SharedFlow<AppLanguage> =
        with(AppLanguageManager) { appLanguageFlow.onAppLangChanged() }
            .flowHistory(AppLanguageManager.appLanguageFlow.value)
            .drop(1)
            .transform { history ->
                if (history.previous != history.current) {
                    emit(history.current)
                }
            }
            .shareIn(lifecycleScope, SharingStarted.Eagerly)

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Tying the callback to this fragment removes it when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressedCallback)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val kept = keptView
        // Reusing a kept root keeps its view state; otherwise a fresh layout is inflated without
        // attaching to container.
        _binding = if (keepFragmentView && kept != null) {
            DataBindingUtil.bind(kept)
        } else {
            DataBindingUtil.inflate(inflater, layout, container, false)
        }
        // Lets LiveData in the layout follow the view's lifecycle rather than the fragment's.
        _binding?.lifecycleOwner = viewLifecycleOwner
        // viewModel is a reference of variable "vm" in layout file
        _binding?.setVariable(BR.vm, viewModel)
        // Listeners are keyed to viewLifecycleOwner, so they are registered again on each view
        // creation.
        parentFragmentManager.setFragmentResultListener(
            "RESULT_RRE_LOADING_ERROR", viewLifecycleOwner
        ) { _, _ -> onPreloadingDialogError() }

        // A child fragment can request a screen-view log; a null or empty pageName sends null
        // instead of a pair.
        childFragmentManager.setFragmentResultListener(
            REQUEST_TRIGGER_SCREEN_VIEW,
            viewLifecycleOwner
        ) { _, _ ->
            logScreenViewEvent(pageName?.notEmptyOrNull()?.let { it to pageValues })
        }
        // Automatic screen-view tracking is set up only when pageName is set and no child
        // fragments exist at this moment.
        if (!pageName.isNullOrEmpty() && childFragmentManager.fragments.isEmpty()) {
            findNavController().onScreenView(viewLifecycleOwner.lifecycle) {
                return@onScreenView firebaseScreenViewEvent()
            }
        }

        // createView is skipped only when a kept view is being reused.
        if (!keepFragmentView || !isViewCreated) {
            createView()
        }

        if (!isViewCreated) {
            // Collected in the fragment's lifecycleScope while at least CREATED, so collection
            // outlives each view. withResumed delays the hook until resume, and collectLatest
            // drops a still-waiting value when a newer one arrives. Example: logging in and then
            // out while paused delivers only loginStatusChange(false) on resume.
            val loginStatusFlow = oneLoginUserManager.kdpUserFlow.onLoginStatusChanged()
            lifecycleScope.launch {
                lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                    loginStatusFlow.collectLatest {
                        lifecycle.withResumed {
                            loginStatusChange(it != null)
                        }
                    }
                }
            }

            lifecycleScope.launch {
                lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                    languageFlow.collectLatest {
                        lifecycle.withResumed {
                            appLangChanged()
                        }
                    }
                }
            }
        }
        isViewCreated = true
        if (keepFragmentView) {
            keptView = _binding?.root
        }
        return _binding?.root
    }

    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        afterView()
        observe()
    }

    @CallSuper
    override fun onResume() {
        super.onResume()
        // A null value leaves the status bar as it is.
        if (isLightStatusBar == true) {
            requireActivity().setLightStatusBarOn()
        } else if (isLightStatusBar == false) {
            requireActivity().setLightStatusBarOff()
        }
    }

    /**
     * Runs inside lifecycleScope but repeats on the view lifecycle, restarting each time the view
     * reaches state and cancelling below it. Call it from observe or afterView, while the view
     * exists.
     */
    fun <T> Flow<T>.observe(
        state: Lifecycle.State = Lifecycle.State.RESUMED,
        block: suspend CoroutineScope.(T) -> Unit
    ) {
        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(state) {
                collectLatest { block(it) }
            }
        }
    }

    fun back() {
        // Going through the dispatcher lets backPressedCallback handle the press when it is
        // enabled.
        activity?.onBackPressedDispatcher?.onBackPressed()
    }

    fun destinationDataString(): Lazy<String> = lazy {
        // Yields an empty string when there are no arguments or no destination data.
        arguments?.getDestinationDataString() ?: ""
    }

    inline fun <reified T : Parcelable> parcelableExtraData(): Lazy<T> =
        lazy {
            // Throws IllegalStateException when the arguments or the parcelable under
            // "extra_destination_data" are missing. On API 33 and above the typed getter is used.
            // Older versions set the class loader so T can be unparcelled.
            val extraData = arguments ?: throw IllegalStateException()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                extraData.getParcelable(
                    "extra_destination_data",
                    T::class.java
                )
            } else {
                extraData.classLoader = T::class.java.classLoader
                @Suppress("DEPRECATION")
                extraData.getParcelable("extra_destination_data")
            }
                ?: throw IllegalStateException()
        }

    /**
     * Suspending, so overrides can compute the name and values asynchronously; returns null when
     * pageName is null or empty.
     */
    open suspend fun firebaseScreenViewEvent(): Pair<String, Bundle?>? {
        return pageName?.notEmptyOrNull()?.let { it to pageValues }
    }

    val backPressedCallback: OnBackPressedCallback by lazy {
        // Enabled only if shouldOverrideBackPress was true when this lazy value was first read.
        object : OnBackPressedCallback(shouldOverrideBackPress) {
            override fun handleOnBackPressed() {
                this@BaseFragment.handleOnBackPressed()
            }
        }
    }

    open fun hideKeyboardEvent(currentFocus: View?, event: MotionEvent) {}

    fun parentActivity(): BaseActivity {
        // Throws ClassCastException when the host activity is not a BaseActivity.
        return requireActivity() as BaseActivity
    }

    fun popBackStack() {
        // With no nav graph entries left, the whole activity finishes instead of popping.
        if (parentActivity().navGraphBackstackCount() == 0) {
            parentActivity().finish()
        } else {
            findNavController().popBackStack()
        }
    }

    override fun logScreenViewEvent(event: Pair<String, Bundle?>?) {
        // Both screen-view methods forward to screenViewDelegate, keeping the tracking logic in
        // one place.
        screenViewDelegate.logScreenViewEvent(event)
    }

    override fun NavController.onScreenView(
        viewLifecycle: Lifecycle,
        callback: suspend () -> Pair<String, Bundle?>?
    ) {
        with(screenViewDelegate) {
            this@onScreenView.onScreenView(viewLifecycle, callback)
        }
    }

    fun notSupportFeatureToKdpAppDialog(type: NotSupportFeatureType) {
        parentActivity().notSupportFeatureToKdpAppDialog(type)
    }

    override fun routeToPage(bundle: AppBundle) {
        appRoutine.routeToPage(requireActivity(), bundle)
    }

    companion object {
        /**
         * Request key that child fragments use to make this fragment log its screen view.
         */
        const val REQUEST_TRIGGER_SCREEN_VIEW: String = "REQUEST_TRIGGER_SCREEN_VIEW"
    }
}
