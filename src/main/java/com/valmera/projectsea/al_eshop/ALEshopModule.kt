package com.valmera.projectsea.al_eshop

import com.valmera.projectsea.al_eshop.checkout.otherpayment.ALEshopOtherPaymentCardListViewModel
import com.valmera.projectsea.al_eshop.checkout.otherpayment.usecase.ALEshopOtherPaymentCardListUseCase
import com.valmera.projectsea.al_eshop.favourite.ALEshopFavouriteViewModel
import com.valmera.projectsea.al_eshop.favourite.usecase.FavouriteUseCase
import com.valmera.projectsea.al_eshop.order.ALEshopOrderHistoryViewModel
import com.valmera.projectsea.al_eshop.order.usecase.OrderHistoryUseCase
import com.valmera.projectsea.al_eshop.ordersuccess.ALEshopOrderSuccessViewModel
import com.valmera.projectsea.al_eshop.product.listing.ALEshopProductListingPagerViewModel
import com.valmera.projectsea.al_eshop.product.listing.ALEshopProductListingViewModel
import com.valmera.projectsea.al_eshop.product.listing.usecase.ProductListingUseCase
import com.valmera.projectsea.al_eshop.search.usecase.SearchUseCase
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Use cases are registered with factory, so every injection builds a new instance. The
 * application, scheduler provider, base use case and repositories are not declared here and must
 * come from another loaded Koin module.
 */
val alEshopModule: Module = module {
  viewModel<ALEshopProductListingViewModel> {
    // The parameters passed at injection are forwarded as they are. This view model needs a
    // ProductViewPagerTab first.
    ProductListingViewModelFactory(this, it)
  }
  factory<ProductListingUseCase> { ProductListingUseCaseFactory(this, it) }
  viewModel<ALEshopFavouriteViewModel> {
    FavouriteViewModelFactory(this, it)
  }
  factory<FavouriteUseCase> { FavouriteUseCaseFactory(this, it) }
  viewModel<ALEshopOrderHistoryViewModel> {
    OrderHistoryViewModelFactory(this, it)
  }
  factory<OrderHistoryUseCase> { OrderHistoryUseCaseFactory(this, it) }
  viewModel<ALEshopOtherPaymentCardListViewModel> {
    OtherPaymentCardListViewModelFactory(this, it)
  }
  factory<ALEshopOtherPaymentCardListUseCase> { OtherPaymentCardListUseCaseFactory(this, it) }
  // The pager and listing view models each get their own ProductListingUseCase instance.
  viewModel<ALEshopProductListingPagerViewModel> {
    ProductListingPagerViewModelFactory(this, it)
  }
  viewModel<ALEshopOrderSuccessViewModel> {
    OrderSuccessViewModelFactory(this, it)
  }
  factory<SearchUseCase> { SearchUseCaseFactory(this, it) }
}
