package com.valmera.projectsea.key_app

import androidx.navigation.NavController
import com.valmera.projectsea.base.appflow.key.ALNeworkKeyDeactivationAction
import com.valmera.projectsea.base.appflow.key.K11KeyDeactivationAction
import com.valmera.projectsea.base.appflow.key.RemoveBrokenGallagherCredentialsAction
import com.valmera.projectsea.key_app.accesskey.AccessKeyPageBlueToothUseCase
import com.valmera.projectsea.key_app.accesskey.AccessKeyPageBlueToothViewModel
import com.valmera.projectsea.key_app.accesskey.AccessKeyPageUseCase
import com.valmera.projectsea.key_app.accesskey.AccessKeyPageViewModel
import com.valmera.projectsea.key_app.accesskey.qrcode.dialog.AccessKeyPageQRCodeUseCase
import com.valmera.projectsea.key_app.accesskey.qrcode.dialog.AccessKeyPageQRCodeViewModel
import com.valmera.projectsea.key_app.accesskey.qrcode.list.AccessKeyPageQRCodeBottomSheetViewModel
import com.valmera.projectsea.key_app.activedigitalkey.info.KeyActiveK11InfoViewModel
import com.valmera.projectsea.key_app.activedigitalkey.info.usecase.KeyActiveK11InfoUseCase
import com.valmera.projectsea.key_app.activedigitalkey.viewmodel.KeyActiveK11ViewModel
import com.valmera.projectsea.key_app.activedigitalkey.viewmodel.usecase.KeyActiveUseCase
import com.valmera.projectsea.key_app.activedigitalkey_kls83.active.usecase.KeyActiveKLS83UseCase
import com.valmera.projectsea.key_app.activedigitalkey_kls83.active.viewmodel.KeyActiveKLS83ViewModel
import com.valmera.projectsea.key_app.activedigitalkey_kls83.info.usecase.KeyActiveKLS83InfoUseCase
import com.valmera.projectsea.key_app.activedigitalkey_kls83.info.viewmodel.KeyActiveKLS83InfoViewModel
import com.valmera.projectsea.key_app.activedigitalkey_kls83.success.viewmodel.KeyActiveKLS83SuccessViewModel
import com.valmera.projectsea.key_app.general.usecase.ACXKeyActivationUseCase
import com.valmera.projectsea.key_app.general.usecase.ACXKeyReactivateUseCase
import com.valmera.projectsea.key_app.general.usecase.ALUpdateDeviceMacAddressUseCase
import com.valmera.projectsea.key_app.general.usecase.BiometricLoginUseCase
import com.valmera.projectsea.key_app.general.usecase.FastbleBlueToothUseCase
import com.valmera.projectsea.key_app.general.usecase.GetALArtisLockUserTokenUseCase
import com.valmera.projectsea.key_app.general.usecase.K11KeyActivationUseCase
import com.valmera.projectsea.key_app.general.usecase.K11KeyDeactivationUseCase
import com.valmera.projectsea.key_app.general.usecase.NeworkKeyActivationUseCase
import com.valmera.projectsea.key_app.general.usecase.NeworkKeyDeactivationUseCase
import com.valmera.projectsea.key_app.general.usecase.RemoveBrokenGallagherCredentialsUseCase
import com.valmera.projectsea.key_app.general.viewmodel.ACXKeyActivationViewModel
import com.valmera.projectsea.key_app.general.viewmodel.BiometricLoginViewModel
import com.valmera.projectsea.key_app.general.viewmodel.K11KeyActivationViewModel
import com.valmera.projectsea.key_app.general.viewmodel.NeworkKeyActivationViewModel
import com.valmera.projectsea.key_app.handover.viewmodel.ALHandoverAddressSelectionViewModel
import com.valmera.projectsea.key_app.lockpairing.al.artislock.ALArtisLockPairingParentViewModel
import com.valmera.projectsea.key_app.lockpairing.al.artislock.addresslist.viewmodel.ALArtisLockPairingAddressSelectionViewModel
import com.valmera.projectsea.key_app.lockpairing.al.artislock.enter.viewmodel.ALArtisLockPairingCustomKeyNameViewModel
import com.valmera.projectsea.key_app.lockpairing.al.artislock.enter.viewmodel.ALArtisLockPairingEnterBleKeyViewModel
import com.valmera.projectsea.key_app.lockpairing.al.artislock.found.usecase.GetALArtisLockStatusUseCase
import com.valmera.projectsea.key_app.lockpairing.al.artislock.found.viewmodel.ALArtisLockPairingFoundViewModel
import com.valmera.projectsea.key_app.lockpairing.al.artislock.landing.viewmodel.ALArtisLockPairingLandingViewModel
import com.valmera.projectsea.key_app.manageartislock.al.accesshistory.usecase.ALAccessHistoryUseCase
import com.valmera.projectsea.key_app.manageartislock.al.accesshistory.viewmodel.ALAccessHistoryViewModel
import com.valmera.projectsea.key_app.manageartislock.al.editlock.usecase.ALEditLockUseCase
import com.valmera.projectsea.key_app.manageartislock.al.editlock.viewmodel.ALEditLockViewModel
import com.valmera.projectsea.key_app.manageartislock.al.landing.usecase.ALArtisLockManageLandingUseCase
import com.valmera.projectsea.key_app.manageartislock.al.landing.viewmodel.ALArtisLockManageLandingViewModel
import com.valmera.projectsea.key_app.manageartislock.al.login.viewmodel.BeforeBiometricLoginViewModel
import com.valmera.projectsea.key_app.manageartislock.al.managefingerprint.editfingerprint.usecase.ALEditFingerPrintNameUseCase
import com.valmera.projectsea.key_app.manageartislock.al.managefingerprint.editfingerprint.viewmodel.ALEditFingerPrintNameViewModel
import com.valmera.projectsea.key_app.manageartislock.al.managefingerprint.landing.usecase.ALManageFingerPrintLandingUseCase
import com.valmera.projectsea.key_app.manageartislock.al.managefingerprint.landing.viewmodel.ALManageFingerPrintLandingViewModel
import com.valmera.projectsea.key_app.manageartislock.al.managefingerprint.scanfingerprint.placefingerprint.usecase.ALFingerPrintPlaceUseCase
import com.valmera.projectsea.key_app.manageartislock.al.managefingerprint.scanfingerprint.placefingerprint.viewmodel.ALFingerPrintPlaceViewModel
import com.valmera.projectsea.key_app.manageartislock.al.managefingerprint.scanfingerprint.success.viewmodel.ALFingerPrintPlaceSuccessViewModel
import com.valmera.projectsea.key_app.manageartislock.al.managefingerprint.scanfingerprint.viewmodel.ALFingerPrintReaderViewModel
import com.valmera.projectsea.key_app.manageartislock.al.managefingerprint.setupdisplayname.viewmodel.ALManageFingerPrintSetupDisplayNameViewModel
import com.valmera.projectsea.key_app.manageartislock.al.sharedigitalkey.active.detail.usecase.ShareDigitalKeyActiveDetailUseCase
import com.valmera.projectsea.key_app.manageartislock.al.sharedigitalkey.active.detail.viewmodel.ShareDigitalKeyActiveDetailViewModel
import com.valmera.projectsea.key_app.manageartislock.al.sharedigitalkey.contact.viewmodel.ALShareDigitalKeyContactViewModel
import com.valmera.projectsea.key_app.manageartislock.al.sharedigitalkey.create.usecase.CreateShareKeyUseCase
import com.valmera.projectsea.key_app.manageartislock.al.sharedigitalkey.create.viewmodel.CreateShareDigitalKeyViewModel
import com.valmera.projectsea.key_app.manageartislock.al.sharedigitalkey.createdstatus.viewmodel.ShareDigitalKeyCreatedStatusViewModel
import com.valmera.projectsea.key_app.manageartislock.al.sharedigitalkey.landing.usecase.ALShareDigitalKeyLandingUseCase
import com.valmera.projectsea.key_app.manageartislock.al.sharedigitalkey.landing.viewmodel.ALShareDigitalKeyLandingViewModel
import com.valmera.projectsea.key_app.manageartislock.al.sharedigitalkey.scheduled.detail.usecase.ShareDigitalKeyScheduledDetailUseCase
import com.valmera.projectsea.key_app.manageartislock.al.sharedigitalkey.scheduled.detail.viewmodel.ShareDigitalKeyScheduledDetailViewModel
import com.valmera.projectsea.key_app.multiplekeylistdrawer.MultipleKeyListBottomSheetViewModel
import com.valmera.projectsea.key_app.offlinekey.multiflat.OfflineKeyMultiFlatViewModel
import com.valmera.projectsea.key_app.offlinekey.qrcode.OfflineKeyQRCodeViewModel
import com.valmera.projectsea.key_app.takedefect.viewmodel.ALTakeDefectAddressSelectionViewModel
import com.valmera.projectsea.key_app.tutorial.viewmodel.KeyFAQBottomSheetViewModel
import com.valmera.projectsea.key_app.tutorial.viewmodel.KeyTutorialViewModel
import com.valmera.projectsea.key_app.usecase.CreateALArtisLockIdUseCase
import com.valmera.projectsea.key_app.usecase.CreateALArtisLockUseCase
import com.valmera.projectsea.key_app.verifypermission.bluetooth.viewmodel.BluetoothPermissionViewModel
import com.valmera.projectsea.key_app.verifypermission.location.viewmodel.LocationPermissionViewModel
import kotlinx.coroutines.CoroutineScope
import org.koin.android.viewmodel.dsl.viewModel
import org.koin.core.module.Module

