/*
 * Drives a page listing uploaded parking receipts: it fetches receipts through the use case, turns
 * them into list items with a reminder entry, deletes single receipts, confirms the whole list and
 * picks the next page for adding spending. Loading runs through onPageLoad, which pageLoadFlow
 * starts on first collection and which a successful delete starts again. `_isLoadingApi` and
 * `_isFirstLoading` are set by these flows and cleared only in hideLoading. The current item list
 * feeds the confirm button state, the upload tracker event and the navigation events. The confirm
 * call's state decides both the button look and when the page closes.
 */
package com.valmera.projectsea.upload_spending.one_parking.uploadspending_list.viewmodel

import android.app.Application

import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import com.valmera.projectsea.api.api.k11.request.K11OneParkingReceiptsDeleteRequest
import com.valmera.projectsea.api.api.k11.response.K11OneParkingConfirmReceiptsResponse
import com.valmera.projectsea.api.api.k11.response.K11OneParkingReceiptsDeleteResponse
import com.valmera.projectsea.api.api.k11.response.K11OneParkingReceiptsResponse
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.error.BasicErrorHandler
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonStatus
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.upload_spending.one_parking.manager.UploadSpendingSharedPreferenceManager
import com.valmera.projectsea.upload_spending.one_parking.uploadspending_list.model.UploadSpendingOneParkingUploadSpendingItem
import com.valmera.projectsea.upload_spending.one_parking.uploadspending_list.usecase.UploadSpendingOneParkingUploadSpendingListUseCase

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.await
import kotlinx.coroutines.withContext

import timber.log.Timber

