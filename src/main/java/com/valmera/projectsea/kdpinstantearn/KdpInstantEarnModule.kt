/*
 * Registers the instant earn feature's Koin definitions: four use cases as factories, each bound
 * to its interface and built from one graph dependency, and seven view models whose bundles are
 * destructured from the parameters the screen supplies. The activity, preloading, list and detail
 * view models take one bundle each; the add-type, add-card and add-success view models take two,
 * read by position. KdpInstantEarnConstants.modules exposes this definition set as the feature's
 * module list.
 */
package com.valmera.projectsea.kdpinstantearn

import com.valmera.projectsea.base.bundle.kdpinstantearn.KdpInstantEarnBundle
import com.valmera.projectsea.kdpinstantearn.addcard.KdpInstantEarnAddCardBundle
import com.valmera.projectsea.kdpinstantearn.addcard.usecase.KdpInstantEarnAddCardUseCase
import com.valmera.projectsea.kdpinstantearn.addcard.usecase.KdpInstantEarnAddCardUseCaseImpl
import com.valmera.projectsea.kdpinstantearn.addcard.viewmodel.KdpInstantEarnAddCardViewModel
import com.valmera.projectsea.kdpinstantearn.addcardsuccess.KdpInstantEarnAddSuccessBundle
import com.valmera.projectsea.kdpinstantearn.addcardsuccess.viewmodel.KdpInstantEarnAddSuccessViewModel
import com.valmera.projectsea.kdpinstantearn.addcardtype.KdpInstantEarnAddTypeBundle
import com.valmera.projectsea.kdpinstantearn.addcardtype.viewmodel.KdpInstantEarnAddTypeViewModel
import com.valmera.projectsea.kdpinstantearn.detail.KdpInstantEarnDetailBundle
import com.valmera.projectsea.kdpinstantearn.detail.usecase.KdpInstantEarnDetailUseCase
import com.valmera.projectsea.kdpinstantearn.detail.usecase.KdpInstantEarnDetailUseCaseImpl
import com.valmera.projectsea.kdpinstantearn.detail.viewmodel.KdpInstantEarnDetailViewModel
import com.valmera.projectsea.kdpinstantearn.list.KdpInstantEarnListBundle
import com.valmera.projectsea.kdpinstantearn.list.usecase.KdpInstantEarnListUseCase
import com.valmera.projectsea.kdpinstantearn.list.usecase.KdpInstantEarnListUseCaseImpl
import com.valmera.projectsea.kdpinstantearn.list.viewmodel.KdpInstantEarnListViewModel
import com.valmera.projectsea.kdpinstantearn.preloading.KdpInstantEarnPreloadingBundle
import com.valmera.projectsea.kdpinstantearn.preloading.usecase.KdpInstantEarnPreloadingUseCase
import com.valmera.projectsea.kdpinstantearn.preloading.usecase.KdpInstantEarnPreloadingUseCaseImpl
import com.valmera.projectsea.kdpinstantearn.preloading.viewmodel.KdpInstantEarnPreloadingViewModel
import org.koin.android.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The instant earn screens' view models take their bundles from the screen's parametersOf;
 * the use cases get the KDP repository from the graph.
 */
val kdpInstantEarnModules: Module = module {
    // A factory builds a new instance on every injection, so no use case state carries over from
    // one view model to the next. Each is bound to its interface type, so consumers must request
    // the interface, not the Impl class.
    factory<KdpInstantEarnPreloadingUseCase> { KdpInstantEarnPreloadingUseCaseImpl(get()) }
    factory<KdpInstantEarnListUseCase> { KdpInstantEarnListUseCaseImpl(get()) }
    factory<KdpInstantEarnDetailUseCase> { KdpInstantEarnDetailUseCaseImpl(get()) }
    factory<KdpInstantEarnAddCardUseCase> { KdpInstantEarnAddCardUseCaseImpl(get()) }

    // The bundle parameter is non-null here, unlike the preloading definition below, so the screen
    // must always pass a KdpInstantEarnBundle in parametersOf.
    viewModel { (bundle: KdpInstantEarnBundle) ->
        KdpInstantEarnActivityViewModel(get(), get(), bundle)
    }
    // The preloading screen may pass a null bundle.
    viewModel { (bundle: KdpInstantEarnPreloadingBundle?) ->
        KdpInstantEarnPreloadingViewModel(get(), get(), get(), bundle)
    }
    viewModel { (bundle: KdpInstantEarnListBundle) ->
        KdpInstantEarnListViewModel(get(), get(), get(), bundle)
    }
    viewModel { (bundle: KdpInstantEarnDetailBundle) ->
        KdpInstantEarnDetailViewModel(get(), get(), get(), bundle)
    }
    // Destructured parameters are matched by position, so parametersOf must pass the page's own
    // bundle first and the activity's KdpInstantEarnBundle second; swapping them mismatches the
    // declared types.
    viewModel { (bundle: KdpInstantEarnAddTypeBundle, activityBundle: KdpInstantEarnBundle) ->
        KdpInstantEarnAddTypeViewModel(get(), get(), bundle, activityBundle)
    }
    // The three get() calls fill the constructor's Application, SchedulerProvider and
    // KdpInstantEarnAddCardUseCase, in that order; the use case comes from the factory registered
    // above.
    viewModel { (bundle: KdpInstantEarnAddCardBundle, activityBundle: KdpInstantEarnBundle) ->
        KdpInstantEarnAddCardViewModel(get(), get(), get(), bundle, activityBundle)
    }
    viewModel { (bundle: KdpInstantEarnAddSuccessBundle, activityBundle: KdpInstantEarnBundle) ->
        KdpInstantEarnAddSuccessViewModel(get(), get(), bundle, activityBundle)
    }
}
