/*
 * Backs the screen for choosing how a scanned parking receipt was paid. The first collection of
 * pageLoadFlow fetches the payment options and splits them into card, mobile and other lists, and
 * each list has its own derived GONE/VISIBLE flag. A failed fetch raises the retry popup instead.
 * Tapping an "other" option posts the receipt with that option's apiKey, and a response carrying a
 * receiptId starts polling in the base class. The overrides at the bottom turn the base class's
 * polling outcomes into this screen's error, navigation and loading flows.
 */
package com.valmera.projectsea.upload_spending.one_parking.select_payment.viewmodel

import android.app.Application
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.valmera.projectsea.api.api.k11.request.K11OneParkingUploadReceiptRequest
import com.valmera.projectsea.api.api.k11.response.K11OneParkingUploadReceiptResponse
import com.valmera.projectsea.base.error.BasicErrorHandler
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.upload_spending.one_parking.base.BaseOneParkingScanViewModel
import com.valmera.projectsea.upload_spending.one_parking.base.usecase.UploadSpendingOneParkingPollingUseCase
import com.valmera.projectsea.upload_spending.one_parking.select_payment.model.UploadSpendingOneParkingPaymentOption
import com.valmera.projectsea.upload_spending.one_parking.select_payment.model.UploadSpendingOneParkingPaymentOptions
import com.valmera.projectsea.upload_spending.one_parking.select_payment.model.UploadSpendingOneParkingSelectPaymentBundle
import com.valmera.projectsea.upload_spending.one_parking.select_payment.usecase.UploadSpendingOneParkingSelectPaymentUseCase
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.await
import timber.log.Timber

