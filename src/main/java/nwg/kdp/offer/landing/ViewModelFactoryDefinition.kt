/*
 * Koin definition that builds the offer landing view model by resolving its four collaborators
 * from the given scope. The definition parameters are not used.
 */
package nwg.kdp.offer.landing

import android.app.Application

import nwg.kdp.base.common.manager.MemberInfoManager
import nwg.kdp.base.tracking.AnalyticsTracker
import nwg.kdp.offer.landing.usecase.GetOfferLandingModelUseCase
import nwg.kdp.offer.landing.viewmodel.OfferLandingViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ViewModelFactoryDefinition : (Scope, DefinitionParameters) -> OfferLandingViewModel {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): OfferLandingViewModel {
        // Each scope.get throws if no loaded module binds that type. The argument order must match
        // the view model's constructor.
        return OfferLandingViewModel(
            scope.get<Application>(),
            scope.get<AnalyticsTracker>(),
            scope.get<GetOfferLandingModelUseCase>(),
            scope.get<MemberInfoManager>()
        )
    }
}
