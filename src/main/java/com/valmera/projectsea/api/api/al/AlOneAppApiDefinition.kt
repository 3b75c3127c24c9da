/*
 * Supplies the Koin definition for ALOneAppApi by creating it from the Retrofit registered under
 * the alOneAPP qualifier.
 */
package com.valmera.projectsea.api.api.al

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.Retrofit

object AlOneAppApiDefinition : Function2<Scope, DefinitionParameters, ALOneAppApi> {
  override fun invoke(it: Scope, params: DefinitionParameters): ALOneAppApi =
    it.get<Retrofit>(qualifier = named("alOneAPP")).create(ALOneAppApi::class.java)
}
