/*
 * Binds the redeem flow to Koin. Three use cases are factories bound to their interfaces, each
 * built from one dependency resolved by type. Each view model is declared through viewModel, so it
 * is scoped to the fragment or activity that injects it. Definitions that destructure a bundle
 * need that bundle passed through parametersOf when injected. The others take only graph
 * dependencies and can be injected without parameters.
 */
package com.valmera.projectsea.redeem

import com.valmera.projectsea.base.bundle.redeem.RedeemBundle
import com.valmera.projectsea.redeem.al.landing.MyGiftALLandingViewModel
import com.valmera.projectsea.redeem.al.landing.mygifts.MyGiftALMyGiftsListViewModel
import com.valmera.projectsea.redeem.al.landing.redeemable.MyGiftALRedeemableListViewModel
import com.valmera.projectsea.redeem.al.landing.redeemed.MyGiftALRedeemedListViewModel
import com.valmera.projectsea.redeem.al.landing.usecase.MyGiftALLandingUseCase
import com.valmera.projectsea.redeem.al.landing.usecase.MyGiftALLandingUseCaseImpl
import com.valmera.projectsea.redeem.al.mygifts.detail.MyGiftsDetailALBundle
import com.valmera.projectsea.redeem.al.mygifts.detail.MyGiftsDetailALViewModel
import com.valmera.projectsea.redeem.al.mygifts.usecase.MyGiftsALUseCase
import com.valmera.projectsea.redeem.al.mygifts.usecase.MyGiftsALUseCaseImpl
import com.valmera.projectsea.redeem.al.redeemable.detail.RedeemableDetailALBundle
import com.valmera.projectsea.redeem.al.redeemable.detail.RedeemableDetailALViewModel
import com.valmera.projectsea.redeem.al.redeemable.detailsurvey.RedeemableDetailSurveyALBundle
import com.valmera.projectsea.redeem.al.redeemable.detailsurvey.RedeemableDetailSurveyALViewModel
import com.valmera.projectsea.redeem.al.redeemable.landing.RedeemableLandingALBundle
import com.valmera.projectsea.redeem.al.redeemable.landing.RedeemableLandingALViewModel
import com.valmera.projectsea.redeem.al.redeemable.landingfaq.RedeemableLandingFAQALViewModel
import com.valmera.projectsea.redeem.al.redeemable.usecase.RedeemableALUseCase
import com.valmera.projectsea.redeem.al.redeemable.usecase.RedeemableALUseCaseImpl
import com.valmera.projectsea.redeem.al.ui.dialog.giftqrcode.GiftQRCodeALBundle
import com.valmera.projectsea.redeem.al.ui.dialog.giftqrcode.GiftQRCodeALDialogViewModel
import com.valmera.projectsea.redeem.al.ui.dialog.readyredeem.ReadyRedeemALBundle
import com.valmera.projectsea.redeem.al.ui.dialog.readyredeem.ReadyRedeemALDialogViewModel
import org.koin.android.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The redeem screens' view models and use cases. Bundles come from parametersOf at injection
 * time (the fragments and RedeemActivity pass them); the first get() resolves the Application.
 */
val redeemModule: Module = module {
    // Written for MyApplication's module list: every redeem screen's view model and its use case.
    factory<RedeemableALUseCase> { RedeemableALUseCaseImpl(get()) }
    // Factories, so each view model that asks for a use case gets its own new instance.
    factory<MyGiftsALUseCase> { MyGiftsALUseCaseImpl(get()) }
    factory<MyGiftALLandingUseCase> { MyGiftALLandingUseCaseImpl(get()) }

    // RedeemViewModel lives in this module's own package, so it is used without an import. Its
    // bundle is the third constructor argument.
    viewModel { (bundle: RedeemBundle) -> RedeemViewModel(get(), get(), bundle) }
    // After the bundle, the fourth argument is resolved from the graph by its declared type. The
    // redeemable detail and gift detail definitions below use the same shape.
    viewModel { (bundle: RedeemableLandingALBundle) -> RedeemableLandingALViewModel(get(), get(), bundle, get()) }
    viewModel { (bundle: RedeemableDetailALBundle) -> RedeemableDetailALViewModel(get(), get(), bundle, get()) }
    viewModel { (bundle: RedeemableDetailSurveyALBundle) -> RedeemableDetailSurveyALViewModel(get(), get(), bundle) }
    // The FAQ view model takes no bundle and only two graph dependencies.
    viewModel { RedeemableLandingFAQALViewModel(get(), get()) }
    // Bundle types must match exactly: passing another bundle class through parametersOf fails the
    // destructuring cast when the view model is created.
    viewModel { (bundle: GiftQRCodeALBundle) -> GiftQRCodeALDialogViewModel(get(), get(), bundle) }
    // The landing view model takes no bundle, so its screen injects it without parameters.
    viewModel { MyGiftALLandingViewModel(get(), get()) }
    // The three tab list view models share one shape: three graph dependencies and no bundle. This
    // lets each tab page inject its own view model without parameters.
    viewModel { MyGiftALMyGiftsListViewModel(get(), get(), get()) }
    viewModel { MyGiftALRedeemableListViewModel(get(), get(), get()) }
    viewModel { MyGiftALRedeemedListViewModel(get(), get(), get()) }
    // Like the redeemable detail, the gift detail takes its bundle third and one more dependency
    // resolved by type.
    viewModel { (bundle: MyGiftsDetailALBundle) -> MyGiftsDetailALViewModel(get(), get(), bundle, get()) }
    // Dialog view model, scoped to the dialog that injects it with its own ReadyRedeemALBundle.
    viewModel { (bundle: ReadyRedeemALBundle) -> ReadyRedeemALDialogViewModel(get(), get(), bundle) }
}
