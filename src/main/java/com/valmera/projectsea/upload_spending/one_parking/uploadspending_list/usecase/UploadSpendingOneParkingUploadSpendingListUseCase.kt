/*
 * Declares the three one-parking receipt operations callers use: fetch the list, delete receipts
 * described by a request, and confirm the receipts. Each returns a Single that emits one response
 * or an error.
 */
package com.valmera.projectsea.upload_spending.one_parking.uploadspending_list.usecase

import com.valmera.projectsea.api.api.k11.request.K11OneParkingReceiptsDeleteRequest
import com.valmera.projectsea.api.api.k11.response.K11OneParkingConfirmReceiptsResponse
import com.valmera.projectsea.api.api.k11.response.K11OneParkingReceiptsDeleteResponse
import com.valmera.projectsea.api.api.k11.response.K11OneParkingReceiptsResponse

import io.reactivex.rxjava3.core.Single

interface UploadSpendingOneParkingUploadSpendingListUseCase {

    fun getOneParkingReceipts(): Single<K11OneParkingReceiptsResponse>

    /**
     * Only delete takes a caller-built request; the other two take no arguments, so the
     * implementation supplies whatever they send.
     */
    fun deleteOneParkingReceipts(request: K11OneParkingReceiptsDeleteRequest): Single<K11OneParkingReceiptsDeleteResponse>

    fun postOneParkingConfirmReceipts(): Single<K11OneParkingConfirmReceiptsResponse>

}
