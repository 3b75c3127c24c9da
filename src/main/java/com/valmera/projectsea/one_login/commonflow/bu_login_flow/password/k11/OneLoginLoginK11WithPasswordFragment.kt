/*
 * Runs the password step of a K11 login. It reads an SMS bundle and an optional verify item from
 * the fragment arguments, hands them with the screen name to a Koin-built view model, and binds
 * theme models and that view model into the layout. The continue button sends the typed password,
 * mall code and K11 API key to viewModel.login. The fragment then turns the view model's LiveData
 * events into routine steps on activityVM or into single-button dialogs. A success either opens an
 * AK member merge under request code 8100, whose result also ends in login success, or goes
 * straight to login success with consent timestamps.
 */
package com.valmera.projectsea.one_login.commonflow.bu_login_flow.password.k11

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.valmera.projectsea.base.bundle.onelogin.OneLoginEntryPoint
import com.valmera.projectsea.base.bundle.onelogin.OneLoginPurpose
import com.valmera.projectsea.base.bundle.reconsent.OneAppReconsentEntryPointTimestamp
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonStatus
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel
import com.valmera.projectsea.base.ui.edittext.OneAppEditTextThemeModel
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.hideKeyboard
import com.valmera.projectsea.base.utils.onSingleClick
import com.valmera.projectsea.base.utils.resolve
import com.valmera.projectsea.one_login.OneLoginActivity
import com.valmera.projectsea.one_login.R
import com.valmera.projectsea.one_login.base.BaseOneLoginFragment
import com.valmera.projectsea.one_login.commonflow.bu_login_flow.model.OneLoginK11AKMergeData
import com.valmera.projectsea.one_login.commonflow.bu_login_flow.password.k11.viewmodel.ErrorRoute
import com.valmera.projectsea.one_login.commonflow.bu_login_flow.password.k11.viewmodel.LoginWithPasswordK11ViewModel
import com.valmera.projectsea.one_login.commonflow.bu_login_flow.sms.k11.OneLoginK11SMSBundle
import com.valmera.projectsea.one_login.commonflow.bu_login_flow.sms.k11.OneLoginSMSVerifyK11Fragment
import com.valmera.projectsea.one_login.databinding.FragmentOneLoginLoginK11WithPasswordBinding
import com.valmera.projectsea.one_login.manager.OneLoginReconsentManager
import com.valmera.projectsea.one_login.model.k11.OneLoginK11VerifySMSItem
import com.valmera.projectsea.one_login.routine.model.OneLoginCommonFlowRoutineScope.BuLoginFlow
import com.valmera.projectsea.one_login.routine.model.OneLoginCommonFlowRoutineScope.K11PasswordLogin
import com.valmera.projectsea.one_login.ui.theme.LoginTheme
import kotlinx.coroutines.delay
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import timber.log.Timber

