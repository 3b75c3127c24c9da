/*
 * Wires the AL facility screens into Koin, covering the Nework list and booking detail and the
 * residence list, preview, booking detail and payment pages. A fragment requests its view model
 * with parametersOf(bundle). Koin hands that bundle to the destructured lambda parameter and fills
 * every other constructor argument with get() by type, including the use cases declared further
 * down. Those use cases are factories wrapping one injected dependency each.
 */
package com.valmera.projectsea.facilities.al

import com.valmera.projectsea.facilities.al.nework.detail.FacilitiesDetailBundle
import com.valmera.projectsea.facilities.al.nework.detail.FacilitiesMyBookingDetailBundle
import com.valmera.projectsea.facilities.al.nework.detail.usecase.GetFacilitiesMyBookingDetailUseCase
import com.valmera.projectsea.facilities.al.nework.detail.usecase.GetFacilitiesMyBookingDetailUseCaseImpl
import com.valmera.projectsea.facilities.al.nework.detail.usecase.VenueALUseCase
import com.valmera.projectsea.facilities.al.nework.detail.usecase.VenueALUseCaseImpl
import com.valmera.projectsea.facilities.al.nework.detail.viewmodel.FacilitiesDetailALViewModel
import com.valmera.projectsea.facilities.al.nework.detail.viewmodel.FacilitiesMyBookingDetailALViewModel
import com.valmera.projectsea.facilities.al.nework.list.FacilitiesListBundle
import com.valmera.projectsea.facilities.al.nework.list.usecase.FacilitiesListUseCase
import com.valmera.projectsea.facilities.al.nework.list.usecase.FacilitiesListUseCaseImpl
import com.valmera.projectsea.facilities.al.nework.list.usecase.GetFacilitiesMyBookingListUseCase
import com.valmera.projectsea.facilities.al.nework.list.usecase.GetFacilitiesMyBookingListUseCaseImpl
import com.valmera.projectsea.facilities.al.nework.list.usecase.GetGallagherLocksUseCase
import com.valmera.projectsea.facilities.al.nework.list.usecase.GetGallagherLocksUseCaseImpl
import com.valmera.projectsea.facilities.al.nework.list.viewmodel.FacilitiesListALViewModel
import com.valmera.projectsea.facilities.al.residence.detail.FacilitiesResidenceDetailBundle
import com.valmera.projectsea.facilities.al.residence.detail.FacilitiesResidenceDetailPreviewBundle
import com.valmera.projectsea.facilities.al.residence.detail.ResidenceFacilitiesMyBookingDetailBundle
import com.valmera.projectsea.facilities.al.residence.detail.usecase.GetResidenceFacilitiesMyBookingDetailUseCase
import com.valmera.projectsea.facilities.al.residence.detail.usecase.GetResidenceFacilitiesMyBookingDetailUseCaseImpl
import com.valmera.projectsea.facilities.al.residence.detail.usecase.ResidenceFacilitiesBookingUseCase
import com.valmera.projectsea.facilities.al.residence.detail.usecase.ResidenceFacilitiesBookingUseCaseImpl
import com.valmera.projectsea.facilities.al.residence.detail.viewmodel.FacilitiesResidenceDetailALViewModel
import com.valmera.projectsea.facilities.al.residence.detail.viewmodel.FacilitiesResidenceDetailPreviewViewModel
import com.valmera.projectsea.facilities.al.residence.detail.viewmodel.ResidenceFacilitiesMyBookingDetailALViewModel
import com.valmera.projectsea.facilities.al.residence.list.FacilitiesResidenceListBundle
import com.valmera.projectsea.facilities.al.residence.list.usecase.FacilitiesResidenceAllAmenitiesUseCase
import com.valmera.projectsea.facilities.al.residence.list.usecase.FacilitiesResidenceAllAmenitiesUseCaseImpl
import com.valmera.projectsea.facilities.al.residence.list.usecase.FacilitiesResidenceMyBookingUseCase
import com.valmera.projectsea.facilities.al.residence.list.usecase.FacilitiesResidenceMyBookingUseCaseImpl
import com.valmera.projectsea.facilities.al.residence.list.viewmodel.FacilitiesResidenceListALViewModel
import com.valmera.projectsea.facilities.al.residence.payment.ResidenceFacilitiesKDollarBundle
import com.valmera.projectsea.facilities.al.residence.payment.ResidenceFacilitiesPaymentMethodBundle
import com.valmera.projectsea.facilities.al.residence.payment.usecase.GetFPSQrCodeUseCase
import com.valmera.projectsea.facilities.al.residence.payment.usecase.GetFPSQrCodeUseCaseImpl
import com.valmera.projectsea.facilities.al.residence.payment.usecase.PayWithKDollarsUseCase
import com.valmera.projectsea.facilities.al.residence.payment.usecase.PayWithKDollarsUseCaseImpl
import com.valmera.projectsea.facilities.al.residence.payment.viewmodel.ResidenceFacilitiesPayWithKDollarsViewModel
import com.valmera.projectsea.facilities.al.residence.payment.viewmodel.ResidenceFacilitiesPaymentMethodViewModel
import org.koin.android.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * The facility screens' view models (each takes its screen's bundle, passed by the fragment with
 * parametersOf) and the use cases they read, one per injection.
 */
