/*
 * Collects a six-character SMS code in the KDP phone step and routes the user by the verification
 * result. The phone data arrives as a fragment argument; it also feeds the view model and the
 * masked phone text. Typing into etSmsVerifyOTP is mirrored into six slots, and the sixth
 * character auto-submits through verifyOtp to the view model. The view model's LiveData results
 * then pick the next screen or restart the resend countdown. A single CountDownTimer held in
 * countDownTimer is shared by the start, finish, resend and view-teardown paths.
 */
package com.valmera.projectsea.loginregister.kdp.al.sms

import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.valmera.projectsea.base.bundle.loginregister.LoginRegisterEndPoint
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.model.ALKDPAuthRouteType
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingSize
import com.valmera.projectsea.base.ui.loading.OneAppLoadingType
import com.valmera.projectsea.base.utils.CustomTypefaceSpan
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.getResColor
import com.valmera.projectsea.base.utils.getResTypeface
import com.valmera.projectsea.base.utils.hideKeyboard
import com.valmera.projectsea.base.utils.showKeyboard
import com.valmera.projectsea.base.utils.toHighlightedSpannableString
import com.valmera.projectsea.base.utils.gone
import com.valmera.projectsea.base.utils.show
import com.valmera.projectsea.base.utils.onSingleClick
import com.valmera.projectsea.base.utils.resolve
import com.valmera.projectsea.base.utils.mall.OneAppUtil
import com.valmera.projectsea.base.utils.style.font.Style1
import com.valmera.projectsea.loginregister.LoginRegisterActivity
import com.valmera.projectsea.loginregister.R
import com.valmera.projectsea.loginregister.base.BaseLoginRegisterFragment
import com.valmera.projectsea.loginregister.databinding.FragmentKdpSmsVerifyAlBinding
import com.valmera.projectsea.loginregister.kdp.al.KDPALRoutine
import com.valmera.projectsea.loginregister.kdp.al.registerform.bindalregkdp.KDPBindALRegKDPBundle
import com.valmera.projectsea.loginregister.kdp.al.sms.viewmodel.SMSVerifyKDPALViewModel
import org.koin.android.viewmodel.ViewModelOwner
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import java.util.concurrent.TimeUnit

class KDPSMSVerifyALFragment : BaseLoginRegisterFragment<FragmentKdpSmsVerifyAlBinding>() {

    companion object {
        /**
         * Stores the bundle under the same key that smsBundle reads back. bundleOf only accepts
         * types a Bundle can hold, so KDPALSMSBundle must be one of them.
         */
        fun create(bundle: KDPALSMSBundle): KDPSMSVerifyALFragment {
            val fr = KDPSMSVerifyALFragment()

            val data = bundleOf("BUNDLE_SMS_AL" to bundle)
            fr.arguments = data

            return fr
        }
    }

    override fun layout(): Int = R.layout.fragment_kdp_sms_verify_al
    override val screenLocation: String get() = AppStyle.AL.getScreenLocation()
    override val screenName: String get() = "al-kdp-join-phone-otp"
    override val screenCategoryPageId: String get() = "al-kdp-join"

    /**
     * Holds at most one running timer. cancelCountDownTimer and onFinish both reset it to null.
     */
    var countDownTimer: CountDownTimer? = null

    /**
     * Resolved on first read, which happens when the view model is created or in showMaskedPhone.
     * It throws if the fragment was not built through create or the argument has another type.
     */
    val smsBundle by lazy {
        val obj = arguments?.get("BUNDLE_SMS_AL")
        (obj as? KDPALSMSBundle)
            ?: throw Exception("Argument is missing")
    }

    /**
     * Scoped to this fragment and built with smsBundle as its parameter, so the first access to
     * the view model also forces smsBundle.
     */
    val viewModelInstance by viewModel<SMSVerifyKDPALViewModel>(
        owner = { ViewModelOwner.from(this) },
        parameters = { parametersOf(smsBundle) }
    )

    /**
     * Countdown length in seconds, read once when the fragment is constructed. A value of "90"
     * gives 90, while a missing or non-numeric value gives 60.
     */
    var time = GlobalOneAppData.oneAppSystemVariable?.kdp_otp_resend_countdown?.toLongOrNull() ?: 60

    private fun cancelCountDownTimer() {
        countDownTimer?.cancel()
        countDownTimer = null
    }

