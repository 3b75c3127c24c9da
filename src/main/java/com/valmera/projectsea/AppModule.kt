/*
 * Declares the app's Koin dependency graph, binding each interface or base type to a factory
 * function that receives the resolving scope and any parameters passed at lookup. Shared helpers,
 * the connection pool and the push handler are singles, built once and then reused. Use cases,
 * deep-link resolvers and observers are factories, rebuilt on every lookup. One static-page view
 * model goes through Koin's view-model support.
 */
package com.valmera.projectsea

import com.valmera.projectsea.base.appflow.appdata.al.ALAppDataUseCase
import com.valmera.projectsea.base.appflow.appdata.al.ALUserManagerUseCase
import com.valmera.projectsea.base.appflow.gotobuyer.GotoBuyerUseCase
import com.valmera.projectsea.base.appflow.servertime.ServerTimeUseCase
import com.valmera.projectsea.base.content.aws.UserActivityPushNotificationHandler
import com.valmera.projectsea.base.crashlytics.CrashlyticsLogger
import com.valmera.projectsea.base.deeplink.DeepLinkResolver
import com.valmera.projectsea.base.deeplink.outbound.KDPDestinationHandler
import com.valmera.projectsea.base.deeplink.outbound.KDPWhatsappDeepLinkHandler
import com.valmera.projectsea.base.general.AppRoutineInterFace
import com.valmera.projectsea.base.general.usecase.DownScaleImageUseCase
import com.valmera.projectsea.base.general.usecase.kdp.CheckKDPAccountExistUseCase
import com.valmera.projectsea.base.general.usecase.kdp.GetKDPKDollarBalanceUseCase
import com.valmera.projectsea.base.general.usecase.kdp.GetKDPMemberProfileUseCase
import com.valmera.projectsea.base.general.usecase.kdp.GetOtherKDPAccountPointBalanceUseCase
import com.valmera.projectsea.base.helper.AppsFlyerHelper
import com.valmera.projectsea.base.helper.BaseAppHelper
import com.valmera.projectsea.base.helper.DeepLinkHelper
import com.valmera.projectsea.base.helper.DomainHelper
import com.valmera.projectsea.base.helper.OneSignalHelper
import com.valmera.projectsea.base.helper.StripeKeyHelper
import com.valmera.projectsea.base.model.AppApplicationDetail
import com.valmera.projectsea.base.socialmedia.wechat.wxapi.OneAppWechatData
import com.valmera.projectsea.base.tracking.AnalyticsTracker
import com.valmera.projectsea.base.utils.HtmlUtil
import com.valmera.projectsea.core.feed.content.detail.usecase.GetALStoryDetailUseCase
import com.valmera.projectsea.core.kls.staticpage.KLS83StaticPageUseCase
import com.valmera.projectsea.core.kls.staticpage.KLS83StaticPageViewModel
import com.valmera.projectsea.oneapp.general.observer.AppResumeLifeCycleObserver
import com.valmera.projectsea.oneapp.general.usecase.SocialMediaUseCase
import org.koin.android.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module
import okhttp3.ConnectionPool

/**
 * Each definition passes `this`, the Koin scope the factory can resolve further dependencies from,
 * and `it`, the caller's parameters. Entry order does not matter, because instances are built at
 * lookup time, not when the module is read.
 */
