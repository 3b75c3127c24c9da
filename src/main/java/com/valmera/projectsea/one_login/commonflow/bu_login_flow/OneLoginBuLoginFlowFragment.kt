/*
 * This fragment hands control to an SMS step right away and passes that step's outcome back to its
 * caller. Its arguments hold a OneLoginBuLoginFlowBundle under a fixed key, which toBundle reads
 * lazily. onCreate registers a result listener, then routes onward through the shared activity
 * view model. When a boolean arrives under REQUEST_BU_LOGIN_FLOW, the flow is finished through
 * that view model and the value is sent on under REQUEST_BU_LOGIN_SUCCESS.
 */
package com.valmera.projectsea.one_login.commonflow.bu_login_flow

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
import com.valmera.projectsea.one_login.R
import com.valmera.projectsea.one_login.base.BaseOneLoginFragment
import com.valmera.projectsea.one_login.commonflow.bu_login_flow.model.OneLoginBuLoginFlowBundle
import com.valmera.projectsea.one_login.commonflow.bu_login_flow.viewmodel.OneLoginBuLoginFlowViewModel
import com.valmera.projectsea.one_login.databinding.FragmentOneLoginBuLoginFlowBinding
import com.valmera.projectsea.one_login.routine.model.OneLoginCommonFlowRoutineScope
import org.koin.android.viewmodel.ext.android.viewModel
import timber.log.Timber

class OneLoginBuLoginFlowFragment: BaseOneLoginFragment<FragmentOneLoginBuLoginFlowBinding>() {
    private val viewModel: OneLoginBuLoginFlowViewModel by viewModel()
    /**
     * This is lazy so the arguments are read on first use, after create has set them. A fragment
     * built without the extra throws at that point.
     */
    private val bundle by lazy { toBundle(arguments) }

    override fun layout() = R.layout.fragment_one_login_bu_login_flow

    companion object {
        const val REQUEST_BU_LOGIN_SUCCESS = "REQUEST_BU_LOGIN_SUCCESS"
        const val RESULT_BU_LOGIN_SUCCESS = "RESULT_BU_LOGIN_SUCCESS"

        const val RESULT_K11_AKMERGE_DATA = "RESULT_K11_AKMERGE_DATA"
        fun create(bundle: OneLoginBuLoginFlowBundle): OneLoginBuLoginFlowFragment {
            return OneLoginBuLoginFlowFragment().apply {
                arguments = bundleOf(
                    "EXTRA_KEY_BU_LOGIN_FLOW" to bundle
                )
            }
        }

        /**
         * This uses the same extra key as create, so renaming the key in only one place breaks the
         * other. A null Bundle or a missing entry throws.
         */
        fun toBundle(bundle: Bundle?): OneLoginBuLoginFlowBundle {
            return bundle?.getParcelable<OneLoginBuLoginFlowBundle>("EXTRA_KEY_BU_LOGIN_FLOW")
                ?: throw Exception("Missing Argument")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The listener is registered before navigateToSmsPage, so a result posted by the next step
        // is not missed. A missing RESULT_BU_LOGIN_FLOW key reads as false.
        setFragmentResultListener("REQUEST_BU_LOGIN_FLOW") { _, result ->
            Timber.d("onFragmentResult: OneLoginBuLoginFlowFragment")
            activityVM.gotoNextRoutine(
                routineScope = OneLoginCommonFlowRoutineScope.BuLoginFlow.FinishFlow()
            )
            // The outcome is sent on under this fragment's own keys, so the caller needs no
            // knowledge of the inner request key.
            setFragmentResult(
                REQUEST_BU_LOGIN_SUCCESS,
                bundleOf(
                    RESULT_BU_LOGIN_SUCCESS to result.getBoolean("RESULT_BU_LOGIN_FLOW")
                )
            )
        }

        // This runs on every onCreate, including recreation, so the SMS routine is requested again
        // then.
        navigateToSmsPage()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        binding.vm = viewModel
        // The spinner style follows the app style held in the activity view model's bundle.
        binding.loadingModel = OneAppLoadingDisplayModel(
            size = OneAppLoadingSize.size72x72,
            type = OneAppLoadingType.Light,
            style = activityVM.bundle.appStyle
        )
        return view
    }

    private fun navigateToSmsPage() {
        activityVM.gotoNextRoutine(
            routineScope = OneLoginCommonFlowRoutineScope.BuLoginFlow.GoToSMSPage(
                authItem = bundle.authItem
            )
        )
    }
}
