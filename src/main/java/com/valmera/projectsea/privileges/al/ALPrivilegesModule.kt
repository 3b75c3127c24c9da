package com.valmera.projectsea.privileges.al

import com.valmera.projectsea.base.bundle.privileges.model.ALPrivilegesBundle
import com.valmera.projectsea.base.error.ALErrorHandler
import com.valmera.projectsea.privileges.al.detail.usecase.ALGetPrivilegeQuotaUseCase
import com.valmera.projectsea.privileges.al.detail.usecase.ALGetPrivilegeQuotaUseCaseImpl
import com.valmera.projectsea.privileges.al.detail.usecase.ALPrivilegeDetailUseCase
import com.valmera.projectsea.privileges.al.detail.usecase.ALPrivilegeDetailUseCaseImpl
import com.valmera.projectsea.privileges.al.detail.usecase.ALRedeemOfferUseCase
import com.valmera.projectsea.privileges.al.detail.usecase.ALRedeemOfferUseCaseImpl
import com.valmera.projectsea.privileges.al.detail.viewmodel.ALPrivilegeDetailViewModel
import com.valmera.projectsea.privileges.al.detail.viewmodel.ALRedeemPrivilegeViewModel
import com.valmera.projectsea.privileges.al.landing.usecase.ALPrivilegesLandingUseCase
import com.valmera.projectsea.privileges.al.landing.usecase.ALPrivilegesLandingUseCaseImpl
import com.valmera.projectsea.privileges.al.landing.viewmodel.ALPrivilegesDataViewModel
import com.valmera.projectsea.privileges.al.landing.viewmodel.ALPrivilegesLandingViewModel
import com.valmera.projectsea.privileges.al.selectmembership.viewmodel.SelectMemberShipViewModel
import org.koin.android.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The AL privileges screens' view models and use cases (no module file for them is in the tree).
 * The landing bundle comes from parametersOf (ALPrivilegesLandingActivity passes it); the first
 * get() resolves the Application. ALPrivilegesDataViewModel is the landing activity's, which its
 * fragment shares through activityViewModels(). The detail view model takes its page type from parametersOf, as
 * ALPrivilegeDetailFragment passes it.
 */
val alPrivilegesModule: Module = module {
    factory<ALGetPrivilegeQuotaUseCase> { ALGetPrivilegeQuotaUseCaseImpl(get()) }
    factory<ALPrivilegesLandingUseCase> { ALPrivilegesLandingUseCaseImpl(get()) }

    viewModel { (bundle: ALPrivilegesBundle) -> ALPrivilegesLandingViewModel(get(), get(), bundle) }
    viewModel { ALPrivilegesDataViewModel(get(), get(), get()) }

    factory<ALPrivilegeDetailUseCase> { ALPrivilegeDetailUseCaseImpl(get()) }
    viewModel { (pageType: ALPrivilegeDetailViewModel.PrivilegePageType) ->
        ALPrivilegeDetailViewModel(get(), get(), ALErrorHandler(), get(), get(), pageType)
    }

    factory<ALRedeemOfferUseCase> { ALRedeemOfferUseCaseImpl(get()) }
    viewModel { ALRedeemPrivilegeViewModel(get(), get(), ALErrorHandler(), get()) }

    viewModel { SelectMemberShipViewModel(get(), get()) }
}
