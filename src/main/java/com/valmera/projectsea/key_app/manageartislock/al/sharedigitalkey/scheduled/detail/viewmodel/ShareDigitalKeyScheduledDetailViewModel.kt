/*
 * Backs a screen that shows and edits one shared digital key, found by the bundle's lockId and id,
 * and can also delete it. getApiToken fetches a user token and passes it to getApiDetail,
 * updateApiDetail or deleteApiDetail. A loaded detail is stored twice: detailItemData keeps the
 * server copy, and submitItemData is the draft that each picker and text callback rewrites through
 * copy(). prefillData copies the loaded item into the field display models. updateBtnStatus
 * compares the draft with the server copy to set the save button. Two sets of fields exist: a
 * one-off date/time range and a recurring weekly time window.
 */
package com.valmera.projectsea.key_app.manageartislock.al.sharedigitalkey.scheduled.detail.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.appflow.model.al.ALAtlrety
import com.valmera.projectsea.base.content.GlobalALData
import com.valmera.projectsea.base.error.ALErrorHandler
import com.valmera.projectsea.base.general.SingleLiveData
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonStatus
import com.valmera.projectsea.base.ui.edittext.OneAppButtonType
import com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel
import com.valmera.projectsea.base.ui.edittext.OneAppEditTextInputType
import com.valmera.projectsea.base.ui.edittext.OneAppEditTextWatcher
import com.valmera.projectsea.base.ui.edittextpicker.OneAppEditTextPickerDisplayModel
import com.valmera.projectsea.base.ui.edittextpicker.OneAppEditTextPickerType
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.toDate
import com.valmera.projectsea.base.utils.toDateStr
import com.valmera.projectsea.key_app.general.usecase.GetALArtisLockUserTokenUseCase
import com.valmera.projectsea.key_app.manageartislock.al.sharedigitalkey.adapter.ShareKeyWeekdayItem
import com.valmera.projectsea.key_app.manageartislock.al.sharedigitalkey.model.PeriodItem
import com.valmera.projectsea.key_app.manageartislock.al.sharedigitalkey.scheduled.detail.ShareDigitalKeyScheduledDetailBundle
import com.valmera.projectsea.key_app.manageartislock.al.sharedigitalkey.scheduled.detail.model.ShareKeyScheduledDetailItem
import com.valmera.projectsea.key_app.manageartislock.al.sharedigitalkey.scheduled.detail.usecase.ShareDigitalKeyScheduledDetailUseCase
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The constructor takes the shared token use case, the bundle that names the key (lockId and id),
 * and the detail use case that reads, updates and deletes it.
 */
