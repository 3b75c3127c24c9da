/*
 * Builds the Retrofit for the main AL host with Gson conversion and RxJava3 call adaptation, on a
 * 30-second client of type AL.
 */
package com.valmera.projectsea.api.api.al

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import com.valmera.projectsea.api.util.apiBaseUrl

/**
 * Type AL takes the fallback branch, so the client gets ALInterceptor plus
 * LoyaltyCrmEnableInterceptor.
 */
object AlRetrofitDefinition : Function2<Scope, DefinitionParameters, Retrofit> {
  /**
   * The literal given to apiBaseUrl names the same host that the production certificate pin
   * covers; the two bare gets resolve the ConnectionPool and then the Context.
   */
  override fun invoke(it: Scope, params: DefinitionParameters): Retrofit =
    Retrofit
      .Builder()
      .baseUrl(apiBaseUrl("https://apps.example/"))
      .addConverterFactory(GsonConverterFactory.create())
      .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
      .client(
        getALJsonClient(
          30,
          it.get(),
          it.get(),
          ALApiHostType.AL,
        ),
      )
      .build()
}
