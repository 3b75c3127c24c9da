/*
 * Declares a Koin module for the offer detail screen. Each of the two use cases is a factory, so
 * every request gets a new instance. The view model is built from injected application services
 * together with an offer id that the caller passes when the view model is resolved.
 */
package nwg.kdp.offer.detail

import android.app.Application
import nwg.kdp.base.ciam.OneLoginUserManager
import nwg.kdp.base.common.manager.MemberInfoManager
import nwg.kdp.offer.detail.usecase.GetOfferDetailUseCase
import nwg.kdp.offer.detail.usecase.GetOfferDetailUseCaseImpl
import nwg.kdp.offer.detail.usecase.GetOfferSpendingUseCase
import nwg.kdp.offer.detail.usecase.GetOfferSpendingUseCaseImpl
import nwg.kdp.offer.detail.viewmodel.OfferDetailViewModel
import org.koin.android.viewmodel.dsl.viewModel
import org.koin.core.error.DefinitionParameterException
import org.koin.dsl.module
import org.koin.ext.getFullName

val offerDetailModule = module {
  factory<GetOfferDetailUseCase> {
    GetOfferDetailUseCaseImpl()
  }

  factory<GetOfferSpendingUseCase> {
    GetOfferSpendingUseCaseImpl()
  }

  viewModel {
    // Requesting this view model without a String parameter makes getOrNull return null, so
    // creation fails with DefinitionParameterException. For example, passing parametersOf("42")
    // gives offerId "42".
    OfferDetailViewModel(
      app = get<Application>(),
      oneLoginUserManager = get<OneLoginUserManager>(),
      kdpMemberInfoManager = get<MemberInfoManager>(),
      // the offer id is passed as a definition parameter
      offerId = it.getOrNull<String>(String::class) ?: throw DefinitionParameterException(
        "No value found for type '${String::class.getFullName()}'"
      ),
      getOfferDetailUseCase = get<GetOfferDetailUseCase>(),
      getOfferSpendingUseCase = get<GetOfferSpendingUseCase>()
    )
  }
}
