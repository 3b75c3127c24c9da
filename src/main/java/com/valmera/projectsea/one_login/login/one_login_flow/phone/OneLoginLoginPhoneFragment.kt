/*
 * Runs the phone-number step of a login flow, with the number typed into an edit field and the
 * country code chosen from a bottom-sheet picker. Each edit goes through the view model, which
 * reformats the field and validates it. A button click then triggers a mobile check. The check
 * result is stored on the shared loginActivityVM (response, phoneData) before the view model turns
 * it into an OneLoginPhoneMobileRoute, which this fragment maps to the next routine. Fragment
 * results from the BU login, CIAM and migration flows also advance or close the flow through
 * loginActivityVM.gotoNextRoutine.
 */
package com.valmera.projectsea.one_login.login.one_login_flow.phone

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope

import com.valmera.projectsea.api.api.onelogin.response.OneLoginGetProfileOptionsResponse
import com.valmera.projectsea.base.appflow.onelogin.ciam.OneLoginCIAMAction
import com.valmera.projectsea.base.bundle.onelogin.OneLoginCIAMMigrationPurpose
import com.valmera.projectsea.base.bundle.onelogin.OneLoginEndPoint
import com.valmera.projectsea.base.content.GlobalConstants
import com.valmera.projectsea.base.content.user.OneLoginUserManager
import com.valmera.projectsea.base.ui.bottompicker.OneAppSinglePickerBottomSheetDialog
import com.valmera.projectsea.base.ui.bottompicker.OneAppSinglePickerBundle
import com.valmera.projectsea.base.ui.bottompicker.OneAppSinglePickerDisplayModel
import com.valmera.projectsea.base.ui.bottompicker.OneAppSinglePickerThemeModel
import com.valmera.projectsea.base.ui.button.OneAppButtonStatus
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.hideKeyboard
import com.valmera.projectsea.base.utils.onSingleClick
import com.valmera.projectsea.base.utils.resolve
import com.valmera.projectsea.base.utils.showKeyboard
import com.valmera.projectsea.one_login.OneLoginPhoneData
import com.valmera.projectsea.one_login.R
import com.valmera.projectsea.one_login.base.BaseOneLoginLoginFragment
import com.valmera.projectsea.one_login.databinding.FragmentOneLoginLoginPhoneBinding
import com.valmera.projectsea.one_login.login.ciam_login_flow.OneLoginCIAMFlowFragment
import com.valmera.projectsea.one_login.login.one_login_flow.phone.model.OneLoginLoginPhoneTheme
import com.valmera.projectsea.one_login.login.one_login_flow.phone.model.OneLoginPhoneMobileRoute
import com.valmera.projectsea.one_login.login.one_login_flow.phone.viewmodel.OneLoginLoginPhoneViewModel
import com.valmera.projectsea.one_login.model.RegistrationPrecondition
import com.valmera.projectsea.one_login.routine.OneLoginCommonRoutine
import com.valmera.projectsea.one_login.routine.model.OneLoginLoginRoutineScope
import com.valmera.projectsea.one_login_ciam.flow.helper.OneAppCIAMBiometricHelper

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.koin.android.viewmodel.ViewModelOwner
import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf
import org.koin.java.KoinJavaComponent

import timber.log.Timber

class OneLoginLoginPhoneFragment : BaseOneLoginLoginFragment<FragmentOneLoginLoginPhoneBinding>() {

