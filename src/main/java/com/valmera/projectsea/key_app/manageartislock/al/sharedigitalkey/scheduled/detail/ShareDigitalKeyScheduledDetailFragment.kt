/*
 * Shows the details of one shared digital key and lets the user edit its schedule (recurring or
 * one-time, weekdays, group, dates and times), then save or delete it. The fragment's arguments
 * hold a parcelable bundle, which becomes the view model's Koin parameter. The view model exposes
 * LiveData events that this fragment observes to prefill fields, open pickers and show result
 * dialogs. Bottom-sheet pickers return through child-fragment result listeners that are registered
 * in onCreate under the same request keys the picker bundles use. Calendar pickers return through
 * a positive-button callback. After a successful save or delete, finishWithResult reports back to
 * the landing fragment and pops to it.
 */
package com.valmera.projectsea.key_app.manageartislock.al.sharedigitalkey.scheduled.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentResultListener
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.CompositeDateValidator
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.MaterialDatePicker
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.ui.BaseFragment
import com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarDisplayModel
import com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarThemeModel
import com.valmera.projectsea.base.ui.bottompicker.OneAppSinglePickerBottomSheetDialog
import com.valmera.projectsea.base.ui.bottompicker.OneAppSinglePickerBundle
import com.valmera.projectsea.base.ui.bottompicker.OneAppSinglePickerDisplayModel
import com.valmera.projectsea.base.ui.bottompicker.OneAppSinglePickerThemeModel
import com.valmera.projectsea.base.ui.bottompicker.OneAppTimePickerBundle
import com.valmera.projectsea.base.ui.bottompicker.OneAppTimePickerDisplayModel
import com.valmera.projectsea.base.ui.bottompicker.OneAppTimePickerThemeModel
import com.valmera.projectsea.base.ui.bottompicker.OneAppTwicePickerBottomSheetDialog
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel
import com.valmera.projectsea.base.ui.edittext.OneAppEditTextThemeModel
import com.valmera.projectsea.base.ui.edittextpicker.OneAppEditTextPickerThemeModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingSize
import com.valmera.projectsea.base.ui.loading.OneAppLoadingType
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.onSingleClick
import com.valmera.projectsea.base.utils.resolve
import com.valmera.projectsea.base.utils.style.font.Style1
import com.valmera.projectsea.base.utils.style.font.Style2
import com.valmera.projectsea.base.utils.toDateUTC
import com.valmera.projectsea.key_app.KeyActivity
import com.valmera.projectsea.key_app.KeyRoutine
import com.valmera.projectsea.key_app.R
import com.valmera.projectsea.key_app.databinding.FragmentShareDigitalKeyScheduledDetailBinding
import com.valmera.projectsea.key_app.manageartislock.al.sharedigitalkey.adapter.CreateShareKeyWeekdayItemAdapter
import com.valmera.projectsea.key_app.manageartislock.al.sharedigitalkey.create.DateType
import com.valmera.projectsea.key_app.manageartislock.al.sharedigitalkey.landing.ALShareDigitalKeyLandingFragment
import com.valmera.projectsea.key_app.manageartislock.al.sharedigitalkey.scheduled.detail.viewmodel.ACTION
import com.valmera.projectsea.key_app.manageartislock.al.sharedigitalkey.scheduled.detail.viewmodel.ShareDigitalKeyScheduledDetailViewModel
import com.valmera.projectsea.key_app.manageartislock.al.sharedigitalkey.theme.ShareDigitalKeyThemeModel
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import timber.log.Timber
import java.util.Calendar
import java.util.Locale

/**
 * BaseFragment supplies the binding, the lifecycle hooks (afterView, observe) and the
 * dialogManager used below; this class only fills those hooks.
 */
