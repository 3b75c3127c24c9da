/*
 * Declares the rebate operations: fetching and submitting rebate info for a serial number and
 * property code, and uploading one image file, each returned as an RxJava Single.
 */
package com.valmera.projectsea.buyer.al.rebate.usecase

import com.valmera.projectsea.api.api.al.request.ALBuyerRebateInfoRequest
import com.valmera.projectsea.api.api.oneApp.response.ALBaseResponse
import com.valmera.projectsea.buyer.al.rebate.model.RebateInfoData
import com.valmera.projectsea.buyer.al.rebate.model.RebateInfoFileType
import io.reactivex.rxjava3.core.Single
import java.io.File

interface RebateUseCase {
    fun getRebateInfo(serialNo: String, propertyCode: String): Single<RebateInfoData>
    fun submitRebateInfo(serialNo: String, propertyCode: String, request: ALBuyerRebateInfoRequest): Single<ALBaseResponse>
    fun uploadItemImage(fileImage: File, fileType: RebateInfoFileType): Single<Int>
}
