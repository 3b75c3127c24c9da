/*
 * Fetches a tab's static page from the repository using the mall's API mall code, then passes each
 * reply through the shared REST response resolver.
 */
package com.valmera.projectsea.one_parking.parking_offer.usecase

import com.valmera.projectsea.api.api.k11.response.K11StaticPageResponse
import com.valmera.projectsea.api.api.oneApp.usecase.RestfulApiUseCase
import com.valmera.projectsea.api.repository.K11Repository
import com.valmera.projectsea.base.bundle.one_parking.OneParkingMall
import io.reactivex.rxjava3.core.Single

class OneParkingParkingOfferUseCaseImpl(val k11Repository: K11Repository) :
    OneParkingParkingOfferUseCase, RestfulApiUseCase {
    override fun getTabContent(
        pageName: String,
        parkingMall: OneParkingMall
    ): Single<K11StaticPageResponse> {
        // The identity lambda hands back whatever resolveRestfulApiResponse yields, so the emitted
        // type stays K11StaticPageResponse.
        return k11Repository.getOneParkingStaticPage(pageName, parkingMall.keyApiMallCode).map { resolveRestfulApiResponse(it) { response -> response } }
    }
}
