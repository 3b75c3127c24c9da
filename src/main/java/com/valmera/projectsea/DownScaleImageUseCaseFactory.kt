/*
 * Koin factory for the image down-scaling use case, which receives the Android context registered
 * with Koin.
 */
package com.valmera.projectsea

import com.valmera.projectsea.base.general.usecase.DownScaleImageUseCase
import com.valmera.projectsea.base.general.usecase.DownScaleImageUseCaseImpl
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object DownScaleImageUseCaseFactory : Function2<Scope, DefinitionParameters, DownScaleImageUseCase> {
    override fun invoke(scope: Scope, params: DefinitionParameters): DownScaleImageUseCase {
        // androidContext() throws if Koin was started without an Android context.
        return DownScaleImageUseCaseImpl(
            scope.androidContext()
        )
    }
}
