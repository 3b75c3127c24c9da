/*
 * Polls a receipt's upload status and turns each outcome into calls to overridable suspend hooks.
 * startPollFlow runs fetchReceiptStatus on the IO dispatcher, which turns the use case's Rx result
 * into a Result. A success or a final error switches to the main dispatcher and calls
 * triggerPollingHideLoading before the routing or error hook, while error code OCR005 schedules
 * another attempt one second later. Subclasses supply the UI behaviour by overriding the hooks.
 */
package com.valmera.projectsea.upload_spending.one_parking.base

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.valmera.projectsea.api.api.k11.response.K11OneParkingGetUploadReceiptStatusResponse
import com.valmera.projectsea.api.api.oneApp.response.BaseOneAppResponse
import com.valmera.projectsea.base.error.BasicErrorHandler
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.upload_spending.one_parking.base.usecase.UploadSpendingOneParkingPollingUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.await
import timber.log.Timber

abstract class BaseOneParkingScanViewModel(application: Application, schedulerProvider: SchedulerProvider, val useCasePolling: UploadSpendingOneParkingPollingUseCase) :
    BaseViewModel(application, schedulerProvider) {
    /**
     * Catches every Exception from the awaited call and returns it as Result.OnError, so callers
     * branch on the result instead of handling throws.
     */
    suspend fun fetchReceiptStatus(receiptId: Int): Result<K11OneParkingGetUploadReceiptStatusResponse> {
        return try {
            val response = useCasePolling.getOneParkingUploadReceiptStatus(receiptId).await()
            Result.OnSuccess(response)
        } catch (exception: Exception) {
            Timber.d("UploadReceiptStatus $exception")
            Result.OnError(BasicErrorHandler().extraError(exception))
        }
    }

    /**
     * Each retry launches a new coroutine in viewModelScope rather than looping, so polling ends
     * when that scope is cancelled.
     */
    fun startPollFlow(receiptId: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            val responseResult = fetchReceiptStatus(receiptId)
            // Null data and data whose isSuccess() is false both take the error path.
            if (responseResult.data?.isSuccess() == true) {
                Timber.d("UploadReceiptStatus Success")
                viewModelScope.launch(Dispatchers.Main) {
                    triggerPollingHideLoading()
                    triggerPollingRouteToUploadSpendingListPage()
                }
            } else {
                // The code is null when there is no error or its data is not a BaseOneAppResponse,
                // and null falls to the generic error branch.
                val code = (responseResult.error?.data as? BaseOneAppResponse)?.meta?.errorCode
                when (code) {
                    // Receipt still being processed: poll again after a short wait
                    "OCR005" -> {
                        Timber.d("UploadReceiptStatus polling")
                        delay(1000L)
                        // There is no attempt limit, so this repeats once a second for as long as
                        // the status stays OCR005.
                        startPollFlow(receiptId)
                    }
                    else -> {
                        viewModelScope.launch(Dispatchers.Main) {
                            triggerPollingHideLoading()
                            // Reads the same code as the outer when; these codes send the user
                            // back to scanning.
                            when ((responseResult.error?.data as? BaseOneAppResponse)?.meta?.errorCode) {
                                "OCR001", "REC003", "REC005",
                                "REC009", "REP001", "REP005",
                                "OCR0010", "OCR0011", "OCR0012",
                                "OCR0013", "OCR0014", "OCR0015",
                                "OCR0016", "OCR0017" -> {
                                    Timber.d("UploadReceiptStatus Fail - ToScanReceiptPage")
                                    // A missing error message is passed on as an empty string.
                                    triggerPollingPopupErrorToScanReceiptPage((responseResult.error?.data as? BaseOneAppResponse)?.meta?.errorMessage?:"")
                                }
                                else -> {
                                    Timber.d("UploadReceiptStatus Fail")
                                    // When data was present but not successful, no error exists,
                                    // so a new one is built from extraError(null).
                                    triggerPollingPopupError(
                                        Result.OnError(
                                            responseResult.error ?: BasicErrorHandler().extraError(
                                                null
                                            )
                                        )
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    // Default no-op hooks; subclasses override them to react to polling results
    open suspend fun triggerPollingHideLoading(){
    }

    open suspend fun triggerPollingPopupError(error: Result.OnError<Unit>){
    }

    open suspend fun triggerPollingPopupErrorToScanReceiptPage(errorMessage: String){
    }

    open suspend fun triggerPollingRouteToUploadSpendingListPage() {
    }
}
