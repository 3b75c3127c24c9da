/*
 * Registers the Koin definitions for the point conversion screens: each screen's view model, and
 * the use case interfaces those view models ask for. View models are declared with the viewModel
 * DSL and use cases with factory. A screen's view model therefore pulls its use cases from this
 * module by interface type, and each use case in turn pulls a repository from the container. A
 * screen whose definition destructures a bundle must pass that bundle through parametersOf when it
 * requests the view model, or resolution fails.
 */
package com.valmera.projectsea.kdp_pointconversion_citi

import com.valmera.projectsea.base.bundle.kdp_pointconversion_citi.KDPPointConversionBundle
import com.valmera.projectsea.kdp_pointconversion_citi.common.usecase.CitiPointKDPUseCase
import com.valmera.projectsea.kdp_pointconversion_citi.common.usecase.CitiPointKDPUseCaseImpl
import com.valmera.projectsea.kdp_pointconversion_citi.detail.KDPPointConversionDetailBundle
import com.valmera.projectsea.kdp_pointconversion_citi.detail.usecase.KDPPointConversionDetailUseCase
import com.valmera.projectsea.kdp_pointconversion_citi.detail.usecase.KDPPointConversionDetailUseCaseImpl
import com.valmera.projectsea.kdp_pointconversion_citi.detail.viewmodel.KDPPointConversionDetailViewModel
import com.valmera.projectsea.kdp_pointconversion_citi.listing.usecase.KDPPartnerListUseCase
import com.valmera.projectsea.kdp_pointconversion_citi.listing.usecase.KDPPartnerListUseCaseImpl
import com.valmera.projectsea.kdp_pointconversion_citi.listing.viewmodel.KDPPointConversionListViewModel
import com.valmera.projectsea.kdp_pointconversion_citi.promotion.KDPPointConversionPromotionDetailsBundle
import com.valmera.projectsea.kdp_pointconversion_citi.promotion.usecase.PromotionDetailsUseCase
import com.valmera.projectsea.kdp_pointconversion_citi.promotion.usecase.PromotionDetailsUseCaseImpl
import com.valmera.projectsea.kdp_pointconversion_citi.promotion.viewmodel.KDPPointConversionPromotionDetailsViewModel
import com.valmera.projectsea.kdp_pointconversion_citi.step.CitiPointStepBundle
import com.valmera.projectsea.kdp_pointconversion_citi.step.enroll.addcardbottom.viewmodel.CitiPointEnrollKDPAddCardBottomViewModel
import com.valmera.projectsea.kdp_pointconversion_citi.step.enroll.usecase.CitiPointEnrollKDPUseCase
import com.valmera.projectsea.kdp_pointconversion_citi.step.enroll.usecase.CitiPointEnrollKDPUseCaseImpl
import com.valmera.projectsea.kdp_pointconversion_citi.step.enroll.viewmodel.CitiPointEnrollKDPViewModel
import com.valmera.projectsea.kdp_pointconversion_citi.step.otp.CitiPointOTPKDPBundle
import com.valmera.projectsea.kdp_pointconversion_citi.step.otp.usecase.CitiPointOTPKDPUseCase
import com.valmera.projectsea.kdp_pointconversion_citi.step.otp.usecase.CitiPointOTPKDPUseCaseImpl
import com.valmera.projectsea.kdp_pointconversion_citi.step.otp.viewmodel.CitiPointOTPKDPViewModel
import com.valmera.projectsea.kdp_pointconversion_citi.step.pointconversion.CitiPointPointConversionKDPBundle
import com.valmera.projectsea.kdp_pointconversion_citi.step.pointconversion.usecase.CitiPointPointConversionKDPUseCase
import com.valmera.projectsea.kdp_pointconversion_citi.step.pointconversion.usecase.CitiPointPointConversionKDPUseCaseImpl
import com.valmera.projectsea.kdp_pointconversion_citi.step.pointconversion.viewmodel.CitiPointPointConversionKDPViewModel
import com.valmera.projectsea.kdp_pointconversion_citi.step.success.CitiPointSuccessKDPBundle
import com.valmera.projectsea.kdp_pointconversion_citi.step.success.viewmodel.CitiPointSuccessKDPViewModel
import com.valmera.projectsea.kdp_pointconversion_citi.step.viewmodel.CitiPointStepMainKDPViewModel
import com.valmera.projectsea.kdp_pointconversion_citi.tnc.KDPPointConversionTncBundle
import com.valmera.projectsea.kdp_pointconversion_citi.tnc.usecase.TncUseCase
import com.valmera.projectsea.kdp_pointconversion_citi.tnc.usecase.TncUseCaseImpl
import com.valmera.projectsea.kdp_pointconversion_citi.tnc.viewmodel.KDPPointConversionTncViewModel
import org.koin.android.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * Each get() here resolves by the constructor parameter's type from all loaded Koin definitions. A
 * type with no definition throws when the view model or use case is first created, not when this
 * module is loaded.
 */
