/*
 * Runs a six-digit SMS code screen. A hidden edit text takes the typed code, and a TextWatcher
 * copies each digit into six separate cells with underlines. A complete code goes to the view
 * model, and the LiveData streams wired in observe send the result on through
 * activityVM.gotoNextRoutine, either to login success, a merge step or the password route, or show
 * errors. A CountDownTimer hides the resend button until the remaining seconds, which come from
 * the view model, run out; each resend restarts it at 120 seconds. The arguments must hold an
 * OneLoginK11SMSBundle, which create supplies.
 */
package com.valmera.projectsea.one_login.commonflow.bu_login_flow.sms.k11

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.valmera.projectsea.base.bundle.onelogin.OneLoginEntryPoint
import com.valmera.projectsea.base.bundle.onelogin.OneLoginPurpose
import com.valmera.projectsea.base.bundle.reconsent.OneAppReconsentEntryPointTimestamp
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingSize
import com.valmera.projectsea.base.ui.loading.OneAppLoadingType
import com.valmera.projectsea.base.utils.CustomTypefaceSpan
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.getResColor
import com.valmera.projectsea.base.utils.getResTypeface
import com.valmera.projectsea.base.utils.gone
import com.valmera.projectsea.base.utils.resolve
import com.valmera.projectsea.base.utils.hideKeyboard
import com.valmera.projectsea.base.utils.onSingleClick
import com.valmera.projectsea.base.utils.show
import com.valmera.projectsea.base.utils.showKeyboard
import com.valmera.projectsea.base.utils.toHighlightedSpannableString
import com.valmera.projectsea.base.utils.mall.OneAppUtil
import com.valmera.projectsea.one_login.OneLoginActivity
import com.valmera.projectsea.one_login.R
import com.valmera.projectsea.one_login.base.BaseOneLoginFragment
import com.valmera.projectsea.one_login.commonflow.bu_login_flow.model.OneLoginK11AKMergeData
import com.valmera.projectsea.one_login.commonflow.bu_login_flow.sms.k11.viewmodel.OneLoginSMSVerifyK11ViewModel
import com.valmera.projectsea.one_login.databinding.FragmentOneLoginSmsVerifyK11Binding
import com.valmera.projectsea.one_login.manager.OneLoginReconsentManager
import com.valmera.projectsea.one_login.model.k11.OneLoginK11RequestSMSItem
import com.valmera.projectsea.one_login.model.k11.OneLoginK11SMSError
import com.valmera.projectsea.one_login.model.k11.OneLoginLoginRoute
import com.valmera.projectsea.one_login.routine.model.OneLoginCommonFlowRoutineScope
import com.valmera.projectsea.one_login.ui.theme.LoginWithPasswordButtonThemeModel
import com.valmera.projectsea.one_login.ui.theme.SMSTheme
import kotlinx.coroutines.delay
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import timber.log.Timber
import java.util.concurrent.TimeUnit

internal class OneLoginSMSVerifyK11Fragment : BaseOneLoginFragment<FragmentOneLoginSmsVerifyK11Binding>() {

    companion object {
        /**
         * Stores the bundle under the private key that the lazy bundle property reads back, so
         * create is the only way shown to build a working instance.
         */
        fun create(bundle: OneLoginK11SMSBundle) = OneLoginSMSVerifyK11Fragment().apply {
            arguments = bundleOf(BUNDLE_SMS_K11 to bundle)
        }

        private const val BUNDLE_SMS_K11 = "BUNDLE_SMS_K11"
        /**
         * Key under which a fragment result delivers the SMS log id, which onFragmentResult copies
         * into viewModel.smsLogId.
         */
        const val BUNDLE_ONE_LOGIN_SMS_LOG_ID_RESULT = "BUNDLE_ONE_LOGIN_SMS_LOG_ID_RESULT"
    }

    /**
     * Read on first access. A fragment whose arguments lack this entry, or hold another type,
     * throws here. Because the view model is created with this bundle, the first viewModel access
     * also fails in that case.
     */
    private val bundle by lazy {
        arguments?.get(BUNDLE_SMS_K11) as? OneLoginK11SMSBundle
            ?: throw Exception("Argument is missing")
    }