class ShareDigitalKeyScheduledDetailFragment :
    BaseFragment<FragmentShareDigitalKeyScheduledDetailBinding>() {

    override fun layout() = R.layout.fragment_share_digital_key_scheduled_detail
    override val screenCategoryPageId: String get() {
        return "gen-key"
    }

    override val screenLocation: String get() {
        return "General"
    }

    override val screenName: String get() {
        return "gen-key-artislock-share-details"
    }

    /**
     * Built lazily, so the theme object is created once, on its first read in onCreateView.
     */
    private val actionbarThemeLazy = lazy {
        OneAppTextBtnActionBarThemeModel(
            androidBack = Style2.heading3,
            androidAction = Style1.buttonText,
            iosBackIcon = AssetFile.Image("K11oneapp_al_back"),
            backgroundColor = R.color.common_white_100,
            backColor = R.color.al_blue_6,
            actionColor = R.color.al_brown_5
        )
    }

    /**
     * Created on first read in onCreateView; the back button pops this fragment and the text
     * action button opens the delete confirmation.
     */
    private val actionbarLazy = lazy {
        OneAppTextBtnActionBarDisplayModel(
            backOnClick = this::onBackClick,
            actionOnClick = this::showDeleteConfirmDialog,
            titleString = getAppString("v4_gen_key_artislock_share_details_header"),
            actionString = getAppString("v4_gen_key_artislock_share_details_delete_btn")
        )
    }

    private val actionbarModel get() = actionbarLazy.value
    private val actionbarThemeModel get() = actionbarThemeLazy.value

    /**
     * Does nothing when the host activity is not a KeyActivity.
     */
    private fun onBackClick() {
        (requireActivity() as? KeyActivity)?.popFragment()
    }

    /**
     * The parameter block runs only when the view model is first created, so a missing argument
     * bundle throws at that point rather than when the fragment is constructed.
     */
    private val viewModelLazy = viewModel<ShareDigitalKeyScheduledDetailViewModel> {
        parametersOf(toBundle(arguments))
    }

    val viewModel: ShareDigitalKeyScheduledDetailViewModel get() = viewModelLazy.value

    companion object {
        /**
         * Stores the bundle under the same key that toBundle reads; the two keys must stay
         * identical or toBundle throws.
         */
        fun create(bundle: ShareDigitalKeyScheduledDetailBundle): ShareDigitalKeyScheduledDetailFragment {
            return ShareDigitalKeyScheduledDetailFragment().apply {
                arguments = bundleOf("BUNDLE_AL_SHARE_DIGITAL_KEY_SCHEDULED" to bundle)
            }
        }

        /**
         * Throws a plain Exception when the Bundle is null or has no parcelable under the key; no
         * default bundle is built.
         */
        fun toBundle(bundles: Bundle?): ShareDigitalKeyScheduledDetailBundle {
            return bundles?.getParcelable<ShareDigitalKeyScheduledDetailBundle>("BUNDLE_AL_SHARE_DIGITAL_KEY_SCHEDULED")
                ?: throw Exception("argu is missing")
        }
    }

    /**
     * One adapter instance serves the whole fragment; afterView and the detail observer both
     * submit the view model's weekdayList to it.
     */
    private val weekdayAdapterLazy = lazy { CreateShareKeyWeekdayItemAdapter() }
    private val weekdayAdapter get() = weekdayAdapterLazy.value

    /**
     * getAppData runs first, then the adapter is attached with the current weekdayList; the list
     * is submitted again once the detail item arrives in observe.
     */
    override fun afterView() {
        super.afterView()
        viewModel.getAppData()

        binding.rvWeekdays.adapter = weekdayAdapter
        weekdayAdapter.submitList(viewModel.weekdayList)

        // These taps only set isScheduledTab; the observer in observe forwards each value to
        // updateIsScheduled.
        binding.clRecurring.onSingleClick {
            viewModel.isScheduledTab.value = true
        }

        binding.clOneTime.onSingleClick {
            viewModel.isScheduledTab.value = false
        }

        // The item in the view model's list is mutated in place and no new list is submitted, so
        // the row is redrawn explicitly; updateWeekdayList then lets the view model act on the
        // changed flags.
        weekdayAdapter.setOnItemClickListener {
            val curItem = viewModel.weekdayList[it.position]
            curItem.isSelected = !curItem.isSelected

            weekdayAdapter.notifyItemChanged(it.position)

            viewModel.updateWeekdayList()
        }

        // Saving first goes through getApiToken with ACTION.UPDATE; the outcome comes back on
        // isSuccessUpdateLiveData.
        binding.btnConfirm.listener =
            OneAppButtonDisplayModel.OneAppButtonClickListener {
                viewModel.getApiToken(ACTION.UPDATE)
            }
    }

    override fun observe() {
        super.observe()

        // Each new detail item refills the form and resubmits weekdayList, so the chips reflect
        // the loaded selection.
        viewModel.shareKeyScheduledDetailItemLiveData.observe(viewLifecycleOwner) {
            viewModel.prefillData()
            weekdayAdapter.submitList(viewModel.weekdayList)
        }

        // Any change to the submit item re-checks, in this order, whether the end-date and
        // end-time fields are enabled and whether the confirm button is enabled.
        viewModel.submitItemLiveData.observe(viewLifecycleOwner) {
            viewModel.enableNotScheduledDateTo()
            viewModel.enableNotScheduledTimeTo()
            viewModel.updateBtnStatus()
        }

        // A null groupList gives the picker an empty list; curGroupPos becomes the preselected
        // row. Title and button are passed as string keys, not as resolved text.
        viewModel.onClickGroupEvent.observe(viewLifecycleOwner) {
            (requireActivity() as? KeyActivity)?.let {
                val themeModel = OneAppSinglePickerThemeModel.getThemeModel(style = AppStyle.AL)
                val displayModel =
                    OneAppSinglePickerDisplayModel(
                        titleString = "v4_gen_key_artislock_share_create_select_group_title",
                        btnString = "v4_al_general_pickerView_done_button",
                        defaultIndex = viewModel.curGroupPos,
                        pickList = viewModel.groupList?.map { group -> group.name }.orEmpty()
                    )

                val bundle = OneAppSinglePickerBundle(
                    "REQUEST_GROUP",
                    themeModel,
                    displayModel
                )
                // The chosen index returns through the "REQUEST_GROUP" listener registered in
                // onCreate and reaches updateGroup.
                with(KeyRoutine) { it.gotoPicker(this@ShareDigitalKeyScheduledDetailFragment, bundle) }
            }
        }

        // The event carries a Boolean, and only true opens the calendar; false is ignored.
        viewModel.onClickNotScheduledDateFromPickerEvent.observe(
            viewLifecycleOwner
        ) {
            if (it) {
                openCalendarDatePicker(DateType.DATE_FROM)
            }
        }

        viewModel.onClickNotScheduledDateToPickerEvent.observe(
            viewLifecycleOwner
        ) {
            if (it) {
                openCalendarDatePicker(DateType.DATE_TO)
            }
        }

        // The start-time picker gets the view model's hour and minute lists, plus the current hour
        // and minute indices as defaults.
        viewModel.onClickNotScheduledTimeFromPickerEvent.observe(viewLifecycleOwner) {
            (requireActivity() as? KeyActivity)?.let {
                val themeModel = OneAppTimePickerThemeModel.getThemeModel(AppStyle.AL)
                val displayModel =
                    OneAppTimePickerDisplayModel(
                        titleString = "v4_gen_key_artislock_share_create_select_start_time_title",
                        btnString = "v4_al_general_pickerView_done_button",
                        hourDefaultIndex = viewModel.curNotScheduledTimeFromHour,
                        minuteDefaultIndex = viewModel.curNotScheduledTimeFromMin,
                        hours = viewModel.hourList,
                        minutes = viewModel.minuteList
                    )
                val bundle =
                    OneAppTimePickerBundle("REQUEST_NOT_SCHEDULED_TIME_FROM", themeModel, displayModel)

                with(KeyRoutine) { it.gotoPicker(this@ShareDigitalKeyScheduledDetailFragment, bundle) }
            }
        }

        // This end-time picker receives default indices but no hour or minute lists.
        viewModel.onClickNotScheduledTimeToPickerEvent.observe(viewLifecycleOwner) {
            (requireActivity() as? KeyActivity)?.let {
                val themeModel = OneAppTimePickerThemeModel.getThemeModel(AppStyle.AL)
                val displayModel =
                    OneAppTimePickerDisplayModel(
                        titleString = "v4_gen_key_artislock_share_create_select_end_time_title",
                        btnString = "v4_al_general_pickerView_done_button",
                        hourDefaultIndex = viewModel.curNotScheduledTimeToHour,
                        minuteDefaultIndex = viewModel.curNotScheduledTimeToMin
                    )
                val bundle =
                    OneAppTimePickerBundle("REQUEST_NOT_SCHEDULED_TIME_TO", themeModel, displayModel)

                with(KeyRoutine) { it.gotoPicker(this@ShareDigitalKeyScheduledDetailFragment, bundle) }
            }
        }

        viewModel.onClickScheduledTimeFromPickerEvent.observe(viewLifecycleOwner) {
            (requireActivity() as? KeyActivity)?.let {
                val themeModel = OneAppTimePickerThemeModel.getThemeModel(AppStyle.AL)
                val displayModel =
                    OneAppTimePickerDisplayModel(
                        titleString = "v4_gen_key_artislock_share_create_select_start_time_title",
                        btnString = "v4_al_general_pickerView_done_button",
                        hourDefaultIndex = viewModel.curScheduledTimeFromHour,
                        minuteDefaultIndex = viewModel.curScheduledTimeFromMin
                    )

                val bundle =
                    OneAppTimePickerBundle("REQUEST_SCHEDULED_TIME_FROM", themeModel, displayModel)

                with(KeyRoutine) { it.gotoPicker(this@ShareDigitalKeyScheduledDetailFragment, bundle) }
            }
        }

        viewModel.onClickScheduledTimeToPickerEvent.observe(viewLifecycleOwner) {
            (requireActivity() as? KeyActivity)?.let {
                // The start time's inputValue is passed as the bundle's fourth argument; it is
                // null when no start time has been set.
                val dateTimeString = viewModel.scheduledTimeFromPickerLiveData.value?.inputValue

                val themeModel = OneAppTimePickerThemeModel.getThemeModel(AppStyle.AL)
                val displayModel =
                    OneAppTimePickerDisplayModel(
                        titleString = "v4_gen_key_artislock_share_create_select_end_time_title",
                        btnString = "v4_al_general_pickerView_done_button",
                        hourDefaultIndex = viewModel.curScheduledTimeToHour,
                        minuteDefaultIndex = viewModel.curScheduledTimeToMin
                    )

                val bundle =
                    OneAppTimePickerBundle(
                        "REQUEST_SCHEDULED_TIME_TO",
                        themeModel,
                        displayModel,
                        dateTimeString
                    )

                with(KeyRoutine) { it.gotoPicker(this@ShareDigitalKeyScheduledDetailFragment, bundle) }
            }
        }

        // Only a true value shows the success dialog; dismissing it returns to the landing screen.
        viewModel.isSuccessDeleteLiveData.observe(viewLifecycleOwner) {
            if (it) {
                dialogManager()?.showSingleButtonDialog(
                    style = AppStyle.AL,
                    messageString = getAppString("v4_gen_key_artislock_share_details_delete_success_popup_msg"),
                    btnString = getAppString("v4_general_popup_default_dismiss_button"),
                    singleButtonOnClick = this::finishWithResult
                )
            }
        }

        // Errors go to the shared resolve handler in AL style, with an empty extra callback.
        viewModel.errorLiveData.observe(viewLifecycleOwner, resolve(AppStyle.AL) {})

        viewModel.isScheduledTab.observe(viewLifecycleOwner) {
            viewModel.updateIsScheduled(it)
        }

        // True shows the save-success message. False shows a dialog with only the dismiss button.
        // Both dismiss through finishWithResult, so the screen closes either way.
        viewModel.isSuccessUpdateLiveData.observe(viewLifecycleOwner) {
            if (it) {
                dialogManager()?.showSingleButtonDialog(
                    style = AppStyle.AL,
                    messageString = getAppString("v4_gen_key_artislock_share_details_save_success_popup_msg"),
                    btnString = getAppString("v4_general_popup_default_dismiss_button"),
                    singleButtonOnClick = this::finishWithResult
                )
            } else {
                dialogManager()?.showSingleButtonDialog(
                    style = AppStyle.AL,
                    btnString = getAppString("v4_general_popup_default_dismiss_button"),
                    singleButtonOnClick = this::finishWithResult
                )
            }
        }
    }

    /**
     * Posts a result keyed by the landing fragment's simple class name that asks it to switch to
     * the active tab and refresh. It then pops back to the entry tagged with that same name.
     */
    fun finishWithResult() {
        setFragmentResult(
            targetFragmentRequestKey = ALShareDigitalKeyLandingFragment::class.java.simpleName,
            bundle = bundleOf("result_change_tab" to "al_tab_active",
                "result_refresh" to true
            )
        )
        (requireActivity() as? KeyActivity)?.popFragment(
            tag = ALShareDigitalKeyLandingFragment::class.java.simpleName
        )
    }

    /**
     * Hands the confirmed value to the given lambda; the lambda below reads datePicker.selection
     * itself.
     */
    private fun invokeCallback(
        callback: (Long?) -> Unit,
        calendarLong: Long?
    ) {
        callback(calendarLong)
    }

    /**
     * Opens a Material calendar for the one-time start or end date, preselected from the field's
     * text and bounded below by a minimum date.
     */
    private fun openCalendarDatePicker(dateType: DateType) {
        // This changes the process-wide default locale, so the picker's labels and every later
        // default-locale formatting call in the app use English.
        Locale.setDefault(Locale.ENGLISH)

        // The field's text is parsed with the format held in the app string; if the text is null
        // or parsing yields null, the calendar keeps the current time, so the picker opens on now.
        val selection: Long = when (dateType) {
            DateType.DATE_FROM -> {
                val calendar = Calendar.getInstance()
                val dateFrom = viewModel.notScheduledDateFromPickerLiveData.value?.inputValue
                calendar.time = dateFrom?.toDateUTC(
                    format = getAppString("v4_gen_key_artislock_share_details_date_format")
                ) ?: calendar.time
                calendar.timeInMillis
            }
            DateType.DATE_TO -> {
                val calendar = Calendar.getInstance()
                val dateFrom = viewModel.notScheduledDateToPickerLiveData.value?.inputValue
                calendar.time = dateFrom?.toDateUTC(
                    format = getAppString("v4_gen_key_artislock_share_details_date_format")
                ) ?: calendar.time
                calendar.timeInMillis
            }
        }

        // Start date may be chosen from today on; end date from the chosen start date on
        val minDate: Long = when (dateType) {
            // Subtracting 86,400,000 ms moves the bound back 24 hours. With now at 10:00 UTC, the
            // bound is 10:00 UTC the previous day, so today's UTC midnight passes
            // DateValidatorPointForward and yesterday's midnight does not.
            DateType.DATE_FROM -> {
                val calendar = Calendar.getInstance()
                calendar.timeInMillis - 86400000
            }
            // The end date's lower bound is the parsed start date, or now when no start date
            // parses.
            DateType.DATE_TO -> {
                val calendar = Calendar.getInstance()
                val dateFrom = viewModel.notScheduledDateFromPickerLiveData.value?.inputValue
                calendar.time = dateFrom?.toDateUTC(
                    format = getAppString("v4_gen_key_artislock_share_details_date_format")
                ) ?: calendar.time
                calendar.timeInMillis
            }
        }

        // A composite of a single forward validator, so only the minDate rule applies; dates
        // before it are disabled in the calendar.
        val constraintBuilder =
            CalendarConstraints.Builder()
                .setValidator(
                    CompositeDateValidator.allOf(
                        arrayListOf<CalendarConstraints.DateValidator>(
                            DateValidatorPointForward.from(minDate)
                        )
                    )
                )

        // An empty title is set and the CreateKeyDatePickerStyle theme applied; setSelection opens
        // the picker on the value computed above.
        val datePicker =
            MaterialDatePicker.Builder.datePicker()
                .setTitleText("")
                .setCalendarConstraints(constraintBuilder.build())
                .setTheme(R.style.CreateKeyDatePickerStyle)
                .setSelection(selection)
                .build()

        // The picker is shown on the activity's fragment manager with an empty tag, not on
        // childFragmentManager, so its result does not go through the listeners registered in
        // onCreate.
        datePicker.show(requireActivity().supportFragmentManager, "")
        // Routes the picker's selection in UTC milliseconds to the start or end update for the
        // same DateType the picker was opened with.
        val callback: (Long?) -> Unit = {
            when (dateType) {
                DateType.DATE_FROM -> {
                    viewModel.updateNotScheduledDateFromPicker(datePicker.selection)
                }
                DateType.DATE_TO -> {
                    viewModel.updateNotScheduledDateToPicker(datePicker.selection)
                }
            }
        }

        // Only the positive button updates the view model; cancelling or dismissing leaves the
        // field unchanged.
        datePicker.addOnPositiveButtonClickListener {
            invokeCallback(callback, it)
        }
    }

    /**
     * The left button confirms and starts deletion with ACTION.DELETE; no handler is passed for
     * the right cancel button. The outcome arrives on isSuccessDeleteLiveData.
     */
    private fun showDeleteConfirmDialog() {
        dialogManager?.showDoubleButtonDialog(
            style = AppStyle.AL,
            titleString = getAppString("v4_gen_key_artislock_share_details_delete_popup_title"),
            messageString = getAppString("v4_gen_key_artislock_share_details_delete_popup_msg"),
            leftBtnText = getAppString("v4_general_popup_default_confirm_button"),
            rightBtnText = getAppString("v4_general_popup_default_cancel_button"),
            leftOnClick = { viewModel.getApiToken(ACTION.DELETE) }
        )
    }

    /**
     * Returning true marks the back press as handled here, so it always pops through onBackClick.
     */
    override fun onFragmentBackPressed(): Boolean {
        onBackClick()
        return true
    }

    /**
     * Listeners are registered in onCreate with this fragment as lifecycle owner, so results from
     * pickers shown before the view is recreated are still delivered. One listener instance serves
     * all five request keys.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val fragmentResultListener =
            FragmentResultListener { requestKey, result ->
                updateResultFromBottomDrawer(requestKey, result)
            }
        childFragmentManager.setFragmentResultListener(
            "REQUEST_GROUP",
            this,
            fragmentResultListener
        )

        childFragmentManager.setFragmentResultListener(
            "REQUEST_NOT_SCHEDULED_TIME_FROM",
            this,
            fragmentResultListener
        )

        childFragmentManager.setFragmentResultListener(
            "REQUEST_NOT_SCHEDULED_TIME_TO",
            this,
            fragmentResultListener
        )

        childFragmentManager.setFragmentResultListener(
            "REQUEST_SCHEDULED_TIME_FROM",
            this,
            fragmentResultListener
        )

        childFragmentManager.setFragmentResultListener(
            "REQUEST_SCHEDULED_TIME_TO",
            this,
            fragmentResultListener
        )
    }

    /**
     * Unknown request keys match no branch and are ignored. The group result is read as one index;
     * each time result is read as a first and a second index, matching the hour then minute
     * defaults given to the picker.
     */
    private fun updateResultFromBottomDrawer(requestKey: String, bundle: Bundle) {
        Timber.d(requestKey)
        when (requestKey) {
            "REQUEST_GROUP" -> {
                val index = OneAppSinglePickerBottomSheetDialog.getFirstPickerIndex(bundle)
                viewModel.updateGroup(index)
            }

            "REQUEST_NOT_SCHEDULED_TIME_FROM" -> {
                viewModel.updateNotScheduledTimeFrom(
                    OneAppTwicePickerBottomSheetDialog.getFirstPickerIndex(bundle),
                    OneAppTwicePickerBottomSheetDialog.getSecondPickerIndex(bundle)
                )
            }

            "REQUEST_NOT_SCHEDULED_TIME_TO" -> {
                viewModel.updateNotScheduledTimeTo(
                    OneAppTwicePickerBottomSheetDialog.getFirstPickerIndex(bundle),
                    OneAppTwicePickerBottomSheetDialog.getSecondPickerIndex(bundle)
                )
            }
            "REQUEST_SCHEDULED_TIME_FROM" -> {
                viewModel.updateScheduledTimeFrom(
                    OneAppTwicePickerBottomSheetDialog.getFirstPickerIndex(bundle),
                    OneAppTwicePickerBottomSheetDialog.getSecondPickerIndex(bundle)
                )
            }

            "REQUEST_SCHEDULED_TIME_TO" -> {
                viewModel.updateScheduledTimeTo(
                    OneAppTwicePickerBottomSheetDialog.getFirstPickerIndex(bundle),
                    OneAppTwicePickerBottomSheetDialog.getSecondPickerIndex(bundle)
                )
            }
        }
    }

    /**
     * super.onCreateView inflates the binding first; the models are then set on it, and binding.vm
     * lets the layout bind directly to the view model.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return super.onCreateView(inflater, container, savedInstanceState).apply {
            binding.actionbarModel = actionbarModel
            binding.actionbarThemeModel = actionbarThemeModel
            binding.btnThemeModel =
                OneAppButtonThemeModel.getThemeModel(AppStyle.AL)
            binding.editTextThemeModel =
                OneAppEditTextThemeModel.getThemeModel(AppStyle.AL)
            binding.editTextPickerThemeModel =
                OneAppEditTextPickerThemeModel.getThemeModel()
            binding.themeModel = ShareDigitalKeyThemeModel()
            binding.vm = viewModel
            binding.loadingModel = OneAppLoadingDisplayModel(
                size = OneAppLoadingSize.size72x72,
                type = OneAppLoadingType.Light
            )
        }
    }

}
