/*
 * Runs a form screen that collects extra member details inside the register-spending flow. When
 * the user taps a picker field, the view model emits a click event. The fragment then builds a
 * picker bundle from the view model's current position and option list, and asks
 * RegisterSpendingActivity to open the picker. The picker's answer comes back through a
 * fragment-result listener that onCreate registered under the same request key.
 * updateResultFromBottomDrawer passes that answer to the matching view-model update method.
 * Form-data changes decide whether the confirm button is enabled, and a successful completion
 * leaves for the receipt-scanning screen with a mall code.
 */
package com.valmera.projectsea.registerspending.main.updateinfoform

import android.os.Bundle
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarIconSize
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel
import com.valmera.projectsea.base.ui.bottompicker.OneAppDayMonthPickerBottomSheetDialog
import com.valmera.projectsea.base.ui.bottompicker.OneAppDayMonthPickerBundle
import com.valmera.projectsea.base.ui.bottompicker.OneAppSinglePickerBottomSheetDialog
import com.valmera.projectsea.base.ui.bottompicker.OneAppSinglePickerBundle
import com.valmera.projectsea.base.ui.bottompicker.OneAppSinglePickerDisplayModel
import com.valmera.projectsea.base.ui.bottompicker.OneAppSinglePickerThemeModel
import com.valmera.projectsea.base.ui.bottompicker.OneAppTwiceBirthdayPickerThemeModel
import com.valmera.projectsea.base.ui.bottompicker.OneAppTwicePickerDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingSize
import com.valmera.projectsea.base.ui.loading.OneAppLoadingType
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.getResColor
import com.valmera.projectsea.base.utils.toHighlightedSpannableString
import com.valmera.projectsea.base.utils.resolve
import com.valmera.projectsea.base.utils.style.font.Style1
import com.valmera.projectsea.registerspending.R
import com.valmera.projectsea.registerspending.RegisterSpendingActivity
import com.valmera.projectsea.registerspending.RegisterSpendingRoutine
import com.valmera.projectsea.registerspending.base.BaseRegisterSpendingFragment
import com.valmera.projectsea.registerspending.databinding.FragmentUpdateInfoFormK11Binding
import com.valmera.projectsea.registerspending.main.updateinfoform.viewmodel.UpdateInfoFormViewModel
import com.valmera.projectsea.registerspending.ui.theme.UpdateInfoFormThemeModel
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import timber.log.Timber

/**
 * Fragment for the K11-styled supplementary info form; nearly every theme and string choice here
 * is fixed to AppStyle.K11, apart from the loading view's style.
 */
class UpdateInfoFormFragment : BaseRegisterSpendingFragment<FragmentUpdateInfoFormK11Binding>() {

    companion object{

        /**
         * Stores the bundle under "BUNDLE_UPDATE_INFO_FORM"; toBundle reads the same key, so the
         * two strings must stay in step.
         */
        fun create(bundle: UpdateInfoFormBundle): UpdateInfoFormFragment{
            return UpdateInfoFormFragment().apply {
                arguments = bundleOf("BUNDLE_UPDATE_INFO_FORM" to bundle)
            }
        }

        /**
         * Throws when the arguments are null or hold no parcelable under the key; onCreateView
         * calls this, so a fragment not built through create fails while its view is being
         * created.
         */
        fun toBundle(bundles: Bundle?): UpdateInfoFormBundle {
            return bundles?.getParcelable("BUNDLE_UPDATE_INFO_FORM") ?: throw Exception("Argument is missing")
        }
    }

    /**
     * Stays null until onCreateView runs; only the success observer reads it, and it falls back to
     * the last K11 mall code while null.
     */
    private var formBundle:UpdateInfoFormBundle? = null

    /**
     * Built on first access; tapping the left icon goes through onBackClick, the same path the
     * system back button takes.
     */
    private val actionbarDisplayLazy = lazy {
        OneAppActionBarDisplayModel(
            icon = OneAppActionBarIconSize.size40x40,
            iconLeftClickListener = {
                onBackClick()
            }
        )
    }

