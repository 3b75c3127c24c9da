/*
 * Registers the e-shop's view models, use cases, payment manager and local repository in one Koin
 * module. Each definition hands its lambda's scope and definition parameters to a separate
 * function object. That object takes the constructor's dependencies from the scope and any screen
 * bundle from the parameters. Use cases and the payment manager are factory definitions, so each
 * injection builds a fresh object. The local repository is a single, and its one instance is
 * handed to every use case that asks for it.
 */
package com.valmera.projectsea.al_eshop

import com.valmera.projectsea.al_eshop.about.usecase.AboutALEshopUseCase
import com.valmera.projectsea.al_eshop.about.viewmodel.ALEshopAboutViewModel
import com.valmera.projectsea.al_eshop.base.usecase.BaseALEshopUseCase
import com.valmera.projectsea.al_eshop.brand.ALEshopBrandListingViewModel
import com.valmera.projectsea.al_eshop.brand.usecase.BrandListingUseCase
import com.valmera.projectsea.al_eshop.checkout.ALEshopCheckoutContactInformationViewModel
import com.valmera.projectsea.al_eshop.checkout.ALEshopCheckoutPaymentViewModel
import com.valmera.projectsea.al_eshop.checkout.ALEshopCheckoutRemarkViewModel
import com.valmera.projectsea.al_eshop.checkout.ALEshopCheckoutViewModel
import com.valmera.projectsea.al_eshop.checkout.usecase.CheckoutPaymentUseCase
import com.valmera.projectsea.al_eshop.checkout.usecase.CheckoutUseCase
import com.valmera.projectsea.al_eshop.checkout.usecase.StripeUseCase
import com.valmera.projectsea.al_eshop.data.repository.ALEshopLocalRepository
import com.valmera.projectsea.al_eshop.landing.ALEshopLandingViewModel
import com.valmera.projectsea.al_eshop.landing.usecase.LandingUseCase
import com.valmera.projectsea.al_eshop.order.ALEshopOrderDetailViewModel
import com.valmera.projectsea.al_eshop.order.usecase.ALEShopGetOrderDetailUseCase
import com.valmera.projectsea.al_eshop.payment.ALEShopPaymentManager
import com.valmera.projectsea.al_eshop.payment.creditcard.ALEshopAddCardPaymentViewModel
import com.valmera.projectsea.al_eshop.payment.creditcard.usecase.AddCardPaymentUseCase
import com.valmera.projectsea.al_eshop.product.detail.ALEshopProductDetailViewModel
import com.valmera.projectsea.al_eshop.product.detail.usecase.DetailUseCase
import com.valmera.projectsea.al_eshop.search.ALEshopSearchViewModel
import com.valmera.projectsea.al_eshop.shoppingbag.ALEshopShoppingBagViewModel
import com.valmera.projectsea.al_eshop.shoppingbag.deliverymethod.ALEshopDeliveryMethodBottomSheetViewModel
import com.valmera.projectsea.al_eshop.shoppingbag.productnotavailable.ALEshopProductNotAvailableBottomSheetViewModel
import com.valmera.projectsea.al_eshop.shoppingbag.usecase.ShoppingBagUseCase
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
 * Nothing is built when the module is declared; each lambda runs only when its type is requested,
 * so a dependency such as ALEshopLocalRepository can be declared after ProductListingUseCase,
 * which needs it.
 */
