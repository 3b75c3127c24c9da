package com.valmera.projectsea.redeem.al.mygifts.usecase

import com.valmera.projectsea.api.api.al.request.ALUseGiftRequest
import com.valmera.projectsea.api.api.oneApp.response.ALBaseResponse
import com.valmera.projectsea.redeem.al.model.GiftCouponItemAL
import com.valmera.projectsea.redeem.al.mygifts.detail.MyGiftsDetailItem
import io.reactivex.rxjava3.core.Single

/**
 * 마이기프트 도메인 UseCase
 * */
interface MyGiftsALUseCase {

    /**
     * 기프트 상세 조회
     * @param giftId 기프트 ID
     * */
    fun getGiftDetail(giftId: String, base64: String): Single<Pair<MyGiftsDetailItem, List<GiftCouponItemAL>>>

    /**
     * 기프트 사용
     * @param giftId 기프트 ID
     * @param request 기프트 사용 RequestBody
     * */
    fun postUseGift(giftId: String, request: ALUseGiftRequest): Single<ALBaseResponse>
}
