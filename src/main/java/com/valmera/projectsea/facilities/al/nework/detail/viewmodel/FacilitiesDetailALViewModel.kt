/*
 * Drives a facility booking screen. It loads the venues for the tower, company and facility in the
 * bundle, then has the user pick a venue, a date, a start slot and an end slot in that order. Each
 * choice clears the later ones and fetches the next option list through VenueALUseCase. The
 * reserve button state and the total amount are derived from the four selected* holders, so they
 * update whenever a selection changes. Clicks become string keys on buttonClickLiveData for the
 * view to act on, while the drawer's confirm button calls submitBooking. Every request is
 * scheduled with applySingleSchedulers and added to compositeDisposable.
 */
package com.valmera.projectsea.facilities.al.nework.detail.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.valmera.projectsea.api.api.al.request.ALCreateFacilitiesBookingRequest
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.error.ALErrorHandler
import com.valmera.projectsea.base.general.SingleLiveData
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.model.toResult
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonStatus
import com.valmera.projectsea.base.ui.edittextpicker.OneAppEditTextPickerDisplayModel
import com.valmera.projectsea.base.ui.edittextpicker.OneAppEditTextPickerType
import com.valmera.projectsea.base.ui.view.OneAppExpandableGridItem
import com.valmera.projectsea.base.ui.view.OneAppExpandableGridViewDisplayModel
import com.valmera.projectsea.base.utils.combine
import com.valmera.projectsea.base.utils.convertToCurrencyString
import com.valmera.projectsea.base.utils.equalsIgnoreCase
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.facilities.al.nework.confirmbooking.model.ApproveDataItem
import com.valmera.projectsea.facilities.al.nework.detail.FacilitiesDetailBundle
import com.valmera.projectsea.facilities.al.nework.detail.FacilityPicker
import com.valmera.projectsea.facilities.al.nework.detail.model.VenueALItem
import com.valmera.projectsea.facilities.al.nework.detail.model.VenueDate
import com.valmera.projectsea.facilities.al.nework.detail.model.VenueDetailItem
import com.valmera.projectsea.facilities.al.nework.detail.model.VenueEndTime
import com.valmera.projectsea.facilities.al.nework.detail.model.VenueStartTime
import com.valmera.projectsea.facilities.al.nework.detail.model.VenueTimeSlot
import com.valmera.projectsea.facilities.al.nework.detail.usecase.VenueALUseCase
import java.util.NoSuchElementException
import retrofit2.HttpException
import timber.log.Timber

class FacilitiesDetailALViewModel(app: Application, schedulerProvider: SchedulerProvider, val bundle: FacilitiesDetailBundle, private val venueALUseCase: VenueALUseCase) : BaseViewModel(app, schedulerProvider) {

    /**
     * Positions in the option lists last chosen in each picker. resetPicker sets them back to 0,
     * not to a no-selection value, so after a reset 0 does not mean the first option was chosen.
     */
    var selectedVenueIndex = 0
    var selectedDateIndex = 0
    var selectedStartTimeIndex = 0
    var selectedEndTimeIndex = 0

    val errorLiveData = MutableLiveData<Result<Unit>>()
    /**
     * Set to true with the error message only for the four listed messages on an HTTP 406 in
     * submitBooking.
     */
    val showCustomErrorLiveData = SingleLiveData<Pair<Boolean, String>>()
    /**
     * Set to true by enableConfirmButton after every booking attempt ends, whether it succeeded or
     * failed.
     */
    val dismissDialogLiveData = SingleLiveData<Boolean>()

    /**
     * Set to true when the venue list or venue detail request subscribes. See loadVenues for why a
     * single-venue result keeps it on until the detail finishes.
     */
    private val loadingState = MutableLiveData(false)
    val loadingLiveData: LiveData<Boolean> = loadingState

    /**
     * Created on first access, either when the view observes it or when a picker or reserve click
     * handler fires. It carries keys such as venue_picker_click instead of handling the clicks
     * here.
     */
    private val buttonClickLiveDataLazy = lazy { SingleLiveData<String>() }
    val buttonClickLiveData: SingleLiveData<String> get() = buttonClickLiveDataLazy.value

