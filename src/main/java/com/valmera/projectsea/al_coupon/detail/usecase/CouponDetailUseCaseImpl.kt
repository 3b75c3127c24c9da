/*
 * Implements the coupon details use case over ALRepository, passing each repository result through
 * the shared transform extension to get a ResultState. Single coupons and coupon sets each use a
 * private formatter object that calls the response's own format(), so both end as
 * AlFormattedCouponDetailsModel. System variables are read from the process-wide GlobalOneAppData,
 * not from the repository, so they show whatever value is stored there when called.
 */
package com.valmera.projectsea.al_coupon.detail.usecase

import com.valmera.projectsea.al_coupon.transform
import com.valmera.projectsea.api.api.al.model.coupon.AlFormattedCouponDetailsModel
import com.valmera.projectsea.api.api.al.response.coupon.AlCouponDetailResponse
import com.valmera.projectsea.api.api.al.response.coupon.AlCouponSetDetailResponse
import com.valmera.projectsea.api.api.oneApp.response.ALBaseResponse
import com.valmera.projectsea.api.repository.ALRepository
import com.valmera.projectsea.base.appflow.model.downloadjson.OneAppSystemVariable
import com.valmera.projectsea.base.content.GlobalOneAppData
import nwd.kdp.shared.network.KDPError
import nwd.kdp.shared.network.ResultState

class CouponDetailUseCaseImpl(
    private val repository: ALRepository
) : CouponDetailUseCase {
    override suspend fun getSystemVariables(): OneAppSystemVariable? {
        return GlobalOneAppData.oneAppSystemVariable
    }

    override suspend fun getCouponDetail(id: String): ResultState<AlFormattedCouponDetailsModel, KDPError> {
        return repository.getCouponDetail(id).transform(CouponDetailResponseFormatter)
    }

    override suspend fun getCouponSetDetail(id: String): ResultState<AlFormattedCouponDetailsModel, KDPError> {
        return repository.getCouponSetDetail(id).transform(CouponSetDetailResponseFormatter)
    }

    override suspend fun claimCoupon(couponId: String, partnerCode: String): ResultState<ALBaseResponse, KDPError> {
        // The identity lambda keeps the base response as it is; only transform's handling of the
        // result wrapper applies.
        return repository.claimCoupon(couponId, partnerCode).transform { it }
    }

    /**
     * The function type allows a null result, so when format() yields no model, transform gets
     * that null; the coupon set formatter below works the same way.
     */
    private object CouponDetailResponseFormatter : (AlCouponDetailResponse) -> AlFormattedCouponDetailsModel? {
        override fun invoke(p1: AlCouponDetailResponse): AlFormattedCouponDetailsModel? {
            return p1.format()
        }
    }

    private object CouponSetDetailResponseFormatter : (AlCouponSetDetailResponse) -> AlFormattedCouponDetailsModel? {
        override fun invoke(p1: AlCouponSetDetailResponse): AlFormattedCouponDetailsModel? {
            return p1.format()
        }
    }
}
