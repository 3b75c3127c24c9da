/*
 * Runs one step of a login routine that checks a BU, using a parcelled bundle from its arguments
 * to build its view model. It reacts to the view model's events in one of three ways: it moves the
 * activity view model to another routine, shows a mismatch dialog, or starts the
 * bound-to-one-login flow. Results from child flows come back through fragment result listeners
 * registered in onCreate. Every path that ends this flow moves the routine to FinishFlow and then
 * publishes a fragment result under REQUEST_VERIFY_BU_FLOW.
 */
package com.valmera.projectsea.one_login.commonflow.verify_bu_flow

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import com.valmera.projectsea.base.bundle.onelogin.OneLoginPurpose
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingSize
import com.valmera.projectsea.base.ui.loading.OneAppLoadingType
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.one_login.OneLoginActivity
import com.valmera.projectsea.one_login.R
import com.valmera.projectsea.one_login.base.BaseOneLoginFragment
import com.valmera.projectsea.one_login.commonflow.bound_to_one_login_logic_flow.model.OneLoginBoundToOneLoginFlowBundle
import com.valmera.projectsea.one_login.commonflow.verify_bu_flow.model.OneLoginVerifyBuFlowBundle
import com.valmera.projectsea.one_login.databinding.FragmentOneLoginVerifyBuFlowBinding
import com.valmera.projectsea.one_login.routine.OneLoginCommonFlowRoutine
import com.valmera.projectsea.one_login.routine.model.OneLoginCommonFlowRoutineScope
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import timber.log.Timber

