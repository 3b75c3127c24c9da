/*
 * Loads and deletes one shared digital key, picked by bundle.lockId and bundle.id, and exposes its
 * details as LiveData for a detail screen. getAppData first checks ALAppDataManager.requiresData
 * on an IO coroutine; when it returns true, getApiToken(GET) fetches a user token and passes it to
 * getApiDigitalKeyDetail, which publishes the item and fills six picker display models. Deletion
 * runs through getApiToken(DELETE) and then deleteApiDigitalKey. loadingLiveData is shared across
 * these chained calls: an earlier step raises it and the follow-on call's doFinally lowers it,
 * while failures at any step go to errorLiveData.
 */
package com.valmera.projectsea.key_app.manageartislock.al.sharedigitalkey.active.detail.viewmodel

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.appflow.appdata.al.ALAppDataManager
import com.valmera.projectsea.base.error.ALErrorHandler
import com.valmera.projectsea.base.error.BasicErrorHandler
import com.valmera.projectsea.base.general.SingleLiveData
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.base.ui.edittextpicker.OneAppEditTextPickerDisplayModel
import com.valmera.projectsea.base.ui.edittextpicker.OneAppEditTextPickerType
import com.valmera.projectsea.key_app.general.model.ALArtisLockUserToken
import com.valmera.projectsea.key_app.general.usecase.GetALArtisLockUserTokenUseCase
import com.valmera.projectsea.key_app.manageartislock.al.sharedigitalkey.active.detail.ShareDigitalKeyActiveDetailBundle
import com.valmera.projectsea.key_app.manageartislock.al.sharedigitalkey.active.detail.model.ShareKeyActiveDetailItem
import com.valmera.projectsea.key_app.manageartislock.al.sharedigitalkey.active.detail.usecase.ShareDigitalKeyActiveDetailUseCase

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import timber.log.Timber

/**
 * bundle.lockId and bundle.id are passed to both the detail and the delete API calls, so one
 * instance of this view model serves a single key.
 */
