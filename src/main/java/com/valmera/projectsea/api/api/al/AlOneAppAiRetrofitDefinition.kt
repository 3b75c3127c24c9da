/*
 * Builds the Retrofit for the recommendation host with Gson conversion and RxJava3 call
 * adaptation, on a client from getAIJsonClient.
 */
package com.valmera.projectsea.api.api.al

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import com.valmera.projectsea.api.util.apiBaseUrl

/**
 * That client takes no host type, so it carries the OneLogin, AI and all-BU header interceptors
 * rather than the AL network interceptors or certificate pinning.
 */
object AlOneAppAiRetrofitDefinition : Function2<Scope, DefinitionParameters, Retrofit> {
  /**
   * The two bare gets resolve by parameter type, the ConnectionPool first and then the Context,
   * with a 30-second timeout.
   */
  override fun invoke(it: Scope, params: DefinitionParameters): Retrofit =
    Retrofit
      .Builder()
      .baseUrl(apiBaseUrl("https://api-recommendation-ml.example/"))
      .addConverterFactory(GsonConverterFactory.create())
      .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
      .client(
        getAIJsonClient(
          30,
          it.get(),
          it.get(),
        ),
      )
      .build()
}
