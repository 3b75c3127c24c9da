/*
 * Runs the registration step where the user enters a mobile number and picks a country code, then
 * sends the user to the next step based on a mobile check. afterView wires focus and picker
 * handling and shows the initial country code. The text watcher and the picker result both go
 * through updateNumberInput, which lets the view model reformat and validate the number. A button
 * emission with a true flag runs the mobile check. Its result is stored on registerActivityVM, the
 * activity-level state shared across registration steps, and the view model's route then selects
 * CIAM signup, CIAM login or the target BU login. Listeners registered in onCreate handle results
 * from the picker, BU login, the CIAM flow and the mandatory-form preloading.
 */
package com.valmera.projectsea.one_login.register.phone

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import com.valmera.projectsea.api.api.onelogin.response.OneLoginGetProfileOptionsResponse
import com.valmera.projectsea.base.appflow.onelogin.ciam.OneLoginCIAMAction
import com.valmera.projectsea.base.content.GlobalConstants
import com.valmera.projectsea.base.content.user.OneLoginUserManager
import com.valmera.projectsea.base.content.user.onelogin.ciam.CIAMResult
import com.valmera.projectsea.base.ui.bottompicker.OneAppSinglePickerBottomSheetDialog
import com.valmera.projectsea.base.ui.bottompicker.OneAppSinglePickerBundle
import com.valmera.projectsea.base.ui.bottompicker.OneAppSinglePickerDisplayModel
import com.valmera.projectsea.base.ui.bottompicker.OneAppSinglePickerThemeModel
import com.valmera.projectsea.base.ui.button.OneAppButtonStatus
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingSize
import com.valmera.projectsea.base.ui.loading.OneAppLoadingType
import com.valmera.projectsea.base.utils.hideKeyboard
import com.valmera.projectsea.base.utils.onSingleClick
import com.valmera.projectsea.base.utils.resolve
import com.valmera.projectsea.base.utils.showKeyboard
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.toJsonString
import com.valmera.projectsea.one_login.OneLoginActivity
import com.valmera.projectsea.one_login.OneLoginPhoneData
import com.valmera.projectsea.one_login.R
import com.valmera.projectsea.one_login.base.BaseOneLoginRegisterFragment
import com.valmera.projectsea.one_login.databinding.FragmentOneLoginRegisterPhoneBinding
import com.valmera.projectsea.one_login.login.ciam_login_flow.OneLoginCIAMFlowFragment
import com.valmera.projectsea.one_login.login.one_login_flow.model.OneLoginPrecondition
import com.valmera.projectsea.one_login.register.mandatory_form.preloading.mandatory_form_preloading.OneLoginMandatoryFormPreLoadingFragment
import com.valmera.projectsea.one_login.register.phone.model.OneLoginRegisterMobileRoute
import com.valmera.projectsea.one_login.register.phone.theme.OneLoginRegisterPhoneTheme
import com.valmera.projectsea.one_login.register.phone.viewmodel.OneLoginRegisterPhoneViewModel
import com.valmera.projectsea.one_login.routine.OneLoginCommonRoutine
import com.valmera.projectsea.one_login.routine.OneLoginRegisterRoutine
import com.valmera.projectsea.one_login.routine.model.OneLoginRegisterRoutineScope
import com.valmera.projectsea.one_login_ciam.flow.OneAppCIAMHelper
import com.valmera.projectsea.one_login_ciam.flow.helper.OneAppCIAMBiometricHelper
import com.valmera.projectsea.one_login_ciam.flow.model.OneAppCIAMUserInitiateType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import org.koin.java.KoinJavaComponent
import timber.log.Timber

