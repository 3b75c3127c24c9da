/*
 * Runs the OTP step of a points-conversion flow. A hidden input field is mirrored into six digit
 * slots with underlines, and the code is sent for validation once six characters are entered. A
 * countdown hides the resend button until it finishes. The step view model is shared with the
 * parent fragment and carries progress, loading and the transaction id, while the OTP view model
 * is built from this fragment's argument bundle. afterView starts the timer and attaches the
 * watcher before clearing the input, so that clearing already fires the watcher and highlights the
 * first slot.
 */
package com.valmera.projectsea.kdp_pointconversion_citi.step.otp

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
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.ui.BaseFragment
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.getResColor
import com.valmera.projectsea.base.utils.gone
import com.valmera.projectsea.base.utils.onSingleClick
import com.valmera.projectsea.base.utils.resolve
import com.valmera.projectsea.base.utils.show
import com.valmera.projectsea.base.utils.showKeyboard
import com.valmera.projectsea.kdp_pointconversion_citi.R
import com.valmera.projectsea.kdp_pointconversion_citi.databinding.FragmentCitiPointOtpKdpBinding
import com.valmera.projectsea.kdp_pointconversion_citi.step.CitiPointStepMainKDPFragment
import com.valmera.projectsea.kdp_pointconversion_citi.step.CitiPointStepRoute
import com.valmera.projectsea.kdp_pointconversion_citi.step.CitiPointStepRoutine
import com.valmera.projectsea.kdp_pointconversion_citi.step.otp.viewmodel.CitiPointOTPKDPViewModel
import com.valmera.projectsea.kdp_pointconversion_citi.step.pointconversion.CitiPointPointConversionKDPBundle
import com.valmera.projectsea.kdp_pointconversion_citi.step.viewmodel.CitiPointStepMainKDPViewModel
import kotlinx.coroutines.delay
import org.koin.android.viewmodel.ViewModelOwner
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import java.util.concurrent.TimeUnit
import kotlin.collections.first
import kotlin.text.toLongOrNull