class UploadSpendingOneParkingUploadSpendingListViewModel constructor(
    app: Application,
    schedulerProvider: SchedulerProvider,
    val usecase: UploadSpendingOneParkingUploadSpendingListUseCase,
) : BaseViewModel(app, schedulerProvider) {
    private val TAG = "UploadSpendingList"

    private val _deleteResult = MutableStateFlow<Result<K11OneParkingReceiptsDeleteResponse>>(Result.OnInit())
    /**
     * Starts true so the page shows loading before the first fetch. Only hideLoading sets it back
     * to false.
     */
    private val _isLoadingApi = MutableStateFlow(true)
    /**
     * Holds the state of the confirm call. It drives the button status in btnConfirmDisplayModel
     * and closeUploadReceiptListingPage.
     */
    private val btnConfirmStatus = MutableStateFlow<Result<K11OneParkingConfirmReceiptsResponse>>(Result.OnInit())
    private val _isFirstLoading = MutableStateFlow(true)
    val isFirstLoading = _isFirstLoading.asLiveData()
    val isLoadingApi = _isLoadingApi.asLiveData()

    /**
     * Has no replay or buffer, so an error emitted while nothing is collecting is not kept.
     */
    private val _errorFlow = MutableSharedFlow<Result<Unit>>()
    val errorFlow = _errorFlow.asLiveData()

    private val _uploadSpendingItems = MutableStateFlow<List<UploadSpendingOneParkingUploadSpendingItem>>(listOf())
    val uploadSpendingItems = _uploadSpendingItems.asSharedFlow()

    private val _onDeleteUploadedSpendingSuccess = MutableSharedFlow<Unit>()
    val onDeleteUploadedSpendingSuccess = _onDeleteUploadedSpendingSuccess.asSharedFlow()

    /**
     * Re-read on every access. It falls back to 5 when the system variable is absent or not an
     * integer, so "abc" gives 5.
     */
    private val freeParkingMaxReceiptCount: Int
        get() = GlobalOneAppData.oneAppSystemVariable?.one_parking_free_parking_max_receipt_count?.toIntOrNull()
            ?: 5

    /**
     * If the string lookup or the format call throws, the text is empty.
     */
    val textMaxUpload: String = try {
        getAppString("v5_k11_parkingV3_uploadSpending_list_max_upload").format(freeParkingMaxReceiptCount)
    } catch (e: Exception) {
        ""
    }

    val textAddSpendingButton = getAppString("v5_k11_parkingV3_uploadSpending_list_addSpending_button")
    val textReminderTitle = getAppString("v5_k11_parkingV3_uploadSpending_list_reminder_title")
    val textReminderDes = getAppString("v5_k11_parkingV3_uploadSpending_list_reminder_desp")

    /**
     * Recomputed whenever either the item list or the confirm state changes.
     */
    private val btnConfirmDisplayModel =
        uploadSpendingItems.combine(btnConfirmStatus) { items, confirmReceipt ->
            val status = when {
                // Loading is checked first, so the button shows LOADING even when the list has no
                // receipt items.
                confirmReceipt is Result.OnLoading -> OneAppButtonStatus.LOADING
                // `all` is true for an empty list, so an empty list or one holding only non-Item
                // entries, such as the reminder, gives DISABLE.
                items.all { it !is UploadSpendingOneParkingUploadSpendingItem.Item } -> OneAppButtonStatus.DISABLE
                else -> OneAppButtonStatus.ENABLE
            }
            OneAppButtonDisplayModel(
                name = getAppString("v5_k11_parkingV3_uploadSpending_list_confirm_button"),
                status = status,
                contentDescription = "button_uploadSpendingList_confirm"
            )
        }

    val btnConfirmLiveData = btnConfirmDisplayModel.asLiveData()

    private val _gotoTermPage = MutableSharedFlow<Unit>()
    val gotoTermPage = _gotoTermPage.asSharedFlow()

    private val _gotoTutorialScanReceiptPage = MutableSharedFlow<Boolean>()
    val gotoTutorialScanReceiptPage = _gotoTutorialScanReceiptPage.asSharedFlow()

    private val _gotoScanReceiptPage = MutableSharedFlow<Boolean>()
    val gotoScanReceiptPage = _gotoScanReceiptPage.asSharedFlow()

    // true once the uploaded spending has been confirmed
    val closeUploadReceiptListingPage = btnConfirmStatus.map { it is Result.OnSuccess }

    /**
     * Carries a copy of the list as it stood when confirmation succeeded.
     */
    private val _onUploadSuccessTrackerEvent = MutableSharedFlow<List<UploadSpendingOneParkingUploadSpendingItem>>()
    val onUploadSuccessTrackerEvent = _onUploadSuccessTrackerEvent.asSharedFlow()

    // loads the page when first collected
    val pageLoadFlow: SharedFlow<Unit> by lazy {
        // Calls onPageLoad with isFirstInit false, so a fetch always starts. Lazily starts sharing
        // on the first subscriber and does not restart. With replay 0, later collectors never get
        // the Unit.
        flow<Unit> {
            onPageLoad()
            emit(Unit)
        }.shareIn(
            viewModelScope,
            started = SharingStarted.Lazily,
            replay = 0
        )
    }

    /**
     * Any Throwable from the Rx call is caught and turned into OnError by BasicErrorHandler, so
     * callers never see an exception.
     */
    suspend fun deleteReceipt(request: K11OneParkingReceiptsDeleteRequest): Result<K11OneParkingReceiptsDeleteResponse> {
        return try {
            Result.OnSuccess(usecase.deleteOneParkingReceipts(request).await())
        } catch (e: Throwable) {
            Timber.d("$TAG $e")
            Result.OnError(BasicErrorHandler().extraError(e))
        }
    }

    private suspend fun fetchReceipts(): Result<K11OneParkingReceiptsResponse> =
        try {
            Result.OnSuccess(usecase.getOneParkingReceipts().await())
        } catch (e: Throwable) {
            Timber.d("$TAG $e")
            Result.OnError(BasicErrorHandler().extraError(e))
        }

    /**
     * Awaits on IO. On failure it sends the error to errorFlow on Main and also returns it, so the
     * caller and errorFlow observers both get it.
     */
    private suspend fun confirmReceipts(): Result<K11OneParkingConfirmReceiptsResponse> =
        try {
            withContext(Dispatchers.IO) {
                Result.OnSuccess(usecase.postOneParkingConfirmReceipts().await())
            }
        } catch (e: Throwable) {
            Timber.d("$TAG $e")
            withContext(Dispatchers.Main) {
                _errorFlow.emit(Result.OnError(BasicErrorHandler().extraError(e)))
            }
            Result.OnError(BasicErrorHandler().extraError(e))
        }

    /**
     * With isFirstInit true nothing loads and the loading flags keep their values.
     */
    fun onPageLoad(isFirstInit: Boolean = false) {
        if (isFirstInit)
            return

        viewModelScope.launch {
            _isLoadingApi.emit(true)

            launch(Dispatchers.IO) {
                // Each load waits 250 ms before fetching, and that includes the reload after a
                // delete.
                delay(250)
                val result = fetchReceipts()

                when (result) {
                    is Result.OnSuccess -> {

                        // The receipts may be null here. toModelList builds the list from them
                        // together with a reminder built from the current max count and texts.
                        val items = UploadSpendingOneParkingUploadSpendingItem.toModelList(
                            oneParkingReceipts = result.data?.receipts,
                            reminder = UploadSpendingOneParkingUploadSpendingItem.Reminder(
                                system_variable_one_parking_free_parking_max_receipt_count = freeParkingMaxReceiptCount,
                                textMaxUpload = textMaxUpload,
                                contentDescriptionMaxUpload = "text_uploadSpendingList_maxUpload",
                                textAddSpendingButton = textAddSpendingButton,
                                contentDescriptionAddSpendingButton = "button_uploadSpendingList_addSpending",
                                textReminderTitle = textReminderTitle,
                                textReminderDes = textReminderDes
                            )
                        )
                        _uploadSpendingItems.emit(items)
                    }
                    is Result.OnError -> {
                        // On error the list keeps its previous items. The loading flags are
                        // cleared and the error is sent to errorFlow.
                        launch(Dispatchers.Main) {
                            hideLoading()
                            _errorFlow.emit(Result.OnError(result.error))
                        }
                        return@launch
                    }
                    else -> {
                        // Any other result state neither updates the list nor clears the loading
                        // flags.
                        launch(Dispatchers.Main) { }
                        return@launch
                    }
                }

                // Loading is cleared only after the new list has been emitted.
                launch(Dispatchers.Main) {
                    hideLoading()
                }

            }
        }
    }

    /**
     * Sets loading, then deletes on IO. On success it emits the results and reloads through
     * onPageLoad, so loading stays on until that reload ends. On error it clears loading and emits
     * the error.
     */
    fun onClickDelete(item: UploadSpendingOneParkingUploadSpendingItem.Item) {
        viewModelScope.launch(Dispatchers.Main) {
            _isLoadingApi.emit(true)

            launch(Dispatchers.IO) {
                val result = deleteReceipt(K11OneParkingReceiptsDeleteRequest(receiptId = item.idReceipt))

                when (result) {
                    is Result.OnSuccess -> {
                        launch(Dispatchers.Main) {
                            _deleteResult.emit(result)
                            _onDeleteUploadedSpendingSuccess.emit(Unit)
                            onPageLoad()

                        }
                    }
                    is Result.OnError -> {
                        launch(Dispatchers.Main) {
                            hideLoading()
                            _errorFlow.emit(Result.OnError(result.error))
                        }
                    }
                    else -> Unit
                }
            }
        }

    }

    /**
     * The flags change in a coroutine launched on Main, not before this call returns.
     * `_isFirstLoading` turns false after the first load that succeeds or fails.
     */
    private fun hideLoading() {
        viewModelScope.launch(Dispatchers.Main) {
            _isLoadingApi.value = false
            _isFirstLoading.value = false
        }
    }

    val onClickConfirmListener = object : OneAppButtonDisplayModel.OneAppButtonClickListener {
        override fun onButtonClick() {
            viewModelScope.launch(Dispatchers.Main) {
                // OnLoading switches the confirm button to LOADING until the result arrives.
                btnConfirmStatus.emit(Result.OnLoading())

                val result = confirmReceipts()

                // The tracker event goes out before btnConfirmStatus turns OnSuccess. Observers
                // therefore get the uploaded items before closeUploadReceiptListingPage emits
                // true.
                if (result is Result.OnSuccess)
                    _onUploadSuccessTrackerEvent.emit(_uploadSpendingItems.value)

                btnConfirmStatus.emit(result)

            }
        }
    }

    /**
     * Shows terms first if they have not been shown. After that, it shows the tutorial unless the
     * don't-show flag is set, and otherwise goes to the scan page. The Boolean sent is whether the
     * current list holds any entries.
     */
    fun onClickAddMySpending() {
        viewModelScope.launch {
            // check if need to show term or tutorial page
            var hasNotShowTerm = !UploadSpendingSharedPreferenceManager.termIsShown
            if(hasNotShowTerm)
                _gotoTermPage.emit(Unit)
            else {
                var hasNotShowTutorial = !UploadSpendingSharedPreferenceManager.isParkingV3FreeParkingIntroTutorialDontShow
                if(hasNotShowTutorial) {
                    _gotoTutorialScanReceiptPage.emit(_uploadSpendingItems.value.isNotEmpty())
                }
                else {
                    _gotoScanReceiptPage.emit(_uploadSpendingItems.value.isNotEmpty())
                }
            }
        }
    }

}
