/*
 * Builds the optional earn form from the Parcelable bundle in the arguments. The bundle's targetBU
 * picks the theme, back icon, loading style, picker theme, earn bar and screen names, and the
 * bundle with its profile options seeds the view model. afterView binds the model and registers
 * one fragment-result listener per picker key; each picker tap opens a single picker whose chosen
 * index comes back through onPickerResult into the matching view model update. observe relays view
 * model events to the text fields, the email coroutine, analytics and, after save, the next
 * routine step.
 */
package com.valmera.projectsea.one_login.commonflow.optional_earn_point_form

import android.os.Bundle
import android.text.Editable
import androidx.lifecycle.lifecycleScope
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.bundle.onelogin.OneLoginPurpose
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel
import com.valmera.projectsea.base.ui.bottompicker.OneAppSinglePickerBottomSheetDialog
import com.valmera.projectsea.base.ui.bottompicker.OneAppSinglePickerBundle
import com.valmera.projectsea.base.ui.bottompicker.OneAppSinglePickerDisplayModel
import com.valmera.projectsea.base.ui.bottompicker.OneAppSinglePickerThemeModel
import com.valmera.projectsea.base.ui.edittext.OneAppEditText2
import com.valmera.projectsea.base.ui.edittext.OneAppEditTextWatcher
import com.valmera.projectsea.base.ui.edittext.setOnClickEditText
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingSize
import com.valmera.projectsea.base.ui.loading.OneAppLoadingType
import com.valmera.projectsea.base.utils.resolve
import com.valmera.projectsea.one_login.R
import com.valmera.projectsea.one_login.base.BaseOneLoginFragment
import com.valmera.projectsea.one_login.commonflow.optional_earn_point_form.model.OneLoginOptionalEarnPointFormBundle
import com.valmera.projectsea.one_login.commonflow.optional_earn_point_form.model.OneLoginOptionalEarnPointFormTheme
import com.valmera.projectsea.one_login.databinding.FragmentOneLoginOptionalEarnPointFormBinding
import com.valmera.projectsea.one_login.routine.OneLoginCommonRoutine
import com.valmera.projectsea.one_login.routine.model.OneLoginCommonFlowRoutineScope
import kotlinx.coroutines.launch
import org.koin.core.parameter.parametersOf

/**
 * The optional "earn K Dollar" profile form: personal, email, working and living sections, the
 * earn bar, and save. The binding draws the sections from OneLoginOptionalEarnPointFormViewModel;
 * this screen opens the pickers, feeds the Chinese name fields, starts the CIAM email
 * verification and, once saved, hands over to the common flow routine.
 */
