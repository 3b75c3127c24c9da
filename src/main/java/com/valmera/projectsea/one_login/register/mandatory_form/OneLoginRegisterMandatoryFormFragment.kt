/*
 * Runs the mandatory registration form screen. It builds a form view model from the profile
 * options, phone data and membership preferences held in registerActivityVM, and it wires six
 * picker fields to single-choice bottom sheets. Each picker's result comes back by request key and
 * is passed into the view model. A Continue click hides the keyboard and sends an event to the
 * view model. The fragment observes the view model's results and live data to log errors, enable
 * the button, scroll to a name field in error, warn about minor age ranges for NWC members, or
 * move to the consent or pre-loading step.
 */
package com.valmera.projectsea.one_login.register.mandatory_form

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.doOnLayout
import androidx.fragment.app.setFragmentResultListener
import com.valmera.projectsea.api.api.onelogin.response.OneLoginGetProfileOptionsResponse
import com.valmera.projectsea.base.bundle.onelogin.OneLoginMemberPreference
import com.valmera.projectsea.base.bundle.onelogin.OneLoginPurpose
import com.valmera.projectsea.base.ui.bottompicker.OneAppSinglePickerBottomSheetDialog
import com.valmera.projectsea.base.ui.bottompicker.OneAppSinglePickerBundle
import com.valmera.projectsea.base.ui.bottompicker.OneAppSinglePickerDisplayModel
import com.valmera.projectsea.base.ui.bottompicker.OneAppSinglePickerThemeModel
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel
import com.valmera.projectsea.base.ui.edittext.OneAppEditTextThemeModel
import com.valmera.projectsea.base.ui.edittext.setOnClickEditText
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingSize
import com.valmera.projectsea.base.ui.loading.OneAppLoadingType
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.hideKeyboard
import com.valmera.projectsea.base.utils.launchCollect
import com.valmera.projectsea.base.utils.resolve
import com.valmera.projectsea.base.utils.style.font.Style1
import com.valmera.projectsea.one_login.OneLoginActivity
import com.valmera.projectsea.one_login.R
import com.valmera.projectsea.one_login.base.BaseOneLoginRegisterFragment
import com.valmera.projectsea.one_login.commonflow.kdp_password_flow.OneLoginLoginKDPWithPasswordFragment
import com.valmera.projectsea.one_login.databinding.FragmentOneLoginRegisterMandatoryFormBinding
import com.valmera.projectsea.one_login.manager.OneLoginCommonLogicManager
import com.valmera.projectsea.one_login.model.OneLoginRegistrationFirebaseFlowType
import com.valmera.projectsea.one_login.register.mandatory_form.consent.OneLoginMandatoryFormConsentBundle
import com.valmera.projectsea.one_login.register.mandatory_form.model.OneLoginRegisterMandatoryFormTheme
import com.valmera.projectsea.one_login.register.mandatory_form.viewmodel.OneLoginRegisterMandatoryFormEvent
import com.valmera.projectsea.one_login.register.mandatory_form.viewmodel.OneLoginRegisterMandatoryFormEventResult
import com.valmera.projectsea.one_login.register.mandatory_form.viewmodel.OneLoginRegisterMandatoryFormViewModel
import com.valmera.projectsea.one_login.routine.OneLoginCommonRoutine
import com.valmera.projectsea.one_login.routine.OneLoginRegisterRoutine
import com.valmera.projectsea.one_login.routine.model.OneLoginRegisterRoutineScope
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import timber.log.Timber

/**
 * Both theme and viewModel read registerActivityVM when they are first resolved, so the register
 * activity view model must hold its values before either is touched.
 */
