/*
 * Runs one step of the bound-account flow. It reads its argument bundle and builds a view model
 * from it plus the current priority list. The view model then either finishes at once or asks for
 * the verify dialog. Both paths end the same way: the activity view model moves to the next
 * routine, then a true result is posted under REQUEST_BOUND_TO_ONE_LOGIN_FLOW for the parent to
 * read with isFragmentResult. The dialog's answer comes back through a result listener set up in
 * onCreate.
 */
package com.valmera.projectsea.one_login.commonflow.bound_to_one_login_logic_flow

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingSize
import com.valmera.projectsea.base.ui.loading.OneAppLoadingType
import com.valmera.projectsea.one_login.OneLoginActivity
import com.valmera.projectsea.one_login.R
import com.valmera.projectsea.one_login.base.BaseOneLoginFragment
import com.valmera.projectsea.one_login.commonflow.bound_to_one_login_logic_flow.model.OneLoginBoundToOneLoginFlowBundle
import com.valmera.projectsea.one_login.databinding.FragmentOneLoginBoundToOneLoginFlowBinding
import com.valmera.projectsea.one_login.manager.OneLoginCommonLogicManager
import com.valmera.projectsea.one_login.register.verify_bu_with_kdp.OneLoginRegisterVerifyBUWithKDPDialogFragment
import com.valmera.projectsea.one_login.routine.OneLoginRegisterRoutine
import com.valmera.projectsea.one_login.routine.model.OneLoginCommonFlowRoutineScope
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import timber.log.Timber

class OneLoginBoundToOneLoginFlowFragment :
        BaseOneLoginFragment<FragmentOneLoginBoundToOneLoginFlowBinding>() {

    companion object {
        private const val BUNDLE_ONE_LOGIN_BOUND_TO_ONE_LOGIN_FLOW =
                "BUNDLE_ONE_LOGIN_BOUND_TO_ONE_LOGIN_FLOW"
        const val REQUEST_BOUND_TO_ONE_LOGIN_FLOW = "REQUEST_BOUND_TO_ONE_LOGIN_FLOW"
        const val RESULT_BOUND_TO_ONE_LOGIN_FLOW = "RESULT_BOUND_TO_ONE_LOGIN_FLOW"

        /**
         * Stores the parcelable under the private key that toBundle reads back; a fragment built
         * without create has no such argument.
         */
        fun create(
                bundle: OneLoginBoundToOneLoginFlowBundle
        ) = OneLoginBoundToOneLoginFlowFragment().apply {
            arguments = bundleOf(BUNDLE_ONE_LOGIN_BOUND_TO_ONE_LOGIN_FLOW to bundle)
        }

        /**
         * Reads the flag written by sendFragmentResult; a bundle without the key gives false.
         */
        fun isFragmentResult(
                bundle: Bundle
        ) = bundle.getBoolean(RESULT_BOUND_TO_ONE_LOGIN_FLOW, false)

        /**
         * Throws when arguments are null or hold nothing under the key, so a missing argument
         * fails when bundle is first read, not when the fragment is made.
         */
        fun toBundle(
                bundle: Bundle?
        ): OneLoginBoundToOneLoginFlowBundle = bundle?.getParcelable(BUNDLE_ONE_LOGIN_BOUND_TO_ONE_LOGIN_FLOW)
                ?: throw Exception("Missing argument")
    }

    private val bundle: OneLoginBoundToOneLoginFlowBundle by lazy {
        toBundle(arguments)
    }

    /**
     * The factory is the first reader of the lazy bundle, so the argument check runs when the view
     * model is built; the priority list is also fetched at that moment.
     */
    private val viewModel: OneLoginBoundToOneLoginFlowViewModel by viewModel {
        parametersOf(bundle, OneLoginCommonLogicManager.getOneLoginPriorityList())
    }

    override fun layout(): Int {
        return R.layout.fragment_one_login_bound_to_one_login_flow
    }

    override fun afterView() {
        super.afterView()
        // init emits one of the two events handled in observe, which picks the path the rest of
        // the flow takes.
        viewModel.init()
    }

    override fun observe() {
        super.observe()
        viewModel.finishFlowEvent.observe(viewLifecycleOwner) {
            // The routine step comes before the result is posted, on this path and on the dialog
            // path alike.
            activityVM.gotoNextRoutine(OneLoginCommonFlowRoutineScope.BoundToOneLoginFlow.FinishFlow())
            sendFragmentResult()
        }
        viewModel.routeToOneLoginPopup.observe(viewLifecycleOwner) {
            (requireActivity() as? OneLoginActivity)?.let { activity ->
                OneLoginRegisterRoutine.gotoRegisterVerifyBUWithKDPDialog(activity, it)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Any result from the verify dialog, whatever its content, ends the flow with
        // FinishFlowFromDialog instead of FinishFlow.
        setFragmentResultListener(
                OneLoginRegisterVerifyBUWithKDPDialogFragment.REQUEST_REGISTER_VERIFY_BU_WITH_KDP_DIALOG
        ) { _, _ ->
            Timber.d("onFragmentResult: Bound to One Login")
            activityVM.gotoNextRoutine(OneLoginCommonFlowRoutineScope.BoundToOneLoginFlow.FinishFlowFromDialog())
            sendFragmentResult()
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(
                inflater,
                container,
                savedInstanceState
        )
        binding.vm = viewModel
        // The loading view's style follows the app style held in the activity view model's bundle.
        binding.loadingModel = OneAppLoadingDisplayModel(
                OneAppLoadingSize.size72x72,
                OneAppLoadingType.Light,
                activityVM.bundle.appStyle
        )
        return view
    }

    override fun onFragmentBackPressed(): Boolean {
        return true
    }

    private fun sendFragmentResult() {
        Timber.d("setFragmentResult: Bound to One Login")
        setFragmentResult(
                REQUEST_BOUND_TO_ONE_LOGIN_FLOW,
                bundleOf(RESULT_BOUND_TO_ONE_LOGIN_FLOW to true)
        )
    }
}