    private val smsTheme by lazy { SMSTheme.getThemeModel(OneLoginPurpose.K11) }
    private val loginWithPasswordButtonTheme by lazy { LoginWithPasswordButtonThemeModel.getThemeModel(OneLoginPurpose.K11) }
    /**
     * Koin passes the bundle to the view model as a parameter, so the view model is created lazily
     * on first use.
     */
    private val viewModel by viewModel<OneLoginSMSVerifyK11ViewModel> { parametersOf(bundle) }

    /**
     * Full wait before resend, in seconds. It is passed to getRemainingCountDownSeconds at startup
     * and used directly after each resend.
     */
    private val countDownSeconds = 120L // 120 Sec
    /**
     * Holds the running timer so it can be cancelled before a new one starts and when the view is
     * destroyed. It is null when no timer runs.
     */
    var countDownTimer: CountDownTimer? = null

    override fun layout(): Int = R.layout.fragment_one_login_sms_verify_k11
    override val screenName: String
        get() = "K11-Login-Phone-OTP-v5"
    override val screenLocation: String
        get() = loggingScreenLocation

    override val screenCategoryPageId: String
        get() = "K11-Login-v5"

    /**
     * Does nothing when no timer is held. Nulling the field lets startCountDown treat the state as
     * idle.
     */
    private fun cancelCountDown() {
        countDownTimer?.cancel()
        countDownTimer = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // launchWhenResumed waits until the fragment is resumed, and the delay adds half a second
        // before the input is focused and the keyboard is shown. The context check skips this if
        // the fragment was detached during the delay.
        lifecycleScope.launchWhenResumed {
            delay(500)
            if (context == null) return@launchWhenResumed
            binding.etSmsVerifyOTP.apply {
                requestFocus()
                context.showKeyboard(this)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Sets the data binding variables that the layout reads. They are in place before
        // afterView binds listeners.
        binding.apply {
            themeModel = smsTheme
            buttonThemeModel = loginWithPasswordButtonTheme
            vm = viewModel
            loadingModel = OneAppLoadingDisplayModel(
                OneAppLoadingSize.size72x72,
                OneAppLoadingType.Light,
                activityVM.bundle.appStyle
            )
        }
        return view
    }

    override fun afterView() {
        super.afterView()
        binding.apply {
            // The watcher is attached before clearOtpInput, so the setText("") call runs
            // afterTextChanged with an empty code and draws the first underline highlighted.
            startCountDown(this, viewModel.getRemainingCountDownSeconds(countDownSeconds))
            bindOtpTextWatcher(this)
            clearOtpInput(this)
            bindDescription(this)
            bindLoginWithPasswordButton(this)
            bindResendButton(this)
        }
    }

    private fun bindOtpTextWatcher(binding: FragmentOneLoginSmsVerifyK11Binding) {
        binding.etSmsVerifyOTP.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            // Redraws all six cells on every change. For "123", the cells show 1, 2 and 3, and
            // underline index 3 (the fourth) is highlighted. For "123456", index 6 does not exist,
            // so the code's last index, 5, is highlighted instead.
            override fun afterTextChanged(s: Editable?) {
                val code = s?.toString().orEmpty()
                // Once the view model reports that the attempt limit is exceeded, typing no longer
                // updates the cells or submits a code.
                if (viewModel.isExceededMaximumAttemptsLimit) return

                getOtpTextViews().forEach { it.text = "" }
                getOtpUnderLines().forEach {
                    it.setBackgroundColor(requireContext().getResColor(smsTheme.colorLine))
                }
                s?.toString().orEmpty().forEachIndexed { index, char ->
                    getOtpTextViews()[index].text = char.toString()
                    // highlight the underline after the last digit, or the last one once the code is complete
                    getOtpUnderLines().getOrNull(
                        if (code.length == 6 && index == code.lastIndex) code.lastIndex
                        else code.lastIndex + 1
                    )?.run {
                        setBackgroundColor(
                            requireContext().getResColor(smsTheme.colorFocusLine)
                        )
                    }
                }

                // focus: index 0
                if (code.isEmpty()) {
                    getOtpUnderLines().first().setBackgroundColor(
                        requireContext().getResColor(smsTheme.colorFocusLine)
                    )
                }

                // Reaching six characters submits the code. verifySmsCodeIfComplete reads the
                // field again and checks the length once more before calling the view model.
                if ((s?.toString().orEmpty()).length == 6) verifySmsCodeIfComplete(binding)
            }
        })
    }