class UploadSpendingOneParkingSelectPaymentViewModel(
    app: Application,
    schedulerProvider: SchedulerProvider,
    useCasePolling: UploadSpendingOneParkingPollingUseCase,
    private val bundle: UploadSpendingOneParkingSelectPaymentBundle,
    private val usecase: UploadSpendingOneParkingSelectPaymentUseCase,
) : BaseOneParkingScanViewModel(
    application = app,
    schedulerProvider = schedulerProvider,
    useCasePolling = useCasePolling,
) {
    private val TAG: String = "SelectPayment"

    /**
     * Has no replay and no buffer, so an error emitted while no LiveData observer is active is
     * dropped rather than queued.
     */
    private val _error: MutableSharedFlow<Result<Unit>> = MutableSharedFlow()
    val errorFlow: LiveData<Result<Unit>> = _error.asLiveData()

    /**
     * Starts true and becomes false once the first load finishes, whether or not it succeeded;
     * nothing here sets it back to true.
     */
    private val _isFirstLoading: MutableStateFlow<Boolean> = MutableStateFlow(true)
    val isFirstLoading: LiveData<Boolean> = _isFirstLoading.asLiveData()

    /**
     * Starts true so the screen shows loading before the lazily started page load runs; each
     * loadPaymentOptions call sets it to true and then to false.
     */
    private val _isLoading: MutableStateFlow<Boolean> = MutableStateFlow(true)
    val isLoading: LiveData<Boolean> = _isLoading.asLiveData()

    /**
     * True from an "other" tap until the upload fails or the polling callback
     * triggerPollingHideLoading clears it.
     */
    private val _isLoadingApi: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val isLoadingApi: LiveData<Boolean> = _isLoadingApi.asLiveData()

    private val _creditCardList: MutableStateFlow<List<UploadSpendingOneParkingPaymentOption>> = MutableStateFlow(listOf())
    /**
     * Exposed from a StateFlow, so a new collector gets the current list at once, and emitting a
     * list equal to the current one notifies nobody.
     */
    val creditCardList: SharedFlow<List<UploadSpendingOneParkingPaymentOption>> = _creditCardList.asSharedFlow()
    /**
     * Eager mapping keeps the flag current from construction. For example, an empty list gives
     * GONE and a one-item list gives VISIBLE, and the GONE initial value matches the empty
     * starting list.
     */
    val creditCardSectionVisibility: StateFlow<Int> = _creditCardList
        .map { if (it.isEmpty()) View.GONE else View.VISIBLE }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = View.GONE,
        )

    private val _mobilePaymentList: MutableStateFlow<List<UploadSpendingOneParkingPaymentOption>> = MutableStateFlow(listOf())
    val mobilePaymentList: SharedFlow<List<UploadSpendingOneParkingPaymentOption>> = _mobilePaymentList.asSharedFlow()
    val mobilePaymentListVisibility: StateFlow<Int> = _mobilePaymentList
        .map { if (it.isEmpty()) View.GONE else View.VISIBLE }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = View.GONE,
        )

    private val _otherList: MutableStateFlow<List<UploadSpendingOneParkingPaymentOption>> = MutableStateFlow(listOf())
    val otherList: SharedFlow<List<UploadSpendingOneParkingPaymentOption>> = _otherList.asSharedFlow()
    val otherListVisibility: StateFlow<Int> = _otherList
        .map { if (it.isEmpty()) View.GONE else View.VISIBLE }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = View.GONE,
        )

    /**
     * Only ever emits true, and only when fetchPaymentOptions returns null; a value emitted with
     * no collector is lost.
     */
    private val _eventRetryPopup: MutableSharedFlow<Boolean> = MutableSharedFlow()
    val retryPopupEvent: SharedFlow<Boolean> = _eventRetryPopup.asSharedFlow()

    private val _routeToUploadSpendingListPage: MutableSharedFlow<Unit> = MutableSharedFlow()
    val routeToUploadSpendingListPage: SharedFlow<Unit> = _routeToUploadSpendingListPage.asSharedFlow()

    private val _popupErrorToScanReceiptPage: MutableSharedFlow<String> = MutableSharedFlow()
    val popupErrorToScanReceiptPage = _popupErrorToScanReceiptPage.asSharedFlow()

    /**
     * The upstream runs once, when the first subscriber arrives, and with replay 0 a later
     * collector never receives the Unit. loadPaymentOptions launches its own coroutine and returns
     * at once, so the Unit marks the start of loading, not its end.
     */
    private val _pageLoadFlow by lazy {
        flow {
            loadPaymentOptions()
            emit(Unit)
        }.shareIn(
            scope = viewModelScope,
            started = SharingStarted.Lazily,
            replay = 0,
        )
    }
    val pageLoadFlow get() = _pageLoadFlow

    /**
     * A synchronous call that catches only Exception, logs it and turns it into null, which
     * loadPaymentOptions treats as the signal for the retry popup.
     */
    private fun fetchPaymentOptions(): UploadSpendingOneParkingPaymentOptions? {
        return try {
            usecase.getOneParkingPaymentMethods()
        } catch (e: Exception) {
            Timber.d("$TAG $e")
            null
        }
    }

    /**
     * The lists are published before the loading flags clear, so the sections are filled when the
     * spinner hides. On failure the lists keep their earlier values. Each call starts a new
     * coroutine.
     */
    fun loadPaymentOptions() {
        viewModelScope.launch {
            _isLoading.emit(true)
            val paymentOptions: UploadSpendingOneParkingPaymentOptions? = fetchPaymentOptions()
            if (paymentOptions == null) {
                _eventRetryPopup.emit(true)
            } else {
                _creditCardList.emit(paymentOptions.cards)
                _mobilePaymentList.emit(paymentOptions.mobiles)
                _otherList.emit(paymentOptions.others)
            }
            _isFirstLoading.emit(false)
            _isLoading.emit(false)
        }
    }

    fun onClickOther(item: UploadSpendingOneParkingPaymentOption) {
        viewModelScope.launch {
            _isLoadingApi.emit(true)
            // Polling happens only on success with a receiptId. Missing data or a missing
            // receiptId gives the generic error built by extraError(null).
            when (val uploadReceiptResult: Result<K11OneParkingUploadReceiptResponse> = postUploadReceipt(item)) {
                is Result.OnSuccess -> {
                    uploadReceiptResult.data?.receiptId?.let {
                        // The response's receiptId only decides whether polling starts. The id
                        // that is polled is the bundle's scanReceiptId, and both bundle variants
                        // supply it.
                        startPollFlow(
                            receiptId = when (bundle) {
                                is UploadSpendingOneParkingSelectPaymentBundle.NewItem -> {
                                    bundle.scanReceiptId
                                }
                                is UploadSpendingOneParkingSelectPaymentBundle.ExistingItem -> {
                                    bundle.scanReceiptId
                                }
                            }
                        )
                    } ?: run {
                        _isLoadingApi.emit(false)
                        _error.emit(Result.OnError(BasicErrorHandler().extraError(null)))
                    }
                }
                is Result.OnError -> {
                    _isLoadingApi.emit(false)
                    _error.emit(Result.OnError(uploadReceiptResult.error))
                }
                else -> Unit
            }
        }
    }

    /**
     * Runs the same load again, so the loading flag goes back to true during the retry.
     */
    fun onRetry() {
        loadPaymentOptions()
    }

    private suspend fun postUploadReceipt(
        item: UploadSpendingOneParkingPaymentOption
    ): Result<K11OneParkingUploadReceiptResponse> {
        // Any Throwable from building the request or from the awaited call is logged and wrapped
        // by extraError, so the caller always receives a Result.
        return try {
            val scanReceiptId = when (bundle) {
                is UploadSpendingOneParkingSelectPaymentBundle.NewItem -> {
                    bundle.scanReceiptId
                }
                is UploadSpendingOneParkingSelectPaymentBundle.ExistingItem -> {
                    bundle.scanReceiptId
                }
            }
            // Sends the bundle's scanReceiptId as a string together with the chosen option's
            // apiKey, suspending on the Rx call through await.
            Result.OnSuccess(
                data = usecase.postOneParkingUploadReceipt(
                    request = K11OneParkingUploadReceiptRequest(
                        image = null,
                        receiptId = scanReceiptId.toString(),
                        paymentMethod = item.apiKey,
                        receiptType = 1,
                    )
                ).await()
            )
        } catch (t: Throwable) {
            Timber.d("$TAG $t")
            Result.OnError(BasicErrorHandler().extraError(t))
        }
    }

    /**
     * Each override first runs the base behaviour and then forwards the outcome to the flow this
     * screen observes.
     */
    override suspend fun triggerPollingHideLoading() {
        super.triggerPollingHideLoading()
        _isLoadingApi.emit(false)
    }

    /**
     * Reuses the same error flow that onClickOther failures use, so the view has one place to show
     * errors.
     */
    override suspend fun triggerPollingPopupError(error: Result.OnError<Unit>) {
        super.triggerPollingPopupError(error)
        _error.emit(error)
    }

    /**
     * The message is passed through unchanged for the view to show before it returns to scanning.
     */
    override suspend fun triggerPollingPopupErrorToScanReceiptPage(errorMessage: String) {
        super.triggerPollingPopupErrorToScanReceiptPage(errorMessage)
        _popupErrorToScanReceiptPage.emit(errorMessage)
    }

    /**
     * A Unit signal that tells the view to navigate to the upload spending list.
     */
    override suspend fun triggerPollingRouteToUploadSpendingListPage() {
        super.triggerPollingRouteToUploadSpendingListPage()
        _routeToUploadSpendingListPage.emit(Unit)
    }
}
