/*
 * Shows the management-fee summary screen for one estate, built from a parcelable bundle in the
 * fragment arguments that is passed into a Koin-created view model, alongside the activity-scoped
 * ManagementFeeViewModel. After the view is built it requests the address and the fee, wires
 * header buttons to ManagementFeeRoutine calls on ManagementFeeActivity, and opens a flat picker
 * whose choice returns through the child fragment manager under "REQUEST_FLAT". The use button
 * sets useDollar, then either offers a binding login flow or goes to account selection. Flags on
 * the shared activity view model can later trigger a fee reload or resume the account step.
 */
package com.valmera.projectsea.managementfee.al.landing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.valmera.projectsea.base.bundle.loginregister.LoginRegisterBundle
import com.valmera.projectsea.base.bundle.loginregister.LoginRegisterEndPoint
import com.valmera.projectsea.base.bundle.managementfee.ManagementFeeEndPoint
import com.valmera.projectsea.base.content.GlobalConstants
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.content.user.ALUserManager
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.ui.BaseFragment
import com.valmera.projectsea.base.ui.edittext.OneAppEditTextThemeModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingSize
import com.valmera.projectsea.base.ui.loading.OneAppLoadingType
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.onSingleClick
import com.valmera.projectsea.base.utils.resolve
import com.valmera.projectsea.managementfee.ManagementFeeActivity
import com.valmera.projectsea.managementfee.ManagementFeeRoutine
import com.valmera.projectsea.managementfee.ManagementFeeViewModel
import com.valmera.projectsea.managementfee.R
import com.valmera.projectsea.managementfee.al.landing.drawer.ALManagementFeeFlatBottomSheetBundle
import com.valmera.projectsea.managementfee.al.landing.drawer.ALManagementFeeFlatBottomSheetFragment
import com.valmera.projectsea.managementfee.al.landing.viewmodel.ALManagementFeeLandingViewModel
import com.valmera.projectsea.managementfee.databinding.FragmentAlManagementFeeLandingBinding
import kotlin.Lazy
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.delay
import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf

