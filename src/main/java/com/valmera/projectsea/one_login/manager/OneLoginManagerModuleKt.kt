/*
 * Declares a Koin module that builds a new OneLoginBannerUseCaseImpl on each request for
 * OneLoginBannerUseCase, passing it the registered OneLoginRepository.
 */
@file:JvmName("OneLoginManagerModuleKt")

package com.valmera.projectsea.one_login.manager

import com.valmera.projectsea.api.repository.OneLoginRepository
import com.valmera.projectsea.one_login.manager.banner.usecase.OneLoginBannerUseCase
import com.valmera.projectsea.one_login.manager.banner.usecase.OneLoginBannerUseCaseImpl
import org.koin.dsl.module

val oneLoginManagerModule = module {

    factory<OneLoginBannerUseCase> { OneLoginBannerUseCaseImpl(get<OneLoginRepository>()) }
}
