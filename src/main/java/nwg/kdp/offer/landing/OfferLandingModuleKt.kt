/*
 * Exposes a Koin module that is filled with the offer landing definitions when it is built.
 */
@file:JvmName("OfferLandingModuleKt")

package nwg.kdp.offer.landing

import org.koin.dsl.module

val offerLandingModule = module {
    OfferLandingModuleDefinitions.defineDependencies(this)
}