    private val venueListState = MutableLiveData<List<VenueALItem>>()
    val venueListLiveData: LiveData<List<VenueALItem>> = venueListState

    private val venueDetailState = MutableLiveData<VenueDetailItem>()
    val venueDetailLiveData: LiveData<VenueDetailItem> = venueDetailState

    private val venueDeviceListState = MutableLiveData<OneAppExpandableGridViewDisplayModel>()
    val venueDeviceListLiveData: LiveData<OneAppExpandableGridViewDisplayModel> = venueDeviceListState

    private val venueStartTimeState = MutableLiveData<List<VenueStartTime>>()
    val venueStartTimeLiveData: LiveData<List<VenueStartTime>> = venueStartTimeState

    private val venueEndTimeState = MutableLiveData<List<VenueEndTime>>()
    val venueEndTimeLiveData: LiveData<List<VenueEndTime>> = venueEndTimeState

    private val bookingState = MutableLiveData<ApproveDataItem>()
    val createFacilityBookingLiveData: LiveData<ApproveDataItem> = bookingState

    /**
     * The current choices. A null value means that step is unpicked, and the reserve button and
     * the amount depend on which of these are non-null.
     */
    private var selectedVenue = MutableLiveData<VenueALItem>()
    private var selectedDate = MutableLiveData<VenueDate>()
    private var selectedStartTime = MutableLiveData<VenueStartTime>()
    private var selectedEndTime = MutableLiveData<VenueEndTime>()

    /**
     * Starts as POP_UP while the other three pickers start as DISPLAY. The loaders switch a picker
     * to POP_UP once it has options, and resetPicker switches it back to DISPLAY.
     */
    private val venuePickerModel = MutableLiveData(
        OneAppEditTextPickerDisplayModel(
            type = OneAppEditTextPickerType.POP_UP,
            icon = AssetFile.Image("K11oneapp_al_pin_small"),
            onClick = { buttonClickLiveData.value = "venue_picker_click" }
        )
    )
    val editTextVenuePickerLiveData: LiveData<OneAppEditTextPickerDisplayModel> = venuePickerModel

    private val selectDatePickerModel = MutableLiveData(
        OneAppEditTextPickerDisplayModel(
            type = OneAppEditTextPickerType.DISPLAY,
            hint = getAppString("v4_al_nework_facilities_details_date_placeholder"),
            icon = AssetFile.Image("K11oneapp_al_calendar_style3_small"),
            onClick = { buttonClickLiveData.value = "date_picker_click" }
        )
    )
    val editTextSelectDatePickerLiveData: LiveData<OneAppEditTextPickerDisplayModel> = selectDatePickerModel

    private val startTimePickerModel = MutableLiveData(
        OneAppEditTextPickerDisplayModel(
            type = OneAppEditTextPickerType.DISPLAY,
            hint = getAppString("v4_al_nework_facilities_details_start_time_placeholder"),
            icon = AssetFile.Image("K11oneapp_al_time"),
            onClick = { buttonClickLiveData.value = "start_time_picker_click" }
        )
    )
    val editTextStartTimePickerLiveData: LiveData<OneAppEditTextPickerDisplayModel> = startTimePickerModel

    private val endTimePickerModel = MutableLiveData(
        OneAppEditTextPickerDisplayModel(
            type = OneAppEditTextPickerType.DISPLAY,
            hint = getAppString("v4_al_nework_facilities_details_end_time_placeholder"),
            icon = AssetFile.Image("K11oneapp_al_time"),
            onClick = { buttonClickLiveData.value = "end_time_picker_click" }
        )
    )
    val editTextEndTimePickerLiveData: LiveData<OneAppEditTextPickerDisplayModel> = endTimePickerModel

    /**
     * Stays ENABLE except while submitBooking's request runs, when it shows LOADING.
     */
    private val buttonConfirmModel = MutableLiveData(
        OneAppButtonDisplayModel(
            label = getAppString("v4_al_nework_facilities_details_confirmation_drawer_confirm_btn"),
            status = OneAppButtonStatus.ENABLE
        )
    )
    val buttonConfirmLiveData: LiveData<OneAppButtonDisplayModel> = buttonConfirmModel

