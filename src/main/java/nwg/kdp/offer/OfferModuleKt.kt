/*
 * Collects the offer feature's Koin dependency modules into one list: an inline module binding
 * OfferFlowNavigator, then the landing, detail and participating modules.
 */
@file:JvmName("OfferModuleKt")

package nwg.kdp.offer

import nwg.kdp.base.navigator.OfferFlowNavigator
import nwg.kdp.offer.detail.OfferFlowNavigatorImpl
import nwg.kdp.offer.detail.offerDetailModule
import nwg.kdp.offer.landing.offerLandingModule
import nwg.kdp.offer.participant.offerParticipatingModule
import org.koin.core.module.Module
import org.koin.dsl.module

val offerModule: List<Module> = listOf(
    module {
        // Koin's single creates one shared instance on first request and reuses it afterwards.
        single<OfferFlowNavigator> { OfferFlowNavigatorImpl() }
    },
    offerLandingModule,
    offerDetailModule,
    offerParticipatingModule,
)