    /**
     * Resolved on first read, so loginActivityVM.targetBULogin is only consulted once the fragment
     * is in use, not at construction.
     */
    private val themeLazy = lazy { OneLoginLoginPhoneTheme.getThemeModel(loginActivityVM.targetBULogin) }
    val phoneTheme by themeLazy
    /**
     * NONE skips locking, so the first access is expected on one thread. The parametersOf block
     * runs only when the view model is first created, so telCountryCodeList is captured from
     * profileOptions at that moment.
     */
    private val viewModelLazy = lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<OneLoginLoginPhoneViewModel>(
            owner = { ViewModelOwner.from(this@OneLoginLoginPhoneFragment) }
        ) {
            parametersOf(
                phoneTheme,
                loginActivityVM.targetBULogin,
                telCountryCodeList
            )
        }
    }
    val phoneViewModel by viewModelLazy
    /**
     * Koin's inject returns a Lazy, so OneLoginCIAMAction is only resolved when the preload
     * coroutine in onCreate first uses it.
     */
    private val ciamActionLazy = KoinJavaComponent.inject<OneLoginCIAMAction>(OneLoginCIAMAction::class.java)
    private val ciamAction by ciamActionLazy

    override fun layout(): Int = R.layout.fragment_one_login_login_phone

    /**
     * Args yields false when the arguments bundle is null or lacks the key.
     */
    private val fromBiometricWelcomeLazy = lazy { Args(arguments) }
    val isFromBiometricWelcome: Boolean by fromBiometricWelcomeLazy

    override val screenLocation: String get() {
        return loginActivityVM.targetBULogin.loggingScreenLocation
    }

    /**
     * Builds the id from the upper-cased prefix, e.g. prefix "abc" gives "ABC-One-Login".
     */
    override val screenCategoryPageId: String get() {
        return "${
            loginActivityVM.targetBULogin.appPatchKeyPrefix.uppercase()
        }-One-Login"
    }

    /**
     * Same scheme as the category id, e.g. "abc" gives "ABC-One-Login-Phone".
     */
    override val screenName: String get() {
        return "${
            loginActivityVM.targetBULogin.appPatchKeyPrefix.uppercase()
        }-One-Login-Phone"
    }

    override fun afterView() {
        super.afterView()
        // Listeners are bound before showCountryCode, because showCountryCode immediately re-runs
        // handlePhoneInput on whatever text the field already holds.
        bindNumberFocus(binding)
        bindCountryCodeClick(binding)
        // This index may be -1 when nothing is picked yet; showCountryCode maps that to the first
        // entry.
        val selectIndex = phoneViewModel.selectedCountryIndex
        showCountryCode(binding, selectIndex)
    }

    override fun onFragmentBackPressed(): Boolean {
        // The press is always reported as consumed, even when onBackClick ignores it during
        // loading.
        onBackClick()
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Waits until the fragment is resumed, then half a second more, before focusing the number
        // field and opening the keyboard. The step is skipped if the fragment has lost its context
        // by then.
        lifecycleScope.launchWhenResumed {
            delay(500L)
            if (context != null) {
                binding.edtNumber.requestFocus()
                // show keyboard
                binding.edtNumber.context.showKeyboard(binding.edtNumber)
            }
        }

        /* Handle bottom drawer result */
        childFragmentManager.setFragmentResultListener(
            "REQUEST_COUNTRY_CODE",
            this,
            ::updateResultFromBottomDrawer
        )

        // This listener is registered on the parent fragment manager. Only a true
        // RESULT_BU_LOGIN_SUCCESS moves on; false or a missing flag does nothing.
        setFragmentResultListener("REQUEST_BU_LOGIN_SUCCESS") { _, bundle ->
            Timber.d("onFragmentResult: OneLoginLoginPhoneFragment Login success")
            if (bundle.getBoolean("RESULT_BU_LOGIN_SUCCESS")) {
                // Not logged in: turn off the biometric login enabled in Authgear
                if (!OneLoginUserManager.isLogin() && OneAppCIAMBiometricHelper.isBiometricEnabledInAuthgear(GlobalConstants.applicationContext)) {
                    // The biometric setting is only turned off when no user is logged in and it is
                    // currently on, so a logged-in session keeps it.
                    OneAppCIAMBiometricHelper.disableBiometric()
                }
                // Both BUMigration flags are passed as true, and the migration endpoint targets
                // the same BU this screen logs into.
                loginActivityVM.gotoNextRoutine(
                    OneLoginLoginRoutineScope.LoginPhone.GoToMigrationFlow(
                        endPoint = OneLoginEndPoint.Migration(
                            targetBU = loginActivityVM.targetBULogin,
                            purpose = OneLoginCIAMMigrationPurpose.BUMigration(
                                true,
                                true
                            )
                        )
                    )
                )

            }
        }
        setFragmentResultListener("REQUEST_CIAM_FLOW") { _, bundle ->
            Timber.d("onFragmentResult: OneLoginLoginPhoneFragment CIAM")
            // CIAM results that don't end the flow leave this screen in place.
            if (OneLoginCIAMFlowFragment.isEndFlow(bundle)) {
                navigateBack(isFinishFlow = true)
            }
        }

        // Any result on this key finishes the login; the bundle contents are ignored.
        setFragmentResultListener("REQUEST_ONE_LOGIN_MIGRATION_FLOW") { _, _ ->
            loginActivityVM.gotoNextRoutine(
                OneLoginLoginRoutineScope.LoginPhone.FinishOneLogin()
            )
        }

        lifecycleScope.launch {
            // Preloading is skipped when requireSafeActivity yields null.
            requireSafeActivity()?.let { activity ->
                ciamAction.preloadResource(activity)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Binding variables are assigned after the base class inflates the view. This is the first
        // read of phoneTheme and phoneViewModel unless an earlier call already forced them.
        return super.onCreateView(inflater, container, savedInstanceState).apply {
            binding.themeModel = phoneTheme
            binding.btnThemeModel = OneAppButtonThemeModel.getThemeModel(loginActivityVM.targetBULogin.appStyle)
            binding.vm = phoneViewModel
        }
    }

    override fun observe() {
        super.observe()
        phoneViewModel.errorLiveData.observe(
            viewLifecycleOwner,
            resolve(
                appStyle = loginActivityVM.targetBULogin.appStyle,
                errorCallback = { logEventOneIdErrorView(screenName, it) }
            ) {}
        )
        phoneViewModel.buttonClickLiveData.observe(viewLifecycleOwner) {
            // The keyboard is hidden on every emission, but the check runs only for true.
            requireContext().hideKeyboard(binding.edtNumber)
            if (it) {
                val number = binding.edtNumber.text.toString()
                // All whitespace is stripped from the display text, e.g. "9123 4567" becomes
                // "91234567".
                val phone = number.replace("\\s".toRegex(), "")
                val countryCode = binding.tvCountryCode.text.toString()
                // checkMobile is wrapped in checkTime; the failing case appears to surface through
                // deviceTimeCheckingNotPassedLiveData, which shows a dialog below.
                phoneViewModel.checkTime {
                    phoneViewModel.checkMobile(
                        countryCode = countryCode,
                        phone = phone
                    )
                }
            }
        }
        phoneViewModel.onClickIconLeftEvent.observe(viewLifecycleOwner) {
            onBackClick()
        }
        phoneViewModel.mobileCheckLiveData.observe(viewLifecycleOwner) {
            // The pair is passed in reverse order, second then first. The same second.data is then
            // handed to processMobileCheckResponseLogic.
            loginActivityVM.updateMobileCheckResponse(it.second, it.first)
            val number = binding.edtNumber.text.toString()
            val phone = number.replace("\\s".toRegex(), "")
            val countryCode = binding.tvCountryCode.text.toString()
            // phoneData is stored before processMobileCheckResponseLogic runs, so whatever route
            // it emits finds the current number on loginActivityVM.
            loginActivityVM.phoneData = (
                OneLoginPhoneData(countryCode = countryCode, phone = phone)
            )

            phoneViewModel.processMobileCheckResponseLogic(
                data = it.second.data
            )
        }

        // The number and code are re-read from the views, not taken from phoneData, so they
        // reflect the field at the moment the route arrives.
        phoneViewModel.routeLiveData.observe(viewLifecycleOwner) {
            val number = binding.edtNumber.text.toString()
            val phone = number.replace("\\s".toRegex(), "")
            val countryCode = binding.tvCountryCode.text.toString()
            when (it) {
                OneLoginPhoneMobileRoute.REGISTER_FLOW -> {
                    // When profile options were never loaded, a default-constructed
                    // OneLoginGetProfileOptionsResponse is sent instead of null.
                    loginActivityVM.gotoNextRoutine(
                        OneLoginLoginRoutineScope.LoginPhone.GoToLoginIntroFlow(
                            targetBu = loginActivityVM.targetBULogin,
                            registrationPrecondition = RegistrationPrecondition.MobileProvided(
                                countryCode = countryCode,
                                mobileNumber = phone,
                                profileOptionsResponse = loginActivityVM.profileOptions
                                    ?: OneLoginGetProfileOptionsResponse()
                            )
                        )
                    )
                }
                OneLoginPhoneMobileRoute.CIAM_OTP_LOGIN -> {
                    // The second argument of GoToCIAMLoginFlow is passed as null here.
                    loginActivityVM.gotoNextRoutine(
                        OneLoginLoginRoutineScope.LoginPhone.GoToCIAMLoginFlow(
                            loginActivityVM.targetBULogin,
                            null
                        )
                    )
                }
                OneLoginPhoneMobileRoute.TARGET_BU_LOGIN_PAGE -> {
                    // mobileCheckResponse comes from the value stored by the mobileCheckLiveData
                    // observer before this route was emitted.
                    loginActivityVM.gotoNextRoutine(
                        OneLoginLoginRoutineScope.LoginPhone.GoToBuLoginFLowPage(
                            originCountryCode = countryCode,
                            originPhone = phone,
                            purpose = loginActivityVM.targetBULogin,
                            oneLoginMobileCheckResponse = loginActivityVM.mobileCheckResponse
                        )
                    )
                }
                else -> {
                }
            }
        }
        phoneViewModel.showErrorMsg.observe(viewLifecycleOwner) {
            // Empty messages are not logged as error views.
            if (it!!.isEmpty()) {
                return@observe
            }
            logEventOneIdErrorView(screenName, it)
        }
        phoneViewModel.deviceTimeCheckingNotPassedLiveData.observe(viewLifecycleOwner) {
            // dialogManager is nullable, so the dialog is skipped when none is present. Its button
            // action does nothing beyond dismissal.
            dialogManager?.showSingleButtonDialog(
                appStyle = loginActivityVM.targetBULogin.appStyle,
                title = getAppString("v5_device_time_diff_error_title"),
                message = getAppString("v5_device_time_diff_error_msg"),
                buttonText = getAppString("v5_device_time_diff_error_ctn"),
                buttonAction = {}
            )
        }
    }

    /**
     * On back press case
     */
    private fun onBackClick() {
        // A back press is swallowed while the button shows LOADING, so the screen can't be left
        // mid-request.
        val ciamBtnModel = phoneViewModel.btnLiveData.value
        if (ciamBtnModel?.status == OneAppButtonStatus.LOADING) {
            return
        }
        navigateBack(isFinishFlow = true)
    }

    private fun navigateBack(isFinishFlow: Boolean) {
        // The biometric-welcome path returns to that screen without posting the REQUEST_LOGIN_FLOW
        // result.
        if (isFromBiometricWelcome) {
            loginActivityVM.gotoNextRoutine(
                OneLoginLoginRoutineScope.LoginPhone.BtnClickBackToBiometricWelcome()
            )
        } else {
            // The result is posted before the routine changes, so the listener on
            // REQUEST_LOGIN_FLOW receives isFinishFlow alongside the back navigation.
            setFragmentResult(
                targetFragmentRequestKey = "REQUEST_LOGIN_FLOW",
                bundle = bundleOf("RESULT_LOGIN_FLOW" to isFinishFlow)
            )
            loginActivityVM.gotoNextRoutine(
                OneLoginLoginRoutineScope.LoginPhone.BtnClickBack()
            )
        }
    }

    private fun updateResultFromBottomDrawer(key: String, bundle: Bundle) {
        Timber.d(key)
        // The key check repeats the registration key. A result under any other key is only logged.
        if (key == "REQUEST_COUNTRY_CODE") {
            val selectedIndex =
                OneAppSinglePickerBottomSheetDialog.getFirstPickerIndex(bundle)
            // An index at or past the end of the picker list is dropped, and focus and the shown
            // code stay unchanged.
            if (selectedIndex >= phoneViewModel.telCountryCodePickerList.size) {
                return
            }
            // The country-code highlight set in bindCountryCodeClick is cleared once a choice
            // arrives.
            phoneViewModel.updateCountryCodeFocus(false)
            binding.edtNumber.clearFocus()
            showCountryCode(binding, selectedIndex)
        }
    }

    /**
     * Evaluated on every read. It yields an empty list while profileOptions or its codes are null.
     */
    val telCountryCodeList: List<OneLoginGetProfileOptionsResponse.TelCountryCode>
        get() = loginActivityVM.profileOptions?.telCountryCodes ?: listOf()

    fun bindNumberFocus(binding: FragmentOneLoginLoginPhoneBinding) {
        // The underline style follows the number field's focus state.
        binding.edtNumber.setOnFocusChangeListener { view, hasFocus ->
            phoneViewModel.updateUnderLineBackground(hasFocus)
        }
    }

    fun bindCountryCodeClick(binding: FragmentOneLoginLoginPhoneBinding) {

        val ll = binding.clBtnCountryCode
        ll.onSingleClick {
            // The country code is marked focused and the number field loses focus before the
            // picker opens. The picker's result comes back under REQUEST_COUNTRY_CODE to
            // updateResultFromBottomDrawer.
            phoneViewModel.updateCountryCodeFocus(true)
            binding.edtNumber.clearFocus()

            OneLoginCommonRoutine.gotoPicker(
                fragment = this@OneLoginLoginPhoneFragment,
                bundle = OneAppSinglePickerBundle(
                    requestKey = "REQUEST_COUNTRY_CODE",
                    themeModel = OneAppSinglePickerThemeModel.getThemeModel(
                        loginActivityVM.targetBULogin.appStyle
                    ),
                    pickerDisplayModel = OneAppSinglePickerDisplayModel(
                        titleKey = "v5_one_login_general_select_country_code_title",
                        descriptionKey = "v5_one_login_general_pickerView_done_button",
                        defaultPosition = phoneViewModel.selectedCountryIndex,
                        displayPickerList = phoneViewModel.countryCodeListDisplayList
                    )
                )
            )
        }
    }

    /**
     * The watcher is handed to updateEditText together with the backspace flag, so the view model
     * can tell deletions from insertions while it reformats.
     */
    private val numberTextWatcher = object : TextWatcher {
        var isBackspaceClicked: Boolean = false
        override fun beforeTextChanged(
            charSequence: CharSequence,
            start: Int,
            count: Int,
            after: Int
        ) {
            // A deletion replaces more characters than it inserts, e.g. removing one digit gives
            // count = 1 and after = 0, so the flag becomes true.
            isBackspaceClicked = after < count
        }

        override fun onTextChanged(
            charSequence: CharSequence,
            start: Int,
            before: Int,
            count: Int
        ) {
        }

        override fun afterTextChanged(editable: Editable) {
            // clear error msg
            phoneViewModel.updateLocalErrorMsg("")

            // An emptied field only clears the error and disables the button. It skips
            // reformatting.
            if (editable.isNotEmpty()) {
                // Passes the flag captured in beforeTextChanged for this same edit.
                handlePhoneInput(binding, editable.toString(), isBackspaceClicked)
            } else {
                phoneViewModel.checkMobileNumberValid(binding.tvCountryCode.text.toString(), "")
            }
        }
    }

    fun handlePhoneInput(
        binding: FragmentOneLoginLoginPhoneBinding,
        input: String,
        isBackspaceClicked: Boolean = false
    ) {
        // Whitespace is stripped before formatting, so previously inserted separators don't
        // accumulate.
        val phone = input.replace("\\s".toRegex(), "")
        val countryCode = binding.tvCountryCode.text.toString()
        // The view model rewrites the edit field for the given country code. The trailing true is
        // passed as a fixed argument.
        phoneViewModel.updateEditText(
            binding.edtNumber,
            countryCode,
            phone,
            numberTextWatcher,
            true,
            isBackspaceClicked
        )
        // Validation reads the field after updateEditText has rewritten it, not the stripped
        // phone, so it sees the formatted text.
        phoneViewModel.checkMobileNumberValid(
            countryCode,
            binding.edtNumber.text.toString()
        )
    }

    fun showCountryCode(
        binding: FragmentOneLoginLoginPhoneBinding,
        selectedIndex: Int
    ) {
        // -1 means nothing selected yet, fall back to the first code
        val countryCode = if (phoneViewModel.telCountryCodePickerList.isNotEmpty()) {
            // A -1 index picks the first code, e.g. with ["+852", "+853"] it shows "+852". An
            // empty list falls back to "+852" itself.
            phoneViewModel.telCountryCodePickerList[if (selectedIndex == -1) 0 else selectedIndex]
        } else {
            "+852"
        }

        binding.tvCountryCode.text = countryCode
        // The selection is recorded by code string rather than by index.
        phoneViewModel.updateSelectCountryIndex(countryCode)
        // The current number is reformatted and revalidated under the newly shown code.
        handlePhoneInput(binding, this.binding.edtNumber.text.toString())
    }

    companion object {
        private const val KEY_FROM_BIOMETRIC_WELCOME = "EXTRA_FROM_BIOMETRIC_WELCOME"

        /**
         * Stores the flag in arguments so it is read back through Args after the fragment is
         * recreated.
         */
        fun create(fromBiometricWelcome: Boolean = false): OneLoginLoginPhoneFragment =
            OneLoginLoginPhoneFragment().apply {
                arguments = bundleOf(
                    KEY_FROM_BIOMETRIC_WELCOME to fromBiometricWelcome
                )
            }

        /**
         * Defaults to false for a null bundle or an absent key.
         */
        fun Args(args: Bundle?): Boolean = args?.getBoolean(KEY_FROM_BIOMETRIC_WELCOME, false) ?: false
    }
}
