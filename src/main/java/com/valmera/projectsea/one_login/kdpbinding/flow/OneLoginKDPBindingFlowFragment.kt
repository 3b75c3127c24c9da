/*
 * Hosts one step of the KDP binding flow: it reads its OneLoginKDPBindingFlowBundle from the
 * fragment arguments and passes it to a Koin-provided view model. Each navigation event from that
 * view model becomes a routine handed to the shared kdpBindingActivityVM.gotoNextRoutine. It
 * listens for the password fragment's result and passes the bound BU list back into the view
 * model. Common errors are shown in a single-button dialog. The fragment must be built through
 * create, because toBundle throws when the argument is absent.
 */
package com.valmera.projectsea.one_login.kdpbinding.flow

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import com.valmera.projectsea.base.appflow.onelogin.ciam.OneLoginCIAMAction
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingSize
import com.valmera.projectsea.base.ui.loading.OneAppLoadingType
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.one_login.R
import com.valmera.projectsea.one_login.base.BaseOneLoginKDPBindingFragment
import com.valmera.projectsea.one_login.commonflow.bound_to_one_login_logic_flow.model.OneLoginBoundOneLoginBU
import com.valmera.projectsea.one_login.commonflow.kdp_password_flow.OneLoginLoginKDPWithPasswordFragment
import com.valmera.projectsea.one_login.databinding.FragmentOneLoginKdpBindingFlowBinding
import com.valmera.projectsea.one_login.kdpbinding.flow.model.OneLoginKDPBindingFlowBundle
import com.valmera.projectsea.one_login.routine.model.OneLoginKDPBindingRoutineScope
import kotlinx.coroutines.launch
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import org.koin.java.KoinJavaComponent
import timber.log.Timber

