package com.valmera.projectsea.home.al

import com.valmera.projectsea.base.bundle.home.HomeBundle
import com.valmera.projectsea.base.content.user.ALUserManager
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.home.al.home.GetPrivilegePromotionMoMaListUseCase
import com.valmera.projectsea.home.al.home.GetPrivilegePromotionMoMaListUseCaseImpl
import com.valmera.projectsea.home.al.home.HomeALPrivilegePromotionMoMaViewModel
import com.valmera.projectsea.home.al.home.HomeALUseCase
import com.valmera.projectsea.home.al.home.HomeALUseCaseImpl
import com.valmera.projectsea.home.al.home.HomeALViewModel
import com.valmera.projectsea.home.al.home.happening.usecase.HomeHappeningALUseCase
import com.valmera.projectsea.home.al.home.happening.usecase.HomeHappeningALUseCaseImpl
import com.valmera.projectsea.home.al.home.happening.viewmodel.HomeHappeningALViewModel
import com.valmera.projectsea.home.al.home.membership.viewmodel.HomeMemberShipALViewModel
import com.valmera.projectsea.home.al.home.whatsnew.usecase.HomeWhatsNewALUseCase
import com.valmera.projectsea.home.al.home.whatsnew.usecase.HomeWhatsNewALUseCaseImpl
import com.valmera.projectsea.home.al.home.whatsnew.viewmodel.HomeWhatsNewALViewModel
import com.valmera.projectsea.home.al.nework.NeworkALViewModel
import com.valmera.projectsea.home.al.nework.guest.NeworkGuestALUseCase
import com.valmera.projectsea.home.al.nework.guest.NeworkGuestALUseCaseImpl
import com.valmera.projectsea.home.al.nework.guest.NeworkGuestALViewModel
import com.valmera.projectsea.home.al.nework.owner.NeworkOwnerALUseCase
import com.valmera.projectsea.home.al.nework.owner.NeworkOwnerALUseCaseImpl
import com.valmera.projectsea.home.al.nework.owner.NeworkOwnerALViewModel
import com.valmera.projectsea.home.al.residence.ResidenceALViewModel
import com.valmera.projectsea.home.al.residence.guest.ResidenceGuestALUseCase
import com.valmera.projectsea.home.al.residence.guest.ResidenceGuestALUseCaseImpl
import com.valmera.projectsea.home.al.residence.guest.ResidenceGuestALViewModel
import com.valmera.projectsea.home.al.residence.owner.ResidenceOwnerALUseCase
import com.valmera.projectsea.home.al.residence.owner.ResidenceOwnerALUseCaseImpl
import com.valmera.projectsea.home.al.residence.owner.ResidenceOwnerALViewModel
import org.koin.android.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * Declares in Koin how the AL home screens get their view models and the use cases those view
 * models need. Each get() is resolved by the type of the constructor parameter it fills, so every
 * type asked for must be declared in a loaded module, or creation fails when the view model is
 * injected. Use cases are bound by interface, so view models depend on the interface and the Impl
 * can be swapped here.
 */
val homeALModule =
    module {
        // HomeALFragment passes the MallCode, and the privilege/promotion/MoMa view model the
        // HomeBundle, as parameters; Koin resolves the rest.
        viewModel { (code: MallCode) -> HomeALViewModel(get(), get(), get(), get(), code) }
        // The bundle is read from the parameters given at injection and goes in as the third
        // constructor argument; injecting without it fails when the view model is created.
        viewModel { (bundle: HomeBundle) ->
            HomeALPrivilegePromotionMoMaViewModel(get(), get(), bundle, get(), get())
        }
        // These definitions take no parameters, so any screen can inject them without
        // parametersOf.
        viewModel { HomeMemberShipALViewModel(get(), get()) }
        // A Koin viewModel definition is kept in its owner's ViewModelStore, so the same instance
        // survives configuration changes for that owner.
        viewModel { HomeHappeningALViewModel(get(), get(), get()) }
        viewModel { HomeWhatsNewALViewModel(get(), get(), get()) }
        viewModel { NeworkALViewModel(get(), get()) }
        viewModel { NeworkOwnerALViewModel(get(), get(), get()) }
        viewModel { NeworkGuestALViewModel(get(), get(), get()) }
        viewModel { ResidenceALViewModel(get(), get()) }
        viewModel { ResidenceOwnerALViewModel(get(), get(), get()) }
        viewModel { ResidenceGuestALViewModel(get(), get(), get()) }
        // factory builds a new use case each time one is asked for, so no two view models share a
        // use case instance.
        factory<HomeALUseCase> { HomeALUseCaseImpl(get()) }
        // ALUserManager is passed as the object itself rather than resolved through get().
        factory<GetPrivilegePromotionMoMaListUseCase> { GetPrivilegePromotionMoMaListUseCaseImpl(get(), ALUserManager) }
        factory<HomeHappeningALUseCase> { HomeHappeningALUseCaseImpl(get()) }
        factory<HomeWhatsNewALUseCase> { HomeWhatsNewALUseCaseImpl(get()) }
        factory<NeworkOwnerALUseCase> { NeworkOwnerALUseCaseImpl(get()) }
        factory<NeworkGuestALUseCase> { NeworkGuestALUseCaseImpl(get()) }
        factory<ResidenceOwnerALUseCase> { ResidenceOwnerALUseCaseImpl(get()) }
        factory<ResidenceGuestALUseCase> { ResidenceGuestALUseCaseImpl(get()) }
    }
