/*
 * Supplies the use case for the free-parking user guide, built on the repository resolved from the
 * lookup scope.
 */
package com.valmera.projectsea.one_parking

import com.valmera.projectsea.api.repository.K11Repository
import com.valmera.projectsea.one_parking.user_guide.usecase.OneParkingRedeemFreeParkingUserGuideUseCase
import com.valmera.projectsea.one_parking.user_guide.usecase.OneParkingRedeemFreeParkingUserGuideUseCaseImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object RedeemFreeParkingUserGuideUseCaseDefinition :
    (Scope, DefinitionParameters) -> OneParkingRedeemFreeParkingUserGuideUseCase {
    /**
     * Nothing is read from the parameters. The factory registration means each request resolves
     * the repository and returns a new instance.
     */
    override fun invoke(
        scope: Scope,
        it: DefinitionParameters
    ): OneParkingRedeemFreeParkingUserGuideUseCase =
        OneParkingRedeemFreeParkingUserGuideUseCaseImpl(
            scope.get<K11Repository>()
        )
}
