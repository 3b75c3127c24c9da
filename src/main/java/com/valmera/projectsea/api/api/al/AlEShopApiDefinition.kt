/*
 * Supplies the Koin definition for ALEShopApi, creating the interface from the Retrofit registered
 * under the ALEShopApi qualifier in the AL module.
 */
package com.valmera.projectsea.api.api.al

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.Retrofit

object AlEShopApiDefinition : Function2<Scope, DefinitionParameters, ALEShopApi> {
  override fun invoke(it: Scope, params: DefinitionParameters): ALEShopApi =
    it.get<Retrofit>(qualifier = named("ALEShopApi")).create(
      ALEShopApi::class.java,
    )
}
