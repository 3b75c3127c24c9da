/*
 * Runs a step that verifies a BU, passing events from its view model to the activity's routine
 * navigation and reporting completion to the parent through the fragment result API. Arguments
 * travel as one parcelable bundle, written by create and read back lazily; that bundle also feeds
 * the view model's constructor parameters. Child flows report back through result listeners
 * registered in onCreate. Both ways of ending, the view model's finish event and the bound flow's
 * result, run the FinishFlow routine and then post a true result under REQUEST_VERIFY_BU_FLOW.
 */
package com.valmera.projectsea.one_login.commonflow.verify_bu_flow_kdp_bu_only

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingSize
import com.valmera.projectsea.base.ui.loading.OneAppLoadingType
import com.valmera.projectsea.one_login.OneLoginActivity
import com.valmera.projectsea.one_login.R
import com.valmera.projectsea.one_login.base.BaseOneLoginFragment
import com.valmera.projectsea.one_login.commonflow.bound_to_one_login_logic_flow.model.OneLoginBoundToOneLoginFlowBundle
import com.valmera.projectsea.one_login.commonflow.verify_bu_flow_kdp_bu_only.model.OneLoginVerifyBuForKDPBuOnlyFlowBundle
import com.valmera.projectsea.one_login.databinding.FragmentOneLoginVerifyBuKdpBuOnlyFlowBinding
import com.valmera.projectsea.one_login.routine.OneLoginCommonFlowRoutine
import com.valmera.projectsea.one_login.routine.model.OneLoginCommonFlowRoutineScope
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import timber.log.Timber

class OneLoginVerifyBuKDPBuOnlyFlowFragment :
    BaseOneLoginFragment<FragmentOneLoginVerifyBuKdpBuOnlyFlowBinding>() {

    companion object {
        private const val BUNDLE_ONE_LOGIN_VERIFY_BU_FLOW = "BUNDLE_ONE_LOGIN_VERIFY_BU_FLOW"

        const val REQUEST_VERIFY_BU_FLOW = "REQUEST_VERIFY_BU_FLOW"
        const val RESULT_VERIFY_BU_FLOW = "RESULT_VERIFY_BU_FLOW"

        /**
         * Stores the bundle under the private key so that toBundle, and with it the lazy bundle
         * field, can read it back.
         */
        fun create(bundle: OneLoginVerifyBuForKDPBuOnlyFlowBundle): OneLoginVerifyBuKDPBuOnlyFlowFragment = OneLoginVerifyBuKDPBuOnlyFlowFragment().apply {
            arguments = bundleOf(BUNDLE_ONE_LOGIN_VERIFY_BU_FLOW to bundle)
        }

        /**
         * Throws when arguments are null or the key is absent, so an instance not built through
         * create fails on its first access to bundle.
         */
        fun toBundle(bundle: Bundle?) = bundle?.getParcelable<OneLoginVerifyBuForKDPBuOnlyFlowBundle>(BUNDLE_ONE_LOGIN_VERIFY_BU_FLOW)
            ?: throw Exception("Missing argument")

        /**
         * Meant for a parent reading this fragment's result bundle; an absent key reads as false.
         */
        fun isFragmentResult(bundle: Bundle) = bundle.getBoolean(RESULT_VERIFY_BU_FLOW, false)
    }

    /**
     * Lazy, so arguments are read on first use by the view model factory or an observer, not at
     * construction.
     */
    private val bundle by lazy { toBundle(arguments) }

    /**
     * The view model receives the whole bundle and also its mobile check response as a separate
     * parameter.
     */
    val viewModel: OneLoginVerifyBuFlowKDPBuOnlyViewModel by viewModel {
        parametersOf(bundle, bundle.oneLoginMobileCheckResponse)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered in onCreate so the listener exists before the child BU login flow posts its
        // result; a missing flag is passed on as false.
        setFragmentResultListener("REQUEST_BU_LOGIN_SUCCESS") { _, bundle ->
            Timber.d("onFragmentResult: REQUEST_BU_LOGIN_SUCCESS")

            val isSuccess = bundle.getBoolean("RESULT_BU_LOGIN_SUCCESS", false)
            viewModel.updateResultFromBULoginFlow(isSuccess)
        }
        // The payload is ignored; any result under this key finishes the flow.
        setFragmentResultListener("REQUEST_BOUND_TO_ONE_LOGIN_FLOW") { _, _ ->
            Timber.d("onFragmentResult: REQUEST_BOUND_TO_ONE_LOGIN_FLOW")
            activityVM.gotoNextRoutine(OneLoginCommonFlowRoutineScope.VerifyBuKDPBUOnlyFlow.FinishFlow())
            sendFlowResult()
        }
    }

    override fun layout(): Int = R.layout.fragment_one_login_verify_bu_kdp_bu_only_flow

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val v = super.onCreateView(inflater, container, savedInstanceState)
        binding.vm = viewModel
        // The loading indicator takes its style from the activity view model's bundle.
        binding.loadingModel = OneAppLoadingDisplayModel(OneAppLoadingSize.size72x72, OneAppLoadingType.Light, activityVM.bundle.appStyle)
        return v
    }

    override fun observe() {
        super.observe()
        viewModel.routeToBULoginEvent.observe(viewLifecycleOwner) {
            Timber.d("routeToBULoginEvent")
            activityVM.gotoNextRoutine(OneLoginCommonFlowRoutineScope.BuLoginFlow.GoToBuLoginFLowPageForKDPBUOnly(
                bundle.verifyingBU, bundle.oneLoginMobileCheckResponse, bundle.tempCiamUserInfo.countryCode, bundle.tempCiamUserInfo.phone,
            ))
        }
        viewModel.finishFlowEvent.observe(viewLifecycleOwner) {
            activityVM.gotoNextRoutine(OneLoginCommonFlowRoutineScope.VerifyBuKDPBUOnlyFlow.FinishFlow())
            sendFlowResult()
        }
        // The event payload is destructured into user info and verified BU; if the host activity
        // is not a OneLoginActivity, nothing happens.
        viewModel.routeToBoundToOneLoginLogicFlow.observe(viewLifecycleOwner) { (tempCiamUserInfo, verifiedBU) ->
            (requireActivity() as? OneLoginActivity)?.let {
                OneLoginCommonFlowRoutine.goToOneLoginBoundToOneLoginFlow(it, OneLoginBoundToOneLoginFlowBundle(bundle.dialogStyle, tempCiamUserInfo, verifiedBU))
            }
        }
    }

    private fun sendFlowResult() {
        setFragmentResult(REQUEST_VERIFY_BU_FLOW, bundleOf(RESULT_VERIFY_BU_FLOW to true))
    }

    /**
     * Returns true on every back press, whatever the flow's state.
     */
    override fun onFragmentBackPressed(): Boolean = true
}
