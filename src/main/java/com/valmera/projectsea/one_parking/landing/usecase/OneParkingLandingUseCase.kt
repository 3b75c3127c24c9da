/*
 * Declares the parking landing screen's three fetches: carousel banners for a category name, the
 * my-cars response, and vacancy for a mall code. Each returns an RxJava Single that emits one
 * response or an error.
 */
package com.valmera.projectsea.one_parking.landing.usecase

import com.valmera.projectsea.api.api.k11.response.K11OneParkingCarouselBannerResponse
import com.valmera.projectsea.api.api.k11.response.K11OneParkingMyCarsResponse
import com.valmera.projectsea.api.api.k11.response.K11OneParkingVacancyResponse
import io.reactivex.rxjava3.core.Single

interface OneParkingLandingUseCase {
    fun getOneParkingCarouselBanner(carousel_banner_category_name: String) : Single<K11OneParkingCarouselBannerResponse>

    fun getOneParkingMyCars(): Single<K11OneParkingMyCarsResponse>

    fun getOneParkingVacancy(mallCode: String): Single<K11OneParkingVacancyResponse>
}
