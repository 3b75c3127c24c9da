package com.valmera.projectsea.oneapp.general.usecase

import com.valmera.projectsea.api.api.al.response.ALBuyerTransactionListResponse
import com.valmera.projectsea.api.api.oneApp.usecase.RestfulApiUseCase
import com.valmera.projectsea.api.repository.ALRepository
import com.valmera.projectsea.base.appflow.gotobuyer.GotoBuyerUseCase
import com.valmera.projectsea.base.model.PurchaseItem

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

/**
 * [GotoBuyerUseCase] 인터페이스 구현체입니다.
 * 비즈니스 로직 구현을 위해 아래의 UseCase 를 상속 받습니다.
 *
 * @property alRepository AL API 통신을 위한 Repository 입니다.
 *
 * @see [GotoBuyerUseCase]
 * @see [RestfulApiUseCase]
 */
internal class GotoBuyerUseCaseImpl constructor(
    private val alRepository: ALRepository,
) : GotoBuyerUseCase,
    RestfulApiUseCase {

    /**
     * Each transaction becomes one PurchaseItem, in the same order. An empty response list gives
     * an empty list.
     */
    override fun getTransactionList(): Single<List<PurchaseItem>> =
        alRepository.getTransactionList()
            .map(PurchaseItemMapper)

    /**
     * API Response Model to Model 변환을 위해 사용됩니다.
     *
     * @see [com.valmera.projectsea.api.api.al.response.ALBuyerTransactionListResponse]
     * @see [PurchaseItem]
     */
    private object PurchaseItemMapper : Function<List<ALBuyerTransactionListResponse>, List<PurchaseItem>> {
        override fun apply(t: List<ALBuyerTransactionListResponse>): List<PurchaseItem> =
            t.map {
                // Missing text fields become empty strings. Only the first unit's displayUnit is
                // kept, so a null or empty units list gives an empty string. Price and serial
                // number pass through unchanged.
                PurchaseItem(
                    propertyImg = it.propertyImg.orEmpty(),
                    propertyName = it.property.orEmpty(),
                    address = it.units?.firstOrNull()?.displayUnit.orEmpty(),
                    price = it.purchase_actual_price,
                    propertyCode = it.propertyCode.orEmpty(),
                    serialNo = it.serial_no,
                )
            }
    }
}
