/*
 * Koin definition that ignores its scope and parameters and builds a fresh
 * GetOfferLandingModelUseCaseImpl on every call, returned under the use case interface.
 */
package nwg.kdp.offer.landing

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

import nwg.kdp.offer.landing.usecase.GetOfferLandingModelUseCase
import nwg.kdp.offer.landing.usecase.GetOfferLandingModelUseCaseImpl

object UseCaseFactoryDefinition : (Scope, DefinitionParameters) -> GetOfferLandingModelUseCase {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): GetOfferLandingModelUseCase {
        return GetOfferLandingModelUseCaseImpl()
    }
}
