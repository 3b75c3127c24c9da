/*
 * Supplies the Koin definition for ALOneAppAIApi by creating it from the Retrofit registered under
 * the alOneAPPAI qualifier.
 */
package com.valmera.projectsea.api.api.al

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.Retrofit

object AlOneAppAiApiDefinition : Function2<Scope, DefinitionParameters, ALOneAppAIApi> {
  override fun invoke(it: Scope, params: DefinitionParameters): ALOneAppAIApi =
    it.get<Retrofit>(qualifier = named("alOneAPPAI")).create(ALOneAppAIApi::class.java)
}
