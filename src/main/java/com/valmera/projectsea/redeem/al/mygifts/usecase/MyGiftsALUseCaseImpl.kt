/*
 * Turns the repository's gift responses into the types the gift screens use. The detail call
 * splits one response into a header item and a list of coupon items. The use call hands the
 * response back unchanged. Both calls map the repository's Single through
 * resolveRestfulApiResponse, which comes from RestfulApiUseCase.
 */
package com.valmera.projectsea.redeem.al.mygifts.usecase

import com.valmera.projectsea.api.api.al.request.ALUseGiftRequest
import com.valmera.projectsea.api.api.oneApp.response.ALBaseResponse
import com.valmera.projectsea.api.api.oneApp.usecase.RestfulApiUseCase
import com.valmera.projectsea.api.repository.ALRepository
import com.valmera.projectsea.redeem.al.model.GiftCouponItemAL
import com.valmera.projectsea.redeem.al.model.GiftCouponStatusAL
import com.valmera.projectsea.redeem.al.mygifts.detail.MyGiftsDetailItem
import com.valmera.projectsea.redeem.al.ui.drawer.GiftCouponType
import io.reactivex.rxjava3.core.Single

class MyGiftsALUseCaseImpl(
    private val repository: ALRepository
) : MyGiftsALUseCase, RestfulApiUseCase {

    /**
     * base64 is passed to the repository unchanged. Nullable text fields become empty strings,
     * while status and couponType are copied as they are.
     */
    override fun getGiftDetail(giftId: String, base64: String): Single<Pair<MyGiftsDetailItem, List<GiftCouponItemAL>>> =
        repository.getGiftDetail(giftId, base64).map { response ->
            // 응답을 상세 정보와 쿠폰 목록으로 매핑
            response.resolveRestfulApiResponse { data ->
                val myGiftsDetailInfo = MyGiftsDetailItem(
                    bgImage = data.imagePath.orEmpty(),
                    rewardName = data.rewardName.orEmpty(),
                    status = data.status,
                    desc = data.description.orEmpty(),
                    statusName = data.statusName.orEmpty(),
                    expiryDate = data.expiryDate.orEmpty(),
                    couponType = data.couponType
                )

                val giftCouponInfoList = mutableListOf<GiftCouponItemAL>()
                // A null coupons list gives an empty list. A null entry inside it still adds an
                // item, with empty strings for its text fields.
                data.coupons?.forEach { coupon ->
                    giftCouponInfoList.add(
                        GiftCouponItemAL(
                            couponName = coupon?.couponName.orEmpty(),
                            couponStatus = GiftCouponStatusAL.getGiftCouponStausByKey(coupon?.status),
                            couponDate = coupon?.date.orEmpty(),
                            couponId = coupon?.id.orEmpty(),
                            couponType = GiftCouponType.getGiftCouponTypeByKey(data.couponType),
                            memberName = data.memberName.orEmpty(),
                            clubMemberNo = data.clubMemberNo.orEmpty(),
                            couponNo = coupon?.couponNo.orEmpty(),
                            desc = coupon?.description.orEmpty()
                        )
                    )
                }

                // The detail item comes first and the coupons second, in the order the interface's
                // Pair declares.
                Pair(myGiftsDetailInfo, giftCouponInfoList)
            }
        }

    override fun postUseGift(giftId: String, request: ALUseGiftRequest): Single<ALBaseResponse> =
        repository.postUseGift(giftId, request).map { response ->
            // API 응답 데이터 그대로 return
            response.resolveRestfulApiResponse { it }
        }
}
