/*
 * Registers the floor plan view model, built from a caller-supplied bundle plus three resolved
 * dependencies, and binds the use case interface to its implementation.
 */
package com.valmera.projectsea.general.al.floorplan

import com.valmera.projectsea.general.al.floorplan.usecase.FloorPlanALUseCase
import com.valmera.projectsea.general.al.floorplan.usecase.FloorPlanALUseCaseImpl
import org.koin.android.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

val floorPlanALModule: Module =
    module {
        viewModel { (bundle: MyFloorPlanALBundle) ->
            FloorPlanALViewModel(get(), get(), bundle, get())
        }
        // Factory scope gives each injection its own use case instance.
        factory<FloorPlanALUseCase> { FloorPlanALUseCaseImpl(get()) }
    }
