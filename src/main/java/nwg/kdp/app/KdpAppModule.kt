/*
 * Builds the Koin dependency graph for the app shell and loads it together with the feature
 * modules. Singletons live for the whole Koin context, while the navigator, top snackbar
 * controller and action handler delegate live inside the "HomeScope" scope. That scope needs
 * runtime objects passed as parameters, so the navigator must be requested with its parameters
 * before the action handler delegate resolves it.
 */
package nwg.kdp.app

import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import nwg.kdp.about_k_dollar.aboutKDollarModule
import nwg.kdp.app.common.AppCacheManagerImpl
import nwg.kdp.app.common.HomePageActionFlowImpl
import nwg.kdp.app.common.MemberInfoManagerImpl
import nwg.kdp.app.common.TopSnackBarControllerImpl
import nwg.kdp.app.delegate.ActionHandlerDelegateImpl
import nwg.kdp.app.usecase.GetMemberTierUseCase
import nwg.kdp.app.usecase.GetMemberTierUseCaseImpl
import nwg.kdp.app.viewmodel.KdpAppMainViewModel
import nwg.kdp.base.AppNavigator
import nwg.kdp.base.BaseModuleQualifier
import nwg.kdp.base.common.HomePageActionFlow
import nwg.kdp.base.common.TopSnackBarController
import nwg.kdp.base.common.manager.AppCacheManager
import nwg.kdp.base.common.manager.MemberInfoManager
import nwg.kdp.base.delegate.ActionHandlerDelegate
import nwg.kdp.base.view.TopSnackBar
import nwg.kdp.branch.branchModule
import nwg.kdp.contact_us.contactUsModule
import nwg.kdp.faq.faqModule
import nwg.kdp.global_search.globalSearchModule
import nwg.kdp.merchant.merchantModule
import nwg.kdp.offer.offerModule
import org.koin.android.viewmodel.dsl.viewModel
import org.koin.core.context.loadKoinModules
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * Koin Module for kdp app
 * */
val kdpAppModule = module {
    viewModel {
        KdpAppMainViewModel(
            app = get()
        )
    }

    // Definitions living as long as the home scope
    scope(named("HomeScope")) {
        // The values are unpacked by position from the definition parameters, controller first and
        // fragment second. Only the first request in a scope builds the navigator, and later ones
        // get that same instance.
        scoped<AppNavigator> { (controller: NavController, fragment: NavHostFragment) ->
            AppNavigatorImpl(
                appDialogManager = get(),
                navController = controller,
                appCoroutineScope = get(BaseModuleQualifier.appCoroutineScope),
                navHostFragment = fragment,
                homePageActionFlow = get()
            )
        }

        scoped<TopSnackBarController> {
            // The first definition parameter must be the TopSnackBar view, passed when the
            // controller is first requested.
            TopSnackBarControllerImpl(it.get<TopSnackBar>())
        }

        scoped<ActionHandlerDelegate> {
            ActionHandlerDelegateImpl(navigator = get(), userManager = get())
        }
    }

    single<HomePageActionFlow> {
        HomePageActionFlowImpl(
            appCoroutineScope = get(BaseModuleQualifier.appCoroutineScope)
        )
    }
    single<AppCacheManager> {
        AppCacheManagerImpl()
    }
    // A factory builds a new use case on every get, so each consumer holds its own instance.
    factory<GetMemberTierUseCase> {
        GetMemberTierUseCaseImpl()
    }

    single<MemberInfoManager> {
        MemberInfoManagerImpl(
            userManager = get(),
            memberTierUseCase = get())
    }
}


fun setupKdpAppKoin() {
    // Call this only after Koin has started.
    loadKoinModules(kdpAppModule)
    loadKoinModules(merchantModule)
    loadKoinModules(offerModule)
    loadKoinModules(branchModule)
    loadKoinModules(globalSearchModule)
    loadKoinModules(contactUsModule)
    loadKoinModules(faqModule)
    loadKoinModules(aboutKDollarModule)
}
