/*
 * Implements both page fetches by passing the page name to the repository's static page call. The
 * wrapped API response is then resolved through resolveRestfulApiResponse.
 */
package com.valmera.projectsea.parking.k11.parkingfeeandoffers.usecase

import com.valmera.projectsea.api.api.k11.response.K11StaticPageResponse
import com.valmera.projectsea.api.api.oneApp.usecase.RestfulApiUseCase
import com.valmera.projectsea.api.repository.K11Repository
import io.reactivex.rxjava3.core.Single

class K11ParkingFeeAndOfferUseCaseImpl(val k11Repository: K11Repository) : K11ParkingFeeAndOfferUseCase,
    RestfulApiUseCase {

    /**
     * The identity lambda returns the resolved response unchanged, so the Single emits the
     * K11StaticPageResponse itself.
     */
    override fun getParkingInfo(pageName: String): Single<K11StaticPageResponse> {
        return k11Repository.getStaticPage(pageName).map { restfulApiResponse ->
            resolveRestfulApiResponse(restfulApiResponse) { response ->
                response
            }
        }
    }

    /**
     * Follows the same request path as getParkingInfo; only the page name chosen by the caller
     * differs.
     */
    override fun getParkingOffer(pageName: String): Single<K11StaticPageResponse> {
        return k11Repository.getStaticPage(pageName).map { restfulApiResponse ->
            resolveRestfulApiResponse(restfulApiResponse) { response ->
                response
            }
        }
        }


}
