/*
 * Runs the screen where the user types the 4-digit code sent to a new mobile number or email while
 * editing their profile. A hidden input field is mirrored into four digit slots with underlines,
 * and the code is sent for verification as soon as the fourth character arrives. A countdown hides
 * the resend button until it ends, and each new code request restarts it. After verification
 * succeeds, user info is refreshed and a reconsent check runs; when the activity's reconsent flow
 * emits, the result goes to the parent fragment and the bottom sheet moves on.
 */
package com.valmera.projectsea.membership.al.personalinfo.otp

import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.lifecycleScope
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.ui.BaseFragment
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingSize
import com.valmera.projectsea.base.ui.loading.OneAppLoadingType
import com.valmera.projectsea.base.utils.CustomTypefaceSpan
import com.valmera.projectsea.base.utils.getResColor
import com.valmera.projectsea.base.utils.getResTypeface
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.hideKeyboard
import com.valmera.projectsea.base.utils.launchCollect
import com.valmera.projectsea.base.utils.onSingleClick
import com.valmera.projectsea.base.utils.resolve
import com.valmera.projectsea.base.utils.show
import com.valmera.projectsea.base.utils.gone
import com.valmera.projectsea.base.utils.showKeyboard
import com.valmera.projectsea.base.utils.toHighlightedSpannableString
import com.valmera.projectsea.membership.MembershipViewModel
import com.valmera.projectsea.membership.R
import com.valmera.projectsea.membership.al.personalinfo.ALPreFillEditAuthInfo
import com.valmera.projectsea.membership.al.personalinfo.BottomSheetRoutine
import com.valmera.projectsea.membership.al.personalinfo.EditBottomSheetFragment
import com.valmera.projectsea.membership.al.personalinfo.EditType
import com.valmera.projectsea.membership.al.personalinfo.PersonalInfoALViewModel
import com.valmera.projectsea.membership.common.update_password.UpdateProfileReconsentManager
import com.valmera.projectsea.membership.databinding.FragmentEditOtpAlBinding
import com.valmera.projectsea.membership.ui.theme.SMSTheme
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.android.viewmodel.ext.android.sharedViewModel
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class EditOtpALFragment : BaseFragment<FragmentEditOtpAlBinding>() {

    /**
     * Lazily read from the arguments that create() puts under the same key; throws when the
     * argument is absent or of another type, so it must not be touched before arguments are set.
     */
    private val smsBundle by lazy { arguments?.get("BUNDLE_SMS_AL") as? ALSMSBundle ?: throw Exception("Argument is missing") }
    val themeModel by lazy { SMSTheme.getThemeModel(AppStyle.AL) }
    override fun layout(): Int {
        return R.layout.fragment_edit_otp_al
    }

    /**
     * The view model is built with smsBundle, so its first access also resolves smsBundle.
     */
    val viewModel by viewModel<EditOTPALViewModel> {
        parametersOf(
            smsBundle
        )
    }
    private val activityViewModel by sharedViewModel<MembershipViewModel>()
    private val personalInfoViewModel by viewModel<PersonalInfoALViewModel>()


    var countDownTimer: CountDownTimer? = null
    /**
     * Countdown length in seconds; startCountDown multiplies by 1000, so 120 gives a 120000 ms
     * timer ticking every 1000 ms.
     */
    var time = 120L

    /**
     * Clearing first runs the text watcher, which empties the slots before the new code is
     * requested; edit types other than MOBILE and EMAIL do nothing. The countdown restarts through
     * the onRequestSMSCodeLiveData observer, not here.
     */
    fun setupResendButton() {
        binding.tvSmsVerifyResendBtn.onSingleClick {
            clearOtpInput()
            when (smsBundle.alLoginAuthInfo.editType) {
                EditType.MOBILE -> {
                    viewModel.requestMobileOTPCode()
                }

                EditType.EMAIL -> {
                    viewModel.requestEmailOTPCode()
                }

                else -> {}
            }

        }
    }


    /**
     * Any running timer is cancelled before a new one starts, so two timers never write the
     * countdown text at once; onFinish swaps the countdown back to the resend button.
     */
    fun FragmentEditOtpAlBinding.startCountDown(time: Long) {
        tvSmsVerifyCountDown.show()
        tvSmsVerifyResendBtn.gone()

        cancelCountDownTimer()

        countDownTimer = object : CountDownTimer(time * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                updateCountDownText(millisUntilFinished)
            }

            override fun onFinish() {
                tvSmsVerifyCountDown.gone()
                tvSmsVerifyResendBtn.show()
                countDownTimer = null
            }
        }.also { it.start() }
    }

    private fun updateCountDownText(millisUntilFinished: Long) {
        // toSeconds truncates, so 59400 ms remaining shows as 59.
        val sec = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished)
        binding.tvSmsVerifyCountDown.text = String.format(getAppString("v4_al_member_profile_info_edit_resendCode_countdown"), sec)
    }

    /**
     * Setting empty text fires afterTextChanged, which resets every slot and highlights the first
     * underline.
     */
    private fun clearOtpInput() {
        binding.etSmsVerifyOTP.setText("")
    }

    private fun cancelCountDownTimer() {
        countDownTimer?.cancel()
        countDownTimer = null
    }


    private fun addOtpTextWatcher() {
        binding.etSmsVerifyOTP.addTextChangedListener(object :
            TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                val text = p0?.toString().orEmpty()
                // Once the attempt limit is exceeded, the slots stop following the input and no
                // verification is sent.
                if (viewModel.isExceededMaximumAttemptsLimit.value == true) return

                // Each change repaints all slots from scratch rather than updating only the
                // changed digit.
                otpTextViews.forEach { it.text = "" }
                otpUnderLines.forEach { it.setBackgroundColor(getResColor(requireContext(), themeModel.colorLine)) }

                p0?.toString().orEmpty().forEachIndexed { index, char ->
                    otpTextViews[index].text = char.toString()
                    val underLines = otpUnderLines
                    // Focus the slot after the input, or the last slot once all digits are entered
                    val targetIndex = if (text.length == 4 && index == text.lastIndex) {
                        index
                    } else text.lastIndex + 1
                    // With "12" every pass picks index 2, so the third underline is highlighted.
                    // With "1234" the earlier passes pick index 4, which getOrNull turns into
                    // null, and the last pass picks 3, leaving the fourth underline highlighted.
                    underLines.getOrNull(targetIndex)?.setBackgroundColor(
                        getResColor(
                            requireContext(), themeModel.colorFocusLine
                        )
                    )
                }

                // For empty text the loop above does not run, so the first underline gets the
                // focus colour here.
                if (text.isEmpty()) {
                    otpUnderLines.first()
                        .setBackgroundColor(getResColor(requireContext(), themeModel.colorFocusLine))
                }

                // Reaching four characters triggers verification automatically; no submit button
                // is needed.
                if (p0?.toString().orEmpty().length == 4) {
                    verifyOtp()
                }
            }

            override fun beforeTextChanged(
                p0: CharSequence?, p1: Int, p2: Int, p3: Int
            ) {
            }

            override fun onTextChanged(
                p0: CharSequence?, p1: Int, p2: Int, p3: Int
            ) {
            }

        })
    }

    /**
     * Checks the length again before sending; edit types other than MOBILE and EMAIL send nothing.
     */
    private fun verifyOtp() {
        with(binding.etSmsVerifyOTP) {
            if (text.toString().isNotEmpty() && text.toString().length == 4) {
                if (smsBundle.alLoginAuthInfo.editType == EditType.MOBILE) {
                    viewModel.verifyMobileOTPCode(text.toString())
                } else if (smsBundle.alLoginAuthInfo.editType == EditType.EMAIL) {
                    viewModel.verifyEmailOTPCode(text.toString())
                }
            }
        }
    }

    /**
     * Fills the one placeholder in the template with the masked email or mobile, then applies the
     * highlight font to that value inside the text. Any other edit type throws.
     */
    fun showDescription() {
        val (description, highlight) = when (smsBundle.alLoginAuthInfo.editType) {
            EditType.EMAIL -> Pair(
                getAppString("v4_al_member_profile_info_editEmail_desc_codeInput"),
                smsBundle.alLoginAuthInfo.displayEmailFormat
            )

            EditType.MOBILE -> Pair(
                getAppString("v4_al_member_profile_info_editMobileNumber_desc_codeInput"),
                smsBundle.alLoginAuthInfo.displayMobileFormat
            )

            else -> {
                throw Exception()
            }
        }
        binding.tvDesc.text = String.format(description, highlight).toHighlightedSpannableString(
            highlight,
            CustomTypefaceSpan(
                requireContext().getResTypeface(
                    themeModel.fontDescHighLight.font
                )
            )
        )
    }


    /**
     * Rebuilt on every access; returns an empty list when binding is null.
     */
    private val otpUnderLines: List<View>
        get() = if (binding == null) emptyList() else with(binding) {
            listOf(vSmsVerifyOTP1, vSmsVerifyOTP2, vSmsVerifyOTP3, vSmsVerifyOTP4)
        }

    val otpTextViews: List<TextView>
        get() = if (binding == null) emptyList() else with(binding) {
            listOf(tvSmsVerifyOTP1, tvSmsVerifyOTP2, tvSmsVerifyOTP3, tvSmsVerifyOTP4)
        }


    /**
     * The watcher is attached before clearOtpInput, so clearing runs it once and highlights the
     * first slot. showDescription throws for edit types other than EMAIL and MOBILE.
     */
    override fun afterView() {
        super.afterView()

        binding.startCountDown(time)
        addOtpTextWatcher()
        clearOtpInput()
        showDescription()
        setupResendButton()
    }

    override fun observe() {
        super.observe()

        // Only hides the resend button; a false value does not show it again.
        viewModel.isExceededMaximumAttemptsLimit.observe(viewLifecycleOwner) { isExceeded ->
            if (isExceeded) {
                binding.tvSmsVerifyResendBtn.isGone = isExceeded
            }
        }

        // Each successful code request restarts the full countdown from time.
        viewModel.onRequestSMSCodeLiveData.observe(viewLifecycleOwner) {
            binding.startCountDown(time)
        }

        // Refreshes regardless of the response content; navigateAfterVerification later reads this
        // value's status to choose the page.
        viewModel.verifyMobileSuccess.observe(viewLifecycleOwner) { response ->
            viewModel.refreshGetUserInfo()
        }

        viewModel.verifyEmailSuccess.observe(viewLifecycleOwner) { isSuccess ->
            if (isSuccess) {
                viewModel.refreshGetUserInfo()
            }
        }

        // Runs for both mobile and email, and always passes the email-success reconsent request
        // code.
        viewModel.isRefreshComplete.observe(viewLifecycleOwner) { user ->
            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.updateProfileReconsentManager.requestReconsentChecking(
                    AppStyle.AL, UpdateProfileReconsentManager.RC_UPDATE_AL_EMAIL_SUCCESS_RECONSENT
                )
            }
        }

        // Errors are handled by resolve for the AL style with an empty callback.
        viewModel.errorLiveData.observe(
            viewLifecycleOwner, resolve(AppStyle.AL) {
            }
        )

        // Navigation happens only when this activity-level flow emits, not directly on
        // verification success.
        activityViewModel.editEmailAfterReconsent.launchCollect(viewLifecycleOwner) {
            navigateAfterVerification()
        }

    }

    /**
     * The result is always set on the parent under the bundle's REQUEST_KEY before routing. If the
     * parent is not an EditBottomSheetFragment, no page change happens but the result is still
     * delivered.
     */
    fun navigateAfterVerification() {
        requireParentFragment().setFragmentResult(smsBundle.REQUEST_KEY, bundleOf(RESULT to smsBundle.alLoginAuthInfo))

        when (smsBundle.alLoginAuthInfo.editType) {
            EditType.MOBILE -> {
                // A mobile status of "completed" leads to the success page and "processing" to the
                // pending page. Any other or missing status shows a single-button dismiss dialog.
                when (viewModel.verifyMobileSuccess.value?.status.orEmpty()) {
                    "completed" -> {
                        requireParentFragment().let { fragment ->
                            (fragment as? EditBottomSheetFragment)?.let { editBottomSheetFragment ->
                                BottomSheetRoutine.goToSuccessPage(editBottomSheetFragment, smsBundle.alLoginAuthInfo.editType)
                            }
                        }
                    }

                    "processing" -> {
                        requireParentFragment().let { fragment ->
                            (fragment as? EditBottomSheetFragment)?.let { editBottomSheetFragment ->
                                BottomSheetRoutine.goToPendingPage(editBottomSheetFragment)
                            }
                        }
                    }

                    else -> {

                        dialogManager()?.showSingleButtonDialog(
                            appStyle = AppStyle.AL, buttonText = getAppString("v4_general_popup_default_dismiss_button")
                        ) {}
                    }
                }
            }

            EditType.EMAIL -> {
                requireParentFragment().let { fragment ->
                    (fragment as? EditBottomSheetFragment)?.let { editBottomSheetFragment ->
                        BottomSheetRoutine.goToSuccessPage(editBottomSheetFragment, smsBundle.alLoginAuthInfo.editType)
                    }
                }
            }

            else -> {}
        }
    }




    /**
     * Returns true for every back press; BaseFragment decides what that value means.
     */
    override fun onFragmentBackPressed(): Boolean {
        return true
    }

    companion object {
        /**
         * Stores the bundle under the key that smsBundle reads.
         */
        fun create(bundle: ALSMSBundle): EditOtpALFragment {
            return EditOtpALFragment().apply {
                arguments = bundleOf("BUNDLE_SMS_AL" to bundle)
            }
        }

        const val RESULT = "RESULT"
        /**
         * Throws when RESULT is absent or holds another type.
         */
        fun getResult(bundle: Bundle): ALPreFillEditAuthInfo {
            return bundle[RESULT] as ALPreFillEditAuthInfo
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Waits until the fragment is resumed and then 500 ms more; the context check skips
        // focusing and opening the keyboard if the fragment has been detached by then.
        lifecycleScope.launchWhenResumed {
            delay(500L)
            if (context != null) {
                binding.etSmsVerifyOTP.requestFocus()
                binding.etSmsVerifyOTP.context.showKeyboard(binding.etSmsVerifyOTP)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // super inflates and sets binding, so the data-binding variables can only be assigned
        // after this call.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        binding.also { binding ->
            binding.themeModel = themeModel
            binding.vm = viewModel
            binding.loadingModel = OneAppLoadingDisplayModel(
                OneAppLoadingSize.size72x72, OneAppLoadingType.Light, AppStyle.AL
            )

        }
        return view
    }


    /**
     * The timer is cancelled before the views are released so its callbacks stop touching them;
     * the keyboard is hidden while the input view still exists.
     */
    override fun onDestroyView() {
        cancelCountDownTimer()
        with(binding) {
            etSmsVerifyOTP.context.hideKeyboard(etSmsVerifyOTP)
        }
        super.onDestroyView()

    }

}