    private val actionbarThemeLazy = lazy {
        OneAppActionBarThemeModel(
            textStyle = Style1.heading3,
            leftIcon = AssetFile.Image("K11oneapp_gen_back"),
            rightIcon = AssetFile.Image("K11oneapp_gen_KLUB11_tab"),
            textColor = R.color.common_white_100
        )
    }

    /**
     * Always resolves the K11 theme, whatever style the host activity's bundle carries.
     */
    private val themeLazy = lazy {
        UpdateInfoFormThemeModel.getThemeModel(AppStyle.K11)
    }

    /**
     * Koin resolves the view model lazily, so requireContext() is only evaluated on first use,
     * after the fragment is attached.
     */
    private val viewModelLazy: Lazy<UpdateInfoFormViewModel> = viewModel {
        parametersOf(requireContext())
    }

    /**
     * Every call returns the same lazily created instance, so the observers, the binding and the
     * result handler all share one view model.
     */
    fun viewModel() = viewModelLazy.value

    fun themeModel() = themeLazy.value

    override val actionbarModel: OneAppActionBarDisplayModel
        get() = actionbarDisplayLazy.value

    override val actionbarThemeModel: OneAppActionBarThemeModel
        get() = actionbarThemeLazy.value

    override fun layout(): Int = R.layout.fragment_update_info_form_k11

