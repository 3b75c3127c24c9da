/*
 * Acts as the entry step of the login flow. On creation it reads a parcelable flow bundle from its
 * arguments and records that bundle's target BU on the shared login activity view model. It then
 * routes to the next routine based on the bundle's precondition. Routing either stores the given
 * phone data and jumps to GoToCIAMLoginFlow, or fetches profile options first and then picks
 * biometric or phone login. Later steps report back through fragment results, which this fragment
 * turns into its own success result plus a FinishFlow routine.
 */
package com.valmera.projectsea.one_login.login.one_login_flow

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import com.valmera.projectsea.api.api.onelogin.response.OneLoginMobileCheckResponse
import com.valmera.projectsea.base.content.GlobalConstants
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingSize
import com.valmera.projectsea.base.ui.loading.OneAppLoadingType
import com.valmera.projectsea.base.utils.resolve
import com.valmera.projectsea.one_login.OneLoginPhoneData
import com.valmera.projectsea.one_login.R
import com.valmera.projectsea.one_login.base.BaseOneLoginLoginFragment
import com.valmera.projectsea.one_login.databinding.FragmentOneLoginLoginFlowBinding
import com.valmera.projectsea.one_login.login.one_login_flow.model.OneLoginPrecondition
import com.valmera.projectsea.one_login.login.one_login_flow.viewmodel.OneLoginLoginFlowViewModel
import com.valmera.projectsea.one_login.routine.model.OneLoginLoginRoutineScope
import com.valmera.projectsea.one_login_ciam.flow.helper.OneAppCIAMBiometricHelper
import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf
import timber.log.Timber

class OneLoginLoginFlowFragment : BaseOneLoginLoginFragment<FragmentOneLoginLoginFlowBinding>() {

    /**
     * Built on first access, so targetBULogin is read at that moment; every shown access comes
     * after onCreate has called updateTargetBU.
     */
    private val viewModelLazy = lazy(mode = LazyThreadSafetyMode.NONE) {
        getViewModel<OneLoginLoginFlowViewModel> { parametersOf(loginActivityVM.targetBULogin) }
    }
    /**
     * Parsed once; toBundle throws when the parcelable is absent, so this fragment must be built
     * through create.
     */
    private val bundleLazy = lazy { toBundle(arguments) }

    override fun layout() = R.layout.fragment_one_login_login_flow

    override fun observe() {
        super.observe()

        // The dialog action from resolve moves the routine to FinishFlow, so a reported error ends
        // the whole login flow.
        getLoginFlowViewModel().errorLiveData.observe(
            viewLifecycleOwner,
            resolve(
                loginActivityVM.bundle.appStyle,
                dialogActionCallback = {
                    loginActivityVM.gotoNextRoutine(OneLoginLoginRoutineScope.LoginFlow.FinishFlow())
                }
            ) { }
        )

        // Copies fetched profile options into the activity view model, where the following
        // routines read them.
        getLoginFlowViewModel().getProfileOptionLiveData.observe(viewLifecycleOwner) { profileOptionResponse ->
            loginActivityVM.updateProfileOption(profileOptionResponse!!)
        }
    }

    override fun onFragmentBackPressed(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Both request keys end the same way, through finishLoginFlow, so a normal login and a
        // migration report the same success.
        setFragmentResultListener("REQUEST_LOGIN_FLOW") { _, _ ->
            Timber.d("onFragmentResult: OneLoginLoginFlowFragment")
            finishLoginFlow()
        }

        setFragmentResultListener("REQUEST_ONE_LOGIN_MIGRATION_FLOW") { _, _ ->
            Timber.d("onFragmentResult: OneLoginLoginFlowFragment MIGRATION")
            finishLoginFlow()
        }

        // Runs before routing so that the routines started below, and the lazily built view model,
        // see the target BU from the bundle.
        loginActivityVM.updateTargetBU(getFlowBundle().targetBU)

        startRouting()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // The layout binds the flow view model, and a 72x72 light loading indicator styled with
        // the current app style is shown while work is pending.
        binding.apply {
            vm = getLoginFlowViewModel()
            loadingModel = OneAppLoadingDisplayModel(
                size = OneAppLoadingSize.size72x72,
                type = OneAppLoadingType.Light,
                appStyle = loginActivityVM.bundle.appStyle
            )
        }
        return view
    }

