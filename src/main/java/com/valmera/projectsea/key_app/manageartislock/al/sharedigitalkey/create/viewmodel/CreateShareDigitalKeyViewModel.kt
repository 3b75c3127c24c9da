/*
 * Backs the form for creating a shared digital key for one lock. All submitted data lives in one
 * `CreateShareDigitalKeyForm` LiveData; every input callback replaces it with a `copy` that
 * changes one or more fields. Each input has a display model whose `onClick` fires a one-shot
 * `SingleLiveData` event, which the view observes to open a picker. The view then reports the
 * choice back through an `update*` method, which writes both the shown text and the matching form
 * field. Submission is a chain: `getApiToken` fetches a token, then `postApiCreateShareKey` sends
 * the form with `bundle.lockId`, and the outcome arrives through `isSuccessCreatedLiveData` or
 * `errorLiveData`.
 */
package com.valmera.projectsea.key_app.manageartislock.al.sharedigitalkey.create.viewmodel

import android.app.Application
import android.text.TextWatcher
import android.widget.EditText
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.content.GlobalALData
import com.valmera.projectsea.base.content.OneAppLanguageManager
import com.valmera.projectsea.base.error.ALErrorHandler
import com.valmera.projectsea.base.general.SingleLiveData
import com.valmera.projectsea.base.model.LanguageCode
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
import com.valmera.projectsea.base.utils.getHours
import com.valmera.projectsea.base.utils.getMinutes
import com.valmera.projectsea.base.utils.toDate
import com.valmera.projectsea.base.utils.toDateStr
import com.valmera.projectsea.key_app.general.usecase.GetALArtisLockUserTokenUseCase
import com.valmera.projectsea.key_app.manageartislock.al.sharedigitalkey.active.detail.adapter.Weekdays
import com.valmera.projectsea.key_app.manageartislock.al.sharedigitalkey.adapter.ShareKeyWeekdayItem
import com.valmera.projectsea.key_app.manageartislock.al.sharedigitalkey.create.CreateShareDigitalKeyBundle
import com.valmera.projectsea.key_app.manageartislock.al.sharedigitalkey.create.model.CreateShareDigitalKeyForm
import com.valmera.projectsea.key_app.manageartislock.al.sharedigitalkey.create.usecase.CreateShareKeyUseCase
import com.valmera.projectsea.key_app.manageartislock.al.sharedigitalkey.model.PeriodItem
import retrofit2.HttpException
import timber.log.Timber
import java.net.ProtocolException
import java.util.Calendar
import java.util.Date
import java.util.NoSuchElementException

/**
 * The bundle supplies the `lockId` that the key is created for. The two use cases provide the user
 * token and the creation request.
 */
