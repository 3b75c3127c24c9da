/*
 * Builds MaintenanceData for Koin, whose getMaintenanceMode callback delegates to
 * AppDataUseCase.executeGetMaintenance.
 */
package com.valmera.projectsea.oneapp

import com.valmera.projectsea.base.appflow.maintenance.MaintenanceData
import com.valmera.projectsea.oneapp.general.usecase.AppDataUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object MaintenanceDataFactory : (Scope, DefinitionParameters) -> MaintenanceData {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): MaintenanceData {
        // AppDataUseCase is fetched from the scope inside the callback, so it is looked up on
        // every maintenance check rather than at build time.
        return MaintenanceData(
            getMaintenanceMode = { scope.get<AppDataUseCase>().executeGetMaintenance() }
        )
    }
}