class ALManagementFeeLandingFragment :
    BaseFragment<FragmentAlManagementFeeLandingBinding>() {

    companion object {

        private const val BUNDLE_MANAGEMENT_FEE_LANDING =
            "BUNDLE_MANAGEMENT_FEE_LANDING"

        /**
         * The bundle is stored as given, even when null; toBundle then throws on first read of
         * landingBundle, so a null here fails only later, not at creation.
         */
        fun create(bundle: ALManagementFeeLandingBundle?): ALManagementFeeLandingFragment {
            return ALManagementFeeLandingFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(BUNDLE_MANAGEMENT_FEE_LANDING, bundle)
                }
            }
        }

        /**
         * Throws instead of returning null, so a fragment made without create, or with a null
         * bundle, fails the first time landingBundle is read.
         */
        fun toBundle(bundle: Bundle?): ALManagementFeeLandingBundle {
            return bundle?.getParcelable(BUNDLE_MANAGEMENT_FEE_LANDING)
                ?: throw Exception("Argument is missing")
        }
    }

    /**
     * Arguments are read on first access rather than at construction, because create assigns them
     * only after the constructor has run.
     */
    private val bundleLazy = lazy { toBundle(arguments) }

    private val landingBundle
        get() = bundleLazy.value

    /**
     * Built on first use with the landing bundle as a Koin parameter. NONE mode takes no lock, and
     * every read in this class happens from lifecycle callbacks, click listeners or
     * lifecycleScope, which run on the main thread.
     */
    private val landingViewModelLazy =
        lazy(LazyThreadSafetyMode.NONE) {
            getViewModel<ALManagementFeeLandingViewModel> {
                parametersOf(landingBundle)
            }
        }

    private val landingViewModel
        get() = landingViewModelLazy.value

    /**
     * Scoped to the host activity, so the refresh and check-use flags set elsewhere in the flow
     * reach this screen.
     */
    private val managementFeeViewModelLazy: Lazy<ManagementFeeViewModel> = activityViewModels()

    private val managementFeeViewModel
        get() = managementFeeViewModelLazy.value

    override val screenCategoryPageId: String
        get() = "al-resi-mgmtfee"

    override val screenLocation: String
        get() = AppStyle.AL.screenLocation

    override val screenName: String
        get() = "al-resi-mgmtfee-summary"

    override fun layout(): Int {
        return R.layout.fragment_al_management_fee_landing
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate so the listener exists before the bottom sheet, shown with this
        // fragment as parent, can post its result; the key must match REQUEST_KEY sent in
        // showFlatSelector.
        childFragmentManager.setFragmentResultListener(
            "REQUEST_FLAT",
            this
        ) { requestKey, bundle ->
            updateResultFromBottomDrawer(requestKey, bundle)
        }
    }

    /**
     * Only "REQUEST_FLAT" is acted on; the bottom sheet's own helper reads the chosen position out
     * of the result bundle, which is then given to updateFlat.
     */
    private fun updateResultFromBottomDrawer(requestKey: String, bundle: Bundle) {
        when (requestKey) {
            "REQUEST_FLAT" -> {
                landingViewModel.updateFlat(
                    ALManagementFeeFlatBottomSheetFragment.getFlatPos(bundle)
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The base onCreateView sets up binding, so the loading, theme and view-model bindings are
        // attached before the root view is returned.
        return super.onCreateView(inflater, container, savedInstanceState).apply {
            binding.loadingModel = OneAppLoadingDisplayModel(
                size = OneAppLoadingSize.size72x72,
                type = OneAppLoadingType.Light
            )
            binding.edittextThemeModel = OneAppEditTextThemeModel.getThemeModel(AppStyle.AL)
            binding.model = landingViewModel
        }
    }

    override fun afterView() {
        super.afterView()

        // Both requests run on each afterView call; the fee call takes null here, the same as the
        // refresh observer below.
        landingViewModel.getAddressDetail()
        landingViewModel.getApiManagementFee(null)

        binding.layoutPropertyHeader.run {
            buttonBack.onSingleClick { onFragmentBackPressed() }
            clInfo.onSingleClick {
                with(ManagementFeeRoutine) { (requireActivity() as ManagementFeeActivity).goToKDollarTAndC() }
            }
            clFeedback.onSingleClick {
                with(ManagementFeeRoutine) { (requireActivity() as ManagementFeeActivity).goToFeedback(
                    landingBundle.estateId.toString()
                ) }
            }
            // The address text and the expand icon open the same picker.
            tvAddress.onSingleClick { showFlatSelector() }
            ivTopBarExpand.onSingleClick { showFlatSelector() }
        }

        binding.clUseBtn.onSingleClick {
            // The flag is set before the call because handleUseDollar returns at once when it is
            // false.
            landingViewModel.useDollar = true
            handleUseDollar()
        }
    }

    private fun showFlatSelector() {
        // A null value counts as a single property, so the picker stays closed until the view
        // model reports more than one; a host that is not ManagementFeeActivity also ends the call
        // quietly.
        if (landingViewModel.isMoreThanOnePropertyLiveData.value == true) {
            val activity = requireActivity() as? ManagementFeeActivity ?: return
            with(ManagementFeeRoutine) { activity.gotoSelectFlatBottomSheet(
                fragment = this@ALManagementFeeLandingFragment,
                bundle = ALManagementFeeFlatBottomSheetBundle(
                    REQUEST_KEY = "REQUEST_FLAT",
                    flatList = landingViewModel.flatList
                )
            ) }
        }
    }

    /**
     * Does nothing unless useDollar is true. A user without a bound account gets a dialog: confirm
     * routes to the login flow with a migration endpoint and a request code, while cancel clears
     * useDollar. A bound user goes to account selection only when both selectedProperty and
     * feeLandingItem are non-null.
     */
    fun handleUseDollar() {
        if (!landingViewModel.useDollar) return
        if (!ALUserManager.isBindedKDPUser()) {
            dialogManager?.showDoubleButtonDialog(
                appStyle = managementFeeViewModel.bundle.appStyle,
                message = getAppString("v4_al_mgmtFee_summary_bind_kdp_popup_msg"),
                primaryButtonText = getAppString("v4_al_mgmtFee_summary_bind_kdp_popup_opt_confirm"),
                negativeButtonText = getAppString("v4_general_popup_default_cancel_button"),
                primaryButtonAction = {
                    routeToPage(
                        LoginRegisterBundle(
                            appStyle = AppStyle.KDP,
                            mallCode = GlobalOneAppData.getCurLocationMallCode(),
                            endPoint = LoginRegisterEndPoint.KDPMigration(AppStyle.AL),
                            navigationEnterStyle = NavigationEnterStyle.LeftInLeftOut,
                            requestCode = GlobalConstants.REQUEST_CODE_AL_BIND_KDP_RESULT
                        )
                    )
                },
                negativeButtonAction = {
                    landingViewModel.useDollar = false
                }
            )
        } else {
            val selectedProperty = landingViewModel.selectedProperty ?: return
            val feeLandingItem = landingViewModel.feeLandingItem ?: return
            with(ManagementFeeRoutine) { (requireActivity() as ManagementFeeActivity).goToKDPAccounts(
                selectedProperty = selectedProperty,
                feeLandingItem = feeLandingItem
            ) }
        }
    }

    override fun onFragmentBackPressed(): Boolean {
        // When the activity was opened at the Landing endpoint this is its first screen, so back
        // closes the activity; any other endpoint pops back to the previous fragment. True is
        // returned in both cases, even when the host is another activity.
        when (managementFeeViewModel.bundle.endPoint) {
            is ManagementFeeEndPoint.Landing -> {
                when (val activity = requireActivity()) {
                    is ManagementFeeActivity -> {
                        with(ManagementFeeRoutine) { activity.gotoClose(
                            NavigationEnterStyle.LeftInLeftOut
                        ) }
                    }
                }
            }
            else -> {
                when (val activity = requireActivity()) {
                    is ManagementFeeActivity -> {
                        activity.popFragment()
                    }
                }
            }
        }
        return true
    }

    override fun observe() {
        super.observe()
        with(landingViewModel) {
            // Shows the loading overlay while the view model reports true and dismisses it
            // otherwise.
            loadingLiveData.observe(viewLifecycleOwner) { isLoading ->
                if (isLoading) {
                    binding.vLoading.show()
                } else {
                    binding.vLoading.dismiss()
                }
            }

            // Errors are handled by the shared resolve helper with the AL style and an empty extra
            // callback.
            errorLiveData.observe(
                viewLifecycleOwner,
                this@ALManagementFeeLandingFragment.resolve(AppStyle.AL) { }
            )
        }

        with(managementFeeViewModel) {
            // A false value is ignored; only true reloads the fee, with the same null argument
            // used in afterView.
            isRefreshLandingLiveData.observe(viewLifecycleOwner) { isRefresh ->
                if (isRefresh) {
                    landingViewModel.getApiManagementFee(null)
                }
            }

            // After returning from the binding flow, the account step resumes only if the user is
            // now bound; otherwise the emission does nothing.
            isCheckUseKDollarLandingLiveData.observe(viewLifecycleOwner) { isCheck ->
                if (isCheck) {
                    if (ALUserManager.isBindedKDPUser()) {
                        // launchWhenResumed suspends until the fragment is resumed, and the added
                        // 300 ms pause comes before the activity routine runs.
                        lifecycleScope.launchWhenResumed {
                            delay(300)
                            // Same null guards as handleUseDollar: a missing property or fee item
                            // ends the coroutine without navigating.
                            val selectedProperty =
                                landingViewModel.selectedProperty ?: return@launchWhenResumed
                            val feeLandingItem =
                                landingViewModel.feeLandingItem ?: return@launchWhenResumed
                            with(ManagementFeeRoutine) { (requireActivity() as ManagementFeeActivity).goToKDPAccounts(
                                selectedProperty = selectedProperty,
                                feeLandingItem = feeLandingItem
                            ) }
                        }
                    }
                }
            }
        }
    }
}
