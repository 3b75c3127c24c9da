/*
 * Shows a password screen for logging in or binding with a KDP account. The fragment reads a
 * parceled bundle from its arguments and builds a Koin-injected view model from it. It binds theme
 * models and localized texts into a data-binding layout. The verify button passes the typed
 * password to viewModel.login, and observers on the view model's live data then move the flow on
 * through activityVM.gotoNextRoutine (success, bound dialog, failure, back). A reconsent activity
 * result ends the flow and publishes a fragment result, so instances must be built through
 * create() before any lazy member is read.
 */
package com.valmera.projectsea.one_login.commonflow.kdp_password_flow

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarThemeModel
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.hideKeyboard
import com.valmera.projectsea.base.utils.onSingleClick
import com.valmera.projectsea.base.utils.resolve
import com.valmera.projectsea.one_login.R
import com.valmera.projectsea.one_login.base.BaseOneLoginFragment
import com.valmera.projectsea.one_login.commonflow.bound_to_one_login_logic_flow.model.OneLoginBoundOneLoginBU
import com.valmera.projectsea.one_login.commonflow.kdp_password_flow.model.OneLoginKDPWithPassWordBackAction
import com.valmera.projectsea.one_login.commonflow.kdp_password_flow.model.OneLoginLoginKDPWithPasswordBundle
import com.valmera.projectsea.one_login.commonflow.kdp_password_flow.model.OneLoginLoginKDPWithPasswordTheme
import com.valmera.projectsea.one_login.databinding.FragmentOneLoginLoginKdpWithPasswordBinding
import com.valmera.projectsea.one_login.manager.OneLoginReconsentManager
import com.valmera.projectsea.one_login.model.OneLoginRegistrationFirebaseFlowType
import com.valmera.projectsea.one_login.routine.model.OneLoginCommonFlowRoutineScope
import com.valmera.projectsea.one_login.ui.theme.ForgotPasswordButtonThemeModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class OneLoginLoginKDPWithPasswordFragment :
    BaseOneLoginFragment<FragmentOneLoginLoginKdpWithPasswordBinding>() {

    override fun layout(): Int {
        return R.layout.fragment_one_login_login_kdp_with_password
    }

    /**
     * Read lazily under the same key that create() writes. The first access throws if the
     * arguments were never set or hold another type, and viewModel, the screen names and back
     * handling all read this value.
     */
    private val bundle: OneLoginLoginKDPWithPasswordBundle by lazy {
        arguments?.get("BUNDLE_ONE_LOGIN_LOGIN_KDP_WITH_PASSWORD") as? OneLoginLoginKDPWithPasswordBundle
            ?: throw Exception("Argument is missing")
    }

    /**
     * Koin receives the bundle, its targetBU and screenName as parameters, so resolving the view
     * model also forces bundle and screenName to be evaluated.
     */
    val viewModel: OneLoginLoginKDPWithPasswordViewModel by viewModel {
        parametersOf(bundle, bundle.targetBU, screenName)
    }

    /**
     * The collapse back icon is set only when bundle.canBack is true; otherwise iconCollapseRes
     * stays null.
     */
    val actionbarThemeModel by lazy {
        OneAppTextBtnActionBarThemeModel(
            iconRes = R.color.common_white_100,
            iconCollapseRes = if (bundle.canBack) AssetFile.Image("K11oneapp_gen_back") else null,
            iconRightRes = AssetFile.Image("K11oneapp_gen_kdp_tab")
        )
    }

    /**
     * The analytics name comes from the uppercased BU prefix and the flow type. For example,
     * prefix "abc" in a REGISTER flow gives "ABC-One-Reg-KDP-Bind-Password", while any other flow
     * type gives the Migration variant.
     */
    override val screenName: String get() {
        val prefix = bundle.targetBU.appPatchKeyPrefix.uppercase()
        return if (bundle.firebaseFlowType == OneLoginRegistrationFirebaseFlowType.REGISTER) "$prefix-One-Reg-KDP-Bind-Password"
        else "$prefix-One-Migration-KDP-Bind-Password"
    }

    /**
     * Makes the same prefix and flow-type choice as screenName, but without the page-specific
     * suffix.
     */
    override val screenCategoryPageId: String get() {
        val prefix = bundle.targetBU.appPatchKeyPrefix.uppercase()
        return if (bundle.firebaseFlowType == OneLoginRegistrationFirebaseFlowType.REGISTER) "$prefix-One-Reg"
        else "$prefix-One-Migration"
    }

    override val screenLocation: String get() {
        return this.loggingScreenLocation
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // launchWhenResumed suspends the block while the fragment is not resumed. Once resumed,
        // the block waits a further 500 ms and then opens the keyboard on the password field.
        lifecycleScope.launchWhenResumed {
            delay(500)
            binding.edtPassword.showKeyBoard()
        }
    }

    override fun onDestroyView() {
        // The keyboard is hidden before super.onDestroyView runs, so the binding is used before
        // the base teardown.
        binding.edtPassword.hideKeyBoard(requireActivity())
        super.onDestroyView()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The base class creates the binding in this call, so the binding can only be filled after
        // super returns.
        val root = super.onCreateView(inflater, container, savedInstanceState)
        binding.apply {
            oneLoginLoginKDPWithPasswordTheme = OneLoginLoginKDPWithPasswordTheme.getOneLoginLoginKDPWithPasswordTheme()
            vm = viewModel
            forgotPasswordThemeModel = ForgotPasswordButtonThemeModel.getThemeModel(AppStyle.KDP)
            actionbarThemeModel = this@OneLoginLoginKDPWithPasswordFragment.actionbarThemeModel
        }
        return root
    }

    /**
     * Sets fixed contentDescription tags and looks up localized texts by key for the title,
     * description and both forgot-password labels. afterView calls it.
     */
    fun bindTexts(binding: FragmentOneLoginLoginKdpWithPasswordBinding) {
        binding.apply {
            tvLoginPasswordTitle.contentDescription = "text_kdpBindPw_title"
            tvLoginPasswordDesc.contentDescription = "text_kdpBindPw_desc"
            btnForgotPassword.tvLoginPasswordForgotPassword.contentDescription = "button_kdpBindPw_forgotPassword"
            btnForgotPassword.tvResetPasswordNow.contentDescription = "button_password_resetPasswordNow"
            btnLoginPasswordVerify.contentDescription = "button_kdpBindPw_verify"

            tvLoginPasswordTitle.text = getAppString("v5_gen_one_reg_kdp_bind_password_title")
            tvLoginPasswordDesc.text = getAppString("v5_gen_one_reg_kdp_bind_password_desc")
            btnForgotPassword.tvLoginPasswordForgotPassword.text =
                getAppString("v5_gen_one_reg_kdp_bind_password_forgot_password_button")
            btnForgotPassword.tvResetPasswordNow.text =
                getAppString("v5_gen_one_reg_kdp_bind_password_reset_password")
        }
    }

    override fun afterView() {
        super.afterView()

        binding.apply {
            // Hides the keyboard, then passes the raw field text, which may be empty, to
            // viewModel.login. The outcome comes back through the live data observed in observe().
            btnLoginPasswordVerify.setListener(object : OneAppButtonDisplayModel.OneAppButtonClickListener {
                override fun onButtonClick() {
                    requireContext().hideKeyboard(binding.edtPassword)
                    viewModel.login(binding.edtPassword.text.toString())
                }
            })

            // Shared by both forgot-password click targets. After hiding the keyboard it waits 150
            // ms before routing to the forgot-password step.
            val onForgotPasswordClick = {
                requireContext().hideKeyboard(binding.edtPassword)
                lifecycleScope.launch {
                    delay(150)
                    activityVM.gotoNextRoutine(OneLoginCommonFlowRoutineScope.KDPPasswordLogin.BtnClickForgotPassword())
                }
            }

            btnForgotPassword.tvLoginPasswordForgotPassword.onSingleClick {
                onForgotPasswordClick()
            }
            btnForgotPassword.cResetPasswordNowBtn.onSingleClick {
                onForgotPasswordClick()
            }

            bindTexts(this)
        }


    }

    override fun observe() {
        super.observe()
        with(viewModel) {
            // Errors are handled by the KDP-styled resolver with an empty callback.
            errorLiveData.observe(
                viewLifecycleOwner,
                this@OneLoginLoginKDPWithPasswordFragment.resolve(AppStyle.KDP) {}
            )
            onClickIconLeftEvent.observe(viewLifecycleOwner, {
                onFragmentBackPressed()
            })
            // When bundle.boundToOneLoginPopup is set, the first element of the success pair goes
            // to the bound-account dialog routine. Otherwise the second element, read back from
            // the live data value and null if unset, goes to LoginSuccess.
            isSuccessLiveData.observe(viewLifecycleOwner, {
                if (bundle.boundToOneLoginPopup) activityVM.gotoNextRoutine(
                    OneLoginCommonFlowRoutineScope.KDPPasswordLogin.ShowBoundToOneLoginDialog(
                        OneLoginBoundOneLoginBU.KDP, it.first
                    )
                )
                else activityVM.gotoNextRoutine(
                    OneLoginCommonFlowRoutineScope.KDPPasswordLogin.LoginSuccess(
                        viewModel.isSuccessLiveData.value?.second
                    )
                )
            })
            // Shows the posted message in a single-button dialog; it!! throws if null is posted.
            // Dismissing the dialog routes to LoginFail.
            showPasswordRateLimitLockErrorLiveData.observe(viewLifecycleOwner) {
                dialogManager()?.showSingleButtonDialog(
                    style = AppStyle.KDP,
                    title = getAppString("v4_general_popup_default_title"),
                    message = it!!,
                    buttonText = getAppString("v4_general_popup_default_dismiss_button")
                ) {
                    activityVM.gotoNextRoutine(OneLoginCommonFlowRoutineScope.KDPPasswordLogin.LoginFail())
                }
            }
        }
    }

    /**
     * Returns true on every branch, so the back press is always consumed. BackBlocked and
     * unmatched actions do nothing more, while the other two actions route to their matching
     * routine.
     */
    override fun onFragmentBackPressed(): Boolean {
        return when (bundle.backAction) {
            is OneLoginKDPWithPassWordBackAction.BackBlocked -> true
            is OneLoginKDPWithPassWordBackAction.BackToEntryPoint -> {
                activityVM.gotoNextRoutine(OneLoginCommonFlowRoutineScope.KDPPasswordLogin.BackToEntryPoint())
                true
            }

            is OneLoginKDPWithPassWordBackAction.BackToPreviousPage -> {
                activityVM.gotoNextRoutine(OneLoginCommonFlowRoutineScope.KDPPasswordLogin.BackToPreviousPage())
                true
            }
            else -> true
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the reconsent request code is handled; results for any other request code pass
        // through without effect.
        when (requestCode) {
            // Request code of the reconsent screen
            OneLoginReconsentManager.RC_KDP_PASSWORD_LOGIN_SUCCESS_RECONSENT -> {
                onReconsentFinished()
            }
        }
    }

    /**
     * Clears the view model's loading flag, routes to ReconsentFinish, then sets a fragment
     * result. The bound-BU entry holds whatever isSuccessLiveData currently contains, which may be
     * null.
     */
    fun onReconsentFinished() {
        viewModel._onLoadingLiveData.value = false
        activityVM.gotoNextRoutine(OneLoginCommonFlowRoutineScope.KDPPasswordLogin.ReconsentFinish())
        setFragmentResult(
            REQUEST_KDP_PASSWORD_KEY,
            bundleOf(
                RESULT_KDP_PASSWORD_KEY to true,
                RESULT_KDP_PASSWORD_BOUND_ONE_LOGIN_BU to viewModel.isSuccessLiveData.value,
            )
        )
    }

    companion object {
        /**
         * The factory stores the bundle under the key that the lazy bundle property reads.
         */
        fun create(bundle: OneLoginLoginKDPWithPasswordBundle): OneLoginLoginKDPWithPasswordFragment {
            return OneLoginLoginKDPWithPasswordFragment().apply {
                arguments = bundleOf("BUNDLE_ONE_LOGIN_LOGIN_KDP_WITH_PASSWORD" to bundle)
            }
        }

        const val REQUEST_KDP_PASSWORD_KEY = "REQUEST_KDP_PASSWORD_KEY"
        const val RESULT_KDP_PASSWORD_KEY = "RESULT_KDP_PASSWORD_KEY"
        const val RESULT_KDP_PASSWORD_BOUND_ONE_LOGIN_BU =
            "RESULT_KDP_PASSWORD_BOUND_ONE_LOGIN_BU"

        /**
         * Returns true only when RESULT_KDP_PASSWORD_KEY is present and true. A missing key yields
         * false, so any other bundle reads as not this fragment's result.
         */
        fun isFragmentResult(bundle: Bundle): Boolean {
            return bundle.getBoolean(
                RESULT_KDP_PASSWORD_KEY,
                false
            )
        }
    }


}
