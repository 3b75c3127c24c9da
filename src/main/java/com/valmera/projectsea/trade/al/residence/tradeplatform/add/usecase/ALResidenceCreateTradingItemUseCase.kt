/*
 * Declares the one operation that turns an estate ID, the completed trade form and the chosen
 * images into a create-trading-item call, with the server response delivered as an RxJava Single.
 */
package com.valmera.projectsea.trade.al.residence.tradeplatform.add.usecase

import com.valmera.projectsea.api.api.al.response.ALResidenceCreateTradingItemResponse
import com.valmera.projectsea.trade.al.residence.tradeplatform.add.model.ALResidenceTradePlatformAddFormData
import com.valmera.projectsea.trade.al.residence.tradeplatform.add.model.ALResidenceTradePlatformImageItem

import io.reactivex.rxjava3.core.Single

interface ALResidenceCreateTradingItemUseCase {

    fun execute(
        estateId: String,
        formData: ALResidenceTradePlatformAddFormData,
        imageList: List<ALResidenceTradePlatformImageItem>
    ): Single<ALResidenceCreateTradingItemResponse>
}
