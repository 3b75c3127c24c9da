/*
 * Runs the screen where a buyer types a six-digit SMS code. The view model is built from an
 * ALBuyerSMSBundle read from the fragment arguments. A hidden EditText holds the real input, and
 * each change is copied into six slot TextViews with coloured underlines. Once six characters are
 * present, the code is sent to the view model for checking, and observers handle success, resend
 * results, loading, errors and the attempts limit. A CountDownTimer hides the resend button until
 * it finishes and restarts after each successful resend request.
 */
package com.valmera.projectsea.buyer.al.verification.sms

import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.lifecycleScope
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.ui.BaseFragment
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel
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
import com.valmera.projectsea.base.utils.mall.OneAppUtil
import com.valmera.projectsea.base.utils.style.font.Style1
import com.valmera.projectsea.base.utils.style.font.Style2
import com.valmera.projectsea.buyer.BuyerActivity
import com.valmera.projectsea.buyer.BuyerViewModel
import com.valmera.projectsea.buyer.R
import com.valmera.projectsea.buyer.al.verification.VerificationRoutine
import com.valmera.projectsea.buyer.al.verification.sms.viewmodel.ALBuyerVerificationSMSViewModel
import com.valmera.projectsea.buyer.databinding.FragmentAlBuyerVerificationSmsBinding
import kotlinx.coroutines.delay
import org.koin.android.viewmodel.ViewModelOwner
import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf
import timber.log.Timber
import java.util.concurrent.TimeUnit

class ALBuyerVerificationSMSFragment : BaseFragment<FragmentAlBuyerVerificationSmsBinding>() {

    /**
     * The arguments are parsed lazily on first access, and toBundle throws when the parcelable is
     * absent. Creating the view model or reading formattedMobile is therefore where a missing
     * argument surfaces.
     */
    private val bundleLazy = lazy { toBundle(arguments) }
    private val bundle: ALBuyerSMSBundle get() = bundleLazy.value

    /**
     * Countdown length in seconds. startCountDown multiplies it by 1000, so 120 becomes a 120000
     * ms timer that ticks every 1000 ms.
     */
    var time: Long = 120L // second

    var countDownTimer: CountDownTimer? = null
    /**
     * Stops and drops any running timer, so a restart never leaves two timers writing to the same
     * countdown TextView.
     */
    private fun cancelCountDown() {
        countDownTimer?.cancel()
        countDownTimer = null
    }

