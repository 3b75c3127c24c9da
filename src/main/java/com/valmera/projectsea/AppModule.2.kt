package com.valmera.projectsea

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module

val appModule = module {

    // Singles are built once and shared. The resolver factories below build a new instance on each
    // lookup.
    single(definition = OneSignalHelperFactory)
    single(definition = DeepLinkHelperFactory)
    // Each deep link resolver wraps the next named one
    factory(named("K11DeepLinkResolver"), definition = K11DeepLinkResolverFactory)
    factory(named("KDPayDeeplinkResolver"), definition = KDPayDeeplinkResolverFactory)
    factory(named("KPOSDeepLinkResolver"), definition = KPOSDeepLinkResolverFactory)
    factory(named("KrewardsDeepLinkResolver"), definition = KrewardsDeepLinkResolverFactory)
    factory(named("KtspDeepLinkResolver"), definition = KtspDeepLinkResolverFactory)
    factory(definition = KDPWhatsappDeepLinkHandlerFactory)
    factory(definition = KDPDestinationHandlerFactory)
    // This is a factory, so each view model gets its own use case, bound to the path it was given.
    factory(definition = KLS83StaticPageUseCaseFactory)
    viewModel(definition = KLS83StaticPageViewModelFactory)
    single(definition = AppsFlyerHelperFactory)
    single(definition = StripeKeyHelperFactory)
    single(definition = AppApplicationDetailFactory)
}
