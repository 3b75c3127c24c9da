/*
 * Drives a facility booking form in which the user picks a date, then a time slot, then a venue,
 * and finally confirms a booking. Date, time and venue lists are fetched through the booking use
 * case with RxJava and kept in state flows, next to flows that hold the selected index. Each
 * resolved selection is built by combining a list with its index. Resolving a date whose
 * stopPeriod is 0 starts the time fetch, and resolving such a time starts the venue fetch, so the
 * cascade runs inside the combine lambdas. Derived flows turn the selections into picker models,
 * price text and button states exposed as LiveData, while taps and errors reach the screen as
 * one-shot events.
 */
package com.valmera.projectsea.facilities.al.residence.detail.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.valmera.projectsea.api.api.al.request.ALResidenceFacilitiesCreateBookingRequest
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.error.ErrorHandler
import com.valmera.projectsea.base.model.toResult
import com.valmera.projectsea.base.general.SingleLiveData
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.edittextpicker.OneAppEditTextPickerDisplayModel
import com.valmera.projectsea.base.ui.edittextpicker.OneAppEditTextPickerType
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.facilities.al.residence.detail.FacilitiesResidenceDetailBundle
import com.valmera.projectsea.facilities.al.residence.detail.model.ResidenceFacilitiesAvailableDate
import com.valmera.projectsea.facilities.al.residence.detail.model.ResidenceFacilitiesAvailableTime
import com.valmera.projectsea.facilities.al.residence.detail.model.ResidenceFacilitiesAvailableVenue
import com.valmera.projectsea.facilities.al.residence.detail.model.ResidenceFacilitiesMyBookingDetail
import com.valmera.projectsea.facilities.al.residence.detail.usecase.ResidenceFacilitiesBookingUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * Extends BaseViewModel, whose compositeDisposable and applySingleSchedulers are used by every
 * request below. The bundle supplies estateId, facilitiesId, the item's allowBooking flag and the
 * selected flat's unitId.
 */
