/*
 * Builds an AppDataUseCaseImpl for a Koin definition from the two repositories resolved in the
 * given scope and from the isHmsAvailable and isGmsAvailable results of the scope's Android
 * context.
 */
package com.valmera.projectsea.oneapp

import com.valmera.projectsea.api.repository.OneAppRepository
import com.valmera.projectsea.api.repository.OneLoginRepository
import com.valmera.projectsea.base.utils.isGmsAvailable
import com.valmera.projectsea.base.utils.isHmsAvailable
import com.valmera.projectsea.oneapp.general.usecase.AppDataUseCase
import com.valmera.projectsea.oneapp.general.usecase.AppDataUseCaseImpl
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object AppDataUseCaseFactory : (Scope, DefinitionParameters) -> AppDataUseCase {
    /**
     * The definition parameters go unused, and both availability flags are read once per call and
     * passed on as fixed booleans.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): AppDataUseCase = AppDataUseCaseImpl(
        scope.get<OneAppRepository>(),
        scope.get<OneLoginRepository>(),
        scope.androidContext().isHmsAvailable(),
        scope.androidContext().isGmsAvailable()
    )
}