class ShareDigitalKeyScheduledDetailViewModel(
    app: Application,
    schedulerProvider: SchedulerProvider,
    private val getALArtisLockUserTokenUseCase: GetALArtisLockUserTokenUseCase,
    private val bundle: ShareDigitalKeyScheduledDetailBundle,
    private val usecase: ShareDigitalKeyScheduledDetailUseCase
) : BaseViewModel(app, schedulerProvider) {

    /**
     * Starts false. prefillData sets it from the loaded item, so it stays false until a detail has
     * been loaded and prefilled.
     */
    val isScheduledTab = MutableLiveData(false)

    val loadingLiveData = MutableLiveData<Boolean>()
    /**
     * Single-shot event. Every failure path writes it with postValue, wrapping the throwable
     * through ALErrorHandler().extraError.
     */
    val errorLiveData = SingleLiveData<Result<Unit>>()

    /**
     * Holds the detail exactly as it came from the server and is only written by getApiDetail.
     * updateBtnStatus compares the draft against it to tell whether anything changed.
     */
    private val detailItemData = MutableLiveData<ShareKeyScheduledDetailItem?>()
    val shareKeyScheduledDetailItemLiveData: LiveData<ShareKeyScheduledDetailItem?> = detailItemData

    /**
     * These two single-shot events report the result of deleteApiDetail and updateApiDetail. The
     * update event carries false when the update fails.
     */
    val isSuccessDeleteLiveData = SingleLiveData<Boolean>()
    val isSuccessUpdateLiveData = SingleLiveData<Boolean>()

    /**
     * The editable draft sent by updateApiDetail. It is null until getApiDetail succeeds, so until
     * then every copy() on it does nothing.
     */
    private val submitItemData = MutableLiveData<ShareKeyScheduledDetailItem?>()
    val submitItemLiveData: LiveData<ShareKeyScheduledDetailItem?> = submitItemData

    /**
     * Read once, when the view model is built. It is null if GlobalALData has no app data at that
     * moment, and later changes to that data are not picked up.
     */
    val groupList: List<ALAtlrety>? = GlobalALData.appDataLiveData.value?.alAtlretyList

    /**
     * Holds zero-padded hour labels "00" to "23". For example, 7 formats as " 7" and the space is
     * then replaced with "0", giving "07". Picker positions are indexes into this list.
     */
    val hourList by lazy {
        Array(24) { String.format("%2d", it).replace(" ", "0") }.toList()
    }

    val minuteList by lazy {
        Array(60) { String.format("%2d", it).replace(" ", "0") }.toList()
    }

    /**
     * Index 0 is Monday and index 6 is Sunday. This order is what prefillData and
     * updateWeekdayList rely on when they map to and from PeriodItem.
     */
    val weekdayList: List<ShareKeyWeekdayItem> by lazy {
        WeekdayItemsProvider()
    }


    // Basic Info
    private val visitorPhoneData = MutableLiveData<String>()
    val visitorPhoneLiveData: LiveData<String> = visitorPhoneData

    /**
     * The text watcher writes each edit straight into the draft's visitorName.
     */
    private val visitorNameData = MutableLiveData(
        OneAppEditTextDisplayModel(
            type = OneAppButtonType.NORMAL,
            title = getAppString("v4_gen_key_artislock_share_details_visitor_name_title"),
            hint = getAppString("v4_gen_key_artislock_share_create_visitor_name_placeholder"),
            editTextWatcher = object : OneAppEditTextWatcher {
                // If the draft is still null, the ?.copy call leaves it null, so edits typed
                // before the detail loads are not stored.
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    submitItemData.value = submitItemData.value?.copy(visitorName = s.toString())
                }
            },
            editTextInputType = OneAppEditTextInputType.TEXT
        )
    )
    val visitorNameLiveData: LiveData<OneAppEditTextDisplayModel> = visitorNameData

    /**
     * Position in groupList that the group picker should show. prefillData and updateGroup set it,
     * and it falls back to 0 when no match exists.
     */
    var curGroupPos = 0
    private val groupNameData = MutableLiveData(
        OneAppEditTextDisplayModel(
            type = OneAppButtonType.POP_UP,
            title = getAppString("v4_gen_key_artislock_share_details_group_title"),
            hint = getAppString("v4_gen_key_artislock_share_create_group_placeholder"),
            rightIcon = AssetFile.Image("K11oneapp_gen_expand_down_grey"),
            onClick = {
                onClickGroupEvent.value = true
            }
        )
    )
    val groupNameLiveData: LiveData<OneAppEditTextDisplayModel> = groupNameData
    /**
     * Clicking the group field fires this event. The view is expected to open a chooser and then
     * call updateGroup with the chosen index.
     */
    val onClickGroupEvent: SingleLiveData<Boolean> by lazy { SingleLiveData<Boolean>() }


    // Schedule
    // Not scheduled
    private val notScheduledDateFromPickerData = MutableLiveData(
        OneAppEditTextPickerDisplayModel(
            type = OneAppEditTextPickerType.POP_UP,
            hint = getAppString("v4_gen_key_artislock_share_create_start_date_placeholder"),
            rightIcon = AssetFile.Image("K11oneapp_al_calendar_style3_small"),
            onClick = { onClickNotScheduledDateFromPickerEvent.value = true }
        )
    )
    val notScheduledDateFromPickerLiveData: LiveData<OneAppEditTextPickerDisplayModel> =
        notScheduledDateFromPickerData
    val onClickNotScheduledDateFromPickerEvent by lazy { SingleLiveData<Boolean>() }
    /**
     * These indexes into hourList and minuteList record the one-off start time, so the time picker
     * can reopen at that position.
     */
    var curNotScheduledTimeFromHour = 0
    var curNotScheduledTimeFromMin = 0
    private val notScheduledTimeFromPickerData = MutableLiveData(
        OneAppEditTextPickerDisplayModel(
            type = OneAppEditTextPickerType.POP_UP,
            hint = getAppString("v4_gen_key_artislock_share_create_start_time_placeholder"),
            rightIcon = AssetFile.Image("K11oneapp_al_time"),
            onClick = { onClickNotScheduledTimeFromPickerEvent.value = true }
        )
    )
    val notScheduledTimeFromPickerLiveData: LiveData<OneAppEditTextPickerDisplayModel> =
        notScheduledTimeFromPickerData
    val onClickNotScheduledTimeFromPickerEvent by lazy { SingleLiveData<Boolean>() }
    private val notScheduledDateToPickerData = MutableLiveData(
        OneAppEditTextPickerDisplayModel(
            type = OneAppEditTextPickerType.POP_UP,
            hint = getAppString("v4_gen_key_artislock_share_create_end_date_placeholder"),
            rightIcon = AssetFile.Image("K11oneapp_al_calendar_style3_small"),
            onClick = { onClickNotScheduledDateToPickerEvent.value = true }
        )
    )
    val notScheduledDateToPickerLiveData: LiveData<OneAppEditTextPickerDisplayModel> =
        notScheduledDateToPickerData
    val onClickNotScheduledDateToPickerEvent by lazy { SingleLiveData<Boolean>() }
    var curNotScheduledTimeToHour = 0
    var curNotScheduledTimeToMin = 0
    /**
     * The one-off end-time field starts as display-only with no click handler.
     * enableNotScheduledTimeTo or updateNotScheduledDateToPicker turn it into a pop-up.
     */
    private val notScheduledTimeToPickerData = MutableLiveData(
        OneAppEditTextPickerDisplayModel(
            type = OneAppEditTextPickerType.DISPLAY,
            hint = getAppString("v4_gen_key_artislock_share_create_end_time_placeholder"),
            rightIcon = AssetFile.Image("K11oneapp_al_time")
        )
    )
    val notScheduledTimeToPickerLiveData: LiveData<OneAppEditTextPickerDisplayModel> =
        notScheduledTimeToPickerData
    val onClickNotScheduledTimeToPickerEvent by lazy { SingleLiveData<Boolean>() }

    // Scheduled
    var curScheduledTimeFromHour = 0
    /**
     * These hour and minute indexes track the recurring start time chosen in the picker.
     */
    var curScheduledTimeFromMin = 0
    private val scheduledTimeFromPickerData = MutableLiveData(
        OneAppEditTextPickerDisplayModel(
            type = OneAppEditTextPickerType.POP_UP,
            hint = getAppString("v4_gen_key_artislock_share_create_start_time_placeholder"),
            rightIcon = AssetFile.Image("K11oneapp_al_time"),
            onClick = { onClickScheduledTimeFromPickerEvent.value = true }
        )
    )
    val scheduledTimeFromPickerLiveData: LiveData<OneAppEditTextPickerDisplayModel> =
        scheduledTimeFromPickerData
    val onClickScheduledTimeFromPickerEvent by lazy { SingleLiveData<Boolean>() }
    var curScheduledTimeToHour = 0
    var curScheduledTimeToMin = 0
    /**
     * The recurring end-time field also starts display-only. updateScheduledTimeFrom makes it
     * clickable once a start time has been chosen.
     */
    private val scheduledTimeToPickerData = MutableLiveData(
        OneAppEditTextPickerDisplayModel(
            type = OneAppEditTextPickerType.DISPLAY,
            hint = getAppString("v4_gen_key_artislock_share_create_end_time_placeholder"),
            rightIcon = AssetFile.Image("K11oneapp_al_time")
        )
    )
    val scheduledTimeToPickerLiveData: LiveData<OneAppEditTextPickerDisplayModel> =
        scheduledTimeToPickerData
    val onClickScheduledTimeToPickerEvent by lazy { SingleLiveData<Boolean>() }

    /**
     * The save button starts disabled. updateBtnStatus toggles it between enabled and disabled,
     * and updateApiDetail shows LOADING while a save is in flight.
     */
    internal val buttonConfirmData = MutableLiveData(
        OneAppButtonDisplayModel(
            name = getAppString("v4_gen_key_artislock_share_details_save_btn"),
            status = OneAppButtonStatus.DISABLE
        )
    )
    val buttonConfirmLiveData: LiveData<OneAppButtonDisplayModel> = buttonConfirmData

    /**
     * Runs the requirements check off the main thread and then hands the outcome to
     * DataCheckResultAction on the main thread.
     */
    fun getAppData() {
        loadingLiveData.value = (true)

        viewModelScope.launch(Dispatchers.IO) {
            var checkResponse: Any? = null
            // The async block is awaited at once, so this works like a sequential call on the IO
            // dispatcher. checkResponse is filled by the error callback during the check.
            val isRequiresDataCheck = async {
                RequiresDataCheck { error -> checkResponse = error }.check()
            }.await()

            withContext(Dispatchers.Main) {
                // The switch to the main dispatcher comes before DataCheckResultAction runs.
                // checkResponse is cast to Exception?, so it stays null when the callback never
                // fired.
                DataCheckResultAction(isRequiresDataCheck, this@ShareDigitalKeyScheduledDetailViewModel, checkResponse as Exception?).run()
            }
        }
    }

    /**
     * Every server call goes through here first. The token is fetched, and the action decides
     * which request is made with it.
     */
    fun getApiToken(action: ACTION) {
        getALArtisLockUserTokenUseCase()
            .compose(applySingleSchedulers())
            .doOnSubscribe {
                // The UPDATE action leaves the screen-wide loading flag alone, because
                // updateApiDetail shows progress on the save button instead.
                if (action != ACTION.UPDATE) loadingLiveData.value = true
            }
            .subscribe(
                { token ->
                    when (action) {
                        ACTION.GET -> getApiDetail(token.token)
                        ACTION.UPDATE -> updateApiDetail(token.token)
                        ACTION.DELETE -> deleteApiDetail(token.token)
                        else -> {}
                    }
                },
                { throwable ->
                    if (action != ACTION.UPDATE) loadingLiveData.value = false
                    // If the token request fails, no detail, update or delete request is made.
                    errorLiveData.postValue(Result.OnError(ALErrorHandler().extraError(throwable)))
                }
            )
    }

    /**
     * On success, both the server copy and the draft are set to the response. The loading flag set
     * in getApiToken is cleared in doFinally on both success and error.
     */
    fun getApiDetail(token: String) {
        usecase.getDigitalKeyDetail(token, bundle.lockId, bundle.id)
            .compose(applySingleSchedulers())
            .doFinally { loadingLiveData.value = (false) }
            .subscribe(
                { response ->
                    detailItemData.value = response
                    // The draft starts out equal to the server copy, so updateBtnStatus keeps the
                    // save button disabled until a field changes.
                    submitItemData.value = response
                },
                { throwable ->
                    errorLiveData.postValue(Result.OnError(ALErrorHandler().extraError(throwable)))
                }
            )
    }

    /**
     * Does nothing while the draft is null. The button shows LOADING during the request and
     * returns to ENABLE afterwards, whatever the result.
     */
    fun updateApiDetail(token: String) {
        submitItemData.value?.let { data ->
            usecase.updateDigitalKey(token, bundle.lockId, bundle.id, data)
                .compose(applySingleSchedulers())
                .doOnSubscribe { buttonConfirmData.value = (buttonConfirmData.value?.copy(status = OneAppButtonStatus.LOADING)) }
                .doFinally { buttonConfirmData.value = buttonConfirmData.value?.copy(status = OneAppButtonStatus.ENABLE) }
                .subscribe(
                    { isSuccessUpdateLiveData.value = (true) },
                    { isSuccessUpdateLiveData.value = (false) }
                )
        }
    }

    /**
     * Raises the loading flag on subscribe even though getApiToken already raised it. doFinally
     * clears it on both success and error.
     */
    fun deleteApiDetail(token: String) {
        usecase.deleteDigitalKey(token, bundle.lockId, bundle.id)
            .compose(applySingleSchedulers())
            .doOnSubscribe { loadingLiveData.value = (true) }
            .doFinally { loadingLiveData.value = (false) }
            .subscribe(
                {
                    isSuccessDeleteLiveData.value = (true)
                },
                { throwable ->
                    errorLiveData.postValue(Result.OnError(ALErrorHandler().extraError(throwable)))
                }
            )
    }

    /**
     * Call this after getApiDetail has stored a detail. If the detail is null, the fields are
     * cleared and the one-off branch runs with null values.
     */
    fun prefillData() {
        val item = detailItemData.value
        // The recurring or one-off tab is chosen from the loaded item. A null item or a null flag
        // both result in the one-off branch below.
        isScheduledTab.value = (item?.isScheduled)

        visitorPhoneData.value = (item?.contactNumber)

        visitorNameData.value = visitorNameData.value?.copy(
            inputValue = item?.visitorName
        )

        val curGroup = groupList?.firstOrNull { it.name == item?.group }
        // indexOf returns -1 when no group name matches or curGroup is null, and takeIf turns that
        // into 0. For example, an unknown group name gives position 0.
        curGroupPos = groupList?.indexOf(curGroup)?.takeIf { it >= 0 } ?: 0
        groupNameData.value = groupNameData.value?.copy(
            inputValue = curGroup?.name
        )

        if (item?.isScheduled == true) {
            // Schedule
            curScheduledTimeFromHour = hourList.indexOf(item.getTimeHour(item.timeFrom ?: ""))
            curScheduledTimeFromMin = minuteList.indexOf(item.getTimeMinute(item.timeFrom ?: ""))

            curScheduledTimeToHour = hourList.indexOf(item.getTimeHour(item.timeTo ?: ""))
            curScheduledTimeToMin = minuteList.indexOf(item.getTimeMinute(item.timeTo ?: ""))

            scheduledTimeFromPickerData.value = scheduledTimeFromPickerData.value?.copy(
                inputValue = item.timeFrom
            )
            scheduledTimeToPickerData.value = scheduledTimeToPickerData.value?.copy(
                inputValue = item.timeTo
            )

            val period = item.periodItem
            // Copies the stored weekday flags into the shared weekdayList items, treating a
            // missing period as all days unselected.
            weekdayList[0].isSelected = period?.periodMon ?: false
            weekdayList[1].isSelected = period?.periodTue ?: false
            weekdayList[2].isSelected = period?.periodWed ?: false
            weekdayList[3].isSelected = period?.periodThur ?: false
            weekdayList[4].isSelected = period?.periodFri ?: false
            weekdayList[5].isSelected = period?.periodSat ?: false
            weekdayList[6].isSelected = period?.periodSun ?: false
        } else {
            // Not Schedule
            curNotScheduledTimeFromHour = hourList.indexOf(item?.getTimeHour(item.timeFrom ?: ""))
            curNotScheduledTimeFromMin = minuteList.indexOf(item?.getTimeMinute(item.timeFrom ?: ""))

            curNotScheduledTimeToHour = hourList.indexOf(item?.getTimeHour(item.timeTo ?: ""))
            curNotScheduledTimeToMin = minuteList.indexOf(item?.getTimeMinute(item.timeTo ?: ""))

            notScheduledDateFromPickerData.value = notScheduledDateFromPickerData.value?.copy(
                inputValue = item?.displayDateFrom()
            )
            notScheduledDateToPickerData.value = notScheduledDateToPickerData.value?.copy(
                inputValue = item?.displayDateTo()
            )
            notScheduledTimeFromPickerData.value = notScheduledTimeFromPickerData.value?.copy(
                inputValue = item?.timeFrom
            )
            notScheduledTimeToPickerData.value = notScheduledTimeToPickerData.value?.copy(
                inputValue = item?.timeTo
            )
        }
    }

    /**
     * The button is enabled only when the draft differs from the server copy and the draft's
     * enableBtn() check passes. For example, typing a name and then restoring the original makes
     * the two equal again, so the button is disabled.
     */
    fun updateBtnStatus() {
        if (detailItemData.value != submitItemData.value) {
            if (submitItemData.value?.enableBtn() == true) {
                buttonConfirmData.value = buttonConfirmData.value?.copy(status = OneAppButtonStatus.ENABLE)
            } else {
                buttonConfirmData.value = buttonConfirmData.value?.copy(status = OneAppButtonStatus.DISABLE)
            }
        } else {
            buttonConfirmData.value = buttonConfirmData.value?.copy(status = OneAppButtonStatus.DISABLE)
        }
    }

    /**
     * Negative indexes are ignored. An index past the end of groupList gives a null display name
     * and an empty group code in the draft.
     */
    fun updateGroup(index: Int) {
        if (index < 0) return
        curGroupPos = index
        groupNameData.value = groupNameData.value?.copy(
            inputValue = groupList?.getOrNull(index)?.name
        )
        // The draft stores the group's code, while the field displays the group's name.
        submitItemData.value = submitItemData.value?.copy(
            group = groupList?.getOrNull(index)?.code ?: ""
        )
    }

    /**
     * Only the draft flag changes here. isScheduledTab is not updated.
     */
    fun updateIsScheduled(isScheduled: Boolean) {
        submitItemData.value = submitItemData.value?.copy(isScheduled = isScheduled)
    }

    // Not Schedule
    fun enableNotScheduledDateTo() {
        // The end-date field is made clickable only when the draft says the end date may be
        // chosen. If the check fails, the field is left as it is.
        if (submitItemData.value?.enableNotScheduledEndDate() == true) {
            notScheduledDateToPickerData.value = notScheduledDateToPickerData.value?.copy(
                type = OneAppEditTextPickerType.POP_UP,
                onClick = { onClickNotScheduledDateToPickerEvent.value = true }
            )
        }
    }

    /**
     * The same rule applies to the end time: the pop-up is only enabled when
     * enableNotScheduledEndTime() on the draft is true.
     */
    fun enableNotScheduledTimeTo() {
        if (submitItemData.value?.enableNotScheduledEndTime() == true) {
            notScheduledTimeToPickerData.value = notScheduledTimeToPickerData.value?.copy(
                type = OneAppEditTextPickerType.POP_UP,
                onClick = { onClickNotScheduledTimeToPickerEvent.value = true }
            )
        }
    }

    /**
     * A null date from the picker is ignored. The field shows the date in the localized display
     * format, and the draft stores it as yyyy-MM-dd.
     */
    fun updateNotScheduledDateFromPicker(date: Long?) {
        if (date == null) return
        val calendarTo = Calendar.getInstance()
        calendarTo.time = Date(date)

        val inputValue = calendarTo.time
            .toDateStr(getAppString("v4_gen_key_artislock_share_create_date_format"))
        notScheduledDateFromPickerData.value = notScheduledDateFromPickerData.value?.copy(
            inputValue = inputValue
        )
        // Changing the start date clears the draft's end date and end time, so no earlier end
        // value is kept against the new start.
        submitItemData.value = submitItemData.value?.copy(
            dateFrom = calendarTo.time.toDateStr("yyyy-MM-dd"),
            dateTo = null,
            timeTo = null
        )

        // Clear end date & time
        notScheduledDateToPickerData.value = notScheduledDateToPickerData.value?.copy(
            inputValue = null
        )
        // The end time goes back to display-only with a no-op click, so it cannot be picked until
        // an end date is chosen again.
        notScheduledTimeToPickerData.value = notScheduledTimeToPickerData.value?.copy(
            type = OneAppEditTextPickerType.DISPLAY,
            inputValue = null,
            onClick = {}
        )
        curNotScheduledTimeToHour = 0
        curNotScheduledTimeToMin = 0
    }

    /**
     * Same conversion as the start-date picker. Choosing an end date clears the end time, makes
     * the end-time field clickable and resets its picker position to 0:00.
     */
    fun updateNotScheduledDateToPicker(date: Long?) {
        if (date == null) return
        val calendarTo = Calendar.getInstance()
        calendarTo.time = Date(date)

        val inputValue = calendarTo.time
            .toDateStr(getAppString("v4_gen_key_artislock_share_create_date_format"))
        notScheduledDateToPickerData.value = notScheduledDateToPickerData.value?.copy(
            inputValue = inputValue
        )
        submitItemData.value = submitItemData.value?.copy(
            dateTo = calendarTo.time.toDateStr("yyyy-MM-dd"),
            timeTo = null
        )

        // Clear end time
        notScheduledTimeToPickerData.value = notScheduledTimeToPickerData.value?.copy(
            type = OneAppEditTextPickerType.POP_UP,
            inputValue = null,
            onClick = { onClickNotScheduledTimeToPickerEvent.value = true }
        )
        curNotScheduledTimeToHour = 0
        curNotScheduledTimeToMin = 0
    }

    /**
     * The indexes are kept only when both are non-negative. They are also stored so the picker can
     * reopen on the same values.
     */
    fun updateNotScheduledTimeFrom(hourIndex: Int, minIndex: Int) {
        if (hourIndex >= 0 && minIndex >= 0) {
            curNotScheduledTimeFromHour = hourIndex
            curNotScheduledTimeFromMin = minIndex

            val curHour = hourList.getOrNull(hourIndex)
            val curMin = minuteList.getOrNull(minIndex)

            // For example, indexes 9 and 5 build "09:05". That string is parsed as HH:mm and then
            // reformatted with the localized time format before it is shown and stored in
            // timeFrom.
            val hourMinStr = "$curHour:$curMin"
            val hourMinDate = hourMinStr.toDate("HH:mm")
            val hourMinDateStr = hourMinDate?.toDateStr(
                getAppString("v4_gen_key_artislock_share_create_time_format")
            ).toString()

            notScheduledTimeFromPickerData.value = notScheduledTimeFromPickerData.value?.copy(
                inputValue = hourMinDateStr
            )
            submitItemData.value = submitItemData.value?.copy(
                timeFrom = hourMinDateStr
            )
        }
    }

    /**
     * Works like updateNotScheduledTimeFrom but writes the end time. It does not clear any other
     * field.
     */
    fun updateNotScheduledTimeTo(hourIndex: Int, minIndex: Int) {
        if (hourIndex >= 0 && minIndex >= 0) {
            curNotScheduledTimeToHour = hourIndex
            curNotScheduledTimeToMin = minIndex

            val curHour = hourList.getOrNull(hourIndex)
            val curMin = minuteList.getOrNull(minIndex)

            val hourMinStr = "$curHour:$curMin"
            val hourMinDate = hourMinStr.toDate("HH:mm")
            val hourMinDateStr = hourMinDate?.toDateStr(
                getAppString("v4_gen_key_artislock_share_create_time_format")
            ).toString()

            notScheduledTimeToPickerData.value = notScheduledTimeToPickerData.value?.copy(
                inputValue = hourMinDateStr
            )
            submitItemData.value = submitItemData.value?.copy(
                timeTo = hourMinDateStr
            )
        }
    }

    // Schedule
    fun updateScheduledTimeFrom(hourIndex: Int, minIndex: Int) {
        // For the recurring window, the raw "HH:mm" text is stored without reformatting. For
        // example, indexes 18 and 30 give "18:30".
        if (hourIndex >= 0 && minIndex >= 0) {
            curScheduledTimeFromHour = hourIndex
            curScheduledTimeFromMin = minIndex

            val curHour = hourList.getOrNull(hourIndex)
            val curMin = minuteList.getOrNull(minIndex)

            val hourMinStr = "$curHour:$curMin"

            scheduledTimeFromPickerData.value = scheduledTimeFromPickerData.value?.copy(
                inputValue = hourMinStr
            )
            // A new start time blanks periodTimeTo with an empty string. The end picker is then
            // enabled and reset to index 0 for both hour and minute.
            submitItemData.value = submitItemData.value?.copy(
                periodTimeFrom = hourMinStr,
                periodTimeTo = ""
            )

            // Clear time to
            scheduledTimeToPickerData.value = scheduledTimeToPickerData.value?.copy(
                type = OneAppEditTextPickerType.POP_UP,
                inputValue = null,
                onClick = { onClickScheduledTimeToPickerEvent.value = true }
            )
            curScheduledTimeToHour = 0
            curScheduledTimeToMin = 0
        }
    }

    /**
     * Stores the recurring end time as raw "HH:mm" text in periodTimeTo. Negative indexes are
     * ignored.
     */
    fun updateScheduledTimeTo(hourIndex: Int, minIndex: Int) {
        if (hourIndex >= 0 && minIndex >= 0) {
            curScheduledTimeToHour = hourIndex
            curScheduledTimeToMin = minIndex

            val curHour = hourList.getOrNull(hourIndex)
            val curMin = minuteList.getOrNull(minIndex)

            val hourMinStr = "$curHour:$curMin"

            scheduledTimeToPickerData.value = scheduledTimeToPickerData.value?.copy(
                inputValue = hourMinStr
            )
            submitItemData.value = submitItemData.value?.copy(
                periodTimeTo = hourMinStr
            )
        }
    }

    /**
     * Rebuilds PeriodItem from the current selection state of weekdayList, mapping index 6 to
     * Sunday and indexes 0 to 5 to Monday through Saturday. Call it after the view toggles a
     * weekday, so the draft reflects the change.
     */
    fun updateWeekdayList() {
        submitItemData.value = submitItemData.value?.copy(
            periodItem = PeriodItem(
                periodSun = weekdayList[6].isSelected,
                periodMon = weekdayList[0].isSelected,
                periodTue = weekdayList[1].isSelected,
                periodWed = weekdayList[2].isSelected,
                periodThur = weekdayList[3].isSelected,
                periodFri = weekdayList[4].isSelected,
                periodSat = weekdayList[5].isSelected
            )
        )
    }
}
