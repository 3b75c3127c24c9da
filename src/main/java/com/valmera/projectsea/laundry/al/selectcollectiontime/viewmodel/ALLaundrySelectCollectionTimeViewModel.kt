/*
 * Drives a laundry order's collection-details screen. It loads the available dates from the use
 * case, then the available times for whichever date is chosen. It also fills the contact fields
 * and the address, and writes every edit into the activity view model's shared form LiveData. Each
 * field is a LiveData display model; a change is pushed as a copy carrying a new inputValue or
 * onClick. The index-based updates read dateList, timeList and addressList, so those lists must be
 * filled before updateDate, updateTime or updateAddress is called. getMemberInfo prefills the
 * screen either from the user's properties or from a form already in progress, depending on the
 * end point.
 */
package com.valmera.projectsea.laundry.al.selectcollectiontime.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.content.user.ALUserManager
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
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.isValidEmail
import com.valmera.projectsea.laundry.LaundryViewModel
import com.valmera.projectsea.laundry.al.selectcollectiontime.SelectTimeEndPoint
import com.valmera.projectsea.laundry.al.selectcollectiontime.model.ALLaundryAddress
import com.valmera.projectsea.laundry.al.selectcollectiontime.model.ALLaundrySelectCollectionTimeForm
import com.valmera.projectsea.laundry.al.selectcollectiontime.model.AvailableDate
import com.valmera.projectsea.laundry.al.selectcollectiontime.usecase.ALLaundrySelectCollectionTimeUseCase
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit

/**
 * estateId scopes both API calls and the property filter in getMemberInfo. activityViewmodel owns
 * the form that every field edit here writes into, so the form's data lives beyond this view
 * model.
 */
