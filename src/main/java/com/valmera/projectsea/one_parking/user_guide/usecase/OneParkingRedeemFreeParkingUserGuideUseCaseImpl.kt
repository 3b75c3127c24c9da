/*
 * Fetches that guide from the K11 repository using the mall's API code, then passes each response
 * through the shared REST resolver from RestfulApiUseCase.
 */
package com.valmera.projectsea.one_parking.user_guide.usecase

import com.valmera.projectsea.api.api.k11.response.K11StaticPageResponse
import com.valmera.projectsea.api.api.oneApp.usecase.RestfulApiUseCase
import com.valmera.projectsea.api.repository.K11Repository
import com.valmera.projectsea.base.bundle.one_parking.OneParkingMall
import io.reactivex.rxjava3.core.Single

class OneParkingRedeemFreeParkingUserGuideUseCaseImpl(
    val k11Repository: K11Repository,
) : OneParkingRedeemFreeParkingUserGuideUseCase, RestfulApiUseCase {
    override fun getTabContent(pageName: String, parkingMall: OneParkingMall): Single<K11StaticPageResponse> =
        k11Repository
            .getOneParkingStaticPage(pageName, parkingMall.keyApiMallCode)
            .map { resolveRestfulApiResponse(it) { response -> response } }
}