class CitiPointOTPKDPFragment :
    BaseFragment<FragmentCitiPointOtpKdpBinding>() {

    companion object {
        /**
         * create stores the bundle under this key and toBundle reads it back, so the two must use
         * the same key.
         */
        private const val BUNDLE_KEY = "BUNDLE_CITI_POINT_OTP"

        fun create(bundle: CitiPointOTPKDPBundle): CitiPointOTPKDPFragment {
            return CitiPointOTPKDPFragment().apply { arguments = bundleOf(BUNDLE_KEY to bundle) }
        }

        /**
         * Throws when the arguments are null or lack the key, so this fragment must be built
         * through create.
         */
        fun Bundle?.toBundle(): CitiPointOTPKDPBundle {
            return this?.getParcelable(BUNDLE_KEY) ?: throw Exception(
                "Missing Argument"
            )
        }
    }

    override fun layout() = R.layout.fragment_citi_point_otp_kdp

    /**
     * Lazy, so the arguments are read only on first use, which is when the OTP view model is
     * created with it as a parameter.
     */
    private val bundle by lazy {
        arguments.toBundle()
    }

    /**
     * Scoped to the parent fragment, so this instance is shared with the parent.
     * requireParentFragment throws if the fragment has no parent.
     */
    private val stepViewModel: CitiPointStepMainKDPViewModel by viewModel(
        owner = {
            ViewModelOwner.from(requireParentFragment())
        }
    )

    private val otpViewModel: CitiPointOTPKDPViewModel by viewModel(
        parameters = { parametersOf(bundle) }
    )

    /**
     * Holds at most one running timer, because startCountDown cancels any previous one before
     * creating a new one.
     */
    var countDownTimer: CountDownTimer? = null

    /**
     * Takes the time in seconds. For example, 120 becomes a 120000 ms timer that ticks every 1000
     * ms.
     */
    private fun startCountDown(time: Long) {
        binding.run {
            tvSmsVerifyCountDown.show()
            tvSmsVerifyResendBtn.gone()
            // Cancelling first means a restart after resend cannot leave two timers writing to the
            // same text view.
            cancelCountDown()
            countDownTimer = object : CountDownTimer((time * 1000), 1000L) {
                override fun onTick(millisUntilFinished: Long) {
                    updateCountDownText(millisUntilFinished)
                }

                override fun onFinish() {
                    onCountDownFinished()
                }
            }
            countDownTimer?.start()
        }
    }

    private fun updateCountDownText(millisUntilFinished: Long) {
        // Truncates to whole seconds, so 119500 ms shows as 119. That number fills the placeholder
        // of the localized string.
        val minute = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished)
        binding.tvSmsVerifyCountDown.text =
            String.format(getAppString("v4_kdp_conversion_citi_otp_send_again_in"), minute)
    }

    private fun cancelCountDown() {
        countDownTimer?.cancel()
        countDownTimer = null
    }

    /**
     * Reached both from the timer's onFinish and from resetTimerEvent. It drops the timer and
     * swaps the countdown text for the resend button.
     */
    private fun onCountDownFinished() {
        cancelCountDown()
        binding.run {
            tvSmsVerifyCountDown.gone()
            tvSmsVerifyResendBtn.show()
        }
    }

    /**
     * Only clears the input and requests a new code. The countdown restarts later, and only when
     * requestOTPSuccess emits true.
     */
    private fun bindResendClick() {
        binding.tvSmsVerifyResendBtn.onSingleClick {
            clearOtpInput()
            otpViewModel.requestOTP()
        }
    }

    override fun afterView() {
        super.afterView()
        stepViewModel.updateProgressBar(CitiPointStepRoute.OTP)
        startCountDown(getTime())
        bindOtpTextWatcher()
        clearOtpInput()
        bindResendClick()
    }

    /**
     * Defaults to 120 seconds and uses the system variable only when it parses as a Long. For
     * example, "90" gives 90, while null or "abc" keeps 120.
     */
    fun getTime(): Long {
        var time = 120L
        GlobalOneAppData.oneAppSystemVariable?.kdp_citi_pts_conversion_otp_resend_countdown?.let {
            it.toLongOrNull()?.let { item ->
                time = item
            }
        }
        return time
    }

    private fun validateOtpIfComplete() {
        binding.etSmsVerifyOTP.let {
            // Only an exact six-character entry is sent. A missing transaction id is passed as an
            // empty string.
            if (it.text.toString().isNotEmpty() && it.text.toString().length == 6) {
                val transactionId = stepViewModel.transactionId
                otpViewModel.validateCitiPointOTP(
                    transactionId = transactionId.orEmpty(),
                    otp = it.text.toString()
                )
            }
        }
    }

    private fun clearOtpInput() {
        binding.etSmsVerifyOTP.setText("")
    }

    private fun bindOtpTextWatcher() {
        binding.etSmsVerifyOTP.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                val check = s?.toString().orEmpty()
                // Once the attempt limit is exceeded, edits neither repaint the slots nor trigger
                // validation.
                if (!otpViewModel.isExceededMaximumAttemptsLimit) {
                    // Every slot is blanked and greyed first, then repainted from the current
                    // text, so deleted characters disappear.
                    getOtpTextViews().forEach {
                        it.text = ""
                    }
                    getOtpUnderLines().forEach {
                        it.setBackgroundColor(
                            requireContext().getResColor(R.color.common_black_10)
                        )
                    }
                    // Indexes the six slot views directly by character position, so the text must
                    // stay within six characters.
                    s?.toString().orEmpty().forEachIndexed { index, c ->
                        getOtpTextViews()[index].text = c.toString()
                        // highlight the next slot to fill, or the last slot once all six digits are in
                        getOtpUnderLines().getOrNull(
                            if (check.length == 6 && index == check.lastIndex) {
                                index
                            } else {
                                // Each pass targets the same slot. For "123", lastIndex is 2, so
                                // underline 3 (the fourth) turns gold. For "123456", earlier
                                // passes ask for index 6, which getOrNull turns into nothing, and
                                // the last pass colours underline 5.
                                check.lastIndex + 1
                            }
                        )?.setBackgroundColor(
                            requireContext().getResColor(R.color.kdp_gold_3)
                        )
                    }
                    // With empty text the loop above does not run, so the first underline is
                    // highlighted here. This is the state clearOtpInput produces.
                    if (check.isEmpty()) {
                        getOtpUnderLines().first().setBackgroundColor(
                            requireContext().getResColor(R.color.kdp_gold_3)
                        )
                    }
                    // Six characters trigger validation, which checks the length again before
                    // calling the view model.
                    if (s?.toString().orEmpty().length == 6) {
                        validateOtpIfComplete()
                    }
                }
            }
        })
    }

    /**
     * A new list is built on each call. Its order matches getOtpUnderLines, so index i refers to
     * the same slot in both lists.
     */
    private fun getOtpTextViews(): List<TextView> {
        return listOf(
            binding.tvSmsVerifyOTP1,
            binding.tvSmsVerifyOTP2,
            binding.tvSmsVerifyOTP3,
            binding.tvSmsVerifyOTP4,
            binding.tvSmsVerifyOTP5,
            binding.tvSmsVerifyOTP6
        )
    }

    private fun getOtpUnderLines(): List<View> {
        return listOf(
            binding.vSmsVerifyOTP1,
            binding.vSmsVerifyOTP2,
            binding.vSmsVerifyOTP3,
            binding.vSmsVerifyOTP4,
            binding.vSmsVerifyOTP5,
            binding.vSmsVerifyOTP6
        )
    }

    override fun observe() {
        super.observe()
        // Errors are handled by the shared resolve helper in KDP style, with no extra action.
        otpViewModel.errorLiveData.observe(
            viewLifecycleOwner,
            resolve(
                appStyle = AppStyle.KDP
            ) {}
        )
        // Confirming pops the whole step through CitiPointStepRoutine, but only when the parent is
        // a CitiPointStepMainKDPFragment.
        otpViewModel.customDialogErrorLiveData.observe(viewLifecycleOwner) {
            dialogManager()?.showSingleButtonDialog(
                style = AppStyle.KDP,
                headerTitle = getAppString("v4_kdp_conversion_citi_otp_error_popup_header"),
                subTitle = it!!,
                btnConfirmText = getAppString("v4_kdp_conversion_citi_otp_error_popup_back_to_home_button"),
                onConfirm = {
                    (parentFragment as? CitiPointStepMainKDPFragment)?.let { parent ->
                        with(CitiPointStepRoutine) { parent.popFragment() }
                    }
                }
            )
        }
        // Forwards loading to the shared step view model so the parent can show it. Back handling
        // below reads the OTP view model's own value.
        otpViewModel.loadingLiveData.observe(viewLifecycleOwner) {
            stepViewModel.loadingLiveData.value = it
        }
        // The next validateOtpIfComplete call reads this stored id.
        otpViewModel.updateTransactionIdLiveData.observe(viewLifecycleOwner) {
            stepViewModel.transactionId = it
        }
        // A false value is ignored, so the resend button stays visible after a failed request.
        otpViewModel.requestOTPSuccess.observe(viewLifecycleOwner) {
            if (it) {
                startCountDown(getTime())
            }
        }
        // The payload is not used. Only the attempt-limit flag decides whether the inputs are
        // reset.
        otpViewModel.showErrorMsg.observe(viewLifecycleOwner) {
            if (otpViewModel.isExceededMaximumAttemptsLimit) {
                resetOtpViews()
            }
        }
        // Passes the last four number from this step's bundle on to the point-conversion step.
        otpViewModel.validateOTPSuccess.observe(viewLifecycleOwner) {
            (parentFragment as? CitiPointStepMainKDPFragment)?.let { parent ->
                with(CitiPointStepRoutine) { parent.goToPointConversion(
                    bundle = CitiPointPointConversionKDPBundle(lastFourNumber = bundle.lastFourNumber)
                ) }
            }
        }
        // Ends the countdown at once and shows the resend button.
        otpViewModel.resetTimerEvent.observe(viewLifecycleOwner) {
            onCountDownFinished()
        }
    }

    /**
     * clearOtpInput alone is not enough here. The watcher skips repainting once the limit is
     * exceeded, so the slots and underlines are reset by hand.
     */
    private fun resetOtpViews() {
        clearOtpInput()
        getOtpTextViews().forEach {
            it.text = ""
        }
        getOtpUnderLines().forEach {
            it.setBackgroundColor(
                requireContext().getResColor(R.color.common_black_10)
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // focus the OTP field and open the keyboard shortly after the screen is resumed
        lifecycleScope.launchWhenResumed {
            // Waits half a second after resuming and checks that a context still exists before
            // touching the binding.
            delay(500)
            if (this@CitiPointOTPKDPFragment.context != null) {
                binding.etSmsVerifyOTP.let {
                    it.requestFocus()
                    showKeyboard(context = it.context, view = it)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is created by the base class, so the view model is assigned only after super
        // returns.
        return super.onCreateView(inflater, container, savedInstanceState).also {
            binding.vm = otpViewModel
        }
    }

    /**
     * Cancels the timer before the view goes, so no tick or finish reaches a destroyed binding.
     */
    override fun onDestroyView() {
        cancelCountDown()
        super.onDestroyView()
    }

    override fun onFragmentBackPressed(): Boolean {
        // Consumes back presses only while loading is true. A null or false value lets back
        // proceed.
        return when (otpViewModel.loadingLiveData.value == true) {
            true -> true
            false -> false
        }
    }

    override fun onResume() {
        super.onResume()
        // Logs a screen_view event on every resume, including returns from the background.
        analyticsTracker.logEvent("screen_view") {
            putString("screen_category_pageid", "kdp-conversion-citi")
            putString("screen_location", AppStyle.KDP.screenLocation)
            putString("current_app_location", GlobalOneAppData.curLocationMallCode.subLocation)
            putString("partner_name", "citi")
            putString("screen_name", "kdp-conversion-citi-otp")
        }
    }
}
