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

internal val AppModuleConfig = module {
    // Koin creates a single on first request and then reuses it for the container's lifetime.
    single<DomainHelper> {
        OneAppDomainHelperFactory.instance()
    }

    // This is a single so every consumer receives the same pool, and idle connections can be
    // reused across the OkHttp clients that take it. A factory here would hand each consumer a
    // separate pool.
    single<ConnectionPool> {
        ConnectionPoolProvider.instance()
    }

    single<AppsFlyerHelper> {
        AppsFlyerHelperFactory.instance()
    }

    single<StripeKeyHelper> {
        StripeKeyHelperFactory.instance()
    }

    single<AppApplicationDetail> {
        AppApplicationDetailFactory.instance()
    }

    single<BaseAppHelper> {
        OneAppHelperFactory.instance()
    }

    single<AnalyticsTracker> {
        AnalyticsTrackerFactory.instance()
    }

    single<CrashlyticsLogger> {
        CrashlyticsLoggerFactory.instance()
    }

    single<HtmlUtil> {
        HtmlUtilFactory.instance()
    }

    single<OneSignalHelper> {
        OneSignalHelperFactory.instance()
    }

    single<DeepLinkHelper> {
        DeepLinkHelperFactory.instance()
    }

    // All these resolvers bind the same DeepLinkResolver type, so only the qualifier string tells
    // them apart. A lookup must pass one of these exact names, and a lookup without a name matches
    // none of them. Renaming a string here breaks every injection site that uses the old one.
    factory<DeepLinkResolver>(named("K11DeepLinkResolver")) {
        K11DeepLinkResolverFactory.instance()
    }

    factory<DeepLinkResolver>(named("KDPayDeeplinkResolver")) {
        KDPayDeeplinkResolverFactory.instance()
    }

    factory<DeepLinkResolver>(named("KPOSDeepLinkResolver")) {
        KPOSDeepLinkResolverFactory.instance()
    }

    factory<DeepLinkResolver>(named("KrewardsDeepLinkResolver")) {
        KrewardsDeepLinkResolverFactory.instance()
    }

    factory<DeepLinkResolver>(named("KtspDeepLinkResolver")) {
        KtspDeepLinkResolverFactory.instance()
    }

    factory<DeepLinkResolver>(named("WebSiteDeepLinkResolver")) {
        WebSiteDeepLinkResolverFactory.instance()
    }

    factory<DeepLinkResolver>(named("ALDeepLinkResolver")) {
        ALDeepLinkResolverFactory.instance()
    }

    // Koin runs a factory's block on every injection and keeps no copy, so each consumer gets
    // whatever instance() returns at that moment.
    factory<AppResumeLifeCycleObserver> {
        AppResumeLifeCycleObserverFactory.instance()
    }

    factory<AppRoutineInterFace> {
        AppRoutineFactory.instance()
    }

    factory<SocialMediaUseCase> {
        SocialMediaUseCaseFactory.instance()
    }

    factory<OneAppWechatData> {
        OneAppWechatDataFactory.instance()
    }

    factory<ALUserManagerUseCase> {
        ALUserManagerUseCaseFactory.instance()
    }

    factory<ALAppDataUseCase> {
        ALAppDataUseCaseFactory.instance()
    }

    factory<DownScaleImageUseCase> {
        DownScaleImageUseCaseFactory.instance()
    }

    factory<GetALStoryDetailUseCase> {
        GetALStoryDetailUseCaseFactory.instance()
    }

    // This handler is a single, unlike the use cases around it, so any state it keeps is shared by
    // every consumer.
    single<UserActivityPushNotificationHandler> {
        UserActivityPushNotificationHandlerProvider.instance()
    }

    factory<GetKDPMemberProfileUseCase> {
        GetKDPMemberProfileUseCaseProvider.instance()
    }

    factory<GetKDPKDollarBalanceUseCase> {
        GetKDPKDollarBalanceUseCaseProvider.instance()
    }

    factory<CheckKDPAccountExistUseCase> {
        CheckKDPAccountExistUseCaseProvider.instance()
    }

    factory<GetOtherKDPAccountPointBalanceUseCase> {
        GetOtherKDPAccountPointBalanceUseCaseProvider.instance()
    }

    factory<GotoBuyerUseCase> {
        GotoBuyerUseCaseProvider.instance()
    }

    factory<ServerTimeUseCase> {
        ServerTimeUseCaseProvider.instance()
    }

    factory<KDPWhatsappDeepLinkHandler> {
        KDPWhatsappDeepLinkHandlerFactory.instance()
    }

    factory<KDPDestinationHandler> {
        KDPDestinationHandlerFactory.instance()
    }

    factory<KLS83StaticPageUseCase> {
        KLS83StaticPageUseCaseFactory.instance()
    }

    // Koin ties this instance to the requesting ViewModelStoreOwner. It survives configuration
    // changes and is rebuilt only for a new owner.
    viewModel<KLS83StaticPageViewModel> {
        KLS83StaticPageViewModelFactory.instance()
    }

}