    /**
     * Confirm in the drawer sends the booking directly, whereas the reserve listener below only
     * asks the view to open the drawer.
     */
    var buttonConfirmListener = object : OneAppButtonDisplayModel.OneAppButtonClickListener {
        override fun onButtonClick() {
            submitBooking()
        }
    }

    private val actionButtonModel = MutableLiveData(
        OneAppButtonDisplayModel(
            label = getAppString("v4_al_nework_facilities_details_reserve_btn"),
            status = OneAppButtonStatus.DISABLE
        )
    )

    /**
     * Recomputed from the stored model and the four selections. Status is ENABLE only when venue,
     * date, start and end are all non-null, otherwise DISABLE. model!! relies on actionButtonModel
     * holding a value, which its initial value provides.
     */
    val actionButtonDisplayModelLiveData = combine(
        actionButtonModel,
        selectedVenue,
        selectedDate,
        selectedStartTime,
        selectedEndTime
    ) { model, venue, day, startTime, endTime ->
        model!!.copy(
            status = if (venue != null && day != null && startTime != null && endTime != null) {
                OneAppButtonStatus.ENABLE
            } else {
                OneAppButtonStatus.DISABLE
            }
        )
    }

    var listener = object : OneAppButtonDisplayModel.OneAppButtonClickListener {
        override fun onButtonClick() {
            buttonClickLiveData.value = "button_reserve_click"
        }
    }

    private val amountModel = MutableLiveData(0.0)

    // Sums the amounts of the unbooked slots between the selected start and end slots.
    val amountLiveData = combine(
        amountModel,
        selectedDate,
        selectedStartTime,
        selectedEndTime
    ) { _, day, fromTime, toTime ->
        val slots = day?.timeSlotList
        // Positions of the chosen start and end slots in the date's slot list. A missing day gives
        // -1. A missing selection searches for id -1, and an id not in the list also gives -1. Any
        // -1 leaves the total at 0.
        val start = slots?.indexOfFirst { it.id == (fromTime?.id ?: -1) } ?: -1
        val end = slots?.indexOfFirst { it.id == (toTime?.id ?: -1) } ?: -1
        var total = 0.0

        if (start != -1 && end != -1) {
            // The range is inclusive. For example, slot ids [10, 11, 12, 13] with start 11 and end
            // 13 walk indices 1 to 3. If slot 12 is booked, the total is amount(11) + amount(13).
            // If the end comes before the start, the range is empty and the total is 0.
            for (i in start..end) {
                Timber.d("index-->:" + i)
                val slot = slots?.getOrNull(i)
                Timber.d("timeSlot-->:" + slot?.id)
                if (slot?.isBooked == false && slot.isValid == true) {
                    // amount is text. A value such as "50" adds 50.0, while text that is not a
                    // number adds 0.0 instead of failing.
                    total += slot.amount.toDoubleOrNull() ?: 0.0
                }
            }
        }
        total
    }

    /**
     * Converts the total to a two-decimal currency string and inserts it into the price format. A
     * null conversion inserts an empty string.
     */
    val amountStringLiveDate = amountLiveData.map {
        getAppString("v4_al_nework_facilities_details_total_amount_price_format")
            .format(it.convertToCurrencyString(2) ?: "")
    }

    /**
     * Same value and conversion as amountStringLiveDate, but uses the confirmation drawer's format
     * string.
     */
    val amountConfirmStringLiveDate = amountLiveData.map {
        getAppString("v4_al_nework_facilities_details_confirmation_drawer_total_amount_price_format")
            .format(it.convertToCurrencyString(2) ?: "")
    }

    /**
     * Returns false until a venue detail has loaded, because venueDetailState is empty before
     * then.
     */
    val isNoNeedApprove get() = venueDetailState.value?.isNoNeedApprove ?: false

    /**
     * Fills the drawer format with the date, start and end display texts, in that order. The
     * format string must accept three arguments in the same order.
     */
    val displayConfirmDate: String
        get() {
            return getAppString("v4_al_nework_facilities_details_confirmation_drawer_date_time")
                .format(
                    selectedDate.value?.displayDrawerDate(),
                    selectedStartTime.value?.displayDrawerStartTime(),
                    selectedEndTime.value?.displayDrawerEndTime()
                )
        }

