/*
 * Backs the confirmation page shown after a parking receipt is scanned, wiring the retake and
 * continue buttons to one-shot event flows that the page collects. Continue takes one of two
 * paths: a NewItem bundle uploads the scanned image once and caches the returned id in receiptId,
 * while an ExistingItem bundle routes straight to payment with its own id. The continue button's
 * label and status are derived from the base class's loading flow, so it shows LOADING while the
 * upload runs. Upload failures and missing ids are pushed to errorEvents and reach the page as
 * LiveData.
 */
package com.valmera.projectsea.upload_spending.one_parking.scan_receipt_confirm.viewmodel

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
import com.valmera.projectsea.upload_spending.one_parking.scan_receipt_confirm.model.UploadSpendingOneParkingScanReceiptConfirmBundle
import com.valmera.projectsea.upload_spending.one_parking.scan_receipt_confirm.usecase.UploadSpendingOneParkingScanReceiptConfirmUseCase

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.await

import timber.log.Timber

class UploadSpendingOneParkingScanReceiptConfirmViewModel(
    app: Application,
    schedulerProvider: SchedulerProvider,
    private val useCase: UploadSpendingOneParkingScanReceiptConfirmUseCase,
    private val bundle: UploadSpendingOneParkingScanReceiptConfirmBundle,
    useCasePolling: UploadSpendingOneParkingPollingUseCase
) : BaseUploadSpendingOneParkingScanConfirmViewModel(app, schedulerProvider, useCasePolling) {


    /**
     * Prefix for the debug log written when an upload fails.
     */
    private val tag = "ScanReceiptConfirm"

    /**
     * Must stay declared above errorFlow, because property initializers run in order and errorFlow
     * converts this flow when it is created.
     */
    private val errorEvents = MutableSharedFlow<Result<Unit>>()
    val errorFlow: LiveData<Result<Unit>> = errorEvents.asLiveData()

    // region retake button
    override val btnRetakeText =
        getAppString("v5_k11_parkingV3_uploadSpending_scanReceipt_confirmation_retake_button")
    override val btnRetakeContentDescription = "button_uploadSpendingScanReceipt_retake"
    // endregion retake button

    // region continue button

    override val btnContinueThemeModel =
        OneAppButtonThemeModel.getThemeModel(AppStyle.K11)

    /**
     * Rebuilt on each loading change: true gives LOADING, false gives ENABLE, and the label and
     * content description stay fixed.
     */
    override val btnContinueModel: LiveData<OneAppButtonDisplayModel> = _isLoading.map { isLoading ->
        OneAppButtonDisplayModel(
            getAppString("v5_k11_parkingV3_uploadSpending_scanReceipt_confirmation_continue_button"),
            if (isLoading) OneAppButtonStatus.LOADING else OneAppButtonStatus.ENABLE,
            "button_uploadSpendingScanReceipt_continue"
        )
    }.asLiveData()

    override val onClickContinueListener = object : OneAppButtonDisplayModel.OneAppButtonClickListener {
        override fun onButtonClick() {
            onContinueClicked()
        }
    }

    /**
     * Emits inside a coroutine because emit on a shared flow suspends.
     */
    override val onClickRetakeListener: () -> Unit = {
        viewModelScope.launch {
            backToPreviewPageEvents.emit(Unit)
        }
    }

    private fun onContinueClicked() {
        viewModelScope.launch {
            // Copied to a local so the is-checks below can smart-cast it.
            val bundleLocal = bundle
            var rId: Int?
            if (bundleLocal is UploadSpendingOneParkingScanReceiptConfirmBundle.NewItem) {
                // Only the first successful tap uploads; once receiptId is set, later taps reuse
                // it and send no second request.
                if (receiptId == null) {
                    _isLoading.emit(true)

                    val result =
                        uploadReceipt(bundleLocal.scanImage.imagePath)

                    _isLoading.emit(false)

                    if (result is Result.OnSuccess) {
                        // A success whose body or receiptId is null is still treated as an error,
                        // through extraError(null).
                        rId = result.data?.receiptId
                        if (rId != null) {
                            receiptId = rId

                            routeToPaymentMethodEvents.emit(
                                rId
                            )
                        } else {
                            errorEvents.emit(
                                Result.OnError(
                                    BasicErrorHandler().extraError(null)
                                )
                            )
                        }
                    } else if (result is Result.OnError) {
                        errorEvents.emit(Result.OnError(result.error))
                    }
                } else {
                    // receiptId is a mutable property, so it can't be smart-cast; the elvis gives
                    // a non-null local, and the coroutine ends silently if the value is null.
                    val rIdLocal = receiptId ?: return@launch
                    routeToPaymentMethodEvents.emit(rIdLocal)
                }

            } else if (bundleLocal is UploadSpendingOneParkingScanReceiptConfirmBundle.ExistingItem) {
                rId = bundleLocal.receiptId
                routeToPaymentMethodEvents.emit(
                    rId
                )
            }
        }
    }

    // endregion continue button

    private suspend fun uploadReceipt(imagePath: String): Result<K11OneParkingUploadReceiptResponse?> {
        // Any throwable from reading the image or from the awaited request becomes Result.OnError,
        // so onContinueClicked only ever sees the two result types.
        return try {
            val result = useCase.postOneParkingUploadReceipt(
                K11OneParkingUploadReceiptRequest(
                    image = getImageBase64String(
                        imagePath = imagePath
                    ),
                    // A new receipt: no id or payment method yet; type 0 as the bank slip uploads
                    // send 1 (K11OneParkingReceiptType's order: Receipt, BankSlip).
                    receiptId = null,
                    receiptType = 0,
                    paymentMethod = null
                )
            ).await()

            Result.OnSuccess(result)
        } catch (error: Throwable) {
            Timber.d("$tag $error")
            Result.OnError(BasicErrorHandler().extraError(error))
        }
    }

    /**
     * These shared flows have no replay or buffer, so an event emitted while nothing collects is
     * dropped.
     */
    val backToPreviewPageEvents = MutableSharedFlow<Unit>()
    val backToPreviewPageWithScanPage: SharedFlow<Unit> = backToPreviewPageEvents.asSharedFlow()

    private val routeToPaymentMethodEvents = MutableSharedFlow<Int>()
    val routeToPaymentMethodPage: SharedFlow<Int> = routeToPaymentMethodEvents.asSharedFlow()

    /**
     * Holds the id from a successful upload for the life of the view model; it stays null until
     * then.
     */
    var receiptId: Int? = null
}