    /**
     * The view model is scoped to this fragment and gets the parsed bundle as its parameter, so
     * its first access also forces argument parsing.
     */
    private val smsViewModelLazy = lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<ALBuyerVerificationSMSViewModel>(owner = { ViewModelOwner.from(this) }) {
            parametersOf(bundle)
        }
    }

    private val smsViewModel: ALBuyerVerificationSMSViewModel by smsViewModelLazy

    /**
     * Activity-scoped BuyerViewModel; here it is read only for the mall code in the success
     * analytics event.
     */
    private val buyerViewModelLazy = createViewModelLazy(
        viewModelClass = BuyerViewModel::class,
        storeProducer = { requireActivity().viewModelStore },
        factoryProducer = { requireActivity().defaultViewModelProviderFactory },
        extrasProducer = { requireActivity().defaultViewModelCreationExtras }
    )
    private val buyerViewModel: BuyerViewModel by buyerViewModelLazy

    private val actionbarThemeLazy = lazy {
        OneAppActionBarThemeModel(
            fontTitle = Style2.heading3,
            iconLeft = AssetFile.Image("K11oneapp_gen_back"),
            colorBg = R.color.common_white_100,
            colorText = R.color.al_blue_6,
        )
    }
    private val actionbarThemeModel: OneAppActionBarThemeModel by actionbarThemeLazy

    /**
     * The title string is resolved when actionbarModel is first read in onCreateView. The back
     * icon goes through the same path as the system back press.
     */
    private val actionbarLazy = lazy {
        val title = getAppString("v4_al_buyer_verify_otp_header")
        OneAppActionBarDisplayModel(
            onClickIconLeft = {
                onFragmentBackPressed()
            },
            title = title,
        )
    }
    private val actionbarModel: OneAppActionBarDisplayModel by actionbarLazy

    override val screenLocation: String
        get() = AppStyle.AL.screenLocation
    override val screenName: String
        get() = "al-buyer-verify-otp"
    override val screenCategoryPageId: String
        get() = "al-buyer"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // launchWhenResumed suspends until the fragment is resumed. After the 500 ms wait, the
        // context check skips the focus and keyboard calls if the fragment has been detached.
        lifecycleScope.launchWhenResumed {
            // Extra delay before showing the keyboard automatically
            delay(500)
            if (context != null) {
                binding.etSmsVerifyOTP.apply {
                    requestFocus()
                    context.showKeyboard(binding.etSmsVerifyOTP)
                }
            }
        }
    }

    override fun layout(): Int {
        return R.layout.fragment_al_buyer_verification_sms
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // super inflates the layout and sets up binding, so the data-binding variables can be
        // assigned inside apply on the returned view.
        return super.onCreateView(inflater, container, savedInstanceState).apply {
            binding.vm = smsViewModel
            binding.loadingModel = OneAppLoadingDisplayModel(
                size = OneAppLoadingSize.size72x72,
                type = OneAppLoadingType.Light
            )
            binding.actionbarModel = actionbarModel
            binding.actionbarThemeModel = actionbarThemeModel
        }
    }

    /**
     * The order matters. The text watcher is attached before clearInput, so setText("") runs
     * afterTextChanged with an empty string, which highlights the first underline as the starting
     * slot.
     */
    override fun afterView() {
        super.afterView()

        startCountDown(binding = binding, time = time)

        bindTextWatcher(binding)

        clearInput(binding)

        showDescription(binding)

        bindResendClick(binding)
    }

    /**
     * The formatted number is inserted into the localized template, and the same string is then
     * marked with the emphasis typeface wherever it appears.
     */
    private fun showDescription(binding: FragmentAlBuyerVerificationSmsBinding) {
        val text = String.format(
            getAppString("v4_al_buyer_verify_otp_desc_codeInput"),
            formattedMobile
        )
        binding.tvSmsVerifyDesc.text = text.toHighlightedSpannableString(
            highlight = formattedMobile,
            CustomTypefaceSpan(
                getResTypeface(requireContext(), Style1.body1Emphasis.font)
            )
        )
    }

    /**
     * Clearing first resets the slots through the watcher. The countdown restarts only when
     * onRequestSMSCodeLiveData later emits true, not on the click itself.
     */
    private fun bindResendClick(binding: FragmentAlBuyerVerificationSmsBinding) {
        binding.tvSmsVerifyResendBtn.onSingleClick {
            clearInput(binding)
            smsViewModel.requestSMSCode()
        }
    }

    private fun clearInput(binding: FragmentAlBuyerVerificationSmsBinding) {
        binding.etSmsVerifyOTP.setText("")
    }

    /**
     * The "+852 " prefix is hard-coded, and the rest comes from OneAppUtil. The value is
     * recomputed on every access.
     */
    private val formattedMobile: String
        get() {
            return "+852 " + OneAppUtil.formatMobileNumber("+852", bundle.mobile)
        }

    private fun startCountDown(binding: FragmentAlBuyerVerificationSmsBinding, time: Long) {
        binding.tvSmsVerifyCountDown.show()
        binding.tvSmsVerifyResendBtn.gone()
        cancelCountDown()
        // onFinish sets countDownTimer to null, so a later cancelCountDown does nothing for a
        // timer that has already finished.
        countDownTimer = object : CountDownTimer(time * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                updateCountDownText(binding, millisUntilFinished)
            }

            override fun onFinish() {
                binding.tvSmsVerifyCountDown.gone()
                binding.tvSmsVerifyResendBtn.show()
                countDownTimer = null
            }
        }
        countDownTimer?.start()
    }

    private fun updateCountDownText(
        binding: FragmentAlBuyerVerificationSmsBinding,
        millisUntilFinished: Long
    ) {
        // toSeconds truncates, so 119999 ms remaining shows as 119.
        val seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished)
        binding.tvSmsVerifyCountDown.text = String.format(
            getAppString("v4_al_buyer_verify_otp_resendCode_countdown"), seconds
        )
    }

    private fun bindTextWatcher(binding: FragmentAlBuyerVerificationSmsBinding) {
        binding.etSmsVerifyOTP.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // The slot display is rebuilt from scratch on each change: all slots are blanked,
            // underlines reset to the neutral colour, then the highlights are reapplied. Once the
            // attempts limit is exceeded, the whole update, including verification, is skipped.
            override fun afterTextChanged(s: Editable?) {
                val str = s?.toString().orEmpty()
                if (smsViewModel.isExceededMaximumAttemptsLimit.not()) {
                    otpTextViews.forEach { it.text = "" }
                    otpUnderLines.forEach {
                        it.setBackgroundColor(getResColor(requireContext(), R.color.common_black_10))
                    }

                    // Trace for "123": every iteration highlights index 3, the next empty slot.
                    // For "123456", iterations 0 to 4 compute index 6, which getOrNull turns into
                    // null, and the last iteration highlights index 5.
                    str.forEachIndexed { index, ch ->
                        otpTextViews[index].text = ch.toString()
                        // Highlight the last slot when full, otherwise the next input slot
                        val id = if (str.length == 6 && index == str.lastIndex) {
                            index
                        } else {
                            str.lastIndex + 1
                        }
                        otpUnderLines.getOrNull(id)?.let {
                            it.setBackgroundColor(getResColor(requireContext(), R.color.al_brown_5))
                        }
                    }
                    // An empty string runs no loop iterations, so the first underline is coloured
                    // here instead.
                    if (str.isEmpty()) {
                        otpUnderLines.first().setBackgroundColor(
                            getResColor(requireContext(), R.color.al_brown_5)
                        )
                    }
                    // Verification is requested on every change that leaves exactly six
                    // characters. Editing one digit of a full code therefore verifies again.
                    if (str.length == 6) {
                        verifyIfComplete(binding)
                    }
                }
            }
        })
    }

    /**
     * Re-reads the EditText rather than trusting the watcher's string, and asks the view model
     * only for a six-character code.
     */
    private fun verifyIfComplete(binding: FragmentAlBuyerVerificationSmsBinding) {
        val enteredCode = binding.etSmsVerifyOTP.text.toString()
        if (enteredCode.isEmpty() || enteredCode.length != 6) {
            return
        }

        smsViewModel.verifySMSCode(enteredCode)
    }

    /**
     * Called when the attempts limit is exceeded, at which point the watcher does nothing. That is
     * why the slots are blanked here and every underline is set to the highlight colour.
     */
    fun clearOtp() {
        clearInput(binding)
        otpTextViews.forEach {
            it.text = ""
        }
        otpUnderLines.forEach {
            it.setBackgroundColor(getResColor(requireContext(), R.color.al_brown_5))
        }
    }

    /**
     * The slots are in display order, so list index equals character position in the input.
     * Without a binding, the list is empty.
     */
    val otpTextViews: List<TextView>
        get() {
            if (this.binding == null) {
                return emptyList()
            }
            val binding = this.binding
            return listOf(
                binding.tvSmsVerifyOTP1,
                binding.tvSmsVerifyOTP2,
                binding.tvSmsVerifyOTP3,
                binding.tvSmsVerifyOTP4,
                binding.tvSmsVerifyOTP5,
                binding.tvSmsVerifyOTP6
            )
        }

    val otpUnderLines: List<View>
        get() {
            if (this.binding == null) {
                return emptyList()
            }
            val binding = this.binding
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
        // On success, this logs the analytics event with the item fields, clears the input, and
        // navigates through VerificationRoutine. Navigation happens only if the host is a
        // BuyerActivity.
        smsViewModel.verifiedSMSLiveData.observe(viewLifecycleOwner) {
            // Analytics tracking
            analyticsTracker.logEvent("buyer_success") {
                putString("estate_price", it.item?.price.toString())
                putString("property_code", it.item?.propertyCode)
                putString("property_name", it.item?.propertyName)
                putString("screen_location", buyerViewModel.bundle.mallCode.appStyleByMallCode.screenLocation)
                putString("current_app_location", GlobalOneAppData.curLocationMallCode.appLocation)
            }

            // 清空輸入框
            clearInput(binding)
            (requireActivity() as? BuyerActivity)?.let { activity ->
                with(VerificationRoutine) { activity.goToVerificationSuccess(it) }
            }
        }

        // Only a true value restarts the countdown, which also hides the resend button again.
        smsViewModel.onRequestSMSCodeLiveData.observe(viewLifecycleOwner) {
            if (it) {
                Timber.d("[DEBUG] refresh sms")
                startCountDown(binding, time)
            }
        }

        smsViewModel.loadingLiveData.observe(viewLifecycleOwner) { show ->
            if (show) {
                binding.vLoading.show()
            } else {
                binding.vLoading.dismiss()
            }
        }

        // The emitted message is ignored. Only the attempts-limit flag decides whether the inputs
        // are cleared.
        smsViewModel.showErrorMsg.observe(viewLifecycleOwner) {
            if (smsViewModel.isExceededMaximumAttemptsLimit) {
                clearOtp()
            }
        }

        smsViewModel.errorLiveData.observe(
            viewLifecycleOwner,
            resolve(appStyle = AppStyle.AL) {}
        )

        // If dialogManager() returns null, no dialog is shown. Dismissing the dialog pops this
        // fragment.
        smsViewModel.customDialogErrorLiveData.observe(viewLifecycleOwner) {
            dialogManager()?.run {
                val title = getAppString("v4_general_popup_default_title")
                val buttonText = getAppString("v4_general_popup_default_dismiss_button")
                showSingleButtonDialog(
                    appStyle = AppStyle.AL,
                    title = title,
                    content = it,
                    buttonText = buttonText,
                    onButtonClicked = {
                        (requireActivity() as BuyerActivity).popFragment()
                    }
                )
            }
        }
    }

    /**
     * Returns true in both branches, so the back press is always reported as handled; the fragment
     * is popped only when the host is a BuyerActivity.
     */
    override fun onFragmentBackPressed(): Boolean {
        (requireActivity() as? BuyerActivity)?.run {
            popFragment()
            return true
        }
        return true
    }

    /**
     * The timer is cancelled before the view goes away because its callbacks write to binding
     * views.
     */
    override fun onDestroyView() {
        cancelCountDown()
        binding.etSmsVerifyOTP.context.hideKeyboard(binding.etSmsVerifyOTP)
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        requireContext().hideKeyboard(binding.etSmsVerifyOTP)
    }

    companion object {

        const val BUNDLE_SMS_LOG_ID_RESULT = "sms_log_id"

        /**
         * The bundle is stored under the same key that toBundle reads. Passing null stores null,
         * so the later toBundle call throws.
         */
        fun create(bundle: ALBuyerSMSBundle?): ALBuyerVerificationSMSFragment {
            return ALBuyerVerificationSMSFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("BUNDLE_SMS_AL_BUYER", bundle)
                }
            }
        }

        fun toBundle(bundle: Bundle?): ALBuyerSMSBundle {
            return bundle?.getParcelable("BUNDLE_SMS_AL_BUYER")
                ?: throw Exception("Argument is missing")
        }

    }
}
