/*
 * Assembles a DownloadJsonData from three source objects, each given the same Koin scope. It adds
 * two callbacks that call executeGetSSO and executeGetBUProfileFieldMap on AppDataUseCase.
 */
package com.valmera.projectsea.oneapp

import com.valmera.projectsea.base.appflow.downloadjson.DownloadJsonData
import com.valmera.projectsea.oneapp.general.usecase.AppDataUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object DownloadJsonDataFactory : BeanFactory<DownloadJsonData> {
    /**
     * Both callbacks look up AppDataUseCase each time they run, not when this object is built.
     * Building DownloadJsonData therefore does not need that use case to be resolvable yet.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): DownloadJsonData =
        DownloadJsonData(
            DownloadJsonSourceA(scope),
            DownloadJsonSourceB(scope),
            DownloadJsonSourceC(scope),
            getSSO = { scope.get<AppDataUseCase>().executeGetSSO() },
            getBUProfileFieldMap = {
                scope.get<AppDataUseCase>()
                    .executeGetBUProfileFieldMap()
            }
        )
}