class FacilitiesResidenceDetailALViewModel(
    app: Application,
    schedulerProvider: SchedulerProvider,
    val bundle: FacilitiesResidenceDetailBundle,
    internal val errorHandler: ErrorHandler,
    private val residenceFacilitiesBookingUseCase: ResidenceFacilitiesBookingUseCase
) : BaseViewModel(app, schedulerProvider) {
    /**
     * Action strings that the click listeners and picker models post to buttonClickLiveData;
     * confirmButtonLiveData compares against ACTION_CONFIRM_BOOKING_CLICK.
     */
    companion object {
        const val ACTION_SHOW_CONFIRM_DIALOG = "ACTION_SHOW_CONFIRM_DIALOG"
        const val ACTION_DATE_PICKER_CLICK = "ACTION_DATE_PICKER_CLICK"
        const val ACTION_TIME_PICKER_CLICK = "ACTION_TIME_PICKER_CLICK"
        const val ACTION_VENUE_PICKER_CLICK = "ACTION_VENUE_PICKER_CLICK"
        const val ACTION_CONFIRM_BOOKING_CLICK = "ACTION_CONFIRM_BOOKING_CLICK"
    }

    private val loadingFlow = MutableStateFlow(false)
    /**
     * asLiveData with timeoutInMs 0 stops collecting the moment the LiveData loses its last active
     * observer and restarts on the next one; every LiveData here uses the same setting.
     */
    val loading = loadingFlow.asLiveData(timeoutInMs = 0)

    /**
     * Receives errors from every fetch and from createBooking, mapped through
     * errorHandler.extraError and toResult; it is always set from viewModelScope, so the write
     * happens on the main thread.
     */
    val errorFlow = SingleLiveData<Result<Unit>>()

    /**
     * Holds the last action string; confirmButtonLiveData maps it, so every write also recomputes
     * the confirm button state.
     */
    val buttonClickLiveData by lazy { SingleLiveData<String>() }

    /**
     * Starts as OnLoading, unlike the time and venue lists, because dates are the first step. It
     * stays OnLoading if allowBooking is false or the fetch fails, which keeps the date picker in
     * its non-clickable DISPLAY form.
     */
    internal val _availableDateFlow =
        MutableStateFlow<Result<List<ResidenceFacilitiesAvailableDate>>>(Result.OnLoading())
    val availableDateFlow = _availableDateFlow.asStateFlow()

    /**
     * Starts as OnInit and becomes OnLoading when a time request subscribes; only the newest
     * request replaces it with OnSuccess.
     */
    internal val _availableTimeFlow = MutableStateFlow<Result<List<ResidenceFacilitiesAvailableTime>>>(Result.OnInit())
    val availableTimeFlow = _availableTimeFlow.asStateFlow()

    internal val _availableVenueFlow = MutableStateFlow<Result<List<ResidenceFacilitiesAvailableVenue>>>(Result.OnInit())
    val availableVenueFlow = _availableVenueFlow.asStateFlow()

    /**
     * -1 means no date is chosen; getOrNull turns it, or any out-of-range index, into a null
     * selection.
     */
    private val _selectedDateFlow = MutableStateFlow(-1)
    val selectedDateIndex = _selectedDateFlow.asStateFlow()

    /**
     * Holds the time index as a shared flow with no replay and a one-slot buffer that drops the
     * oldest value, so tryEmit never fails. Unlike a StateFlow it delivers an equal index again,
     * so picking the same time twice reruns the venue fetch. Because nothing is replayed, the
     * combine in selectedTimeFlow emits nothing until the first index arrives after it subscribes.
     */
    private val _selectedTimeFlow = MutableSharedFlow<Int>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    /**
     * Read-only view of the time index, starting at -1; it collects eagerly, so it follows every
     * emitted index.
     */
    val selectedTimeIndex = _selectedTimeFlow.stateIn(viewModelScope, SharingStarted.Eagerly, -1)

    private val _selectedVenueFlow = MutableStateFlow(-1)
    val selectedVenueIndex = _selectedVenueFlow.asStateFlow()

    /**
     * Listener for the button that opens the confirmation dialog; it only posts
     * ACTION_SHOW_CONFIRM_DIALOG.
     */
    var listener: OneAppButtonDisplayModel.OneAppButtonClickListener =
        object : OneAppButtonDisplayModel.OneAppButtonClickListener {
            override fun onButtonClick() {
                buttonClickLiveData.value = ACTION_SHOW_CONFIRM_DIALOG
            }
        }

    /**
     * Resolves the chosen date from the loaded list and the index. For example, list [d0, d1] with
     * index 1 gives d1, while index -1 or 5 gives null. The combine reruns whenever either input
     * changes, so a new list or a new index that lands on a date with stopPeriod 0 calls
     * loadAvailableTimes. A date with a non-zero stopPeriod is still selected but loads no times.
     * Eager sharing makes this side effect run even with no observer.
     */
    private val selectedDateFlow: StateFlow<ResidenceFacilitiesAvailableDate?> =
        combine(_availableDateFlow, selectedDateIndex) { availableDateResult, selectedDate ->
            availableDateResult.data?.getOrNull(selectedDate)?.also {
                if (it.stopPeriod == 0) {
                    loadAvailableTimes(it)
                }
            }
        }.flowOn(Dispatchers.IO).stateIn(
            viewModelScope,
            SharingStarted.Eagerly, null
        )

    /**
     * Follows the same pattern one step down: a resolved time with stopPeriod 0 calls
     * loadAvailableVenues, which reads the current date from selectedDateFlow, so the date must
     * already be resolved.
     */
    private val selectedTimeFlow: StateFlow<ResidenceFacilitiesAvailableTime?> =
        combine(_availableTimeFlow, _selectedTimeFlow) { availableTimeResult, selectedTime ->
            availableTimeResult.data?.getOrNull(selectedTime)?.also {
                if (it.stopPeriod == 0) {
                    loadAvailableVenues(it)
                }
            }
        }.flowOn(Dispatchers.IO).stateIn(
            viewModelScope,
            SharingStarted.Eagerly, null
        )

    /**
     * Resolves the venue with no side effect; it stays null until a venue list and an in-range
     * index are both present.
     */
    private val selectedVenueFlow: StateFlow<ResidenceFacilitiesAvailableVenue?> =
        combine(
            _availableVenueFlow,
            _selectedVenueFlow
        ) { availableVenueResult, selectedVenue ->
            availableVenueResult.data?.getOrNull(selectedVenue)
        }.flowOn(Dispatchers.IO).stateIn(
            viewModelScope,
            SharingStarted.Eagerly, null
        )

    /**
     * Joins the date and time labels with a space and leaves out nulls: a date alone gives only
     * its formattedDate, and neither gives an empty string.
     */
    val displaySelectedDateTime =
        combine(selectedDateFlow, selectedTimeFlow) { selectedDate, selectedTime ->
            listOfNotNull(selectedDate?.formattedDate, selectedTime?.formattedTimeRange).joinToString(" ")
        }.flowOn(Dispatchers.IO).asLiveData(timeoutInMs = 0)

    val displayVenueLiveData = selectedVenueFlow.asLiveData(timeoutInMs = 0)

    //validation
    val dateTimeSelectionError: StateFlow<ResidenceDetailSelectionError?> =
        combine(
            selectedDateFlow,
            selectedTimeFlow
        ) { selectedDate, selectedTime ->
            when {
                // The date check comes first, so a blocked date reports DateSelectionError even if
                // the time is also blocked. For example, a date with stopPeriod 0 and a time with
                // stopPeriod 2 gives TimeSelectionError(2). WhileSubscribed keeps this flow active
                // only while a collector, such as the picker and price flows, is attached.
                selectedDate != null && selectedDate.stopPeriod != 0 -> ResidenceDetailSelectionError.DateSelectionError(selectedDate.stopPeriod)
                selectedTime != null && selectedTime.stopPeriod != 0 -> ResidenceDetailSelectionError.TimeSelectionError(selectedTime.stopPeriod)
                else -> null
            }
        }.flowOn(Dispatchers.IO).stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(), null
        )

    /**
     * Builds the date picker model, which can be clicked only after dates load successfully.
     * POP_UP shows the chosen date and POP_UP_AND_NOT_SELECTED shows the placeholder. Loading or
     * any other result gives a DISPLAY model with no onClickAction.
     */
    val selectDatePickerLiveData = combine(
        _availableDateFlow,
        selectedDateFlow
    ) { result, selectedItem ->
        when (result) {
            is Result.OnSuccess -> {
                if (selectedItem != null) {
                    OneAppEditTextPickerDisplayModel(
                        displayType = OneAppEditTextPickerType.POP_UP,
                        textValue = selectedItem.formattedDate ?: "",
                        leftIcon = AssetFile.Image("K11oneapp_al_calendar_style3_small"),
                        onClickAction = { buttonClickLiveData.value = ACTION_DATE_PICKER_CLICK }
                    )
                } else {
                    OneAppEditTextPickerDisplayModel(
                        displayType = OneAppEditTextPickerType.POP_UP_AND_NOT_SELECTED,
                        textValue = getAppString("v4_al_facilities_reservation_date_placeholder"),
                        leftIcon = AssetFile.Image("K11oneapp_al_calendar_style3_small"),
                        onClickAction = { buttonClickLiveData.value = ACTION_DATE_PICKER_CLICK }
                    )
                }
            }

            else -> {
                OneAppEditTextPickerDisplayModel(
                    displayType = OneAppEditTextPickerType.DISPLAY,
                    textValue = getAppString("v4_al_facilities_reservation_date_placeholder"),
                    leftIcon = AssetFile.Image("K11oneapp_al_calendar_style3_small")
                )
            }
        }
    }.flowOn(Dispatchers.IO).asLiveData(timeoutInMs = 0)

    /**
     * The time picker stays in its non-clickable DISPLAY form until a date is resolved and no
     * DateSelectionError is reported. After that it follows the same three states as the date
     * picker, using the time list.
     */
    val selectTimePickerLiveData = combine(
        selectedDateFlow,
        dateTimeSelectionError,
        _availableTimeFlow,
        selectedTimeFlow
    ) { selectedDate, error, result, selectedItem ->
        if (selectedDate == null || error is ResidenceDetailSelectionError.DateSelectionError) {
            OneAppEditTextPickerDisplayModel(
                displayType = OneAppEditTextPickerType.DISPLAY,
                textValue = getAppString("v4_al_facilities_reservation_time_placeholder"),
                leftIcon = AssetFile.Image("K11oneapp_al_time")
            )
        } else {
            when (result) {
                is Result.OnSuccess -> {
                    if (selectedItem != null) {
                        OneAppEditTextPickerDisplayModel(
                            displayType = OneAppEditTextPickerType.POP_UP,
                            textValue = selectedItem.formattedTimeRange,
                            leftIcon = AssetFile.Image("K11oneapp_al_time"),
                            onClickAction = { buttonClickLiveData.value = ACTION_TIME_PICKER_CLICK }
                        )
                    } else {
                        OneAppEditTextPickerDisplayModel(
                            displayType = OneAppEditTextPickerType.POP_UP_AND_NOT_SELECTED,
                            textValue = getAppString("v4_al_facilities_reservation_time_placeholder"),
                            leftIcon = AssetFile.Image("K11oneapp_al_time"),
                            onClickAction = { buttonClickLiveData.value = ACTION_TIME_PICKER_CLICK }
                        )
                    }
                }

                else -> {
                    OneAppEditTextPickerDisplayModel(
                        displayType = OneAppEditTextPickerType.DISPLAY,
                        textValue = getAppString("v4_al_facilities_reservation_time_placeholder"),
                        leftIcon = AssetFile.Image("K11oneapp_al_time")
                    )
                }
            }
        }
    }.flowOn(Dispatchers.IO).asLiveData(timeoutInMs = 0)

    /**
     * The venue picker mirrors the time picker one step later: it needs a resolved time and no
     * TimeSelectionError before it follows the venue list's states.
     */
    val selectVenuePickerLiveData = combine(
        selectedTimeFlow,
        dateTimeSelectionError,
        _availableVenueFlow,
        selectedVenueFlow
    ) { selectedTime, error, result, selectedItem ->
        if (selectedTime == null || error is ResidenceDetailSelectionError.TimeSelectionError) {
            OneAppEditTextPickerDisplayModel(
                displayType = OneAppEditTextPickerType.DISPLAY,
                textValue = getAppString("v4_al_facilities_reservation_venue_placeholder"),
                leftIcon = AssetFile.Image("K11oneapp_al_pin_small")
            )
        } else {
            when (result) {
                is Result.OnSuccess -> {
                    if (selectedItem != null) {
                        OneAppEditTextPickerDisplayModel(
                            displayType = OneAppEditTextPickerType.POP_UP,
                            textValue = selectedItem.name,
                            leftIcon = AssetFile.Image("K11oneapp_al_pin_small"),
                            onClickAction = { buttonClickLiveData.value = ACTION_VENUE_PICKER_CLICK }
                        )
                    } else {
                        OneAppEditTextPickerDisplayModel(
                            displayType = OneAppEditTextPickerType.POP_UP_AND_NOT_SELECTED,
                            textValue = getAppString("v4_al_facilities_reservation_venue_placeholder"),
                            leftIcon = AssetFile.Image("K11oneapp_al_pin_small"),
                            onClickAction = { buttonClickLiveData.value = ACTION_VENUE_PICKER_CLICK }
                        )
                    }
                }

                else -> {
                    OneAppEditTextPickerDisplayModel(
                        displayType = OneAppEditTextPickerType.DISPLAY,
                        textValue = getAppString("v4_al_facilities_reservation_venue_placeholder"),
                        leftIcon = AssetFile.Image("K11oneapp_al_pin_small")
                    )
                }
            }
        }
    }.flowOn(Dispatchers.IO).asLiveData(timeoutInMs = 0)

    /**
     * Shows the price only when no selection error is reported; with an error, or with no resolved
     * time, the text is empty.
     */
    val displayPriceLiveData =
        combine(dateTimeSelectionError, selectedTimeFlow) { error, selectedTime ->
            if (error == null) selectedTime?.formattedPrice.orEmpty() else ""
        }.flowOn(Dispatchers.IO)
            .asLiveData(timeoutInMs = 0)

    /**
     * Computes the same value as displayPriceLiveData, but as a separate LiveData with its own
     * upstream collection.
     */
    val confirmBookingPriceLiveData =
        combine(dateTimeSelectionError, selectedTimeFlow) { error, selectedTime ->
            if (error == null) selectedTime?.formattedPrice.orEmpty() else ""
        }.flowOn(Dispatchers.IO)
            .asLiveData(timeoutInMs = 0)

    /**
     * The confirm button is disabled right after a confirm tap and enabled again when the next
     * action is posted, such as opening the dialog or a picker.
     */
    val confirmButtonLiveData = buttonClickLiveData.map { action ->
        OneAppButtonDisplayModel(isEnabled = action != ACTION_CONFIRM_BOOKING_CLICK)
    }

    /**
     * Posts the confirm action before calling createBooking, so the button is already disabled
     * while the request runs.
     */
    var confirmButtonListener: OneAppButtonDisplayModel.OneAppButtonClickListener =
        object : OneAppButtonDisplayModel.OneAppButtonClickListener {
            override fun onButtonClick() {
                buttonClickLiveData.value = ACTION_CONFIRM_BOOKING_CLICK
                createBooking()
            }
        }

    /**
     * Enables the main action button only once a venue is resolved, which needs a date, a time and
     * a venue that are all in range.
     */
    val actionButtonDisplayModelLiveData: LiveData<OneAppButtonDisplayModel> =
        selectedVenueFlow.map { selectedVenue ->
            OneAppButtonDisplayModel(isEnabled = selectedVenue != null)
        }.flowOn(Dispatchers.IO).asLiveData(timeoutInMs = 0)

    /**
     * Has no replay and no buffer: emit suspends until every current collector has received the
     * value, and a result emitted while nothing collects is dropped.
     */
    internal val createBookingEvents = MutableSharedFlow<ResidenceFacilitiesMyBookingDetail>()
    val onCreateBookingSuccess = createBookingEvents.asSharedFlow()

    init {
        // Dates are fetched only for bookable items; otherwise the date list stays OnLoading and
        // no further step can load.
        if (bundle.item.allowBooking) loadAvailableDates()
    }

    private fun loadAvailableDates() {
        compositeDisposable.add(
            residenceFacilitiesBookingUseCase.getAvailableDate(bundle.estateId, bundle.facilitiesId)
                .compose(applySingleSchedulers())
                .subscribe({ availableDates ->
                    _availableDateFlow.value = Result.OnSuccess(availableDates)
                    // When exactly one date is offered it is selected as index 0, which flows
                    // through selectedDateFlow and may start the time fetch without any tap.
                    if (availableDates.size == 1) {
                        _selectedDateFlow.value = 0
                    }
                }, { error ->
                    viewModelScope.launch {
                        // Errors are posted from viewModelScope so the SingleLiveData is written
                        // on the main thread.
                        errorFlow.value = errorHandler.extraError(error).toResult()
                    }
                })
        )
    }

    /**
     * Each request increments one of these counters and captures the new value, and a response
     * whose captured id is no longer the latest is dropped. For example, picking date A and then
     * date B quickly gives ids 1 and 2; if A's times arrive last, 1 != 2, so they are ignored.
     */
    @Volatile
    private var timeRequestId = 0

    @Volatile
    private var venueRequestId = 0

    /**
     * Makes no request when the date has no aPIFormattedDate. doOnSubscribe sets the list to
     * OnLoading before the call, which puts the time picker into DISPLAY form.
     */
    private fun loadAvailableTimes(selectedDate: ResidenceFacilitiesAvailableDate) {
        selectedDate.aPIFormattedDate?.let {
            val requestId = ++timeRequestId
            compositeDisposable.add(
                residenceFacilitiesBookingUseCase.getAvailableTime(bundle.estateId, bundle.facilitiesId, it)
                    .compose(applySingleSchedulers())
                    .doOnSubscribe { _availableTimeFlow.value = Result.OnLoading() }
                    .subscribe({ availableTimes ->
                        if (requestId != timeRequestId) return@subscribe
                        _availableTimeFlow.value = Result.OnSuccess(availableTimes)
                        if (availableTimes.size == 1) {
                            // A sole time slot is selected automatically, which in turn starts the
                            // venue fetch through selectedTimeFlow.
                            _selectedTimeFlow.tryEmit(0)
                        }
                    }, { error ->
                        viewModelScope.launch {
                            errorFlow.value = errorHandler.extraError(error).toResult()
                        }
                    })
            )
        }
    }

    private fun loadAvailableVenues(selectedTime: ResidenceFacilitiesAvailableTime) {
        // The request needs the resolved date. If that date is null or has no aPIFormattedDate, no
        // request is made and the venue list keeps its previous state.
        val selectedDate = selectedDateFlow.value ?: return
        selectedDate.aPIFormattedDate?.let {
            val requestId = ++venueRequestId
            compositeDisposable.add(
                residenceFacilitiesBookingUseCase.getAvailableVenue(
                    bundle.estateId,
                    bundle.facilitiesId,
                    it,
                    selectedTime.timeFrom,
                    selectedTime.timeTo
                )
                    .compose(applySingleSchedulers())
                    .doOnSubscribe { _availableVenueFlow.value = Result.OnLoading() }
                    .subscribe({ availableVenues ->
                        if (requestId != venueRequestId) return@subscribe
                        _availableVenueFlow.value = Result.OnSuccess(availableVenues)
                        if (availableVenues.size == 1) {
                            // A sole venue is selected automatically, which enables the action
                            // button.
                            _selectedVenueFlow.value = 0
                        }
                    }, { error ->
                        viewModelScope.launch {
                            errorFlow.value = errorHandler.extraError(error).toResult()
                        }
                    })
            )
        }
    }

    /**
     * Reads the current date, time and venue selections plus the flat's unitId; if any is missing
     * it returns without a request or an event. On success the booking detail is emitted from
     * viewModelScope, because emit suspends.
     */
    private fun createBooking() {
        val estateId = bundle.estateId
        val facilitiesId = bundle.facilitiesId
        val bookingDate = selectedDateFlow.value?.aPIFormattedDate ?: return
        val startTime = selectedTimeFlow.value?.timeFrom ?: return
        val endTime = selectedTimeFlow.value?.timeTo ?: return
        val venueId = selectedVenueFlow.value?.id ?: return
        val unitId = bundle.selectedFlat.unitId ?: return
        compositeDisposable.add(
            residenceFacilitiesBookingUseCase.createBooking(
                estateId,
                facilitiesId,
                ALResidenceFacilitiesCreateBookingRequest(
                    bookingDate,
                    startTime,
                    endTime,
                    unitId,
                    venueId
                )
            )
                .compose(applySingleSchedulers())
                .subscribe({ bookingResult ->
                    viewModelScope.launch {
                        createBookingEvents.emit(bookingResult)
                    }
                }, { error ->
                    viewModelScope.launch {
                        errorFlow.value = errorHandler.extraError(error).toResult()
                    }
                })
        )
    }

    /**
     * Clears time and venue before setting the date, so selectedTimeFlow becomes null first.
     * Otherwise the old time index could resolve against the new date's time list and start a
     * venue fetch for the wrong slot. Setting the same date index again does not change the
     * StateFlow, so no times reload, but time and venue are still cleared.
     */
    fun updateSelectedDate(selectedDateIndex: Int) {
        _selectedTimeFlow.tryEmit(-1)
        _selectedVenueFlow.value = -1
        _selectedDateFlow.value = selectedDateIndex
    }

    fun updateSelectedTime(selectedTimeIndex: Int) {
        // The venue is cleared before the new time index goes out, so the venue picker and action
        // button drop the old venue before the new time's venues load.
        _selectedVenueFlow.value = -1
        _selectedTimeFlow.tryEmit(selectedTimeIndex)
    }

    fun updateSelectedVenue(selectedVenueIndex: Int) {
        // Only stores the index; -1 or an index past the end of the list resolves to no venue.
        _selectedVenueFlow.value = selectedVenueIndex
    }
}
