/*
 * Collects a mobile number for the sign-in flow and, depending on the end point held by
 * loginRegisterViewModel, either requests an SMS code (KDPMigration) or first checks that the
 * account exists (KDPLogin). Navigation to SMS verification then happens when the view model emits
 * on onRequestSMSCodeLiveData. For KDPLogin only, the number field is editable, and a country code
 * picker returns its choice through child fragment results. A text watcher sends every edit
 * through the view model and writes back the value it returns. The view model's isCountryCodeFocus
 * and isPhoneEditTextFocus flags are shared with the layout through data binding and are set from
 * picker, dismiss and focus events.
 */
package com.valmera.projectsea.loginregister.kdp.al.login

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.valmera.projectsea.base.bundle.loginregister.LoginRegisterEndPoint
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.ui.bottompicker.OneAppSinglePickerBottomSheetDialog
import com.valmera.projectsea.base.ui.bottompicker.OneAppSinglePickerBundle
import com.valmera.projectsea.base.ui.bottompicker.OneAppSinglePickerDisplayModel
import com.valmera.projectsea.base.ui.bottompicker.OneAppSinglePickerThemeModel
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonStatus
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.onSingleClick
import com.valmera.projectsea.base.utils.resolve
import com.valmera.projectsea.base.utils.showKeyboard
import com.valmera.projectsea.loginregister.LoginRegisterActivity
import com.valmera.projectsea.loginregister.LoginRegisterRoutine
import com.valmera.projectsea.loginregister.R
import com.valmera.projectsea.loginregister.base.BaseLoginRegisterFragment
import com.valmera.projectsea.loginregister.databinding.FragmentKdpLoginWithMobileAlBinding
import com.valmera.projectsea.loginregister.kdp.al.KDPALRoutine
import com.valmera.projectsea.loginregister.kdp.al.login.viewmodel.KDPLoginWithMobileALViewModel
import kotlinx.coroutines.delay
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import timber.log.Timber

class KDPLoginWithMobileALFragment : BaseLoginRegisterFragment<FragmentKdpLoginWithMobileAlBinding>() {

    override fun layout(): Int = R.layout.fragment_kdp_login_with_mobile_al

    override val screenCategoryPageId: String get() = "al-kdp-join"

    override val screenLocation: String get() = AppStyle.AL.screenLocation

    /**
     * Reads the argument stored by create(); a missing argument or one of another type throws.
     * Because kdpViewModel is built with this bundle, its first access forces this read.
     */
    private val bundle by lazy {
        arguments?.get("bundle_kdp_login_mobile_al") as? KDPLoginWithMobileALBundle
            ?: throw Exception("missing bundle")
    }

    /**
     * Koin injects the bundle as a constructor parameter, so the view model cannot be created
     * before arguments are set.
     */
    private val kdpViewModel by viewModel<KDPLoginWithMobileALViewModel> {
        parametersOf(bundle)
    }

    override val screenName: String get() = "al-kdp-join-phone"

    override fun afterView() {
        super.afterView()
        binding.apply {
            btnThemeModel = oneAppButtonThemeModel
            vm = kdpViewModel
            // Also installs the picker click and phone focus and text listeners, but only for
            // KDPLogin, so other end points never get them.
            bindTitleAndVisibility(this)
            // Migration requests the SMS code directly, while login checks the account first; any
            // other end point makes the button do nothing.
            btnContinue.setListener(
                object : OneAppButtonDisplayModel.OneAppButtonClickListener {
                    override fun onButtonClick() {
                        when (loginRegisterViewModel.bundle.endPoint) {
                            is LoginRegisterEndPoint.KDPMigration -> {
                                kdpViewModel.requestSMSCode()
                            }
                            is LoginRegisterEndPoint.KDPLogin -> {
                                kdpViewModel.checkKDPAccountExist()
                            }
                            else -> {}
                        }
                    }
                },
            )

            // Both listeners are registered on the child fragment manager with this fragment as
            // lifecycle owner, so results arrive only when posted there under these exact keys.
            childFragmentManager.setFragmentResultListener("REQUEST_COUNTRY_CODE", this@KDPLoginWithMobileALFragment) { requestKey, bundle ->
                onCountryCodeResult(requestKey, bundle)
            }
            childFragmentManager.setFragmentResultListener("RESULT_DIALOG_DISMISS", this@KDPLoginWithMobileALFragment) { requestKey, bundle ->
                onDialogDismissResult(requestKey, bundle)
            }
        }
    }

