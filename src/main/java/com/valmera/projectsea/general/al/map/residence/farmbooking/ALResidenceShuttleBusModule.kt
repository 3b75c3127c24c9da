/*
 * Registers a Koin module that builds a new GetFarmBookingUseCaseImpl for each
 * GetFarmBookingUseCase request, with the repository taken from the container.
 */
package com.valmera.projectsea.general.al.map.residence.farmbooking

import com.valmera.projectsea.general.al.map.residence.farmbooking.usecase.GetFarmBookingUseCase
import com.valmera.projectsea.general.al.map.residence.farmbooking.usecase.GetFarmBookingUseCaseImpl
import org.koin.dsl.module

val alResidenceFarmBookingModule = module {
    factory<GetFarmBookingUseCase> {
        GetFarmBookingUseCaseImpl(repository = get())
    }
}
