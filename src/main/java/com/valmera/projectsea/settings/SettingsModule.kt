/*
 * Defines the Koin bindings for the settings feature. The two use cases are registered as
 * factories, so each injection gets a new instance. SettingsViewModel takes the SettingsBundle as
 * a runtime parameter supplied by SettingsActivity. Its other dependencies, and those of
 * PersonalizedSettingViewModel, come from the graph, so Application, SchedulerProvider,
 * ALAppDataUseCase, OneSignalHelper and K11Repository must be registered in another loaded module.
 */
package com.valmera.projectsea.settings

import android.app.Application

import com.valmera.projectsea.api.repository.K11Repository
import com.valmera.projectsea.base.appflow.appdata.al.ALAppDataUseCase
import com.valmera.projectsea.base.bundle.settings.SettingsBundle
import com.valmera.projectsea.base.content.OneAppLanguageManager
import com.valmera.projectsea.base.helper.OneSignalHelper
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.settings.main.usecase.GetSettingOptionListUseCase
import com.valmera.projectsea.settings.main.usecase.GetSettingOptionListUseCaseImpl
import com.valmera.projectsea.settings.personalized.PersonalizedSettingViewModel
import com.valmera.projectsea.settings.personalized.usecase.GetTermsHtmlUseCase
import com.valmera.projectsea.settings.personalized.usecase.GetTermsHtmlUseCaseImpl

import org.koin.android.viewmodel.dsl.viewModel
import org.koin.dsl.module

val settingsModule = module {

    factory<GetSettingOptionListUseCase> {
        GetSettingOptionListUseCaseImpl(
            get<OneSignalHelper>(),
            OneAppLanguageManager
        )
    }

    factory<GetTermsHtmlUseCase> {
        GetTermsHtmlUseCaseImpl(
            k11Repository = get<K11Repository>()
        )
    }

    // The bundle is destructured from the parameters given with parametersOf, so resolving this
    // definition needs a SettingsBundle as the first parameter.
    viewModel { (bundle: SettingsBundle) ->
        SettingsViewModel(
            app = get<Application>(),
            schedulerProvider = get<SchedulerProvider>(),
            bundle = bundle,
            aLAppDataUseCase = get<ALAppDataUseCase>(),
            getSettingOptionListUseCase = get<GetSettingOptionListUseCase>()
        )
    }

    viewModel { PersonalizedSettingViewModel(
        get<Application>(), get<SchedulerProvider>(), get<GetTermsHtmlUseCase>()) }


}