    private fun bindDescription(binding: FragmentOneLoginSmsVerifyK11Binding) {
        binding.tvSmsVerifyDesc.apply {
            // phone is null when the bundle has no request item. An empty string then replaces it,
            // so the format and highlight steps still run.
            val phone =
                bundle.oneLoginK11RequestSMSItem?.run { formatMobileText(this) }
            Timber.d("display:$phone")

            val phoneText = phone ?: ""
            // The localized template takes the phone text as its argument. The same text is then
            // found in the result and given the highlight typeface.
            val description = String.format(getAppString("v5_k11_login_phone_otp_des"), phoneText)
            text = description.toHighlightedSpannableString(
                phoneText, CustomTypefaceSpan(
                    requireContext().getResTypeface(smsTheme.fontDescHighLight.font)
                )
            )
        }
    }

    /**
     * Produces the country code, a space, and the masked number as formatted by OneAppUtil for
     * that country code.
     */
    private fun formatMobileText(oneLoginK11RequestSMSItem: OneLoginK11RequestSMSItem) =
        oneLoginK11RequestSMSItem.countryCode + " " + OneAppUtil.formatMobileNumber(
            oneLoginK11RequestSMSItem.countryCode,
            oneLoginK11RequestSMSItem.maskedPhone
        )

    private fun bindLoginWithPasswordButton(binding: FragmentOneLoginSmsVerifyK11Binding) {
        (if(bundle.oneLoginLoginAuthInfo.isHKMember) View.VISIBLE else View.GONE).apply {
            binding.cLoginWithPasswordBtn.visibility = this
        }
        binding.tvLoginWithPasswordBtn.apply {
            text = getAppString("v5_gen_login_phone_otp_login_with_password")
        }
        // Moves to the password route with the same SMS bundle and no extra data.
        binding.cLoginWithPasswordBtn.onSingleClick {
            activityVM.gotoNextRoutine(
                OneLoginCommonFlowRoutineScope.K11SMS.LoginWithPassword(
                    bundle, null
                )
            )
        }
    }

    private fun bindResendButton(binding: FragmentOneLoginSmsVerifyK11Binding) {
        // Clears the input first so old digits disappear. The new countdown starts only when
        // onRequestSMSCodeLiveData fires, not here.
        binding.tvSmsVerifyResendBtn.onSingleClick {
            clearOtpInput(binding)
            viewModel.requestSMSCode()
        }
    }

    private fun clearOtpInput(binding: FragmentOneLoginSmsVerifyK11Binding) {
        binding.etSmsVerifyOTP.setText("")
    }

    /**
     * Unlike clearOtpInput, this also resets the cells and underlines directly. The watcher
     * returns early once the attempt limit is exceeded, so setText("") alone would leave the old
     * digits drawn.
     */
    private fun resetOtpViews() {
        clearOtpInput(binding)
        getOtpTextViews().forEach { it.text = "" }
        getOtpUnderLines().forEach {
            it.setBackgroundColor(requireContext().getResColor(smsTheme.colorLine))
        }
    }

    /**
     * Position matters here: element i is the cell for character i, because the watcher indexes
     * both lists by character position. Both lists are rebuilt from the binding on each call.
     */
    private fun getOtpTextViews() = listOf(
        binding.tvSmsVerifyOTP1,
        binding.tvSmsVerifyOTP2,
        binding.tvSmsVerifyOTP3,
        binding.tvSmsVerifyOTP4,
        binding.tvSmsVerifyOTP5,
        binding.tvSmsVerifyOTP6,
    )

    private fun getOtpUnderLines() = listOf(
        binding.vSmsVerifyOTP1,
        binding.vSmsVerifyOTP2,
        binding.vSmsVerifyOTP3,
        binding.vSmsVerifyOTP4,
        binding.vSmsVerifyOTP5,
        binding.vSmsVerifyOTP6,
    )

