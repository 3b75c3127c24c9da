/*
 * Shows a six-box code entry screen for a phone or email login. A single edit text feeds the six
 * digit views and underlines, and when a sixth character arrives the code goes to the view model
 * for checking. A countdown keeps the resend button hidden until it runs out. It restarts whenever
 * the view model reports a new code request and resumes from the view model's remaining seconds
 * when the view is rebuilt. Observers turn view model events into routine steps on activityVM,
 * dialogs or activity results.
 */
package com.valmera.projectsea.one_login.commonflow.bu_login_flow.sms.al

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.valmera.projectsea.base.bundle.onelogin.OneLoginPurpose
import com.valmera.projectsea.base.bundle.reconsent.OneAppReconsentEntryPointTimestamp
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingSize
import com.valmera.projectsea.base.ui.loading.OneAppLoadingType
import com.valmera.projectsea.base.utils.CustomTypefaceSpan
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.getResColor
import com.valmera.projectsea.base.utils.getResTypeface
import com.valmera.projectsea.base.utils.gone
import com.valmera.projectsea.base.utils.hideKeyboard
import com.valmera.projectsea.base.utils.onSingleClick
import com.valmera.projectsea.base.utils.resolve
import com.valmera.projectsea.base.utils.show
import com.valmera.projectsea.base.utils.showKeyboard
import com.valmera.projectsea.base.utils.toHighlightedSpannableString
import com.valmera.projectsea.one_login.R
import com.valmera.projectsea.one_login.base.BaseOneLoginFragment
import com.valmera.projectsea.one_login.commonflow.bu_login_flow.sms.al.viewmodel.OneLoginSMSVerifyALViewModel
import com.valmera.projectsea.one_login.databinding.FragmentOneLoginSmsVerifyAlBinding
import com.valmera.projectsea.one_login.manager.OneLoginReconsentManager
import com.valmera.projectsea.one_login.model.al.OneLoginALLoginType
import com.valmera.projectsea.one_login.routine.model.OneLoginCommonFlowRoutineScope
import com.valmera.projectsea.one_login.ui.theme.LoginWithPasswordButtonThemeModel
import com.valmera.projectsea.one_login.ui.theme.SMSTheme
import kotlinx.coroutines.delay
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import timber.log.Timber
import java.util.concurrent.TimeUnit

class OneLoginSMSVerifyFragmentALFragment : BaseOneLoginFragment<FragmentOneLoginSmsVerifyAlBinding>() {
    companion object {
        /**
         * Key shared by create and the lazy bundle reader; both must use the same constant or the
         * argument is not found.
         */
        private const val BUNDLE_ONE_LOGIN_SMS_AL = "BUNDLE_ONE_LOGIN_SMS_AL"

        /**
         * bundleOf only accepts types a Bundle can hold, so the bundle type must be one of them.
         */
        fun create(bundle: OneLoginALSMSBundle): OneLoginSMSVerifyFragmentALFragment {
            val fragment = OneLoginSMSVerifyFragmentALFragment()
            fragment.arguments = bundleOf(BUNDLE_ONE_LOGIN_SMS_AL to bundle)
            return fragment
        }
    }

    /**
     * Throws on first access if the fragment was not built through create. That first access is
     * usually the viewModel factory below.
     */
    private val bundle: OneLoginALSMSBundle by lazy {
        arguments?.get(BUNDLE_ONE_LOGIN_SMS_AL) as? OneLoginALSMSBundle ?: throw Exception("Argument is missing")
    }
    /**
     * Fixed to the NWC purpose whatever the bundle's login type is.
     */
    internal val buttonTheme: LoginWithPasswordButtonThemeModel by lazy {
        LoginWithPasswordButtonThemeModel.getThemeModel(OneLoginPurpose.NWC)
    }
    val theme: SMSTheme by lazy {
        SMSTheme.getThemeModel(OneLoginPurpose.NWC)
    }
    /**
     * Koin passes the bundle to the view model, so creating the view model also forces the lazy
     * bundle.
     */
    val viewModel: OneLoginSMSVerifyALViewModel by viewModel {
        parametersOf(bundle)
    }
    /**
     * Countdown length in seconds: 120 means two minutes before resend shows.
     */
    private val countDownDuration = 120L
    /**
     * Holds the running timer, or null when none runs. cancelCountDown and onFinish reset it, so
     * at most one timer updates the text.
     */
    var countDownTimer: CountDownTimer? = null

    override fun layout(): Int {
        return R.layout.fragment_one_login_sms_verify_al
    }

