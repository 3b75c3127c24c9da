/*
 * Confirms a scanned parking-payment screenshot. On Continue it uploads the image as base64 with
 * the receipt id and payment method, then starts the base class's polling. Polling and upload
 * outcomes reach the screen as events on shared flows. Two pieces of state are shared: receiptId,
 * which is set after a successful upload, and _isLoading, which drives the Continue button. The
 * upload must succeed before startPollFlow runs, and the polling callbacks at the bottom forward
 * each outcome to this screen's flows after the base handling.
 */
package com.valmera.projectsea.upload_spending.one_parking.scan_screenshot_confirm.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.valmera.projectsea.api.api.k11.request.K11OneParkingUploadReceiptRequest
import com.valmera.projectsea.api.api.k11.response.K11OneParkingUploadReceiptResponse
import com.valmera.projectsea.base.error.BasicErrorHandler
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonStatus
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.getImageBase64String
import com.valmera.projectsea.upload_spending.one_parking.base.scan_confirm.viewmodel.BaseUploadSpendingOneParkingScanConfirmViewModel
import com.valmera.projectsea.upload_spending.one_parking.base.usecase.UploadSpendingOneParkingPollingUseCase
import com.valmera.projectsea.upload_spending.one_parking.scan_screenshot_confirm.model.UploadSpendingOneParkingScanScreenshotConfirmBundle
import com.valmera.projectsea.upload_spending.one_parking.scan_screenshot_confirm.usecase.UploadSpendingOneParkingScanScreenshotConfirmUseCase
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.await
import timber.log.Timber

