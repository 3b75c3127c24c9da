/*
 * Registers a Koin module that supplies OfferParticipatingMerchantViewModel, built with the
 * Application resolved from the same container.
 */
@file:JvmName("OfferParticipatingModuleKt")

package nwg.kdp.offer.participant

import android.app.Application
import nwg.kdp.offer.participant.viewmodel.OfferParticipatingMerchantViewModel
import org.koin.android.viewmodel.dsl.viewModel
import org.koin.dsl.module

val offerParticipatingModule = module {
    viewModel { OfferParticipatingMerchantViewModel(get<Application>()) }
}