    /**
     * Every observer is tied to viewLifecycleOwner, so they are removed with the view and added
     * again each time the view is rebuilt.
     */
    override fun observe() {
        super.observe()

        viewModel().errorLiveData.observe(viewLifecycleOwner,resolve(
            appStyle = AppStyle.K11
        ) {

        })

        // The takeIf check means nothing opens when the host is another activity type, which also
        // lets the cast inside the block succeed.
        viewModel().onClickBirthdayEvent.observe(viewLifecycleOwner,{

            requireActivity().takeIf { it is RegisterSpendingActivity }?.let {

                // The request key must match one registered in onCreate and a branch in
                // updateResultFromBottomDrawer, or the chosen day and month are dropped.
                val bundle = OneAppDayMonthPickerBundle(
                    requestKey = "REQUEST_BIRTHDAY",
                    themeModel = OneAppTwiceBirthdayPickerThemeModel.getThemeModel(AppStyle.K11),
                    displayModel = OneAppTwicePickerDisplayModel(
                        "v4_k11_reg_form_supp_selectBirthday_title",
                        "v4_k11_general_pickerView_done_button",
                        viewModel().curDayPosition,
                        viewModel().curMonthPosition,
                        viewModel().days,
                        viewModel().months
                    )
                )

                // The day/month picker gets both current positions and both lists, and it returns
                // two indices that the REQUEST_BIRTHDAY branch unpacks.
                with(RegisterSpendingRoutine) { (it as RegisterSpendingActivity).gotoDayMonthPicker(this@UpdateInfoFormFragment,bundle) }
            }

        })

        // The birth year uses a single-column picker, separate from day and month, and starts at
        // curYearPosition within years.
        viewModel().onClickBirthdayYearEvent.observe(viewLifecycleOwner,{
            requireActivity().takeIf { it is RegisterSpendingActivity }?.let {
                val bundle = OneAppSinglePickerBundle(
                    requestKey = "REQUEST_BIRTHDAY_YEAR",
                    themeModel = OneAppSinglePickerThemeModel.getThemeModel(AppStyle.K11),
                    displayModel = OneAppSinglePickerDisplayModel(
                        "v4_k11_reg_form_supp_selectBirthYear_title",
                        "v4_k11_general_pickerView_done_button",
                        viewModel().curYearPosition,
                        viewModel().years
                    )
                )

                with(RegisterSpendingRoutine) { (it as RegisterSpendingActivity).gotoPicker(this@UpdateInfoFormFragment,bundle) }
            }
        })

        // As with each single picker here, the position passed in is the initially selected index
        // within the list passed beside it.
        viewModel().onClickAgeRangeEvent.observe(viewLifecycleOwner,{

            requireActivity().takeIf { it is RegisterSpendingActivity }?.let {

                val bundle = OneAppSinglePickerBundle(
                    requestKey = "REQUEST_AGE_RANGE",
                    themeModel = OneAppSinglePickerThemeModel.getThemeModel(AppStyle.K11),
                    displayModel = OneAppSinglePickerDisplayModel(
                        "v4_k11_reg_form_supp_selectAgeRange_title",
                        "v4_k11_general_pickerView_done_button",
                        viewModel().curAgeGroupPosition,
                        viewModel().ageGroupPickerList
                    )
                )

                with(RegisterSpendingRoutine) { (it as RegisterSpendingActivity).gotoPicker(this@UpdateInfoFormFragment,bundle) }
            }
        })

        // The returned index is handled by updatePlaceOfResidence, so it counts positions in
        // countryPickerList.
        viewModel().onClickPlaceOfResidenceEvent.observe(viewLifecycleOwner,{
            requireActivity().takeIf { it is RegisterSpendingActivity }?.let {

                val bundle = OneAppSinglePickerBundle(
                    requestKey = "REQUEST_PLACE_OF_RESIDENCE",
                    themeModel = OneAppSinglePickerThemeModel.getThemeModel(AppStyle.K11),
                    displayModel = OneAppSinglePickerDisplayModel(
                        "v4_k11_reg_form_supp_selectPlaceOfResidence_title",
                        "v4_k11_general_pickerView_done_button",
                        viewModel().curCountryPosition,
                        viewModel().countryPickerList
                    )
                )

                with(RegisterSpendingRoutine) { (it as RegisterSpendingActivity).gotoPicker(this@UpdateInfoFormFragment,bundle) }
            }
        })

        // The chosen index goes to updateLanguagePreference and refers to languagePickerList.
        viewModel().onClickLanguagePreferenceEvent.observe(viewLifecycleOwner,{

            requireActivity().takeIf { it is RegisterSpendingActivity }?.let {

                val bundle = OneAppSinglePickerBundle(
                    requestKey = "REQUEST_LANGUAGE_PREFERENCE",
                    themeModel = OneAppSinglePickerThemeModel.getThemeModel(AppStyle.K11),
                    displayModel = OneAppSinglePickerDisplayModel(
                        "v4_k11_reg_form_supp_selectLanguage_title",
                        "v4_k11_general_pickerView_done_button",
                        viewModel().curLanguagePosition,
                        viewModel().languagePickerList
                    )
                )

                with(RegisterSpendingRoutine) { (it as RegisterSpendingActivity).gotoPicker(this@UpdateInfoFormFragment,bundle) }
            }
        })

        // The monthly-spending field is backed by the income position and list; its returned index
        // goes to updateMonthlySpending.
        viewModel().onClickMonthlySpendingEvent.observe(viewLifecycleOwner,{
            requireActivity().takeIf { it is RegisterSpendingActivity }?.let {

                val bundle = OneAppSinglePickerBundle(
                    requestKey = "REQUEST_MONTHLY_SPENDING",
                    themeModel = OneAppSinglePickerThemeModel.getThemeModel(AppStyle.K11),
                    displayModel = OneAppSinglePickerDisplayModel(
                        "v4_k11_reg_form_supp_selectMonthlySpending_title",
                        "v4_k11_general_pickerView_done_button",
                        viewModel().curIncomePosition,
                        viewModel().incomePickerList
                    )
                )

                with(RegisterSpendingRoutine) { (it as RegisterSpendingActivity).gotoPicker(this@UpdateInfoFormFragment,bundle) }
            }
        })

        // Each new form value recomputes the confirm button's enabled state from enableConfirm();
        // a null value leaves the button as it is.
        viewModel().formDataLiveData.observe(viewLifecycleOwner,{
            it?.let {

                viewModel().updateIsEnableButton(it.enableConfirm())
            }

        })

        // Uses the mall code carried in the fragment's bundle and only falls back to the last
        // stored K11 mall code when that bundle is null.
        viewModel().isSuccessComplete.observe(viewLifecycleOwner,{
            requireActivity().takeIf { it is RegisterSpendingActivity }?.let {
                val keyMallCode = formBundle?.keyMallCode ?: GlobalOneAppData.getLastMallCode(AppStyle.K11).keyApi

                with(RegisterSpendingRoutine) { (it as RegisterSpendingActivity).goToK11ScanReceiptAndPop(keyMallCode) }
            }
        })

        // Shows the overlay while the flag is true and dismisses it on false; the overlay's model
        // is set in onCreateView.
        viewModel().loadingLiveData.observe(viewLifecycleOwner,{
            if (it){
                binding.vLoading.show()
            } else binding.vLoading.dismiss()
        })
    }

