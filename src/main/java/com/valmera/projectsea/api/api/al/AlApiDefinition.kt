/*
 * Supplies the Koin definition for ALApi by resolving the Retrofit registered under the al
 * qualifier and creating the interface from it.
 */
package com.valmera.projectsea.api.api.al

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.Retrofit

object AlApiDefinition : Function2<Scope, DefinitionParameters, ALApi> {
  override fun invoke(it: Scope, params: DefinitionParameters): ALApi =
    it.get<Retrofit>(qualifier = named("al")).create(ALApi::class.java)
}