    override fun observe() {
        super.observe()
        // Each new code request resets the view model's countdown target before restarting the
        // on-screen timer with the full duration.
        viewModel.onRequestSMSCodeLiveData.observe(viewLifecycleOwner) {
            Timber.d("[DEBUG] refresh sms $it")
            viewModel.restartCountDown(countDownDuration)
            startCountDown(binding, countDownDuration)
        }
        viewModel.onVerifyOTPSuccessLiveData.observe(viewLifecycleOwner) {
            activityVM.gotoNextRoutine(OneLoginCommonFlowRoutineScope.ALSMS.VerifySuccess(viewModel.bundle.oneLoginAlLoginAuthInfo, viewModel.bundle, it))
        }
        // Errors go through resolve. The dialog action navigates back only when the view model
        // asked for it, and the flag is cleared first so the request is used once.
        viewModel.errorLiveData.observe(
            viewLifecycleOwner,
            resolve(
                appStyle = AppStyle.AL,
                dialogActionCallback = {
                    if (viewModel.isBackToPreviousPage) {
                        viewModel.isBackToPreviousPage = false
                        onFragmentBackPressed()
                    }
                },
                callback = {},
            )
        )
        // Shown when too many codes were requested. The primary button switches to password login;
        // dismiss goes back only if the view model flagged it.
        viewModel.requestSmsExceedMaxLiveData.observe(viewLifecycleOwner) {
            dialogManager()?.showDoubleButtonDialog(
                appStyle = AppStyle.AL,
                title = getAppString("v4_general_popup_default_title"),
                message = getAppString("v4_al_login_gen_sendOtpAttemptExceeded_error"),
                primaryButtonText = getAppString("v5_gen_login_phone_otp_login_with_password"),
                negativeButtonText = getAppString("v4_general_popup_default_dismiss_button"),
                primaryButtonAction = {
                    activityVM.gotoNextRoutine(OneLoginCommonFlowRoutineScope.ALSMS.GoToALPassword(bundle))
                },
                negativeButtonAction = {
                    if (viewModel.isBackToPreviousPage) {
                        viewModel.isBackToPreviousPage = false
                        onFragmentBackPressed()
                    }
                }
            )
        }
        viewModel.onClickIconLeftEvent.observe(viewLifecycleOwner) {
            onFragmentBackPressed()
        }
        // Login success always asks for reconsent. The consent timestamps come from the pair's
        // first element, possibly null, and the second element is passed as kdpUser.
        viewModel.onLoginSuccess.observe(viewLifecycleOwner) {
            activityVM.gotoNextRoutine(
                OneLoginCommonFlowRoutineScope.ALPasswordLogin.LoginSuccess(
                    needReconsent = true,
                    timestamp = OneAppReconsentEntryPointTimestamp(
                        picsConsent = it.first?.apiUser?.pics_consent_timestamp,
                        piplConsent = it.first?.apiUser?.pipl_consent_timestamp,
                    ),
                    kdpUser = it.second
                )
            )
        }
        // Re-auth success reports RESULT_OK to the calling activity before routing back.
        viewModel.onReAuthSuccess.observe(viewLifecycleOwner) {
            requireActivity().setResult(Activity.RESULT_OK)
            onBackClick()
        }
        // Boxes are cleared only once the attempt limit is hit. An empty message skips the
        // error-view log.
        viewModel.showErrorMsg.observe(viewLifecycleOwner) {
            if (viewModel.isExceededMaximumAttemptsLimit) {
                resetOtpViews()
            }
            if (it.second.isEmpty()) return@observe

            logEventOneIdErrorView(screenName, it.second)
        }
    }

    override val screenLocation: String get() {
        return loggingScreenLocation
    }

