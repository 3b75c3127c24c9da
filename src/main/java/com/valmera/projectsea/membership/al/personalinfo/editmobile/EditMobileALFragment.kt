/*
 * Edits the member's mobile number and its country code inside a bottom-sheet flow, then sends an
 * SMS code and moves to the next step. The caller's parcelable, passed in through `create`,
 * prefills the number and country code once the view exists. Picking a country code opens a
 * picker; its result returns through the "REQUEST_COUNTRY_CODE" fragment result and updates the
 * code label. Typing goes through the text watcher into the view model, which formats and
 * validates the number. A button click asks for the SMS code, and `sendSuccess` chooses the next
 * page from the user's login state.
 */
package com.valmera.projectsea.membership.al.personalinfo.editmobile

import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver

import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope

import com.valmera.projectsea.base.content.user.ALUserManager
import com.valmera.projectsea.base.content.user.OneLoginUserManager
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.ui.BaseFragment
import com.valmera.projectsea.base.ui.bottompicker.OneAppSinglePickerBottomSheetDialog
import com.valmera.projectsea.base.ui.bottompicker.OneAppSinglePickerBundle
import com.valmera.projectsea.base.ui.bottompicker.OneAppSinglePickerDisplayModel
import com.valmera.projectsea.base.ui.bottompicker.OneAppSinglePickerThemeModel
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel
import com.valmera.projectsea.base.utils.hideKeyboard
import com.valmera.projectsea.base.utils.onSingleClick
import com.valmera.projectsea.base.utils.resolve
import com.valmera.projectsea.base.utils.showKeyboard
import com.valmera.projectsea.membership.MembershipActivity
import com.valmera.projectsea.membership.MembershipRoutine
import com.valmera.projectsea.membership.R
import com.valmera.projectsea.membership.al.personalinfo.ALPreFillEditAuthInfo
import com.valmera.projectsea.membership.al.personalinfo.BottomSheetRoutine
import com.valmera.projectsea.membership.al.personalinfo.EditBottomSheetFragment
import com.valmera.projectsea.membership.al.personalinfo.EditType
import com.valmera.projectsea.membership.al.personalinfo.editmobile.viewmodel.EditMobileALViewModel
import com.valmera.projectsea.membership.databinding.FragmentEditMobileAlBinding
import com.valmera.projectsea.membership.ui.theme.PersonalInfoThemeModel

import kotlinx.coroutines.delay

import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

import timber.log.Timber

class EditMobileALFragment : BaseFragment<FragmentEditMobileAlBinding>() {

    companion object {
        /**
         * Stores the parcelable under "BUNDLE_EDIT_USER", the same key `toBundle` reads, so
         * fragments built any other way fail when their bundle is first read.
         */
        fun create(bundle: EditUserMobileALBundle): EditMobileALFragment {
            return EditMobileALFragment().apply {
                arguments = bundleOf("BUNDLE_EDIT_USER" to bundle)
            }
        }

        /**
         * Throws when the arguments are null or lack the key, instead of returning null.
         */
        fun Bundle?.toBundle(): EditUserMobileALBundle =
            this?.getParcelable("BUNDLE_EDIT_USER") ?: throw Exception("Argument is missing")
    }

