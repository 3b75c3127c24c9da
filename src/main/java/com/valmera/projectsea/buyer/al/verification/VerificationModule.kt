/*
 * Registers the buyer verification screens' view models and their use case with Koin so screens
 * can obtain them by injection. Every other constructor argument is resolved by get(). The
 * landing, SMS and purchase list view models also need a bundle that the caller must pass when
 * requesting them.
 */
package com.valmera.projectsea.buyer.al.verification

import com.valmera.projectsea.buyer.al.verification.landing.ALBuyerAuthLandingBundle
import com.valmera.projectsea.buyer.al.verification.landing.code.viewmodel.ALBuyerVerificationCodeViewModel
import com.valmera.projectsea.buyer.al.verification.landing.viewmodel.ALBuyerAuthLandingViewModel
import com.valmera.projectsea.buyer.al.verification.purchases.ALBuyerPurchaseListBundle
import com.valmera.projectsea.buyer.al.verification.purchases.viewmodel.ALBuyerPurchaseListViewModel
import com.valmera.projectsea.buyer.al.verification.sms.ALBuyerSMSBundle
import com.valmera.projectsea.buyer.al.verification.sms.viewmodel.ALBuyerVerificationSMSViewModel
import com.valmera.projectsea.buyer.al.verification.success.ALBuyerVerificationSuccessViewModel
import com.valmera.projectsea.buyer.al.verification.tandc.VerificationTandCViewModel
import com.valmera.projectsea.buyer.al.verification.usecase.ALBuyerVerificationUseCase
import com.valmera.projectsea.buyer.al.verification.usecase.ALBuyerVerificationUseCaseImpl
import org.koin.android.viewmodel.dsl.viewModel
import org.koin.dsl.module

val verificationModule = module {
    // The bundle is destructured from the injection parameters, so the caller must supply it as
    // the first parameter.
    viewModel { (bundle: ALBuyerAuthLandingBundle) -> ALBuyerAuthLandingViewModel(get(), get(), get(), bundle) }
    // The factory builds a fresh implementation on each request and exposes it under the interface
    // type.
    factory<ALBuyerVerificationUseCase> { ALBuyerVerificationUseCaseImpl(get()) }
    viewModel { ALBuyerVerificationCodeViewModel(get(), get(), get()) }
    // Here the bundle is the third constructor argument, not the last.
    viewModel { (bundle: ALBuyerSMSBundle) -> ALBuyerVerificationSMSViewModel(get(), get(), bundle, get()) }
    viewModel { ALBuyerVerificationSuccessViewModel(get(), get(), get()) }
    viewModel { (bundle: ALBuyerPurchaseListBundle) -> ALBuyerPurchaseListViewModel(get(), get(), get(), bundle) }
    viewModel { VerificationTandCViewModel(get(), get()) }
}