    val displayConfirmVenueName: String
        get() = selectedVenue.value?.name ?: ""

    /**
     * Runs after every property initializer above, so all LiveData and picker models exist before
     * loadVenues can write to them.
     */
    init {
        loadVenues()
    }

    /**
     * Called with the fetched list before venueListState is set. With exactly one venue, it is
     * selected automatically, taking its id from the list and its name from the bundle's action
     * bar title, and its detail loads straight away. Zero or several venues get a pop-up venue
     * picker with a placeholder hint, and the date picker stays DISPLAY until a venue detail
     * loads.
     */
    fun updateVenueSelection(venueList: List<VenueALItem>) {
        val type: OneAppEditTextPickerType
        val title: String?
        if (venueList.size == 1) {
            type = OneAppEditTextPickerType.DISPLAY
            title = bundle.actionBarTitle
            selectedVenue.value = VenueALItem(venueList.getOrNull(0)?.id ?: -1, bundle.actionBarTitle)
            loadVenueDetail(selectedVenue.value?.id ?: -1)
        } else {
            type = OneAppEditTextPickerType.POP_UP
            title = getAppString("v4_al_nework_facilities_details_venue_placeholder")
            selectDatePickerModel.value = selectDatePickerModel.value?.copy(type = OneAppEditTextPickerType.DISPLAY)
        }

        venuePickerModel.value = venuePickerModel.value?.copy(
            type = type,
            hint = title
        )
    }

    /**
     * A new date clears start and end, since both lists depend on that date's slots, then loads
     * start options from its timeSlotList. An out-of-range index leaves the date null and requests
     * start times for a null list.
     */
    fun updateSelectedDate(index: Int) {
        selectedDateIndex = index
        selectedDate.value = venueDetailState.value?.dateList?.getOrNull(index)
        // copy receives type and text by position, so it relies on the order of the picker model's
        // first two constructor parameters. The other update methods and resetPicker rely on the
        // same order.
        selectDatePickerModel.value = selectDatePickerModel.value?.copy(
            OneAppEditTextPickerType.POP_UP,
            selectedDate.value?.displayPickerDate() ?: ""
        )
        resetPicker(FacilityPicker.START_TIME)
        resetPicker(FacilityPicker.END_TIME)
        loadStartTimes(selectedDate.value?.timeSlotList)
    }

    /**
     * A new venue resets date, start and end together, then reloads the detail. An out-of-range
     * index gives a null venue and a detail request for id -1.
     */
    fun updateSelectedVenue(index: Int) {
        selectedVenueIndex = index
        selectedVenue.value = venueListState.value?.getOrNull(selectedVenueIndex)

        venuePickerModel.value = venuePickerModel.value?.copy(
            OneAppEditTextPickerType.POP_UP,
            selectedVenue.value?.name ?: ""
        )

        resetPicker(FacilityPicker.ALL)
        loadVenueDetail(selectedVenue.value?.id ?: -1)
    }

    /**
     * End options depend on the start slot, so the end picker is cleared before loadEndTimes
     * receives the start slot's id (-1 if none was found).
     */
    fun updateSelectedStartTime(index: Int) {
        selectedStartTimeIndex = index
        selectedStartTime.value = venueStartTimeState.value?.getOrNull(index)

        startTimePickerModel.value = startTimePickerModel.value?.copy(
            OneAppEditTextPickerType.POP_UP,
            selectedStartTime.value?.displayPickerStartTime() ?: ""
        )

        resetPicker(FacilityPicker.END_TIME)
        loadEndTimes(selectedStartTime.value?.id ?: -1)
    }

    /**
     * Last step of the chain. It clears and loads nothing; the new selection only feeds the amount
     * and the reserve button.
     */
    fun updateSelectedEndTime(index: Int) {
        selectedEndTimeIndex = index
        selectedEndTime.value = venueEndTimeState.value?.getOrNull(index)
        endTimePickerModel.value = endTimePickerModel.value?.copy(
            OneAppEditTextPickerType.POP_UP,
            selectedEndTime.value?.displayPickerEndTime() ?: ""
        )
    }

