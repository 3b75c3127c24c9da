/*
 * Implements the EV charging use case on top of K11Repository, passing each repository Single
 * through resolveRestfulApiResponse inside map. Charging state is turned into a OneParkingVacancy
 * and then into per-gate or whole-car-park items, with Empty items dropped before emission. When
 * the vacancy response is not successful, getErrorEVChargeState supplies error placeholders that
 * depend only on the mall code.
 */
package com.valmera.projectsea.one_parking.evcharging_service.usecase

import com.valmera.projectsea.api.api.k11.response.K11StaticPageResponse
import com.valmera.projectsea.api.api.oneApp.usecase.RestfulApiUseCase
import com.valmera.projectsea.api.repository.K11Repository
import com.valmera.projectsea.base.bundle.one_parking.OneParkingMall
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.one_parking.evcharging_service.model.OneParkingEVChargingStateItem
import com.valmera.projectsea.one_parking.evcharging_service.model.OneParkingEVChargingStateItemGate
import com.valmera.projectsea.one_parking.landing.model.vacancy.OneParkingVacancy
import io.reactivex.rxjava3.core.Single

class OneParkingEVChargingUseCaseImpl(
        private val k11Repository: K11Repository
) : OneParkingEVChargingUseCase, RestfulApiUseCase {
    override fun getEVChargeContent(
        pageName: String,
        mallCode: String
    ): Single<K11StaticPageResponse> =
        k11Repository.getOneParkingStaticPage(
            pageName,
            mallCode
        ).map {
            // The identity lambda passes the resolved response through unchanged, since the static
            // page needs no conversion.
            resolveRestfulApiResponse(it) { response -> response }
        }

    override fun getEVChargeState(mallCode: String): Single<List<OneParkingEVChargingStateItem>> {
        return k11Repository.getEVChargeVacancyV5(mallCode).map {
            resolveRestfulApiResponse(it) { response ->
                if (response.isSuccess() == true) {
                    val vacancy = OneParkingVacancy.toModel(response)
                    // Per-gate items when gates are present, otherwise a single item for the whole car park
                    return@resolveRestfulApiResponse (
                            if (vacancy.gates.isNotEmpty())
                                OneParkingEVChargingStateItem.toModel(vacancy.gates)
                            else
                                listOf(
                                    OneParkingEVChargingStateItem.toModel(
                                        vacancy
                                    )
                                )
                            ).filterNot { it is OneParkingEVChargingStateItem.Empty }
                } else {
                    // The failure branch still returns a list of Error items rather than an empty
                    // result, so callers can show per-gate errors; for malls other than Eleven
                    // Skies the list is empty.
                    return@resolveRestfulApiResponse getErrorEVChargeState(mallCode)
                }
            }
        }
    }

    override fun getErrorEVChargeState(mallCode: String): List<OneParkingEVChargingStateItem.Error> {
        // Only the ELEVEN_SKIES API mall code gets placeholders: one Error for each gate, north
        // then south, labelled from app strings. Any other code yields an empty list.
        return when(mallCode) {
            OneParkingMall.ELEVEN_SKIES.keyApiMallCode -> {
                listOf(
                        OneParkingEVChargingStateItem.Error(
                                gate = OneParkingEVChargingStateItemGate.ELEVEN_SKIES_NORTH_GATE,
                                gateName = getAppString("v5_k11_parkingV3_home_vacancy_11_skies_north_gate_lbl")
                        ),
                        OneParkingEVChargingStateItem.Error(
                                gate = OneParkingEVChargingStateItemGate.ELEVEN_SKIES_SOUTH_GATE,
                                gateName = getAppString("v5_k11_parkingV3_home_vacancy_11_skies_south_gate_lbl")
                        )
                )
            }
            else -> listOf()
        }
    }
}
