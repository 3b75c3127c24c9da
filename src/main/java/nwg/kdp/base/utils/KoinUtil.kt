/*
 * Pulls shared objects from the global Koin container, each with a getter and a lazy, synchronized
 * variant that resolves on first access. The coroutine scope, HomePageActionFlow and
 * OneLoginUserManager come from the root container. AppNavigator, ActionHandlerDelegate and
 * TopSnackBarController resolve from the scope with id "HomeScopeId". The navigator and delegate
 * getters create that scope if it is missing, but the snack bar getter uses getScope, which throws
 * if the scope doesn't exist yet. So that scope must have been created before
 * getTopSnackTopController is called.
 */
package nwg.kdp.base.utils

import android.app.Application
import kotlinx.coroutines.CoroutineScope
import nwg.kdp.base.AppNavigator
import nwg.kdp.base.BaseModuleQualifier
import nwg.kdp.base.ciam.OneLoginUserManager
import nwg.kdp.base.common.HomePageActionFlow
import nwg.kdp.base.common.TopSnackBarController
import nwg.kdp.base.delegate.ActionHandlerDelegate
import org.koin.core.qualifier.named
import org.koin.java.KoinJavaComponent

fun getAppCoroutineScope(): CoroutineScope =
    KoinJavaComponent.getKoin().get<CoroutineScope>(BaseModuleQualifier.appCoroutineScope)

/**
 * The synchronized lazy resolves once even if several threads touch it at the same time.
 */
fun injectAppCoroutineScope() = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { getAppCoroutineScope() }

fun getAppNavigator(): AppNavigator =
    KoinJavaComponent.getKoin().getOrCreateScope("HomeScopeId", named("HomeScope")).get()

fun injectAppNavigator() = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { getAppNavigator() }

fun getTopSnackTopController(): TopSnackBarController = KoinJavaComponent.getKoin().getScope("HomeScopeId").get()

fun injectTopSnackBarController() =
    lazy(LazyThreadSafetyMode.SYNCHRONIZED) { getTopSnackTopController() }

fun getHomePageActionFlow(): HomePageActionFlow = KoinJavaComponent.getKoin().get(HomePageActionFlow::class)

fun injectHomePageActionFlow() = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { getHomePageActionFlow() }

fun getActionHandlerDelegate(): ActionHandlerDelegate =
    KoinJavaComponent.getKoin().getOrCreateScope("HomeScopeId", named("HomeScope")).get()

fun injectActionHandlerDelegate() =
    lazy(LazyThreadSafetyMode.SYNCHRONIZED) { getActionHandlerDelegate() }

fun getOneLoginUserManager(): OneLoginUserManager =
    KoinJavaComponent.getKoin().get(OneLoginUserManager::class)

fun injectOneLoginUserManager() =
    lazy(LazyThreadSafetyMode.SYNCHRONIZED) { getOneLoginUserManager() }

fun koinGetApplication(): Application = com.valmera.projectsea.base.utils.koinGetApplication()