    /**
     * Returns a picker to DISPLAY with no text and clears its selection and index. ALL resets
     * date, then start, then end. The option lists in venueStartTimeState and venueEndTimeState
     * are not cleared and keep their old values until the next load.
     */
    fun resetPicker(picker: FacilityPicker) {
        when (picker) {
            FacilityPicker.DATE -> {
                selectDatePickerModel.value = selectDatePickerModel.value?.copy(
                    OneAppEditTextPickerType.DISPLAY,
                    null
                )
                selectedDateIndex = 0
                selectedDate.value = null
            }
            FacilityPicker.START_TIME -> {
                startTimePickerModel.value = startTimePickerModel.value?.copy(
                    OneAppEditTextPickerType.DISPLAY,
                    null
                )
                selectedStartTimeIndex = 0
                selectedStartTime.value = null
            }
            FacilityPicker.END_TIME -> {
                endTimePickerModel.value = endTimePickerModel.value?.copy(
                    OneAppEditTextPickerType.DISPLAY,
                    null
                )
                selectedEndTimeIndex = 0
                selectedEndTime.value = null
            }
            FacilityPicker.ALL -> {
                resetPicker(FacilityPicker.DATE)
                resetPicker(FacilityPicker.START_TIME)
                resetPicker(FacilityPicker.END_TIME)
            }
            else -> {}
        }
    }

    private fun loadVenues() {
        val loadVenueListDispose = venueALUseCase
            .getVenueList(bundle.towerId, bundle.towerCompanyId, bundle.facilitiesId)
            .compose(applySingleSchedulers())
            .doOnSubscribe { loadingState.value = true }
            .subscribe(
                {
                    updateVenueSelection(it)
                    venueListState.value = it

                    // With exactly one venue, loading stays on because updateVenueSelection has
                    // already started loadVenueDetail, whose doFinally turns it off. For zero or
                    // several venues, no detail request follows, so loading is turned off here.
                    if (it.isEmpty() || it.size > 1) {
                        loadingState.value = false
                    }
                },
                {
                    loadingState.value = false
                    Timber.d(it)
                    val error = ALErrorHandler().extraError(it)
                    // A NoSuchElementException is treated as no venues: the list is set to empty
                    // and no error is shown.
                    if (it is NoSuchElementException) {
                        venueListState.value = emptyList()
                    } else {
                        errorLiveData.value = error.toResult()
                    }
                }
            )

        compositeDisposable.add(loadVenueListDispose)
    }

    /**
     * Stores the detail, builds the device grid with read more and read less texts and
     * maxExpandSize 6, then opens the date picker by switching it to POP_UP. doFinally clears
     * loading after success, failure or disposal. Selections are not cleared here; callers reset
     * them first where needed.
     */
    private fun loadVenueDetail(venueId: Int) {
        val loadVenueDetailDispose = venueALUseCase
            .getVenueDetail(bundle.towerId, bundle.towerCompanyId, bundle.facilitiesId, venueId)
            .compose(applySingleSchedulers())
            .doOnSubscribe { loadingState.value = true }
            .doFinally { hideLoading() }
            .subscribe(
                {
                    venueDetailState.value = it

                    venueDeviceListState.value = OneAppExpandableGridViewDisplayModel(
                        collapsingText = getAppString("v4_al_nework_facilities_details_read_less_btn"),
                        expandedText = getAppString("v4_al_nework_facilities_details_read_more_btn"),
                        itemList = it.deviceList.map { device -> OneAppExpandableGridItem(device.name, device.iconUrl) },
                        maxExpandSize = 6
                    )

                    selectDatePickerModel.value = selectDatePickerModel.value?.copy(type = OneAppEditTextPickerType.POP_UP)
                },
                {
                    Timber.d(it)
                    val error = ALErrorHandler().extraError(it)
                    errorLiveData.value = error.toResult()
                }
            )

        compositeDisposable.add(loadVenueDetailDispose)
    }

