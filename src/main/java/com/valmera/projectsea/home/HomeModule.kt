/*
 * Registers Koin definitions for the home feature. View models are declared with Koin's viewModel
 * DSL, and the use cases they depend on are resolved with get() from factory bindings in this
 * module or elsewhere.
 */
package com.valmera.projectsea.home

import com.valmera.projectsea.base.bundle.home.HomeBundle
import com.valmera.projectsea.home.forest.sportandlifestyle.ForestSportLifeStyleListUseCase
import com.valmera.projectsea.home.forest.sportandlifestyle.ForestSportLifeStyleListUseCaseImpl
import com.valmera.projectsea.home.forest.sportandlifestyle.ForestSportLifeStyleListViewModel
import com.valmera.projectsea.home.ui.home.feed.HomeFeedItemNewViewModel
import com.valmera.projectsea.home.ui.home.feed.HomeFeedNewBundle
import com.valmera.projectsea.home.usecase.HomeAIRecommendationUseCase
import com.valmera.projectsea.home.usecase.HomeAIRecommendationUseCaseImpl
import org.koin.android.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

val homeModule: Module = module {
  // The bundle is not resolved from the graph. It must be supplied as an injection parameter, so
  // requesting this view model without one fails.
  viewModel { (bundle: HomeBundle) ->
    HomeViewModel(
      get(),
      get(),
      bundle,
      get()
    )
  }

  viewModel { (bundle: HomeFeedNewBundle) ->
    HomeFeedItemNewViewModel(
      get(),
      get(),
      bundle
    )
  }

  factory { }

  viewModel {
    ForestSportLifeStyleListViewModel(
      get(),
      get(),
      get()
    )
  }

  // Binding to the interface type lets callers inject ForestSportLifeStyleListUseCase, and factory
  // yields a new implementation instance on each request.
  factory<ForestSportLifeStyleListUseCase> {
    ForestSportLifeStyleListUseCaseImpl(
      get()
    )
  }

  factory<HomeAIRecommendationUseCase> {
    HomeAIRecommendationUseCaseImpl(
      get()
    )
  }
}
