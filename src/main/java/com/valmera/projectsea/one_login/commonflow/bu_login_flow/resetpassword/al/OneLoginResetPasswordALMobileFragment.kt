/*
 * Runs the password-reset screen where the user picks a country code and types a mobile number,
 * then hands the result to the next step of the login routine. The number field's text watcher
 * sends each edit to the view model to format and validate it. A button event from the view model
 * starts the mobile check, and the route it posts decides whether to continue to OTP, show the
 * hotline dialog or show an inline error. The country picker is opened and answered through the
 * same "REQUEST_COUNTRY_CODE" key. Pre-filled data comes from the arguments bundle that create()
 * builds.
 */
package com.valmera.projectsea.one_login.commonflow.bu_login_flow.resetpassword.al

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.valmera.projectsea.base.bundle.onelogin.OneLoginPurpose
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.ui.bottompicker.OneAppSinglePickerBottomSheetDialog
import com.valmera.projectsea.base.ui.bottompicker.OneAppSinglePickerBundle
import com.valmera.projectsea.base.ui.bottompicker.OneAppSinglePickerDisplayModel
import com.valmera.projectsea.base.ui.bottompicker.OneAppSinglePickerThemeModel
import com.valmera.projectsea.base.ui.button.OneAppButtonStatus
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.gotoCallPhone
import com.valmera.projectsea.base.utils.hideKeyboard
import com.valmera.projectsea.base.utils.onSingleClick
import com.valmera.projectsea.base.utils.resolve
import com.valmera.projectsea.base.utils.showKeyboard
import com.valmera.projectsea.one_login.R
import com.valmera.projectsea.one_login.base.BaseOneLoginFragment
import com.valmera.projectsea.one_login.commonflow.bu_login_flow.resetpassword.al.viewmodel.OneLoginResetPasswordALMobileViewModel
import com.valmera.projectsea.one_login.databinding.FragmentOneLoginResetPasswordAlMobileBinding
import com.valmera.projectsea.one_login.model.al.OneLoginALPreFillLoginAuthInfo
import com.valmera.projectsea.one_login.routine.OneLoginCommonRoutine
import com.valmera.projectsea.one_login.routine.model.OneLoginCommonFlowRoutineScope
import com.valmera.projectsea.one_login.ui.theme.LoginTheme
import kotlinx.coroutines.delay
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import timber.log.Timber