    /**
     * The countdown starts at once, so the resend button stays hidden at first. The watcher is
     * registered before clearOtpInput so that the empty text passes through it and highlights the
     * first underline.
     */
    override fun afterView() {
        super.afterView()

        getBinding().vm = viewModelInstance
        getBinding().loadingModel = OneAppLoadingDisplayModel(
            OneAppLoadingSize.size72x72,
            OneAppLoadingType.Light,
            loginRegisterViewModel.bundle.appStyle
        )

        // The KDPLogin endpoint selects the add-login texts and every other endpoint selects the
        // join texts. showMaskedPhone and updateCountDown repeat the same choice.
        if (loginRegisterViewModel.bundle.endPoint is LoginRegisterEndPoint.KDPLogin) {
            getBinding().tvSmsVerifyTitle.text = getAppString("v4_al_kdp_add_login_phone_otp_title")
            getBinding().tvSmsVerifyResendBtn.text = getAppString("v4_al_kdp_add_login_phone_otp_resendCode_button")
        } else {
            getBinding().tvSmsVerifyTitle.text = getAppString("v4_al_kdp_join_phone_otp_title")
            getBinding().tvSmsVerifyResendBtn.text =
                getAppString("v4_al_kdp_join_phone_otp_resendCode_button")
        }

        startCountDown(getBinding(), time)
        setupOtpInput(getBinding())
        clearOtpInput(getBinding())
        showMaskedPhone(getBinding())
        setupResendButton(getBinding())
    }

    /**
     * Always hides the keyboard, but only sends the code when the text is exactly six characters
     * long.
     */
    fun verifyOtp(binding: FragmentKdpSmsVerifyAlBinding) {
        val etSmsVerifyOTP = binding.etSmsVerifyOTP
        
        etSmsVerifyOTP.context.hideKeyboard(etSmsVerifyOTP)
        if (etSmsVerifyOTP.text.toString().isNotEmpty() && etSmsVerifyOTP.text.toString().length == 6) {
            viewModelInstance.verifySMSCode(etSmsVerifyOTP.text.toString())
        }
    }

    /**
     * The slots are in display order, so the character at index i of the input goes into element
     * i.
     */
    fun getOtpTextViews(): List<TextView> {
        if (getBinding() == null) return emptyList()
        return listOf(
            getBinding().tvSmsVerifyOTP1,
            getBinding().tvSmsVerifyOTP2,
            getBinding().tvSmsVerifyOTP3,
            getBinding().tvSmsVerifyOTP4,
            getBinding().tvSmsVerifyOTP5,
            getBinding().tvSmsVerifyOTP6
        )
    }

    fun getOtpUnderLines(): List<View> {
        if (getBinding() == null) return emptyList()
        return listOf(
            getBinding().vSmsVerifyOTP1,
            getBinding().vSmsVerifyOTP2,
            getBinding().vSmsVerifyOTP3,
            getBinding().vSmsVerifyOTP4,
            getBinding().vSmsVerifyOTP5,
            getBinding().vSmsVerifyOTP6
        )
    }

    fun clearOtpInput(binding: FragmentKdpSmsVerifyAlBinding) {
        binding.etSmsVerifyOTP.setText("")
    }

    /**
     * Example: phone "0812345678" becomes "*******678". Only digits are starred, so spaces or
     * dashes in the prefix remain. A phone of three characters or fewer becomes an empty masked
     * string.
     */
    fun showMaskedPhone(binding: FragmentKdpSmsVerifyAlBinding) {
        val phone = smsBundle.phoneNumber
        val countryCode = smsBundle.countryCode

        // Mask every digit except the last three
        val maskedPhone = if (phone.length > 3) {
            phone.substring(0, phone.length - 3).replace(Regex("\\d"), "*") +
                phone.substring(phone.length - 3)
        } else ""

        // The country code is prepended after formatting. The whole string is then drawn in the
        // emphasis typeface inside the description.
        val formattedPhoneNumber = "$countryCode ${OneAppUtil.formatMobileNumber(countryCode,maskedPhone)}"

        binding.tvSmsVerifyDesc.text = String.format(
            if (loginRegisterViewModel.bundle.endPoint is LoginRegisterEndPoint.KDPLogin) getAppString("v4_al_kdp_add_login_phone_otp_desc_codeInput") else getAppString("v4_al_kdp_join_phone_otp_desc_codeInput"),
            formattedPhoneNumber
        ).toHighlightedSpannableString(
            formattedPhoneNumber,
            CustomTypefaceSpan(getResTypeface(requireContext(), Style1.body1Emphasis.font))
        )
    }

    /**
     * The click only clears the input and requests a code. The countdown restarts later, when
     * onRequestSMSCodeLiveData emits.
     */
    fun setupResendButton(binding: FragmentKdpSmsVerifyAlBinding) {
        binding.tvSmsVerifyResendBtn.onSingleClick {
            clearOtpInput(binding)
            viewModelInstance.requestSMSCode()
        }
    }

