/*
 * Koin module that wires the membership screens: each view model takes the Application and a
 * SchedulerProvider from the graph, and most also take a use case defined here. Each use case is a
 * factory over KDPRepository, so every view model that asks for one gets a fresh instance.
 * Application, SchedulerProvider and KDPRepository must come from other loaded modules, or
 * resolution fails when a screen first requests its view model.
 */
package com.valmera.projectsea.membership.kdp

import android.app.Application
import com.valmera.projectsea.api.repository.KDPRepository
import com.valmera.projectsea.base.bundle.membership.kdp.KDPMembershipBundle
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.membership.kdp.kdollarbalance.usecase.KDPKDollarBalanceUseCase
import com.valmera.projectsea.membership.kdp.kdollarbalance.usecase.KDPKDollarBalanceUseCaseImpl
import com.valmera.projectsea.membership.kdp.kdollarbalance.viewmodel.KDPKDollarBalanceViewModel
import com.valmera.projectsea.membership.kdp.kdollarhistory.KDollarHistoryViewModel
import com.valmera.projectsea.membership.kdp.kdollarhistory.usecase.KDollarHistoryUseCase
import com.valmera.projectsea.membership.kdp.kdollarhistory.usecase.KDollarHistoryUseCaseImpl
import com.valmera.projectsea.membership.kdp.kdollarhistory.usecase.KPointToKDollarConverter
import com.valmera.projectsea.membership.kdp.linkedmembership.KDPLinkedMembershipViewModel
import com.valmera.projectsea.membership.kdp.purchasehistory.KDPPurchaseHistoryViewModel
import com.valmera.projectsea.membership.kdp.purchasehistory.usecase.KDPPurchaseHistoryUseCase
import com.valmera.projectsea.membership.kdp.purchasehistory.usecase.KDPPurchaseHistoryUseCaseImpl
import org.koin.android.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

val kdpMembershipModule: Module =
    module {
        // The membership bundle is passed in as the first definition parameter
        viewModel { (bundle: KDPMembershipBundle) ->
            KDPMembershipViewModel(
                get<Application>(),
                get<SchedulerProvider>(),
                bundle
            )
        }

        // The use case is resolved lazily at creation time, so the factory can be declared after
        // this definition.
        viewModel {
            KDPKDollarBalanceViewModel(
                get<Application>(),
                get<SchedulerProvider>(),
                get<KDPKDollarBalanceUseCase>()
            )
        }

        // Because this is a factory and not a single, the balance use case holds no state shared
        // across screens.
        factory<KDPKDollarBalanceUseCase> {
            KDPKDollarBalanceUseCaseImpl(get<KDPRepository>())
        }

        // The linked-membership view model takes no use case, only the application and schedulers.
        viewModel {
            KDPLinkedMembershipViewModel(
                get<Application>(),
                get<SchedulerProvider>()
            )
        }

        // The converter is built directly rather than resolved, so it cannot be replaced through
        // Koin.
        factory<KDollarHistoryUseCase> {
            KDollarHistoryUseCaseImpl(
                get<KDPRepository>(),
                KPointToKDollarConverter()
            )
        }

        // Gets its own history use case, with its own converter, from the factory above.
        viewModel {
            KDollarHistoryViewModel(
                get<Application>(),
                get<SchedulerProvider>(),
                get<KDollarHistoryUseCase>()
            )
        }

        factory<KDPPurchaseHistoryUseCase> {
            KDPPurchaseHistoryUseCaseImpl(get<KDPRepository>())
        }

        viewModel {
            KDPPurchaseHistoryViewModel(
                get<Application>(),
                get<SchedulerProvider>(),
                get<KDPPurchaseHistoryUseCase>()
            )
        }
    }