    /**
     * Read lazily, so the arguments are parsed on first use: in `prefillNumber` or when navigating
     * after a successful send.
     */
    private val bundle by lazy {
        arguments.toBundle()
    }
    override fun layout(): Int = R.layout.fragment_edit_mobile_al
    /**
     * The view model receives the AL personal-info theme model as its constructor parameter.
     */
    private val viewModel: EditMobileALViewModel by viewModel {
        parametersOf(PersonalInfoThemeModel.getThemeModel(AppStyle.AL))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Focus the number field and show the keyboard shortly after the screen resumes
        lifecycleScope.launchWhenResumed {
            // Waits 500 ms after the screen resumes before focusing the field, and skips the focus
            // if the fragment has no context by then.
            delay(500)
            if (context != null) {
                binding.edtNumber.apply {
                    requestFocus()
                    context.showKeyboard(this)
                }
            }
        }

        // Registered in `onCreate` with this fragment as lifecycle owner, so results on the child
        // fragment manager are delivered while it is started; the key must match the one given to
        // the picker in `setupCountryCodeClick`.
        childFragmentManager.setFragmentResultListener("REQUEST_COUNTRY_CODE", this) { requestKey, result ->
            updateResultFromBottomDrawer(requestKey, result)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view =
            super.onCreateView(inflater, container, savedInstanceState)
        // Gives the data-binding layout its theme models and the view model; `binding` is read
        // only after `super.onCreateView` has returned.
        binding.apply {
            themeModel = PersonalInfoThemeModel.getThemeModel(AppStyle.AL)
            btnThemeModel = OneAppButtonThemeModel.getThemeModel(AppStyle.AL)
            vm = viewModel
        }
        return view
    }

    /**
     * `prefillNumber` runs after the listeners are set, and it ends in `updateCountryCode`, so the
     * first formatting and validation pass happens here.
     */
    override fun afterView() {
        super.afterView()
        setupFocusListener()
        setupCountryCodeClick()
        prefillNumber()
        binding.root.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
    }

    /**
     * Hides the keyboard and removes the layout listener before `super.onDestroyView`, while
     * `binding` is still reachable.
     */
    override fun onDestroyView() {
        binding.edtNumber.context.hideKeyboard(binding.edtNumber)
        binding.root.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
        super.onDestroyView()
    }
    override fun observe() {
        super.observe()
        // Errors are handed to `resolve(AppStyle.AL)` with an empty callback, so nothing extra
        // runs here after an error.
        viewModel.errorLiveData.observe(
            viewLifecycleOwner,
            resolve(AppStyle.AL) {}
        )
        // The keyboard is hidden on every emission, but only `true` triggers a request; whitespace
        // is stripped first, so "912 345 678" is checked and sent as "912345678".
        viewModel.buttonClickLiveData.observe(viewLifecycleOwner) {
            requireContext().hideKeyboard(binding.edtNumber)
            if (it) {
                val areaCode = binding.tvCountryCode.text.toString()
                val numberString = binding.edtNumber.text.toString().replace("\\s".toRegex(), "")
                if (viewModel.isValidMobileNumberFormat(areaCode, numberString)) {
                    viewModel.requestSMSCode(areaCode, numberString)
                }
            }
        }
        // Three branches choose the next page: a OneLogin user bound to CIAM gets the OneLogin
        // confirm page, a bound KDP user gets the confirm page, and anyone else gets the OTP page.
        // Each branch moves only when `pinIdLiveData` has a value and the parent is an
        // `EditBottomSheetFragment`. The prefill info carries the number as displayed, spaces
        // included.
        viewModel.sendSuccess.observe(viewLifecycleOwner) {
            if (OneLoginUserManager.isLogin() && OneLoginUserManager.isALBoundCIAM()) {
                val appAction = viewModel.pinIdLiveData.value
                if (appAction != null && requireParentFragment() is EditBottomSheetFragment) {
                    val alPreFillEditAuthInfo = ALPreFillEditAuthInfo(
                        countryCode = binding.tvCountryCode.text.toString(),
                        phone = binding.edtNumber.text.toString(),
                        editType = EditType.MOBILE
                    )
                    BottomSheetRoutine.goToConfirmUpdateNumberWithOneLoginPage(
                        requireParentFragment() as EditBottomSheetFragment, bundle.REQUEST_KEY, appAction, alPreFillEditAuthInfo
                    )
                }
            } else if (ALUserManager.isBindedKDPUser()) {
                val appAction = viewModel.pinIdLiveData.value
                if (appAction != null && requireParentFragment() is EditBottomSheetFragment) {
                    val alPreFillEditAuthInfo = ALPreFillEditAuthInfo(
                        countryCode = binding.tvCountryCode.text.toString(),
                        phone = binding.edtNumber.text.toString(),
                        editType = EditType.MOBILE
                    )
                    BottomSheetRoutine.goToConfirmUpdateNumberPage(
                        requireParentFragment() as EditBottomSheetFragment,
                        bundle.REQUEST_KEY,
                        appAction,
                        alPreFillEditAuthInfo
                    )
                }
            } else {
                val appAction = viewModel.pinIdLiveData.value
                if (appAction != null && requireParentFragment() is EditBottomSheetFragment) {
                    val alPreFillEditAuthInfo = ALPreFillEditAuthInfo(
                        countryCode = binding.tvCountryCode.text.toString(),
                        phone = binding.edtNumber.text.toString(),
                        editType = EditType.MOBILE
                    )
                    BottomSheetRoutine.goToOTPPage(
                        requireParentFragment() as EditBottomSheetFragment, bundle.REQUEST_KEY, appAction,
                        alPreFillEditAuthInfo,false
                    )
                }
            }
        }
    }
    /**
     * `bundle` here is the picker's result, not the fragment's arguments.
     */
    private fun updateResultFromBottomDrawer(requestKey:String,bundle:Bundle){
        Timber.d(requestKey)
        when(requestKey){
            "REQUEST_COUNTRY_CODE"->{
                val index = OneAppSinglePickerBottomSheetDialog.getFirstPickerIndex(bundle)
                val selectCountry = index
                // An index at or past the end of the display list is ignored, leaving the current
                // code in place.
                if (selectCountry >= viewModel.getTelCountryDisplayPickerList().size) {
                    return
                }
                // Clears the country-code focus styling and the number field's focus before
                // applying the new code.
                viewModel.updateCountryCodeFocus(false)
                binding.edtNumber.clearFocus()
                updateCountryCode(selectCountry)
            }
        }
    }
    /**
     * Marks the country code as focused and opens the picker only when the host activity is a
     * `MembershipActivity`; the picker preselects `viewModel.selectedCountryIndex`.
     */
    fun setupCountryCodeClick() {
        binding.clBtnCountryCode.onSingleClick {
            viewModel.updateCountryCodeFocus(true)
            binding.edtNumber.clearFocus()
            val activity = requireActivity()
            if (activity is MembershipActivity) {
                MembershipRoutine.gotoPicker(
                    activity,
                    this,
                    OneAppSinglePickerBundle(
                        "REQUEST_COUNTRY_CODE",
                        OneAppSinglePickerThemeModel.getThemeModel(AppStyle.AL),
                        OneAppSinglePickerDisplayModel(
                            titleRef = "v4_al_login_phone_selectCountryCode_title",
                            primaryButtonTitleRef = "v4_al_general_pickerView_done_button",
                            defaultSelectedIndex = viewModel.selectedCountryIndex,
                            pickers = viewModel.getTelCountryDisplayPickerList(),
                        )
                    )
                )
            }
        }
    }

    /**
     * A null phone becomes an empty field with the cursor at the end. The prefilled country code
     * is turned into an index by the view model, then applied through `updateCountryCode`.
     */
    private fun prefillNumber() {
        val preFillInfo = bundle.alPreFillEditAuthInfo
        binding.edtNumber.setText(preFillInfo.phone ?: "")
        binding.edtNumber.setSelection((preFillInfo.phone ?: "").length)
        viewModel.updateSelectCountryIndex(preFillInfo.countryCode ?: "")
        updateCountryCode(viewModel.selectedCountryIndex)
    }

    /**
     * Kept as a field so the same listener instance can be removed in `onDestroyView`.
     */
    private val layoutListener = ViewTreeObserver.OnGlobalLayoutListener { handleKeyboardVisibility() }

    // Treats the keyboard as shown when more than a third of the screen is covered
    private fun handleKeyboardVisibility() {
        val r = Rect()
        binding.root.getWindowVisibleDisplayFrame(r)
        val screenHeight: Int = binding.root.rootView.height
        Timber.e("screenHeight, $screenHeight")

        // Example: with a root height of 2400 and a visible frame from 0 to 1500, keypadHeight is
        // 900; that exceeds 2400 / 3 = 800, so the spacer is shown.
        val keypadHeight: Int = screenHeight - (r.bottom - r.top)
        Timber.e("heightDiff $keypadHeight")

        val visible = keypadHeight > screenHeight / 3
        Timber.e("visible $visible")
        binding.viewSpace.isVisible = visible
    }

    private fun setupFocusListener() {
        // The view model changes the underline background each time the field gains or loses
        // focus.
        binding.edtNumber.setOnFocusChangeListener { _, hasFocus ->
            viewModel.updateUnderLineBackground(hasFocus = hasFocus)
        }
    }

    /**
     * The argument is a list index, not a code: an empty list yields "", and -1 falls back to the
     * first entry.
     */
    fun updateCountryCode(countryCode: Int) {
        val pickerList = viewModel.getTelCountryCodePickerList()
        val countryCodeResult = if (pickerList.isEmpty()) {
            ""
        } else {
            pickerList[if (countryCode == -1) 0 else countryCode]
        }
        binding.tvCountryCode.text = countryCodeResult
        // Re-syncs the selected index from the code string, then reformats and revalidates the
        // current number for the new country.
        viewModel.updateSelectCountryIndex(countryCodeResult)
        onNumberTextChanged(binding.edtNumber.text.toString())
    }
    /**
     * Passed to the view model with each update rather than attached here.
     */
    private val textWatcher = object : TextWatcher {
        var isBackspaceClicked: Boolean = false
        override fun beforeTextChanged(
            s: CharSequence,
            start: Int,
            count: Int,
            after: Int
        ) {
            // Set true when characters are being removed; deleting one digit gives count 1 and
            // after 0.
            isBackspaceClicked = count > after
        }

        override fun onTextChanged(s: CharSequence, i: Int, i1: Int, i2: Int) {
        }

        override fun afterTextChanged(s: Editable) {
            // Every edit clears the local error message, but an empty field skips reformatting and
            // validation.
            viewModel.updateLocalErrorMsg("")
            if (s.isNotEmpty()) {
                onNumberTextChanged(s.toString(), isBackspaceClicked)
            }
        }
    }

    /**
     * The number is stripped of whitespace and passed to the view model along with the text
     * watcher and the delete flag, with number cutting enabled.
     */
    fun onNumberTextChanged(numberText: String, isBackState: Boolean = false) {
        val numberString = numberText.replace("\\s".toRegex(), "")
        val areaCode = binding.tvCountryCode.text.toString()
        viewModel.updateEditText(
            editText = binding.edtNumber,
            countryCode = areaCode,
            inputNumber = numberString,
            textWatcher = textWatcher,
            isCutNumber = true,
            isBackspaceClicked = isBackState
        )
        // Validates the field's text as it stands after the view model's update, not the stripped
        // string built above.
        viewModel.checkMobileNumberValid(areaCode, binding.edtNumber.text.toString())
    }
}
