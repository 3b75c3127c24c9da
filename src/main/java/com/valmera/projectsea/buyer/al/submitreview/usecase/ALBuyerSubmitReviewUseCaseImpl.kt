/*
 * Backs the use case with ALRepository. An upload wraps the file as a multipart part named "image"
 * with a wildcard image media type and maps the response to its id. A review submission passes
 * straight through to the repository's submitMortgage, and the raw body is returned.
 */
package com.valmera.projectsea.buyer.al.submitreview.usecase

import com.valmera.projectsea.api.api.al.request.ALSubmitReviewRequest
import com.valmera.projectsea.api.api.oneApp.usecase.RestfulApiUseCase
import com.valmera.projectsea.api.repository.ALRepository
import io.reactivex.rxjava3.core.Single
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.ResponseBody
import java.io.File

class ALBuyerSubmitReviewUseCaseImpl(private val alRepository: ALRepository) : ALBuyerSubmitReviewUseCase,
    RestfulApiUseCase {

    override fun uploadItemImage(type: String, fileImage: File): Single<Int> {
        val fileImagePart = MultipartBody.Part.createFormData("image", fileImage.name, fileImage.asRequestBody("image/*".toMediaTypeOrNull()))
        return alRepository.uploadImage(fileImagePart, type)
            .map { rawResponse -> resolveRestfulApiResponse(rawResponse) { data -> data.id }!! }
    }

    override fun submitReview(
        serialNo: String, propertyCode: String, request: ALSubmitReviewRequest
    ): Single<ResponseBody> {
        return alRepository.submitMortgage(serialNo, propertyCode, request)
    }
}
