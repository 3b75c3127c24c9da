/*
 * Implements the rebate operations by calling the repository and mapping each reply: fetched info
 * is wrapped together with the serial number and property code the caller passed, a submit reply
 * is passed through unchanged, and an uploaded image is reduced to the id in its response.
 */
package com.valmera.projectsea.buyer.al.rebate.usecase

import com.valmera.projectsea.api.api.al.request.ALBuyerRebateInfoRequest
import com.valmera.projectsea.api.api.oneApp.response.ALBaseResponse
import com.valmera.projectsea.api.api.oneApp.usecase.RestfulApiUseCase
import com.valmera.projectsea.api.repository.ALRepository
import com.valmera.projectsea.buyer.al.rebate.model.RebateInfoData
import com.valmera.projectsea.buyer.al.rebate.model.RebateInfoFileType
import io.reactivex.rxjava3.core.Single
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File

class RebateUseCaseImpl(private val alRepository: ALRepository) : RebateUseCase, RestfulApiUseCase {
    override fun getRebateInfo(serialNo: String, propertyCode: String): Single<RebateInfoData> {
        return alRepository.getRebateInfo(serialNo = serialNo, propertyCode = propertyCode).map {
            it.resolveRestfulApiResponse { response ->
                RebateInfoData(serialNo = serialNo, propertyCode = propertyCode, response = response)
            }
        }
    }

    override fun submitRebateInfo(serialNo: String, propertyCode: String, request: ALBuyerRebateInfoRequest): Single<ALBaseResponse> {
        return alRepository.postRebateInfo(serialNo = serialNo, propertyCode = propertyCode, request = request).map {
            it
        }
    }

    override fun uploadItemImage(fileImage: File, fileType: RebateInfoFileType): Single<Int> {
        val file = MultipartBody.Part.createFormData(
            fileImage.name,
            fileImage.name,
            RequestBody.create("image/*".toMediaTypeOrNull(), fileImage)
        )

        // The !! throws a NullPointerException when the resolved id is null, and RxJava delivers
        // that exception as the Single's error.
        return alRepository.uploadImage(imagePart = file, type = fileType.apiKey).map { rawResponse ->
            rawResponse.resolveRestfulApiResponse { response ->
                response.id
            }!!
        }
    }
}
