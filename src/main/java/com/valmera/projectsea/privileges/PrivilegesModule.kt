package com.valmera.projectsea.privileges

import com.valmera.projectsea.base.bundle.privileges.model.ALPrivilegesBundle
import com.valmera.projectsea.privileges.al.detail.usecase.ALGetPrivilegeQuotaUseCase
import com.valmera.projectsea.privileges.al.detail.usecase.ALGetPrivilegeQuotaUseCaseImpl
import com.valmera.projectsea.privileges.al.detail.usecase.ALPrivilegeDetailUseCase
import com.valmera.projectsea.privileges.al.detail.usecase.ALPrivilegeDetailUseCaseImpl
import com.valmera.projectsea.privileges.al.detail.usecase.ALRedeemOfferUseCase
import com.valmera.projectsea.privileges.al.detail.usecase.ALRedeemOfferUseCaseImpl
import com.valmera.projectsea.privileges.al.detail.viewmodel.ALRedeemPrivilegeViewModel
import com.valmera.projectsea.privileges.al.landing.usecase.ALPrivilegesLandingUseCase
import com.valmera.projectsea.privileges.al.landing.usecase.ALPrivilegesLandingUseCaseImpl
import com.valmera.projectsea.privileges.al.landing.viewmodel.ALPrivilegesDataViewModel
import com.valmera.projectsea.privileges.al.landing.viewmodel.ALPrivilegesLandingViewModel
import com.valmera.projectsea.privileges.al.selectmembership.viewmodel.SelectMemberShipViewModel
import org.koin.android.viewmodel.dsl.viewModel
import org.koin.dsl.module

val privilegesModule = module {
    // The landing bundle comes from parametersOf in ALPrivilegesLandingActivity.
    viewModel { (bundle: ALPrivilegesBundle) -> ALPrivilegesLandingViewModel(get(), get(), bundle) }
    viewModel { ALPrivilegesDataViewModel(get(), get(), get()) }
    viewModel { ALRedeemPrivilegeViewModel(get(), get(), get(), get()) }
    viewModel { SelectMemberShipViewModel(get(), get()) }
    factory<ALPrivilegesLandingUseCase> { ALPrivilegesLandingUseCaseImpl(get()) }
    factory<ALPrivilegeDetailUseCase> { ALPrivilegeDetailUseCaseImpl(get()) }
    factory<ALRedeemOfferUseCase> { ALRedeemOfferUseCaseImpl(get()) }
    factory<ALGetPrivilegeQuotaUseCase> { ALGetPrivilegeQuotaUseCaseImpl(get()) }
}
