/*
 * Implements the EV charging contract on top of K11Repository, passing each repository response
 * through resolveRestfulApiResponse before returning it. The state call turns the vacancy
 * response's ev text into one of four state items, while the content call hands back the static
 * page response unchanged.
 */
package com.valmera.projectsea.parking.k11.evcharging.usecase

import com.valmera.projectsea.api.api.k11.response.K11StaticPageResponse
import com.valmera.projectsea.api.api.k11.response.ParkingVacancyResponse
import com.valmera.projectsea.api.api.oneApp.usecase.RestfulApiUseCase
import com.valmera.projectsea.api.repository.K11Repository
import com.valmera.projectsea.parking.k11.evcharging.model.K11ParkingEVChargingStateItem
import com.valmera.projectsea.parking.k11.evcharging.model.K11ParkingEVChargingStatus
import io.reactivex.rxjava3.core.Single

class K11ParkingEVChargingUseCaseImpl(
    val k11Repository: K11Repository
) : K11ParkingEVChargingUseCase, RestfulApiUseCase {
    override fun getEVChargeState(mallCode: String): Single<K11ParkingEVChargingStateItem> {
        return k11Repository.getEVChargeVacancy(mallCode).map {
            resolveRestfulApiResponse(it) { response: ParkingVacancyResponse ->
                val evStatus = K11ParkingEVChargingStatus.getEVStatus(response.parkingVacancy?.ev.orEmpty())
                when {
                    // The order of cases matters. Missing or empty ev data yields Empty before
                    // ERROR or FULL are tested. Any other status falls through to Available, which
                    // carries the raw ev text and not the parsed status.
                    response.parkingVacancy == null || response.parkingVacancy?.ev.orEmpty()
                        .isEmpty() -> {
                        K11ParkingEVChargingStateItem.Empty()
                    }

                    evStatus == K11ParkingEVChargingStatus.ERROR -> K11ParkingEVChargingStateItem.Error()

                    evStatus == K11ParkingEVChargingStatus.FULL -> K11ParkingEVChargingStateItem.Full()

                    else -> K11ParkingEVChargingStateItem.Available(
                        response.parkingVacancy?.ev.orEmpty()
                    )
                }
            }
        }
    }

    override fun getEVChargeContent(pageName: String): Single<K11StaticPageResponse> {
        return k11Repository.getStaticPage(pageName).map { response ->
            this.resolveRestfulApiResponse(response) {
                it
            }
        }
    }
}
