/*
 * Builds the Retrofit for the EShop host with Gson conversion and a 30-second client of type
 * ALEShop.
 */
package com.valmera.projectsea.api.api.al

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import com.valmera.projectsea.api.util.apiBaseUrl

/**
 * That type gives the client the EShop network interceptor and no loyalty interceptor.
 */
object AlEShopRetrofitDefinition : Function2<Scope, DefinitionParameters, Retrofit> {
  /**
   * The two bare gets resolve by parameter type, the ConnectionPool first and then the Context;
   * unlike the other AL builders, no RxJava3 call adapter is registered.
   */
  override fun invoke(it: Scope, params: DefinitionParameters): Retrofit =
    Retrofit
      .Builder()
      .baseUrl(apiBaseUrl("https://aleshopmlapi.example/"))
      .addConverterFactory(GsonConverterFactory.create())
      .client(
        getALJsonClient(
          30,
          it.get(),
          it.get(),
          ALApiHostType.ALEShop,
        ),
      )
      .build()
}