// Registers every definition of the key module; all are factories, view models are flagged as such.
object KeyModuleDefinitions : (Module) -> Unit {
    /**
     * Use cases and actions are registered with factory, so every get() builds a new instance.
     * Screens are registered with viewModel, so one instance is kept per owner.
     */
    fun defineKeyModules(module: Module) {
        // Destructured parameters are read by position. Callers must pass minSdk, targetSdk and
        // channelName to parametersOf in exactly this order and with these types, or resolution
        // fails.
        module.viewModel<BeforeKeyActivityViewModel> {
            (minSdk: Int, targetSdk: Int, channelName: String) ->
            BeforeKeyActivityViewModel(get(), minSdk, targetSdk, channelName)
        }
        // All six dependencies come from the graph. A missing definition fails only when this view
        // model is first created, not at startup.
        module.viewModel { KeyActivityViewModel(get(), get(), get(), get(), get(), get()) }
        // Callers pass four parameters in the destructured order. nextRootNavigationResId is Int?,
        // so null is accepted in the second slot.
        module.viewModel<KeyActiveK11ViewModel> { (navigationResId: Int, nextRootNavigationResId: Int?, topLevelNavControllerId: Int, trackerName: String) ->
            KeyActiveK11ViewModel(navigationResId, nextRootNavigationResId, topLevelNavControllerId, trackerName, get(), get())
        }
        module.factory { KeyActiveUseCase(get()) }
        module.viewModel<LocationPermissionViewModel> { (navigationResId: Int, nextRootNavigationResId: Int?, topLevelNavControllerId: Int) ->
            LocationPermissionViewModel(navigationResId, nextRootNavigationResId, topLevelNavControllerId, get(), get(), get())
        }
        module.viewModel<BluetoothPermissionViewModel> { (navigationResId: Int, nextRootNavigationResId: Int?, topLevelNavControllerId: Int) ->
            BluetoothPermissionViewModel(navigationResId, nextRootNavigationResId, topLevelNavControllerId, get(), get(), get())
        }
        // There is no type argument here, so the registered type is inferred from the lambda's
        // return value.
        module.viewModel { (navigationResId: Int, topLevelNavControllerId: Int) ->
            KeyFAQBottomSheetViewModel(navigationResId, topLevelNavControllerId)
        }
        module.viewModel<KeyTutorialViewModel> { (navigationResId: Int, nextRootNavigationResId: Int?, topLevelNavControllerId: Int, deeplinkUri: String) ->
            KeyTutorialViewModel(navigationResId, nextRootNavigationResId, topLevelNavControllerId, deeplinkUri, get(), get(), get())
        }
        // The constructor takes topLevelNavControllerId second, and the parameter list matches
        // that order.
        module.viewModel<KeyActiveK11InfoViewModel> { (navigationResId: Int, topLevelNavControllerId: Int, nextRootNavigationResId: Int?, source: String?) ->
            KeyActiveK11InfoViewModel(navigationResId, topLevelNavControllerId, nextRootNavigationResId, source, get(), get(), get())
        }
        // The parameter order here is navigationResId, nextRootNavigationResId, source,
        // topLevelNavControllerId. It differs from both the constructor and the view model above,
        // so callers must follow this list. For example: parametersOf(nav, null, "src", top).
        module.factory<KeyActiveK11InfoUseCase> { (navigationResId: Int, nextRootNavigationResId: Int?, source: String?, topLevelNavControllerId: Int) ->
            KeyActiveK11InfoUseCase(navigationResId, topLevelNavControllerId, nextRootNavigationResId, source, get())
        }
        module.viewModel<KeyActiveKLS83ViewModel> { (navigationResId: Int, nextRootNavigationResId: Int?, topLevelNavControllerId: Int) ->
            KeyActiveKLS83ViewModel(navigationResId, nextRootNavigationResId, topLevelNavControllerId, get(), get())
        }
        // Callers pass topLevelNavControllerId third, but it is forwarded before
        // nextRootNavigationResId. Reordering the destructured names would silently swap the two
        // ids, because both are Int.
        module.factory<KeyActiveKLS83UseCase> { (navigationResId: Int, nextRootNavigationResId: Int?, topLevelNavControllerId: Int) ->
            KeyActiveKLS83UseCase(get(), get(), navigationResId, topLevelNavControllerId, nextRootNavigationResId)
        }
        module.viewModel<KeyActiveKLS83InfoViewModel> { (navigationResId: Int, nextRootNavigationResId: Int?, topLevelNavControllerId: Int, source: String?) ->
            KeyActiveKLS83InfoViewModel(navigationResId, nextRootNavigationResId, topLevelNavControllerId, source, get(), get())
        }
        // Same swap as above: callers follow the destructured order, and the constructor receives
        // topLevelNavControllerId ahead of nextRootNavigationResId.
        module.factory<KeyActiveKLS83InfoUseCase> { (navigationResId: Int, nextRootNavigationResId: Int?, topLevelNavControllerId: Int, source: String?) ->
            KeyActiveKLS83InfoUseCase(get(), navigationResId, topLevelNavControllerId, nextRootNavigationResId, source)
        }
        // The caller's order is navController, topLevelNavControllerId,
        // shouldSkipKeyActivityActivation. The constructor takes the Boolean second.
        module.viewModel<KeyActiveKLS83SuccessViewModel> { (navController: NavController, topLevelNavControllerId: Int, shouldSkipKeyActivityActivation: Boolean) ->
            KeyActiveKLS83SuccessViewModel(navController, shouldSkipKeyActivityActivation, topLevelNavControllerId)
        }
        module.viewModel<BiometricLoginViewModel> {
            BiometricLoginViewModel(get(), get(), get(), get())
        }
        module.factory { BiometricLoginUseCase(get()) }
        // Only the callback comes from the caller. The saved state and the status use case are
        // resolved from the graph.
        module.viewModel { (resultCodeCallback: (Int) -> Unit) ->
            ALArtisLockPairingParentViewModel(
                savedStateHandle = get(),
                getArtisLockStatusUseCase = get(),
                resultCodeCallback
            )
        }
        module.viewModel {
            ALHandoverAddressSelectionViewModel(get())
        }
        module.viewModel {
            ALTakeDefectAddressSelectionViewModel(get())
        }
        // Parameters are read by index, and their types come from the constructor. Index 0 is
        // unitAddress, 1 is gallagherCards and 2 is afterPairCallback. Passing fewer than three,
        // or a different order, fails or hands the wrong value on.
        module.viewModel { params ->
            ALArtisLockPairingAddressSelectionViewModel(
                savedStateHandle = get(),
                getArtisLockStatusUseCase = get(),
                unitAddress = params[0],
                gallagherCards = params[1],
                afterPairCallback = params[2],
            )
        }
        // afterPairCallback is nullable and comes first. resultCodeCallback is required and comes
        // second.
        module.viewModel { (afterPairCallback: (() -> Unit)?, resultCodeCallback: (Int) -> Unit) ->
            ALArtisLockPairingFoundViewModel(
                afterPairCallback = afterPairCallback,
                resultCodeCallback = resultCodeCallback,
                savedStateHandle = get(),
                getArtisLockStatusUseCase = get(),
            )
        }
        module.viewModel {
            MultipleKeyListBottomSheetViewModel(get())
        }
        module.viewModel<AccessKeyPageViewModel> {
            AccessKeyPageViewModel(get())
        }
        module.factory<AccessKeyPageUseCase> {
            AccessKeyPageUseCase(get())
        }
        // The coroutine scope is supplied by the caller. The other five dependencies come from the
        // graph.
        module.viewModel<AccessKeyPageBlueToothViewModel> {
            (mainCoroutineScope: CoroutineScope) ->
            AccessKeyPageBlueToothViewModel(
                get(),
                mainCoroutineScope,
                get(),
                get(),
                get(),
                get(),
            )
        }
        // This use case cannot be built without a caller-supplied CoroutineScope. A get() that
        // passes no parameters fails when it destructures lifecycleScope.
        module.factory<AccessKeyPageBlueToothUseCase> {
            (lifecycleScope: CoroutineScope) ->
            AccessKeyPageBlueToothUseCase(
                get(),
                get(),
                get(),
                get(),
                lifecycleScope,
            )
        }
        // This has no caller parameters, so it can be resolved by a plain get().
        module.factory {
            FastbleBlueToothUseCase(
                get(),
                get(),
                get(),
            )
        }
        // The scope is the third constructor argument but the only caller parameter, so
        // parametersOf takes just the scope.
        module.viewModel<AccessKeyPageQRCodeViewModel> {
            (mainCoroutineScope: CoroutineScope) ->
            AccessKeyPageQRCodeViewModel(
                get(),
                get(),
                mainCoroutineScope,
                get(),
                get(),
                get(),
                get()
            )
        }
        module.factory<AccessKeyPageQRCodeUseCase> {
            AccessKeyPageQRCodeUseCase(get(), get())
        }
        // Only the scope is passed in. The single other dependency comes from the graph.
        module.viewModel { (mainCoroutineScope: CoroutineScope) ->
            AccessKeyPageQRCodeBottomSheetViewModel(mainCoroutineScope, get())
        }
        module.viewModel { ALArtisLockManageLandingViewModel(get(), get()) }
        // The flag is passed by the caller. The rest is resolved from the graph.
        module.viewModel { (showScreenAsBottomDrawer: Boolean) ->
            BeforeBiometricLoginViewModel(showScreenAsBottomDrawer = showScreenAsBottomDrawer, savedStateHandle = get(), getArtisLockManageLandingStatusUseCase = get())
        }
        // Named arguments keep the three repositories bound to the right slots regardless of their
        // order here.
        module.factory {
            ALArtisLockManageLandingUseCase(
                alArtisLockRepository = get(),
                appRepository = get(),
                analyticsRepository = get()
            )
        }
        module.factory { GetALArtisLockUserTokenUseCase(get(), get()) }
        module.viewModel { ALArtisLockPairingLandingViewModel(get()) }
        module.factory { GetALArtisLockStatusUseCase(get()) }
        module.viewModel { ALArtisLockPairingEnterBleKeyViewModel(get()) }
        // unitAddress may be null.
        module.viewModel { (unitAddress: String?) -> ALArtisLockPairingCustomKeyNameViewModel(unitAddress, get(), get()) }
        module.viewModel {
            ShareDigitalKeyCreatedStatusViewModel(savedStateHandle = get())
        }
        // All three leading constructor arguments come from caller parameters by index, so callers
        // must pass exactly three values in constructor order.
        module.viewModel<ShareDigitalKeyActiveDetailViewModel> { params ->
            ShareDigitalKeyActiveDetailViewModel(params[0], params[1], params[2], get())
        }
        // Same three indexed parameters as the view model, followed by two graph dependencies. The
        // same values can be forwarded unchanged.
        module.factory<ShareDigitalKeyActiveDetailUseCase> { params ->
            ShareDigitalKeyActiveDetailUseCase(params[0], params[1], params[2], get(), get())
        }
        module.viewModel {
            ALShareDigitalKeyLandingViewModel(get(), get(), get())
        }
        module.factory {
            ALShareDigitalKeyLandingUseCase(get(), get())
        }
        // Only params[0] comes from the caller. The remaining three arguments are resolved from
        // the graph.
        module.viewModel<ALShareDigitalKeyContactViewModel> { params ->
            ALShareDigitalKeyContactViewModel(params[0], get(), get(), get())
        }
        // The bottom-sheet flag is the only caller parameter.
        module.viewModel { (showScreenAsBottomSheet: Boolean) ->
            CreateShareDigitalKeyViewModel(showScreenAsBottomSheet, get(), get(), get(), get())
        }
        module.factory {
            CreateShareKeyUseCase(get(), get())
        }
        module.viewModel {
            ShareDigitalKeyScheduledDetailViewModel(get())
        }
        module.factory<ShareDigitalKeyScheduledDetailUseCase> {
            ShareDigitalKeyScheduledDetailUseCase(get(), get())
        }
        module.factory<CreateALArtisLockIdUseCase> {
            CreateALArtisLockIdUseCase(get())
        }
        module.factory<CreateALArtisLockUseCase> {
            CreateALArtisLockUseCase(get())
        }
        // The scope goes in as the second constructor argument. Both sides of it come from the
        // graph.
        module.viewModel { (mainCoroutineScope: CoroutineScope) ->
            ALAccessHistoryViewModel(get(), mainCoroutineScope, get())
        }
        // This also requires a caller-supplied scope, so it has to be resolved with
        // parametersOf(scope) rather than a bare get().
        module.factory<ALAccessHistoryUseCase> {
            (mainCoroutineScope: CoroutineScope) ->
            ALAccessHistoryUseCase(get(), mainCoroutineScope, get(), get(), get())
        }
        module.viewModel { ALEditLockViewModel(get()) }
        module.factory<ALEditLockUseCase> { ALEditLockUseCase(get()) }
        module.viewModel { K11KeyActivationViewModel(get(), get()) }
        module.factory { K11KeyActivationUseCase(get(), get()) }
        module.viewModel { NeworkKeyActivationViewModel(get(), get()) }
        module.factory { NeworkKeyActivationUseCase(get(), get()) }
        module.viewModel {
            ACXKeyActivationViewModel(get(), get())
        }
        module.factory {
            ACXKeyActivationUseCase(get())
        }
        // This action is declared in the base appflow package but is only registered here.
        module.factory { K11KeyDeactivationAction(get(), get()) }
        // The deactivation use case takes three graph dependencies. They are resolved only when
        // the use case is requested.
        module.factory<K11KeyDeactivationUseCase> { K11KeyDeactivationUseCase(get(), get(), get()) }
        // This action lives in the base package as well. It is registered as a factory, so no
        // state is shared between uses.
        module.factory { ALNeworkKeyDeactivationAction(get()) }
        module.factory<NeworkKeyDeactivationUseCase> { NeworkKeyDeactivationUseCase(get()) }
        module.viewModel {
            ALManageFingerPrintLandingViewModel(get(), get())
        }
        module.factory {
            ALManageFingerPrintLandingUseCase(get(), get())
        }
        // The flag is the only caller parameter, and the rest comes from the graph.
        module.viewModel { (showScreenAsBottomSheet: Boolean) ->
            ALManageFingerPrintSetupDisplayNameViewModel(showScreenAsBottomSheet, get(), get())
        }
        // The flag comes first, followed by four graph dependencies.
        module.viewModel { (showScreenAsBottomSheet: Boolean) ->
            ALFingerPrintReaderViewModel(showScreenAsBottomSheet, get(), get(), get(), get())
        }
        // Two Booleans are read by position. Swapping them at the call site compiles and resolves,
        // but passes the wrong flag.
        module.viewModel { (showScreenAsBottomSheet: Boolean, showScreenAsBottomSheetToContentArtisLockPairing: Boolean) ->
            ALFingerPrintPlaceViewModel(showScreenAsBottomSheet, showScreenAsBottomSheetToContentArtisLockPairing, get())
        }
        module.viewModel { ALFingerPrintPlaceSuccessViewModel(get()) }
        module.viewModel { ALEditFingerPrintNameViewModel(get()) }
        module.factory<ALEditFingerPrintNameUseCase> { ALEditFingerPrintNameUseCase(get()) }
        module.factory { ALUpdateDeviceMacAddressUseCase(get()) }
        module.factory<ALFingerPrintPlaceUseCase> { ALFingerPrintPlaceUseCase(get(), get(), get()) }
        // This one is also declared in the base package and registered here.
        module.factory { RemoveBrokenGallagherCredentialsAction(get(), get()) }
        module.factory<RemoveBrokenGallagherCredentialsUseCase> { RemoveBrokenGallagherCredentialsUseCase(get()) }
        module.viewModel { OfflineKeyMultiFlatViewModel(get(), get()) }
        // The deeplink string is the only input. No graph dependencies are resolved.
        module.viewModel { (offlineKeyDeeplinkInformation: String) ->
            OfflineKeyQRCodeViewModel(offlineKeyDeeplinkInformation)
        }
        module.factory {
            ACXKeyReactivateUseCase(get())
        }
    }

    /**
     * Implementing (Module) -> Unit lets this object be passed wherever a module-building function
     * is expected. It just forwards to defineKeyModules.
     */
    override fun invoke(module: Module) {
        defineKeyModules(module)
    }
}