val appModule = module {
    // The type argument is the lookup key, so callers must ask for DomainHelper rather than the
    // concrete class returned. As a single, only the parameters given on the first lookup reach
    // the factory; later lookups get the cached object.
    single<DomainHelper> {
        OneAppDomainHelperFactory(this, it)
    }

    // A single OkHttp ConnectionPool lets every client built with it reuse open connections; as a
    // factory, each client would get its own pool.
    single<ConnectionPool> {
        ConnectionPoolProvider(this, it)
    }

    single<AppsFlyerHelper> {
        AppsFlyerHelperFactory(this, it)
    }

    single<StripeKeyHelper> {
        StripeKeyHelperFactory(this, it)
    }

    single<AppApplicationDetail> {
        AppApplicationDetailFactory(this, it)
    }

    single<BaseAppHelper> {
        OneAppHelperFactory(this, it)
    }

    single<AnalyticsTracker> {
        AnalyticsTrackerFactory(this, it)
    }

    single<CrashlyticsLogger> {
        CrashlyticsLoggerFactory(this, it)
    }

    single<HtmlUtil> {
        HtmlUtilFactory(this, it)
    }

    single<OneSignalHelper> {
        OneSignalHelperFactory(this, it)
    }

    single<DeepLinkHelper> {
        DeepLinkHelperFactory(this, it)
    }

    // Seven resolvers share the DeepLinkResolver type and differ only by qualifier, so a lookup
    // must pass the exact string, e.g. get(named("KPOSDeepLinkResolver")). Renaming a qualifier
    // here breaks every lookup that uses the old string.
    factory<DeepLinkResolver>(named("K11DeepLinkResolver")) {
        K11DeepLinkResolverFactory(this, it)
    }

    factory<DeepLinkResolver>(named("KDPayDeeplinkResolver")) {
        KDPayDeeplinkResolverFactory(this, it)
    }

    factory<DeepLinkResolver>(named("KPOSDeepLinkResolver")) {
        KPOSDeepLinkResolverFactory(this, it)
    }

    factory<DeepLinkResolver>(named("KrewardsDeepLinkResolver")) {
        KrewardsDeepLinkResolverFactory(this, it)
    }

    factory<DeepLinkResolver>(named("KtspDeepLinkResolver")) {
        KtspDeepLinkResolverFactory(this, it)
    }

    factory<DeepLinkResolver>(named("WebSiteDeepLinkResolver")) {
        WebSiteDeepLinkResolverFactory(this, it)
    }

    factory<DeepLinkResolver>(named("ALDeepLinkResolver")) {
        ALDeepLinkResolverFactory(this, it)
    }

    // As a factory, each component that looks this up receives its own observer instead of a
    // shared one.
    factory<AppResumeLifeCycleObserver> {
        AppResumeLifeCycleObserverFactory(this, it)
    }

    factory<AppRoutineInterFace> {
        AppRoutineFactory(this, it)
    }

    factory<SocialMediaUseCase> {
        SocialMediaUseCaseFactory(this, it)
    }

    factory<OneAppWechatData> {
        OneAppWechatDataFactory(this, it)
    }

    factory<ALUserManagerUseCase> {
        ALUserManagerUseCaseFactory(this, it)
    }

    factory<ALAppDataUseCase> {
        ALAppDataUseCaseFactory(this, it)
    }

    factory<DownScaleImageUseCase> {
        DownScaleImageUseCaseFactory(this, it)
    }

    factory<GetALStoryDetailUseCase> {
        GetALStoryDetailUseCaseFactory(this, it)
    }

    // Unlike the use cases around it, this handler is a single, so every caller shares one
    // instance for the life of the Koin container.
    single<UserActivityPushNotificationHandler> {
        UserActivityPushNotificationHandlerProvider(this, it)
    }

    // The KDP use cases are factories, so Koin hands each caller a new object and keeps no result
    // between callers.
    factory<GetKDPMemberProfileUseCase> {
        GetKDPMemberProfileUseCaseProvider(this, it)
    }

    factory<GetKDPKDollarBalanceUseCase> {
        GetKDPKDollarBalanceUseCaseProvider(this, it)
    }

    factory<CheckKDPAccountExistUseCase> {
        CheckKDPAccountExistUseCaseProvider(this, it)
    }

    factory<GetOtherKDPAccountPointBalanceUseCase> {
        GetOtherKDPAccountPointBalanceUseCaseProvider(this, it)
    }

    factory<GotoBuyerUseCase> {
        GotoBuyerUseCaseProvider(this, it)
    }

    factory<ServerTimeUseCase> {
        ServerTimeUseCaseProvider(this, it)
    }

    factory<KDPWhatsappDeepLinkHandler> {
        KDPWhatsappDeepLinkHandlerFactory(this, it)
    }

    factory<KDPDestinationHandler> {
        KDPDestinationHandlerFactory(this, it)
    }

    factory<KLS83StaticPageUseCase> {
        KLS83StaticPageUseCaseFactory(this, it)
    }

    // Registered with viewModel, so the instance lives in Android's ViewModel store and survives
    // configuration changes of its owner instead of being rebuilt on each lookup.
    viewModel<KLS83StaticPageViewModel> {
        KLS83StaticPageViewModelFactory(this, it)
    }

}
