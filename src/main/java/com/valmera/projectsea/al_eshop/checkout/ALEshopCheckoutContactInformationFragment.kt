/*
 * Shows a bottom sheet where the user edits a contact name and phone number, picks a phone country
 * code, and saves. Every user edit is sent to the view model as an event through handleEvent. The
 * fragment collects the view model's flows in afterView and writes them back into the views,
 * comparing with the current text first so a value does not echo back into the field it came from.
 * Phone text is limited and formatted for the selected country code by a TextWatcher, which is
 * detached while the field is rewritten. The sheet dismisses itself once the view model reports
 * the save as done.
 */
package com.valmera.projectsea.al_eshop.checkout

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import androidx.annotation.VisibleForTesting
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.valmera.projectsea.al_eshop.R
import com.valmera.projectsea.al_eshop.common.util.ResUtil
import com.valmera.projectsea.al_eshop.databinding.FragmentAlEshopCheckoutContactInformationBinding
import com.valmera.projectsea.al_eshop.ui.ALEshopActionBar
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.ui.BaseBottomFragment
import com.valmera.projectsea.base.ui.bottompicker.OneAppSinglePickerBottomSheetDialog
import com.valmera.projectsea.base.ui.bottompicker.OneAppSinglePickerBundle
import com.valmera.projectsea.base.ui.bottompicker.OneAppSinglePickerDisplayModel
import com.valmera.projectsea.base.ui.bottompicker.OneAppSinglePickerThemeModel
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonStatus
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel
import com.valmera.projectsea.base.ui.edittext.OneAppButtonType
import com.valmera.projectsea.base.ui.edittext.OneAppEditText2DisplayModel
import com.valmera.projectsea.base.ui.edittext.OneAppEditTextInputType
import com.valmera.projectsea.base.ui.edittext.OneAppEditTextThemeModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingSize
import com.valmera.projectsea.base.ui.loading.OneAppLoadingType
import com.valmera.projectsea.base.utils.dpToPx
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.launchCollect
import com.valmera.projectsea.base.utils.mall.OneAppUtil
import com.valmera.projectsea.base.utils.setOnClick
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ALEshopCheckoutContactInformationFragment :
    BaseBottomFragment<FragmentAlEshopCheckoutContactInformationBinding>() {
    private val navArgs: ALEshopCheckoutContactInformationFragmentArgs by navArgs()

    /**
     * Koin builds the view model lazily and passes the navigation bundle as its parameter, so the
     * fragment arguments must be present before the view model is first touched.
     */
    private val viewModel: ALEshopCheckoutContactInformationViewModel by viewModel {
        parametersOf(navArgs.alEshopCheckoutContactInformationBundle)
    }
    override val layout: Int
        get() = R.layout.fragment_al_eshop_checkout_contact_information
    /**
     * Height scales screen height by 48/812, so a 1624 screen height gives 96; without a context
     * it falls back to the fixed 48.
     */
    override val bottomSheetHeight: Float
        get() = (context?.let { GlobalOneAppData.getOneAppScreenHeight(it).times(48f).div(812) } ?: 48f)

    /**
     * The sheet opens fully expanded, and skipCollapsed makes it skip the collapsed state when it
     * is hidden.
     */
    override fun BottomSheetBehavior<FrameLayout>.initBehaviour() {
        state = BottomSheetBehavior.STATE_EXPANDED
        skipCollapsed = true
        isDraggable = true
    }

    override fun afterView() {
        super.afterView()
        // A tap on the root view clears focus from any focused EditText; for the phone field this
        // fires the focus listener below, which refreshes the error text.
        view?.setOnClick {
            it.findFocus()?.let {
                if (it is EditText) {
                    it.clearFocus()
                }
            }
        }

        ALEshopActionBar.AlEShopActionBarDisplayModel(
            leftIcons = listOf(
                ALEshopActionBar.AlEShopActionBarDisplayModel.Icon(
                    id = "button_general_close",
                    icon = AssetFile.Image(assetFile = "K11oneapp_gen_close"),
                    null,
                    onClick = { activity?.onBackPressedDispatcher?.onBackPressed() }
                )
            ),
            title = ALEshopActionBar.AlEShopActionBarDisplayModel.Title(
                text = getAppString("v5_al_eshop_checkout_contact_info_drawer_header_title"),
                id = "text_alEshopCheckout_contactInfoDrawer_header"
            )
        ).also { binding.actionBar.setUp(it) }

        binding.name.apply {
            setThemeModel(OneAppEditTextThemeModel.getThemeModel(AppStyle.AL))
            setModel(createNameInputModel())
            doAfterTextChanged { viewModel.handleEvent(ALEshopCheckoutContactInformationEvent.UpdateName(it.toString())) }
        }
        binding.name.contentDescription = "input_alEshopCheckout_contactInfoDrawer_name"

        // The picker shows the second value of each pair and reports back an index. If the view
        // model's list is null or empty, a one-entry list built from the current code is shown.
        // For example, with [("852","+852"),("853","+853")] and current code "853", index 1 is
        // preselected; a code not in the list selects index 0.
        binding.phoneCountryCodeLayout.setOnClickListener {
            val phoneCountryCode = viewModel.countryCode.value
            val countryCodeList = viewModel.countryCodeList.value?.takeIf { it.isNotEmpty() }
                ?: listOf(Pair(phoneCountryCode, phoneCountryCode))
            val selectedIndex = countryCodeList.indexOfFirst { it.first == phoneCountryCode }
            val themeModel = OneAppSinglePickerThemeModel.getThemeModel(AppStyle.AL)
            val pickerModel = OneAppSinglePickerDisplayModel(
                subTitle = "v5_one_login_general_select_country_code_title",
                doneButtonText = "v5_one_login_general_pickerView_done_button",
                pickerList = countryCodeList.map { it.second },
                selectedIndex = if (selectedIndex == -1) 0 else selectedIndex
            )

            OneAppSinglePickerBottomSheetDialog.create(
                OneAppSinglePickerBundle(
                    requestKey = "REQUEST_KEY_COUNTRY_CODE",
                    themeModel = themeModel,
                    displayModel = pickerModel
                )
            ).show(childFragmentManager, "")

            // The listener is registered again on each tap and replaces any earlier one under the
            // same key. Its lambda captures this tap's countryCodeList, so the returned index maps
            // into the same list that was shown.
            childFragmentManager.setFragmentResultListener(
                "REQUEST_KEY_COUNTRY_CODE",
                this@ALEshopCheckoutContactInformationFragment
            ) { _, bundle ->
                val newCountryCodeIndex =
                    OneAppSinglePickerBottomSheetDialog.getFirstPickerIndex(bundle)
                // use first for code
                countryCodeList.elementAtOrNull(newCountryCodeIndex)?.let {
                    viewModel.handleEvent(
                        ALEshopCheckoutContactInformationEvent.UpdateCountryCode(
                            it.first
                        )
                    )
                }
            }
        }

        val phoneNumberInput = binding.phoneNumberInput
        phoneNumberInput.addTextChangedListener(phoneInputTextWatcher)
        // On blur the error text is recomputed; on every focus change the underline colour shows
        // whether the field is active.
        phoneNumberInput.setOnFocusChangeListener { _, hasFocus ->
            // Refresh the error message when editText loses focus.
            if (!hasFocus) {
                updatePhoneError()
            }

            binding.phoneNumberBottomLine.setBackgroundColor(
                ResUtil.getColor(
                    phoneNumberInput.context,
                    if (hasFocus) R.color.al_brown_5 else R.color.common_black_5
                )
            )
        }

        phoneNumberInput.setOnEditorActionListener { _, _, _ ->
            binding.phoneNumberInput.clearFocus()
            // Returning false leaves the editor action unconsumed, so default handling still runs
            // after focus is cleared.
            false
        }

        binding.saveButton.apply {
            this.themeModel = (OneAppButtonThemeModel.getThemeModel(AppStyle.AL))
            this.setListener(object : OneAppButtonDisplayModel.OneAppButtonClickListener {
                override fun onButtonClick() {
                    viewModel.handleEvent(ALEshopCheckoutContactInformationEvent.Save)
                }
            })
            this.updateButtonLayout(
                top = dpToPx(56f, context),
                left = dpToPx(20f, context), right = dpToPx(20f, context),
                bottom = dpToPx(16f, context),
                height = dpToPx(32f, context)
            )
        }

        // Setting the text only when it differs keeps the cursor in place and stops
        // doAfterTextChanged from sending the same name back as a new event.
        viewModel.name.launchCollect(viewLifecycleOwner) {
            if (this@ALEshopCheckoutContactInformationFragment.binding.name.text.toString() != it) {
                this@ALEshopCheckoutContactInformationFragment.binding.name.setInputValue(it)
            }
        }

        // A new country code reformats the phone text already typed under that code's rules. The
        // watcher is passed in so that it is detached during the rewrite.
        viewModel.countryCode.launchCollect(viewLifecycleOwner) { countryCode ->
            binding.phoneCountryCode.setText(countryCode)
            formatPhoneInput(
                binding.phoneNumberInput,
                binding.phoneCountryCode.text.toString(),
                phoneInputTextWatcher
            )
            if (binding.phoneNumberInput.text.isNotEmpty()) {
                // Refresh the error message if input phone number is not empty.
                updatePhoneError()
            }
        }

        // The view model holds the number without whitespace, while the field shows the formatted
        // number. Comparing both with whitespace stripped treats "9123 4567" and "91234567" as
        // equal, so the field is not overwritten.
        viewModel.phoneNumber.launchCollect(viewLifecycleOwner) {
            val currentPhone = binding.phoneNumberInput
            if (!isSamePhoneNumber(currentPhone.text.toString(), it)) {
                currentPhone.setText(it)
            }
        }

        // This runs when a save is attempted with an empty phone number, and shows the
        // empty-number message rather than the invalid-number one.
        viewModel.onSaveIfEmptyPhone.launchCollect(viewLifecycleOwner) {
            binding.phoneNumberErrorMessage.setText(
                getAppString(
                    "v5_al_eshop_checkout_contact_info_drawer_contact_number_error_msg"
                )
            )
            binding.phoneNumberErrorMessage.setVisibility(View.VISIBLE)
        }

        viewModel.isSaveEnabled.launchCollect(viewLifecycleOwner) { isEnable ->
            binding.saveButton.model = (
                OneAppButtonDisplayModel(
                    buttonText = getAppString("v5_al_eshop_checkout_contact_info_drawer_btn_confirm"),
                    status = if (isEnable) OneAppButtonStatus.ENABLE else OneAppButtonStatus.DISABLE,
                )
            )
        }

        // A false value does nothing; only true closes the sheet.
        viewModel.isSaved.launchCollect(viewLifecycleOwner) { isSaved ->
            if (isSaved) {
                dismiss()
            }
        }

        viewModel.isLoading.launchCollect(viewLifecycleOwner) {
            binding.loadingView.model = (
                OneAppLoadingDisplayModel(
                    loadingSize = OneAppLoadingSize.size72x72,
                    loadingType = OneAppLoadingType.Light,
                    appStyle = AppStyle.AL,
                    loading = it
                )
            )
        }
        setCTAButtonAboveKeyboard(binding.saveButton)
    }

    /**
     * Attached to the phone field for its whole life, except while formatPhoneInput rewrites the
     * text.
     */
    private val phoneInputTextWatcher = object : TextWatcher {
        var isBackspaceClicked = false

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
            // A change that inserts fewer characters than it removes counts as a deletion;
            // deleting one character gives count 1 and after 0, so the flag is true.
            isBackspaceClicked = after < count
        }

        override fun afterTextChanged(s: Editable?) {
            // After a deletion the raw text is kept rather than reformatted, so a separator the
            // user just deleted is not put straight back. Any other edit is limited and formatted
            // first.
            val phone = if (isBackspaceClicked) {
                s.toString()
            } else {
                formatPhoneInput(
                    binding.phoneNumberInput,
                    binding.phoneCountryCode.text.toString(),
                    this
                )
            }
            // The number is always sent with whitespace stripped, so the view model never receives
            // the formatting spaces.
            viewModel.handleEvent(
                ALEshopCheckoutContactInformationEvent.UpdatePhoneNumber(
                    stripWhitespace(phone)
                )
            )
        }
    }

    @VisibleForTesting
    fun isSamePhoneNumber(p1: String, p2: String): Boolean {
        return stripWhitespace(p1) == stripWhitespace(p2)
    }

    /**
     * Should call it to format phone input when we set the text and should add TextWatcher again
     */
    private fun formatPhoneInput(
        phoneNumberInput: EditText,
        phoneCountryCode: String,
        textWatcher: TextWatcher
    ): String {
        // The text is first cut down by limitMobileNumber for the given code, then formatted, so
        // formatting works only on the limited value.
        val phone = phoneNumberInput.text.toString().let {
            val limitPhonePhone = OneAppUtil.limitMobileNumber(phoneCountryCode, it)
            OneAppUtil.formatMobileNumber(phoneCountryCode, limitPhonePhone)
        }
        phoneNumberInput.run {
            // Without detaching, setText would re-enter afterTextChanged and format again in a
            // loop. Moving the selection to the end also means an edit in the middle leaves the
            // cursor at the end.
            removeTextChangedListener(textWatcher)
            setText(phone)
            setSelection(phone.length)
            addTextChangedListener(textWatcher)
        }
        return phone
    }

    /**
     * text is null here; the field gets its value later from the name flow collected in afterView.
     */
    private fun createNameInputModel() = OneAppEditText2DisplayModel(
        buttonType = OneAppButtonType.NORMAL,
        title = getAppString("v5_al_eshop_checkout_contact_info_drawer_name_title"),
        text = null,
        hint = getAppString("v5_al_eshop_checkout_contact_info_drawer_name_placeholder"),
        errorMsg = null,
        editTextInputType = OneAppEditTextInputType.SINGLELINE,
        enable = true,
        errorContentDescription = "text_alEshopCheckout_contactInfoDrawer_name_error"
    )

    private fun stripWhitespace(inputString: String): String {
        // The \s pattern removes every whitespace character, tabs and newlines included, not only
        // spaces.
        return inputString.replace("\\s".toRegex(), "")
    }

    /**
     * Reads the view model's current validation value once. Only Invalid and Passed change the
     * message, and any other state leaves its text and visibility as they were.
     */
    private fun updatePhoneError() {
        val validation = viewModel.phoneNumberValidationState.value
        if (validation == PhoneNumberValidation.Invalid) {
            binding.phoneNumberErrorMessage.setText(
                getAppString(
                    "v5_al_eshop_checkout_invalid_contact_num_msg"
                )
            )
            binding.phoneNumberErrorMessage.setVisibility(View.VISIBLE)
        } else if (validation == PhoneNumberValidation.Passed) {
            binding.phoneNumberErrorMessage.setVisibility(View.GONE)
        }
    }

    companion object
}