val facilitiesModule = module {
    // Each bundle is matched by its declared type, so a fragment must pass exactly this bundle
    // class in parametersOf. The remaining get() calls are resolved by constructor parameter type,
    // not by position in this list.
    viewModel { (bundle: FacilitiesListBundle) ->
        FacilitiesListALViewModel(get(), get(), bundle, get(), get(), get())
    }
    viewModel { (bundle: FacilitiesDetailBundle) ->
        FacilitiesDetailALViewModel(get(), get(), bundle, get())
    }
    // If any constructor parameter type has no definition in a loaded module, Koin fails when this
    // view model is first requested, not when the module loads.
    viewModel { (bundle: FacilitiesMyBookingDetailBundle) ->
        FacilitiesMyBookingDetailALViewModel(get(), get(), bundle, get(), get(), get())
    }
    viewModel { (bundle: FacilitiesResidenceListBundle) ->
        FacilitiesResidenceListALViewModel(get(), get(), bundle, get(), get())
    }
    // The preview view model needs only the Application and SchedulerProvider besides its bundle,
    // because it reads the user's flats from ALUserManager itself.
    viewModel { (bundle: FacilitiesResidenceDetailPreviewBundle) ->
        FacilitiesResidenceDetailPreviewViewModel(get(), get(), bundle)
    }
    viewModel { (bundle: FacilitiesResidenceDetailBundle) ->
        FacilitiesResidenceDetailALViewModel(get(), get(), bundle, get(), get())
    }
    // The resident's booking-detail fragment requests this view model with the bundle from its own
    // arguments.
    viewModel { (bundle: ResidenceFacilitiesMyBookingDetailBundle) ->
        ResidenceFacilitiesMyBookingDetailALViewModel(get(), get(), bundle, get(), get())
    }
    // This one and the next cover the residence payment pages: choosing a method, and paying with
    // K dollars.
    viewModel { (bundle: ResidenceFacilitiesPaymentMethodBundle) ->
        ResidenceFacilitiesPaymentMethodViewModel(get(), get(), bundle, get(), get())
    }
    viewModel { (bundle: ResidenceFacilitiesKDollarBundle) ->
        ResidenceFacilitiesPayWithKDollarsViewModel(get(), get(), bundle, get(), get())
    }

    // Each use case gets a fresh instance per injection. Its single get() resolves the Impl's
    // constructor parameter by type from whichever loaded module provides it.
    factory<FacilitiesListUseCase> { FacilitiesListUseCaseImpl(get()) }
    factory<GetFacilitiesMyBookingListUseCase> { GetFacilitiesMyBookingListUseCaseImpl(get()) }
    factory<GetGallagherLocksUseCase> { GetGallagherLocksUseCaseImpl(get()) }
    factory<VenueALUseCase> { VenueALUseCaseImpl(get()) }
    factory<GetFacilitiesMyBookingDetailUseCase> { GetFacilitiesMyBookingDetailUseCaseImpl(get()) }
    factory<FacilitiesResidenceAllAmenitiesUseCase> { FacilitiesResidenceAllAmenitiesUseCaseImpl(get()) }
    factory<FacilitiesResidenceMyBookingUseCase> { FacilitiesResidenceMyBookingUseCaseImpl(get()) }
    factory<ResidenceFacilitiesBookingUseCase> { ResidenceFacilitiesBookingUseCaseImpl(get()) }
    factory<GetResidenceFacilitiesMyBookingDetailUseCase> { GetResidenceFacilitiesMyBookingDetailUseCaseImpl(get()) }
    // The two payment use cases are resolved for the payment view models above.
    factory<GetFPSQrCodeUseCase> { GetFPSQrCodeUseCaseImpl(get()) }
    factory<PayWithKDollarsUseCase> { PayWithKDollarsUseCaseImpl(get()) }
}
