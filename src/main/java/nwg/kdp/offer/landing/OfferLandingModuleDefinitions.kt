/*
 * Registers the offer landing bindings on a given Koin module: a use case factory, which builds a
 * new instance on each lookup, and the view model.
 */
package nwg.kdp.offer.landing

import org.koin.android.viewmodel.dsl.viewModel
import org.koin.core.module.Module

object OfferLandingModuleDefinitions {

    fun defineDependencies(module: Module) {
        module.apply {
            factory(definition = UseCaseFactoryDefinition)
            viewModel(definition = ViewModelFactoryDefinition)
        }
    }
}
