/*
 * Declares in one Koin module how the key screens' view models, their use cases and two credential
 * actions are built. Each use-case interface is bound to its Impl class, so a get() whose expected
 * type is that interface finds it. Nothing is created here. Each lambda runs only when its type is
 * requested, and every get() inside it is resolved at that moment against the definitions the
 * surrounding Koin setup holds. View models that need screen data read a bundle that the
 * requesting screen passes as a definition parameter. invoke only forwards to defineKeyModules, so
 * the object itself can serve as a module body.
 */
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
import com.clj.fastble.BleManager
import com.valmera.projectsea.base.bundle.key_app.KeyBundle
import com.valmera.projectsea.key_app.accesskey.AccessKeyPageBlueToothUseCaseImpl
import com.valmera.projectsea.key_app.accesskey.AccessKeyPageUseCaseImpl
import com.valmera.projectsea.key_app.accesskey.qrcode.dialog.AccessKeyPageQRCodeBundle
import com.valmera.projectsea.key_app.accesskey.qrcode.dialog.AccessKeyPageQRCodeUseCaseImpl
import com.valmera.projectsea.key_app.accesskey.qrcode.list.AccessKeyPageQRCodeBottomSheetBundle
import com.valmera.projectsea.key_app.activedigitalkey.info.usecase.KeyActiveK11InfoUseCaseImpl
import com.valmera.projectsea.key_app.activedigitalkey.viewmodel.usecase.KeyActiveUseCaseImpl
import com.valmera.projectsea.key_app.activedigitalkey_kls83.active.usecase.KeyActiveKLS83UseCaseImpl
import com.valmera.projectsea.key_app.activedigitalkey_kls83.info.usecase.KeyActiveKLS83InfoUseCaseImpl
import com.valmera.projectsea.key_app.general.usecase.ACXKeyActivationUseCaseImpl
import com.valmera.projectsea.key_app.general.usecase.ACXKeyReactivateUseCaseImpl
import com.valmera.projectsea.key_app.general.usecase.ALUpdateDeviceMacAddressUseCaseImpl
import com.valmera.projectsea.key_app.general.usecase.BiometricLoginUseCaseImpl
import com.valmera.projectsea.key_app.general.usecase.FastbleBlueToothUseCaseImpl
import com.valmera.projectsea.key_app.general.usecase.GetALArtisLockUserTokenUseCaseImpl
import com.valmera.projectsea.key_app.general.usecase.K11KeyActivationUseCaseImpl
import com.valmera.projectsea.key_app.general.usecase.K11KeyDeactivationUseCaseImpl
import com.valmera.projectsea.key_app.general.usecase.NeworkKeyActivationUseCaseImpl
import com.valmera.projectsea.key_app.general.usecase.NeworkKeyDectivationUseCaseImpl
import com.valmera.projectsea.key_app.general.usecase.RemoveBrokenGallagherCredentialsUseCaseImpl
import com.valmera.projectsea.key_app.lockpairing.al.artislock.ALArtisLockPairingBundle
import com.valmera.projectsea.key_app.lockpairing.al.artislock.found.usecase.GetALArtisLockStatusUseCaseImpl
import com.valmera.projectsea.key_app.manageartislock.al.accesshistory.ALAccessHistoryBundle
import com.valmera.projectsea.key_app.manageartislock.al.accesshistory.usecase.ALAccessHistoryUseCaseImpl
import com.valmera.projectsea.key_app.manageartislock.al.editlock.ALEditLockBundle
import com.valmera.projectsea.key_app.manageartislock.al.editlock.usecase.ALEditLockUseCaseImpl
import com.valmera.projectsea.key_app.manageartislock.al.landing.usecase.ALArtisLockManageLandingUseCaseImpl
import com.valmera.projectsea.key_app.manageartislock.al.managefingerprint.editfingerprint.ALEditFingerPrintNameBundle
import com.valmera.projectsea.key_app.manageartislock.al.managefingerprint.editfingerprint.usecase.ALEditFingerPrintNameUseCaseImpl
import com.valmera.projectsea.key_app.manageartislock.al.managefingerprint.landing.ALManageFingerPrintLandingBundle
import com.valmera.projectsea.key_app.manageartislock.al.managefingerprint.landing.usecase.ALManageFingerPrintLandingUseCaseImpl
import com.valmera.projectsea.key_app.manageartislock.al.managefingerprint.scanfingerprint.placefingerprint.ALFingerPrintPlaceBundle
import com.valmera.projectsea.key_app.manageartislock.al.managefingerprint.scanfingerprint.placefingerprint.usecase.ALFingerPrintPlaceUseCaseImpl
import com.valmera.projectsea.key_app.manageartislock.al.sharedigitalkey.active.detail.ShareDigitalKeyActiveDetailBundle
import com.valmera.projectsea.key_app.manageartislock.al.sharedigitalkey.active.detail.usecase.ShareDigitalKeyActiveDetailUseCaseImpl
import com.valmera.projectsea.key_app.manageartislock.al.sharedigitalkey.create.CreateShareDigitalKeyBundle
import com.valmera.projectsea.key_app.manageartislock.al.sharedigitalkey.create.usecase.CreateShareKeyUseCaseImpl
import com.valmera.projectsea.key_app.manageartislock.al.sharedigitalkey.createdstatus.ShareDigitalKeyCreatedStatusBundle
import com.valmera.projectsea.key_app.manageartislock.al.sharedigitalkey.landing.ShareDigitalKeyLandingBundle
import com.valmera.projectsea.key_app.manageartislock.al.sharedigitalkey.landing.usecase.ALShareDigitalKeyLandingUseCaseImpl
import com.valmera.projectsea.key_app.manageartislock.al.sharedigitalkey.scheduled.detail.ShareDigitalKeyScheduledDetailBundle
import com.valmera.projectsea.key_app.manageartislock.al.sharedigitalkey.scheduled.detail.usecase.ShareDigitalKeyScheduledDetailUseCaseImpl
import com.valmera.projectsea.key_app.offlinekey.qrcode.OfflineKeyQRCodeBundle
import com.valmera.projectsea.key_app.tutorial.KeyTutorialBundle
import com.valmera.projectsea.key_app.usecase.CreateALArtisLockIdUseCaseImpl
import com.valmera.projectsea.key_app.usecase.CreateALArtisLockUseCaseImpl
import com.valmera.projectsea.key_app.verifypermission.location.PermissionBundle
import org.koin.android.viewmodel.dsl.viewModel
import org.koin.core.module.Module