    /**
     * Pops this fragment through the host activity; the cast assumes RegisterSpendingActivity.
     */
    override fun onBackClick() {
        requireActivity().run {
            (this as RegisterSpendingActivity).popFragment()
        }
    }

    /**
     * Runs after the base class has finished its view work, so binding is ready when setupViews
     * touches it.
     */
    override fun afterView() {
        super.afterView()
        setupViews()
    }

    /**
     * Calls init before wiring the button, so the form's data starts loading before the user can
     * confirm.
     */
    private fun setupViews() {
        viewModel().init()

        binding.btnConfirm.apply {
            setListener(object :OneAppButtonDisplayModel.OneAppButtonClickListener{
                override fun onButtonClick() {
                    viewModel().onClickConfirm()
                }
            })
        }

        // Color used to highlight the field name inside each section title.
        val highLightColor:Int = getResColor(requireContext(),R.color.k11_gold_4)

        // The gender title is highlighted in full, because the same string is both the text and
        // the part to color; it is not wrapped in the optional format.
        binding.lyGender.tvTitle.text = getAppString("v4_k11_reg_form_supp_gender_title").toHighlightedSpannableString(
            getAppString("v4_k11_reg_form_supp_gender_title"),
            ForegroundColorSpan(highLightColor)
        )

        // Fills the optional format with the field name and highlights only that name; with a
        // format such as "%s (optional)" and a name "Marital status", only the "Marital status"
        // part gets the color.
        binding.lyMaritalStatus.tvTitle.text = String.format(
            getAppString("v4_k11_reg_form_supp_optionalFormat"),
            getAppString("v4_k11_reg_form_supp_maritalStatus_title")
        ).toHighlightedSpannableString(
            getAppString("v4_k11_reg_form_supp_maritalStatus_title"),
            ForegroundColorSpan(highLightColor)
        )

        // Same optional-format pattern as marital status, applied to the young-kids question.
        binding.lyHasChild.tvTitle.text = String.format(
            getAppString("v4_k11_reg_form_supp_optionalFormat"),
            getAppString("v4_k11_reg_form_supp_hvYoungKids_title")
        ).toHighlightedSpannableString(
            getAppString("v4_k11_reg_form_supp_hvYoungKids_title"),
            ForegroundColorSpan(highLightColor)
        )

        // Same pattern again for the work-location question.
        binding.lyWorkTsimShaTsui.tvTitle.text = String.format(
            getAppString("v4_k11_reg_form_supp_optionalFormat"),
            getAppString("v4_k11_reg_form_supp_workInTst_title")
        ).toHighlightedSpannableString(
            getAppString("v4_k11_reg_form_supp_workInTst_title"),
            ForegroundColorSpan(highLightColor)
        )

        // Same pattern for the driving question, the last optional title set here.
        binding.lyDrive.tvTitle.text = String.format(
            getAppString("v4_k11_reg_form_supp_optionalFormat"),
            getAppString("v4_k11_reg_form_supp_ifDrive_title")
        ).toHighlightedSpannableString(
            getAppString("v4_k11_reg_form_supp_ifDrive_title"),
            ForegroundColorSpan(highLightColor)
        )
    }

    /**
     * Returns true to mark the back press as handled after popping, so the caller does not handle
     * it a second time.
     */
    override fun onFragmentBackPressed(): Boolean {
        onBackClick()
        return true
    }

