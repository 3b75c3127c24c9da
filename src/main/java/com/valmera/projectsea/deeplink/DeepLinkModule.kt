/*
 * Builds a Koin dependency module for deep-link processing: it registers the QR-code, ticket,
 * receipt, check-in and coupon use cases and the view model that uses them. Each use case is bound
 * to its interface as a factory that takes one repository from the container. The view model
 * receives every one of those use cases plus shared services, so resolving it pulls the whole set
 * through these bindings. Its bundle is the one value the caller supplies at injection time.
 */
package com.valmera.projectsea.deeplink

import android.app.Application
import com.valmera.projectsea.api.repository.ALRepository
import com.valmera.projectsea.api.repository.K11Repository
import com.valmera.projectsea.api.repository.KDPRepository
import com.valmera.projectsea.base.bundle.scanqrcode.DeepLinkProcessBundle
import com.valmera.projectsea.base.content.OneAppLanguageManager
import com.valmera.projectsea.base.content.user.ALUserManager
import com.valmera.projectsea.base.content.user.K11UserManager
import com.valmera.projectsea.base.error.ErrorHandler
import com.valmera.projectsea.base.helper.DeepLinkHelper
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.deeplink.usecase.BindFnbsWebTicketUseCase
import com.valmera.projectsea.deeplink.usecase.BindFnbsWebTicketUseCaseImpl
import com.valmera.projectsea.deeplink.usecase.BindKPOSReceiptUseCase
import com.valmera.projectsea.deeplink.usecase.BindKPOSReceiptUseCaseImpl
import com.valmera.projectsea.deeplink.usecase.BindOnePOSReceiptUseCase
import com.valmera.projectsea.deeplink.usecase.BindOnePOSReceiptUseCaseImpl
import com.valmera.projectsea.deeplink.usecase.CheckInMemberActivityUseCase
import com.valmera.projectsea.deeplink.usecase.CheckInMemberActivityUseCaseImpl
import com.valmera.projectsea.deeplink.usecase.GetALQRCodeItemUseCase
import com.valmera.projectsea.deeplink.usecase.GetALQRCodeItemUseCaseImpl
import com.valmera.projectsea.deeplink.usecase.GetK11MemberActivityUseCase
import com.valmera.projectsea.deeplink.usecase.GetK11MemberActivityUseCaseImpl
import com.valmera.projectsea.deeplink.usecase.PerformQRCodeLoginUseCase
import com.valmera.projectsea.deeplink.usecase.PerformQRCodeLoginUseCaseImpl
import com.valmera.projectsea.deeplink.usecase.RedeemB2BCouponUseCase
import com.valmera.projectsea.deeplink.usecase.RedeemB2BCouponUseCaseImpl
import com.valmera.projectsea.deeplink.usecase.RedeemK11LeB2BCouponUseCase
import com.valmera.projectsea.deeplink.usecase.RedeemK11LeB2BCouponUseCaseImpl
import com.valmera.projectsea.deeplink.usecase.RequestFnbsWebTicketUseCase
import com.valmera.projectsea.deeplink.usecase.RequestFnbsWebTicketUseCaseImpl
import com.valmera.projectsea.deeplink.viewmodel.DeepLinkProcessViewModel
import org.koin.android.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * These bindings take effect only once this module is loaded into Koin, and every type fetched
 * with get must also be registered there, or resolution fails at runtime.
 */
val deepLinkModule = module {
    // A factory builds a new instance on every request, and the interface type argument lets
    // consumers ask for the interface rather than the implementation.
    factory<GetK11MemberActivityUseCase> {
        GetK11MemberActivityUseCaseImpl(get<K11Repository>())
    }
    factory<PerformQRCodeLoginUseCase> {
        PerformQRCodeLoginUseCaseImpl(get<K11Repository>())
    }
    factory<RequestFnbsWebTicketUseCase> {
        RequestFnbsWebTicketUseCaseImpl(get<K11Repository>())
    }
    // K11UserManager and OneAppLanguageManager are passed by direct reference, not through get, so
    // they cannot be replaced via the container.
    factory<CheckInMemberActivityUseCase> {
        CheckInMemberActivityUseCaseImpl(
            get<K11Repository>(),
            K11UserManager,
            OneAppLanguageManager
        )
    }
    factory<BindFnbsWebTicketUseCase> {
        BindFnbsWebTicketUseCaseImpl(get<K11Repository>())
    }
    factory<BindKPOSReceiptUseCase> {
        BindKPOSReceiptUseCaseImpl(
            get<K11Repository>(),
            OneAppLanguageManager
        )
    }
    factory<BindOnePOSReceiptUseCase> {
        BindOnePOSReceiptUseCaseImpl(get<K11Repository>())
    }
    // This is the only use case here built on ALRepository; the rest use K11Repository, except the
    // B2B coupon one.
    factory<GetALQRCodeItemUseCase> {
        GetALQRCodeItemUseCaseImpl(get<ALRepository>())
    }
    // This coupon use case reads from KDPRepository, while the K11 coupon variant below uses
    // K11Repository.
    factory<RedeemB2BCouponUseCase> {
        RedeemB2BCouponUseCaseImpl(get<KDPRepository>())
    }
    factory<RedeemK11LeB2BCouponUseCase> {
        RedeemK11LeB2BCouponUseCaseImpl(get<K11Repository>())
    }
    // The caller must pass the bundle as a definition parameter, for example with
    // parametersOf(bundle); otherwise resolution fails. Arguments are positional, so their order
    // must match the view model constructor.
    viewModel { (bundle: DeepLinkProcessBundle) ->
        DeepLinkProcessViewModel(
            get<Application>(),
            get<SchedulerProvider>(),
            get<DeepLinkHelper>(),
            K11UserManager,
            ALUserManager,
            bundle,
            get<ErrorHandler>(),
            get<GetK11MemberActivityUseCase>(),
            get<PerformQRCodeLoginUseCase>(),
            get<RequestFnbsWebTicketUseCase>(),
            get<CheckInMemberActivityUseCase>(),
            get<BindFnbsWebTicketUseCase>(),
            get<BindKPOSReceiptUseCase>(),
            get<BindOnePOSReceiptUseCase>(),
            get<GetALQRCodeItemUseCase>(),
            get<RedeemB2BCouponUseCase>(),
            get<RedeemK11LeB2BCouponUseCase>()
        )
    }
}
