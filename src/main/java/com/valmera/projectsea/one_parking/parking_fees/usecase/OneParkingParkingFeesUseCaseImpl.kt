/*
 * Fetches a parking mall's static page from the repository by page name and mall code, then passes
 * the response through the shared RESTful API handling.
 */
package com.valmera.projectsea.one_parking.parking_fees.usecase

import com.valmera.projectsea.api.api.k11.response.K11StaticPageResponse
import com.valmera.projectsea.api.api.oneApp.usecase.RestfulApiUseCase
import com.valmera.projectsea.api.repository.K11Repository
import com.valmera.projectsea.base.bundle.one_parking.OneParkingMall

import io.reactivex.rxjava3.core.Single

class OneParkingParkingFeesUseCaseImpl(
    val k11Repository: K11Repository
) : OneParkingParkingFeesUseCase, RestfulApiUseCase {

    override fun getTabContent(pageName: String, parkingMall: OneParkingMall): Single<K11StaticPageResponse> {
        return k11Repository.getOneParkingStaticPage(pageName, parkingMall.keyApiMallCode)
            .map {
                // The identity lambda returns the resolved data unchanged, so the Single emits
                // whatever resolveRestfulApiResponse yields.
                resolveRestfulApiResponse(it) { data ->
                    data
                }
            }
    }

}
