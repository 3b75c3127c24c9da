package com.valmera.projectsea.oneapp

import com.valmera.projectsea.base.appflow.model.downloadjson.OneAppHomeIcons
import com.valmera.projectsea.base.appflow.model.downloadjson.OneAppLocations
import com.valmera.projectsea.base.appflow.model.downloadjson.OneAppSystemVariable
import com.valmera.projectsea.oneapp.general.usecase.AppDataUseCase
import io.reactivex.rxjava3.core.Single
import org.koin.core.scope.Scope

/**
 * The three sources DownloadJsonDataFactory passes to DownloadJsonData, in its order: system
 * variables, home icons, locations. Each looks up AppDataUseCase on every call.
 */
class DownloadJsonSourceA(private val scope: Scope) : () -> Single<OneAppSystemVariable> {
    override fun invoke() = scope.get<AppDataUseCase>().executeGetSystemVariables()
}

class DownloadJsonSourceB(private val scope: Scope) : () -> Single<OneAppHomeIcons> {
    override fun invoke() = scope.get<AppDataUseCase>().executeGetHomeIcons()
}

class DownloadJsonSourceC(private val scope: Scope) : () -> Single<OneAppLocations> {
    override fun invoke() = scope.get<AppDataUseCase>().executeGetLocations()
}