class ShareDigitalKeyActiveDetailViewModel(app: Application,
                                           schedulerProvider: SchedulerProvider,
                                           private val bundle: ShareDigitalKeyActiveDetailBundle,
                                           private val useCase: ShareDigitalKeyActiveDetailUseCase,
                                           private val getALArtisLockUserTokenUseCase: GetALArtisLockUserTokenUseCase
) : BaseViewModel(app, schedulerProvider) {

    /**
     * Rx error callbacks write this with postValue, but getAppData sets it directly because it is
     * already on Main; every write is a Result.OnError.
     */
    val errorLiveData = MutableLiveData<Result<Unit>>()
    /**
     * Spans several calls: set true by getAppData or by the token call's doOnSubscribe, and set
     * false by the detail or delete call's doFinally, by a token failure, or by the getAppData
     * error branch.
     */
    val loadingLiveData = SingleLiveData<Boolean>()
    /**
     * Only ever set to true, after a successful delete.
     */
    val isSuccessDeleteLiveData = SingleLiveData<Boolean>()

    private val mutableShareKeyActiveDetailItem = MutableLiveData<ShareKeyActiveDetailItem>()
    val shareKeyActiveDetailItemLiveData: LiveData<ShareKeyActiveDetailItem> = mutableShareKeyActiveDetailItem

    /**
     * Holds the latest token that getApiToken received; the token is also passed straight on to
     * the chosen follow-up call.
     */
    private val userTokenLiveData = MutableLiveData<ALArtisLockUserToken>()

    //Not Scheduled Date From
    private val mutableNotScheduledDateFromPicker = MutableLiveData(
        OneAppEditTextPickerDisplayModel(OneAppEditTextPickerType.DISPLAY, rightIcon = AssetFile.Image("K11oneapp_al_calendar_style3_small"))
    )

    /**
     * Each picker starts as a DISPLAY type with a fixed right icon and no inputValue;
     * getApiDigitalKeyDetail fills the value later.
     */
    val notScheduledDateFromPickerLiveData: LiveData<OneAppEditTextPickerDisplayModel> = mutableNotScheduledDateFromPicker

    //Not Scheduled Time From
    private val mutableNotScheduledTimeFromPicker = MutableLiveData(
        OneAppEditTextPickerDisplayModel(OneAppEditTextPickerType.DISPLAY, rightIcon = AssetFile.Image("K11oneapp_al_time"))
    )

    val notScheduledTimeFromPickerLiveData: LiveData<OneAppEditTextPickerDisplayModel> = mutableNotScheduledTimeFromPicker

    //Not Scheduled Date To
    private val mutableNotScheduledDateToPicker = MutableLiveData(
        OneAppEditTextPickerDisplayModel(OneAppEditTextPickerType.DISPLAY, rightIcon = AssetFile.Image("K11oneapp_al_calendar_style3_small"))
    )

    val notScheduledDateToPickerLiveData: LiveData<OneAppEditTextPickerDisplayModel> = mutableNotScheduledDateToPicker

    //Not Scheduled Time To
    private val mutableNotScheduledTimeToPicker = MutableLiveData(
        OneAppEditTextPickerDisplayModel(OneAppEditTextPickerType.DISPLAY, rightIcon = AssetFile.Image("K11oneapp_al_time"))
    )

    val notScheduledTimeToPickerLiveData: LiveData<OneAppEditTextPickerDisplayModel> = mutableNotScheduledTimeToPicker

    //Scheduled Time From
    private val mutableScheduledTimeFromPicker = MutableLiveData(
        OneAppEditTextPickerDisplayModel(OneAppEditTextPickerType.DISPLAY, rightIcon = AssetFile.Image("K11oneapp_al_time"))
    )

    val scheduledTimeFromPickerLiveData: LiveData<OneAppEditTextPickerDisplayModel> = mutableScheduledTimeFromPicker

    //Scheduled Time To
    private val mutableScheduledTimeToPicker = MutableLiveData(
        OneAppEditTextPickerDisplayModel(OneAppEditTextPickerType.DISPLAY, rightIcon = AssetFile.Image("K11oneapp_al_time"))
    )

    val scheduledTimeToPickerLiveData: LiveData<OneAppEditTextPickerDisplayModel> = mutableScheduledTimeToPicker

    /**
     * Uses the token supplied by getApiToken(DELETE). Its doOnSubscribe sets loading to true
     * again, which is harmless because the token call already raised it. Success only raises the
     * flag and does not reload or clear the shown item.
     */
    fun deleteApiDigitalKey(token: String) {
        useCase
                .deleteDigitalKey(
                        token,
                        bundle.lockId,
                        bundle.id
                )
                .compose(applySingleSchedulers())
                .doOnSubscribe {
                    loadingLiveData.value = true
                }
                .doFinally {
                    loadingLiveData.value = false
                }
                .subscribe(
                        {
                            isSuccessDeleteLiveData.value = true
                        },
                        {
                            // ALErrorHandler turns the throwable into the error payload that
                            // observers of errorLiveData receive.
                            errorLiveData.postValue(Result.OnError(ALErrorHandler().extraError(it)))
                        }
                )
    }

    /**
     * Has no doOnSubscribe, so it depends on getAppData or getApiToken having already raised
     * loading; its doFinally lowers loading on both success and error.
     */
    fun getApiDigitalKeyDetail(token: String) {
        useCase
                .getDigitalKeyDetail(
                        token,
                        bundle.lockId,
                        bundle.id
                )
                .compose(applySingleSchedulers())
                .doFinally {
                    loadingLiveData.value = false
                }
                .subscribe(
                        {
                            // The item is published first. Each picker is then replaced by a copy
                            // that changes only inputValue and keeps its type and icon. Because of
                            // ?.copy, a picker whose current value is null is set to null again.
                            mutableShareKeyActiveDetailItem.value = it
                            mutableNotScheduledDateFromPicker.value =
                                    mutableNotScheduledDateFromPicker.value?.copy(
                                            inputValue = it.notScheduledDateFrom
                                    )
                            mutableNotScheduledDateToPicker.value =
                                    mutableNotScheduledDateToPicker.value?.copy(
                                            inputValue = it.notScheduledDateTo
                                    )
                            mutableNotScheduledTimeFromPicker.value =
                                    mutableNotScheduledTimeFromPicker.value?.copy(
                                            inputValue = it.notScheduledTimeFrom
                                    )
                            mutableNotScheduledTimeToPicker.value =
                                    mutableNotScheduledTimeToPicker.value?.copy(
                                            inputValue = it.notScheduledTimeTo
                                    )
                            mutableScheduledTimeFromPicker.value =
                                    mutableScheduledTimeFromPicker.value?.copy(
                                            inputValue = it.scheduledTimeFrom
                                    )
                            mutableScheduledTimeToPicker.value =
                                    mutableScheduledTimeToPicker.value?.copy(
                                            inputValue = it.scheduledTimeTo
                                    )
                        },
                        {
                            errorLiveData.postValue(Result.OnError(ALErrorHandler().extraError(it)))
                        }
                )
    }

    /**
     * On success, loading is not cleared here; the follow-up call's doFinally clears it. For
     * example, a GET action runs token, then detail, and loading becomes false when the detail
     * call finishes. On a token error, no follow-up runs, so that branch clears loading itself.
     */
    fun getApiToken(action: ShareKeyAction) {
        getALArtisLockUserTokenUseCase
                .invoke()
                .compose(applySingleSchedulers())
                .doOnSubscribe {
                    loadingLiveData.value = true
                }
                .subscribe(
                        {
                            userTokenLiveData.value = it

                            // The action decides which API call gets the fresh token: GET loads
                            // the detail and DELETE removes the key.
                            when(action) {
                                ShareKeyAction.GET -> {
                                    getApiDigitalKeyDetail(
                                            token = it.token
                                    )
                                }
                                ShareKeyAction.DELETE -> {
                                    deleteApiDigitalKey(
                                            token = it.token
                                    )
                                }
                            }
                        },
                        {
                            loadingLiveData.value = false
                            errorLiveData.postValue(Result.OnError(ALErrorHandler().extraError(it)))
                        }
                )
    }

    /**
     * Entry point for loading the screen. Setting loading with .value means the caller must be on
     * the main thread. The check itself then runs off the main thread.
     */
    fun getAppData() {
        loadingLiveData.value = true

        viewModelScope.launch(Dispatchers.IO) {
            // Written inside the async block so the else branch can report it. If requiresData
            // returns false without throwing, it stays null and BasicErrorHandler receives null.
            var exception: Exception? = null
            // Awaiting right after async makes the check run in sequence. The catch turns any
            // Exception into false, which sends the flow to the error branch.
            val requireToUpdate = async {
                try {
                    ALAppDataManager.requiresData()

                } catch (e: Exception) {
                    Timber.e(e)
                    exception = e
                    false
                }
            }.await()

            // Switches to Main because the LiveData .value setters used below and in getApiToken
            // must run on the main thread.
            withContext(Dispatchers.Main) {
                // Only a true result moves on to fetch the token and the detail. A false result,
                // whether returned or caused by an exception, stops here.
                if (requireToUpdate) {
                    getApiToken(ShareKeyAction.GET)

                } else {
                    loadingLiveData.value = false
                    // Uses .value rather than postValue because this code is already on Main, so
                    // observers receive the error at once.
                    errorLiveData.value = Result.OnError(BasicErrorHandler().extraError(exception))
                }
            }
        }
    }

}