    override fun observe() {
        super.observe()
        // When a merge is needed, this opens the merge route with request code 1001, and that
        // result returns to onFragmentActivityResult. A null account number or token becomes an
        // empty string. Otherwise it goes straight to login success, carrying both consent
        // timestamps.
        viewModel.onNotHKMemberLoginSuccess.observe(viewLifecycleOwner) { result ->
            if(result.isNeedAKMemberMerge) {
                activityVM.gotoNextRoutine(
                    OneLoginCommonFlowRoutineScope.BuLoginFlow.GoToAKMerge(
                        OneLoginK11AKMergeData(
                            result.isNeedAKMemberMerge,
                            result.displayFullName,
                            result.accountNo ?: "",
                            result.accessToken ?: "",
                        ),
                        requestCode = 1001
                    )
                )
            } else {
                activityVM.gotoNextRoutine(
                    OneLoginCommonFlowRoutineScope.K11SMS.LoginSuccess(
                        needReconsent = true,
                        timestamp = OneAppReconsentEntryPointTimestamp(
                            result.apiUser?.pics_consent_timestamp,
                            result.apiUser?.pipl_consent_timestamp,
                        ),
                        kdpUser = null
                    )
                )
            }
        }

        // A verified item leads to login only when loginRoute is PASSWORD; other routes just clear
        // the input. Clearing the input sends an empty code through the watcher.
        viewModel.verifiedVerifySMSItemLiveData.observe(viewLifecycleOwner) {
            when (bundle.oneLoginLoginAuthInfo.loginRoute) {
                OneLoginLoginRoute.PASSWORD -> viewModel.login(it, activityVM.bundle.mallCode, OneLoginEntryPoint.getK11LoginSource(activityVM.bundle.entryPoint)?.k11ApiKey)
                else -> Unit
            }
            clearOtpInput(binding)
        }

        // For each successful resend, the view model gets a fresh target for remaining-time
        // lookups, and the visible timer restarts at the full 120 seconds.
        viewModel.onRequestSMSCodeLiveData.observe(viewLifecycleOwner) {
            Timber.d("[DEBUG] refresh sms $it")
            viewModel.restartCountDown(countDownSeconds)
            startCountDown(binding, countDownSeconds)
        }

        viewModel.loadingLiveData.observe(viewLifecycleOwner) {
            if (it) {
                binding.vLoading.show()
            } else {
                binding.vLoading.dismiss()
            }
        }

        // The value is a pair: an error code first and a message second. Cells are reset only
        // after the attempt limit is reached.
        viewModel.showErrorMsg.observe(viewLifecycleOwner) {
            if (viewModel.isExceededMaximumAttemptsLimit) {
                resetOtpViews()
            }

            // For these three codes the countdown stops and resend appears at once. The view
            // model's stored target is cleared, the same as when the timer finishes normally.
            when (it.first) {
                OneLoginK11SMSError.EXPIRED_OTP.errorCode,
                OneLoginK11SMSError.SMS_RECORD_NOT_EXIST.errorCode,
                OneLoginK11SMSError.ATTEMPTED_WRONG_SMS_VERIFICATION_TOO_MANY_TIMES.errorCode -> {
                    binding.tvSmsVerifyCountDown.gone()
                    binding.tvSmsVerifyResendBtn.show()
                    cancelCountDown()
                    viewModel.clearCountDownTarget()
                }
            }

            // Only non-empty messages are logged as error views.
            if (it.second.isEmpty()) return@observe
            logEventOneIdErrorView(screenName, it.second)
        }

        viewModel.errorLiveData.observe(viewLifecycleOwner, resolve(activityVM.bundle.appStyle) {

        })

        // Dismissing the dialog pops this fragment, but only when the host is OneLoginActivity.
        // The dialog appears even for an empty message; only the logging is skipped.
        viewModel.customDialogErrorLiveData.observe(viewLifecycleOwner) {
            dialogManager()?.showSingleButtonDialog(
                appStyle = activityVM.bundle.appStyle,
                title = getAppString("v4_general_popup_default_title"),
                message = it,
                dismissButtonText = getAppString("v4_general_popup_default_dismiss_button"),
            ) {
                (requireActivity() as? OneLoginActivity)?.popFragment()
            }
            if (it.isEmpty()) return@observe
            logEventOneIdErrorView(screenName, it)
        }

        // Offers password login or going back. A null error message falls back to the generic
        // unknown-error text.
        viewModel.requestSmsExceedMaxLiveData.observe(viewLifecycleOwner) { result ->
            dialogManager()?.showDoubleButtonDialog(
                appStyle = activityVM.bundle.appStyle,
                title = getAppString("v4_general_popup_default_title"),
                message = result.error?.message
                    ?: getAppString("v4_general_unknown_error_message"),
                primaryButtonText = getAppString("v5_gen_login_phone_otp_login_with_password"),
                negativeButtonText = getAppString("v4_general_popup_default_dismiss_button"),
                primaryButtonAction = {
                    activityVM.gotoNextRoutine(
                        OneLoginCommonFlowRoutineScope.K11SMS.LoginWithPassword(bundle, null)
                    )
                },
                negativeButtonAction = {
                onFragmentBackPressed()
            })
        }

        viewModel.onClickIconLeftEvent.observe(viewLifecycleOwner) {
            onFragmentBackPressed()
        }
    }

