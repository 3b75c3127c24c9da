/*
 * Supplies Koin with a K11FreeParkingReminderUseCaseImpl built around the K11Repository found in
 * the resolving scope.
 */
package com.valmera.projectsea.parking.k11

import com.valmera.projectsea.api.repository.K11Repository
import com.valmera.projectsea.parking.k11.redeemfreeparking.freeparkingreminder.usecase.K11FreeParkingReminderUseCase
import com.valmera.projectsea.parking.k11.redeemfreeparking.freeparkingreminder.usecase.K11FreeParkingReminderUseCaseImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object K11FreeParkingReminderUseCaseDefinition :
    (Scope, DefinitionParameters) -> K11FreeParkingReminderUseCase {
    /**
     * Parameters are ignored, and each call constructs a new instance; resolution fails if the
     * scope holds no K11Repository.
     */
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): K11FreeParkingReminderUseCase = K11FreeParkingReminderUseCaseImpl(scope.get<K11Repository>())
}
