/*
 * Declares the landing screen's data calls, each returning an RxJava `Single`: the user's cars at
 * a mall, the mall's parking vacancy, and carousel banners for a category.
 */
package com.valmera.projectsea.parking.k11.landing

import com.valmera.projectsea.base.bundle.k11parking.K11ParkingMall
import com.valmera.projectsea.parking.k11.landing.model.K11CarouselBanners
import com.valmera.projectsea.parking.k11.landing.model.K11MyCars
import com.valmera.projectsea.parking.k11.landing.model.K11ParkingVacancy
import io.reactivex.rxjava3.core.Single

interface K11ParkingLandingUseCase {

    fun getMyCar(userId: String, parkingMall: K11ParkingMall): Single<K11MyCars>

    fun getVacancy(parkingMall: K11ParkingMall): Single<K11ParkingVacancy>

    fun getCarouselBanners(categoryName: String): Single<K11CarouselBanners>

}