class OneLoginResetPasswordALMobileFragment :
    BaseOneLoginFragment<FragmentOneLoginResetPasswordAlMobileBinding>() {

    val themeModel: LoginTheme by lazy {
        LoginTheme.getThemeModel(OneLoginPurpose.NWC)
    }

    val oneAppButtonThemeModel: OneAppButtonThemeModel by lazy {
        OneAppButtonThemeModel.getThemeModel(AppStyle.AL)
    }

    /**
     * Read lazily from the fragment arguments. It throws if the fragment was not built through
     * create(), so the first access fails fast on a missing bundle.
     */
    private val bundle: OneLoginResetPasswordALMobileBundle by lazy {
        toBundle(arguments)
    }

    /**
     * Koin builds the view model with the same theme model that is bound to the layout in
     * onCreateView.
     */
    private val vm: OneLoginResetPasswordALMobileViewModel by viewModel {
        parametersOf(themeModel)
    }

    override val screenName: String get() = "AL-Login-Pw-Reset-Phone"

    override val screenLocation: String get() = loggingScreenLocation

    override val screenCategoryPageId: String get() = "AL-Login"

    override fun layout(): Int = R.layout.fragment_one_login_reset_password_al_mobile

    /**
     * prefillFields runs last, after the listeners are bound, because applyCountryCode re-runs
     * formatting and validation on whatever text the prefill put in the field.
     */
    override fun afterView() {
        super.afterView()
        bindNumberFocus()
        bindCountryCodeClick()
        bindGoToEmail()
        prefillFields()
    }

    override fun observe() {
        super.observe()

        vm.errorLiveData.observe(viewLifecycleOwner, resolve(AppStyle.AL) {})

        // The keyboard is hidden on every click event, but the check only runs when the view model
        // reports true. The number is sent with all whitespace removed, so "9123 4567" becomes
        // "91234567".
        vm.buttonClickLiveData.observe(viewLifecycleOwner) { isVerify ->
            hideKeyboard(requireContext(), binding.edtNumber)
            if (isVerify) {
                val countryCode = binding.tvCountryCode.text.toString()
                val phoneNumber = binding.edtNumber.text.toString().replace("\\s".toRegex(), "")
                vm.checkMobile(countryCode, phoneNumber)
            }
        }

        vm.navigateLiveData.observe(viewLifecycleOwner) {
            when (it) {
                // Both OTP routes continue the same way, carrying the view model's SMS bundle into
                // the next routine.
                ResetPasswordMobileALRoute.OTP, ResetPasswordMobileALRoute.VERIFY_OTP -> {
                   activityVM.gotoNextRoutine(
                       OneLoginCommonFlowRoutineScope.ALResetPasswordMobile.BtnClickContinue(vm.alsmsBundle)
                   )
                }
                // The primary button dials the number held in the string resource, and the
                // negative button only dismisses the dialog.
                ResetPasswordMobileALRoute.DIALOG_HOT_LINE -> {
                    dialogManager?.showDoubleButtonDialog(
                        appStyle = AppStyle.AL,
                        title = getAppString("v4_al_login_gen_popup_duplicateEmailError_title"),
                        message = getAppString("v4_al_login_gen_popup_duplicateEmailError_msg"),
                        primaryButtonText = getAppString("v4_al_login_gen_popup_duplicateEmailError_opt_call"),
                        negativeButtonText = getAppString("v4_al_login_gen_popup_duplicateEmailError_opt_dismiss"),
                        primaryButtonAction = {
                            gotoCallPhone(
                                requireActivity(),
                                getAppString("v4_al_login_gen_popup_duplicateEmailError_opt_call_number")
                            )
                        }
                    )
                }
                // No navigation here; the error is shown under the number field and is cleared
                // again by the next edit in the text watcher.
                ResetPasswordMobileALRoute.ACCOUNT_NOT_FOUND -> {
                    vm.updateLocalErrorMsg(getAppString("v4_al_login_gen_phoneAccNotFound_error"))
                }
                else -> {}
            }
        }

        vm.onClickIconLeftEvent.observe(viewLifecycleOwner) {
            onFragmentBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // focus the number field and show the keyboard once resumed
        lifecycleScope.launchWhenResumed {
            // The delay lets the resumed screen settle before focus is taken, and the context
            // check skips focusing if the fragment has been detached by then.
            delay(500)
            if (context != null) {
                val edtNumber = binding.edtNumber
                edtNumber.requestFocus()
                showKeyboard(edtNumber.context, edtNumber)
            }
        }

        // bottom drawer result listener
        childFragmentManager.setFragmentResultListener("REQUEST_COUNTRY_CODE", this) {
                // Registered in onCreate so the listener exists before the picker can return. The
                // key must match the request passed to gotoPicker in bindCountryCodeClick.
                requestKey, result ->
            onBottomDrawerResult(requestKey, result)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Binding variables are assigned only after the super call returns, and the returned view
        // is passed through unchanged.
        val result = super.onCreateView(inflater, container, savedInstanceState)
        binding.themeModel = themeModel
        binding.btnThemeModel = oneAppButtonThemeModel
        binding.vm = vm
        return result
    }

    /**
     * Back is always consumed by returning true. While the button shows LOADING, the press does
     * nothing, so the user cannot leave mid-request.
     */
    override fun onFragmentBackPressed(): Boolean {
        val value = vm.btnLiveData.value
        if (value?.status == OneAppButtonStatus.LOADING) return true
        onBackClick()
        return true
    }

    override fun onPause() {
        super.onPause()
        hideKeyboard(requireContext(), binding.edtNumber)
    }

    // bottom drawer result callback
    private fun onBottomDrawerResult(requestKey: String, result: Bundle) {
        updateResultFromBottomDrawer(requestKey, result)
    }

    // bind country code click
    private fun bindCountryCodeClick() {
        // The picker opens at the view model's current selection. Focus moves off the number field
        // so the country-code row shows as the active one.
        binding.clBtnCountryCode.onSingleClick {
            vm.updateCountryCodeFocus(true)
            binding.edtNumber.clearFocus()
            OneLoginCommonRoutine.gotoPicker(
                this,
                OneAppSinglePickerBundle(
                    request = "REQUEST_COUNTRY_CODE",
                    themeModel = OneAppSinglePickerThemeModel.getThemeModel(AppStyle.AL),
                    displayModel = OneAppSinglePickerDisplayModel(
                        pageTitleKey = "v4_al_login_phone_selectCountryCode_title",
                        actionButtonKey = "v4_al_general_pickerView_done_button",
                        selectedIndex = vm.selectedCountryIndex,
                        dataList = vm.telCountryDisplayPickerList,
                    )
                )
            )
        }
    }

    // bind number focus
    private fun bindNumberFocus() {
        binding.edtNumber.setOnFocusChangeListener { view, hasFocus ->
            onNumberFocusChanged(view, hasFocus)
        }
    }

    private fun onNumberFocusChanged(view: View, hasFocus: Boolean) {
        vm.updateUnderLineBackground(hasFocus)
    }

    // prefill fields
    private fun prefillFields() {
        // The cursor is placed after the pre-filled digits. The prefill's country code string is
        // handed to the view model to look up its index, which applyCountryCode then uses.
        val preFillLoginAuthInfo = bundle.preFillLoginAuthInfo
        if (preFillLoginAuthInfo != null) {
            binding.edtNumber.setText(preFillLoginAuthInfo.phone ?: "")
            binding.edtNumber.setSelection(
                (preFillLoginAuthInfo.phone ?: "").length
            )
            vm.updateSelectCountryIndex(preFillLoginAuthInfo.countryCode ?: "")
        }
        applyCountryCode(vm.selectedCountryIndex)
    }

    // apply the selected country code
    private fun applyCountryCode(selectedIndex: Int) {
        // An index of -1 falls back to the first entry; an empty list falls back to the fixed code
        // string. After the label is set, the view model's index is resynced from the chosen code,
        // and the current text is re-run so the existing digits are formatted and validated
        // against the new code.
        val country =  if (vm.telCountryCodePickerList.isNotEmpty()) {
            vm.telCountryCodePickerList[if (selectedIndex == -1) 0 else selectedIndex]
        } else "+852"
        binding.tvCountryCode.text = country
        vm.updateSelectCountryIndex(country)
        onNumberTextChanged(binding.edtNumber.text.toString())
    }

    // number text watcher
    private val textWatcher: TextWatcher = object : TextWatcher {
        // True when the edit removes more characters than it inserts. Deleting one digit gives
        // count 1 and after 0, so it is true; typing one gives count 0 and after 1, so it is
        // false.
        var isBackspaceClicked = false
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            isBackspaceClicked = after < count
        }
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(editable: Editable) {
            // Any edit clears the inline error. An empty field skips formatting and validation, so
            // emptying the field does not re-run the validity check.
            vm.updateLocalErrorMsg("")
            if (editable.isNotEmpty()) {
                onNumberTextChanged(
                    editable.toString(),
                    isBackspaceClicked
                )
            }
        }
    }

    private fun onNumberTextChanged(text: String, isBackspaceClicked: Boolean = false) {
        val phone = text.replace("\\s".toRegex(), "")
        val countryCode = binding.tvCountryCode.text.toString()
        // The watcher is handed over together with the field. Validation then reads the field's
        // text after updateEditText, not the stripped phone, so it sees whatever the view model
        // wrote back.
        vm.updateEditText(binding.edtNumber, countryCode, phone, textWatcher, true, isBackspaceClicked)
        vm.checkMobileNumberValid(countryCode, binding.edtNumber.text.toString())
    }

    // bind go to email
    private fun bindGoToEmail() {
        // The email step gets the prefill's email plus the field's current code and raw number
        // text, spaces included, so the user's input carries over.
        binding.tvBtnGoToEmail.onSingleClick {
            val preFillLoginAuthInfo = bundle.preFillLoginAuthInfo
            activityVM.gotoNextRoutine(
                OneLoginCommonFlowRoutineScope.ALResetPasswordMobile.BtnClickEmail(
                    OneLoginResetPasswordALEmailBundle(
                        OneLoginALPreFillLoginAuthInfo(
                            email = preFillLoginAuthInfo?.email,
                            countryCode = binding.tvCountryCode.text.toString(),
                            phone = binding.edtNumber.text.toString()
                        )
                    )
                )
            )
        }
    }

    // handle bottom drawer result
    private fun updateResultFromBottomDrawer(requestKey: String, result: Bundle) {
        Timber.d(requestKey)
        when (requestKey) {
            "REQUEST_COUNTRY_CODE" -> {
                val countryCodeIndex =
                    OneAppSinglePickerBottomSheetDialog.getFirstPickerIndex(result)
                // An out-of-range result is ignored, and the current code stays. For example, with
                // 5 entries an index of 5 or more returns early.
                if (countryCodeIndex >= vm.telCountryDisplayPickerList.size) return
                // Only a valid pick resets the country-code focus state and reapplies the code.
                vm.updateCountryCodeFocus(false)
                binding.edtNumber.clearFocus()
                applyCountryCode(countryCodeIndex)
            }
        }
    }

    // handle back button click
    private fun onBackClick() {
        // The loading check repeats here because this is the only path that leaves the screen,
        // guarding callers other than onFragmentBackPressed.
        val value = vm.btnLiveData.value
        if (value?.status == OneAppButtonStatus.LOADING) return
        activityVM.gotoNextRoutine(
            OneLoginCommonFlowRoutineScope.ALResetPasswordMobile.BtnClickBack()
        )
    }

    companion object {
        fun create(bundle: OneLoginResetPasswordALMobileBundle): OneLoginResetPasswordALMobileFragment {
            val fragment = OneLoginResetPasswordALMobileFragment()
            // Stored under "EXTRA_KEY_BUNDLE", the same key toBundle reads back.
            fragment.arguments = bundleOf(
                "EXTRA_KEY_BUNDLE" to bundle
            )
            return fragment
        }

        /**
         * Throws when the arguments are null or hold no parcelable under the key.
         */
        fun toBundle(bundles: Bundle?): OneLoginResetPasswordALMobileBundle =
            bundles?.getParcelable<OneLoginResetPasswordALMobileBundle>("EXTRA_KEY_BUNDLE")
                ?: throw Exception("Missing Argument")
    }
}
