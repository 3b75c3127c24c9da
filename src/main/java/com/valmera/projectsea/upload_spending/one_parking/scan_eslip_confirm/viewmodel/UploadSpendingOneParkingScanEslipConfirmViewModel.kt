/*
 * Confirms a scanned e-slip image: tapping Continue uploads it as a base64 receipt, and tapping
 * Retake asks the screen to go back to preview. Upload and polling outcomes reach the screen
 * through the exposed flows and LiveData. The shared _isLoading state drives the Continue button
 * and stays true from the upload until polling reports back or the upload fails. After a
 * successful upload, receiptId is stored, so the polling started through the base class runs only
 * once. Later taps skip the upload and route to the list instead.
 */
package com.valmera.projectsea.upload_spending.one_parking.scan_eslip_confirm.viewmodel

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
import com.valmera.projectsea.upload_spending.one_parking.scan_eslip_confirm.model.UploadSpendingOneParkingScanEslipConfirmBundle
import com.valmera.projectsea.upload_spending.one_parking.scan_eslip_confirm.usecase.UploadSpendingOneParkingScanEslipConfirmUseCase

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.await

import timber.log.Timber

class UploadSpendingOneParkingScanEslipConfirmViewModel(
    app: Application,
    schedulerProvider: SchedulerProvider,
    private val useCase: UploadSpendingOneParkingScanEslipConfirmUseCase,
    private val bundle: UploadSpendingOneParkingScanEslipConfirmBundle,
    useCasePolling: UploadSpendingOneParkingPollingUseCase,
) : BaseUploadSpendingOneParkingScanConfirmViewModel(
    app,
    schedulerProvider,
    useCasePolling,
) {

    /**
     * Set only after an upload returns a non-null id. Once it is set, every later Continue tap
     * routes to the list page instead of uploading again.
     */
    private var receiptId: Int? = null

    private val logTag: String = "ScanEslipConfirm"

    /**
     * The SharedFlow has no replay, and asLiveData collects only while the LiveData is observed.
     * An error emitted with no active observer is dropped.
     */
    private val mutableErrorFlow = MutableSharedFlow<Result<Unit>>()
    val errorFlow: LiveData<Result<Unit>> = mutableErrorFlow.asLiveData()

    override val btnRetakeText: String = getAppString("v5_k11_parkingV3_uploadSpending_scanEslip_confirmation_retake_button")
    override val btnRetakeContentDescription = "button_uploadSpendingScanEslip_retake"

    override val btnContinueThemeModel = OneAppButtonThemeModel.getThemeModel(AppStyle.K11)
    /**
     * Rebuilt on each _isLoading change: true gives LOADING and false gives ENABLE. The name and
     * content description stay fixed.
     */
    override val btnContinueModel: LiveData<OneAppButtonDisplayModel> = _isLoading.map {
        OneAppButtonDisplayModel(
            name = getAppString("v5_k11_parkingV3_uploadSpending_scanEslip_confirmation_continue_button"),
            status = if (it) OneAppButtonStatus.LOADING else OneAppButtonStatus.ENABLE,
            contentDescription = "button_uploadSpendingScanEslip_continue",
        )
    }.asLiveData()
    override val onClickContinueListener = object : OneAppButtonDisplayModel.OneAppButtonClickListener {
        override fun onButtonClick() {
            uploadScanEslip()
        }
    }
    /**
     * The emit is launched in viewModelScope because emit suspends. The lambda reads
     * mutableBackToPreviewFlow only when invoked, so it is safe that the field is declared below.
     */
    override val onClickRetakeListener: () -> Unit = {
        viewModelScope.launch {
            mutableBackToPreviewFlow.emit(Unit)
        }
    }
    private val mutableBackToPreviewFlow = MutableSharedFlow<Unit>()
    val backToPreviewPageWithScanPage: SharedFlow<Unit> = mutableBackToPreviewFlow.asSharedFlow()
    private val mutableRouteToUploadSpendingListFlow = MutableSharedFlow<Unit>()
    val routeToUploadSpendingListPage: SharedFlow<Unit> = mutableRouteToUploadSpendingListFlow.asSharedFlow()
    private val mutablePopupErrorToScanFlow = MutableSharedFlow<String>()
    val popupErrorToScanReceiptPage: SharedFlow<String> = mutablePopupErrorToScanFlow.asSharedFlow()

    /**
     * Only the NewItem bundle with no stored receiptId triggers an upload. Every other case,
     * including a second tap after success, emits the route-to-list event.
     */
    private fun uploadScanEslip() {
        viewModelScope.launch {
            // Upload only once for a new item; afterwards go straight to the list page
            if (bundle is UploadSpendingOneParkingScanEslipConfirmBundle.NewItem && receiptId == null) {
                // Loading is not reset on success. It stays on until the polling callback
                // triggerPollingHideLoading clears it.
                _isLoading.emit(true)
                val result =
                    uploadReceipt(
                        imagePath = bundle.scanEslipImage.imagePath,
                        receiptId = bundle.scanEslipBundle.receiptIdFirst,
                        paymentMethod = bundle.scanEslipBundle.paymentMethod
                    )
                when (result) {
                    is Result.OnSuccess -> {
                        // A success without a receiptId is treated as failure: loading is cleared
                        // and a generic error built from a null throwable is emitted.
                        val newReceiptId = result.data?.receiptId
                        if (newReceiptId != null) {
                            // This must be stored before polling starts, so that a tap during
                            // polling goes to the list rather than uploading twice. Polling itself
                            // is keyed by the bundle's receiptIdFirst.
                            receiptId = newReceiptId

                            // start polling
                            startPollFlow(bundle.scanEslipBundle.receiptIdFirst)
                        } else {
                            _isLoading.emit(false)
                            mutableErrorFlow.emit(
                                Result.OnError(
                                    error = BasicErrorHandler().extraError(t = null),
                                ),
                            )
                        }
                    }

                    is Result.OnError -> {
                        // Loading is cleared first so that the button is enabled again when the
                        // error is shown.
                        _isLoading.emit(false)
                        mutableErrorFlow.emit(
                            Result.OnError(
                                error = result.error,
                            ),
                        )
                    }
                    else -> Unit
                }
            } else {
                // Reached both for non-NewItem bundles and for a NewItem that has already uploaded
                // successfully.
                mutableRouteToUploadSpendingListFlow.emit(Unit)
            }
        }
    }

    /**
     * Reads the image file at imagePath as base64 and sends receiptId as text, for example 42
     * becomes "42", with receiptType fixed at 1. The Rx call is awaited, and any Throwable thrown
     * on the way becomes an OnError.
     */
    private suspend fun uploadReceipt(
        imagePath: String,
        receiptId: Int,
        paymentMethod: String,
    ): Result<K11OneParkingUploadReceiptResponse> {
        return try {
            // call api
            Result.OnSuccess(
                data =
                    useCase.postOneParkingUploadReceipt(
                        request =
                            K11OneParkingUploadReceiptRequest(
                                image = getImageBase64String(imagePath = imagePath),
                                receiptId = receiptId.toString(),
                                receiptType = 1,
                                paymentMethod = paymentMethod,
                            ),
                    ).await(),
            )
        } catch (error: Throwable) {
            // Only the tag and the error's toString are logged. The error itself is returned
            // wrapped, not rethrown.
            Timber.d("$logTag $error")
            Result.OnError(
                error = BasicErrorHandler().extraError(t = error),
            )
        }
    }

    /**
     * The base behaviour runs first, and then loading is cleared so that the Continue button
     * returns to ENABLE.
     */
    override suspend fun triggerPollingHideLoading() {
        super.triggerPollingHideLoading()

        _isLoading.emit(false)
    }

    /**
     * Polling errors share errorFlow with upload errors, so the screen handles both in one place.
     */
    override suspend fun triggerPollingPopupError(error: Result.OnError<Unit>) {
        super.triggerPollingPopupError(error)
        mutableErrorFlow.emit(error)
    }

    /**
     * Forwards the polling message so the screen can show it on the scan receipt page.
     */
    override suspend fun triggerPollingPopupErrorToScanReceiptPage(errorMessage: String) {
        super.triggerPollingPopupErrorToScanReceiptPage(errorMessage)

        mutablePopupErrorToScanFlow.emit(errorMessage)
    }

    /**
     * Uses the same flow as the repeated-tap path, so both ways of reaching the list look the same
     * to the screen.
     */
    override suspend fun triggerPollingRouteToUploadSpendingListPage() {
        super.triggerPollingRouteToUploadSpendingListPage()

        mutableRouteToUploadSpendingListFlow.emit(Unit)
    }
}
