/*
 * Exposes Java-callable entry points that run ApiClient requests on the IO dispatcher and report
 * the outcome through callback interfaces on the main dispatcher. Each network entry launches a
 * coroutine in the shared scope, does the request inside withContext(Dispatchers.IO), then maps
 * the ResultState to onSuccess or onFail once it is back on Main. Failures are converted to the
 * app's Error model by toModelError, and both upload paths share handleUploadResult.
 */
package com.valmera.projectsea.core.worker

import com.valmera.projectsea.base.content.user.KDPUserManager
import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.base.model.ErrorType
import com.valmera.projectsea.common.model.ReceiptBatch
import com.valmera.projectsea.core.base.Worker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import nwd.kdp.shared.network.ApiClient
import nwd.kdp.shared.network.BaseError
import nwd.kdp.shared.network.KDPError
import nwd.kdp.shared.network.ResultState
import nwd.kdp.shared.network.deleteReceipt
import nwd.kdp.shared.network.getPaymentMethodList
import nwd.kdp.shared.network.getRegisterSpendingTerms
import nwd.kdp.shared.network.request.kdp.PaymentMethodResponseItem
import nwd.kdp.shared.network.submitReceiptBatch
import nwd.kdp.shared.network.uploadPaymentMethodAndPaymentSlipImage
import nwd.kdp.shared.network.uploadReceiptImage

/**
 * Bridges the spending worker flows to the KDP network API.
 */
object SpendingWorkerKdpBridge {
    /**
     * SupervisorJob stops one failed launch from cancelling the others in this scope, and
     * Dispatchers.Main means every callback below runs on the main thread.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /**
     * Each request notifies its callback through either onSuccess or onFail.
     */
    interface PaymentMethodListCallback {
        fun onSuccess(items: List<PaymentMethodResponseItem>)
        fun onFail(error: Error)
    }

    interface RegisterSpendingTermsCallback {
        fun onSuccess(content: String)
        fun onFail(error: Error)
    }

    /**
     * True when the brand code is non-null and non-blank.
     */
    @JvmStatic
    fun isKdpBrand(brandCode: String?): Boolean = !brandCode.isNullOrBlank()

    /**
     * A Success hands the returned item list to the callback without changing it.
     */
    @JvmStatic
    fun getPaymentMethodList(callback: PaymentMethodListCallback) {
        scope.launch {
            val result = withContext(Dispatchers.IO) {
                ApiClient.getPaymentMethodList()
            }
            when (result) {
                is ResultState.Success -> callback.onSuccess(result.data)
                is ResultState.Error -> callback.onFail(result.error.toModelError())
            }
        }
    }

    @JvmStatic
    fun getRegisterSpendingTerms(
        title: String,
        actionCode: String?,
        description: String?,
        callback: RegisterSpendingTermsCallback,
    ) {
        scope.launch {
            val result = withContext(Dispatchers.IO) {
                ApiClient.getRegisterSpendingTerms(title, actionCode, description)
            }
            when (result) {
                is ResultState.Success -> callback.onSuccess(result.data.content ?: "")
                is ResultState.Error -> callback.onFail(result.error.toModelError())
            }
        }
    }

    @JvmStatic
    fun uploadSpending(
        mallCode: String?,
        code: String?,
        batchId: String?,
        spendingRecordType: String,
        amount: Int,
        image: String,
        paymentMethod: String?,
        callback: SpendingWorker.UploadSpendingCallback,
    ) {
        scope.launch {
            val result = withContext(Dispatchers.IO) {
                // Only the exact string "receipt" selects the receipt upload. Any other value,
                // including a different casing, takes the payment-slip path.
                if (spendingRecordType == "receipt") {
                    // Amount is widened to Long. Both batchId and code may be null on this path.
                    ApiClient.uploadReceiptImage(batchId, code, amount.toLong(), image)
                } else {
                    // The payment-slip path requires a batchId. Returning a 400 Error from
                    // withContext skips the network call, and handleUploadResult then reports it
                    // through onFail.
                    if (batchId == null) {
                        return@withContext ResultState.Error(
                            400,
                            KDPError(message = "batch_id is required"),
                        )
                    }
                    // A null paymentMethod is sent as an empty string. A blank image such as "" or
                    // "  " becomes null, so no slip image is uploaded.
                    ApiClient.uploadPaymentMethodAndPaymentSlipImage(
                        batchId,
                        amount.toLong(),
                        paymentMethod ?: "",
                        if (image.isBlank()) null else image,
                    )
                }
            }
            handleUploadResult(result, callback)
        }
    }

    @JvmStatic
    fun removeSpending(
        batchId: String,
        receiptNo: Int,
        callback: SpendingWorker.RemoveSpendingCallback,
    ) {
        scope.launch {
            val result = withContext(Dispatchers.IO) {
                ApiClient.deleteReceipt(batchId, receiptNo.toLong())
            }
            // The returned data is wrapped with ReceiptBatch.fromBatchId, and null is passed as
            // the first callback argument.
            when (result) {
                is ResultState.Success -> callback.onSuccess(null, ReceiptBatch.fromBatchId(result.data))
                is ResultState.Error -> callback.onFail(result.error.toModelError())
            }
        }
    }

    @JvmStatic
    fun submitReceiptBatch(
        batchId: String,
        callback: SpendingWorker.SubmitReceiptBatchCallback,
    ) {
        scope.launch {
            // The name is read on Main before switching to IO. If the user, apiUser or English
            // name is missing, both the first and last name are sent as empty strings.
            val name = KDPUserManager.userLiveData.value?.apiUser?.name?.en
            val result = withContext(Dispatchers.IO) {
                ApiClient.submitReceiptBatch(
                    batchId,
                    name?.firstName ?: "",
                    name?.lastName ?: "",
                )
            }
            when (result) {
                is ResultState.Success -> callback.onSuccess(null)
                is ResultState.Error -> callback.onFail(result.error.toModelError())
            }
        }
    }

    /**
     * Unlike the other entries, this one calls the callback synchronously on the caller's thread,
     * with no coroutine.
     */
    @JvmStatic
    fun deleteReceiptBatch(batchId: String, callback: Worker.GeneralCallback) {
        // No remote call is made; success is reported directly.
        callback.onSuccess()
    }

    /**
     * Used by both upload paths. The Success data is a batch id string that is wrapped with
     * ReceiptBatch.fromBatchId.
     */
    fun handleUploadResult(
        result: ResultState<String, KDPError>,
        callback: SpendingWorker.UploadSpendingCallback,
    ) {
        when (result) {
            is ResultState.Success -> callback.onSuccess(null, ReceiptBatch.fromBatchId(result.data))
            is ResultState.Error -> callback.onFail(result.error.toModelError())
        }
    }

    fun BaseError.toModelError(): Error {
        // A blank errorCode falls back to Custom("SYS001"). For example, " " gives
        // Custom("SYS001"), while a non-blank code is kept unchanged.
        val resolvedCode: ErrorType = ErrorType.Custom(errorCode.ifBlank { "SYS001" })
        // A null errorMessage becomes an empty string.
        return Error(resolvedCode, errorMessage ?: "", null, -1)
    }
}
