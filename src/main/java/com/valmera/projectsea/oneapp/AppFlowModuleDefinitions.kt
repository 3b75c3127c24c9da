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
import com.valmera.projectsea.base.appflow.unreadcount.UnreadCountAction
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
import com.valmera.projectsea.oneapp.general.usecase.OneLoginCIAMActionUseCase
import com.valmera.projectsea.oneapp.general.usecase.RefreshALUserUseCase
import com.valmera.projectsea.oneapp.general.usecase.RefreshKDPPointBalanceUseCase
import com.valmera.projectsea.oneapp.general.usecase.RefreshKDollarK11UseCase
import com.valmera.projectsea.oneapp.general.usecase.TestDeepLinkUseCase
import com.valmera.projectsea.oneapp.general.usecase.UnreadCountUseCase

import org.koin.core.module.Module

// Registers every app flow action and use case as a Koin factory definition.
internal object AppFlowModuleDefinitions : Function1<Module, Unit> {
    /**
     * Lets the object be handed to anything expecting a (Module) -> Unit, so the same definitions
     * can be applied to whichever module calls it.
     */
    override fun invoke(module: Module) {
        defineAppFlowDefinitions(module)
    }

    /**
     * Koin resolves each get() lazily, when the instance is first requested, so the order of these
     * definitions does not matter. Dependencies may come from other modules loaded alongside this
     * one. A type with no definition anywhere fails only when it is requested, not when this runs.
     * A cycle between factories recurses on every resolution and never finishes.
     */
    fun defineAppFlowDefinitions(module: Module) {
        // Every definition here is a factory, so each get() builds a new instance. This use case's
        // unreadCountAction and unreadCountUseCase are its own copies, separate from the ones
        // injected into any other class, so no state is shared between them.
        module.factory {
            AppDataUseCase(
                runnerUseCase = get(),
                appDataAction = get(),
                guestTokenUseCase = get(),
                gotoEditProfileUseCase = get(),
                errorCodeAction = get(),
                unreadCountAction = get(),
                unreadCountUseCase = get(),
                oneAppOneSignalUseCase = get(),
                downloadAssetAction = get(),
                downloadJsonDataAction = get(),
                downloadJsonDataUseCase = get(),
                appPatchV2DownloadHelperAction = get(),
                appPatchV2DownloadHelperUseCase = get()
            )
        }
        // Named arguments must match the constructor parameter names. get() picks the definition
        // by the parameter's declared type, not by its name.
        module.factory { GotoEditProfileUseCase(runnerUseCase = get()) }
        // Positional get() resolves by the first parameter's type, so a change to that parameter's
        // type changes which definition is injected.
        module.factory { MaintenanceData(get()) }
        module.factory { DownloadAssetAction(get()) }
        module.factory { ForceUpdateData(get()) }
        module.factory { DownloadJsonData(get()) }
        module.factory { OneAppUserDataUseCase(runnerUseCase = get()) }
        module.factory { OneAppUserData(get()) }
        module.factory { AppGuestTokenUseCase(runnerUseCase = get()) }
        module.factory { GuestTokenData(get()) }
        module.factory {
            K11UserManagerAction(
                settingDataAction = get()
            )
        }
        module.factory {
            K11UserManagerUseCase(
                runnerUseCase = get(),
                action = get()
            )
        }
        // UnreadCountAction is requested by both AppDataUseCase and HomeRoutineAction. Because it
        // is a factory, each receives a separate instance.
        module.factory {
            UnreadCountAction(
                httpMainClientRoutineAction = get(),
                httpConnectClientRoutineAction = get()
            )
        }
        module.factory {
            UnreadCountUseCase(
                runnerUseCase = get(),
                settingDataAction = get()
            )
        }
        module.factory {
            OneAppOneSignalUseCase(
                runnerUseCase = get(),
                settingDataAction = get()
            )
        }
        module.factory {
            HomeRoutineAction(
                httpMainClientRoutineAction = get(),
                settingDataAction = get(),
                unreadCountAction = get()
            )
        }
        // WebviewRoutineAction pulls in nine dependencies, and every one of them must be defined
        // in some loaded module. Resolving it builds a full new graph each time it is injected.
        module.factory {
            WebviewRoutineAction(
                appDataAction = get(),
                appVersionAction = get(),
                kDollarK11ManagerAction = get(),
                kdpPointBalanceManagerAction = get(),
                userManagerAction = get(),
                checkDeviceModeAction = get(),
                kSeaCheckNetworkStatus = get(),
                guestTokenAction = get(),
                permissionWrapper = get()
            )
        }
        module.factory {
            HomeOptionDialogAction(
                connectClientRoutineAction = get()
            )
        }
        // The refresh actions and their use cases come in pairs. Each use case gets a new manager
        // action, which in turn gets new instances of its own factory dependencies.
        module.factory {
            RefreshKDollarK11ManagerAction(
                appDataAction = get(),
                userManagerAction = get(),
                k11DataAction = get()
            )
        }
        module.factory {
            RefreshKDollarK11UseCase(
                runnerUseCase = get(),
                kDollarK11ManagerAction = get()
            )
        }
        module.factory {
            RefreshKDPPointBalanceManagerAction(
                appDataAction = get(),
                kdpUserManagerAction = get(),
                kdpPointBalanceAction = get()
            )
        }
        module.factory {
            RefreshKDPPointBalanceUseCase(
                runnerUseCase = get(),
                kdpPointBalanceManagerAction = get()
            )
        }
        module.factory { RefreshALUserManagerAction(userManagerAction = get()) }
        module.factory {
            RefreshALUserUseCase(
                runnerUseCase = get(),
                refreshALUserManagerAction = get()
            )
        }
        module.factory { KDPUserManagerAction(appDataAction = get()) }
        module.factory {
            KDPUserManagerUseCase(
                runnerUseCase = get(),
                kdpUserManagerAction = get()
            )
        }
        module.factory { K11AccessInfoCacheAction(settingDataAction = get()) }
        module.factory { K11AccessInfoCacheActionUseCase(runnerUseCase = get()) }
        // With no dependencies, a new LoggerManagerAction is created on each injection, so it
        // holds no state across injection sites.
        module.factory { LoggerManagerAction() }
        module.factory { LoggerUseCase(runnerUseCase = get()) }
        module.factory { ALMortgageLocalDataAction(settingManager = get()) }
        module.factory {
            ALMortgageLocalDataUseCase(
                runnerUseCase = get(),
                alMortgageLocalDataAction = get()
            )
        }
        module.factory {
            OneAppPIPLAction(settingDataAction = get())
        }
        module.factory {
            OneAppPIPLActionUseCase(
                runnerUseCase = get(),
                pIPLAction = get()
            )
        }
        module.factory {
            OneLoginBannerAction(
                connectClientRoutineAction = get(),
                settingDataAction = get(),
                gsonAction = get(),
                dialogManagerAction = get(),
            )
        }
        module.factory {
            OneLoginBannerActionUseCase(
                runnerUseCase = get(),
                bannerAction = get()
            )
        }
        module.factory {
            OneLoginCIAMAction(
                appSharedDataAction = get(),
                settingDataAction = get()
            )
        }
        module.factory {
            OneLoginCIAMActionUseCase(
                runnerUseCase = get(),
                ciamAction = get()
            )
        }
        module.factory {
            OneLoginLogoutAction(
                appDataStorageAction = get(),
                settingDataAction = get(),
                clearDataAction = get(),
                verifyLoginAction = get(),
                networkStatusAction = get(),
                bannerAction = get()
            )
        }
        // Both latte actions resolve settingDataAction, verifyLoginAction and logHelper
        // separately. Under factory scope they get distinct instances unless those types are
        // defined elsewhere with a shared scope.
        module.factory {
            OneLoginCIAMLatteLinkAction(
                settingDataAction = get(),
                verifyLoginAction = get(),
                logHelper = get(),
                ciamAction = get()
            )
        }
        module.factory {
            OneLoginLatteDelegateAction(
                settingDataAction = get(),
                verifyLoginAction = get(),
                logHelper = get(),
                latteLinkAction = get()
            )
        }
        // OneLoginAutoBindActionUseCase below takes both this flow action and
        // OneLoginAutoBindAction, so both definitions have to stay registered together.
        module.factory { OneLoginAutoBindFlowAction(userManagerAction = get()) }
        module.factory { OneLoginAutoBindAction(settingDataAction = get()) }
        module.factory {
            OneLoginAutoBindActionUseCase(
                runnerUseCase = get(),
                oneLoginAutoBindAction = get(),
                oneLoginAutoBindFlowAction = get(),
                logHelper = get()
            )
        }
        module.factory {
            OneLoginAllMembershipsMobileCheckResponseCacheAction(
                appDataStorageAction = get()
            )
        }
        module.factory {
            TestDeepLinkAction(
                connectClientRoutineAction = get()
            )
        }
        module.factory {
            TestDeepLinkUseCase(
                runnerUseCase = get(),
                testDeepLinkAction = get()
            )
        }
        // This is the helper AppDataUseCase asks for as appPatchV2DownloadHelperAction. Removing
        // it makes AppDataUseCase fail to resolve.
        module.factory {
            AppPatchV2DownloadHelperActions(
                appDataAction = get()
            )
        }
    }
}
