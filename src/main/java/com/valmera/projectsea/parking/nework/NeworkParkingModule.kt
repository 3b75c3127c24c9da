/*
 * Registers the parking screens' view models and two use cases with Koin so that screens can
 * request them by type. Each view model takes one bundle that the caller supplies at lookup time.
 * Every other constructor argument is resolved from the dependency graph with get().
 */
package com.valmera.projectsea.parking.nework

import com.valmera.projectsea.base.bundle.neworkparking.NeworkParkingBundle
import com.valmera.projectsea.parking.nework.myhistory.detail.NeworkParkingMyHistoryDetailViewModel
import com.valmera.projectsea.parking.nework.myhistory.detail.ParkingHistoryDetailBundle
import com.valmera.projectsea.parking.nework.myhistory.listing.NeworkParkingMyHistoryListViewModel
import com.valmera.projectsea.parking.nework.myhistory.listing.ParkingHistoryBundle
import com.valmera.projectsea.parking.nework.reserve.NeworkParkingReserveViewModel
import com.valmera.projectsea.parking.nework.reserve.ParkingReserveBundle
import com.valmera.projectsea.parking.nework.reserve.usecase.NeworkParkingHistoryUseCase
import com.valmera.projectsea.parking.nework.reserve.usecase.NeworkParkingHistoryUseCaseImpl
import com.valmera.projectsea.parking.nework.reserve.usecase.NeworkParkingReserveUseCase
import com.valmera.projectsea.parking.nework.reserve.usecase.NeworkParkingReserveUseCaseImpl
import com.valmera.projectsea.parking.nework.ui.drawer.NeworkParkingReserveBottomSheetViewModel
import com.valmera.projectsea.parking.nework.ui.drawer.ParkingReserveBottomSheetBundle
import org.koin.android.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * Koin must load this module before any of these view models is requested, or the lookup fails at
 * runtime.
 */
val neworkParkingModule = module {
    // The caller must pass the destructured bundle, for example via parametersOf. Each get() is
    // resolved by type, so the argument positions must match the constructor.
    viewModel { (neworkParkingBundle : NeworkParkingBundle) -> NeworkParkingViewModel(get(), get(), neworkParkingBundle) }
    viewModel { (neworkParkingReserveBundle : ParkingReserveBundle) -> NeworkParkingReserveViewModel(get(), get(), get(), neworkParkingReserveBundle) }
    // A factory builds a new implementation on every injection rather than sharing one instance.
    factory<NeworkParkingReserveUseCase> { NeworkParkingReserveUseCaseImpl(get()) }
    // Here the bundle sits third, ahead of the final get(), to match this constructor's order.
    viewModel { (parkingReserveBottomSheetBundle : ParkingReserveBottomSheetBundle) -> NeworkParkingReserveBottomSheetViewModel(get(), get(), parkingReserveBottomSheetBundle, get()) }
    viewModel { (parkingHistoryBundle : ParkingHistoryBundle) -> NeworkParkingMyHistoryListViewModel(get(), get(), get(), parkingHistoryBundle) }
    factory<NeworkParkingHistoryUseCase> { NeworkParkingHistoryUseCaseImpl(get()) }
    viewModel { (parkingHistoryDetailBundle : ParkingHistoryDetailBundle) ->
        NeworkParkingMyHistoryDetailViewModel(get(), get(), parkingHistoryDetailBundle, get())
    }
}