class CreateShareDigitalKeyViewModel(
    app: Application,
    schedulerProvider: SchedulerProvider,
    private val getALArtisLockUserTokenUseCase: GetALArtisLockUserTokenUseCase,
    private val usecase: CreateShareKeyUseCase,
    private val bundle: CreateShareDigitalKeyBundle
) : BaseViewModel(app, schedulerProvider) {
    /**
     * Only a failed token fetch posts here. A failed creation request is reported through
     * `isSuccessCreatedLiveData` instead.
     */
    val errorLiveData = MutableLiveData<Result<Unit>>()
    /**
     * Set to true after a successful creation and also for some error types handled in
     * `postApiCreateShareKey`; set to false for every other error.
     */
    val isSuccessCreatedLiveData = MutableLiveData<Boolean>()
    /**
     * Mirrors the tab chosen in `updateScheduledStatus`, so the view can switch between the
     * scheduled and not-scheduled layouts.
     */
    val isScheduledTab = MutableLiveData(false)
    /**
     * Read once, when the view model is built, from the global app data snapshot; it is null if
     * that data was not loaded yet. `updateGroup` indexes into this list, so a later change to the
     * global data is not seen here.
     */
    val groupList = GlobalALData.appDataLiveData.value?.alAtlretyList
    /**
     * The time pickers pass positions into `hourList` and `minuteList`, and the `update*Time*`
     * methods turn those positions back into text by indexing these lists.
     */
    val hourList by lazy { getHours() }
    val minuteList by lazy { getMinutes() }
    /**
     * `updateWeekdayList` reads the `isSelected` flags by position, so this Monday-to-Sunday order
     * must not change.
     */
    val weekdayList by lazy {
        listOf(
                ShareKeyWeekdayItem(Weekdays.MON, false),
                ShareKeyWeekdayItem(Weekdays.TUE, false),
                ShareKeyWeekdayItem(Weekdays.WED, false),
                ShareKeyWeekdayItem(Weekdays.THU, false),
                ShareKeyWeekdayItem(Weekdays.FRI, false),
                ShareKeyWeekdayItem(Weekdays.SAT, false),
                ShareKeyWeekdayItem(Weekdays.SUN, false)
        )
    }
    /**
     * Single source of what gets submitted: the nickname, mobile, category and all times and dates
     * start null, and `isScheduled` starts false.
     */
    private val formData = MutableLiveData(
        CreateShareDigitalKeyForm(
            receiverCategory = null,
            receiverNickName = null,
            receiverMobile = null,
            isScheduled = false,
            dateFrom = null,
            dateTo = null,
            timeFrom = null,
            timeTo = null,
            periodItem = null
        )
    )
    /**
     * The same object, exposed read-only; the view must use the `update*` methods instead of
     * writing to it.
     */
    val formLiveData = formData as LiveData<CreateShareDigitalKeyForm>
    private val visitorNameData = MutableLiveData(
        OneAppEditTextDisplayModel(
            type = OneAppButtonType.NORMAL,
            title = getAppString("v4_gen_key_artislock_share_create_visitor_name_title"),
            hint = getAppString("v4_gen_key_artislock_share_create_visitor_name_placeholder"),
            editTextWatcher = object : OneAppEditTextWatcher {
                // Every keystroke copies the whole text into `receiverNickName`. This watcher is
                // how the nickname reaches the form, because `updateVisitorName` changes only the
                // displayed value.
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    formData.value = formData.value?.copy(receiverNickName = s.toString())
                }
            },
            editTextInputType = OneAppEditTextInputType.TEXT
        )
    )
    val visitorNameLiveData = visitorNameData as LiveData<OneAppEditTextDisplayModel>

    /**
     * A pop-up field: tapping it raises `onClickGroupEvent`, and the chosen position comes back
     * through `updateGroup`.
     */
    private val groupNameData = MutableLiveData(
        OneAppEditTextDisplayModel(
            type = OneAppButtonType.POP_UP,
            title = getAppString("v4_gen_key_artislock_share_create_group_title"),
            hint = getAppString("v4_gen_key_artislock_share_create_group_placeholder"),
            icon = AssetFile.Image("K11oneapp_gen_expand_down_grey"),
            onClick = { onClickGroupEvent.value = true }
        )
    )
    val groupNameLiveData = groupNameData as LiveData<OneAppEditTextDisplayModel>
    /**
     * This event and the other click events are lazy. The `onClick` lambdas above only read them
     * when tapped, which happens after construction, so declaring them later in the class is fine.
     */
    val onClickGroupEvent by lazy { SingleLiveData<Boolean>() }

    /**
     * The start date can be picked at once, unlike the end date below.
     */
    private val notScheduledDateFromPickerData = MutableLiveData(
        OneAppEditTextPickerDisplayModel(
            type = OneAppEditTextPickerType.POP_UP,
            hint = getAppString("v4_gen_key_artislock_share_create_start_date_placeholder"),
            rightIcon = AssetFile.Image("K11oneapp_al_calendar_style3_small"),
            onClick = { onClickNotScheduledDateFromPickerEvent.value = true }
        )
    )
    val notScheduledDateFromPickerLiveData = notScheduledDateFromPickerData as LiveData<OneAppEditTextPickerDisplayModel>
    val onClickNotScheduledDateFromPickerEvent by lazy { SingleLiveData<Boolean>() }

    private val notScheduledTimeFromPickerData = MutableLiveData(
        OneAppEditTextPickerDisplayModel(
            type = OneAppEditTextPickerType.POP_UP,
            hint = getAppString("v4_gen_key_artislock_share_create_start_time_placeholder"),
            rightIcon = AssetFile.Image("K11oneapp_al_time"),
            onClick = { onClickNotScheduledTimeFromPickerEvent.value = true }
        )
    )
    val notScheduledTimeFromPickerLiveData =
        notScheduledTimeFromPickerData as LiveData<OneAppEditTextPickerDisplayModel>
    val onClickNotScheduledTimeFromPickerEvent by lazy { SingleLiveData<Boolean>() }

    /**
     * Starts as `DISPLAY` with no `onClick`, so it cannot be opened until
     * `enableNotScheduledDateTo` switches it to `POP_UP` with a click handler.
     */
    private val notScheduledDateToPickerData = MutableLiveData(
        OneAppEditTextPickerDisplayModel(
            type = OneAppEditTextPickerType.DISPLAY,
            hint = getAppString("v4_gen_key_artislock_share_create_end_date_placeholder"),
            rightIcon = AssetFile.Image("K11oneapp_al_calendar_style3_small")
        )
    )
    val notScheduledDateToPickerLiveData = notScheduledDateToPickerData as LiveData<OneAppEditTextPickerDisplayModel>
    val onClickNotScheduledDateToPickerEvent by lazy { SingleLiveData<Boolean>() }

    /**
     * Stays non-clickable until an end date is chosen in `updateNotScheduledDateToPicker`.
     */
    private val notScheduledTimeToPickerData = MutableLiveData(
        OneAppEditTextPickerDisplayModel(
            type = OneAppEditTextPickerType.DISPLAY,
            hint = getAppString("v4_gen_key_artislock_share_create_end_time_placeholder"),
            rightIcon = AssetFile.Image("K11oneapp_al_time")
        )
    )
    val notScheduledTimeToPickerLiveData = notScheduledTimeToPickerData as LiveData<OneAppEditTextPickerDisplayModel>
    val onClickNotScheduledTimeToPickerEvent by lazy { SingleLiveData<Boolean>() }

    private val scheduledTimeFromPickerData = MutableLiveData(
        OneAppEditTextPickerDisplayModel(
            type = OneAppEditTextPickerType.POP_UP,
            hint = getAppString("v4_gen_key_artislock_share_create_start_time_placeholder"),
            rightIcon = AssetFile.Image("K11oneapp_al_time"),
            onClick = { onClickScheduledTimeFromPickerEvent.value = true }
        )
    )
    val scheduledTimeFromPickerLiveData = scheduledTimeFromPickerData as LiveData<OneAppEditTextPickerDisplayModel>
    val onClickScheduledTimeFromPickerEvent by lazy { SingleLiveData<Boolean>() }

    /**
     * Stays non-clickable until a start time is chosen in `updateScheduledTimeFrom`, so the end
     * time is always picked after the start time.
     */
    private val scheduledTimeToPickerData = MutableLiveData(
        OneAppEditTextPickerDisplayModel(
            type = OneAppEditTextPickerType.DISPLAY,
            hint = getAppString("v4_gen_key_artislock_share_create_end_time_placeholder"),
            rightIcon = AssetFile.Image("K11oneapp_al_time")
        )
    )
    val scheduledTimeToPickerLiveData = scheduledTimeToPickerData as LiveData<OneAppEditTextPickerDisplayModel>
    val onClickScheduledTimeToPickerEvent by lazy { SingleLiveData<Boolean>() }

    /**
     * Starts disabled. `updateBtnStatus` moves it between enabled and disabled, `getApiToken` sets
     * it to loading, and `enableConfirmButton` re-enables it when creation ends.
     */
    private val buttonConfirmData = MutableLiveData(
        OneAppButtonDisplayModel(
            name = getAppString("v4_gen_key_artislock_share_create_add_btn"),
            status = OneAppButtonStatus.DISABLE
        )
    )
    val buttonConfirmLiveData = buttonConfirmData as LiveData<OneAppButtonDisplayModel>

    /**
     * These fields hold the last picked positions in `groupList`, `hourList` and `minuteList`, so
     * the view can reopen a picker on the previous choice. `getCurrentTime` writes the clock hour
     * and minute into the not-scheduled start pair instead.
     */
    var curGroupPos = 0
    var curNotScheduledTimeFromHour = 0
    var curNotScheduledTimeFromMin = 0
    var curNotScheduledTimeToHour = 0
    var curNotScheduledTimeToMin = 0
    var curScheduledTimeFromHour = 0
    var curScheduledTimeFromMin = 0
    var curScheduledTimeToHour = 0
    var curScheduledTimeToMin = 0

    /**
     * Filled from the creation response in the current language; it stays an empty string if the
     * response text is null.
     */
    var successString = ""

    /**
     * Called from `doFinally`, so the button comes back after both success and error of the
     * creation request.
     */
    private fun enableConfirmButton() {
        buttonConfirmData.value = buttonConfirmData.value?.copy(status = OneAppButtonStatus.ENABLE)
    }

    /**
     * Does no validation itself; the view decides whether the form is complete and passes the
     * result in.
     */
    fun updateBtnStatus(isEnable: Boolean) {
        if (isEnable) {
            buttonConfirmData.value = buttonConfirmData.value?.copy(status = OneAppButtonStatus.ENABLE)
        } else {
            buttonConfirmData.value = buttonConfirmData.value?.copy(status = OneAppButtonStatus.DISABLE)
        }
    }

    /**
     * The watcher is removed before `setText` and re-added after it, so text set from code does
     * not trigger that watcher. For the nickname watcher, this means a call here does not rewrite
     * `receiverNickName`.
     */
    fun updateEditText(editText: EditText, input: String, textWatcher: TextWatcher) {
        editText.apply {
            removeTextChangedListener(textWatcher)
            setText(input)
            addTextChangedListener(textWatcher)
        }
    }

    fun updateVisitorName(visitorName: String) {
        visitorNameData.value = visitorNameData.value?.copy(inputValue = visitorName)
    }

    fun updateMobile(mobile: String) {
        formData.value = formData.value?.copy(receiverMobile = mobile)
    }

    /**
     * A negative index, such as one meaning "no selection", is ignored. An index past the end
     * still updates `curGroupPos`, but `getOrNull` leaves both the shown name and
     * `receiverCategory` null. For example, index 5 with three groups gives null for both.
     */
    fun updateGroup(index: Int) {
        if (index < 0) return
        curGroupPos = index
        groupNameData.value = groupNameData.value?.copy(
                inputValue = groupList?.getOrNull(index)?.name
        )
        formData.value = formData.value?.copy(
                receiverCategory = groupList?.getOrNull(index)?.code
        )
    }

    /**
     * Clears the end date and end time on screen, their saved positions, and the form's `dateTo`
     * and `timeTo`. It does not turn the pickers back into non-clickable fields.
     */
    fun resetNotSchedulePickers() {
        notScheduledDateToPickerData.value = notScheduledDateToPickerData.value?.copy(inputValue = null)
        notScheduledTimeToPickerData.value = notScheduledTimeToPickerData.value?.copy(inputValue = null)
        curNotScheduledTimeToHour = 0
        curNotScheduledTimeToMin = 0
        formData.value = formData.value?.copy(dateTo = null, timeTo = null)
    }

    /**
     * `date` is epoch milliseconds; null means the picker was dismissed. The screen shows the date
     * in the localized date format, while the form gets `yyyy-MM-dd`. Any earlier end date and
     * time are then cleared, so they cannot stay attached to a new start date.
     */
    fun updateNotScheduledDateFromPicker(date: Long?) {
        if (date == null) return
        val calendar = Calendar.getInstance()
        calendar.time = Date(date)
        notScheduledDateFromPickerData.value = notScheduledDateFromPickerData.value?.copy(
                inputValue = calendar.time.toDateStr(
                        getAppString("v4_gen_key_artislock_share_create_date_format")
                )
        )
        formData.value = formData.value?.copy(dateFrom = calendar.time.toDateStr("yyyy-MM-dd"))
        resetNotSchedulePickers()
    }

    /**
     * Only this call makes the end date clickable; setting a start date does not do it, so the
     * view must call this as well.
     */
    fun enableNotScheduledDateTo() {
        notScheduledDateToPickerData.value = notScheduledDateToPickerData.value?.copy(
                type = OneAppEditTextPickerType.POP_UP,
                onClick = { onClickNotScheduledDateToPickerEvent.value = true }
        )
    }

    /**
     * Stores the end date the same way as the start date: localized text on screen, `yyyy-MM-dd`
     * in the form. It then makes the end time picker clickable, so an end time can only be picked
     * after an end date.
     */
    fun updateNotScheduledDateToPicker(date: Long?) {
        if (date == null) return
        val calendar = Calendar.getInstance()
        calendar.time = Date(date)
        notScheduledDateToPickerData.value = notScheduledDateToPickerData.value?.copy(
                inputValue = calendar.time.toDateStr(
                        getAppString("v4_gen_key_artislock_share_create_date_format")
                )
        )
        formData.value = formData.value?.copy(dateTo = calendar.time.toDateStr("yyyy-MM-dd"))
        notScheduledTimeToPickerData.value = notScheduledTimeToPickerData.value?.copy(
                type = OneAppEditTextPickerType.POP_UP,
                onClick = { onClickNotScheduledTimeToPickerEvent.value = true }
        )
    }

    /**
     * Joins the chosen hour and minute entries as `"hour:minute"`, parses that with `HH:mm`, and
     * re-formats it with the localized time format. The same text goes to the screen and to
     * `timeFrom`. A new start time clears `timeTo`, the end picker's text and its saved positions,
     * and makes the end picker clickable.
     */
    fun updateScheduledTimeFrom(hourIndex: Int, minIndex: Int) {
        if (hourIndex < 0 || minIndex < 0) return
        curScheduledTimeFromHour = hourIndex
        curScheduledTimeFromMin = minIndex
        val pickedTime = "${hourList.getOrNull(hourIndex)}:${minuteList.getOrNull(minIndex)}"
        val timeString = pickedTime.toDate("HH:mm")?.toDateStr(
            getAppString("v4_gen_key_artislock_share_create_time_format")
        ).toString()
        scheduledTimeFromPickerData.value = scheduledTimeFromPickerData.value?.copy(
            inputValue = timeString
        )
        formData.value = formData.value?.copy(timeFrom = timeString, timeTo = null)
        scheduledTimeToPickerData.value = scheduledTimeToPickerData.value?.copy(
            type = OneAppEditTextPickerType.POP_UP,
            inputValue = null,
            onClick = { onClickScheduledTimeToPickerEvent.value = true }
        )
        curScheduledTimeToHour = 0
        curScheduledTimeToMin = 0
    }

    /**
     * Works the same way as `updateScheduledTimeFrom` but only sets the end time, and leaves the
     * start time and the end picker's state alone.
     */
    fun updateScheduledTimeTo(hourIndex: Int, minIndex: Int) {
        if (hourIndex < 0 || minIndex < 0) return
        curScheduledTimeToHour = hourIndex
        curScheduledTimeToMin = minIndex
        val pickedTime = "${hourList.getOrNull(hourIndex)}:${minuteList.getOrNull(minIndex)}"
        val timeString = pickedTime.toDate("HH:mm")?.toDateStr(
            getAppString("v4_gen_key_artislock_share_create_time_format")
        ).toString()
        scheduledTimeToPickerData.value = scheduledTimeToPickerData.value?.copy(
                inputValue = timeString
        )
        formData.value = formData.value?.copy(timeTo = timeString)
    }

    /**
     * Unlike the scheduled variants, the joined hour and minute text is stored as is, with no
     * parsing or localized format, both on screen and in `timeFrom`.
     */
    fun updateNotScheduledTimeFrom(hourIndex: Int, minIndex: Int) {
        if (hourIndex < 0 || minIndex < 0) return
        curNotScheduledTimeFromHour = hourIndex
        curNotScheduledTimeFromMin = minIndex
        val timeString = "${hourList.getOrNull(hourIndex)}:${minuteList.getOrNull(minIndex)}"
        notScheduledTimeFromPickerData.value = notScheduledTimeFromPickerData.value?.copy(
                inputValue = timeString
        )
        formData.value = formData.value?.copy(timeFrom = timeString)
    }

    /**
     * Same as `updateNotScheduledTimeFrom`, but it writes the end time into `timeTo`.
     */
    fun updateNotScheduledTimeTo(hourIndex: Int, minIndex: Int) {
        if (hourIndex < 0 || minIndex < 0) return
        curNotScheduledTimeToHour = hourIndex
        curNotScheduledTimeToMin = minIndex
        val timeString = "${hourList.getOrNull(hourIndex)}:${minuteList.getOrNull(minIndex)}"
        notScheduledTimeToPickerData.value = notScheduledTimeToPickerData.value?.copy(
                inputValue = timeString
        )
        formData.value = formData.value?.copy(timeTo = timeString)
    }

    /**
     * Rebuilds the form's times and dates from the display models of the chosen tab, so the other
     * tab's values leave the form but stay on screen. Dates are re-derived by parsing the shown
     * text with `dd MMM yyyy` and re-formatting it to `yyyy-MM-dd`; if the parse gives null, the
     * date is null. In scheduled mode both dates are set to null.
     */
    fun updateScheduledStatus(isScheduled: Boolean) {
        isScheduledTab.value = isScheduled
        val dateFrom = notScheduledDateFromPickerData.value?.inputValue?.toDate(
            "dd MMM yyyy"
        )?.toDateStr("yyyy-MM-dd")
        val dateTo = notScheduledDateToPickerData.value?.inputValue?.toDate(
            "dd MMM yyyy"
        )?.toDateStr("yyyy-MM-dd")
        formData.value = formData.value?.copy(
            isScheduled = isScheduled,
            dateFrom = if (isScheduled) null else dateFrom,
            dateTo = if (isScheduled) null else dateTo,
            timeFrom = (if (isScheduled) scheduledTimeFromPickerData
            else notScheduledTimeFromPickerData).value?.inputValue,
            timeTo = (if (isScheduled) scheduledTimeToPickerData
            else notScheduledTimeToPickerData).value?.inputValue,
        )
    }

    /**
     * The form only sees weekday changes when this is called, so it must run after the selection
     * flags change.
     */
    fun updateWeekdayList() {
        // PeriodItem starts with Sunday, the weekday list with Monday
        formData.value = formData.value?.copy(periodItem = PeriodItem(
            weekdayList[6].isSelected, weekdayList[0].isSelected, weekdayList[1].isSelected,
            weekdayList[2].isSelected, weekdayList[3].isSelected, weekdayList[4].isSelected,
            weekdayList[5].isSelected
        ))
    }

    /**
     * The token fetch and the creation request run in sequence: subscribing shows the loading
     * state, and a token success goes straight to `postApiCreateShareKey`. A failure re-enables
     * the button and posts the handled error; `postValue` delivers it on the main thread.
     */
    fun getApiToken() {
        getALArtisLockUserTokenUseCase().compose(applySingleSchedulers())
            .doOnSubscribe {
                buttonConfirmData.value = buttonConfirmData.value?.copy(status = OneAppButtonStatus.LOADING)
            }
            .subscribe(
                { postApiCreateShareKey(it.token) },
                {
                    buttonConfirmData.value = buttonConfirmData.value?.copy(status = OneAppButtonStatus.ENABLE)
                    errorLiveData.postValue(Result.OnError(ALErrorHandler().extraError(it)))
                }
            )
    }

    /**
     * Checks whether the HTTP status, written as text, starts with "2"; for example 204 gives true
     * and 404 gives false.
     */
    private fun isSuccessCode(e: HttpException): Boolean {
        return e.code().toString().startsWith("2", true)
    }

    /**
     * Sends the form as it stands at this moment, together with the bundle's lock id. On success
     * the message text is chosen by the current app language: English gives `en`, any other
     * language gives `zh`.
     */
    fun postApiCreateShareKey(token: String) {
        if (formLiveData.value == null) return
        usecase.createDigitalKey(token, bundle.lockId, formLiveData.value!!)
            .compose(applySingleSchedulers())
            .doFinally { enableConfirmButton() }
            .subscribe({
                           successString = when(OneAppLanguageManager.currentLanguage) {
                               LanguageCode.en -> it.en
                               else -> it.zh
                           } ?: ""
                           isSuccessCreatedLiveData.value = true
            }, {
                           // These errors still count as a created key
                           isSuccessCreatedLiveData.value = when {
                               // `&&` binds tighter than `||`, so this branch means "an HTTP error
                               // with a 2xx status" or "any `NoSuchElementException`". An error
                               // that reaches `else` sets false and posts nothing to
                               // `errorLiveData`, and `successString` keeps its earlier value.
                               it is HttpException && isSuccessCode(it) ||
                               it is NoSuchElementException -> true
                               it is ProtocolException -> true
                               else -> false
                           }
            })
    }

    /**
     * Logs the current hour and minute and stores them as the not-scheduled start pair. It changes
     * neither the shown text nor the form.
     */
    fun getCurrentTime() {
        val cal = Calendar.getInstance()
        Timber.d("${cal[Calendar.HOUR_OF_DAY]}++${cal[Calendar.MINUTE]}")
        curNotScheduledTimeFromHour = cal[Calendar.HOUR_OF_DAY]
        curNotScheduledTimeFromMin = cal[Calendar.MINUTE]
    }

}