    private fun onCountryCodeResult(
        requestKey: String,
        bundle: Bundle,
    ) {
        updateResultFromBottomDrawer(requestKey, bundle)
    }

    private fun onDialogDismissResult(
        requestKey: String,
        bundle: Bundle,
    ) {
        // A dismiss without a selection still clears the focus flag that the picker click set to
        // true.
        kdpViewModel.isCountryCodeFocus.value = false
    }

    private fun onPhoneFocusChanged(
        view: View,
        hasFocus: Boolean,
    ) {
        kdpViewModel.isPhoneEditTextFocus.value = hasFocus
    }

    private fun updateResultFromBottomDrawer(
        requestKey: String,
        bundle: Bundle,
    ) {
        Timber.d(requestKey)
        if (requestKey == "REQUEST_COUNTRY_CODE") {
            // The picked index is checked against the display list. For example, with 5 entries an
            // index of 5 returns without changing focus or the code. An index of -1 passes this
            // check and is later mapped to 0.
            val firstPickerIndex = OneAppSinglePickerBottomSheetDialog.getFirstPickerIndex(bundle)
            if (firstPickerIndex >= kdpViewModel.getTelCountryDisplayPickerList().size) return
            kdpViewModel.isCountryCodeFocus.value = false
            binding.apply {
                edtNumber.clearFocus()
                applyCountryCode(
                    this,
                    firstPickerIndex,
                )
            }
        }
    }

    private fun bindTitleAndVisibility(binding: FragmentKdpLoginWithMobileAlBinding) {
        when (loginRegisterViewModel.bundle.endPoint) {
            is LoginRegisterEndPoint.KDPMigration -> {
                binding.tvTitle.text = "v4_al_kdp_join_phone_title".getAppString()
            }
            is LoginRegisterEndPoint.KDPLogin -> {
                binding.tvTitle.text = "v4_al_kdp_add_login_phone_title".getAppString()
                setupCountryCodePicker(binding)
                setupPhoneFocusListener(binding)
            }
            else -> {}
        }

        // INVISIBLE keeps the hidden container's layout space. Login hides the pre-filled number
        // and migration hides the editable field; any other end point shows both.
        binding.clPreFillPhoneContainer.visibility =
            if (loginRegisterViewModel.bundle.endPoint is LoginRegisterEndPoint.KDPLogin) View.INVISIBLE else View.VISIBLE
        binding.clPhoneEditTextContainer.visibility =
            if (loginRegisterViewModel.bundle.endPoint is LoginRegisterEndPoint.KDPMigration) View.INVISIBLE else View.VISIBLE
    }

    private fun setupCountryCodePicker(viewBinding: FragmentKdpLoginWithMobileAlBinding) {
        // getOrNull leaves the field without a code, rather than throwing, when
        // selectedCountryIndex is outside the code list.
        viewBinding.tvEditCountryCode.setText(kdpViewModel.getTelCountryCodePickerList().getOrNull(kdpViewModel.selectedCountryIndex))
        viewBinding.clEditBtnCountryCodeContainer.onSingleClick {
            // The focus flag is raised before the picker opens. It is lowered either by a valid
            // result or by the dismiss result.
            kdpViewModel.isCountryCodeFocus.value = true
            viewBinding.edtNumber.clearFocus()
            (requireActivity() as? LoginRegisterActivity)?.let {
                KDPALRoutine.gotoPicker(
                    activity = it,
                    fragment = this,
                    bundle =
                    OneAppSinglePickerBundle(
                        "REQUEST_COUNTRY_CODE",
                        OneAppSinglePickerThemeModel.getThemeModel(loginRegisterViewModel.bundle.appStyle),
                        OneAppSinglePickerDisplayModel(
                            title = "v4_al_kdp_add_login_phone_selectCountryCode_title",
                            rightButtonText = "v4_al_general_pickerView_done_button",
                            listOfItems = kdpViewModel.getTelCountryDisplayPickerList(),
                            selectedIndex = kdpViewModel.selectedCountryIndex,
                        ),
                    ),
                )
            }
        }
    }

    private fun setupPhoneFocusListener(viewBinding: FragmentKdpLoginWithMobileAlBinding) {
        viewBinding.apply {
            edtNumber.setOnFocusChangeListener { v, hasFocus -> onPhoneFocusChanged(v, hasFocus) }
            binding.edtNumber.addTextChangedListener(textWatcher)
        }
    }

