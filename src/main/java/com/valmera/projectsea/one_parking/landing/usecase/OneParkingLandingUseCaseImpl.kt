/*
 * Implements the landing use case by forwarding each call to K11Repository. Each emitted value
 * passes through resolveRestfulApiResponse from RestfulApiUseCase, whose identity lambda returns
 * the resolved value unchanged, so no model conversion happens here.
 */
package com.valmera.projectsea.one_parking.landing.usecase

import com.valmera.projectsea.api.api.k11.response.K11OneParkingCarouselBannerResponse
import com.valmera.projectsea.api.api.k11.response.K11OneParkingMyCarsResponse
import com.valmera.projectsea.api.api.k11.response.K11OneParkingVacancyResponse
import com.valmera.projectsea.api.api.oneApp.usecase.RestfulApiUseCase
import com.valmera.projectsea.api.repository.K11Repository
import io.reactivex.rxjava3.core.Single

class OneParkingLandingUseCaseImpl(
    private val repository: K11Repository
): OneParkingLandingUseCase, RestfulApiUseCase {

    /**
     * Nothing runs until the returned Single is subscribed. map runs only on a successful
     * emission, repository errors pass straight through, and an exception thrown inside map
     * becomes the Single's error.
     */
    override fun getOneParkingCarouselBanner(carousel_banner_category_name: String): Single<K11OneParkingCarouselBannerResponse> {
        return repository.getOneParkingCarouselBanner(carousel_banner_category_name)
            .map { response -> resolveRestfulApiResponse(response) { it } }
    }

    override fun getOneParkingMyCars(): Single<K11OneParkingMyCarsResponse> {
        return repository.getOneParkingMyCars()
            .map { response -> resolveRestfulApiResponse(response) { it } }
    }

    override fun getOneParkingVacancy(mallCode: String): Single<K11OneParkingVacancyResponse> {
        return repository.getOneParkingVacancy(mallCode)
            .map { response -> resolveRestfulApiResponse(response) { it } }
    }
}