val kdpPointConversionCitiModule = module {
    // The single destructured parameter is read from the parametersOf list given at injection, so
    // the caller decides which bundle the activity view model receives. Passing no parameter, or
    // one of another type, fails at creation.
    viewModel { (kdpPointConversionBundle: KDPPointConversionBundle) ->
        KDPPointConversionCitiActivityViewModel(
            application = get(),
            schedulerProvider = get(),
            bundle = kdpPointConversionBundle
        )
    }
    // Like the activity view model, the step container is built only from the application, the
    // scheduler provider and the caller's bundle, with no use case.
    viewModel { (citiPointStepBundle: CitiPointStepBundle) ->
        CitiPointStepMainKDPViewModel(
            application = get(),
            schedulerProvider = get(),
            bundle = citiPointStepBundle
        )
    }
    // This is a factory, so the enrollment view model and the OTP view model each receive their
    // own CitiPointKDPUseCaseImpl rather than one shared instance.
    factory<CitiPointKDPUseCase> {
        CitiPointKDPUseCaseImpl(
            kdpRepository = get()
        )
    }

    // This definition takes no parameters, so it is requested without parametersOf. Both of its
    // use cases come from factories in this module, matched by interface type.
    viewModel {
        CitiPointEnrollKDPViewModel(
            application = get(),
            schedulerProvider = get(),
            citiPointEnrollKDPUseCase = get(),
            citiPointKDPUseCase = get()
            )
    }
    factory<CitiPointEnrollKDPUseCase> {
        CitiPointEnrollKDPUseCaseImpl(
            kdpRepository = get()
        )
    }
    // citiPointUseCase is resolved only by its declared parameter type, so changing that type
    // changes which definition Koin supplies.
    viewModel {
        CitiPointEnrollKDPAddCardBottomViewModel(
            application = get(),
            schedulerProvider = get(),
            citiPointUseCase = get()
        )
    }
    // This definition mixes both sources of values. The OTP bundle is taken from the caller's
    // parameters, while both use cases are resolved from the container.
    viewModel { (citiPointOTPBundle: CitiPointOTPKDPBundle) ->
        CitiPointOTPKDPViewModel(
            application = get(),
            schedulerProvider = get(),
            bundle = citiPointOTPBundle,
            citiPointKDPUseCase = get(),
            citiPointOTPKDPUseCase = get()
        )
    }
    factory<CitiPointOTPKDPUseCase> {
        CitiPointOTPKDPUseCaseImpl(kdpRepository = get())
    }
    // The lambda's parameter name is local to this definition; only the bundle's type and its
    // position in parametersOf matter to the caller.
    viewModel { (citiPointConversionBundle: CitiPointPointConversionKDPBundle) ->
        CitiPointPointConversionKDPViewModel(
            application = get(),
            schedulerProvider = get(),
            bundle = citiPointConversionBundle,
            usecase = get()
        )
    }
    // The use case needs two repositories, and each is resolved separately by its own parameter
    // type.
    factory<CitiPointPointConversionKDPUseCase> {
        CitiPointPointConversionKDPUseCaseImpl(repository = get(), kdpPointConversionRepository = get())
    }
    // The success screen gets no use case and is built from the application, the scheduler
    // provider and the passed bundle alone.
    viewModel { (citiPointSuccessBundle: CitiPointSuccessKDPBundle) ->
      CitiPointSuccessKDPViewModel(
          application = get(),
          schedulerProvider = get(),
          bundle = citiPointSuccessBundle
      )
    }
    // This constructor names its application parameter app rather than application. Named
    // arguments must match each constructor's own names, so they differ across definitions.
    viewModel {
        KDPPointConversionListViewModel(
            app = get(),
            schedulerProvider = get(),
            partnerListUseCase = get()
        )
    }
    factory<KDPPartnerListUseCase> {
        KDPPartnerListUseCaseImpl(
            repository = get()
        )
    }
    // The detail bundle comes from the caller, and the use case comes from the factory declared
    // just below.
    viewModel { (kdpPointConversionDetailBundle: KDPPointConversionDetailBundle) ->
        KDPPointConversionDetailViewModel(
            application = get(),
            schedulerProvider = get(),
            bundle = kdpPointConversionDetailBundle,
            useCase = get()
        )
    }
    factory<KDPPointConversionDetailUseCase> {
        KDPPointConversionDetailUseCaseImpl(
            repository = get()
        )
    }
    // The arguments here are written in a different order from the neighbouring definitions, which
    // is harmless because every argument is passed by name.
    viewModel { (kdpPointConversionPromoBundle: KDPPointConversionPromotionDetailsBundle) ->
        KDPPointConversionPromotionDetailsViewModel(
            app = get(),
            schedulerProvider = get(),
            useCase = get(),
            bundle = kdpPointConversionPromoBundle
        )
    }
    factory<PromotionDetailsUseCase> {
        PromotionDetailsUseCaseImpl(
            repository = get()
        )
    }
    viewModel { (kdpPointConversionTncBundle: KDPPointConversionTncBundle) ->
        KDPPointConversionTncViewModel(
            app = get(),
            schedulerProvider = get(),
            useCase = get(),
            bundle = kdpPointConversionTncBundle
        )
    }
    // Like the other use case factories here, it builds a new TncUseCaseImpl on every request,
    // wrapping whichever repository the container resolves.
    factory<TncUseCase> {
        TncUseCaseImpl(
            repository = get()
        )
    }
}