// Registers every definition of the key module; all are factories, view models are flagged as such.
// Its calls are mended to the constructors as this version defines them (the comments inside still
// speak of another version's parameters); keyModule, which the app loads, registers the same classes
// from the per-file factories, so this object is not loaded.
object KeyModuleDefinitions : (Module) -> Unit {
    /**
     * Callable directly with any Module, or through invoke. The order of registrations in this
     * body does not affect lookups, because each lambda's get() calls are evaluated only when an
     * instance is requested. A definition may therefore depend on one declared further down, as
     * K11KeyDeactivationAction does with K11KeyDeactivationUseCase.
     */
    fun defineKeyModules(module: Module) {
        // The type argument fixes the key this is registered under. The destructured (bundle:
        // KeyBundle) reads the first definition parameter, so the requesting screen has to supply
        // a KeyBundle through parametersOf, or resolving this view model fails. The bundle goes
        // third because that is its position in the constructor.
        module.viewModel<BeforeKeyActivityViewModel> {
            (bundle: KeyBundle) ->
            BeforeKeyActivityViewModel(get(), get(), bundle)
        }
        // Same shape as the definition above but with no type argument. Koin takes the key from
        // the lambda's return type, so a lookup has to name KeyActivityViewModel exactly.
        module.viewModel { (bundle: KeyBundle) -> KeyActivityViewModel(get(), get(), bundle) }
        // No definition parameters are read here, so a parametersOf passed by the caller is
        // ignored. Each of the three get() calls is resolved by the type Kotlin infers from the
        // matching constructor parameter.
        module.viewModel<KeyActiveK11ViewModel> {
            KeyActiveK11ViewModel(get(), get(), get())
        }
        // Registered under the interface only. A get() expecting KeyActiveUseCase lands here,
        // while a request for KeyActiveUseCaseImpl itself finds no definition. Being a factory,
        // each lookup builds a new Impl.
        module.factory<KeyActiveUseCase> { KeyActiveUseCaseImpl(get()) }
        // The location and Bluetooth permission view models both take a PermissionBundle. The
        // definition only casts the first parameter to that type, so the content it carries is
        // entirely the caller's choice.
        module.viewModel<LocationPermissionViewModel> { (bundle: PermissionBundle) ->
            LocationPermissionViewModel(get(), get(), bundle)
        }
        module.viewModel<BluetoothPermissionViewModel> { (bundle: PermissionBundle) ->
            BluetoothPermissionViewModel(get(), get(), bundle)
        }
        // No bundle and no type argument, so the key is the inferred KeyFAQBottomSheetViewModel
        // and only two dependencies are resolved.
        module.viewModel {
            KeyFAQBottomSheetViewModel(get(), get())
        }
        // A viewModel definition builds a new instance each time it is resolved. However, the
        // requesting owner's ViewModelStore keeps the first instance. This lambda therefore
        // normally runs once per owner, and a different KeyTutorialBundle passed later by the same
        // owner is not applied.
        module.viewModel<KeyTutorialViewModel> { (bundle: KeyTutorialBundle) ->
            KeyTutorialViewModel(get(), get(), bundle)
        }
        // Takes three resolved dependencies and no bundle.
        module.viewModel<KeyActiveK11InfoViewModel> {
            KeyActiveK11InfoViewModel(get(), get(), get())
        }
        // The Impl needs one dependency, resolved on every build. Because this is a factory, two
        // view models asking for the use case get separate instances and share no state through
        // it.
        module.factory<KeyActiveK11InfoUseCase> {
            KeyActiveK11InfoUseCaseImpl(get())
        }
        // The KLS83 active, info and success screens each have their own view model. The active
        // and info ones have a use-case interface registered right after them, while the success
        // one takes only two dependencies.
        module.viewModel<KeyActiveKLS83ViewModel> {
            KeyActiveKLS83ViewModel(get(), get(), get())
        }
        module.factory<KeyActiveKLS83UseCase> {
            KeyActiveKLS83UseCaseImpl(get())
        }
        module.viewModel<KeyActiveKLS83InfoViewModel> {
            KeyActiveKLS83InfoViewModel(get(), get(), get())
        }
        module.factory<KeyActiveKLS83InfoUseCase> {
            KeyActiveKLS83InfoUseCaseImpl(get())
        }
        module.viewModel<KeyActiveKLS83SuccessViewModel> {
            KeyActiveKLS83SuccessViewModel(get(), get())
        }
        // The biometric login view model takes three resolved dependencies. BiometricLoginUseCase
        // is bound on the next line with a single-dependency Impl.
        module.viewModel<BiometricLoginViewModel> {
            BiometricLoginViewModel(get(), get(), get())
        }
        module.factory<BiometricLoginUseCase> { BiometricLoginUseCaseImpl(get()) }
        // The BLE manager comes from the FastBle library's static BleManager.getInstance()
        // accessor, not from Koin, so no Koin definition can substitute it. The constructor order
        // is two resolved dependencies, then the ALArtisLockPairingBundle, then the manager.
        module.viewModel { (bundle: ALArtisLockPairingBundle) ->
            ALArtisLockPairingParentViewModel(
                get(),
                get(),
                bundle,
                BleManager.getInstance()
            )
        }
        // The handover and take-defect address selection view models each need two resolved
        // dependencies and no bundle.
        module.viewModel {
            ALHandoverAddressSelectionViewModel(get(), get())
        }
        module.viewModel {
            ALTakeDefectAddressSelectionViewModel(get(), get())
        }
        // The trailing commas inside the argument list are allowed by Kotlin and have no effect on
        // resolution.
        module.viewModel {
            ALArtisLockPairingAddressSelectionViewModel(
                get(),
                get(),
            )
        }
        // Four dependencies, all resolved by inferred parameter type. None comes from a definition
        // parameter.
        module.viewModel {
            ALArtisLockPairingFoundViewModel(
                get(),
                get(),
                get(),
                get(),
            )
        }
        module.viewModel {
            MultipleKeyListBottomSheetViewModel(get(), get())
        }
        // Here the KeyBundle is third, with two resolved dependencies before it and two after. If
        // the constructor's order changes, this call must change with it. Otherwise the bundle
        // lands where another type is expected, which normally fails to compile.
        module.viewModel<AccessKeyPageViewModel> { (bundle: KeyBundle) ->
            AccessKeyPageViewModel(get(), get(), bundle, get(), get())
        }
        module.factory<AccessKeyPageUseCase> {
            AccessKeyPageUseCaseImpl(get())
        }
        // Three resolved dependencies. Its use case, AccessKeyPageBlueToothUseCase, is bound just
        // below to an Impl that takes a single dependency.
        module.viewModel<AccessKeyPageBlueToothViewModel> {
            AccessKeyPageBlueToothViewModel(
                get(),
                get(),
                get(),
            )
        }
        module.factory<AccessKeyPageBlueToothUseCase> {
            AccessKeyPageBlueToothUseCaseImpl(
                get(),
            )
        }
        // FastbleBlueToothUseCase is bound here too. A constructor elsewhere that expects this
        // interface resolves through this factory, with a new Impl each time.
        module.factory<FastbleBlueToothUseCase> {
            FastbleBlueToothUseCaseImpl(
                get(),
            )
        }
        // Six arguments: two resolved dependencies, the AccessKeyPageQRCodeBundle in third place,
        // then three more resolved dependencies.
        module.viewModel<AccessKeyPageQRCodeViewModel> {
            (bundle: AccessKeyPageQRCodeBundle) ->
            AccessKeyPageQRCodeViewModel(
                get(),
                get(),
                bundle,
                get(),
                get(),
                get()
            )
        }
        // Unlike most use-case Impls in this body, this one takes two dependencies rather than
        // one.
        module.factory<AccessKeyPageQRCodeUseCase> {
            AccessKeyPageQRCodeUseCaseImpl(get(), get())
        }
        // The bottom-sheet list view model takes its own AccessKeyPageQRCodeBottomSheetBundle,
        // which is a different type from the dialog's bundle above. Each screen must pass the
        // matching one.
        module.viewModel { (bundle: AccessKeyPageQRCodeBottomSheetBundle) ->
            AccessKeyPageQRCodeBottomSheetViewModel(get(), get(), bundle)
        }
        // The manage-landing view model and the before-biometric-login view model below each take
        // three resolved dependencies and no bundle.
        module.viewModel { ALArtisLockManageLandingViewModel(get(), get(), get()) }
        module.viewModel {
            BeforeBiometricLoginViewModel(get(), get(), get())
        }
        module.factory<ALArtisLockManageLandingUseCase> {
            ALArtisLockManageLandingUseCaseImpl(
                get()
            )
        }
        // The user-token use case is bound by interface, with a single-dependency Impl. A view
        // model needing it receives a new instance on each resolution.
        module.factory<GetALArtisLockUserTokenUseCase> { GetALArtisLockUserTokenUseCaseImpl(get()) }
        // The pairing landing and custom-key-name view models take four dependencies each, while
        // the enter-BLE-key view model takes two. None of them reads a bundle.
        module.viewModel { ALArtisLockPairingLandingViewModel(get(), get(), get(), get()) }
        module.factory<GetALArtisLockStatusUseCase> { GetALArtisLockStatusUseCaseImpl(get()) }
        module.viewModel { ALArtisLockPairingEnterBleKeyViewModel(get(), get()) }
        module.viewModel { ALArtisLockPairingCustomKeyNameViewModel(get(), get(), get(), get()) }
        // As with most bundle-taking definitions here, the ShareDigitalKeyCreatedStatusBundle is
        // the third constructor argument.
        module.viewModel { (bundle: ShareDigitalKeyCreatedStatusBundle) ->
            ShareDigitalKeyCreatedStatusViewModel(get(), get(), bundle)
        }
        // Two resolved dependencies, the ShareDigitalKeyActiveDetailBundle third, then two more
        // resolved dependencies.
        module.viewModel<ShareDigitalKeyActiveDetailViewModel> { (bundle: ShareDigitalKeyActiveDetailBundle) ->
            ShareDigitalKeyActiveDetailViewModel(get(), get(), bundle, get(), get())
        }
        module.factory<ShareDigitalKeyActiveDetailUseCase> {
            ShareDigitalKeyActiveDetailUseCaseImpl(get())
        }
        // Same layout as the active-detail definition: the ShareDigitalKeyLandingBundle sits
        // third, between pairs of resolved dependencies.
        module.viewModel { (bundle: ShareDigitalKeyLandingBundle) ->
            ALShareDigitalKeyLandingViewModel(get(), get(), bundle, get(), get())
        }
        module.factory<ALShareDigitalKeyLandingUseCase> {
            ALShareDigitalKeyLandingUseCaseImpl(get())
        }
        module.viewModel<ALShareDigitalKeyContactViewModel> {
            ALShareDigitalKeyContactViewModel(get(), get())
        }
        // Here the bundle comes last, fifth, after four resolved dependencies. Apart from the
        // scheduled-detail view model below, every other bundle-taking definition in this body
        // places its bundle third.
        module.viewModel { (bundle: CreateShareDigitalKeyBundle) ->
            CreateShareDigitalKeyViewModel(get(), get(), get(), get(), bundle)
        }
        module.factory<CreateShareKeyUseCase> {
            CreateShareKeyUseCaseImpl(get())
        }
        // The ShareDigitalKeyScheduledDetailBundle is the fourth of five arguments, with three
        // resolved dependencies before it and one after.
        module.viewModel { (bundle: ShareDigitalKeyScheduledDetailBundle) ->
            ShareDigitalKeyScheduledDetailViewModel(get(), get(), get(), bundle, get())
        }
        module.factory<ShareDigitalKeyScheduledDetailUseCase> {
            ShareDigitalKeyScheduledDetailUseCaseImpl(get())
        }
        // The two AL ArtisLock creation use cases are bound by interface only. A consumer has to
        // request CreateALArtisLockIdUseCase or CreateALArtisLockUseCase, not the Impl classes.
        module.factory<CreateALArtisLockIdUseCase> {
            CreateALArtisLockIdUseCaseImpl(get())
        }
        module.factory<CreateALArtisLockUseCase> {
            CreateALArtisLockUseCaseImpl(get())
        }
        // The access-history view model takes its ALAccessHistoryBundle third. Its use case is
        // bound immediately after.
        module.viewModel { (bundle: ALAccessHistoryBundle) ->
            ALAccessHistoryViewModel(get(), get(), bundle, get(), get())
        }
        module.factory<ALAccessHistoryUseCase> {
            ALAccessHistoryUseCaseImpl(get())
        }
        // The edit-lock view model and its use case, written compactly. The layout is the same:
        // bundle third, two resolved dependencies on each side.
        module.viewModel { (bundle: ALEditLockBundle) -> ALEditLockViewModel(get(), get(), bundle, get(), get()) }
        module.factory<ALEditLockUseCase> { ALEditLockUseCaseImpl(get()) }
        // The K11, Nework and ACX activation view models each take three resolved dependencies.
        // Each is followed by the binding of its own use-case interface to a single-dependency
        // Impl.
        module.viewModel { K11KeyActivationViewModel(get(), get(), get()) }
        module.factory<K11KeyActivationUseCase> { K11KeyActivationUseCaseImpl(get()) }
        module.viewModel { NeworkKeyActivationViewModel(get(), get(), get()) }
        module.factory<NeworkKeyActivationUseCase> { NeworkKeyActivationUseCaseImpl(get()) }
        module.viewModel {
            ACXKeyActivationViewModel(get(), get(), get())
        }
        module.factory<ACXKeyActivationUseCase> {
            ACXKeyActivationUseCaseImpl(get())
        }
        // The action receives two lambdas instead of a use-case instance. Each lambda calls
        // get<K11KeyDeactivationUseCase>() on the definition's scope every time it runs, so the
        // action keeps no use case between calls and each call builds a new one through the
        // factory. The second lambda forwards its credentialId String unchanged to
        // deleteMobileCredential.
        module.factory { K11KeyDeactivationAction({ get<K11KeyDeactivationUseCase>().getMobileCredentialList() }, { credentialId: String -> get<K11KeyDeactivationUseCase>().deleteMobileCredential(credentialId) }) }
        // The lambdas above depend on this binding, but they look it up only when the action runs.
        // A missing definition would therefore surface on the first deactivation call, not when
        // the action is created.
        module.factory<K11KeyDeactivationUseCase> { K11KeyDeactivationUseCaseImpl(get()) }
        // GallagherInvitationCodeDeleter is handed the Koin scope that is building this
        // definition, the lambda's receiver this, rather than any resolved dependency.
        module.factory { ALNeworkKeyDeactivationAction(GallagherInvitationCodeDeleter(this)) }
        // NeworkKeyDectivationUseCaseImpl takes two resolved dependencies. It is bound under the
        // NeworkKeyDeactivationUseCase interface.
        module.factory<NeworkKeyDeactivationUseCase> { NeworkKeyDectivationUseCaseImpl(get(), get()) }
        // The fingerprint landing view model takes its ALManageFingerPrintLandingBundle third. Its
        // use case is bound just below.
        module.viewModel { (bundle: ALManageFingerPrintLandingBundle) ->
            ALManageFingerPrintLandingViewModel(get(), get(), bundle, get(), get())
        }
        module.factory<ALManageFingerPrintLandingUseCase> {
            ALManageFingerPrintLandingUseCaseImpl(get())
        }
        // The display-name setup and fingerprint reader view models each need two dependencies and
        // no bundle.
        module.viewModel {
            ALManageFingerPrintSetupDisplayNameViewModel(get(), get())
        }
        module.viewModel {
            ALFingerPrintReaderViewModel(get(), get())
        }
        // Six arguments: two resolved dependencies, the ALFingerPrintPlaceBundle, then three more.
        // Its ALFingerPrintPlaceUseCase binding appears a few lines further down, which is fine
        // because lookups are deferred.
        module.viewModel { (bundle: ALFingerPrintPlaceBundle) ->
            ALFingerPrintPlaceViewModel(get(), get(), bundle, get(), get(), get())
        }
        module.viewModel { ALFingerPrintPlaceSuccessViewModel(get(), get()) }
        // The edit-fingerprint-name view model takes its bundle third. The next lines bind the use
        // cases for editing the name, updating the device MAC address and placing a fingerprint,
        // each to a single-dependency Impl.
        module.viewModel { (bundle: ALEditFingerPrintNameBundle) -> ALEditFingerPrintNameViewModel(get(), get(), bundle, get(), get()) }
        module.factory<ALEditFingerPrintNameUseCase> { ALEditFingerPrintNameUseCaseImpl(get()) }
        module.factory<ALUpdateDeviceMacAddressUseCase> { ALUpdateDeviceMacAddressUseCaseImpl(get()) }
        module.factory<ALFingerPrintPlaceUseCase> { ALFingerPrintPlaceUseCaseImpl(get()) }
        // Like the K11 action, this one is built from lambdas that look up
        // RemoveBrokenGallagherCredentialsUseCase on every call. The three lambdas call
        // getMobileCredentialList, getIsRevokedMobileCredentialList and deleteMobileCredential.
        // Each call therefore uses its own new instance. Here credentialId's type comes from the
        // action's constructor, not from an annotation.
        module.factory { RemoveBrokenGallagherCredentialsAction({ get<RemoveBrokenGallagherCredentialsUseCase>().getMobileCredentialList() }, { get<RemoveBrokenGallagherCredentialsUseCase>().getIsRevokedMobileCredentialList() }, { credentialId -> get<RemoveBrokenGallagherCredentialsUseCase>().deleteMobileCredential(credentialId) }) }
        module.factory<RemoveBrokenGallagherCredentialsUseCase> { RemoveBrokenGallagherCredentialsUseCaseImpl(get()) }
        // The offline-key multi-flat view model needs two dependencies. The QR-code view model
        // below takes an OfflineKeyQRCodeBundle third, followed by one more resolved dependency.
        module.viewModel { OfflineKeyMultiFlatViewModel(get(), get()) }
        module.viewModel { (bundle: OfflineKeyQRCodeBundle) ->
            OfflineKeyQRCodeViewModel(get(), get(), bundle, get())
        }
        // The ACX reactivation use case is bound by interface, like the activation one above. Its
        // single dependency is resolved each time an instance is built.
        module.factory<ACXKeyReactivateUseCase> {
            ACXKeyReactivateUseCaseImpl(get())
        }
    }

    /**
     * Lets the object stand wherever Koin expects a module body, because Kotlin treats (Module) ->
     * Unit and Module.() -> Unit as interchangeable. Applying it twice to one module would declare
     * every type a second time, which Koin rejects unless overriding is allowed.
     */
    override fun invoke(module: Module) {
        defineKeyModules(module)
    }
}