    /**
     * Cancels any earlier timer first, so two never update the same view. A time of zero or less
     * goes straight to the finished state. For time 120, the timer runs 120000 ms and ticks every
     * 1000 ms.
     */
    private fun startCountDown(binding: FragmentOneLoginSmsVerifyK11Binding, time: Long) {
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

                // Mirrors the early return above: the reference and the view model target are
                // cleared so later calls see no active countdown.
                countDownTimer = null
                viewModel.clearCountDownTarget()
            }
        }.apply { start() }
    }

    private fun updateCountDownText(
        binding: FragmentOneLoginSmsVerifyK11Binding,
        millisUntilFinished: Long,
    ) {
        // toSeconds truncates, so 119600 ms shows as 119.
        val remainingSeconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished)
        val text = String.format(getAppString("v5_k11_login_phone_otp_resendCode_countdown"), remainingSeconds)
        binding.tvSmsVerifyCountDown.text = text
    }

    private fun verifySmsCodeIfComplete(binding: FragmentOneLoginSmsVerifyK11Binding) {
        val code = binding.etSmsVerifyOTP.text.toString()
        if (code.length == 6) viewModel.verifySMSCode(code)
    }

    /**
     * Code 1001 matches the merge route started in observe. The last login result is read back
     * from the LiveData for its timestamps; if that value is null, both timestamps are null. The
     * reconsent code only hides the loading view.
     */
    override fun onFragmentActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onFragmentActivityResult(requestCode, resultCode, data)
        when(requestCode){
            1001 -> {
                val user =
                    viewModel.onNotHKMemberLoginSuccess.value
                Timber.d("onFragmentActivityResult SMS")
                val timestamp = OneAppReconsentEntryPointTimestamp(
                    user?.apiUser?.pics_consent_timestamp,
                    user?.apiUser?.pipl_consent_timestamp
                )
                activityVM.gotoNextRoutine(
                    OneLoginCommonFlowRoutineScope.K11SMS.LoginSuccess(
                        needReconsent = true,
                        timestamp = timestamp,
                        kdpUser = null
                    )
                )
            }
            OneLoginReconsentManager.RC_K11_SMS_LOGIN_SUCCESS_RECONSENT -> {
                viewModel.loadingLiveData.value = false
            }
        }
    }
    /**
     * Returning true marks back as handled, and the navigation itself goes through the routine in
     * onBackClick.
     */
    override fun onFragmentBackPressed(): Boolean {
        onBackClick()
        return true
    }

    /**
     * Stores an empty string when the result has no log id entry.
     */
    override fun onFragmentResult(bundle: Bundle) {
        super.onFragmentResult(bundle)
        Timber.d("[DEBUG] onFragmentResult $bundle")
        viewModel.smsLogId = (bundle.getString(BUNDLE_ONE_LOGIN_SMS_LOG_ID_RESULT, ""))
    }

    private fun onBackClick() {
        activityVM.gotoNextRoutine(
            OneLoginCommonFlowRoutineScope.K11SMS.BtnClickBack()
        )
    }

    /**
     * The timer is cancelled so its callbacks do not touch the binding of a destroyed view. The
     * keyboard is hidden before super, while the binding is still reachable.
     */
    override fun onDestroyView() {
        cancelCountDown()
        binding.etSmsVerifyOTP.context.hideKeyboard(binding.etSmsVerifyOTP)
        super.onDestroyView()
    }
}