class OneLoginKDPBindingFlowFragment :
    BaseOneLoginKDPBindingFragment<FragmentOneLoginKdpBindingFlowBinding>() {

    /**
     * Lazy, so the arguments are read on first use rather than at construction; a fragment built
     * without create fails here with an exception.
     */
    private val bundle: OneLoginKDPBindingFlowBundle by lazy {
        toBundle(arguments)
    }

    /**
     * The parsed bundle is the view model's creation parameter, so the first access to viewModel
     * also forces the bundle to be parsed.
     */
    val viewModel: OneLoginKDPBindingFlowViewModel by viewModel {
        parametersOf(bundle)
    }

    private val ciamAction: OneLoginCIAMAction by KoinJavaComponent.inject(OneLoginCIAMAction::class.java)

    override fun layout(): Int = R.layout.fragment_one_login_kdp_binding_flow

    override fun afterView() {
        super.afterView()
        // Hands the target BU to the shared activity view model once the view exists, so later
        // routines in the flow can see it.
        kdpBindingActivityVM.updateTargetBU(bundle.endPoint.targetBU)
    }

    override fun observe() {
        super.observe()
        viewModel.apply {
            // Every observer uses viewLifecycleOwner, so it is tied to the view's lifetime rather
            // than the fragment's and is removed when the view is destroyed.
            gotoOneLoginRegistrationFlow.observe(viewLifecycleOwner) {
                kdpBindingActivityVM.gotoNextRoutine(
                    OneLoginKDPBindingRoutineScope.KDPBindingFlow.RouteToOneLoginRegistrationFlow()
                )
            }
            gotoOneLoginStatusPage.observe(viewLifecycleOwner) {
                // The label on this selects the fragment's own bundle rather than any member with
                // the same name on the apply receiver.
                kdpBindingActivityVM.gotoNextRoutine(
                    OneLoginKDPBindingRoutineScope.KDPBindingFlow.RouteToOneLoginStatusPage(
                        this@OneLoginKDPBindingFlowFragment.bundle.endPoint.targetBU
                    )
                )
            }
            finishFlowEvent.observe(viewLifecycleOwner) {
                kdpBindingActivityVM.gotoNextRoutine(
                    OneLoginKDPBindingRoutineScope.KDPBindingFlow.FinishFlow()
                )
            }
            // Loading is hidden first so the spinner does not stay under the dialog; dismissing
            // the dialog reports back through onClickOKPopupErrorCommonError.
            popupErrorCommonError.observe(viewLifecycleOwner) { message ->
                viewModel.hideLoading()
                dialogManager()?.showSingleButtonDialog(
                    appStyle = kdpBindingActivityVM.bundle.appStyle,
                    message = message,
                    buttonText = getAppString("v4_general_popup_default_dismiss_button")
                ) {
                    viewModel.onClickOKPopupErrorCommonError()
                }
            }

            gotoCIAMLoginFlow.observe(viewLifecycleOwner) {
                kdpBindingActivityVM.gotoNextRoutine(
                    OneLoginKDPBindingRoutineScope.KDPBindingFlow.RouteToCIAMLoginFlow(it)
                )
            }

            gotoOneLoginMigrationFlow.observe(viewLifecycleOwner) {
                kdpBindingActivityVM.gotoNextRoutine(
                    OneLoginKDPBindingRoutineScope.KDPBindingFlow.RouteToOneLoginMigrationFlow(it)
                )
            }
            gotoLoginWithKdpFlow.observe(viewLifecycleOwner) {
                kdpBindingActivityVM.gotoNextRoutine(
                    OneLoginKDPBindingRoutineScope.KDPBindingFlow.RouteToLoginWithKdpFlow(it)
                )
            }
            gotoBoundToOneLoginLogicFlow.observe(viewLifecycleOwner) {
                kdpBindingActivityVM.gotoNextRoutine(
                    OneLoginKDPBindingRoutineScope.KDPBindingFlow.RouteToBoundToOneLoginLogicFlow(it)
                )
            }
            // Stores the latest mobile-check response on the activity view model, where other
            // steps of the flow can read it.
            updateInFlowCacheResponseMobileCheck.observe(viewLifecycleOwner) {
                kdpBindingActivityVM.responseOneLoginMobileCheck = it
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate, before the password fragment can deliver a result; this key must
        // match the one that fragment sets its result under.
        setFragmentResultListener(
            "REQUEST_KDP_PASSWORD_KEY"
        ) { _, bundle ->
            Timber.d("onFragmentResult: OneLoginKDPBindingFlowFragment")
            // Results that the password fragment does not recognise as its own are ignored.
            if (OneLoginLoginKDPWithPasswordFragment.isFragmentResult(bundle)) {
                // The value is cast to List<*> and filtered by element type, so elements of other
                // types are dropped. A missing key, a wrong type or any exception all give an
                // empty list, which is still passed to backFromOneLoginMigrationFlow.
                val listBoundOneLoginBU = try {
                    (bundle.getSerializable(
                        "RESULT_KDP_PASSWORD_BOUND_ONE_LOGIN_BU"
                    ) as? List<*>)?.filterIsInstance<OneLoginBoundOneLoginBU>() ?: emptyList()
                } catch (e: Exception) {
                    emptyList()
                }
                Timber.d("listBoundOneLoginBU: ${listBoundOneLoginBU.size}")
                viewModel.backFromOneLoginMigrationFlow(listBoundOneLoginBU)
            }
        }
        // Preloads CIAM resources in a coroutine on the fragment's lifecycle scope; nothing is
        // loaded when requireSafeActivity returns null.
        lifecycleScope.launch {
            requireSafeActivity()?.let {
                ciamAction.preloadResource(it)
            }
        }
    }

    /**
     * Returns true for every back press.
     */
    override fun onFragmentBackPressed(): Boolean {
        return true
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val rootView =
            super.onCreateView(inflater, container, savedInstanceState)
        // The layout is bound to the view model and to a 72x72 light loading model that follows
        // the activity's app style.
        binding.vm = viewModel
        binding.loadingModel =
            OneAppLoadingDisplayModel(
                OneAppLoadingSize.size72x72, OneAppLoadingType.Light, activityVM.bundle.appStyle
            )
        return rootView
    }

    companion object {
        /**
         * create and toBundle share the key BUNDLE_ONE_LOGIN_KDP_BINDING_FLOW; changing one
         * without the other makes toBundle throw.
         */
        fun create(bundle: OneLoginKDPBindingFlowBundle) =
            OneLoginKDPBindingFlowFragment().apply {
                arguments = bundleOf(
                    "BUNDLE_ONE_LOGIN_KDP_BINDING_FLOW" to bundle
                )
            }

        /**
         * Returns the parcelable flow bundle, or throws a plain Exception when the arguments are
         * null or lack the key.
         */
        fun toBundle(bundle: Bundle?): OneLoginKDPBindingFlowBundle {
            return bundle?.getParcelable(
                "BUNDLE_ONE_LOGIN_KDP_BINDING_FLOW"
            ) ?: throw Exception("Missing argument")
        }
    }
}
