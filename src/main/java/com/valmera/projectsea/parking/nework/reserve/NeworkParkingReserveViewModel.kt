/*
 * Drives a parking reservation form: it loads a carpark for the bundle's tower, then takes the
 * user through a chain of choices (lot, date, start time, end time) and asks the use case for the
 * fee once an end time is set. The carpark's typeList holds the reservation types, and
 * type0LiveData picks entry 0 or 1; the lot list, the type id and the fee request all follow that
 * pick. Choices build on each other: a lot fills the date list, a date fills the start times, and
 * a start time fills the end times. Each step clears the choices below it, zeroes the fee and
 * disables the reserve button. Form values live in one ParkingForm that each step replaces with a
 * copy, and errors from both requests go to errorLiveData.
 */
package com.valmera.projectsea.parking.nework.reserve

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.error.ALErrorHandler
import com.valmera.projectsea.base.general.SingleLiveData
import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.base.model.ErrorType
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonStatus
import com.valmera.projectsea.base.ui.edittextpicker.OneAppEditTextPickerDisplayModel
import com.valmera.projectsea.base.ui.edittextpicker.OneAppEditTextPickerType
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.toDate
import com.valmera.projectsea.base.utils.toDateStr
import com.valmera.projectsea.parking.nework.reserve.model.ParkingLot
import com.valmera.projectsea.parking.nework.reserve.model.ParkingTimeSlot
import com.valmera.projectsea.parking.nework.reserve.usecase.NeworkParkingReserveUseCase
import retrofit2.HttpException
import timber.log.Timber