    private fun finishLoginFlow() {
        // The result is set before advancing, so a listener on REQUEST_LOGIN_FLOW_SUCCESS can
        // check it with isEndFlow.
        setFragmentResult(REQUEST_LOGIN_FLOW_SUCCESS, bundleOf(RESULT_LOGIN_FLOW_SUCCESS to true))
        loginActivityVM.gotoNextRoutine(OneLoginLoginRoutineScope.LoginFlow.FinishFlow())
    }

    private fun startRouting() {
        routeByPrecondition()
    }

    private fun routeByPrecondition() {
        // MobileProvided and KDPBinding both store phone data first; any other precondition skips
        // that and goes to a login screen.
        getFlowBundle().oneLoginPrecondition.also { precondition ->
            when (precondition) {
                is OneLoginPrecondition.MobileProvided ->
                    applyPrecondition(precondition).also { _ ->
                        if (precondition.profileOptionsResponse == null)
                            // Navigation happens inside the callback, so without preset profile
                            // options the CIAM flow starts only after the fetch finishes.
                            getLoginFlowViewModel().getProfileOption {
                                loginActivityVM.gotoNextRoutine(
                                    OneLoginLoginRoutineScope.LoginFlow.GoToCIAMLoginFlow(
                                        precondition
                                    )
                                )
                            }
                        else
                            loginActivityVM.gotoNextRoutine(
                                OneLoginLoginRoutineScope.LoginFlow.GoToCIAMLoginFlow(
                                    precondition
                                )
                            )
                    }

                is OneLoginPrecondition.KDPBinding ->
                    applyPrecondition(precondition).also {
                        loginActivityVM.gotoNextRoutine(
                            OneLoginLoginRoutineScope.LoginFlow.GoToCIAMLoginFlow(
                                precondition
                            )
                        )
                    }

                else -> {
                    // If no application context is available, the biometric check is skipped and
                    // phone login is chosen.
                    val context = GlobalConstants.applicationContext
                    getLoginFlowViewModel().getProfileOption {
                        // Biometric login is chosen only when the helper reports it enabled for
                        // this context; otherwise phone login is chosen.
                        loginActivityVM.gotoNextRoutine(
                            if (context != null && OneAppCIAMBiometricHelper.isBiometricEnabledInAuthgear(context))
                                OneLoginLoginRoutineScope.LoginFlow.GoToLoginBiometric()
                            else
                                OneLoginLoginRoutineScope.LoginFlow.GoToLoginPhone()
                        )
                    }
                }
            }
        }
    }

    private fun applyPrecondition(precondition: OneLoginPrecondition) {
        // Copies country code and mobile number into the shared phone data used by later steps.
        loginActivityVM.phoneData = (
            OneLoginPhoneData(precondition.countryCode, precondition.mobileNumber)
        )
        // A missing mobile check response is replaced by a default one, so the activity view model
        // always receives a value.
        loginActivityVM.updateMobileCheckResponse(
            precondition.mobileCheckResponse ?: OneLoginMobileCheckResponse()
        )
    }

    private fun getFlowBundle(): OneLoginLoginFLowBundle {
        return bundleLazy.value
    }

    private fun getLoginFlowViewModel(): OneLoginLoginFlowViewModel {
        return viewModelLazy.value
    }

    companion object {
        const val REQUEST_LOGIN_FLOW_SUCCESS = "REQUEST_LOGIN_FLOW_SUCCESS"
        const val RESULT_LOGIN_FLOW_SUCCESS = "RESULT_LOGIN_FLOW_SUCCESS"

        private const val EXTRA_KEY_LOGIN_FLOW_BUNDLE = "EXTRA_KEY_LOGIN_FLOW_BUNDLE"

        /**
         * Stores the flow bundle under the private key that toBundle reads back.
         */
        fun create(bundle: OneLoginLoginFLowBundle): OneLoginLoginFlowFragment {
            return OneLoginLoginFlowFragment().apply {
                arguments = bundleOf(
                    EXTRA_KEY_LOGIN_FLOW_BUNDLE to bundle
                )
            }
        }

        fun toBundle(bundle: Bundle?): OneLoginLoginFLowBundle {
            return bundle?.getParcelable(EXTRA_KEY_LOGIN_FLOW_BUNDLE)
                ?: throw Exception("Missing Argument")
        }

        fun isEndFlow(bundle: Bundle): Boolean {
            // Returns false when the key is absent, so a result bundle without the flag counts as
            // not finished.
            return bundle.getBoolean(RESULT_LOGIN_FLOW_SUCCESS, false)
        }
    }
}
