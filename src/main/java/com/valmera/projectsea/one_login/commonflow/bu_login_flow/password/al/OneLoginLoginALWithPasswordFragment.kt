/*
 * Runs the password step of the AL login flow. It reads an SMS-flow bundle from the fragment
 * arguments, builds the view model from that bundle and the screen name, and binds theme models,
 * the view model and localized texts to the layout. User actions either call the view model, as
 * verify does, or pass a routine scope to activityVM.gotoNextRoutine, as forgot password and back
 * do. The LiveData observers in observe() turn login success, re-auth success, errors and
 * rate-limit lockout into further routines or dialogs.
 */
package com.valmera.projectsea.one_login.commonflow.bu_login_flow.password.al

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.valmera.projectsea.base.bundle.reconsent.OneAppReconsentEntryPointTimestamp
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonStatus
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.hideKeyboard
import com.valmera.projectsea.base.utils.onSingleClick
import com.valmera.projectsea.base.utils.resolve
import com.valmera.projectsea.one_login.R
import com.valmera.projectsea.one_login.base.BaseOneLoginFragment
import com.valmera.projectsea.one_login.commonflow.bu_login_flow.password.al.model.OneLoginLoginALWithPasswordTheme
import com.valmera.projectsea.one_login.commonflow.bu_login_flow.password.al.viewmodel.OneLoginLoginALWithPasswordViewModel
import com.valmera.projectsea.one_login.commonflow.bu_login_flow.resetpassword.al.OneLoginResetPasswordALMobileBundle
import com.valmera.projectsea.one_login.commonflow.bu_login_flow.sms.al.OneLoginALSMSBundle
import com.valmera.projectsea.one_login.databinding.FragmentOneLoginLoginAlWithPasswordBinding
import com.valmera.projectsea.one_login.manager.OneLoginReconsentManager
import com.valmera.projectsea.one_login.model.al.OneLoginALPreFillLoginAuthInfo
import com.valmera.projectsea.one_login.routine.model.OneLoginCommonFlowRoutineScope
import com.valmera.projectsea.one_login.ui.theme.ForgotPasswordButtonThemeModel
import kotlinx.coroutines.delay
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class OneLoginLoginALWithPasswordFragment :
    BaseOneLoginFragment<FragmentOneLoginLoginAlWithPasswordBinding>() {
    companion object {
        /**
         * The key must match the one read in smsBundleLazy. If only one side changes, the fragment
         * throws on first access to smsBundle.
         */
        fun create(bundle: OneLoginALSMSBundle): OneLoginLoginALWithPasswordFragment {
            return OneLoginLoginALWithPasswordFragment().apply {
                arguments = bundleOf("BUNDLE_ONE_LOGIN_LOGIN_AL_WITH_PASSWORD" to bundle)
            }
        }
    }

    override val screenLocation: String
        get() = loggingScreenLocation
    override val screenCategoryPageId: String
        get() = "AL-Login-v5"
    override val screenName: String
        get() = "AL-Login-Password-v5"

    /**
     * This is resolved lazily because arguments are assigned only after create() has built the
     * instance. A missing entry, or one of another type, throws "Argument is missing".
     */
    private val smsBundleLazy = lazy {
        arguments?.get("BUNDLE_ONE_LOGIN_LOGIN_AL_WITH_PASSWORD") as? OneLoginALSMSBundle
            ?: throw Exception("Argument is missing")
    }
    private val smsBundle by smsBundleLazy
    /**
     * The factory reads smsBundle, so the first access to loginViewModel also resolves the bundle
     * and can throw for the same reasons.
     */
    private val viewModelLazy = viewModel<OneLoginLoginALWithPasswordViewModel> {
        parametersOf(smsBundle, screenName)
    }
    private val loginViewModel by viewModelLazy

    override fun layout() = R.layout.fragment_one_login_login_al_with_password

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // binding is touched only after the base onCreateView has returned.
        binding.oneLoginLoginALWithPasswordTheme =
            OneLoginLoginALWithPasswordTheme.getOneLoginLoginALWithPasswordTheme()
        binding.vm = loginViewModel
        binding.forgotPasswordThemeModel =
            ForgotPasswordButtonThemeModel.getThemeModel(AppStyle.AL)
        return view
    }

    override fun afterView() {
        super.afterView()

        binding.btnLoginPasswordVerify.setListener(object :
            OneAppButtonDisplayModel.OneAppButtonClickListener {
            override fun onButtonClick() {
                // The keyboard is hidden before login() is called. The raw field text is passed as
                // is, including an empty string.
                hideKeyboard(requireContext(), binding.edtPassword)
                loginViewModel.login(binding.edtPassword.text.toString())
            }
        })

        // One lambda serves both the forgot-password text and the reset-now button. Either way,
        // reset starts with the country code and phone already taken from smsBundle.
        val forgotPasswordAction = {
            hideKeyboard(requireContext(), binding.edtPassword)
            activityVM.gotoNextRoutine(
                OneLoginCommonFlowRoutineScope.ALPasswordLogin.BtnClickForgotPassword(
                    OneLoginResetPasswordALMobileBundle(
                        OneLoginALPreFillLoginAuthInfo(
                            countryCode = smsBundle.oneLoginAlLoginAuthInfo.countryCode,
                            phone = smsBundle.oneLoginAlLoginAuthInfo.phone
                        )
                    )
                )
            )
        }

        binding.vRestPw.tvLoginPasswordForgotPassword.onSingleClick(forgotPasswordAction)
        binding.vRestPw.cResetPasswordNowBtn.onSingleClick(forgotPasswordAction)

        bindTexts(binding)
    }

    private fun bindTexts(binding: FragmentOneLoginLoginAlWithPasswordBinding) {
        with(binding) {
            // Content descriptions get fixed identifiers rather than localized strings. The
            // visible texts come from the getAppString keys below.
            tvLoginPasswordTitle.contentDescription = "text_password_title"
            tvLoginPasswordDesc.contentDescription = "text_password_desc"
            vRestPw.tvLoginPasswordForgotPassword.contentDescription = "button_password_forgotPassword"
            vRestPw.tvResetPasswordNow.contentDescription = "button_password_resetPasswordNow"
            btnLoginPasswordVerify.contentDescription = "button_password_continue"

            tvLoginPasswordTitle.text = getAppString("v5_al_login_password_title")
            tvLoginPasswordDesc.text = getAppString("v5_al_login_password_desc")
            vRestPw.tvLoginPasswordForgotPassword.text = getAppString("v5_al_login_password_forgetPassword_button")
            vRestPw.tvResetPasswordNow.text = getAppString("v5_gen_login_password_reset_password")
        }
    }

    override fun observe() {
        super.observe()
        // The pair's first element may be null, or may lack apiUser. In either case null
        // timestamps go into OneAppReconsentEntryPointTimestamp. The second element is forwarded
        // unchanged as the third argument of LoginSuccess.
        loginViewModel.onLoginSuccess.observe(viewLifecycleOwner) {
            val reconsentTimestamps = OneAppReconsentEntryPointTimestamp(
                it.first?.apiUser?.pics_consent_timestamp,
                it.first?.apiUser?.pipl_consent_timestamp
            )
            activityVM.gotoNextRoutine(
                OneLoginCommonFlowRoutineScope.ALPasswordLogin.LoginSuccess(
                    true,
                    reconsentTimestamps,
                    it.second
                )
            )
        }
        loginViewModel.onReAuthSuccess.observe(viewLifecycleOwner) {
            // RESULT_OK is set on the host activity before the routine advances, so the re-auth
            // caller sees success.
            requireActivity().setResult(Activity.RESULT_OK)
            activityVM.gotoNextRoutine(OneLoginCommonFlowRoutineScope.ALPasswordLogin.ReAuthSuccess())
        }
        // Errors are shown by the shared resolver; nothing extra happens afterwards
        loginViewModel.errorLiveData.observe(
            viewLifecycleOwner,
            resolve(AppStyle.AL) { }
        )

        // The left icon goes through onFragmentBackPressed, so it follows the same cancel-result
        // rule and loading guard as the system back key.
        loginViewModel.onClickIconLeftEvent.observe(viewLifecycleOwner) {
            onFragmentBackPressed()
        }

        // The posted message must be non-null, because it!! throws on null.
        loginViewModel.showPasswordRateLimitLockErrorLiveData.observe(viewLifecycleOwner) {
            dialogManager()?.showSingleButtonDialog(
                appStyle = AppStyle.AL,
                title = getAppString("v4_general_popup_default_title"),
                message = it!!,
                buttonText = getAppString("v4_general_popup_default_dismiss_button"),
                onButtonClick = {
                    activityVM.run {
                        // Dismissing the lockout dialog always ends this step with LoginFail.
                        gotoNextRoutine(OneLoginCommonFlowRoutineScope.ALPasswordLogin.LoginFail())
                    }
                }
            )
        }
    }

    private fun onBackClick() {
        // Back is ignored while the verify button is LOADING, so the user cannot leave
        // mid-request. A null display model counts as not loading.
        if (loginViewModel.actionButtonDisplayModelLiveData.value?.status == OneAppButtonStatus.LOADING) {
            return
        }
        activityVM.run {
            gotoNextRoutine(OneLoginCommonFlowRoutineScope.ALPasswordLogin.BtnClickBack())
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            OneLoginReconsentManager.RC_AL_LOGIN_SUCCESS_RECONSENT -> {
                // Only the reconsent request code clears the loading flag. Results for any other
                // request code are passed to super and otherwise ignored.
                loginViewModel.onLoadingLiveData.value = false
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // launchWhenResumed suspends until the fragment is resumed. After a 500 ms delay the
        // keyboard is shown on the password field; binding must still exist at that point.
        lifecycleScope.launchWhenResumed {
            delay(500)
            binding.edtPassword.showKeyBoard()
        }
    }

    override fun onFragmentBackPressed(): Boolean {
        // A canceled result is set only when both conditions hold, re-auth flow and direct entry
        // to the password step. It is set even if onBackClick then ignores the press because of
        // loading.
        if (smsBundle.oneLoginAlLoginAuthInfo.isReAuthFlow && smsBundle.directlyToALPassword) {
            requireActivity().setResult(Activity.RESULT_CANCELED)
        }
        onBackClick()
        // The press is always reported as consumed, whether or not navigation happened.
        return true
    }

    override fun onDestroyView() {
        // The keyboard is hidden while the view still exists, before super tears it down.
        binding.edtPassword.hideKeyBoard(requireActivity())
        super.onDestroyView()
    }
}
