/*
 * Builds the app flow part of a Koin dependency graph: each entry adds a factory definition to the
 * given Module, so every lookup of that type builds a new object. The object can be invoked
 * directly as a function that takes a Module, and invoke simply forwards to
 * defineAppFlowDefinitions. Most entries hand the Koin scope and the lookup parameters to a
 * separately defined factory function. The OneLoginBannerAction pair is wired inline instead.
 * Nothing is created while registering; objects are built only when another component asks Koin
 * for the type.
 */
package com.valmera.projectsea.oneapp

import com.valmera.projectsea.base.appflow.DownloadAssetAction
import com.valmera.projectsea.base.appflow.apppatch.AppPatchV2DownloadHelperActions
import com.valmera.projectsea.base.appflow.downloadjson.DownloadJsonData
import com.valmera.projectsea.base.appflow.forceupdate.ForceUpdateData
import com.valmera.projectsea.base.appflow.gotoeditprofile.GotoEditProfileUseCase
import com.valmera.projectsea.base.appflow.key.K11AccessInfoCacheAction
import com.valmera.projectsea.base.appflow.maintenance.MaintenanceData
import com.valmera.projectsea.base.appflow.model.oneapp.WebviewRoutineAction
import com.valmera.projectsea.base.appflow.mortgage.al.ALMortgageLocalDataAction
import com.valmera.projectsea.base.appflow.onelogin.autobind.OneLoginAutoBindFlowAction
import com.valmera.projectsea.base.appflow.onelogin.banner.OneLoginBannerAction
import com.valmera.projectsea.base.appflow.onelogin.ciam.OneLoginCIAMAction
import com.valmera.projectsea.base.appflow.onelogin.commonflow.OneLoginAllMembershipsMobileCheckResponseCacheAction
import com.valmera.projectsea.base.appflow.onelogin.lattelink.OneLoginCIAMLatteLinkAction
import com.valmera.projectsea.base.appflow.onelogin.lattelink.OneLoginLatteDelegateAction
import com.valmera.projectsea.base.appflow.onelogin.logout.OneLoginLogoutAction
import com.valmera.projectsea.base.appflow.pipl.OneAppPIPLAction
import com.valmera.projectsea.base.appflow.refreshlogic.al.RefreshALUserManagerAction
import com.valmera.projectsea.base.appflow.refreshlogic.k11.RefreshKDollarK11ManagerAction
import com.valmera.projectsea.base.appflow.refreshlogic.kdp.RefreshKDPPointBalanceManagerAction
import com.valmera.projectsea.base.appflow.userdataflow.GuestTokenData
import com.valmera.projectsea.base.appflow.userdataflow.OneAppUserData
import com.valmera.projectsea.base.content.LoggerManagerAction
import com.valmera.projectsea.base.content.user.K11UserManagerAction
import com.valmera.projectsea.base.content.user.KDPUserManagerAction
import com.valmera.projectsea.base.general.usecase.OneAppOneSignalUseCase
import com.valmera.projectsea.base.ui.test.TestDeepLinkAction
import com.valmera.projectsea.home.HomeRoutineAction
import com.valmera.projectsea.home.forest.sportandlifestyle.HomeOptionDialogAction
import com.valmera.projectsea.one_login.manager.autobind.OneLoginAutoBindAction
import com.valmera.projectsea.oneapp.general.usecase.ALMortgageLocalDataUseCase
import com.valmera.projectsea.oneapp.general.usecase.AppDataUseCase
import com.valmera.projectsea.oneapp.general.usecase.AppGuestTokenUseCase
import com.valmera.projectsea.oneapp.general.usecase.K11AccessInfoCacheActionUseCase
import com.valmera.projectsea.oneapp.general.usecase.K11UserManagerUseCase
import com.valmera.projectsea.oneapp.general.usecase.KDPUserManagerUseCase
import com.valmera.projectsea.oneapp.general.usecase.LoggerUseCase
import com.valmera.projectsea.oneapp.general.usecase.OneAppPIPLActionUseCase
import com.valmera.projectsea.oneapp.general.usecase.OneAppUserDataUseCase
import com.valmera.projectsea.oneapp.general.usecase.OneLoginAutoBindActionUseCase
import com.valmera.projectsea.oneapp.general.usecase.OneLoginBannerActionUseCase
import com.valmera.projectsea.oneapp.general.usecase.OneLoginBannerActionUseCaseImpl
import com.valmera.projectsea.oneapp.general.usecase.OneLoginCIAMActionUseCase
import com.valmera.projectsea.oneapp.general.usecase.RefreshALUserUseCase
import com.valmera.projectsea.oneapp.general.usecase.RefreshKDPPointBalanceUseCase
import com.valmera.projectsea.oneapp.general.usecase.RefreshKDollarK11UseCase
import com.valmera.projectsea.oneapp.general.usecase.TestDeepLinkUseCase

import org.koin.core.module.Module