class OneLoginRegisterPhoneFragment :
    BaseOneLoginRegisterFragment<FragmentOneLoginRegisterPhoneBinding>() {

    companion object {
        /**
         * Key of the result published by finishRegisterFlow. Its bundle carries
         * "RESULT_REGISTER_FLOW_END", which isEndFlow reads.
         */
        const val REQUEST_REGISTER_FLOW = "REQUEST_REGISTER_FLOW"

        fun create() = OneLoginRegisterPhoneFragment()

        /**
         * Returns false when the bundle has no "RESULT_REGISTER_FLOW_END" entry.
         */
        fun isEndFlow(bundle: Bundle): Boolean {
            return bundle.getBoolean("RESULT_REGISTER_FLOW_END", false)
        }
    }

    /**
     * Resolved once, on first access, from the target BU. The viewModel factory reads it too, so
     * creating the view model also fixes the theme.
     */
    val themeModel by lazy {
        OneLoginRegisterPhoneTheme.getThemeModel(registerActivityVM.targetBURegister)
    }

    /**
     * The factory lambda is read when Koin builds the view model, so themeModel and
     * telCountryCodeList are taken as they stand at that first access.
     */
    val viewModel by viewModel<OneLoginRegisterPhoneViewModel> {
        parametersOf(
            themeModel, registerActivityVM.targetBURegister, telCountryCodeList
        )
    }

    /**
     * Holds the CIAM fragment id from the last signup result. It is set to an empty string when a
     * failed result has no id.
     */
    private var lastIdFragment = ""
    /**
     * Injected lazily through Koin and used only in onCreate to preload CIAM resources.
     */
    private val ciamAction: OneLoginCIAMAction by KoinJavaComponent.inject(OneLoginCIAMAction::class.java)

    /**
     * Example: a prefix of "abc" gives "ABC-One-Reg-Phone".
     */
    override val screenName: String get() {
        return "${registerActivityVM.targetBURegister.appPatchKeyPrefix.uppercase()}-One-Reg-Phone"
    }

    override val screenCategoryPageId: String get() {
        return "${registerActivityVM.targetBURegister.appPatchKeyPrefix.uppercase()}-One-Reg"
    }

    override val screenLocation: String get() {
        return registerActivityVM.targetBURegister.loggingScreenLocation
    }

    override fun layout() = R.layout.fragment_one_login_register_phone

    /**
     * Empty when profileOptions or its telCountryCodes is null. Entries may themselves be null.
     */
    val telCountryCodeList: List<OneLoginGetProfileOptionsResponse.TelCountryCode?>
        get() = registerActivityVM.profileOptions?.telCountryCodes.orEmpty()

    /**
     * An index of -1 maps to the first entry, and "+852" is used when the picker list is empty.
     * Callers must pass -1 or an index below the list size. Example: with the list ["+852",
     * "+853"] and index -1, the display shows "+852" and the view model records that code.
     */
    fun updateCountryCodeDisplay(binding: FragmentOneLoginRegisterPhoneBinding, displayIndex: Int) {
        val countryCode = if (viewModel.getTelCountryCodePickerList().isNotEmpty()) {
            viewModel.getTelCountryCodePickerList()[if (displayIndex == -1) 0 else displayIndex]
        } else {
            "+852"
        }
        binding.tvCountryCode.text = countryCode
        viewModel.updateSelectCountryIndex(countryCode)

        // Reruns formatting and validation of the typed number, so both follow the newly chosen
        // country code.
        updateNumberInput(binding, this.binding.edtNumber.text.toString())
    }

    /**
     * The view model switches the underline style whenever the number field gains or loses focus.
     */
    fun setupNumberFocusListener(binding: FragmentOneLoginRegisterPhoneBinding) {
        binding.edtNumber.setOnFocusChangeListener { _, hasFocus ->
            viewModel.updateUnderLineBackground(hasFocus)
        }
    }

    /**
     * Marks the country code as focused and removes focus from the number field. It then opens the
     * picker under "REQUEST_COUNTRY_CODE" with the current index preselected. The listener
     * registered on childFragmentManager in onCreate receives the choice.
     */
    fun setupCountryCodeClick(binding: FragmentOneLoginRegisterPhoneBinding) {
        binding.clBtnCountryCode.onSingleClick {
            viewModel.updateCountryCodeFocus(true)
            binding.edtNumber.clearFocus()
            OneLoginCommonRoutine.gotoPicker(
                this,
                OneAppSinglePickerBundle(
                    "REQUEST_COUNTRY_CODE", OneAppSinglePickerThemeModel.getThemeModel(
                        registerActivityVM.targetBURegister.appStyle
                    ), OneAppSinglePickerDisplayModel(
                        "v5_one_login_general_select_country_code_title",
                        "v5_one_login_general_pickerView_done_button",
                        viewModel.selectedCountryIndex,
                        viewModel.getCountryCodeListDisplayList(),
                    )
                )
            )
        }
    }

    /**
     * Strips all whitespace, so "9123 4567" becomes "91234567". The view model gets the field and
     * the watcher so it can write the formatted text back.
     */
    fun updateNumberInput(
        binding: FragmentOneLoginRegisterPhoneBinding,
        curNumber: String,
        isBackspaceClicked: Boolean = false
    ) {
        val number = curNumber.replace("\\s".toRegex(), "")
        val countryCode = binding.tvCountryCode.text.toString()
        viewModel.updateEditText(
            binding.edtNumber, countryCode, number, phoneTextWatcher, true, isBackspaceClicked
        )
        // Validation reads the field after the view model has rewritten it, not the raw input.
        viewModel.checkMobileNumberValid(countryCode, binding.edtNumber.text.toString())
    }

    /**
     * Only "REQUEST_COUNTRY_CODE" is handled; any other key is logged and ignored.
     */
    private fun updateResultFromBottomDrawer(requestKey: String, bundle: Bundle) {
        Timber.d(requestKey)
        when (requestKey) {
            "REQUEST_COUNTRY_CODE" -> {
                val selectIndex =
                    OneAppSinglePickerBottomSheetDialog.getFirstPickerIndex(bundle)
                // An out-of-range index returns before any focus or display change, which keeps
                // updateCountryCodeDisplay from indexing past the list.
                if (selectIndex >= viewModel.getTelCountryCodePickerList().size) return
                viewModel.updateCountryCodeFocus(false)
                binding.edtNumber.clearFocus()
                updateCountryCodeDisplay(binding, selectIndex)
            }
        }
    }

    /**
     * Re-entry goes through updateNumberInput, which passes this watcher to the view model along
     * with the field.
     */
    private val phoneTextWatcher = object : TextWatcher {
        var isBackspaceClicked: Boolean = false
        override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
            // True when the edit removes more characters than it inserts. Example: deleting one
            // character gives count 1 and after 0, so the flag becomes true.
            isBackspaceClicked = after < count
        }

        override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(editable: Editable) {
            // The local error is cleared on every change, before the new text is validated.
            viewModel.updateLocalErrorMsg("")
            // Clearing the field only clears the error and disables the button. No reformatting
            // runs on empty text.
            if (editable.length > 0) {
                updateNumberInput(
                    binding, editable.toString(), isBackspaceClicked
                )
            } else {
                // Validating the empty string with the current country code updates the button
                // state without any reformatting.
                viewModel.checkMobileNumberValid(binding.tvCountryCode.text.toString(), "")
            }

        }
    }

    /**
     * Publishes the end-flow flag first, then leaves through the same BtnClickBack routine used by
     * the back button.
     */
    fun finishRegisterFlow(isEndFlow: Boolean) {
        setFragmentResult(
            REQUEST_REGISTER_FLOW, bundleOf("RESULT_REGISTER_FLOW_END" to isEndFlow)
        )
        registerActivityVM.gotoNextRoutine(OneLoginRegisterRoutineScope.RegisterPhone.BtnClickBack())
    }

    override fun observe() {
        super.observe()
        // The error callback logs an error-view event under this screen's name. The success
        // callback does nothing.
        viewModel.errorLiveData.observe(
            viewLifecycleOwner,
            resolve(
                appStyle = registerActivityVM.targetBURegister.appStyle,
                errorCallback = {
                    logEventOneIdErrorView(screenName, it)
                },
                callback = {})
        )
        // The keyboard is hidden on every emission, but the mobile check runs only when the flag
        // is true. The whitespace-stripped number is checked inside viewModel.checkTime's
        // callback.
        viewModel.buttonClickLiveData.observe(viewLifecycleOwner) { isFromBiometric ->
            hideKeyboard(requireContext(), binding.edtNumber)
            if (isFromBiometric) {
                val number = binding.edtNumber.text.toString().replace("\\s".toRegex(), "")
                val countryCode = binding.tvCountryCode.text.toString()
                viewModel.checkTime {
                    viewModel.checkMobile(countryCode, number)

                }
            }
        }
        viewModel.onClickIconLeftEvent.observe(viewLifecycleOwner) {
            onBackClick()
        }
        // Shows the message in a single-button dialog whose action is empty.
        viewModel.customErrorLiveData.observe(viewLifecycleOwner) {
            dialogManager()?.showSingleButtonDialog(
                appStyle = registerActivityVM.targetBURegister.appStyle,
                message = it,
                buttonText = getAppString("v5_one_login_general_popup_proceed_to_kdp_cn_mini_program_confirm"),
                buttonAction = { }
            )
        }
        // The pair's second element is the response and its first is passed along with it. The
        // phone data is saved from the current fields before processing, because the
        // CIAM_OTP_LOGIN route below reads phoneData and mobileCheckResponse back from
        // registerActivityVM.
        viewModel.mobileCheckLiveData.observe(viewLifecycleOwner) {
            registerActivityVM.updateMobileCheckResponse(it.second, it.first)
            registerActivityVM.phoneData = OneLoginPhoneData(
                binding.tvCountryCode.text.toString(),
                binding.edtNumber.text.toString().replace("\\s".toRegex(), "")
            )
            viewModel.processMobileCheckResponseLogic(it.second.data)
        }

        viewModel.routeLiveData.observe(viewLifecycleOwner) {
            // The number and code are read from the fields when the route arrives, with whitespace
            // removed.
            val number = binding.edtNumber.text.toString().replace("\\s".toRegex(), "")
            val countryCode = binding.tvCountryCode.text.toString()
            when (it) {
                OneLoginRegisterMobileRoute.CIAM_OTP_REGISTER -> {
                    // Loading shows until ciamSignup hands back a fragment to display. Navigation
                    // to it waits until this fragment is resumed and happens only if the activity
                    // is a OneLoginActivity.
                    lifecycleScope.launch(Dispatchers.Main) {
                        viewModel.showLoading()
                        // The identifier is the code and number joined directly, for example
                        // "+852" and "91234567" give "+85291234567".
                        val signupResult = OneAppCIAMHelper.ciamSignup(
                            requireActivity(),
                            requireActivity().lifecycleScope,
                            OneAppCIAMUserInitiateType.SignUp,
                            countryCode + number,
                            registerActivityVM.targetBURegister.appStyle,
                            registerActivityVM.membershipPreferences
                        ) { idFragment, fragment ->
                            viewModel.hideLoading()
                            Timber.d("fragment:$fragment")
                            lifecycleScope.launchWhenResumed {
                                (requireSafeActivity() as? OneLoginActivity)?.let { activity ->
                                    OneLoginRegisterRoutine.gotoCIAMSignUp(activity, idFragment, fragment)
                                }
                            }
                        }
                        // On success, the email, phone data and user info are taken from the CIAM
                        // result, replacing the phone data saved from the fields. Only then does
                        // the authenticated routine continue.
                        if (signupResult is CIAMResult.Success) {
                            withContext(Dispatchers.Main) {
                                lastIdFragment = signupResult.idFragment
                                registerActivityVM.email = signupResult.data.email
                                registerActivityVM.phoneData = OneLoginPhoneData(
                                    signupResult.data.countryCode,
                                    signupResult.data.phone
                                )
                                registerActivityVM.ciamUserInfo = signupResult.data
                                Timber.d("CIAM onAuthenticated userInfo: ${signupResult.data.toJsonString()}")
                                registerActivityVM.gotoNextRoutine(
                                    OneLoginRegisterRoutineScope.RegisterPhone.BtnClickContinueAuthenticated()
                                )
                            }
                        } else if (signupResult is CIAMResult.Fail) {
                            // On failure, the activity pops the fragment named by the result's id
                            // once the activity is resumed. No routine advance happens here.
                            withContext(Dispatchers.Main) {
                                lastIdFragment = signupResult.idFragment.orEmpty()
                                Timber.d("CIAM onAuthenticationFailed throwable: ${signupResult.message}")
                                requireSafeActivity()?.withResumed {
                                    (requireSafeActivity() as? OneLoginActivity)?.popFragment(
                                        signupResult.idFragment, true
                                    )
                                }
                            }
                        }
                    }
                }

                // Uses the phone data saved by the mobile-check observer, falling back to empty
                // strings when it is null.
                OneLoginRegisterMobileRoute.CIAM_OTP_LOGIN -> {
                    registerActivityVM.gotoNextRoutine(
                        OneLoginRegisterRoutineScope.RegisterPhone.GoToCIAMLoginFlow(
                            registerActivityVM.bundle.endPoint.targetBU,
                            oneLoginPrecondition = OneLoginPrecondition.MobileProvided(
                                countryCode = registerActivityVM.phoneData?.countryCode.orEmpty(),
                                mobileNumber = registerActivityVM.phoneData?.phone.orEmpty(),
                                profileOptionsResponse = registerActivityVM.profileOptions,
                                mobileCheckResponse = registerActivityVM.mobileCheckResponse
                            )
                        )
                    )
                }

                // Passes the field values read at the top of this observer, not the saved
                // phoneData.
                OneLoginRegisterMobileRoute.TARGET_BU_LOGIN_PAGE -> {
                    registerActivityVM.gotoNextRoutine(
                        OneLoginRegisterRoutineScope.RegisterPhone.GoToBuLoginFLowPage(
                            countryCode,
                            number,
                            registerActivityVM.bundle.endPoint.targetBU,
                            registerActivityVM.mobileCheckResponse
                        )
                    )
                }

                else -> {}
            }
        }
        // Empty messages are skipped so that clearing the error does not log an event.
        viewModel.showErrorMsg.observe(viewLifecycleOwner) { errorMsg ->
            if (errorMsg.isEmpty()) return@observe
            logEventOneIdErrorView(screenName, errorMsg)
        }
        // Shows a single-button dialog about the device time difference; its button action is
        // empty.
        viewModel.deviceTimeCheckingNotPassedLiveData.observe(viewLifecycleOwner) {
            dialogManager?.showSingleButtonDialog(
                appStyle = registerActivityVM.targetBURegister.appStyle,
                title = getAppString("v5_device_time_diff_error_title"),
                message = getAppString("v5_device_time_diff_error_msg"),
                buttonText = getAppString("v5_device_time_diff_error_ctn"),
                buttonAction = { }
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Waits 500 ms after resuming, then focuses the number field and opens the keyboard. The
        // step is skipped if the fragment has lost its context by then.
        lifecycleScope.launchWhenResumed {
            delay(500)
            context ?: return@launchWhenResumed
            binding.edtNumber.apply {
                requestFocus()
                context.showKeyboard(this)
            }
        }
        // Registered on childFragmentManager with this fragment as lifecycle owner, so picker
        // results arrive only while the fragment is active.
        childFragmentManager.setFragmentResultListener(
            "REQUEST_COUNTRY_CODE", this
        ) { key, bundle ->
            this.updateResultFromBottomDrawer(key, bundle)
        }
        // Acts only when the result says BU login succeeded. If OneLoginUserManager reports no
        // login and Authgear biometrics are on, biometrics are disabled before the LoginSuccess
        // routine runs.
        setFragmentResultListener("REQUEST_BU_LOGIN_SUCCESS") { requestKey, bundle ->
            Timber.d("onFragmentResult: OneLoginRegisterPhoneFragment")
            if (bundle.getBoolean("RESULT_BU_LOGIN_SUCCESS")) {
                if (!OneLoginUserManager.isLogin()) {
                    OneAppCIAMBiometricHelper.run {
                        val application = GlobalConstants.applicationContext
                        if (isBiometricEnabledInAuthgear(application)) {
                            disableBiometric()
                        }
                    }
                }
                registerActivityVM.gotoNextRoutine(OneLoginRegisterRoutineScope.RegisterPhone.LoginSuccess())
            }
        }
        // back from CIAM
        setFragmentResultListener("REQUEST_CIAM_FLOW") { _, bundle ->
            Timber.d("onFragmentResult: OneLoginRegisterPhoneFragment CIAM")
            // Only an end-flow result is passed on; finishRegisterFlow is then always called with
            // true.
            val isEndFlow = OneLoginCIAMFlowFragment.isEndFlow(bundle)
            if (isEndFlow) {
                finishRegisterFlow(isEndFlow)
            }
        }

        setFragmentResultListener("REQUEST_PRELOADING_FINISH_FLOW") { _, bundle ->
            Timber.d("onFragmentResult: OneLoginRegisterPhoneFragment mandatory preloading error")
            // When preloading reports finish, the top fragment of OneLoginActivity is popped;
            // other activities are left alone.
            if (OneLoginMandatoryFormPreLoadingFragment.isFinish(bundle)) {
                (requireActivity() as? OneLoginActivity)?.apply {
                    popFragment()
                }
            }
        }
        // preload
        lifecycleScope.launch {
            // Preloading runs only if an activity is available when the coroutine starts.
            requireSafeActivity()?.apply {
                ciamAction.preloadResource.invoke(this)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // The base class inflates the binding, so the binding variables can only be set after this
        // call. Assigning vm here creates the view model if it does not exist yet.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        binding.themeModel = themeModel
        binding.btnThemeModel =
            OneAppButtonThemeModel.getThemeModel(registerActivityVM.targetBURegister.appStyle)
        binding.vm = viewModel
        binding.loadingModel = OneAppLoadingDisplayModel(
            OneAppLoadingSize.size72x72, OneAppLoadingType.Light
        )
        return view
    }

    private fun onBackClick() {
        // Back is ignored while the button shows LOADING, so leaving cannot interrupt a running
        // request.
        if (viewModel.btnLiveData.value?.status == OneAppButtonStatus.LOADING) return
        registerActivityVM.gotoNextRoutine(OneLoginRegisterRoutineScope.RegisterPhone.BtnClickBack())
    }

    /**
     * Always reports the back press as consumed, so routing is left to onBackClick.
     */
    override fun onFragmentBackPressed(): Boolean {
        onBackClick()
        return true
    }

    override fun afterView() {
        // Listeners are attached before the initial display. updateCountryCodeDisplay then uses
        // the view model's stored index, where -1 falls back to the first country code.
        super.afterView()
        // setup number focus listener
        setupNumberFocusListener(binding)
        // setup country code click
        setupCountryCodeClick(binding)
        // update country code display
        updateCountryCodeDisplay(
            binding, viewModel.selectedCountryIndex
        )
    }
}