val alEshopModule: Module = module {
  // viewModel definitions go through the Android ViewModel machinery, so one instance is kept per
  // owner's ViewModelStore across configuration changes, unlike factory definitions, which build
  // anew on every get.
  viewModel<ALEshopProductListingViewModel> {
    // Inside the lambda, this is the Koin Scope and it is the DefinitionParameters from the
    // injection site; the factory reads a ProductViewPagerTab as the first parameter, so callers
    // must supply one with parametersOf.
    ProductListingViewModelFactory(this, it)
  }
  // Each fresh listing use case still receives the one shared local repository, so repository
  // state carries over between instances.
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
  // This one likewise needs its ALEshopProductListingBundle passed as the first injection
  // parameter.
  viewModel<ALEshopProductListingPagerViewModel> {
    ProductListingPagerViewModelFactory(this, it)
  }
  // Besides the base use case, this view model gets only its ALEshopOrderSuccessBundle, read from
  // the first injection parameter.
  viewModel<ALEshopOrderSuccessViewModel> {
    OrderSuccessViewModelFactory(this, it)
  }
  // The matching ALEshopSearchViewModel is declared further down with
  // ALEshopSearchViewModelFactory.
  factory<SearchUseCase> { SearchUseCaseFactory(this, it) }
  // The module's other definitions, which the screens of al_eshop_nav_graph inject. The local
  // repository holds the shared cart count, favourites and search results, so there is one.
  single<ALEshopLocalRepository> { ALEshopLocalRepositoryFactory(this, it) }
  // As a factory, each view model taking baseALEshopUseCase gets its own instance, so no state
  // held inside it is seen by another view model.
  factory<BaseALEshopUseCase> { ALEshopBaseUseCaseFactory(this, it) }
  viewModel<ALEshopActivityViewModel> { ALEshopActivityViewModelFactory(this, it) }
  viewModel<ALEshopLandingViewModel> { ALEshopLandingViewModelFactory(this, it) }
  factory<LandingUseCase> { ALEshopLandingUseCaseFactory(this, it) }
  viewModel<ALEshopAboutViewModel> { ALEshopAboutViewModelFactory(this, it) }
  factory<AboutALEshopUseCase> { ALEshopAboutUseCaseFactory(this, it) }
  viewModel<ALEshopBrandListingViewModel> { ALEshopBrandListingViewModelFactory(this, it) }
  factory<BrandListingUseCase> { BrandListingUseCaseFactory(this, it) }
  viewModel<ALEshopSearchViewModel> { ALEshopSearchViewModelFactory(this, it) }
  viewModel<ALEshopProductDetailViewModel> { ProductDetailViewModelDefinition(this, it) }
  factory<DetailUseCase> { DetailUseCaseDefinition(this, it) }
  viewModel<ALEshopShoppingBagViewModel> { ALEshopShoppingBagViewModelFactory(this, it) }
  factory<ShoppingBagUseCase> { ALEshopShoppingBagUseCaseFactory(this, it) }
  viewModel<ALEshopDeliveryMethodBottomSheetViewModel> { ALEshopDeliveryMethodBottomSheetViewModelFactory(this, it) }
  viewModel<ALEshopProductNotAvailableBottomSheetViewModel> { ALEshopProductNotAvailableBottomSheetViewModelFactory(this, it) }
  viewModel<ALEshopCheckoutViewModel> { ALEshopCheckoutViewModelFactory(this, it) }
  viewModel<ALEshopCheckoutPaymentViewModel> { ALEshopCheckoutPaymentViewModelFactory(this, it) }
  viewModel<ALEshopCheckoutContactInformationViewModel> { ALEshopCheckoutContactInformationViewModelFactory(this, it) }
  viewModel<ALEshopCheckoutRemarkViewModel> { ALEshopCheckoutRemarkViewModelFactory(this, it) }
  factory<CheckoutUseCase> { CheckoutUseCaseFactory(this, it) }
  factory<CheckoutPaymentUseCase> { CheckoutPaymentUseCaseFactory(this, it) }
  factory<StripeUseCase> { StripeUseCaseFactory(this, it) }
  // Every holder gets a new ALEShopPaymentManager, so no state in it is shared between screens.
  factory<ALEShopPaymentManager> { PaymentManagerDefinition(this, it) }
  factory<AddCardPaymentUseCase> { AddCardPaymentUseCaseFactory(this, it) }
  viewModel<ALEshopAddCardPaymentViewModel> { AddCardPaymentViewModelDefinition(this, it) }
  viewModel<ALEshopOrderDetailViewModel> { ALEshopOrderDetailViewModelFactory(this, it) }
  factory<ALEShopGetOrderDetailUseCase> { GetOrderDetailUseCaseFactory(this, it) }
}