class NeworkParkingReserveViewModel constructor(
    application: Application,
    schedulerProvider: SchedulerProvider,
    private val useCase: NeworkParkingReserveUseCase,
    private val bundle: ParkingReserveBundle
): BaseViewModel(application, schedulerProvider)  {

    /**
     * Positions of the current choices in their picker lists; each is set back to 0 whenever a
     * choice above it changes.
     */
    var curLotPosition: Int = 0
    var curDatePosition: Int = 0
    var curStartTimePosition: Int = 0
    var curEndTimePosition: Int = 0

    val errorLiveData = MutableLiveData<Result<Unit>>()
    val loadingLiveData = SingleLiveData<Boolean>()
    val refNoLiveData = SingleLiveData<String>()
    /**
     * True selects typeList entry 0 and false selects entry 1, for lots, type id and fee alike; it
     * starts on entry 0.
     */
    private val type0LiveData = MutableLiveData(true)
    val isType0LiveData get() = type0LiveData

    private val carparkData = MutableLiveData<CarparkItem>()
    val carparkLiveData: LiveData<CarparkItem> get() = carparkData
    val carparkImageLiveData = MutableLiveData<String>()

    /**
     * Filled together by updateLotList from the same source list: this one holds the lot objects
     * and lotPickerList holds their display names.
     */
    val parkingLotList = mutableListOf<ParkingLot>()
    val lotPickerList = mutableListOf<String>()
    val curLotLiveData = SingleLiveData<ParkingLot>()
    val datePickerList = mutableListOf<String>()
    val startTimePickerList = mutableListOf<String>()
    val endTimePickerList = mutableListOf<String>()
    /**
     * All slots of the chosen date, booked ones included, in server order; updateEndTimeSlots
     * scans it to find where a free run ends.
     */
    val timeSlotList = mutableListOf<ParkingTimeSlot>()
    val filteredTimeSlotList = mutableListOf<ParkingTimeSlot>() // available for usage

    /**
     * A parkingSpaceId of -1 means no lot is chosen yet, and getApiParkingAmount sends no request
     * while it stays -1.
     */
    private val parkingFormData = MutableLiveData<ParkingForm>(ParkingForm(-1, "", "", "", "", "", "", 0))
    val parkingFormLiveData: LiveData<ParkingForm> get() = parkingFormData
    /**
     * Only the lot picker starts as POP_UP; the date and time pickers start as DISPLAY and are
     * switched to POP_UP one at a time as the choice above them is made.
     */
    private val parkingLotPicker =
        MutableLiveData(
            OneAppEditTextPickerDisplayModel(
                type = OneAppEditTextPickerType.POP_UP,
                placeholder = getAppString("v4_al_nework_parking_reserve_lot_num_placeholder"),
                rightIcon = AssetFile.Image("K11oneapp_al_pin_small"),
                onClick = { onClickParkingLotEvent.postValue(true) }
            )
        )
    val parkingLotLiveData: LiveData<OneAppEditTextPickerDisplayModel> get() = parkingLotPicker
    val onClickParkingLotEvent by lazy { SingleLiveData<Boolean>() }

    private val datePicker =
        MutableLiveData(
            OneAppEditTextPickerDisplayModel(
                type = OneAppEditTextPickerType.DISPLAY,
                placeholder = getAppString("v4_al_nework_parking_reserve_date_placeholder"),
                rightIcon = AssetFile.Image("K11oneapp_al_calendar_style3_small"),
                onClick = { onClickDateEvent.postValue(true) }
            )
        )
    val dateLiveData: LiveData<OneAppEditTextPickerDisplayModel> get() = datePicker
    val onClickDateEvent by lazy { SingleLiveData<Boolean>() }

    private val startTimePicker =
        MutableLiveData(
            OneAppEditTextPickerDisplayModel(
                type = OneAppEditTextPickerType.DISPLAY,
                placeholder = getAppString("v4_al_nework_parking_reserve_start_time_placeholder"),
                rightIcon = AssetFile.Image("K11oneapp_al_time"),
                onClick = { onClickStartTimeEvent.postValue(true) }
            )
        )
    val startTimeLiveData: LiveData<OneAppEditTextPickerDisplayModel> get() = startTimePicker
    val onClickStartTimeEvent by lazy { SingleLiveData<Boolean>() }

    private val endTimePicker =
        MutableLiveData(
            OneAppEditTextPickerDisplayModel(
                type = OneAppEditTextPickerType.DISPLAY,
                placeholder = getAppString("v4_al_nework_parking_reserve_end_time_placeholder"),
                rightIcon = AssetFile.Image("K11oneapp_al_time"),
                onClick = { onClickEndTimeEvent.postValue(true) }
            )
        )
    val endTimeLiveData: LiveData<OneAppEditTextPickerDisplayModel> get() = endTimePicker
    val onClickEndTimeEvent by lazy { SingleLiveData<Boolean>() }

    private val carPlatePicker =
        MutableLiveData(
            OneAppEditTextPickerDisplayModel(
                type = OneAppEditTextPickerType.TEXT_CAP_NUMBER,
                placeholder = getAppString("v4_al_nework_parking_reserve_car_plate_num_placeholder"),
                rightIcon = AssetFile.Image("K11oneapp_al_car_small")
            )
        )
    val carPlateLiveData: LiveData<OneAppEditTextPickerDisplayModel> get() = carPlatePicker

    private val reserveButtonData = MutableLiveData(
        OneAppButtonDisplayModel(
            title = getAppString("v4_al_nework_parking_reserve_reserve_btn"),
            status = OneAppButtonStatus.DISABLE
        )
    )
    val reserveBtnLiveData : LiveData<OneAppButtonDisplayModel> get() = reserveButtonData

    /**
     * Rebuilds the end-time choices from the chosen start slot's indexId. Example: slots with
     * indexId 0 to 5 where slot 3 is booked, start id 1, gives end times of slots 1 and 2. The
     * start slot itself is included, so the earliest end is the start slot's own end time.
     */
    private fun updateEndTimeSlots(startTimeId: Int) {
        endTimePickerList.clear()
        /**
         * Extracted the list of time slots for a parking lot on a SPECIFIC date
         *
         * Find the starting idx of the chosen time
         *
         * If not found, return and leave the end time list empty
         */
        val startSlotTimeId = timeSlotList.indexOfFirst { it.indexId == startTimeId }
        if (startSlotTimeId == -1) return

        /**
         * Find the available end hours for the user in a day,
         * from the chosen start time up to the first booked slot
         */
        val tempList = mutableListOf<ParkingTimeSlot>()
        // The loop reads timeSlotList from the position of the chosen start slot up to the last
        // slot of the day; getOrNull skips positions past the end.
        if (startSlotTimeId > timeSlotList.lastIndex) return
        for (i in startSlotTimeId..timeSlotList.lastIndex) {
            // A slot whose isBooked is null does not stop the run, since only true breaks.
            val slot = timeSlotList.getOrNull(i) ?: continue
            if (slot.isBooked == true) break // Found the 1st blocking unit time, break ASAP
            // Copies the slot with null times replaced by empty strings before its end time is
            // formatted.
            tempList.add(ParkingTimeSlot(slot.isBooked, slot.startTime ?: "", slot.endTime ?: "", slot.indexId))
        }

        /**
         * We have found the list of available time for user, map them to "display" format
         */
        endTimePickerList.addAll(
            tempList.map { // again, We only want displayEndTime
                it.displayEndTime()
            }
        )
    }

    fun getApiCarpark() {
        // The loading flag goes up on subscribe and down in doFinally, so it clears on success and
        // on error alike.
        useCase.getCarpark(bundle.towerId)
            .compose(applySingleSchedulers())
            .doOnSubscribe {
                loadingLiveData.value = true
            }
            .doFinally {
                loadingLiveData.value = false
            }
            .subscribe({
                // setValue is synchronous, so updateLotList on the next line already reads the new
                // carpark.
                carparkData.setValue(it)
                updateLotList(type0LiveData.value ?: true)
            }, {
                errorLiveData.value = Result.OnError(error = ALErrorHandler().extraError(it))
            })
    }

    fun getApiParkingAmount() {
        // No request is sent unless a carpark id is loaded, the form exists and a lot has been
        // chosen.
        val data = parkingFormLiveData.value
        if (carparkLiveData.value?.id == null || data == null || data.parkingSpaceId == -1) return
        useCase.getParkingAmount(
            towerId = this.bundle.towerId,
            carparkId = carparkLiveData.value?.id!!,
            parkingSpaceId = data.parkingSpaceId!!,
            typeId = getTypeId(),
            startDate = data.startDate ?: "",
            endDate = data.endDate ?: "",
            startTime = data.startTime ?: "",
            endTime = data.endTime ?: ""
        )
            .compose(applySingleSchedulers())
            .subscribe(
                { amount ->
                    var formData = parkingFormLiveData.value
                    // Copies whatever form is current when the response arrives and changes only
                    // the fee.
                    formData = formData?.copy(parkingFee = amount)
                    parkingFormData.value = formData
                },
                {
                    // Only an HTTP 417 whose error type is Custom with code "1001" gets its
                    // message replaced with the unavailable-timeslot text. Every other failure,
                    // HTTP or not, is published as the handler extracted it.
                    Timber.e(it)
                    val error = ALErrorHandler().extraError(it)
                    if (it is HttpException) {
                        when {
                            error.statusCode == 417 -> {
                                when (error.type) {
                                    is ErrorType.Custom -> {
                                        if (error.type.code == "1001") {
                                            errorLiveData.value = Result.OnError(
                                                error = Error.getGeneralSystemError(
                                                    message = getAppString("v4_al_nework_parking_reserve_fail_popup_unavailable_timeslot")
                                                )
                                            )
                                        } else {
                                            errorLiveData.value = Result.OnError(error = error)
                                        }
                                    }
                                    else -> errorLiveData.value = Result.OnError(error = error)
                                }
                            }
                            else -> errorLiveData.value = Result.OnError(error = error)
                        }
                    } else {
                        errorLiveData.value = Result.OnError(error = error)
                    }
                }
            )
    }

    /**
     * Returns the typeId of typeList entry 0 or 1, following type0LiveData, and returns -1 if the
     * carpark, the list, the entry or its id is missing.
     */
    fun getTypeId(): Int {
        return if (type0LiveData.value == true) {
            carparkLiveData.value?.typeList?.getOrNull(0)?.typeId
        } else {
            carparkLiveData.value?.typeList?.getOrNull(1)?.typeId
        } ?: -1
    }

    //region POP-UP
    fun resetSelection() {
        // Clears every choice below the type: positions go back to 0, picker texts are emptied,
        // the date and time pickers go back to DISPLAY, and the lot image is cleared. The lot
        // picker keeps its POP_UP type.
        curLotPosition = 0
        curDatePosition = 0
        curStartTimePosition = 0
        curEndTimePosition = 0

        parkingLotPicker.value = parkingLotLiveData.value?.copy(inputValue = null)
        datePicker.value =
            dateLiveData.value?.copy(type = OneAppEditTextPickerType.DISPLAY, inputValue = null)
        startTimePicker.value =
            startTimeLiveData.value?.copy(type = OneAppEditTextPickerType.DISPLAY, inputValue = null)
        endTimePicker.value =
            endTimeLiveData.value?.copy(type = OneAppEditTextPickerType.DISPLAY, inputValue = null)
        carparkImageLiveData.value = null
        // Also sets the fee to 0 and disables the reserve button.
        resetAmount()
    }

    fun updateDateList() {
        // Reads from curLotLiveData, so updateParkingLot must set the lot before it calls this.
        datePickerList.clear()
        curLotLiveData.value?.dateList?.forEach {
            datePickerList.add(it.getDisplayDate())
        }
    }

    fun updateParkingLotImage(position: Int) {
        carparkImageLiveData.value = parkingLotList.getOrNull(position)?.parkingSpaceImagePath
    }

    fun updateLotList(isType0: Boolean) {
        // Selects typeList entry 0 or 1 and takes that entry's parkingSpaceList.
        val arrLot =
        carparkLiveData.value?.typeList?.get(index = if (isType0) 0 else 1)?.parkingSpaceList
        lotPickerList.clear()
        parkingLotList.clear()
        // Null lots are left out of parkingLotList, while lotPickerList gets an empty name for
        // each of them.
        arrLot?.forEach { if (it != null) parkingLotList.add(it) }
        arrLot?.map { lotPickerList.add(it?.displayParkingSpaceName ?: "") }
    }


    /**
     * Splits the chosen date's slots into lists. Example: slots [free, booked, free] give two
     * start times, two filtered slots and three entries in timeSlotList. Start choices and
     * filteredTimeSlotList share positions, so updateStartTime can map a picked position back to
     * its slot.
     */
    fun updateTimeSlots(idx: Int) {
        startTimePickerList.clear()
        timeSlotList.clear()
        filteredTimeSlotList.clear()

        val arrTime = curLotLiveData.value?.dateList?.getOrNull(idx)?.timeSlotList
        arrTime?.map {
            // Only slots with isBooked exactly false are offered as start times; true or null ones
            // are kept only in timeSlotList.
            if (it.isBooked == false) { // Available
                startTimePickerList.add(it.displayStartTime())
                filteredTimeSlotList.add(it)
            }
            timeSlotList.add(it)
        }
    }

    fun resetAmount() {
        // Zeroes the fee in the form and disables the reserve button with it, so a changed choice
        // cannot keep the old fee.
        var formData = parkingFormLiveData.value
        formData = formData?.copy(
            parkingFee = 0
        )
        parkingFormData.value = formData
        updateIsEnableButton(false)
    }

    fun setReserveType(isParkingFWP: Boolean) {
        // Clears the choices before switching type, then rebuilds the lot list from the new type's
        // entry.
        resetSelection()
        type0LiveData.value = isParkingFWP
        updateLotList(isParkingFWP)
    }

    fun updateDate(idx: Int) {
        // Ignores a negative position and calls made before any dates are listed.
        if (idx < 0 || datePickerList.isEmpty()) return

        // A new date makes the earlier start and end choices meaningless, so their positions go
        // back to 0.
        curStartTimePosition = 0
        curEndTimePosition = 0
        curDatePosition = idx
        datePicker.postValue(datePicker.value?.copy(inputValue = datePickerList.getOrNull(idx)))
        // Turns the displayed date back into a date with the app's display format and writes it in
        // the format given by the "dd-MM-yyyy" string. Start and end date get the same value, so a
        // booking covers one day.
        val dateStr =
            datePickerList.getOrNull(idx)?.toDate(getAppString("v4_al_nework_parking_reserve_date_format"))
                ?.toDateStr(format = getAppString("dd-MM-yyyy")).toString()
        var formData = parkingFormLiveData.value
        formData = formData?.copy(
            startDate = dateStr,
            endDate = dateStr
        )
        parkingFormData.value = formData

        // Opens the start-time picker and keeps the end-time picker in DISPLAY until a start time
        // is chosen.
        startTimePicker.value = startTimeLiveData.value?.copy(type = OneAppEditTextPickerType.POP_UP, inputValue = null)
        endTimePicker.value = endTimeLiveData.value?.copy(type = OneAppEditTextPickerType.DISPLAY, inputValue = null)

        resetAmount()
        // Filled last, after the pickers and fee have been reset.
        updateTimeSlots(idx)
    }

    fun updateEndTime(idx: Int) {
        // Ignores a negative position and calls made before an end-time list exists.
        if (idx < 0 || endTimePickerList.isEmpty()) return

        curEndTimePosition = idx
        endTimePicker.postValue(
            endTimePicker.value?.copy(inputValue = endTimePickerList.getOrNull(idx))
        )

        var formData = parkingFormLiveData.value
        formData = formData?.copy(
            endTime = endTimePickerList.getOrNull(idx) ?: ""
        )
        parkingFormData.value = formData
        // Choosing an end time is what triggers the fee request; no other step in this class calls
        // it.
        getApiParkingAmount()
    }

    fun updateFormCarPlate(carPlate: String) {
        Timber.d("CarPlate: $carPlate")
        var formData = parkingFormLiveData.value
        formData = formData?.copy(carplateNo = carPlate)
        parkingFormData.value = formData
    }

    fun updateIsEnableButton(isEnable: Boolean) {
        // Both branches use postValue, so the new status reaches observers asynchronously rather
        // than on return.
        if (isEnable) {
            reserveButtonData.postValue(
                reserveButtonData.value?.copy(
                    status = OneAppButtonStatus.ENABLE
                )
            )
        }
        else {
            reserveButtonData.postValue(
                reserveButtonData.value?.copy(
                    status = OneAppButtonStatus.DISABLE
                )
            )
        }
    }

    fun updateParkingLot(idx: Int) {
        // Ignores a negative position and calls made before the lot list is filled.
        if (idx < 0 || lotPickerList.isEmpty()) return

        // Clears older choices first; the lot text posted below with postValue is delivered after
        // this synchronous reset.
        resetSelection()

        curLotPosition = idx
        curLotLiveData.value = parkingLotList.getOrNull(idx)
        // Indexes lotPickerList directly, after the guard above has ruled out a negative position
        // and an empty list.
        parkingLotPicker.postValue(parkingLotPicker.value?.copy(inputValue = lotPickerList[idx]))

        val lotId = parkingLotList.getOrNull(idx)?.parkingSpaceId
        var formData = parkingFormLiveData.value
        // A lot without parkingSpaceId puts the form's space back to its initial unset values.
        formData =
            if (lotId == null) formData?.copy(parkingSpaceId = -1, parkingSpaceName = "")
            else formData?.copy(parkingSpaceId = lotId.toInt(), parkingSpaceName = parkingLotList[idx].parkingSpaceName)
        parkingFormData.value = formData

        updateParkingLotImage(idx)

        // Opens the date picker and keeps both time pickers in DISPLAY until a date is chosen.
        datePicker.value = dateLiveData.value?.copy(type = OneAppEditTextPickerType.POP_UP, inputValue = null)
        startTimePicker.value = startTimeLiveData.value?.copy(type = OneAppEditTextPickerType.DISPLAY, inputValue = null)
        endTimePicker.value = endTimeLiveData.value?.copy(type = OneAppEditTextPickerType.DISPLAY, inputValue = null)

        updateDateList()
    }

    fun updateRefNo(refNo: String) {
        refNoLiveData.value = refNo
    }

    fun updateStartTime(idx: Int) {
        // Ignores a negative position and calls made before any start times are listed.
        if (idx < 0 || startTimePickerList.isEmpty()) return

        curEndTimePosition = 0
        curStartTimePosition = idx
        startTimePicker.postValue(
            startTimePicker.value?.copy(inputValue = startTimePickerList.getOrNull(idx))
        )

        var formData = parkingFormLiveData.value
        formData = formData?.copy(
            startTime = startTimePickerList.getOrNull(idx) ?: ""
        )
        parkingFormData.value = formData

        // Opens the end-time picker now that a start time exists.
        endTimePicker.value = endTimeLiveData.value?.copy(type = OneAppEditTextPickerType.POP_UP, inputValue = null)
        resetAmount()
        // Turns the picked position into a slot indexId through filteredTimeSlotList. A missing
        // slot gives -1, which leaves the end-time list empty.
        updateEndTimeSlots(filteredTimeSlotList.getOrNull(idx)?.indexId ?: -1)
    }
    //endregion
}