// Registers every app flow action and use case as a Koin factory definition.
internal object AppFlowModuleDefinitions : Function1<Module, Unit> {
    /**
     * Because the object implements Function1<Module, Unit>, callers can write
     * AppFlowModuleDefinitions(module). This override keeps that call identical to calling
     * defineAppFlowDefinitions.
     */
    override fun invoke(module: Module) {
        defineAppFlowDefinitions(module)
    }

    /**
     * Only adds definitions and resolves nothing, so the order of the lines below does not matter.
     * For example, the OneLoginBannerAction entry looks up OneLoginBannerActionUseCase, which is
     * registered one line later, and still works because the lookup waits until an action is
     * requested.
     */
    fun defineAppFlowDefinitions(module: Module) {
        // Inside each factory lambda, this is the Koin Scope and it holds the parameters passed to
        // get or inject. Both are forwarded unchanged. The type each entry is registered under is
        // the return type of the factory function it calls, so changing that return type changes
        // what callers must request.
        module.factory { AppDataUseCaseFactory(this, it) }
        module.factory { GotoEditProfileUseCaseFactory(this, it) }
        module.factory { MaintenanceDataFactory(this, it) }
        module.factory { DownloadAssetActionFactory(this, it) }
        module.factory { ForceUpdateDataFactory(this, it) }
        module.factory { DownloadJsonDataFactory(this, it) }
        module.factory { OneAppUserDataUseCaseFactory(this, it) }
        module.factory { OneAppUserDataFactory(this, it) }
        module.factory { AppGuestTokenUseCaseFactory(this, it) }
        module.factory { GuestTokenDataFactory(this, it) }
        // Action and use case entries mostly come in pairs with different types, so each pair adds
        // two separate lookup keys rather than one overriding the other.
        module.factory { K11UserManagerActionFactory(this, it) }
        module.factory { K11UserManagerUseCaseFactory(this, it) }
        module.factory { OneAppOneSignalUseCaseFactory(this, it) }
        module.factory { HomeRoutineActionFactory(this, it) }
        module.factory { WebviewRoutineActionFactory(this, it) }
        module.factory { HomeOptionDialogActionFactory(this, it) }
        module.factory { RefreshKDollarK11ManagerActionFactory(this, it) }
        module.factory { RefreshKDollarK11UseCaseFactory(this, it) }
        module.factory { RefreshKDPPointBalanceManagerFactory(this, it) }
        module.factory { RefreshKDPPointBalanceUseCaseFactory(this, it) }
        module.factory { RefreshALUserManagerFactory(this, it) }
        module.factory { RefreshALUserUseCaseFactory(this, it) }
        module.factory { KDPUserManagerActionFactory(this, it) }
        module.factory { KDPUserManagerUseCaseFactory(this, it) }
        module.factory { K11AccessInfoCacheActionFactory(this, it) }
        module.factory { K11AccessInfoCacheActionUseCaseFactory(this, it) }
        module.factory { LoggerManagerActionFactory(this, it) }
        module.factory { LoggerUseCaseFactory(this, it) }
        module.factory { ALMortgageLocalDataActionFactory(this, it) }
        module.factory { ALMortgageLocalDataUseCaseFactory(this, it) }
        module.factory { OneAppPIPLActionFactory(this, it) }
        module.factory { OneAppPIPLActionUseCaseFactory(this, it) }
        // get runs inside the lambda given to OneLoginBannerAction, not at registration. The use
        // case is therefore looked up each time the action runs that lambda. Since the use case is
        // itself a factory, each run calls onResumeMemberCenter on a newly built
        // OneLoginBannerActionUseCaseImpl.
        module.factory { OneLoginBannerAction { get<OneLoginBannerActionUseCase>().onResumeMemberCenter() } }
        // The explicit type argument registers the implementation under the
        // OneLoginBannerActionUseCase type. Without it the key would be
        // OneLoginBannerActionUseCaseImpl, and the get on the line above would find no definition.
        module.factory<OneLoginBannerActionUseCase> { OneLoginBannerActionUseCaseImpl() }
        module.factory { OneLoginCIAMActionFactory(this, it) }
        module.factory { OneLoginCIAMActionUseCaseFactory(this, it) }
        module.factory { OneLoginLogoutActionFactory(this, it) }
        module.factory { OneLoginCIAMLatteLinkActionFactory(this, it) }
        module.factory { OneLoginLatteDelegateActionFactory(this, it) }
        // OneLoginAutoBindFlowAction and OneLoginAutoBindAction are imported from different
        // packages, so these two entries register distinct types.
        module.factory { OneLoginAutoBindFlowActionFactory(this, it) }
        module.factory { OneLoginAutoBindActionFactory(this, it) }
        module.factory { OneLoginAutoBindUseCaseFactory(this, it) }
        module.factory { OneLoginMobileCheckCacheActionFactory(this, it) }
        module.factory { TestDeepLinkActionFactory(this, it) }
        module.factory { TestDeepLinkUseCaseFactory(this, it) }
        // New flow types are registered by adding a line to this list. Its position is free, as
        // long as no other entry already yields the same type.
        module.factory { AppPatchV2DownloadHelperActionsFactory(this, it) }
    }
}
