/*
 * Fetches the K11 parking landing data (carousel banners, the user's cars and EV-charging vacancy)
 * and turns each raw repository response into a landing model. Each method takes the repository's
 * Single and maps the emitted response through resolveRestfulApiResponse, which comes from
 * RestfulApiUseCase, handing it that model's toModel converter. The three calls share no state
 * apart from the repository and can run in any order.
 */
package com.valmera.projectsea.parking.k11.landing

import com.valmera.projectsea.api.api.oneApp.usecase.RestfulApiUseCase
import com.valmera.projectsea.api.repository.K11Repository
import com.valmera.projectsea.base.bundle.k11parking.K11ParkingMall
import com.valmera.projectsea.parking.k11.landing.model.K11CarouselBanners
import com.valmera.projectsea.parking.k11.landing.model.K11MyCars
import com.valmera.projectsea.parking.k11.landing.model.K11ParkingVacancy

import io.reactivex.rxjava3.core.Single

internal class K11ParkingLandingUseCaseImpl(private val repository: K11Repository) :
    K11ParkingLandingUseCase, RestfulApiUseCase {
    override fun getCarouselBanners(categoryName: String): Single<K11CarouselBanners> {
        return repository.getCarouselBanners(
            categoryName
        ).map {
            it.resolveRestfulApiResponse {
                // The labelled return only leaves this lambda, so it works the same as the
                // unlabelled lambdas in the other two methods.
                return@resolveRestfulApiResponse K11CarouselBanners.toModel(it)
            }
        }
    }

    override fun getMyCar(userId: String, parkingMall: K11ParkingMall): Single<K11MyCars> {
        return repository.getMyCar(userId, parkingMall).map {
            it.resolveRestfulApiResponse { K11MyCars.toModel(it) }
        }
    }

    override fun getVacancy(parkingMall: K11ParkingMall): Single<K11ParkingVacancy> {
        // Only the mall's keyApi reaches the repository here, while getMyCar passes the whole
        // K11ParkingMall.
        return repository.getEVChargeVacancy(parkingMall.keyApi).map {
            it.resolveRestfulApiResponse { K11ParkingVacancy.toModel(it) }
        }
    }
}