class ALLaundrySelectCollectionTimeViewModel(
    app: Application,
    schedulerProvider: SchedulerProvider,
    private val usecase: ALLaundrySelectCollectionTimeUseCase,
    private val estateId: String,
    private val activityViewmodel: LaundryViewModel,
) : BaseViewModel(app, schedulerProvider) {
    val loadingLiveData = MutableLiveData<Boolean>()

    /**
     * Index into dateList of the selected date, set by updateDate or updateCurDatePos.
     */
    var curDatePosition = 0

    var curTimePosition = 0

    /**
     * Set to true each time setDateList replaces dateList's contents, signalling observers that
     * the list can be read.
     */
    val isSuccessDateListLiveData = MutableLiveData<Boolean>()

    val isSuccessTimeListLiveData = MutableLiveData<Boolean>()

    val errorLiveData = MutableLiveData<Result<Unit>>()

    /**
     * True when zero or one of the user's properties match the estate, so there is nothing to
     * choose between; false when more than one match and addressList has been filled.
     */
    val isOneAddressLiveData = MutableLiveData<Boolean>()

    val hasAddressLiveData = MutableLiveData(false)

    /**
     * -1 means no address from addressList is selected; otherwise it is an index into addressList.
     */
    var curAddressPosition = -1

    /**
     * Holds the pending one-second email validation, so that a newer keystroke can cancel it
     * before it fires.
     */
    private var disposable: Disposable? = null

    val dateList = mutableListOf<AvailableDate>()

    val timeList = mutableListOf<String>()

    val addressList = mutableListOf<ALLaundryAddress>()

    /**
     * Tapping the date field fires a one-shot event that the view observes to open the date
     * picker.
     */
    private val collectionDateData =
        MutableLiveData(
            OneAppEditTextDisplayModel(
                title = "v4_al_resi_laundry_order_details_date_title".getAppString(),
                hint = "v4_al_resi_laundry_order_details_date_placeholder".getAppString(),
                onClick = { onClickCollectionDateEvent.postValue(true) },
                buttonType = OneAppButtonType.POP_UP,
                rightIcon = AssetFile.Image("K11oneapp_gen_expand_down_grey"),
            ),
        )
    val collectionDateLiveData: LiveData<OneAppEditTextDisplayModel> = collectionDateData

    val onClickCollectionDateEvent: SingleLiveData<Boolean> by lazy { SingleLiveData() }

    /**
     * Unlike the date field, the time field starts without an onClick; getApiCollectionTimes
     * installs one only after times have loaded.
     */
    private val collectionTimeData =
        MutableLiveData(
            OneAppEditTextDisplayModel(
                title = "v4_al_resi_laundry_order_details_time_title".getAppString(),
                hint = "v4_al_resi_laundry_order_details_time_placeholder".getAppString(),
                buttonType = OneAppButtonType.POP_UP,
                rightIcon = AssetFile.Image("K11oneapp_gen_expand_down_grey"),
            ),
        )

    val collectionTimeLiveData: LiveData<OneAppEditTextDisplayModel> = collectionTimeData

    val onClickCollectionTimeEvent: SingleLiveData<Boolean> by lazy { SingleLiveData() }

    private val contactNameData =
        MutableLiveData(
            OneAppEditTextDisplayModel(
                buttonType = OneAppButtonType.NORMAL,
                title = "v4_al_resi_laundry_order_details_name_title".getAppString(),
                hint = "v4_al_resi_laundry_order_details_name_placeholder".getAppString(),
                editTextWatcher =
                    object : OneAppEditTextWatcher {
                        override fun onTextChanged(
                            s: CharSequence,
                            start: Int,
                            before: Int,
                            count: Int,
                        ) {
                            // Because the form is copied with ?.copy, typing before getMemberInfo
                            // has created a form leaves the form null and the text is not stored.
                            activityViewmodel.formDataLiveData.value =
                                activityViewmodel.formDataLiveData.value?.copy(
                                    contactName = s.toString(),
                                )
                        }
                    },
                editTextInputType = OneAppEditTextInputType.TEXT,
            ),
        )

    val contactNameLiveData: LiveData<OneAppEditTextDisplayModel> = contactNameData

    private val contactPhoneData =
        MutableLiveData(
            OneAppEditTextDisplayModel(
                buttonType = OneAppButtonType.NORMAL,
                title = "v4_al_resi_laundry_order_details_phone_title".getAppString(),
                hint = "v4_al_resi_laundry_order_details_phone_placeholder".getAppString(),
                editTextWatcher =
                    object : OneAppEditTextWatcher {
                        override fun onTextChanged(
                            s: CharSequence,
                            start: Int,
                            before: Int,
                            count: Int,
                        ) {
                            activityViewmodel.formDataLiveData.value =
                                activityViewmodel.formDataLiveData.value?.copy(
                                    contactPhone = s.toString(),
                                )
                        }
                    },
                editTextInputType = OneAppEditTextInputType.PHONE,
            ),
        )

    val contactPhoneLiveData: LiveData<OneAppEditTextDisplayModel> = contactPhoneData

    private val emailData =
        MutableLiveData(
            OneAppEditTextDisplayModel(
                buttonType = OneAppButtonType.NORMAL,
                title = "v4_al_resi_laundry_order_details_email_title".getAppString(),
                hint = "v4_al_resi_laundry_order_details_email_placeholder".getAppString(),
                errorMsg = "",
                editTextWatcher =
                    object : OneAppEditTextWatcher {
                        override fun onTextChanged(
                            s: CharSequence,
                            start: Int,
                            before: Int,
                            count: Int,
                        ) {
                            // Every change clears isErrorEmail first; a fresh validation is then
                            // scheduled to decide whether the error comes back.
                            activityViewmodel.formDataLiveData.value =
                                activityViewmodel.formDataLiveData.value?.copy(
                                    email = s.toString(),
                                    isErrorEmail = false,
                                )
                            scheduleEmailValidation(s.toString())
                        }
                    },
                editTextInputType = OneAppEditTextInputType.TEXT,
            ),
        )

    val emailLiveData: LiveData<OneAppEditTextDisplayModel> = emailData

    private val addressData = MutableLiveData<String>()

    val addressLiveData: LiveData<String> = addressData

    private val btnData =
        MutableLiveData<OneAppButtonDisplayModel>(
            OneAppButtonDisplayModel(
                name = "v4_al_resi_laundry_order_details_continue_btn".getAppString(),
                status = OneAppButtonStatus.DISABLE,
            ),
        )

    val btnLiveData: LiveData<OneAppButtonDisplayModel> = btnData

    /**
     * On success, the returned dates replace dateList through setDateList. A failure is mapped by
     * ALErrorHandler into errorLiveData. The subscription is registered with addToDisposable.
     */
    fun getApiCollectionDates() {
        usecase
            .getLaundryAvailableDate(estateId)
            .compose(applySingleSchedulers())
            .subscribe(
                {
                    setDateList(it)
                },
                {
                    errorLiveData.value =
                        Result.OnError(ALErrorHandler().extraError(it))
                },
            ).addToDisposable()
    }

    /**
     * Properties are matched by comparing each estateId's string form with this screen's estateId.
     * For example, if the user holds properties in estates 5, 5 and 7 and estateId is "5", two
     * match: addressList gets two entries, propertyAddress is null, and the address field shows
     * the placeholder. With exactly one match, propertyAddress is built from it and addressList
     * stays empty.
     */
    fun getMemberInfo(endPoint: SelectTimeEndPoint) {
        val userInfo = ALUserManager.userLiveData.value
        val properties =
            userInfo?.propertyList?.filter { it.estateId.toString() == estateId } ?: emptyList()
        // Zero matches also falls through to the else branch, so isOneAddressLiveData is true even
        // when the user has no property in this estate.
        if (properties.count() > 1) {
            isOneAddressLiveData.value = false
            // Entries are appended without clearing addressList, so each call adds the matching
            // properties again.
            properties.forEach {
                addressList.add(
                    ALLaundryAddress(
                        it.displayName.orEmpty(),
                        it.displayAddress.orEmpty(),
                        it.unitId.toString(),
                    ),
                )
            }
        } else {
            isOneAddressLiveData.value = true
        }
        val propertyAddress =
            if (properties.count() == 1) {
                ALLaundryAddress(
                    properties.first().displayName.orEmpty(),
                    properties.first().displayAddress.orEmpty(),
                    properties.first().unitId.toString(),
                )
            } else {
                null
            }
        // SELECT_SERVICE starts a fresh form from the user's profile. CHECKOUT restores the fields
        // from the form already held by the activity view model. Any other end point leaves every
        // field unchanged.
        when (endPoint) {
            SelectTimeEndPoint.SELECT_SERVICE -> {
                activityViewmodel.formDataLiveData.value =
                    ALLaundrySelectCollectionTimeForm(
                        contactName = userInfo?.firstName ?: "",
                        contactPhone = userInfo?.mobile ?: "",
                        email = userInfo?.email ?: "",
                        address = propertyAddress,
                    )
                contactNameData.value =
                    contactNameData.value?.copy(inputValue = userInfo?.firstName ?: "")
                contactPhoneData.value =
                    contactPhoneData.value?.copy(inputValue = userInfo?.mobile ?: "")
                emailData.value = emailData.value?.copy(inputValue = userInfo?.email ?: "")
                // Only a single matching property gives an address up front; otherwise the
                // placeholder text is shown until updateAddress picks one.
                addressData.value =
                    propertyAddress?.displayAddress
                        ?: "v4_al_resi_laundry_order_details_address_placeholder".getAppString()
            }

            SelectTimeEndPoint.CHECKOUT -> {
                val data = activityViewmodel.formDataLiveData.value
                collectionDateData.value =
                    collectionDateData.value?.copy(inputValue = data?.collectionDate?.displayDate)
                collectionTimeData.value =
                    collectionTimeData.value?.copy(inputValue = data?.collectionTime)
                contactNameData.value =
                    contactNameData.value?.copy(inputValue = data?.contactName ?: "")
                contactPhoneData.value =
                    contactPhoneData.value?.copy(inputValue = data?.contactPhone ?: "")
                emailData.value = emailData.value?.copy(inputValue = data?.email ?: "")
                addressData.value = data?.address?.displayAddress
                // indexOf relies on ALLaundryAddress equality. It yields -1 when the saved address
                // is not in addressList, which is always the case after a single-property prefill,
                // because the list stays empty then.
                curAddressPosition = data?.address?.let { addressList.indexOf(it) } ?: -1
            }

            else -> {
            }
        }
    }

    /**
     * Only an invalid address sets the error. A valid one changes nothing, since
     * scheduleEmailValidation has already cleared any earlier error. postValue is used because the
     * timer calls this from RxJava's computation scheduler rather than the main thread.
     */
    fun validateEmail(newInput: String) {
        if (!newInput.isValidEmail()) {
            emailData.postValue(
                emailData.value?.copy(errorMsg = "v4_al_resi_laundry_order_details_email_err_msg".getAppString()),
            )
            activityViewmodel.formDataLiveData.postValue(
                activityViewmodel.formDataLiveData.value?.copy(isErrorEmail = true),
            )
        }
    }

    /**
     * When isFirstLoad is true, the current time text is kept, as happens when restoring a saved
     * choice. When it is false, the shown time is cleared because the date has just changed.
     */
    fun getApiCollectionTimes(
        date: String,
        isFirstLoad: Boolean,
    ) {
        usecase
            .getLaundryAvailableTime(estateId, date)
            .compose(applySingleSchedulers())
            .doOnSubscribe {
                // While the request is in flight, the time field gets an empty click handler, so
                // the picker cannot open on a stale or empty timeList.
                collectionTimeData.value =
                    collectionTimeData.value?.copy(
                        onClick = {
                        },
                    )
            }
            .subscribe(
                {
                    setTimeList(it)
                    // Both branches install the picker click handler and the POP_UP type; they
                    // differ only in whether inputValue is reset.
                    if (isFirstLoad) {
                        collectionTimeData.value =
                            collectionTimeData.value?.copy(
                                type = OneAppButtonType.POP_UP,
                                onClick = {
                                    onClickCollectionTimeEvent.postValue(true)
                                },
                            )
                    } else {
                        // A newly chosen date clears the previously selected time.
                        collectionTimeData.value =
                            collectionTimeData.value?.copy(
                                type = OneAppButtonType.POP_UP,
                                inputValue = null,
                                onClick = {
                                    onClickCollectionTimeEvent.postValue(true)
                                },
                            )
                    }
                },
                {
                    errorLiveData.value =
                        Result.OnError(ALErrorHandler().extraError(it))
                },
            ).addToDisposable()
    }

    /**
     * The list is cleared and refilled in place rather than replaced, so anything holding a
     * reference to dateList sees the new contents. The flag is set to true on every load, even
     * when it already is true.
     */
    fun setDateList(list: List<AvailableDate>) {
        dateList.clear()
        dateList.addAll(list)
        isSuccessDateListLiveData.value = true
    }

    /**
     * Mirrors setDateList for timeList: contents are replaced in place and
     * isSuccessTimeListLiveData is set to true.
     */
    fun setTimeList(list: List<String>) {
        timeList.clear()
        timeList.addAll(list)
        isSuccessTimeListLiveData.value = true
    }

    // Clears a shown error and validates the email one second after the last change.
    private fun scheduleEmailValidation(email: String) {
        val errorMessage =
            emailData.value
                ?.errorMsg
        // Any shown error is removed as soon as the user types, so an old message never sits
        // beside edited text.
        if (errorMessage.isNullOrEmpty().not()) {
            emailData.postValue(emailData.value?.copy(errorMsg = ""))
        }
        // Disposing the previous timer means only the last keystroke within any one-second window
        // triggers validation.
        disposable?.dispose()
        // An empty email schedules no validation, so clearing the field leaves it without an
        // error.
        if (email.isNotEmpty()) {
            disposable =
                Observable
                    .timer(1, TimeUnit.SECONDS)
                    .subscribe {
                        validateEmail(email)
                    }
        }
    }

    /**
     * Negative indexes are ignored. A valid index updates the shown address text, the stored
     * position and the form's address together.
     */
    fun updateAddress(index: Int) {
        if (index < 0) return
        curAddressPosition = index
        addressData.value = addressList[index].displayAddress
        activityViewmodel.formDataLiveData.value =
            activityViewmodel.formDataLiveData.value?.copy(address = addressList[index])
    }

    /**
     * The date is matched by comparing displayDate with the field's current text. The times for
     * that date are then loaded with isFirstLoad set to true, so a restored time stays shown.
     */
    fun updateCurDatePos() {
        curDatePosition =
            dateList.indexOfFirst {
                collectionDateData.value?.inputValue == it.displayDate
            }
        getApiCollectionTimes(
            dateList[curDatePosition].postApiDate,
            true,
        )
    }

    /**
     * Finds the position of the displayed time in timeList by string equality; the result is -1
     * when the text is not in the list.
     */
    fun updateCurTimePos() {
        curTimePosition =
            timeList.indexOfFirst {
                collectionTimeData.value?.inputValue == it
            }
    }

    /**
     * Choosing a date sets the form's collectionTime to null straight away. The field's own time
     * text is cleared later, when getApiCollectionTimes succeeds with isFirstLoad set to false.
     */
    fun updateDate(index: Int) {
        if (index < 0) return
        curDatePosition = index
        collectionDateData.value = collectionDateData.value?.copy(inputValue = dateList[index].displayDate)
        activityViewmodel.formDataLiveData.value =
            activityViewmodel.formDataLiveData.value?.copy(collectionDate = dateList[index], collectionTime = null)
        getApiCollectionTimes(dateList[index].postApiDate, false)
    }

    /**
     * Uses postValue, so callers need not be on the main thread; the button keeps its name and
     * only its status changes.
     */
    fun updateIsEnableButton(isEnable: Boolean) {
        btnData.postValue(
            btnData.value?.copy(
                status = if (isEnable) OneAppButtonStatus.ENABLE else OneAppButtonStatus.DISABLE,
            ),
        )
    }

    /**
     * Negative indexes are ignored. Otherwise the chosen time is written both to the field and to
     * the shared form's collectionTime.
     */
    fun updateTime(index: Int) {
        if (index < 0) return
        curTimePosition = index
        collectionTimeData.value = collectionTimeData.value?.copy(inputValue = timeList[index])
        activityViewmodel.formDataLiveData.value =
            activityViewmodel.formDataLiveData.value?.copy(collectionTime = timeList[index])
    }
}
