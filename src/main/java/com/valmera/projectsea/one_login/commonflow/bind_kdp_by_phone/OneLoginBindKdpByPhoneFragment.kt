/*
 * Binds a KDP account by phone inside the one-login flow. It reads its bundle from the fragment
 * arguments, builds a view model from the target BU and the screen name, and reacts to that view
 * model's LiveData. A success value sends the activity view model either to the bound-to-one-login
 * dialog or to login success. An error value shows a single-button dialog whose dismissal runs the
 * same back handling as the back button. When the reconsent result arrives, the fragment hides
 * loading, advances the routine and posts a fragment result that carries the bound BU list.
 */
package com.valmera.projectsea.one_login.commonflow.bind_kdp_by_phone

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingSize
import com.valmera.projectsea.base.ui.loading.OneAppLoadingType
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.one_login.OneLoginActivity
import com.valmera.projectsea.one_login.R
import com.valmera.projectsea.one_login.base.BaseOneLoginFragment
import com.valmera.projectsea.one_login.commonflow.bound_to_one_login_logic_flow.model.OneLoginBoundOneLoginBU
import com.valmera.projectsea.one_login.commonflow.kdp_password_flow.model.OneLoginKDPWithPassWordBackAction
import com.valmera.projectsea.one_login.commonflow.kdp_password_flow.model.OneLoginLoginKDPWithPasswordBundle
import com.valmera.projectsea.one_login.databinding.FragmentOneLoginBindKdpByPhoneBinding
import com.valmera.projectsea.one_login.manager.OneLoginReconsentManager
import com.valmera.projectsea.one_login.model.OneLoginRegistrationFirebaseFlowType
import com.valmera.projectsea.one_login.routine.OneLoginRegisterRoutine
import com.valmera.projectsea.one_login.routine.model.OneLoginCommonFlowRoutineScope
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class OneLoginBindKdpByPhoneFragment : BaseOneLoginFragment<FragmentOneLoginBindKdpByPhoneBinding>() {
    /**
     * The argument is read lazily on first access (from screenName, viewModel or observe). A
     * fragment built without create therefore fails there with "Argument is missing", not when it
     * is constructed.
     */
    private val bundle: OneLoginLoginKDPWithPasswordBundle by lazy {
        arguments?.get("BUNDLE_ONE_LOGIN_BIND_KDP_BY_PHONE") as? OneLoginLoginKDPWithPasswordBundle
            ?: throw Exception("Argument is missing")
    }

    /**
     * Koin passes targetBU and screenName as parameters, and screenName itself reads bundle, so
     * creating the view model needs the arguments in place.
     */
    private val viewModel: OneLoginBindKdpByPhoneViewModel by viewModel { parametersOf(bundle.targetBU, screenName) }

    override fun layout(): Int {
        return R.layout.fragment_one_login_bind_kdp_by_phone
    }

    /**
     * The name is the uppercased appPatchKeyPrefix plus a suffix chosen by flow type. For example,
     * prefix "ab" with REGISTER gives "AB-One-Reg-KDP-Bind", and any other flow type gives
     * "AB-One-Migration-KDP-Bind".
     */
    override val screenName: String get() {
        return if (bundle.firebaseFlowType == OneLoginRegistrationFirebaseFlowType.REGISTER) {
            "${bundle.targetBU.appPatchKeyPrefix.uppercase()}-One-Reg-KDP-Bind"
        } else "${bundle.targetBU.appPatchKeyPrefix.uppercase()}-One-Migration-KDP-Bind"
    }

    /**
     * The same split without the "-KDP-Bind" suffix, for example "AB-One-Reg" or
     * "AB-One-Migration".
     */
    override val screenCategoryPageId: String get() {
        return if (bundle.firebaseFlowType == OneLoginRegistrationFirebaseFlowType.REGISTER) {
            "${bundle.targetBU.appPatchKeyPrefix.uppercase()}-One-Reg"
        } else "${bundle.targetBU.appPatchKeyPrefix.uppercase()}-One-Migration"
    }

    override val screenLocation: String get() {
        return loggingScreenLocation
    }

    override fun observe() {
        super.observe()
        // The success value is a pair: first is the bound BU list used by the dialog route, and
        // second is passed to LoginSuccess. Which route runs depends only on
        // bundle.boundToOneLoginPopup.
        viewModel.isSuccessLiveData.observe(viewLifecycleOwner) {
            if (bundle.boundToOneLoginPopup) {
                activityVM.gotoNextRoutine(
                    OneLoginCommonFlowRoutineScope.KDPPasswordLogin.ShowBoundToOneLoginDialog(
                        OneLoginBoundOneLoginBU.KDP,
                        it.first
                    )
                )
            } else {
                activityVM.gotoNextRoutine(OneLoginCommonFlowRoutineScope.KDPPasswordLogin.LoginSuccess(it.second))
            }
        }
        // Dismissing the error dialog calls handleBackAction, so an error leaves the screen the
        // same way the back button does.
        viewModel.errorMessageLiveData.observe(viewLifecycleOwner) {
            dialogManager()?.showSingleButtonDialog(
                appStyle = activityVM.bundle.appStyle,
                title = getAppString("v4_general_popup_default_title"),
                message = it,
                buttonText = getAppString("v4_general_popup_default_dismiss_button")
            ) {
                handleBackAction()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)

        // Data binding reads vm and loadingModel, so these must be set after super.onCreateView
        // has created binding.
        binding.vm = viewModel
        binding.loadingModel = OneAppLoadingDisplayModel(
            OneAppLoadingSize.size72x72,
            OneAppLoadingType.Light,
            activityVM.bundle.appStyle
        )

        return view
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the reconsent request code is handled; any other code does nothing beyond the super
        // call.
        when (requestCode) {
            // Result of the reconsent screen
            OneLoginReconsentManager.RC_KDP_PASSWORD_LOGIN_SUCCESS_RECONSENT -> {
                onReconsentFinished()
            }
        }
    }

    override fun onFragmentBackPressed(): Boolean {
        // While loading is true, back is consumed with no effect. Every path returns true, so the
        // host never handles back for this screen.
        if (viewModel.loading.value == true) return true
        handleBackAction()
        return true
    }

    private fun handleBackAction() {
        // BackBlocked goes to register success only when the host activity is a OneLoginActivity;
        // otherwise nothing happens.
        when (bundle.backAction) {
            is OneLoginKDPWithPassWordBackAction.BackToEntryPoint -> activityVM.gotoNextRoutine(OneLoginCommonFlowRoutineScope.KDPPasswordLogin.BackToEntryPoint())
            is OneLoginKDPWithPassWordBackAction.BackToPreviousPage -> activityVM.gotoNextRoutine(OneLoginCommonFlowRoutineScope.KDPPasswordLogin.BackToPreviousPage())
            is OneLoginKDPWithPassWordBackAction.BackBlocked -> {
                (requireActivity() as? OneLoginActivity)?.let { activity ->
                    OneLoginRegisterRoutine.goToRegisterSuccess(activity)
                }
            }
        }
    }

    fun onReconsentFinished() {
        viewModel.hideLoading()
        activityVM.gotoNextRoutine(OneLoginCommonFlowRoutineScope.KDPPasswordLogin.ReconsentFinish())
        // If no success value was ever posted, the list falls back to empty. It is copied into an
        // ArrayList before being placed in the result Bundle.
        val successBUList = viewModel.isSuccessLiveData.value?.first ?: emptyList()
        // The result is posted under "REQUEST_KDP_PASSWORD_KEY" with a true flag plus the bound BU
        // list, for whatever listener registered that key.
        setFragmentResult(
            targetFragmentRequestKey = "REQUEST_KDP_PASSWORD_KEY",
            bundle = bundleOf(
                "RESULT_KDP_PASSWORD_KEY" to true,
                "RESULT_KDP_PASSWORD_BOUND_ONE_LOGIN_BU" to ArrayList(successBUList),
            )
        )
    }

    companion object {
        fun create(bundle: OneLoginLoginKDPWithPasswordBundle): OneLoginBindKdpByPhoneFragment {
            return OneLoginBindKdpByPhoneFragment().apply {
                // This stores the bundle under the same key that the lazy bundle property reads.
                arguments = bundleOf("BUNDLE_ONE_LOGIN_BIND_KDP_BY_PHONE" to bundle)
            }
        }
    }

}