    /**
     * setupOtpInput runs before clearOtpInput, so the clearing setText goes through the watcher
     * and the first underline gets the focus colour.
     */
    override fun afterView() {
        super.afterView()
        with(binding) {
            startCountDown(this, viewModel.getRemainingCountDownSeconds(countDownDuration))
            setupOtpInput(this)
            clearOtpInput(this)
            setupDescription(this)
            setupResendButton(this)
            setupLoginWithPasswordButton(this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Waits 500 ms after resuming before focusing the code field and opening the keyboard; the
        // context check skips this if the fragment is detached.
        lifecycleScope.launchWhenResumed {
            delay(500)
            if (context != null) {
                with(binding.etSmsVerifyOTP) {
                    requestFocus()
                    context.showKeyboard(this)
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)

        // Re-auth flows drop the title icon by changing the lazy theme object itself, so every
        // later reader of theme sees the change.
        if (bundle.oneLoginAlLoginAuthInfo.isReAuthFlow) {
            val theme = theme
            theme.actionbarThemeModel.iconResTitle = null
            binding.themeModel = theme
        } else {
            binding.themeModel = theme
        }
        binding.buttonThemeModel = buttonTheme
        binding.vm = viewModel
        binding.loadingModel = OneAppLoadingDisplayModel(
            size = OneAppLoadingSize.size72x72,
            type = OneAppLoadingType.Light,
            style = AppStyle.AL,
        )
        return view
    }

    /**
     * Cancels the timer before the view goes away so onTick and onFinish do not write to a
     * destroyed binding.
     */
    override fun onDestroyView() {
        cancelCountDown()
        binding.etSmsVerifyOTP.context.hideKeyboard(binding.etSmsVerifyOTP)
        super.onDestroyView()
    }

    /**
     * On return from the reconsent screen with its request code, the loading indicator is turned
     * off.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            OneLoginReconsentManager.RC_AL_LOGIN_SUCCESS_RECONSENT -> viewModel.loading.value = false
        }
    }

    override val screenCategoryPageId: String get() {
        return "AL-Login-v5"
    }

    /**
     * Reset password is checked before re-auth, so a phone flow with both flags is logged as the
     * reset screen.
     */
    override val screenName: String get() {
        return when (bundle.oneLoginAlLoginAuthInfo.loginType) {
            OneLoginALLoginType.PHONE -> {
                when {
                    bundle.oneLoginAlLoginAuthInfo.isResetPassword -> "AL-Login-Pw-Reset-Phone-OTP"
                    bundle.oneLoginAlLoginAuthInfo.isReAuthFlow -> "gen-key-activate-artislock-nwc-login"
                    else -> "AL-Login-Phone-OTP-v5"
                }
            }
            OneLoginALLoginType.EMAIL -> {
                if (bundle.oneLoginAlLoginAuthInfo.isResetPassword) "AL-Login-Pw-Reset-Email-OTP"
                else "AL-Login-OTP-Email"
            }
        }
    }

    /**
     * Only a re-auth flow that is not a password reset marks the activity result as cancelled. It
     * always returns true, so back is always treated as handled.
     */
    override fun onFragmentBackPressed(): Boolean {
        if (bundle.oneLoginAlLoginAuthInfo.isReAuthFlow && !bundle.oneLoginAlLoginAuthInfo.isResetPassword) {
            requireActivity().setResult(Activity.RESULT_CANCELED)
        }
        onBackClick()
        return true
    }

    private fun cancelCountDown() {
        countDownTimer?.cancel()
        countDownTimer = null
    }

    private fun onBackClick() {
        activityVM.gotoNextRoutine(OneLoginCommonFlowRoutineScope.ALSMS.BtnClickBack(bundle.oneLoginAlLoginAuthInfo))
    }

    /**
     * time is in seconds. A zero or negative value shows resend at once and clears the view model
     * target. Otherwise, for example, 120 becomes 120000 ms ticking every 1000 ms.
     */
    fun startCountDown(binding: FragmentOneLoginSmsVerifyAlBinding, time: Long) {
        cancelCountDown()
        if (time <= 0) {
            binding.tvSmsVerifyCountDown.gone()
            binding.tvSmsVerifyResendBtn.show()
            viewModel.clearCountDownTarget()
            return
        }
        binding.tvSmsVerifyCountDown.show()
        binding.tvSmsVerifyResendBtn.gone()
        countDownTimer = object : CountDownTimer(time * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                updateCountDownText(binding, millisUntilFinished)
            }

            override fun onFinish() {
                binding.tvSmsVerifyCountDown.gone()
                binding.tvSmsVerifyResendBtn.show()
                countDownTimer = null
                viewModel.clearCountDownTarget()
            }
        }
        countDownTimer?.start()
    }

    /**
     * toSeconds truncates, so 119400 ms left shows as 119.
     */
    fun updateCountDownText(binding: FragmentOneLoginSmsVerifyAlBinding, millisUntilFinished: Long) {
        val countDownValue = getAppString("v5_al_login_phone_otp_resendCode_countdown").format(
            TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished)
        )
        binding.tvSmsVerifyCountDown.text = countDownValue
    }

    fun setupOtpInput(binding: FragmentOneLoginSmsVerifyAlBinding) {
        binding.etSmsVerifyOTP.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Redraws every box from the whole text on each change. While the attempt limit is
            // exceeded it returns early and leaves the boxes as they are.
            override fun afterTextChanged(s: Editable?) {
                val value = s?.toString() ?: ""
                if (viewModel.isExceededMaximumAttemptsLimit) return
                otpTextViews.forEach {
                    it.text = ""
                }
                otpUnderLines.forEach {
                    it.setBackgroundColor(requireContext().getResColor(theme.colorLine))
                }
                // For "123" the digits fill boxes 0 to 2 and underline 3 gets the focus colour. At
                // six characters there is no next box, so underline 5 keeps the focus.
                s?.forEachIndexed { index, char ->
                    otpTextViews[index].text = char.toString()
                    // Set color for Under Line
                    if (index == value.lastIndex && value.length == 6) {
                        otpUnderLines.getOrNull(value.lastIndex)
                    } else {
                        otpUnderLines.getOrNull(value.lastIndex + 1)
                    }?.setBackgroundColor(requireContext().getResColor(theme.colorFocusLine))
                }
                // With no text the loop does nothing, so the first underline is marked as focused
                // here.
                if (value.isEmpty()) {
                    otpUnderLines.first().setBackgroundColor(requireContext().getResColor(theme.colorFocusLine))
                }
                // Auto verify OTP
                if (value.length == 6) {
                    verifyOtpIfComplete(binding)
                }
            }
        })
    }