    /**
     * Listeners are added in onCreate with this fragment as lifecycle owner, so they exist before
     * any picker can answer and survive view rebuilds; all six send their result into one
     * dispatcher.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        childFragmentManager.setFragmentResultListener("REQUEST_BIRTHDAY",this) { requestKey, result ->
            updateResultFromBottomDrawer(requestKey, result)
        }

        childFragmentManager.setFragmentResultListener("REQUEST_BIRTHDAY_YEAR",this) { requestKey, result ->
            updateResultFromBottomDrawer(requestKey, result)
        }

        childFragmentManager.setFragmentResultListener("REQUEST_AGE_RANGE",this) { requestKey, result ->
            updateResultFromBottomDrawer(requestKey, result)
        }

        childFragmentManager.setFragmentResultListener("REQUEST_PLACE_OF_RESIDENCE",this) { requestKey, result ->
            updateResultFromBottomDrawer(requestKey, result)
        }

        childFragmentManager.setFragmentResultListener("REQUEST_LANGUAGE_PREFERENCE",this) { requestKey, result ->
            updateResultFromBottomDrawer(requestKey, result)
        }

        childFragmentManager.setFragmentResultListener("REQUEST_MONTHLY_SPENDING",this) { requestKey, result ->
            updateResultFromBottomDrawer(requestKey, result)
        }
    }

    /**
     * Relies on super to inflate the binding, then attaches the view model and theme before the
     * view is returned to the framework.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        binding.model = viewModel()
        binding.theme = themeModel()
        // Read here rather than in onCreate; a missing argument throws at this point.
        formBundle = toBundle(arguments)

        // Unlike the other styling, the loading view takes its app style from activityViewModel's
        // bundle instead of a fixed K11.
        binding.setLoadingModel(
            OneAppLoadingDisplayModel(
                size = OneAppLoadingSize.size72x72,
                type = OneAppLoadingType.Light,
                appStyle = activityViewModel.bundle.appStyle
            )
        )
        return view
    }

    /**
     * Routes a picker result to the view-model update for its request key; a key with no branch is
     * ignored.
     */
    private fun updateResultFromBottomDrawer(
        requestKey: String,
        result: Bundle
    ){
        // Logs only the request key, not the picked indices.
        Timber.d(requestKey)
        when(requestKey){
            "REQUEST_BIRTHDAY" -> {

                // Reads the first and second picker indices into a pair, whose first and second
                // are then passed as the birthday's two indices.
                with(
                    OneAppDayMonthPickerBottomSheetDialog.getFirstPickerIndex(result) to
                            OneAppDayMonthPickerBottomSheetDialog.getSecondPickerIndex(result)
                ){
                    viewModel().updateBirthday(
                        first,
                        second
                    )
                }
            }
            "REQUEST_BIRTHDAY_YEAR" -> {
                // Each single-picker branch passes the first picker index to the update method for
                // its field.
                viewModel().updateBirthdayYear(
                    OneAppSinglePickerBottomSheetDialog.getFirstPickerIndex(result)
                )
            }
            "REQUEST_AGE_RANGE" -> {
                // The age-range index refers to ageGroupPickerList.
                viewModel().updateAgeRange(
                    OneAppSinglePickerBottomSheetDialog.getFirstPickerIndex(result)
                )
            }
            "REQUEST_PLACE_OF_RESIDENCE" -> {
                // The residence index refers to countryPickerList.
                viewModel().updatePlaceOfResidence(
                    OneAppSinglePickerBottomSheetDialog.getFirstPickerIndex(result)
                )
            }
            "REQUEST_LANGUAGE_PREFERENCE" -> {
                // The language index refers to languagePickerList.
                viewModel().updateLanguagePreference(
                    OneAppSinglePickerBottomSheetDialog.getFirstPickerIndex(result)
                )
            }
            "REQUEST_MONTHLY_SPENDING" -> {
                // The monthly-spending index refers to incomePickerList, the list the picker was
                // opened with.
                viewModel().updateMonthlySpending(
                    OneAppSinglePickerBottomSheetDialog.getFirstPickerIndex(result)
                )
            }
        }
    }
}
