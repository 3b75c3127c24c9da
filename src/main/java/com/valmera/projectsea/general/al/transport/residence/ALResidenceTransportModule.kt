/*
 * Registers the Koin definitions for the residence transport screens. The use case is a factory,
 * so each resolution builds a new instance from the repository. Both view models take a parameter
 * that the caller passes at resolve time.
 */
package com.valmera.projectsea.general.al.transport.residence

import android.app.Application
import com.valmera.projectsea.api.repository.ALRepository
import com.valmera.projectsea.base.bundle.transport.TransportBundle
import com.valmera.projectsea.base.error.ALErrorHandler
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.general.al.transport.residence.usecase.GetTransportDataUseCase
import com.valmera.projectsea.general.al.transport.residence.usecase.GetTransportDataUseCaseImpl
import com.valmera.projectsea.general.al.transport.residence.viewmodel.ALResidenceTransportListViewModel
import com.valmera.projectsea.general.al.transport.residence.viewmodel.ALResidenceTransportViewModel
import org.koin.android.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * The list view model gets its estateId from the caller's parameters. It also creates its own
 * ALErrorHandler here rather than resolving one from the container.
 */
val alResidenceTransportModule = module {

    /** UseCase **/
    factory<GetTransportDataUseCase> { GetTransportDataUseCaseImpl(get<ALRepository>()) }

    /** ViewModel **/
    viewModel { (estateId: String) ->
        ALResidenceTransportListViewModel(
                app = get<Application>(),
                schedulerProvider = get<SchedulerProvider>(),
                estateId = estateId,
                errorHandler = ALErrorHandler(),
                getTransportDataUseCase = get<GetTransportDataUseCase>()
        )
    }

    // This view model needs no use case. It is built only from the app, the scheduler and the
    // passed TransportBundle.
    viewModel { (bundle: TransportBundle) ->
        ALResidenceTransportViewModel(
                app = get<Application>(),
                schedulerProvider = get<SchedulerProvider>(),
                bundle = bundle
        )
    }
}