    /**
     * Clears the typed code and asks for a new one. The countdown restarts later, when
     * onRequestSMSCodeLiveData fires.
     */
    fun setupResendButton(binding: FragmentOneLoginSmsVerifyAlBinding) {
        binding.tvSmsVerifyResendBtn.onSingleClick {
            clearOtpInput(binding)
            viewModel.requestOTPCode()
        }
    }

    fun clearOtpInput(binding: FragmentOneLoginSmsVerifyAlBinding) {
        binding.etSmsVerifyOTP.setText("")
    }

    /**
     * Fills the localized template with the formatted email or mobile and sets that same text in
     * the highlight typeface.
     */
    fun setupDescription(binding: FragmentOneLoginSmsVerifyAlBinding) {
        val (formatTextResId, highLightedString) = when (bundle.oneLoginAlLoginAuthInfo.loginType) {
            OneLoginALLoginType.EMAIL -> getAppString("v4_al_login_otp_email_description") to bundle.oneLoginAlLoginAuthInfo.getDisplayEmailFormat()
            OneLoginALLoginType.PHONE -> getAppString("v5_al_login_phone_otp_des") to bundle.oneLoginAlLoginAuthInfo.getDisplayMobileFormat()
        }
        val string = formatTextResId.format(highLightedString)
        binding.tvSmsVerifyDesc.text = string.toHighlightedSpannableString(
            highLightedString,
            CustomTypefaceSpan(requireContext().getResTypeface(theme.fontDescHighLight.font))
        )
    }

    /**
     * Repeats the six-character check so a call from anywhere only sends a full code. A null
     * country code or phone is sent as an empty string.
     */
    fun verifyOtpIfComplete(binding: FragmentOneLoginSmsVerifyAlBinding) {
        with(binding.etSmsVerifyOTP) {
            if (text.toString().isNotEmpty() && text.toString().length == 6) {
                viewModel.verifyOTPCode(
                    countryCode = bundle.oneLoginAlLoginAuthInfo.countryCode ?: "",
                    phone = bundle.oneLoginAlLoginAuthInfo.phone ?: "",
                    otp = text.toString(),
                    pinId = bundle.pinId,
                    errorMsg = bundle.oneLoginAlLoginAuthInfo.mobileCheckMessage
                )
            }
        }
    }

    /**
     * Hidden in the reset-password flow, visible otherwise. A click routes to password login with
     * the same bundle.
     */
    fun setupLoginWithPasswordButton(binding: FragmentOneLoginSmsVerifyAlBinding) {
        if (bundle.oneLoginAlLoginAuthInfo.isResetPassword) {
            binding.cLoginWithPasswordBtn.visibility = View.GONE
        } else {
            binding.cLoginWithPasswordBtn.visibility = View.VISIBLE
        }
        binding.tvLoginWithPasswordBtn.text = getAppString("v5_gen_login_phone_otp_login_with_password")
        binding.cLoginWithPasswordBtn.onSingleClick {
            activityVM.gotoNextRoutine(OneLoginCommonFlowRoutineScope.ALSMS.GoToALPassword(bundle))
        }
    }

    /**
     * Clearing the text alone would not redraw the boxes once the limit is exceeded, because the
     * watcher returns early. So digits and underlines are reset here directly.
     */
    private fun resetOtpViews() {
        clearOtpInput(binding)
        otpTextViews.forEach {
            it.text = ""
        }
        otpUnderLines.forEach {
            it.setBackgroundColor(requireContext().getResColor(theme.colorLine))
        }
    }

    /**
     * Builds a new list from the binding on each read, ordered so index i is the box for character
     * i. It must only be read while the view exists.
     */
    val otpTextViews: List<TextView>
        get() = with(binding) {
            listOf(tvSmsVerifyOTP1, tvSmsVerifyOTP2, tvSmsVerifyOTP3, tvSmsVerifyOTP4, tvSmsVerifyOTP5, tvSmsVerifyOTP6)
        }

    val otpUnderLines: List<View>
        get() = with(binding) {
            listOf(vSmsVerifyOTP1, vSmsVerifyOTP2, vSmsVerifyOTP3, vSmsVerifyOTP4, vSmsVerifyOTP5, vSmsVerifyOTP6)
        }
}