class OneLoginLoginK11WithPasswordFragment :
    BaseOneLoginFragment<FragmentOneLoginLoginK11WithPasswordBinding>() {
    /**
     * Read on first access. It throws if the argument is absent or of another type, and building
     * viewModel reads it, so the fragment must be made through create().
     */
    val smsBundle: OneLoginK11SMSBundle by lazy {
        arguments?.get("BUNDLE_ONE_LOGIN_SMS_K11") as? OneLoginK11SMSBundle
            ?: throw Exception("Argument is missing")
    }

    /**
     * Unlike smsBundle, a missing argument or one of the wrong type yields null rather than an
     * error.
     */
    val verifySMSItem: OneLoginK11VerifySMSItem? by lazy {
        arguments?.get("EXTRA_ONE_LOGIN_VERIFY_SMS_ITEM_K11") as? OneLoginK11VerifySMSItem
    }

    /**
     * The parameters are resolved when the view model is first created, so smsBundle is read at
     * that point, and screenName comes from the override near the end of the class.
     */
    val viewModel: LoginWithPasswordK11ViewModel by viewModel {
        parametersOf(smsBundle, verifySMSItem, screenName)
    }

    private val themeModel by lazy {
        LoginTheme.getThemeModel(OneLoginPurpose.K11)
    }

    private val oneAppButtonThemeModel by lazy {
        OneAppButtonThemeModel.getThemeModel(AppStyle.K11)
    }

    override fun layout(): Int {
        return R.layout.fragment_one_login_login_k11_with_password
    }

    override fun observe() {
        super.observe()

        // Handle login success event returned by [viewModel]
        viewModel.getOnLoginSuccess().observe(viewLifecycleOwner) { result ->
            val onLoginResult = result.first
            val identityAccessToken = result.second
            // The merge path falls back to empty strings when the account number or access token
            // is null. Request code 8100 must match the branch in onFragmentActivityResult that
            // finishes this path.
            if (onLoginResult.isNeedAKMemberMerge) {
                activityVM.gotoNextRoutine(
                    BuLoginFlow.GoToAKMerge(
                        akMergeData = OneLoginK11AKMergeData(
                            onLoginResult.isNeedAKMemberMerge,
                            onLoginResult.displayFullName,
                            onLoginResult.accountNo ?: "",
                            onLoginResult.accessToken ?: ""
                        ),
                        requestCode = 8100
                    )
                )
            } else {
                // The first argument is true, the needReconsent flag according to the named call
                // in onFragmentActivityResult. Both timestamps are null when apiUser is null, and
                // the token is the second half of the success pair.
                onLoginResult.let { user ->
                    activityVM.gotoNextRoutine(
                        K11PasswordLogin.LoginSuccess(
                            true,
                            OneAppReconsentEntryPointTimestamp(
                                user.apiUser?.pics_consent_timestamp,
                                user.apiUser?.pipl_consent_timestamp
                            ),
                            identityAccessToken
                        )
                    )
                }
            }
        }

        // General errors are shown through resolve in K11 style, with an empty extra handler.
        viewModel.getErrorLiveData().observe(
            viewLifecycleOwner,
            resolve(AppStyle.K11) { }
        )

        // The route is read when the button is tapped, not when the dialog opens. An OTP route
        // hands smsLogId back to the SMS verify fragment and pops this screen, and any other route
        // goes through onBackClick.
        viewModel.getCustomDialogErrorLiveData().observe(viewLifecycleOwner) {
            dialogManager()?.showSingleButtonDialog(
                appStyle = AppStyle.K11,
                title = getAppString("v4_general_popup_default_title"),
                message = it!!,
                button = getAppString("v4_general_popup_default_dismiss_button"),
                positiveButtonAction = {
                    if (viewModel.getCustomDialogErrorRouteLiveData().value == ErrorRoute.OTP) {
                        // The result key is the SMS verify fragment's simple class name, so that
                        // fragment must listen under the same key to receive the log id.
                        setFragmentResult(
                            OneLoginSMSVerifyK11Fragment::class.java.simpleName,
                            bundleOf("BUNDLE_ONE_LOGIN_SMS_LOG_ID_RESULT" to viewModel.smsLogId)
                        )
                        (requireActivity() as OneLoginActivity).popFragment()
                    } else {
                        onBackClick()
                    }
                }
            )
        }

        // Dismissing the rate-limit lock dialog always ends the flow with LoginFail, whatever the
        // message was.
        viewModel.getShowPasswordRateLimitLockErrorLiveData().observe(viewLifecycleOwner) {
            dialogManager()?.showSingleButtonDialog(
                appStyle = AppStyle.K11,
                title = getAppString("v4_general_popup_default_title"),
                message = it!!,
                button = getAppString("v4_general_popup_default_dismiss_button"),
                positiveButtonAction = {
                    activityVM.gotoNextRoutine(K11PasswordLogin.LoginFail())
                }
            )
        }

        // Routed through onFragmentBackPressed so the same loading guard applies to the toolbar
        // icon.
        viewModel.getOnClickIconLeftEvent().observe(viewLifecycleOwner) {
            onFragmentBackPressed()
        }
    }

    /**
     * Does nothing while the action button shows LOADING, so a back step cannot interrupt a
     * running login. This also covers the non-OTP dialog path.
     */
    private fun onBackClick() {
        if (viewModel.getActionButtonDisplayModelLiveData().value?.status == OneAppButtonStatus.LOADING)
            return

        activityVM.gotoNextRoutine(K11PasswordLogin.BtnClickBack())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Launched once from onCreate, so the keyboard opens 500 ms after the first resume only,
        // not after every resume. By then the view and binding exist.
        lifecycleScope.launchWhenResumed {
            delay(500)
            binding.edtPassword.showKeyBoard()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // binding is used only after the base call, and this order relies on that call having set
        // it up.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        binding.themeModel = themeModel
        binding.btnThemeModel = oneAppButtonThemeModel
        binding.editTextThemeModel = OneAppEditTextThemeModel.getThemeModel(AppStyle.K11)
        // Binding the view model lets layout expressions read its state directly, including the
        // action button model checked by the back guards.
        binding.vm = viewModel
        return view
    }

    override fun afterView() {
        super.afterView()
        // Handle click on login with password button
        binding.btnLoginInputPasswordContinue.setListener(object :
            OneAppButtonDisplayModel.OneAppButtonClickListener {
            /**
             * Passes in [viewModel] the entry password
             * on continue password button click
             */
            override fun onButtonClick() {
                // The API key is null when the entry point maps to no K11 login source, and the
                // view model receives that null unchanged.
                requireContext().hideKeyboard(binding.edtPassword)
                // login password via [viewModel]
                viewModel.login(
                    binding.edtPassword.text.toString(),
                    activityVM.bundle.mallCode,
                    OneLoginEntryPoint.getK11LoginSource(activityVM.bundle.entryPoint)?.k11ApiKey
                )
            }
        })

        // Both forgot-password views share this lambda, so they hide the keyboard and emit the
        // same routine step.
        val listener = {
            requireContext().hideKeyboard(binding.edtPassword)
            activityVM.gotoNextRoutine(K11PasswordLogin.BtnClickForgotPassword())
        }

        // Can assign same click listener to different views
        binding.vRestPw.tvLoginPasswordForgotPassword.onSingleClick { listener() }
        binding.vRestPw.cResetPasswordNowBtn.onSingleClick { listener() }
        // Called after the listeners are set, and only fills texts and accessibility descriptions.
        setupResetPasswordViews()
    }

    override fun onFragmentActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onFragmentActivityResult(requestCode, resultCode, data)

        // Results are matched only by request code. Codes other than these two fall through with
        // no action beyond the base call.
        when (requestCode) {
            // Finishes the merge path started in observe(). It rebuilds the timestamps from the
            // last success value, so everything becomes null if that LiveData holds nothing, and
            // it forces needReconsent to true.
            8100 -> {
                Timber.d("onFragmentActivityResult REQUEST_PASSWORD_K11")

                val k11User = viewModel.getOnLoginSuccess().value?.first
                val picsConsentTimestamp = k11User?.apiUser?.pics_consent_timestamp
                val piplConsentTimestamp = k11User?.apiUser?.pipl_consent_timestamp
                val reconsentEntryPointTimestamp = OneAppReconsentEntryPointTimestamp(picsConsentTimestamp, piplConsentTimestamp)
                activityVM.gotoNextRoutine(
                    K11PasswordLogin.LoginSuccess(
                        needReconsent = true,
                        timestamp = reconsentEntryPointTimestamp,
                        kdpUser = viewModel.getOnLoginSuccess().value?.second
                    )
                )
            }
            // A reconsent result only clears the loading flag, which lets the user act on this
            // screen again.
            OneLoginReconsentManager.RC_K11_PASSWORD_LOGIN_SUCCESS_RECONSENT -> {
                viewModel.getOnLoadingLiveData().value = false
            }
        }
    }

    /**
     * Always returns true, so the event is always consumed. While loading it simply stops there,
     * and otherwise it leaves the flow through BtnClickBack.
     */
    override fun onFragmentBackPressed(): Boolean {
        if (viewModel.getActionButtonDisplayModelLiveData().value?.status == OneAppButtonStatus.LOADING)
            return true

        onBackClick()
        return true
    }

    override fun onPause() {
        super.onPause()

        // Pairs with the delayed keyboard opening in onCreate, so the keyboard does not linger
        // while the screen is covered.
        binding.edtPassword.hideKeyBoard(requireActivity())
    }

    fun setupResetPasswordViews() {
        with(binding) {
            // The content descriptions are fixed identifiers, while the visible texts come from
            // app strings.
            vRestPw.tvLoginPasswordForgotPassword.contentDescription = "button_password_forgotPassword"
            vRestPw.tvResetPasswordNow.contentDescription = "button_password_resetPasswordNow"
            vRestPw.tvResetPasswordNow.text = getAppString("v5_gen_login_password_reset_password")
            vRestPw.tvLoginPasswordForgotPassword.text = getAppString("v5_k11_login_password_forgetPassword_button")
        }
    }

    /**
     * Screen identifiers used for logging. screenName is also passed to the view model when it is
     * created.
     */
    override val screenCategoryPageId: String get() {
        return "K11-Login-v5"
    }

    override val screenLocation: String get() {
        return loggingScreenLocation
    }

    override val screenName: String get() {
        return "K11-Login-Password-v5"
    }

    companion object {
        /**
         * The argument keys must match the ones read by smsBundle and verifySMSItem, otherwise the
         * lazy reads fail or return null.
         */
        fun create(
            bundle: OneLoginK11SMSBundle,
            verifySMSItem: OneLoginK11VerifySMSItem?
        ): OneLoginLoginK11WithPasswordFragment {
            return OneLoginLoginK11WithPasswordFragment().apply {
                arguments = bundleOf(
                    "BUNDLE_ONE_LOGIN_SMS_K11" to bundle,
                    "EXTRA_ONE_LOGIN_VERIFY_SMS_ITEM_K11" to verifySMSItem
                )
            }
        }
    }
}