    fun setupOtpInput(binding: FragmentKdpSmsVerifyAlBinding) {

        binding.etSmsVerifyOTP.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Once the attempt limit is exceeded the watcher returns early: the slots keep their
            // last state and nothing is submitted. Otherwise every change resets all six slots and
            // underlines before redrawing.
            override fun afterTextChanged(s: Editable?) {
                val code = s?.toString().orEmpty()

                if (viewModelInstance.isExceededMaximumAttemptsLimit) return

                getOtpTextViews().forEach { it.text = "" }
                getOtpUnderLines().forEach { it.setBackgroundColor(requireContext().getResColor(R.color.common_black_10)) }

                (s?.toString().orEmpty()).forEachIndexed { index, char ->
                    getOtpTextViews()[index].text = char.toString()

                    // Highlight the underline of the next empty slot, or the last one when the code is complete
                    val underLine = getOtpUnderLines().getOrNull(
                        if (code.length == 6 && index == code.lastIndex) index else code.lastIndex + 1
                    )
                    // Example: for "123" every iteration picks index 3, so only the fourth
                    // underline turns gold. For "123456" the earlier iterations pick index 6,
                    // which getOrNull turns into null, and the last iteration picks 5, so only the
                    // sixth turns gold.
                    underLine?.setBackgroundColor(requireContext().getResColor(R.color.kdp_gold_3))
                }
                // With empty text the loop does not run, so the first slot is marked here instead.
                if (code.isEmpty()) {
                    getOtpUnderLines().first().setBackgroundColor(requireContext().getResColor(R.color.kdp_gold_3))
                }

                // Auto submit when 6 character
                if ((s?.toString().orEmpty()).length == 6) {
                    // verifyOtp checks the length again before calling the view model.
                    verifyOtp(binding)
                }
            }
        })
    }

    /**
     * Shows the countdown and hides resend until onFinish swaps them back.
     */
    fun startCountDown(binding: FragmentKdpSmsVerifyAlBinding, time: Long) {

        binding.tvSmsVerifyCountDown.show()
        binding.tvSmsVerifyResendBtn.gone()

        // Any earlier timer is cancelled first, so two timers never write the countdown text at
        // the same time.
        cancelCountDownTimer()
        // Runs for time seconds and ticks once per second. For example, 60 gives 60000 ms.
        countDownTimer = object : CountDownTimer(time * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                updateCountDown(binding, millisUntilFinished)
            }

            override fun onFinish() {
                binding.tvSmsVerifyCountDown.gone()
                binding.tvSmsVerifyResendBtn.show()
                countDownTimer = null
            }
        }.start()
    }

    fun updateCountDown(binding: FragmentKdpSmsVerifyAlBinding, millisUntilFinished: Long) {
        // Truncates rather than rounds, so 59999 ms shows as 59.
        val seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished)
        binding.tvSmsVerifyCountDown.text = String.format(
            if (loginRegisterViewModel.bundle.endPoint is LoginRegisterEndPoint.KDPLogin) getAppString("v4_al_kdp_add_login_phone_otp_resendCode_countdown") else getAppString("v4_al_kdp_join_phone_otp_resendCode_countdown"), seconds
        )
    }

    override fun observe() {
        super.observe()

        // The input is cleared first on both branches. An empty result leads to the bind/register
        // form with the bundle's country code and phone.
        viewModelInstance.onVerifySMSSuccessLiveData.observe(viewLifecycleOwner) {
            clearOtpInput(getBinding())
            if (it.isEmpty()) {

                (requireActivity() as? LoginRegisterActivity)?.let {
                    val phone = smsBundle.phoneNumber
                    val countryCode = smsBundle.countryCode

                    KDPALRoutine.goToKDPBindALRegKDP(
                        activity = it,
                        bundle = KDPBindALRegKDPBundle(
                            telCountryCode = countryCode,
                            phoneNumber = phone
                        )
                    )
                }
            } else {
                // A non-empty result is passed on as the KDP member number to the password login,
                // in KDP style with CONFIRM_BIND, an empty verifyKey and the current endpoint.
                KDPALRoutine.goToALKDPLoginWithPassword(
                    activity = requireActivity() as LoginRegisterActivity,
                    appStyle = AppStyle.KDP,
                    kdpMemberNumber = it,
                    countryCode = smsBundle.countryCode,
                    phoneNumber = smsBundle.phoneNumber,
                    verifyKey = "",
                    routeType = ALKDPAuthRouteType.CONFIRM_BIND,
                    endPoint = loginRegisterViewModel.bundle.endPoint
                )
            }
        }

        viewModelInstance.onRequestSMSCodeLiveData.observe(viewLifecycleOwner) {
            // Each successful code request restarts a full countdown with the same time.
            startCountDown(getBinding(), time)
        }

        // Errors go through resolve in KDP style with an empty extra handler.
        viewModelInstance.errorLiveData.observe(viewLifecycleOwner, resolve(AppStyle.KDP) { })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs when the fragment first reaches RESUMED. The keyboard is opened 500 ms after focus
        // is requested, posted through the input view.
        lifecycleScope.launchWhenResumed {
            getBinding().etSmsVerifyOTP.requestFocus()
            getBinding().etSmsVerifyOTP.postDelayed({
                requireContext().showKeyboard(getBinding().etSmsVerifyOTP)
            }, 500)
        }
    }

    override fun onBackClick() {
        (requireActivity() as LoginRegisterActivity).popFragment()
    }

    override fun onDestroyView() {
        // The timer's callbacks write to the binding, so it is stopped before the view is torn
        // down. The keyboard is hidden while the binding still exists.
        cancelCountDownTimer()
        getBinding().etSmsVerifyOTP.context.hideKeyboard(getBinding().etSmsVerifyOTP)
        super.onDestroyView()
    }
}