class OneLoginOptionalEarnPointFormFragment :
    BaseOneLoginFragment<FragmentOneLoginOptionalEarnPointFormBinding>() {

    /**
     * Read once on first access; toBundle throws when the arguments lack the entry that create
     * puts there, so nothing may read bundle, purpose or viewModel before the arguments are set.
     */
    val bundle: OneLoginOptionalEarnPointFormBundle by lazy { toBundle(arguments) }

    /**
     * Not stored: every read goes through the lazy bundle, so it is the same targetBU for the
     * fragment's whole life.
     */
    val purpose: OneLoginPurpose get() = bundle.targetBU

    /**
     * Scoped to this fragment; the Koin definition takes the bundle, then the profile options.
     */
    val viewModel: OneLoginOptionalEarnPointFormViewModel by lazy(LazyThreadSafetyMode.NONE) {
        // NONE skips locking, so the first read must happen on the main thread; in afterView that
        // first read is the assignment to binding.model.
        OneLoginFormViewModelProvider(
            this, null, ViewModelOwnerProvider(this),
            { parametersOf(bundle, bundle.profileOptions) }
        ).invoke() as OneLoginOptionalEarnPointFormViewModel
    }

    /** Set while a CIAM email verification is being prepared, so a second tap starts none. */
    var emailVerifying = false

    /**
     * Built with the purpose on first use in afterView; its list arrives later, from
     * earnBarItemList in observe.
     */
    private val earnBarAdapter by lazy { OneLoginOptionalEarnPointBarAdapter(purpose) }

    override fun layout(): Int = R.layout.fragment_one_login_optional_earn_point_form

    override fun afterView() {
        // Lets the layout's LiveData bindings follow the view lifecycle, so the sections redraw as
        // the view model's data changes.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.model = viewModel
        binding.theme = OneLoginOptionalEarnPointFormTheme.getOneLoginOptionalEarnPointFormTheme(purpose)
        // With isShowBackArrow false, both this click action and the icon below are null; with it
        // true, a tap goes to the activity's back dispatcher.
        binding.actionBarDisplayModel = OneAppActionBarDisplayModel(
            onClickIconLeft = if (bundle.isShowBackArrow) {
                { requireActivity().onBackPressedDispatcher.onBackPressed() }
            } else null,
            leftIconContentDesc = "button_general_back"
        )
        binding.actionBarThemeModel = OneAppActionBarThemeModel(
            iconLeft = if (bundle.isShowBackArrow) {
                // NWC gets its own back icon; every other purpose, K11 and KDP included, uses the
                // general one.
                AssetFile.Image(if (purpose == OneLoginPurpose.NWC) "K11oneapp_al_back" else "K11oneapp_gen_back")
            } else null,
            colorBg = R.color.common_white_100
        )
        binding.loadingModel = OneAppLoadingDisplayModel(
            OneAppLoadingSize.size72x72, OneAppLoadingType.Light, purpose.appStyle
        )
        binding.rvEarnKDollarBar.adapter = earnBarAdapter
        binding.rvEarnKDollarBar.addItemDecoration(OneLoginOptionalEarnPointBarAdapter.EarnPointBarDecoration())

        // Registered against viewLifecycleOwner, so the listeners go away with the view and are
        // added again each time afterView runs; a picker opened with a key outside
        // PICKER_REQUEST_KEYS sends its result to no listener here.
        PICKER_REQUEST_KEYS.forEach { requestKey ->
            childFragmentManager.setFragmentResultListener(requestKey, viewLifecycleOwner) { key, result ->
                onPickerResult(key, result)
            }
        }
        setupPickers()

        // Each edit of the Chinese surname goes to the view model, which stores and checks it; the
        // given name field below works the same way.
        binding.lyPersonInfo.tvChineseSurname.addEditTextWatcher(object : OneAppEditTextWatcher {
            override fun afterTextChanged(s: Editable?) {
                viewModel.updateAndCheckChineseSurName(s)
            }
        })
        binding.lyPersonInfo.tvChineseGivenname.addEditTextWatcher(object : OneAppEditTextWatcher {
            override fun afterTextChanged(s: Editable?) {
                viewModel.updateAndCheckChineseGivenName(s)
            }
        })
    }

    /**
     * Each view model list holds pairs whose second part is the label the picker shows, so the
     * index the picker returns points back into that same list.
     */
    private fun setupPickers() {
        binding.lyPersonInfo.tvMaritalStatus.setupPicker(
            REQUEST_KEY_PICKER_MARITAL_STATUS, "v5_gen_one_reg_optional_form_marital_field_title",
            { viewModel.curPositionMaritalStatus }, { viewModel.maritalStatus.map { it.second } }
        )
        binding.lyPersonInfo.tvHaveKids.setupPicker(
            REQUEST_KEY_PICKER_HAVE_KID, "v5_gen_one_reg_optional_form_kid_field_title",
            { viewModel.curPositionHaveKid }, { viewModel.haveKid.map { it.second } }
        )
        binding.lyWorking.tvEducationLevel.setupPicker(
            REQUEST_KEY_PICKER_EDUCATION_LEVEL, "v5_gen_one_reg_optional_form_edu_field_title",
            { viewModel.curPositionEducationLevels }, { viewModel.educationLevels.map { it.second } }
        )
        binding.lyWorking.tvMonthlyIncome.setupPicker(
            REQUEST_KEY_PICKER_MONTHLY_INCOME, "v5_gen_one_reg_optional_form_income_field_title",
            { viewModel.curPositionMonthlyIncome }, { viewModel.monthlyIncome.map { it.second } }
        )
        binding.lyWorking.tvOccupation.setupPicker(
            REQUEST_KEY_PICKER_OCCUPATION, "v5_gen_one_reg_optional_form_occupation_field_title",
            { viewModel.curPositionOccupations }, { viewModel.occupations.map { it.second } }
        )
        binding.lyLiving.tvDistrict.setupPicker(
            REQUEST_KEY_PICKER_DISTRICT, "v5_gen_one_reg_optional_form_district_field_title",
            { viewModel.curPositionResidentialDistricts }, { viewModel.residentialDistricts.map { it.second } }
        )
    }

    /** The position and list are read on each tap, so a reopened picker starts at the last choice. */
    private fun OneAppEditText2.setupPicker(
        requestKey: String, titleKey: String, position: () -> Int, list: () -> List<String>
    ) {
        setOnClickEditText {
            with(OneLoginCommonRoutine) {
                // Every picker shares the done-button text key and takes its theme from the
                // purpose's app style.
                gotoPicker(
                    OneAppSinglePickerBundle(
                        requestKey = requestKey,
                        themeModel = OneAppSinglePickerThemeModel.getThemeModel(purpose.appStyle),
                        pickerDisplayModel = OneAppSinglePickerDisplayModel(
                            titleKey = titleKey,
                            descriptionKey = "v5_one_login_general_pickerView_done_button",
                            defaultPosition = position(),
                            displayPickerList = list(),
                        )
                    )
                )
            }
        }
    }

    private fun onPickerResult(requestKey: String, result: Bundle) {
        // An empty result bundle is dropped before any index is read, so no view model field
        // changes.
        if (result.isEmpty) return
        val index = OneAppSinglePickerBottomSheetDialog.getFirstPickerIndex(result)
        // The request key decides which view model list the index refers to; a key with no branch
        // here changes nothing.
        when (requestKey) {
            REQUEST_KEY_PICKER_MARITAL_STATUS -> viewModel.updatePickerMaritalStatus(index)
            REQUEST_KEY_PICKER_HAVE_KID -> viewModel.updatePickerHaveKid(index)
            REQUEST_KEY_PICKER_EDUCATION_LEVEL -> viewModel.updatePickerEducationLevels(index)
            REQUEST_KEY_PICKER_MONTHLY_INCOME -> viewModel.updatePickerMonthlyIncome(index)
            REQUEST_KEY_PICKER_OCCUPATION -> viewModel.updatePickerOccupations(index)
            REQUEST_KEY_PICKER_DISTRICT -> viewModel.updatePickerResidentialDistricts(index)
        }
    }

    override fun observe() {
        viewModel.earnBarItemList.observe(viewLifecycleOwner) { earnBarAdapter.submitList(it) }
        // Errors are shown through resolve in the purpose's style; the empty callback means
        // nothing further runs after one is handled.
        viewModel.errorLiveData.observe(viewLifecycleOwner, resolve(appStyle = purpose.appStyle, callback = { }))
        viewModel.setPrefillSurNameEvent.observe(viewLifecycleOwner) {
            binding.lyPersonInfo.tvChineseSurname.setInputValue(it)
        }
        viewModel.setPrefillGivenNameEvent.observe(viewLifecycleOwner) {
            binding.lyPersonInfo.tvChineseGivenname.setInputValue(it)
        }
        viewModel.onClickEmailVerifyEvent.observe(viewLifecycleOwner) { email ->
            if (emailVerifying) return@observe
            emailVerifying = true
            // Runs in the fragment's lifecycleScope, not the view's, so it is cancelled only when
            // the fragment itself is destroyed.
            lifecycleScope.launch { emailVerifyCoroutine(email) }
        }
        viewModel.verifyEmailSuccessLiveData.observe(viewLifecycleOwner) {
            // Only a true value is logged; false passes silently.
            if (it) analyticsTracker.logEvent("verify_email_success", EntryPointEventParams(this))
        }
        viewModel.onCheckInstantEarnEvent.observe(viewLifecycleOwner) {
            // The event's value goes into the save-and-close step, and the routine decides where
            // the flow goes next.
            activityVM.gotoNextRoutine(OneLoginCommonFlowRoutineScope.OptionalEarnPointForm.BtnClickSaveClose(it))
        }
    }

    /**
     * The prefix is upper-cased: a prefix of "abc" gives "ABC-One-Reg-Optional-Form"; the category
     * id below uses the same prefix with "-One-Reg".
     */
    override val screenName: String
        get() = "${purpose.appPatchKeyPrefix.uppercase()}-One-Reg-Optional-Form"

    override val screenCategoryPageId: String
        get() = "${purpose.appPatchKeyPrefix.uppercase()}-One-Reg"

    override val screenLocation: String
        get() = loggingScreenLocation

    companion object {
        /**
         * The single key under which create stores the bundle and toBundle reads it back.
         */
        private const val BUNDLE_KEY = "BUNDLE_ONE_LOGIN_OPTIONAL_EARN_POINT_FORM"

        const val REQUEST_KEY_PICKER_MARITAL_STATUS = "REQUEST_KEY_PICKER_MARITAL_STATUS"
        const val REQUEST_KEY_PICKER_HAVE_KID = "REQUEST_KEY_PICKER_HAVE_KID"
        const val REQUEST_KEY_PICKER_EDUCATION_LEVEL = "REQUEST_KEY_PICKER_EDUCATION_LEVEL"
        const val REQUEST_KEY_PICKER_MONTHLY_INCOME = "REQUEST_KEY_PICKER_MONTHLY_INCOME"
        const val REQUEST_KEY_PICKER_OCCUPATION = "REQUEST_KEY_PICKER_OCCUPATION"
        const val REQUEST_KEY_PICKER_DISTRICT = "REQUEST_KEY_PICKER_DISTRICT"
        /**
         * Must hold every key that setupPickers opens and onPickerResult matches, because
         * afterView registers listeners only for these.
         */
        private val PICKER_REQUEST_KEYS = listOf(
            REQUEST_KEY_PICKER_MARITAL_STATUS, REQUEST_KEY_PICKER_HAVE_KID, REQUEST_KEY_PICKER_EDUCATION_LEVEL,
            REQUEST_KEY_PICKER_MONTHLY_INCOME, REQUEST_KEY_PICKER_OCCUPATION, REQUEST_KEY_PICKER_DISTRICT,
        )

        /**
         * Puts the bundle into the arguments, where the lazy bundle property reads it.
         */
        fun create(bundle: OneLoginOptionalEarnPointFormBundle): OneLoginOptionalEarnPointFormFragment {
            return OneLoginOptionalEarnPointFormFragment().apply {
                arguments = Bundle().apply { putParcelable(BUNDLE_KEY, bundle) }
            }
        }

        fun toBundle(arguments: Bundle?): OneLoginOptionalEarnPointFormBundle {
            // Throws a plain Exception for null arguments or a missing entry, rather than
            // returning null.
            return arguments?.getParcelable(BUNDLE_KEY) ?: throw Exception("Argument is missing")
        }
    }
}
