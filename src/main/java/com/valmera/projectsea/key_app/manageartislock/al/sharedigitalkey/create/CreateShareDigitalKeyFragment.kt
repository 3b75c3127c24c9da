/*
 * Runs the screen for sharing a digital key: it collects a contact number, a recurring or one-time
 * schedule, dates, times, weekdays and a group, then asks the view model to create the key. Clicks
 * in afterView call the view model, which emits click events observed in observe(). Those events
 * open pickers through KeyRoutine with a request key, and picker results come back through child
 * fragment result listeners registered in onCreate, which hand them to
 * updateResultFromBottomDrawer and on to the view model. Contact lookup goes through the
 * READ_CONTACTS permission, then the contact page, whose result arrives in onFragmentResult. The
 * outcome in isSuccessCreatedLiveData logs analytics on success and opens the status page as
 * SUCCESS or FAIL.
 */
package com.valmera.projectsea.key_app.manageartislock.al.sharedigitalkey.create

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.CompositeDateValidator
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.MaterialDatePicker
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.content.MySharedPreferences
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
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.onSingleClick
import com.valmera.projectsea.base.utils.openPermissionSettingPage
import com.valmera.projectsea.base.utils.style.font.Style2
import com.valmera.projectsea.base.utils.toDate
import com.valmera.projectsea.base.utils.toDateUTC
import com.valmera.projectsea.key_app.KeyActivity
import com.valmera.projectsea.key_app.KeyActivityViewModel
import com.valmera.projectsea.key_app.KeyRoutine
import com.valmera.projectsea.key_app.R
import com.valmera.projectsea.key_app.databinding.FragmentCreateShareDigitalKeyBinding
import com.valmera.projectsea.key_app.manageartislock.al.sharedigitalkey.adapter.CreateShareKeyWeekdayItemAdapter
import com.valmera.projectsea.key_app.manageartislock.al.sharedigitalkey.contact.model.ALShareDigitalKeyLandingContactItem
import com.valmera.projectsea.key_app.manageartislock.al.sharedigitalkey.create.viewmodel.CreateShareDigitalKeyViewModel
import com.valmera.projectsea.key_app.manageartislock.al.sharedigitalkey.createdstatus.KeyCreatedStatus
import com.valmera.projectsea.key_app.manageartislock.al.sharedigitalkey.createdstatus.ShareDigitalKeyCreatedStatusBundle
import com.valmera.projectsea.key_app.manageartislock.al.sharedigitalkey.theme.ShareDigitalKeyThemeModel
import java.util.Calendar
import java.util.Locale
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import timber.log.Timber

/**
 * Reads its arguments only through create() and toBundle(), and builds its view model from those
 * arguments, so it cannot run without a CreateShareDigitalKeyBundle.
 */