class UploadSpendingOneParkingScanScreenshotConfirmViewModel(
    app: Application,
    schedulerProvider: SchedulerProvider,
    private val useCase: UploadSpendingOneParkingScanScreenshotConfirmUseCase,
    private val bundle: UploadSpendingOneParkingScanScreenshotConfirmBundle,
    useCasePolling: UploadSpendingOneParkingPollingUseCase,
) : BaseUploadSpendingOneParkingScanConfirmViewModel(app, schedulerProvider, useCasePolling) {
    private val logTag = "ScanScreenshotConfirm"
    /**
     * Stays null until an upload response carries a receipt id. Once it is set, Continue no longer
     * uploads and only routes to the list page.
     */
    var receiptId: Int? = null
    /**
     * Has no replay and no buffer, so an error emitted while nothing collects is dropped rather
     * than shown later.
     */
    private val _errorFlow: MutableSharedFlow<Result<Unit>> = MutableSharedFlow()
    /**
     * Errors from the upload and from polling both reach the screen through this single LiveData.
     */
    val errorFlow: LiveData<Result<Unit>> = _errorFlow.asLiveData()
    override val btnRetakeText: String =
        getAppString("v5_k11_parkingV3_uploadSpending_screenshot_confirmation_retake_button")
    override val btnRetakeContentDescription: String
        get() = "button_uploadSpendingScreenshot_retake"

    override val btnContinueThemeModel: OneAppButtonThemeModel =
        OneAppButtonThemeModel.getThemeModel(AppStyle.K11)
    /**
     * Rebuilt on every _isLoading change: true shows LOADING and false shows ENABLE, with the same
     * label and content description.
     */
    override val btnContinueModel: LiveData<OneAppButtonDisplayModel> =
        _isLoading.map {
            OneAppButtonDisplayModel(
                getAppString("v5_k11_parkingV3_uploadSpending_screenshot_confirmation_continue_button"),
                if (it) {
                    OneAppButtonStatus.LOADING
                } else {
                    OneAppButtonStatus.ENABLE
                },
                "button_uploadSpendingScreenshot_continue"

            )
        }.asLiveData()
    override val onClickContinueListener: OneAppButtonDisplayModel.OneAppButtonClickListener =
        object : OneAppButtonDisplayModel.OneAppButtonClickListener {
            override fun onButtonClick() { uploadScreenshotReceipt() }
        }
    /**
     * Emitting is done in a coroutine because SharedFlow.emit suspends.
     */
    override val onClickRetakeListener: () -> Unit = {
        viewModelScope.launch {
            _backToPreviewPageFlow.emit(Unit)
        }
    }
    /**
     * Declared after onClickRetakeListener, which is safe because the lambda reads this field only
     * when invoked, after construction has finished.
     */
    private val _backToPreviewPageFlow = MutableSharedFlow<Unit>()
    val backToPreviewPageWithScanPage = _backToPreviewPageFlow.asSharedFlow()
    //routeToUploadSpendingListPage
    private val _routeToUploadSpendingListFlow = MutableSharedFlow<Unit>()
    val routeToUploadSpendingListPage = _routeToUploadSpendingListFlow.asSharedFlow()
    //popupErrorToScanReceiptPage
    private val _popupErrorFlow = MutableSharedFlow<String>()
    val popupErrorToScanReceiptPage = _popupErrorFlow.asSharedFlow()



    /**
     * Decides whether to upload, sets the loading state, uploads, and then either starts polling
     * or emits an error.
     */
    private fun uploadScreenshotReceipt() {
        viewModelScope.launch {
            // Only a NewItem bundle with no receiptId yet goes on to upload. Any other bundle, or
            // a NewItem already uploaded, is routed straight to the list page.
            when (bundle) {
                is UploadSpendingOneParkingScanScreenshotConfirmBundle.NewItem -> {
                    if (receiptId == null) {
                        _isLoading.emit(true)
                    } else {
                        _routeToUploadSpendingListFlow.emit(Unit)
                        return@launch
                    }
                }
                else -> {
                    _routeToUploadSpendingListFlow.emit(Unit)
                    return@launch
                }
            }
            // The cast cannot fail, because every non-NewItem case has already returned from the
            // launch block.
            val newItemBundle = bundle as UploadSpendingOneParkingScanScreenshotConfirmBundle.NewItem
            val imagePath: String = newItemBundle.scanScreenshotImage.imagePath
            // This id from the bundle is both sent in the request and passed to startPollFlow. The
            // id returned by the server is kept only in the receiptId field.
            val rcId: Int = newItemBundle.scanScreenshotBundle.receiptIdFirst
            val paymentMethod: String = newItemBundle.scanScreenshotBundle.paymentMethod
            // Any Result subtype other than success or error is ignored, and the loading state is
            // left as it is.
            when (val response = uploadReceipt(imagePath, rcId, paymentMethod)) {
                is Result.OnSuccess -> {
                    // A success with null data or a null receiptId counts as a failure. Loading
                    // stops and the default error built from extraError(null) is emitted.
                    response.data?.receiptId?.apply {
                        receiptId = this
                        startPollFlow(rcId)
                    } ?: kotlin.run {
                        _isLoading.emit(false)
                        val defError = BasicErrorHandler().extraError(
                            null
                        )
                        _errorFlow.emit(
                            Result.OnError(
                                defError
                            )
                        )
                    }
                }
                is Result.OnError -> {
                    // show error message dialog
                    _isLoading.emit(false)
                    _errorFlow.emit(
                        Result.OnError(
                            response.error
                        )
                    )
                }
                else -> Unit
            }

        }
    }

    /**
     * Turns every Throwable into a Result.OnError so the caller only branches on the Result. This
     * covers a failure to read the image, a failure of the request, and an error from the Rx
     * source.
     */
    private suspend fun uploadReceipt(
        imagePath: String,
        receiptId: Int,
        paymentMethod: String,
    ): Result<K11OneParkingUploadReceiptResponse> {
        return try {
            val base64Image = getImageBase64String(imagePath = imagePath)
            val maxSize = 1
            // The await call suspends until the Rx source delivers the response. If the source
            // fails, the error is thrown here and caught below.
            val response = useCase.postOneParkingUploadReceipt(
                K11OneParkingUploadReceiptRequest(
                    image = base64Image,
                    receiptId = receiptId.toString(),
                    receiptType = maxSize,
                    paymentMethod = paymentMethod,
                )
            ).await()
            Result.OnSuccess(response)
        } catch (e: Throwable) {
            Timber.d("$logTag $e")
            val defError = BasicErrorHandler().extraError(
                e
            )
            Result.OnError(defError)
        }
    }

    /**
     * Each polling override runs the base handling first, then emits the matching event for this
     * screen.
     */
    override suspend fun triggerPollingHideLoading() {
        super.triggerPollingHideLoading()
        // Clears the Continue button's loading state once polling finishes.
        _isLoading.emit(false)
    }

    override suspend fun triggerPollingPopupError(error: Result.OnError<Unit>) {
        super.triggerPollingPopupError(error)
        // Polling errors use the same flow as upload errors, so the screen's error observer
        // handles both.
        _errorFlow.emit(error)
    }

    override suspend fun triggerPollingPopupErrorToScanReceiptPage(errorMessage: String) {
        super.triggerPollingPopupErrorToScanReceiptPage(errorMessage)
        // Carries the message the screen shows when it returns to the scan receipt page.
        _popupErrorFlow.emit(errorMessage)
    }

    override suspend fun triggerPollingRouteToUploadSpendingListPage() {
        super.triggerPollingRouteToUploadSpendingListPage()
        // Shares the route flow with the already-uploaded Continue path, so both reach the list
        // page the same way.
        _routeToUploadSpendingListFlow.emit(Unit)
    }
}
