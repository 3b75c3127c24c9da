package com.valmera.projectsea.redeem

import com.valmera.projectsea.base.bundle.redeem.RedeemBundle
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
import org.koin.android.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The redeem screens' view models and use cases. Bundles come from parametersOf at injection
 * time (the fragments and RedeemActivity pass them); the first get() resolves the Application.
 */
val redeemModule: Module = module {
    // Written for MyApplication's module list. Only the screens whose view models are in the build
    // are defined; MyGiftAL* (landing, lists, detail) and ReadyRedeem join here (with their use
    // cases MyGiftALLandingUseCaseImpl, MyGiftsALUseCaseImpl) when they come off kept-out.txt
    // (notes/p14-s5.md).
    factory<RedeemableALUseCase> { RedeemableALUseCaseImpl(get()) }

    viewModel { (bundle: RedeemBundle) -> RedeemViewModel(get(), get(), bundle) }
    viewModel { (bundle: RedeemableLandingALBundle) -> RedeemableLandingALViewModel(get(), get(), bundle, get()) }
    viewModel { (bundle: RedeemableDetailALBundle) -> RedeemableDetailALViewModel(get(), get(), bundle, get()) }
    viewModel { (bundle: RedeemableDetailSurveyALBundle) -> RedeemableDetailSurveyALViewModel(get(), get(), bundle) }
    viewModel { RedeemableLandingFAQALViewModel(get(), get()) }
    viewModel { (bundle: GiftQRCodeALBundle) -> GiftQRCodeALDialogViewModel(get(), get(), bundle) }
}