class CreateShareDigitalKeyFragment :
    BaseFragment<FragmentCreateShareDigitalKeyBinding>() {

    companion object {
        /**
         * Key under which the contact page returns the chosen contact; onFragmentResult reads it
         * back as an ALShareDigitalKeyLandingContactItem.
         */
        const val RESULT_CONTACT_ITEM = "result_contact_item"

        /**
         * Stores the bundle under the same literal key that toBundle reads; if one string changes,
         * the other must change with it, or toBundle throws.
         */
        fun create(
            bundle: CreateShareDigitalKeyBundle,
        ): CreateShareDigitalKeyFragment =
            CreateShareDigitalKeyFragment().apply {
                arguments = bundleOf("BUNDLE_AL_SHARE_DIGITAL_KEY_CREATE" to bundle)
            }

        /**
         * Throws when the arguments are null or hold no parcelable under the key, so a fragment
         * built with its no-arg constructor and no arguments fails on first use of createBundle.
         */
        fun Bundle?.toBundle(): CreateShareDigitalKeyBundle =
            this?.getParcelable<CreateShareDigitalKeyBundle>("BUNDLE_AL_SHARE_DIGITAL_KEY_CREATE") ?: throw Exception("argu is missing")
    }

    /**
     * Page identifiers that BaseFragment uses for this screen.
     */
    override val screenCategoryPageId: String
        get() = "gen-key"
    override val screenLocation: String
        get() = "General"
    override val screenName: String
        get() = "gen-key-artislock-share-create"

    /**
     * Built lazily on first access, which happens in onCreateView when it is bound to the layout.
     */
    private val actionbarThemeModel: OneAppTextBtnActionBarThemeModel by lazy {
        OneAppTextBtnActionBarThemeModel(
            headerStyle = Style2.heading3,
            cancelImagePath = AssetFile.Image("K11oneapp_al_back"),
            cancelTextColor = null,
            headerTextColor = R.color.common_white_100,
            actionbarBackgroundColor = R.color.al_blue_6,
        )
    }

    /**
     * The cancel callback goes to onBackClick, so the action bar back button and the system back
     * press both pop the fragment the same way.
     */
    private val actionbarModel: OneAppTextBtnActionBarDisplayModel by lazy {
        OneAppTextBtnActionBarDisplayModel(
            cancelCallback = { onBackClick() },
            header = getAppString("v4_gen_key_artislock_share_create_header"),
        )
    }

    /**
     * Shared with the host activity; only its bundle's mallCode is read here, to fill
     * screen_location in the success analytics event.
     */
    val activityViewModel by activityViewModels<KeyActivityViewModel>()

    /**
     * Lazy, so the arguments are parsed on first use; the first access of viewModel triggers this
     * parse, and it throws if the arguments are missing.
     */
    val createBundle: CreateShareDigitalKeyBundle by lazy {
        arguments.toBundle()
    }

    /**
     * The Koin view model receives createBundle as its constructor parameter, so the form starts
     * from the values the caller passed in.
     */
    val viewModel: CreateShareDigitalKeyViewModel by viewModel {
        parametersOf(createBundle)
    }

    /**
     * Receives the view model's weekdayList in afterView; clicks toggle items of that same list.
     */
    val weekdayAdapter: CreateShareKeyWeekdayItemAdapter by lazy {
        CreateShareKeyWeekdayItemAdapter()
    }

    /**
     * Registered in a property initializer, so registration happens while the fragment is being
     * constructed, as the Activity Result API requires. A grant opens the contact page; a denial
     * shows the settings dialog.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
            if (isGranted) {
                openContactPicker()
            } else {
                showContactPermissionDialog()
            }
        }

    /**
     * Chooses between three paths. If the permission is granted, it opens the picker at once. If a
     * rationale should be shown, it asks again. Otherwise the system may never have asked, or the
     * user chose not to be asked again, and shouldShowRequestPermissionRationale returns false in
     * both cases. The stored first-ask flag tells these two cases apart.
     */
    fun requestContactPermission() {
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.READ_CONTACTS
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            openContactPicker()
        } else if (ActivityCompat.shouldShowRequestPermissionRationale(
                requireActivity(),
                Manifest.permission.READ_CONTACTS
            )
        ) {
            permissionLauncher.launch(Manifest.permission.READ_CONTACTS)
        } else {
            if (MySharedPreferences.isFirstAskForContactPermission) {
                // Cleared before launching, so on every later call that reaches this branch, a
                // false rationale is treated as a lasting denial and leads to the dialog.
                MySharedPreferences.isFirstAskForContactPermission = false
                permissionLauncher.launch(Manifest.permission.READ_CONTACTS)
            } else {
                showContactPermissionDialog()
            }
        }
    }

    /**
     * The top button opens the app's permission settings page; the bottom button's callback is
     * empty.
     */
    fun showContactPermissionDialog() {
        dialogManager?.showDoubleButtonDialog(
            style = AppStyle.AL,
            title = getAppString("v4_gen_key_artislock_share_create_contact_permission_popup_title"),
            content = getAppString("v4_gen_key_artislock_share_create_contact_permission_popup_msg"),
            topBtnTxt = getAppString("v4_gen_key_artislock_share_create_contact_permission_popup_opt_goToSettings"),
            botBtnTxt = getAppString("v4_gen_key_artislock_share_create_contact_permission_popup_opt_dismiss"),
            topBtnCallback = { openPermissionSettingPage(requireContext()) },
            botBtnCallback = { }
        )
    }

    /**
     * Does nothing unless the host is a KeyActivity; goToContact is called within the KeyRoutine
     * scope with the activity as receiver.
     */
    fun openContactPicker() {
        (requireActivity() as? KeyActivity)?.apply {
            with(KeyRoutine) { goToContact() }
        }
    }

    /**
     * Like openContactPicker, this only pops when the host is a KeyActivity.
     */
    fun onBackClick() {
        (requireActivity() as? KeyActivity)?.apply {
            popFragment()
        }
    }

    /**
     * Maps each request key to a view model update. The four time keys pass two indices, the first
     * and second picker positions, and the group key passes one. A key not listed here is logged
     * and otherwise ignored.
     */
    private fun updateResultFromBottomDrawer(requestKey: String, bundle: Bundle) {
        Timber.d(requestKey)
        when (requestKey) {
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
            "REQUEST_GROUP" -> {
                viewModel.updateGroup(OneAppSinglePickerBottomSheetDialog.getFirstPickerIndex(bundle))
            }
        }
    }

    //life cycle
    override fun layout(): Int {
        return R.layout.fragment_create_share_digital_key
    }

    /**
     * Registers one listener per request key on childFragmentManager, so a picker must set its
     * result on this fragment's child manager under one of these exact keys. Because the fragment
     * is the lifecycle owner, results are delivered only while it is at least STARTED, and the
     * listeners are cleared on destroy.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        childFragmentManager.setFragmentResultListener(
            "REQUEST_NOT_SCHEDULED_TIME_FROM",
            this
        ) { requestKey: String, bundle: Bundle ->
            updateResultFromBottomDrawer(requestKey, bundle)
        }
        childFragmentManager.setFragmentResultListener(
            "REQUEST_NOT_SCHEDULED_TIME_TO",
            this
        ) { requestKey: String, bundle: Bundle ->
            updateResultFromBottomDrawer(requestKey, bundle)
        }
        childFragmentManager.setFragmentResultListener(
            "REQUEST_SCHEDULED_TIME_FROM",
            this
        ) { requestKey: String, bundle: Bundle ->
            updateResultFromBottomDrawer(requestKey, bundle)
        }
        childFragmentManager.setFragmentResultListener(
            "REQUEST_SCHEDULED_TIME_TO",
            this
        ) { requestKey: String, bundle: Bundle ->
            updateResultFromBottomDrawer(requestKey, bundle)
        }
        childFragmentManager.setFragmentResultListener(
            "REQUEST_GROUP",
            this
        ) { requestKey: String, bundle: Bundle ->
            updateResultFromBottomDrawer(requestKey, bundle)
        }
    }

    /**
     * Binds the theme models, the action bar and the view model into the layout. isFocus starts
     * false, and the focus listener in bindContactInputWatcher updates it later.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)

        binding.actionbarModel = actionbarModel
        binding.actionbarThemeModel = actionbarThemeModel
        binding.btnThemeModel = OneAppButtonThemeModel.getThemeModel(AppStyle.AL)
        binding.editTextThemeModel = OneAppEditTextThemeModel.getThemeModel(AppStyle.AL)
        binding.editTextPickerThemeModel = OneAppEditTextPickerThemeModel.getThemeModel()
        binding.themeModel = ShareDigitalKeyThemeModel()
        binding.isFocus = false
        binding.vm = viewModel
        return view
    }

    /**
     * Always reports the back press as handled, after onBackClick has popped the fragment.
     */
    override fun onFragmentBackPressed(): Boolean = true.also {
        onBackClick()
    }

    /**
     * An empty bundle is ignored. If the stored parcelable is absent or of another type, contact
     * is null, so the number field is cleared and the visitor name becomes an empty string.
     */
    override fun onFragmentResult(bundle: Bundle) {
        super.onFragmentResult(bundle)
        if (bundle.isEmpty) {
            return
        }

        (bundle.getParcelable<Parcelable>(
            RESULT_CONTACT_ITEM
        ) as? ALShareDigitalKeyLandingContactItem).let { contact ->
            binding.etContactNumber.setText(contact?.phone)
            // Setting the text above also fires the watcher from bindContactInputWatcher, so the
            // chosen phone number reaches updateMobile without a separate call.
            viewModel.updateVisitorName(contact?.name.orEmpty())
        }
    }

    /**
     * Only acts on non-empty text, handing the whole current text to updateContactInput; the two
     * other callbacks do nothing.
     */
    private val contactWatcher = object : TextWatcher {
        override fun beforeTextChanged(
            s: CharSequence,
            start: Int,
            count: Int,
            after: Int,
        ) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(editable: Editable) {
            if (editable.isNotEmpty()) {
                val content = editable.toString()
                updateContactInput(binding, content)
            }
        }
    }

    /**
     * Passes contactWatcher along with the field and the text, so updateEditText gets the watcher
     * object as well as the content.
     */
    fun updateContactInput(
        binding: FragmentCreateShareDigitalKeyBinding,
        formattedContact: String,
    ) {
        viewModel.updateEditText(
            binding.etContactNumber,
            formattedContact,
            contactWatcher
        )
    }

    /**
     * Locale.setDefault changes the default locale for the whole process, not just this picker, so
     * later parsing and formatting of "dd MMM yyyy" month names uses English.
     */
    fun openCalendarDatePicker(type: DateType) {
        Locale.setDefault(Locale.ENGLISH)
        // The initial selection is the stored input parsed as a UTC date, which suits
        // MaterialDatePicker's UTC-millisecond selections. When no input exists or parsing yields
        // null, it is the current time.
        val selectedTime = when (type) {
            DateType.DATE_FROM -> {
                val calendarSelectedTime = Calendar.getInstance()
                calendarSelectedTime.time = viewModel.notScheduledDateFromPickerLiveData.value?.inputValue?.toDateUTC(format = "dd MMM yyyy") ?: calendarSelectedTime.time
                calendarSelectedTime.timeInMillis
            }
            DateType.DATE_TO -> {
                val calendarSelectedTime = Calendar.getInstance()
                calendarSelectedTime.time = viewModel.notScheduledDateToPickerLiveData.value?.inputValue?.toDateUTC(format = "dd MMM yyyy") ?: calendarSelectedTime.time
                calendarSelectedTime.timeInMillis
            }
        }

        // The lower bound is now for the from-date, and the chosen from-date for the to-date. The
        // to-date bound is parsed with toDate rather than toDateUTC.
        val calendarStartTime = Calendar.getInstance()
        when (type) {
            DateType.DATE_FROM -> {

            }
            DateType.DATE_TO -> {
                calendarStartTime.time = viewModel.notScheduledDateFromPickerLiveData.value?.inputValue?.toDate(format = "dd MMM yyyy") ?: calendarStartTime.time
            }
        }
        // Only the hour is reset; minutes, seconds and milliseconds keep their current values.
        calendarStartTime.set(Calendar.HOUR_OF_DAY, 0)
        val startTime = calendarStartTime.timeInMillis

        val constrainBuilder = CalendarConstraints.Builder()
        val listValue = mutableListOf<CalendarConstraints.DateValidator>()
        // DateValidatorPointForward disables days before startTime, so the from-date cannot fall
        // before today and the to-date cannot fall before the from-date.
        listValue.add(DateValidatorPointForward.from(startTime))
        constrainBuilder.setValidator(CompositeDateValidator.allOf(listValue))

        val datePicker = MaterialDatePicker.Builder.datePicker()
            .setTitleText("")
            .setCalendarConstraints(constrainBuilder.build())
            .setTheme(R.style.CreateKeyDatePickerStyle)
            .setSelection(selectedTime)
            .build()

        // The listener is attached right after show; on confirm, the nullable selection in UTC
        // milliseconds is passed to the matching view model update.
        datePicker.show(requireActivity().supportFragmentManager, "")
        datePicker.addOnPositiveButtonClickListener {
            when (type) {
                DateType.DATE_FROM -> viewModel.updateNotScheduledDateFromPicker(datePicker.selection)
                DateType.DATE_TO -> viewModel.updateNotScheduledDateToPicker(datePicker.selection)
            }
        }
    }

    /**
     * The focus listener mirrors focus into binding.isFocus for the layout. The text watcher sends
     * every change to updateMobile, including programmatic setText calls.
     */
    fun bindContactInputWatcher() {
        binding.etContactNumber.let { editText ->
            editText.setOnFocusChangeListener { _, hasFocus ->
                binding.isFocus = hasFocus
            }
            editText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    p0: CharSequence?,
                    p1: Int,
                    p2: Int,
                    p3: Int,
                ) {
                }

                override fun onTextChanged(
                    p0: CharSequence?,
                    p1: Int,
                    p2: Int,
                    p3: Int,
                ) {
                }

                override fun afterTextChanged(p0: Editable?) {
                    // Reads the field again rather than using the Editable argument; both hold the
                    // same text at this point.
                    val formatted = binding.etContactNumber.text.toString()
                    viewModel.updateMobile(formatted)
                }
            })
        }
    }

    override fun afterView() {
        super.afterView()

        bindContactInputWatcher()

        // Called before the weekday list is submitted and the click handlers are attached.
        viewModel.getCurrentTime()

        binding.rvWeekdays.adapter = weekdayAdapter
        // The adapter holds the view model's own list objects, which is why the click handler
        // below can change them in place.
        weekdayAdapter.submitList(viewModel.weekdayList)

        binding.btnFindContact.onSingleClick { requestContactPermission() }
        // Recurring sets the scheduled status to true and one-time sets it to false; the success
        // analytics later reads isScheduled to choose the frequency label.
        binding.clRecurring.onSingleClick {
            viewModel.updateScheduledStatus(true)
        }
        binding.clOneTime.onSingleClick {
            viewModel.updateScheduledStatus(false)
        }
        weekdayAdapter.setOnItemClickListener {
            // position indexes viewModel.weekdayList directly, which relies on that same list
            // having been submitted to the adapter in afterView.
            val item = viewModel.weekdayList[it.position]
            // The item is changed in place rather than through a new list, so the adapter cannot
            // detect the change by itself; notifyItemChanged redraws that row, and
            // updateWeekdayList then has the view model reread the mutated list.
            item.isSelected = !item.isSelected
            weekdayAdapter.notifyItemChanged(it.position)
            viewModel.updateWeekdayList()
        }
        // Confirm only starts getApiToken; the outcome arrives later through
        // isSuccessCreatedLiveData in observe().
        binding.btnConfirm.setListener(object : OneAppButtonDisplayModel.OneAppButtonClickListener {
            override fun onButtonClick() {
                viewModel.getApiToken()
            }
        })
    }

    override fun observe() {
        super.observe()

        // Opens the single picker with the current group position preselected and the group names
        // as items, or an empty list when groupList is null. Its result returns under
        // REQUEST_GROUP.
        viewModel.onClickGroupEvent.observe(viewLifecycleOwner) {
            (requireActivity() as? KeyActivity)?.apply {
                val themeModel = OneAppSinglePickerThemeModel.getThemeModel(AppStyle.AL)
                val displayModel = OneAppSinglePickerDisplayModel(
                    title = "v4_gen_key_artislock_share_create_select_group_title",
                    confirmButtonText = "v4_al_general_pickerView_done_button",
                    firstPickerNumContactIndex = viewModel.curGroupPos,
                    firstPickerItems = viewModel.groupList?.map { it.name } ?: emptyList()
                )
                val bundle = OneAppSinglePickerBundle(
                    requestKey = "REQUEST_GROUP",
                    themeModel = themeModel,
                    displayModel = displayModel
                )
                with(KeyRoutine) { gotoPicker(
                    fragment = this@CreateShareDigitalKeyFragment,
                    bundle = bundle) }
            }
        }
        // These events carry Booleans, and only a true value opens the date picker.
        viewModel.onClickNotScheduledDateFromPickerEvent.observe(viewLifecycleOwner) {
            if (it) {
                openCalendarDatePicker(DateType.DATE_FROM)
            }
        }
        viewModel.onClickNotScheduledDateToPickerEvent.observe(viewLifecycleOwner) {
            if (it) {
                openCalendarDatePicker(DateType.DATE_TO)
            }
        }
        // Only this time picker passes hourList and minuteList explicitly; the other three pass no
        // item lists. The stored hour and minute are given as the preselected indices.
        viewModel.onClickNotScheduledTimeFromPickerEvent.observe(viewLifecycleOwner) {
            (requireActivity() as? KeyActivity)?.apply {
                val themeModel = OneAppTimePickerThemeModel.getThemeModel(AppStyle.AL)
                val displayModel = OneAppTimePickerDisplayModel(
                    title = "v4_gen_key_artislock_share_create_select_start_time_title",
                    confirmButtonText = "v4_al_general_pickerView_done_button",
                    firstPickerNumContactIndex = viewModel.curNotScheduledTimeFromHour,
                    secondPickerNumContactIndex = viewModel.curNotScheduledTimeFromMin,
                    firstPickerItems = viewModel.hourList,
                    secondPickerItems = viewModel.minuteList
                )
                val bundle = OneAppTimePickerBundle(
                    requestKey = "REQUEST_NOT_SCHEDULED_TIME_FROM",
                    themeModel = themeModel,
                    displayModel = displayModel
                )
                with(KeyRoutine) { gotoPicker(
                    fragment = this@CreateShareDigitalKeyFragment,
                    bundle = bundle) }
            }
        }
        // Preselects the current end hour and minute; the result returns under
        // REQUEST_NOT_SCHEDULED_TIME_TO.
        viewModel.onClickNotScheduledTimeToPickerEvent.observe(viewLifecycleOwner) {
            (requireActivity() as? KeyActivity)?.apply {
                val themeModel = OneAppTimePickerThemeModel.getThemeModel(AppStyle.AL)
                val displayModel = OneAppTimePickerDisplayModel(
                    title = "v4_gen_key_artislock_share_create_select_end_time_title",
                    confirmButtonText = "v4_al_general_pickerView_done_button",
                    firstPickerNumContactIndex = viewModel.curNotScheduledTimeToHour,
                    secondPickerNumContactIndex = viewModel.curNotScheduledTimeToMin,
                )
                val bundle = OneAppTimePickerBundle(
                    requestKey = "REQUEST_NOT_SCHEDULED_TIME_TO",
                    themeModel = themeModel,
                    displayModel = displayModel
                )
                with(KeyRoutine) { gotoPicker(
                    fragment = this@CreateShareDigitalKeyFragment,
                    bundle = bundle) }
            }
        }
        // Preselects the current recurring start hour and minute; the result returns under
        // REQUEST_SCHEDULED_TIME_FROM.
        viewModel.onClickScheduledTimeFromPickerEvent.observe(viewLifecycleOwner) {
            (requireActivity() as? KeyActivity)?.apply {
                val themeModel = OneAppTimePickerThemeModel.getThemeModel(AppStyle.AL)
                val displayModel = OneAppTimePickerDisplayModel(
                    title = "v4_gen_key_artislock_share_create_select_start_time_title",
                    confirmButtonText = "v4_al_general_pickerView_done_button",
                    firstPickerNumContactIndex = viewModel.curScheduledTimeFromHour,
                    secondPickerNumContactIndex = viewModel.curScheduledTimeFromMin,
                )
                val bundle = OneAppTimePickerBundle(
                    requestKey = "REQUEST_SCHEDULED_TIME_FROM",
                    themeModel = themeModel,
                    displayModel = displayModel
                )
                with(KeyRoutine) { gotoPicker(
                    fragment = this@CreateShareDigitalKeyFragment,
                    bundle = bundle) }
            }
        }
        // Unlike the other time pickers, this bundle also carries the current recurring start
        // time's input value as firstPickerSelectedItem.
        viewModel.onClickScheduledTimeToPickerEvent.observe(viewLifecycleOwner) {
            (requireActivity() as? KeyActivity)?.apply {
                val themeModel = OneAppTimePickerThemeModel.getThemeModel(AppStyle.AL)
                val displayModel = OneAppTimePickerDisplayModel(
                    title = "v4_gen_key_artislock_share_create_select_end_time_title",
                    confirmButtonText = "v4_al_general_pickerView_done_button",
                    firstPickerNumContactIndex = viewModel.curScheduledTimeToHour,
                    secondPickerNumContactIndex = viewModel.curScheduledTimeToMin,
                )
                val bundle = OneAppTimePickerBundle(
                    requestKey = "REQUEST_SCHEDULED_TIME_TO",
                    themeModel = themeModel,
                    displayModel = displayModel,
                    firstPickerSelectedItem = viewModel.scheduledTimeFromPickerLiveData.value?.inputValue,
                )
                with(KeyRoutine) { gotoPicker(
                    fragment = this@CreateShareDigitalKeyFragment,
                    bundle = bundle) }
            }
        }
        // Runs on every form change. The to-date is enabled once enableDateTo holds, but this
        // observer never disables it again. The confirm button state follows enableBtn on each
        // change.
        viewModel.formLiveData.observe(viewLifecycleOwner) {
            if (it.enableDateTo()) {
                viewModel.enableNotScheduledDateTo()
            }
            viewModel.updateBtnStatus(it.enableBtn())
        }
        // True logs the success event and opens the status page with the view model's
        // successString; false opens the status page as FAIL with no message.
        viewModel.isSuccessCreatedLiveData.observe(viewLifecycleOwner) {
            if (it) {
                // a missing form counts as scheduled
                val isScheduled = viewModel.formLiveData.value?.isScheduled != false
                // Uses the localized tab text, so the logged key_frequency value depends on the
                // app's language strings.
                val key_frequency = if (isScheduled) getAppString("v4_gen_key_artislock_share_create_tab_scheduled") else getAppString("v4_gen_key_artislock_share_create_tab_nonScheduled")
                analyticsTracker.logEvent("key_share_success") {
                    // fired after the key was shared successfully
                    putString("key_frequency", key_frequency) // nonScheduled/scheduled
                    putString("estate_id", createBundle.estateId)
                    putString("property_name", createBundle.propertyName)
                    putString(
                        "screen_location",
                        activityViewModel.bundle.mallCode.appStyleByMallCode.screenLocation
                    )
                    putString("current_app_location", GlobalOneAppData.curLocationMallCode.appLocation)
                }
                (requireActivity() as? KeyActivity)?.apply {
                    with(KeyRoutine) { goToShareKeyCreatedStatusPage(
                        bundle = ShareDigitalKeyCreatedStatusBundle(
                            status = KeyCreatedStatus.SUCCESS,
                            message = viewModel.successString
                        )) }
                }
            } else {
                (requireActivity() as? KeyActivity)?.apply {
                    with(KeyRoutine) { goToShareKeyCreatedStatusPage(
                        bundle = ShareDigitalKeyCreatedStatusBundle(
                            status = KeyCreatedStatus.FAIL
                        )) }
                }
            }
        }
    }
}
