/*
 * Registers with Koin the AL residence notice use cases and the landing and detail view models, so
 * screens can obtain them by injection. Each use case is bound as a factory to its interface, so
 * every request builds a new implementation, which gets its one dependency from get(). Each view
 * model takes a bundle that the caller passes in as a parameter, and Koin resolves its other
 * constructor arguments by type.
 */
package com.valmera.projectsea.notification.home.al

import com.valmera.projectsea.notification.home.al.residence.detail.ALResidenceNoticeDetailBundle
import com.valmera.projectsea.notification.home.al.residence.detail.usecase.ALGetResidenceNoticeDetailUseCase
import com.valmera.projectsea.notification.home.al.residence.detail.usecase.ALGetResidenceNoticeDetailUseCaseImpl
import com.valmera.projectsea.notification.home.al.residence.detail.viewmodel.ALResidenceNoticeDetailViewModel
import com.valmera.projectsea.notification.home.al.residence.landing.ALResidenceNoticeLandingBundle
import com.valmera.projectsea.notification.home.al.residence.landing.usecase.ALGetResidenceNoticeCategoryUseCase
import com.valmera.projectsea.notification.home.al.residence.landing.usecase.ALGetResidenceNoticeCategoryUseCaseImpl
import com.valmera.projectsea.notification.home.al.residence.landing.usecase.ALGetResidenceNoticeUseCase
import com.valmera.projectsea.notification.home.al.residence.landing.usecase.ALGetResidenceNoticeUseCaseImpl
import com.valmera.projectsea.notification.home.al.residence.landing.usecase.ALNotifyResidenceNoticeIsReadUseCase
import com.valmera.projectsea.notification.home.al.residence.landing.usecase.ALNotifyResidenceNoticeIsReadUseCaseImpl
import com.valmera.projectsea.notification.home.al.residence.landing.viewmodel.ALResidenceNoticeLandingViewModel
import org.koin.android.viewmodel.dsl.viewModel
import org.koin.dsl.module

val alNoticeModule = module {
    factory<ALGetResidenceNoticeCategoryUseCase> { ALGetResidenceNoticeCategoryUseCaseImpl(get()) }
    factory<ALGetResidenceNoticeUseCase> { ALGetResidenceNoticeUseCaseImpl(get()) }
    factory<ALNotifyResidenceNoticeIsReadUseCase> { ALNotifyResidenceNoticeIsReadUseCaseImpl(get()) }
    factory<ALGetResidenceNoticeDetailUseCase> { ALGetResidenceNoticeDetailUseCaseImpl(get()) }

    // The caller must supply the landing bundle as an injection parameter, for example through
    // parametersOf. The bundle goes in as the fourth constructor argument, and each get() takes
    // its type from its position.
    viewModel { (arg: ALResidenceNoticeLandingBundle) ->
        ALResidenceNoticeLandingViewModel(
            get(),
            get(),
            get(),
            arg,
            get(),
            get(),
            get()
        )
    }
    // Follows the same pattern as the landing view model. Here the detail bundle is the third
    // constructor argument.
    viewModel { (arg: ALResidenceNoticeDetailBundle) ->
        ALResidenceNoticeDetailViewModel(
            get(),
            get(),
            arg,
            get(),
            get()
        )
    }
}
