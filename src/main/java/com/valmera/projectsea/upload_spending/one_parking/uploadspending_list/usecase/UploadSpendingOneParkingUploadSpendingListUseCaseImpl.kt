/*
 * Implements the receipt operations by calling K11Repository and passing each raw response through
 * resolveRestfulApiResponse with an identity mapper, so the emitted type matches the repository's.
 * Only confirmation builds its own request, from the current user's English names. It also reports
 * failures to crash logging and Timber, then lets the error continue downstream.
 */
package com.valmera.projectsea.upload_spending.one_parking.uploadspending_list.usecase

import com.valmera.projectsea.api.api.k11.request.K11OneParkingConfirmReceiptsRequest
import com.valmera.projectsea.api.api.k11.request.K11OneParkingReceiptsDeleteRequest
import com.valmera.projectsea.api.api.k11.response.K11OneParkingConfirmReceiptsResponse
import com.valmera.projectsea.api.api.k11.response.K11OneParkingReceiptsDeleteResponse
import com.valmera.projectsea.api.api.k11.response.K11OneParkingReceiptsResponse
import com.valmera.projectsea.api.api.oneApp.usecase.RestfulApiUseCase
import com.valmera.projectsea.api.repository.K11Repository
import com.valmera.projectsea.base.content.user.K11UserManager
import com.valmera.projectsea.base.crashlytics.OneAppCrashlyticsLogger
import com.valmera.projectsea.base.crashlytics.ReceiptUploadErrorType

import io.reactivex.rxjava3.core.Single

import timber.log.Timber

class UploadSpendingOneParkingUploadSpendingListUseCaseImpl(
    private val repository: K11Repository
) : UploadSpendingOneParkingUploadSpendingListUseCase, RestfulApiUseCase {

    /**
     * The lambda { it } returns the resolved value unchanged. Get follows the same pattern, and
     * neither method adds error handling of its own.
     */
    override fun deleteOneParkingReceipts(request: K11OneParkingReceiptsDeleteRequest): Single<K11OneParkingReceiptsDeleteResponse> {
        return repository.deleteOneParkingReceipts(request).map {
            resolveRestfulApiResponse(it) { it }
        }
    }

    override fun getOneParkingReceipts(): Single<K11OneParkingReceiptsResponse> {
        return repository.getOneParkingReceipts().map {
            resolveRestfulApiResponse(it) { it }
        }
    }

    override fun postOneParkingConfirmReceipts(): Single<K11OneParkingConfirmReceiptsResponse> {
        // Names are read once, when this method is called rather than when the Single is
        // subscribed. A missing user or a missing name becomes an empty string, so the request
        // never holds null.
        val firstName = K11UserManager.getUserData()?.enFirstName ?: ""
        val lastName = K11UserManager.getUserData()?.enLastName ?: ""

        val request = K11OneParkingConfirmReceiptsRequest(
            firstName,
            lastName
        )

        // doOnError comes after map, so it sees errors from both the repository call and
        // resolveRestfulApiResponse. It only observes, and the subscriber still receives the
        // error.
        return repository.postOneParkingConfirmReceipts(request).map {
            resolveRestfulApiResponse(it) { it }
        }.doOnError { throwable ->
            // Log the failed confirmation together with the customer's name
            OneAppCrashlyticsLogger.logReceiptUploadErrorIfApplicable(
                throwable = throwable,
                errorType = ReceiptUploadErrorType.CAR_PARK_RECEIPT_CONFIRMATION,
                firstName = firstName,
                lastName = lastName
            )
            Timber.e(throwable, "Receipt confirmation failed")
        }
    }

}