    /**
     * Turns the chosen date's slots into start options through the use case. Unlike the venue
     * requests, this load and loadEndTimes do not set the loading flag.
     */
    private fun loadStartTimes(selectedDateList: List<VenueTimeSlot>?) {
        val loadUseCaseDispose = venueALUseCase
            .getVenueStartTimeList(selectedDateList)
            .compose(applySingleSchedulers())
            .subscribe(
                {
                    venueStartTimeState.value = it
                    startTimePickerModel.value = startTimePickerModel.value?.copy(type = OneAppEditTextPickerType.POP_UP)
                },
                {
                    Timber.d(it)
                    val error = ALErrorHandler().extraError(it)
                    errorLiveData.value = error.toResult()
                }
            )

        compositeDisposable.add(loadUseCaseDispose)
    }

    fun loadEndTimes(selectedDateId: Int) {
        // Called with the selected start slot's id. maxSession comes from the venue detail (0 when
        // no detail has loaded) and goes to the use case together with the current date's slots to
        // build the end options.
        val numSession = venueDetailState.value?.maxSession ?: 0
        val loadUseCaseDispose = venueALUseCase
            .getVenueEndTimeList(selectedDateId, numSession, selectedDate.value?.timeSlotList)
            .compose(applySingleSchedulers())
            .subscribe(
                {
                    venueEndTimeState.value = it
                    endTimePickerModel.value = endTimePickerModel.value?.copy(type = OneAppEditTextPickerType.POP_UP)
                },
                {
                    Timber.d(it)
                    val error = ALErrorHandler().extraError(it)
                    errorLiveData.value = error.toResult()
                }
            )

        compositeDisposable.add(loadUseCaseDispose)
    }

    private fun hideLoading() {
        loadingState.value = false
    }

    /**
     * Sends the booking built from the current selections, using -1, empty strings or 0.0 for
     * anything missing. The fee is amountLiveData's last computed sum, not a fresh calculation.
     */
    fun submitBooking() {
        val loadUseCaseDispose = venueALUseCase
            .createFacilitiesBooking(
                bundle.towerId,
                bundle.towerCompanyId,
                bundle.facilitiesId,
                selectedVenue.value?.id ?: -1,
                ALCreateFacilitiesBookingRequest(
                    date = selectedDate.value?.date ?: "",
                    timeFrom = selectedStartTime.value?.starTime ?: "",
                    timeTo = selectedEndTime.value?.endTime ?: "",
                    fee = amountLiveData.value ?: 0.0
                )
            )
            .compose(applySingleSchedulers())
            .doOnSubscribe { buttonConfirmModel.value = buttonConfirmModel.value?.copy(status = OneAppButtonStatus.LOADING) }
            .doFinally { enableConfirmButton() }
            .subscribe(
                { bookingState.value = it },
                {
                    Timber.d(it)
                    val error = ALErrorHandler().extraError(it)
                    // Only an HTTP 406 whose extracted message matches one of the four listed
                    // codes, ignoring case, goes to showCustomErrorLiveData. Every other failure,
                    // including a 406 with any other message, goes to errorLiveData.
                    if (it is HttpException) {
                        if (it.code() == 406) {
                            if (error.message.equalsIgnoreCase("1002")
                                || error.message.equalsIgnoreCase("1003")
                                || error.message.equalsIgnoreCase("1005")
                                || error.message.equalsIgnoreCase("1007")
                            ) {
                                showCustomErrorLiveData.value = Pair(true, error.message)
                            } else {
                                errorLiveData.value = error.toResult()
                            }
                        } else {
                            errorLiveData.value = error.toResult()
                        }
                    } else {
                        errorLiveData.value = error.toResult()
                    }
                }
            )

        compositeDisposable.add(loadUseCaseDispose)
    }

    /**
     * Runs from doFinally, so after success, failure or disposal the confirm button returns from
     * LOADING to ENABLE and the view is told to dismiss its dialog.
     */
    private fun enableConfirmButton() {
        buttonConfirmModel.value = buttonConfirmModel.value?.copy(status = OneAppButtonStatus.ENABLE)
        dismissDialogLiveData.value = true
    }
}