class OneLoginVerifyBuFlowFragment :
    BaseOneLoginFragment<FragmentOneLoginVerifyBuFlowBinding>() {

    companion object {

        /**
         * Request key a caller must listen on to receive what sendVerifyResult publishes.
         */
        const val REQUEST_VERIFY_BU_FLOW = "REQUEST_VERIFY_BU_FLOW"
        private const val BUNDLE_ONE_LOGIN_VERIFY_BU_FLOW =
            "BUNDLE_ONE_LOGIN_VERIFY_BU_FLOW"

        const val RESULT_VERIFY_BU_FLOW = "RESULT_VERIFY_BU_FLOW"
        const val RESULT_VERIFY_BU_FLOW_LIST = "RESULT_VERIFY_BU_FLOW_LIST"

        /**
         * Puts the bundle under the private key, which is the key toBundle reads it back from.
         */
        fun create(bundle: OneLoginVerifyBuFlowBundle) =
            OneLoginVerifyBuFlowFragment()
                .apply {
                    arguments = bundleOf(
                        BUNDLE_ONE_LOGIN_VERIFY_BU_FLOW to bundle,
                    )
                }

        /**
         * Throws when the arguments are null or lack the entry, so a fragment built without create
         * fails the first time verifyBuFlowBundle is read.
         */
        fun Bundle?.toBundle(): OneLoginVerifyBuFlowBundle = this
            ?.getParcelable<OneLoginVerifyBuFlowBundle>(BUNDLE_ONE_LOGIN_VERIFY_BU_FLOW)
            ?: throw Exception("Missing argument")

        /**
         * A missing key counts as false, so only a bundle with the flag set to true passes.
         */
        fun isFragmentResult(bundle: Bundle): Boolean {
            return bundle.getBoolean(RESULT_VERIFY_BU_FLOW, false)
        }
    }

    /**
     * Lazy, so the arguments are read on first use rather than at construction.
     */
    private val verifyBuFlowBundle by lazy {
        arguments.toBundle()
    }

    /**
     * Koin passes the bundle and its mobile check response as parameters, so building the view
     * model also forces verifyBuFlowBundle to load.
     */
    private val verifyBuFlowViewModel: OneLoginVerifyBuFlowViewModel by viewModel {
        parametersOf(verifyBuFlowBundle, verifyBuFlowBundle.oneLoginMobileCheckResponse)
    }

    override fun layout() = R.layout.fragment_one_login_verify_bu_flow

    /**
     * Reports true to the base class on every back press.
     */
    override fun onFragmentBackPressed() = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The success flag falls back to false when the result lacks it, and either value is
        // handed to the view model.
        setFragmentResultListener("REQUEST_BU_LOGIN_SUCCESS") { _, bundle ->
            Timber.d("onFragmentResult: REQUEST_BU_LOGIN_SUCCESS")
            val success =
                bundle.getBoolean("RESULT_BU_LOGIN_SUCCESS", false)
            verifyBuFlowViewModel.updateResultFromBULoginFlow(success)
        }
        // The content of this result is ignored; its arrival alone ends the flow, the same way
        // finishFlowEvent does.
        setFragmentResultListener("REQUEST_BOUND_TO_ONE_LOGIN_FLOW") { _, _ ->
            Timber.d("onFragmentResult: REQUEST_BOUND_TO_ONE_LOGIN_FLOW")
            activityVM.gotoNextRoutine(OneLoginCommonFlowRoutineScope.VerifyBuFlow.FinishFlow())
            sendVerifyResult()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // The binding is only filled after super.onCreateView returns, which is why the view model
        // and loading model are set inside also.
        return super.onCreateView(inflater, container, savedInstanceState).also {
            binding.vm = verifyBuFlowViewModel
            binding.loadingModel = OneAppLoadingDisplayModel(
                OneAppLoadingSize.size72x72,
                OneAppLoadingType.Light,
                activityVM.bundle.appStyle,
            )
        }
    }

    override fun observe() {
        super.observe()

        // Passes the BU being checked and the mobile check response on to the BU login page.
        verifyBuFlowViewModel.routeToBULoginEvent.observe(viewLifecycleOwner) {
            activityVM.gotoNextRoutine(
                OneLoginCommonFlowRoutineScope.BuLoginFlow.GoToBuLoginFLowPage(
                    purpose = verifyBuFlowBundle.verifyingBU,
                    oneLoginMobileCheckResponse = verifyBuFlowBundle.oneLoginMobileCheckResponse,
                )
            )
        }
        verifyBuFlowViewModel.showPopupGuideUserEvent.observe(viewLifecycleOwner) {
            // NWC and K11 each have their own mismatch message; other purposes fall to the last
            // branch.
            val errorMsg = when (verifyBuFlowBundle.verifyingBU) {
                OneLoginPurpose.NWC -> getAppString("v5_one_login_general_nwc_kdp_mobile_no_mismatch_popup_msg")
                OneLoginPurpose.K11 -> getAppString("v5_one_login_general_k11_kdp_mobile_no_mismatch_popup_msg")
                else -> getAppString("")
            }
            // The error view is logged only when a screen name was supplied.
            verifyBuFlowBundle.screenName?.let {
                logEventOneIdErrorView(it, errorMsg)
            }
            // Dismissing the dialog ends the flow. If dialogManager returns null, no dialog is
            // shown and nothing here ends the flow.
            dialogManager()?.showSingleButtonDialog(
                appStyle = activityVM.bundle.appStyle,
                title = getAppString("v4_general_popup_default_title"),
                content = errorMsg,
                positiveText = getAppString("v4_general_popup_default_dismiss_button"),
                onDismissPositive = {
                    activityVM.gotoNextRoutine(OneLoginCommonFlowRoutineScope.VerifyBuFlow.FinishFlow())
                    sendVerifyResult()
                },
            )
        }
        verifyBuFlowViewModel.finishFlowEvent.observe(viewLifecycleOwner) {
            activityVM.gotoNextRoutine(OneLoginCommonFlowRoutineScope.VerifyBuFlow.FinishFlow())
            sendVerifyResult()
        }
        // The event carries a pair whose first value is the target membership and whose second is
        // the list of bound BUs. The safe cast means nothing happens when the host is not a
        // OneLoginActivity.
        verifyBuFlowViewModel.routeToBoundToOneLoginLogicFlow
            .observe(viewLifecycleOwner) {
                (requireActivity() as? OneLoginActivity)?.let { activity ->
                    OneLoginCommonFlowRoutine.goToOneLoginBoundToOneLoginFlow(
                        activity = activity,
                        bundle = OneLoginBoundToOneLoginFlowBundle(
                            dialogStyle = verifyBuFlowBundle.dialogStyle,
                            targetMembership = it.first,
                            listBoundOneLoginBU = it.second,
                        ),
                    )
                }
            }
    }

    /**
     * The list is read from the last value of routeToBoundToOneLoginLogicFlow, or is empty if that
     * event never fired. For example, after a pair holding 2 entries, the result holds true and
     * that 2-entry list. The flag sent is always true.
     */
    private fun sendVerifyResult() {
        val listKBuStatus = verifyBuFlowViewModel.routeToBoundToOneLoginLogicFlow
            .value?.second.orEmpty()
        Timber.d("setFragmentResult: Verify BU: ${listKBuStatus.size}")
        setFragmentResult(
            REQUEST_VERIFY_BU_FLOW,
            bundleOf(
                RESULT_VERIFY_BU_FLOW to true,
                RESULT_VERIFY_BU_FLOW_LIST to listKBuStatus,
            ),
        )
    }
}