class OneLoginRegisterMandatoryFormFragment :
    BaseOneLoginRegisterFragment<FragmentOneLoginRegisterMandatoryFormBinding>() {
    /**
     * Resolved once, on first access, from the target registration purpose. The same instance goes
     * to the view model parameters and to the binding in onCreateView.
     */
    val theme by lazy {
        OneLoginRegisterMandatoryFormTheme.getThemeModel(registerActivityVM.targetBURegister)
    }

    /**
     * Koin creates the view model lazily on first access, passing the theme and a bundle built
     * once at that moment. Missing profile options fall back to empty lists and a default
     * Defaults. A missing phone country code falls back to a fixed literal code, and missing
     * membership preferences fall back to an empty list.
     */
    val viewModel: OneLoginRegisterMandatoryFormViewModel by viewModel {
        parametersOf(
            theme,
            OneLoginMandatoryFormBundle(
                salutationList = registerActivityVM.profileOptions?.salutations.orEmpty(),
                ageList = registerActivityVM.profileOptions?.ageRanges.orEmpty(),
                placesOfResidenceList = registerActivityVM.profileOptions?.placesOfResidence.orEmpty(),
                default = registerActivityVM.profileOptions?.defaults ?: OneLoginGetProfileOptionsResponse.Defaults(),
                selectedCountryCode = registerActivityVM.phoneData?.countryCode ?: "+852",
                mobileCheckResponse = registerActivityVM.mobileCheckResponse?.data,
                preferenceList = registerActivityVM.ciamUserInfo?.membershipPreferences ?: emptyList(),
            )
        )
    }

    /**
     * afterView registers a result listener for each key in this list. A picker opened with a key
     * that is not listed here would have its result dropped before reaching
     * updateResultFromBottomDrawer.
     */
    private val pickerRequestKeys = listOf(
        REQUEST_KEY_PICKER_SALUTATION, REQUEST_KEY_PICKER_BIRTH_MONTH,
        REQUEST_KEY_PICKER_BIRTH_DAY, REQUEST_KEY_PICKER_AGE_RANGE,
        REQUEST_KEY_PICKER_PLACE, REQUEST_KEY_PICKER_LANGUAGE,
    )

    override fun layout(): Int = R.layout.fragment_one_login_register_mandatory_form

    /**
     * Registers the picker result listeners first, then attaches the picker field clicks and the
     * Continue button handler.
     */
    override fun afterView() {
        super.afterView()

        // Picker bottom sheets report their selection back through the child fragment manager
        pickerRequestKeys.forEach { requestKey ->
            childFragmentManager.setFragmentResultListener(
                requestKey, this@OneLoginRegisterMandatoryFormFragment
            ) { key, bundle -> forwardFragmentResult(key, bundle) }
        }

        // The click handlers are attached inside doOnLayout callbacks, so a field only responds
        // once it has been laid out.
        setupPickerClicks(binding)

        binding.btnContinue.setListener(object : OneAppButtonDisplayModel.OneAppButtonClickListener {
            override fun onButtonClick() {
                // Clears focus and hides the keyboard before the Continue event is handed to the
                // view model.
                hideKeyboards()
                viewModel.handleEvents(OneLoginRegisterMandatoryFormEvent.OnClickContinue)
            }
        })
    }

    /**
     * Handles only the given-name and surname inputs. Each loses focus before the keyboard is
     * hidden for it.
     */
    fun hideKeyboards() {
        binding.editGivenName.editText.clearFocus()
        binding.editSurname.editText.clearFocus()
        binding.editGivenName.context.hideKeyboard(binding.editGivenName)
        binding.editSurname.context.hideKeyboard(binding.editSurname)
    }

    override fun observe() {
        super.observe()
        // The error stream is wrapped by resolve together with the app style. Its error callback
        // logs an error-view event under this screen's name.
        viewModel.errorLiveData.observe(
            viewLifecycleOwner,
            resolve(
                registerActivityVM.targetBURegister.appStyle,
                { errorMessage ->
                    logEventOneIdErrorView(screenName, errorMessage)
                },
            ) {}
        )

        viewModel.formDataLiveData.observe(viewLifecycleOwner) { formData ->
            Timber.d("formDataLiveData:")
            // A null form emission is skipped and leaves the button state as it was.
            formData ?: return@observe
            // The Continue button's enabled state is recomputed from enableRegister on every
            // non-null form update.
            viewModel.updateIsEnableButton(formData.enableRegister())
        }
        // Only a true emission navigates. A false emission, or a host activity that is not a
        // OneLoginActivity, does nothing.
        registerActivityVM.goToMandatoryPreLoadingLiveData.observe(viewLifecycleOwner) { goToPreLoading ->
            if (goToPreLoading) {
                (requireActivity() as? OneLoginActivity)?.let {
                    OneLoginRegisterRoutine.goToRegisterMobileCheckPreLoading(it)
                }
            }
        }

        // Collected for the view lifecycle. Only GotoConsentForm is acted on; every other result
        // falls into the empty else branch.
        viewModel.eventResultSharedFlow.launchCollect(viewLifecycleOwner) { eventResult ->
            when (eventResult) {
                OneLoginRegisterMandatoryFormEventResult.GotoConsentForm -> {
                    // No navigation happens if the form live data holds null or the host is not a
                    // OneLoginActivity. The consent bundle carries the membership preferences, the
                    // current form data and whether the chosen age range counts as minor.
                    viewModel.formDataLiveData.value?.also { formData ->
                        if (requireActivity() !is OneLoginActivity) return@also

                        OneLoginRegisterRoutine.goToRegisterMandatoryFormConsent(
                            activity = requireActivity() as OneLoginActivity,
                            bundle = OneLoginMandatoryFormConsentBundle(
                                registerActivityVM.ciamUserInfo?.membershipPreferences ?: emptyList(),
                                formData,
                                viewModel.isMinorSelectedAgeRange()
                            ),
                        )
                    }
                }
                else -> {}
            }
        }

        viewModel.textFieldErrorLiveData.observe(viewLifecycleOwner) {
            // Empty messages are skipped, so clearing a field error produces no log event.
            if (it.isEmpty()) return@observe

            logEventOneIdErrorView(screenName, it)
        }

        // Surname is checked first. If both name errors are set, only the surname field gets
        // focus, the scroll and the keyboard.
        viewModel.gotoAnchor.observe(viewLifecycleOwner) {
            if (it.isLastNameError) {
                binding.editSurname.apply {
                    requestFocus()
                    // The scroll target is the field's top position within its parent, read at the
                    // time the anchor is emitted.
                    binding.sv.smoothScrollTo(0, binding.editSurname.top)
                    showKeyBoard()
                }
            } else if (it.isFirstNameError) {
                binding.editGivenName.apply {
                    requestFocus()
                    binding.sv.smoothScrollTo(0, binding.editGivenName.top)
                    showKeyBoard()
                }
            }
        }

        // The reminder dialog appears only when the selected age range is a minor one and the
        // preference list contains NWC. In every other case the change is only logged.
        viewModel.ageRangeChanged.observe(viewLifecycleOwner) {
            val nwcPref = viewModel.bundle.preferenceList.contains(OneLoginMemberPreference.NWC)
            Timber.d("Age Ranged Changed: $it al: $nwcPref")
            if (viewModel.isMinorSelectedAgeRange() && nwcPref) {
                val message = if (nwcPref) {
                    getAppString("v5_gen_one_reg_mandatory_form_minor_reminder_msg_nwc")
                } else {
                    ""
                }
                // If dialogManager returns null, no dialog is shown. The button action is empty,
                // so the dialog only informs and changes no state.
                dialogManager()?.showSingleButtonDialog(
                    appStyle = registerActivityVM.bundle.appStyle,
                    title = getAppString("v5_gen_one_reg_mandatory_form_minor_reminder_title"),
                    message = message,
                    buttonText = getAppString("v5_gen_one_reg_mandatory_form_minor_reminder_cta_btn"),
                    buttonAction = {}
                )
            }
        }
    }

    /**
     * Builds a single-choice picker bundle themed by the current app style. The result only comes
     * back if requestKey is one of pickerRequestKeys. defaultPosition is an index into
     * displayPickerList, and the done-button text key is fixed.
     */
    fun openPicker(
        requestKey: String, titleKey: String,
        defaultPosition: Int, displayPickerList: List<String>,
    ) {
        OneLoginCommonRoutine.gotoPicker(
            this, OneAppSinglePickerBundle(
                requestKey = requestKey,
                themeModel = OneAppSinglePickerThemeModel.getThemeModel(registerActivityVM.targetBURegister.appStyle),
                pickerDisplayModel = OneAppSinglePickerDisplayModel(
                    titleKey = titleKey,
                    descriptionKey = "v5_one_login_general_pickerView_done_button",
                    defaultPosition = defaultPosition,
                    displayPickerList = displayPickerList,
                )
            )
        )
    }

    /**
     * Every click reads the current index and list from the view model at click time. A picker
     * therefore opens at whatever position the view model holds then, not at a value captured when
     * the handler was set.
     */
    fun setupPickerClicks(binding: FragmentOneLoginRegisterMandatoryFormBinding) {
        binding.editSalutation.doOnLayout {
            binding.editSalutation.setOnClickEditText {
                openPicker(
                    requestKey = REQUEST_KEY_PICKER_SALUTATION,
                    titleKey = "v5_one_login_general_select_salutation_title",
                    defaultPosition = viewModel.selectedSalutationIndex,
                    displayPickerList = viewModel.salutationPickerList,
                )
            }
        }
        binding.editBirthMonth.doOnLayout {
            binding.editBirthMonth.setOnClickEditText {
                openPicker(
                    requestKey = REQUEST_KEY_PICKER_BIRTH_MONTH,
                    titleKey = "v5_one_login_general_select_birthday_month_title",
                    defaultPosition = viewModel.curMonthPosition,
                    displayPickerList = viewModel.monthsDisplay,
                )
            }
        }
        binding.editBirthDay.doOnLayout {
            binding.editBirthDay.setOnClickEditText {
                openPicker(
                    requestKey = REQUEST_KEY_PICKER_BIRTH_DAY,
                    titleKey = "v5_one_login_general_select_birth_day_title",
                    defaultPosition = viewModel.curDayPosition,
                    displayPickerList = viewModel.daysDisplay.map { it.dayPickerUIDisplay },
                )
            }
        }
        binding.editAgeRange.doOnLayout {
            binding.editAgeRange.setOnClickEditText {
                openPicker(
                    requestKey = REQUEST_KEY_PICKER_AGE_RANGE,
                    titleKey = "v5_one_login_general_select_age_range_title",
                    defaultPosition = viewModel.selectedAgeRangeIndex,
                    displayPickerList = viewModel.ageRangePickerList,
                )
            }
        }
        binding.editPlace.doOnLayout {
            binding.editPlace.setOnClickEditText {
                openPicker(
                    requestKey = REQUEST_KEY_PICKER_PLACE,
                    titleKey = "v5_one_login_general_select_place_of_residence_title",
                    defaultPosition = viewModel.selectedPlaceIndex,
                    displayPickerList = viewModel.placePickerList,
                )
            }
        }
        binding.editLanguage.doOnLayout {
            binding.editLanguage.setOnClickEditText {
                openPicker(
                    requestKey = REQUEST_KEY_PICKER_LANGUAGE,
                    titleKey = "v5_one_login_general_select_language_preference_title",
                    defaultPosition = viewModel.selectedLanguageIndex,
                    displayPickerList = viewModel.languagePickerList,
                )
            }
        }
    }

    /**
     * The analytics name depends on the flow type. REGISTER uses the Reg suffix and any other flow
     * type uses the Migration suffix, both after the upper-cased app patch key prefix. For
     * example, a prefix of abc in the REGISTER flow yields ABC-One-Reg-Mandatory-Form.
     */
    override val screenName: String
        get() = if (registerActivityVM.firebaseFlowType == OneLoginRegistrationFirebaseFlowType.REGISTER) {
            "${registerActivityVM.targetBURegister.appPatchKeyPrefix.uppercase()}-One-Reg-Mandatory-Form"
        } else {
            "${registerActivityVM.targetBURegister.appPatchKeyPrefix.uppercase()}-One-Migration-Mandatory-Form"
        }

    /**
     * Uses the same REGISTER versus other-flow split as screenName, without the Mandatory-Form
     * part. For example, a prefix of abc in any non-REGISTER flow yields ABC-One-Migration.
     */
    override val screenCategoryPageId: String
        get() = if (registerActivityVM.firebaseFlowType == OneLoginRegistrationFirebaseFlowType.REGISTER) {
            "${registerActivityVM.targetBURegister.appPatchKeyPrefix.uppercase()}-One-Reg"
        } else {
            "${registerActivityVM.targetBURegister.appPatchKeyPrefix.uppercase()}-One-Migration"
        }

    override val screenLocation: String get() = registerActivityVM.targetBURegister.loggingScreenLocation

    /**
     * Returns true for every back press and performs no other action here. What the returned value
     * means is decided by the base fragment.
     */
    override fun onFragmentBackPressed(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment-ktx setFragmentResultListener registers on the parent fragment manager,
        // unlike the picker listeners, which use childFragmentManager. The listener is keyed by a
        // literal string.
        setFragmentResultListener(
            "REQUEST_KDP_PASSWORD_KEY"
        ) { _, bundle ->
            Timber.d("onFragmentResult: OneLoginRegisterMandatoryFormFragment")
            // Advances the register routine only when the bundle is recognised as a
            // password-fragment result. Other bundles sent on this key are ignored.
            if (OneLoginLoginKDPWithPasswordFragment.isFragmentResult(bundle)) {
                registerActivityVM.gotoNextRoutine(OneLoginRegisterRoutineScope.MandatoryForm.KDPPasswordLoginSuccess())
            }
        }

        // The NWC upgrade flow applies only when registering for NWC while not yet logged in to it
        OneLoginCommonLogicManager.also { manager ->
            registerActivityVM.shouldRunNWCUpgradeFlow =
                manager.isTargetBuLogged(registerActivityVM.targetBURegister).not()
                        && registerActivityVM.targetBURegister == OneLoginPurpose.NWC
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding variables are set after super.onCreateView has created the binding. Reading
        // theme here triggers its lazy creation if needed, and assigning vm creates the view
        // model.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        binding.themeModel = theme

        binding.btnThemeModel = OneAppButtonThemeModel.getThemeModel(registerActivityVM.targetBURegister.appStyle)

        // Takes the app style's edit text theme and replaces only the input-field font.
        binding.editTextTheme = OneAppEditTextThemeModel.getThemeModel(
            registerActivityVM.targetBURegister.appStyle
        ).copy(
            fontInputField = Style1.body1,
        )
        binding.vm = viewModel
        // The loading indicator is fixed at the 72x72 size with the light type.
        binding.loadingModel = OneAppLoadingDisplayModel(OneAppLoadingSize.size72x72, OneAppLoadingType.Light)
        return view
    }

    /**
     * Only delegates. Every picker result, whatever its key, ends up in
     * updateResultFromBottomDrawer.
     */
    private fun forwardFragmentResult(requestKey: String, bundle: Bundle) {
        updateResultFromBottomDrawer(requestKey, bundle)
    }

    private fun updateResultFromBottomDrawer(requestKey: String, bundle: Bundle) {
        Timber.d("[DEBUG] on fragment result $requestKey ; $bundle")
        // An empty result bundle leaves the form unchanged.
        if (!bundle.isEmpty) {
            // Each known key reads the first picker index from the bundle and passes it to the
            // matching view model setter. Unknown keys fall into the empty else branch.
            when (requestKey) {
                REQUEST_KEY_PICKER_BIRTH_MONTH -> {
                    viewModel.updateBirthdayMonth(
                        OneAppSinglePickerBottomSheetDialog.getFirstPickerIndex(bundle)
                    )
                }
                REQUEST_KEY_PICKER_SALUTATION -> {
                    viewModel.updateSalutation(
                        OneAppSinglePickerBottomSheetDialog.getFirstPickerIndex(bundle)
                    )
                }
                REQUEST_KEY_PICKER_PLACE -> {
                    viewModel.updatePlace(
                        OneAppSinglePickerBottomSheetDialog.getFirstPickerIndex(bundle)
                    )
                }
                REQUEST_KEY_PICKER_AGE_RANGE -> {
                    viewModel.updateAgeRange(
                        OneAppSinglePickerBottomSheetDialog.getFirstPickerIndex(bundle)
                    )
                }
                REQUEST_KEY_PICKER_BIRTH_DAY -> {
                    viewModel.updateBirthdayDay(
                        OneAppSinglePickerBottomSheetDialog.getFirstPickerIndex(bundle)
                    )
                }
                REQUEST_KEY_PICKER_LANGUAGE -> {
                    viewModel.updateLanguagePreference(
                        OneAppSinglePickerBottomSheetDialog.getFirstPickerIndex(bundle)
                    )
                }
                else -> {}
            }
        }
    }

    companion object {
        /**
         * Takes no arguments. All of the screen's inputs come from registerActivityVM.
         */
        fun create(): OneLoginRegisterMandatoryFormFragment {
            return OneLoginRegisterMandatoryFormFragment()
        }

        /**
         * Each key's value equals its name. The six keys must stay distinct, because one when
         * block dispatches on them.
         */
        const val REQUEST_KEY_PICKER_BIRTH_DAY = "REQUEST_KEY_PICKER_BIRTH_DAY"
        const val REQUEST_KEY_PICKER_BIRTH_MONTH = "REQUEST_KEY_PICKER_BIRTH_MONTH"
        const val REQUEST_KEY_PICKER_SALUTATION = "REQUEST_KEY_PICKER_SALUTATION"
        const val REQUEST_KEY_PICKER_PLACE = "REQUEST_KEY_PICKER_PLACE"
        const val REQUEST_KEY_PICKER_AGE_RANGE = "REQUEST_KEY_PICKER_AGE_RANGE"
        const val REQUEST_KEY_PICKER_LANGUAGE = "REQUEST_KEY_PICKER_LANGUAGE"
    }
}
