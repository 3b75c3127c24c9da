/*
 * Declares two network operations: uploading an image file of a given type, which yields an Int,
 * and submitting a review request.
 */
package com.valmera.projectsea.buyer.al.submitreview.usecase

import com.valmera.projectsea.api.api.al.request.ALSubmitReviewRequest
import io.reactivex.rxjava3.core.Single
import okhttp3.ResponseBody
import java.io.File

interface ALBuyerSubmitReviewUseCase {
    fun uploadItemImage(type: String, fileImage: File): Single<Int>
    fun submitReview(serialNo: String, propertyCode: String, request: ALSubmitReviewRequest): Single<ResponseBody>
}