    private fun applyCountryCode(
        viewBinding: FragmentKdpLoginWithMobileAlBinding,
        oneAppSinglePickerIndex: Int,
    ) {
        // Index -1 selects the first code. An empty code list yields "", which is still passed to
        // updateSelectCountryIndex. Only the display list bounds the index, so a shorter code list
        // would throw here.
        val countryItem = if (kdpViewModel.getTelCountryCodePickerList().isNotEmpty()) {
            kdpViewModel.getTelCountryCodePickerList()[(if (oneAppSinglePickerIndex == -1) 0 else oneAppSinglePickerIndex)]
        } else ""

        viewBinding.tvEditCountryCode.setText(countryItem)
        kdpViewModel.updateSelectCountryIndex(
            countryCode = countryItem,
        )
    }

    override fun observe() {
        super.observe()
        with(kdpViewModel) {
            // Errors go to resolve with the KDP style, and the callback adds no further handling.
            errorLiveData.observe(
                viewLifecycleOwner,
                resolve(
                    appStyle = AppStyle.KDP,
                    callback = { },
                ),
            )
            // Migration takes both code and number from kdpLoginWithMobileLiveData. Login only
            // needs that value to be non-null, then uses the picked code and the typed number,
            // with "" for either when missing.
            onRequestSMSCodeLiveData.observe(viewLifecycleOwner) {
                when (loginRegisterViewModel.bundle.endPoint) {
                    is LoginRegisterEndPoint.KDPMigration -> {
                        kdpViewModel.kdpLoginWithMobileLiveData.value?.let {
                            KDPALRoutine.goToALKDPVerifySMS(
                                activity = requireActivity() as LoginRegisterActivity,
                                countryCode = it.countryCode,
                                phoneNumber = it.mobile,

                            )
                        }
                    }
                    is LoginRegisterEndPoint.KDPLogin -> {
                        if (kdpViewModel.kdpLoginWithMobileLiveData.value != null) {
                            KDPALRoutine.goToALKDPVerifySMS(
                                activity = requireActivity() as LoginRegisterActivity,
                                countryCode = kdpViewModel.getTelCountryCodePickerList().getOrNull(kdpViewModel.selectedCountryIndex)
                                    ?: "",
                                phoneNumber = kdpViewModel.mobilePhoneEditTextLiveData.value ?: "",
                            )
                        }
                    }
                    else -> {}
                }
            }
        }
    }

    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
            // The watcher detaches itself so that the setText in the callback does not re-enter
            // afterTextChanged. It re-attaches only inside the callback, so it stays detached
            // until updateMobileNumber invokes it.
            binding.edtNumber.removeTextChangedListener(this)
            kdpViewModel.updateMobileNumber(s.toString()) { regex ->
                binding.edtNumber.setText(regex)
                // Moves the cursor to the end of the rewritten text. For example, a returned value
                // of length 9 puts the cursor at 9.
                binding.edtNumber.setSelection(regex.length)
                binding.edtNumber.addTextChangedListener(this)
            }
        }
    }

    // handle back
    override fun onBackClick() {
        // Back is ignored while the button shows LOADING, so the screen cannot close during a
        // pending request. Otherwise the flow is closed with a left-in/left-out transition.
        if (kdpViewModel.btnLiveData.value?.status != OneAppButtonStatus.LOADING) {
            (requireActivity() as? LoginRegisterActivity)?.let {
                LoginRegisterRoutine.goToClose(it, NavigationEnterStyle.LeftInLeftOut)
            }
        }
    }

    override fun onFragmentBackPressed(): Boolean {
        onBackClick()
        // Always reports the press as consumed, even when onBackClick ignores it.
        return true
    }

    companion object {
        /**
         * Stores the bundle under the key read by the lazy bundle property. bundleOf accepts only
         * types a Bundle can hold and throws for others.
         */
        fun create(bundle: KDPLoginWithMobileALBundle) = KDPLoginWithMobileALFragment().apply {
            this.arguments = bundleOf(
                "bundle_kdp_login_mobile_al" to bundle,
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        when (loginRegisterViewModel.bundle.endPoint) {
            is LoginRegisterEndPoint.KDPLogin -> {
                // For KDPLogin, once the fragment is resumed it waits 500 ms, then focuses the
                // number field and opens the keyboard. launchWhenResumed suspends this block while
                // the fragment is paused, and the context check skips it after the fragment is
                // detached.
                lifecycleScope.launchWhenResumed {
                    delay(500)
                    context?.let {
                        binding.edtNumber.apply {
                            requestFocus()
                            showKeyboard(context, this)
                        }
                    }
                }
            }
            else -> {}
        }
    }
}
