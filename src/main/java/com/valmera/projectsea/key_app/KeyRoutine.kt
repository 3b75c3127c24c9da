/*
 * Routes the key activity between its screens: setupMainDefaultContainer turns the incoming
 * KeyEndPoint into a first screen, and the other extension functions on
 * BaseBindingActivity<ActivityKeyBinding> either place fragments in the fcContainer view or show
 * dialogs in a caller fragment's child fragment manager. Access-key flows follow a fixed chain
 * carrying a KeyPermissionOnCompleteDestination: a one-time onboarding tutorial, otherwise the
 * location check, then the bluetooth check, and finally the action picked by the destination.
 * Several exits start a fresh key activity through routeToPage and then finish the current one.
 * Fragments are found again by their simple class name used as tag, and results are sent under
 * request keys that are also simple class names, so tags and keys must stay in step.
 */
package com.valmera.projectsea.key_app

import android.os.Build
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.bundle.key_app.ALArtisLockPairingEndPoint
import com.valmera.projectsea.base.bundle.key_app.ALHandoverEndPoint
import com.valmera.projectsea.base.bundle.key_app.ALKeyBiometricLoginEndPoint
import com.valmera.projectsea.base.bundle.key_app.ALTakeDefectEndPoint
import com.valmera.projectsea.base.bundle.key_app.KeyBundle
import com.valmera.projectsea.base.bundle.key_app.KeyEndPoint
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.content.key.ALKeyAppDataManager
import com.valmera.projectsea.base.content.key.KeyAppDataManager
import com.valmera.projectsea.base.event.general.OneAppCardAppBottomEvent
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.KeyPermissionOnCompleteDestination
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.base.ui.BaseBindingActivity
import com.valmera.projectsea.base.ui.BaseBindingActivityRoutine
import com.valmera.projectsea.base.ui.bottompicker.OneAppSinglePickerBottomSheetDialog
import com.valmera.projectsea.base.ui.bottompicker.OneAppSinglePickerBundle
import com.valmera.projectsea.base.ui.bottompicker.OneAppTimePickerBottomSheetDialog
import com.valmera.projectsea.base.ui.bottompicker.OneAppTimePickerBundle
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.navigateEnterAnimation
import com.valmera.projectsea.base.utils.isBlueToothPermissionGranted
import com.valmera.projectsea.base.utils.isEnableBlueTooth
import com.valmera.projectsea.base.utils.isLocationEnabled
import com.valmera.projectsea.base.utils.isLocationPermissionGranted
import com.valmera.projectsea.key_app.accesskey.AccessKeyPageFragment
import com.valmera.projectsea.key_app.accesskey.qrcode.dialog.AccessKeyPageQRCodeBundle
import com.valmera.projectsea.key_app.accesskey.qrcode.dialog.AccessKeyPageQRCodeDialogFragment
import com.valmera.projectsea.key_app.accesskey.qrcode.list.AccessKeyPageQRCodeBottomSheetBundle
import com.valmera.projectsea.key_app.accesskey.qrcode.list.AccessKeyPageQRCodeBottomSheetFragment
import com.valmera.projectsea.key_app.activedigitalkey.KeyActiveK11Bundle
import com.valmera.projectsea.key_app.activedigitalkey.KeyActiveK11Fragment
import com.valmera.projectsea.key_app.activedigitalkey.info.KeyActiveK11InfoFragment
import com.valmera.projectsea.key_app.activedigitalkey.success.KeyActiveSuccessFragment
import com.valmera.projectsea.key_app.activedigitalkey_kls83.active.ui.KeyActiveKLS83Bundle
import com.valmera.projectsea.key_app.activedigitalkey_kls83.active.ui.KeyActiveKLS83Fragment
import com.valmera.projectsea.key_app.activedigitalkey_kls83.info.ui.KeyActiveKLS83InfoFragment
import com.valmera.projectsea.key_app.activedigitalkey_kls83.success.ui.KeyActiveKLS83SuccessFragment
import com.valmera.projectsea.key_app.databinding.ActivityKeyBinding
import com.valmera.projectsea.key_app.handover.ALHandoverAddressSelectionBundle
import com.valmera.projectsea.key_app.handover.ALHandoverAddressSelectionFragment
import com.valmera.projectsea.key_app.keyopenaccesspassword.KeyOpenAccessPasswordBottomSheetFragment
import com.valmera.projectsea.key_app.keyopenaccesspassword.KeyOpenAccessPasswordBundle
import com.valmera.projectsea.key_app.lockpairing.al.artislock.ALArtisLockPairingBundle
import com.valmera.projectsea.key_app.lockpairing.al.artislock.ALArtisLockPairingParentFragment
import com.valmera.projectsea.key_app.lockpairing.al.artislock.ALArtisLockPairingRoutine
import com.valmera.projectsea.key_app.lockpairing.al.artislock.landing.ALArtisLockPairingLandingFragment
import com.valmera.projectsea.key_app.manageartislock.al.accesshistory.ALAccessHistoryBundle
import com.valmera.projectsea.key_app.manageartislock.al.accesshistory.ALAccessHistoryFragment
import com.valmera.projectsea.key_app.manageartislock.al.editlock.ALEditLockBundle
import com.valmera.projectsea.key_app.manageartislock.al.editlock.ALEditLockFragment
import com.valmera.projectsea.key_app.manageartislock.al.landing.ALArtisLockManageLandingBundle
import com.valmera.projectsea.key_app.manageartislock.al.landing.ALArtisLockManageLandingFragment
import com.valmera.projectsea.key_app.manageartislock.al.login.BeforeBiometicLoginFragment
import com.valmera.projectsea.key_app.manageartislock.al.login.BeforeBiometricLoginBundle
import com.valmera.projectsea.key_app.manageartislock.al.login.BiometricLoginBundle
import com.valmera.projectsea.key_app.manageartislock.al.login.BiometricLoginFragment
import com.valmera.projectsea.key_app.manageartislock.al.managefingerprint.editfingerprint.ALEditFingerPrintNameBundle
import com.valmera.projectsea.key_app.manageartislock.al.managefingerprint.editfingerprint.ALEditFingerPrintNameFragment
import com.valmera.projectsea.key_app.manageartislock.al.managefingerprint.landing.ALManageFingerPrintLandingBundle
import com.valmera.projectsea.key_app.manageartislock.al.managefingerprint.landing.ALManageFingerPrintLandingFragment
import com.valmera.projectsea.key_app.manageartislock.al.managefingerprint.scanfingerprint.ALFingerPrintReaderBundle
import com.valmera.projectsea.key_app.manageartislock.al.managefingerprint.scanfingerprint.ALFingerPrintReaderFragment
import com.valmera.projectsea.key_app.manageartislock.al.managefingerprint.scanfingerprint.placefingerprint.ALFingerPrintPlaceBundle
import com.valmera.projectsea.key_app.manageartislock.al.managefingerprint.scanfingerprint.placefingerprint.ALFingerPrintPlaceFragment
import com.valmera.projectsea.key_app.manageartislock.al.managefingerprint.scanfingerprint.success.ALFingerPrintPlaceSuccessFragment
import com.valmera.projectsea.key_app.manageartislock.al.managefingerprint.setupdisplayname.ALManageFingerPrintSetupDisplayNameBundle
import com.valmera.projectsea.key_app.manageartislock.al.managefingerprint.setupdisplayname.ALManageFingerPrintSetupDisplayNameFragment
import com.valmera.projectsea.key_app.manageartislock.al.sharedigitalkey.active.detail.ShareDigitalKeyActiveDetailBundle
import com.valmera.projectsea.key_app.manageartislock.al.sharedigitalkey.active.detail.ShareDigitalKeyActiveDetailFragment
import com.valmera.projectsea.key_app.manageartislock.al.sharedigitalkey.contact.ALShareDigitalKeyContactFragment
import com.valmera.projectsea.key_app.manageartislock.al.sharedigitalkey.create.CreateShareDigitalKeyBundle
import com.valmera.projectsea.key_app.manageartislock.al.sharedigitalkey.create.CreateShareDigitalKeyFragment
import com.valmera.projectsea.key_app.manageartislock.al.sharedigitalkey.createdstatus.ShareDigitalKeyCreatedStatusBundle
import com.valmera.projectsea.key_app.manageartislock.al.sharedigitalkey.createdstatus.ShareDigitalKeyCreatedStatusFragment
import com.valmera.projectsea.key_app.manageartislock.al.sharedigitalkey.landing.ALShareDigitalKeyLandingFragment
import com.valmera.projectsea.key_app.manageartislock.al.sharedigitalkey.landing.ShareDigitalKeyLandingBundle
import com.valmera.projectsea.key_app.manageartislock.al.sharedigitalkey.scheduled.detail.ShareDigitalKeyScheduledDetailBundle
import com.valmera.projectsea.key_app.manageartislock.al.sharedigitalkey.scheduled.detail.ShareDigitalKeyScheduledDetailFragment
import com.valmera.projectsea.key_app.multiplekeylistdrawer.MultipleKeyListBottomSheetFragment
import com.valmera.projectsea.key_app.offlinekey.multiflat.OfflineKeyMultiFlatFragment
import com.valmera.projectsea.key_app.offlinekey.qrcode.OfflineKeyQRCodeBundle
import com.valmera.projectsea.key_app.offlinekey.qrcode.OfflineKeyQRCodeEntryPoint
import com.valmera.projectsea.key_app.offlinekey.qrcode.OfflineKeyQRCodeFragment
import com.valmera.projectsea.key_app.takedefect.ALTakeDefectAddressSelectionBundle
import com.valmera.projectsea.key_app.takedefect.ALTakeDefectAddressSelectionFragment
import com.valmera.projectsea.key_app.tutorial.KeyFAQBottomSheetFragment
import com.valmera.projectsea.key_app.tutorial.KeyTutorialBundle
import com.valmera.projectsea.key_app.tutorial.KeyTutorialFragment
import com.valmera.projectsea.key_app.tutorial.model.KeyTutorialType
import com.valmera.projectsea.key_app.verifypermission.bluetooth.BluetoothPermissionFragment
import com.valmera.projectsea.key_app.verifypermission.location.LocationPermissionFragment
import com.valmera.projectsea.key_app.verifypermission.location.PermissionBundle
import com.valmera.projectsea.key_app.verifypermission.manager.VerifyPermissionManager
import org.greenrobot.eventbus.EventBus
import timber.log.Timber

/**
 * Stateless singleton; every navigation method is an extension on the key activity, so callers
 * must bring the activity into scope (for example with with(KeyRoutine) { ... }) to reach them.
 */
object KeyRoutine : BaseBindingActivityRoutine<ActivityKeyBinding>() {
    /**
     * Supplies the view id of the fragment container from the activity bindings; every manual
     * transaction in this object, such as the onboarding tutorial and the biometric login page,
     * adds or replaces inside this same container.
     */
    override fun BaseBindingActivity<ActivityKeyBinding>.containerId(): Int {
        bindings.apply {
            return fcContainer.id
        }
    }

    /**
     * Chooses the first screen for an activity opened with a given end point; end point types not
     * matched here fall to the empty else branch and leave the container empty.
     */
    fun BaseBindingActivity<ActivityKeyBinding>.setupMainDefaultContainer(
        endPoint: KeyEndPoint
    ) {
        // The order of branches does not matter because each one tests a distinct end point type.
        // The hand-over and take-defect branches act only when the nested end point is the
        // Selection variant; any other variant makes the safe cast null and nothing is shown.
        when (endPoint) {
            is KeyEndPoint.ActiveDigitalKeyK11 -> {
                // Mall KLS83 gets its own activation flow; every other mall code uses the K11
                // flow. Both receive the same activeCode, wrapped in a different bundle type.
                if (endPoint.mallCode == MallCode.KLS83) {
                    goToActiveKeyKLS83Page(KeyActiveKLS83Bundle(endPoint.activeCode))
                } else {
                    goToActiveKeyK11Page(KeyActiveK11Bundle(endPoint.activeCode))
                }
            }

            is KeyEndPoint.AccessKeyPageFromHomePage -> {
                // The four AccessKeyPageFrom* end points differ only in the destination they hand
                // to the permission chain, which later decides what happens once bluetooth is
                // available or when the user backs out.
                goToCheckAccessKeyPage(KeyPermissionOnCompleteDestination.HOME_PAGE)
            }

            is KeyEndPoint.AccessKeyPageFromAccessKeyPage -> {
                goToCheckAccessKeyPage(KeyPermissionOnCompleteDestination.KEY_ACCESS_FROM_KEY_ACCESS)
            }

            is KeyEndPoint.AccessKeyPageFromKeyActiveSuccessPage -> {
                goToCheckAccessKeyPage(KeyPermissionOnCompleteDestination.KEY_ACCESS_FROM_KEY_ACTIVE_SUCCESS)
            }

            is KeyEndPoint.AccessKeyPageFromManageArtisLockLanding -> {
                goToCheckAccessKeyPage(KeyPermissionOnCompleteDestination.ARTISLOCK_MANAGEMENT_LANDING)
            }

            is KeyEndPoint.AccessKeyPage -> {
                // Unlike the variants above, this end point skips the tutorial and permission
                // checks and shows the access key page directly; it is the end point that
                // goToKeyAccessPage sends.
                goToKeyAccessPageFragment()
            }

            is KeyEndPoint.CardAppAccess -> {
                // The estate code travels inside the destination so that the end of the permission
                // chain can still reach the right estate.
                goToCheckAccessKeyPage(KeyPermissionOnCompleteDestination.CARDAPP(endPoint.estateCode))
            }

            is KeyEndPoint.CardAppECardPage -> {
                goToCheckAccessKeyPage(KeyPermissionOnCompleteDestination.CARDAPP_ECARD(endPoint.estateCode))
            }

            is KeyEndPoint.ShareKeyActiveDetail -> {
                // Both the share id and the lock id are passed on to the detail page.
                goToShareKeyActiveDetail(ShareDigitalKeyActiveDetailBundle(endPoint.id, endPoint.lockId))
            }

            is KeyEndPoint.PairingArtisLockAL -> {
                // The pairing end point is forwarded unchanged inside the pairing bundle to the
                // parent pairing fragment.
                goToALResidenceArtisLockPairing(endPoint.alArtisLockPairingEndPoint)
            }
            is KeyEndPoint.OfflineKeyMultiFlat -> {
                // Opened by replaceFragmentByTag, whereas a QR code page reached from the
                // multi-flat list is opened with addFragmentContainer through
                // gotoOfflineKeyQRCodePageFromMultiFlat.
                gotoOfflineKeyMultiFlatPage()
            }

            is KeyEndPoint.OfflineKeyQRCode -> {
                // Direct entry, so the entry point is Normal; the end point's astMember field
                // becomes the bundle's ast field.
                gotoOfflineKeyQRCodePage(
                    OfflineKeyQRCodeBundle(
                        entryPoint = OfflineKeyQRCodeEntryPoint.Normal,
                        estateName = endPoint.estateName,
                        flatName = endPoint.flatName,
                        acx = endPoint.acx,
                        ast = endPoint.astMember
                    )
                )
            }

            is KeyEndPoint.CardAppHandOverPage -> {
                (endPoint.endPoint as? ALHandoverEndPoint.Selection)?.let { endPointModel ->
                    goToAlHandoverSelectionFragment(endPointModel)
                }
            }

            is KeyEndPoint.CardAppTakeDefectPage -> {
                (endPoint.endPoint as? ALTakeDefectEndPoint.Selection)?.let { endPointModel ->
                    goToAlTakeDefectSelectionFragment(endPointModel)
                }
            }

            is KeyEndPoint.ManageArtisLockLogin -> {
                // Opens the pre-login screen of the lock management flow with the given end point.
                goToArtisLockLoginPage(endPoint.endPoint)
            }

            else -> {

            }
        }
    }

    /**
     * Restarts the key flow on the access key page: a new KeyBundle built from the current
     * location's mall code goes to routeToPage with the AccessKeyPage end point, which
     * setupMainDefaultContainer maps to goToKeyAccessPageFragment.
     */
    fun BaseBindingActivity<ActivityKeyBinding>.goToKeyAccessPage() {
        Timber.d("[DEBUG] go to key access page")
        // App style and mall code are both derived from GlobalOneAppData.curLocationMallCode at
        // call time, so they follow whatever location is current when this runs.
        routeToPage(
            KeyBundle(
                appStyle = GlobalOneAppData.curLocationMallCode.getAppStyleByMallCode(),
                mallCode = GlobalOneAppData.curLocationMallCode,
                pageCode = PageCode.KEY_ACCESS_KEY_PAGE,
                endPoint = KeyEndPoint.AccessKeyPage(),
                navigationEnterStyle = NavigationEnterStyle.NoAnimation
            )
        )
        // The current activity finishes right after the route call, so leaving the access key page
        // does not come back to the permission screens.
        finish()
    }

    /**
     * Same pattern as goToKeyAccessPage, but targets the card app access home page for one estate
     * and uses the LeftInLeftOut style.
     */
    fun BaseBindingActivity<ActivityKeyBinding>.goToCardAppPage(
        estateCode: String
    ) {
        routeToPage(
            KeyBundle(
                appStyle = GlobalOneAppData.curLocationMallCode.getAppStyleByMallCode(),
                mallCode = GlobalOneAppData.curLocationMallCode,
                pageCode = PageCode.KEY_CARD_APP_ACCESS_HOME_PAGE,
                endPoint = KeyEndPoint.CardAppAccess(estateCode, true),
                navigationEnterStyle = NavigationEnterStyle.LeftInLeftOut
            )
        )
        // Finishing here removes the current activity once the card app page has been requested.
        finish()
    }

    /**
     * Opens the card app e-card page for the estate in a new routed page, then finishes the
     * current activity.
     */
    fun BaseBindingActivity<ActivityKeyBinding>.goToCardAppECardPage(
        estateCode: String
    ) {
        Timber.d("[DEBUG] go to key access page")
        routeToPage(
            KeyBundle(
                appStyle = GlobalOneAppData.curLocationMallCode.getAppStyleByMallCode(),
                mallCode = GlobalOneAppData.curLocationMallCode,
                pageCode = PageCode.KEY_CARD_APP_ECARD_PAGE,
                endPoint = KeyEndPoint.CardAppECardPage(estateCode),
                navigationEnterStyle = NavigationEnterStyle.LeftInLeftOut
            )
        )
        finish()
    }

    /**
     * Entry point of the permission chain. On the very first use the onboarding tutorial is shown
     * and carries the destination; on every later use the chain starts at the location check.
     */
    fun BaseBindingActivity<ActivityKeyBinding>.goToCheckAccessKeyPage(
        destination: KeyPermissionOnCompleteDestination
    ) {
        // The flag is cleared before the tutorial is shown, so the tutorial appears once even if
        // the user leaves it early.
        if (KeyAppDataManager.isFirstTimeOpenKeyTutorial()) {
            KeyAppDataManager.setIsFirstTimeOpenKeyTutorial(false)
            // Images are collected in a fixed order: how to use the key, then change property,
            // then reactivate my key. Three lists of two images each would give six pages in that
            // order.
            val tutorialImageList: MutableList<AssetFile.Image> = mutableListOf()

            tutorialImageList.also {
                it.addAll(KeyTutorialType.HOW_TO_USE_KEY.imageList)
                it.addAll(KeyTutorialType.CHANGE_PROPERTY.imageList)
                it.addAll(KeyTutorialType.REACTIVATE_MY_KEY.imageList)
            }

            // isOnboardTutorial = true makes goToKeyTutorialPage add the tutorial on top of the
            // container instead of replacing it.
            goToKeyTutorialPage(
                tutorialImageList = tutorialImageList,
                isOnboardTutorial = true,
                destinationKey = destination
            )
        } else {
            // Not the first time: go straight to the location check with the same destination.
            goToLocationPermissionPage(destination)
        }
    }

    /**
     * Chooses where a card app destination ends up based on how many properties the user has. With
     * three properties, a bottom event is posted and the activity closes; with exactly one, the
     * card app page for estateId opens; with none, the activity only closes.
     */
    fun BaseBindingActivity<ActivityKeyBinding>.goToCheckCardAppPage(
        estateId: String
    ) {
        Timber.d("[DEBUG] go to key access page")
        // The property count is read each time the method runs, so it reflects the data held at
        // that moment.
        val list = ALKeyAppDataManager.getMultipleProperties()
        if (list.size > 1) {
            // With several properties the choice is left to whichever EventBus subscriber handles
            // OneAppCardAppBottomEvent; estateId is not used in this case.
            EventBus.getDefault().post(OneAppCardAppBottomEvent())
            finish()
        } else if (list.size == 1) {
            // goToCardAppPage finishes the activity itself, so this branch needs no finish of its
            // own.
            goToCardAppPage(estateId)
        } else {
            finish()
        }
    }

    /**
     * Final step of the permission chain. Once bluetooth is on, the destination is acted on;
     * otherwise the bluetooth permission fragment is shown, carrying the destination and the
     * allow-popup-again flag.
     */
    fun BaseBindingActivity<ActivityKeyBinding>.goToBlueToothPermissionPage(
        destinationKey: KeyPermissionOnCompleteDestination,
        isCheckedAllowPopupAgain: Boolean = false
    ) {
        // When permission popups are turned off for the access key page, HOME_PAGE and CARDAPP
        // skip the bluetooth check entirely; every other destination still goes through it. The
        // same rule runs at the start of goToLocationPermissionPage.
        if (!VerifyPermissionManager.isAllowPopupPermissionWhenAccessKeyPage()) {
            if (destinationKey == KeyPermissionOnCompleteDestination.HOME_PAGE) {
                goToKeyAccessPage()
                return
            }
            if (destinationKey is KeyPermissionOnCompleteDestination.CARDAPP) {
                goToCheckCardAppPage(destinationKey.estateCode)
                return
            }
        }
        // Only the bluetooth enabled state is tested here; the permission grants are tested
        // earlier, in goToLocationPermissionPage.
        if (isEnableBlueTooth()) {
            // The first matching branch wins. KEY_ACCESS and the two card app destinations are
            // matched by type because they carry data; the others are compared as single values.
            when (destinationKey) {
                is KeyPermissionOnCompleteDestination.KEY_ACCESS -> {
                    // Uses the app style carried by the destination to pick which success fragment
                    // gets the activation result.
                    notifyGoToKeyActive(destinationKey.appStyle)
                }
                // Pairing stays in the same activity: the pairing landing fragment is told to go
                // on, and no new screen is opened here.
                KeyPermissionOnCompleteDestination.ARTISLOCK_PAIRING -> {
                    notifyGoToALResidenceArtisLockSearch()
                }
                // The access key page was opened from the access key page itself, so the current
                // screen is closed with LeftInLeftOut.
                KeyPermissionOnCompleteDestination.KEY_ACCESS_FROM_KEY_ACCESS -> {
                    close(NavigationEnterStyle.LeftInLeftOut)
                }
                is KeyPermissionOnCompleteDestination.CARDAPP -> {
                    // The card app destination goes through the property-count check, which may
                    // post an event, open the single estate, or simply finish.
                    goToCheckCardAppPage(destinationKey.estateCode)
                }
                is KeyPermissionOnCompleteDestination.CARDAPP_ECARD -> {
                    goToCardAppECardPage(destinationKey.estateCode)
                }
                else -> {
                    // Any other destination, HOME_PAGE included, restarts the flow on the access
                    // key page.
                    goToKeyAccessPage()
                }
            }
        } else {
            // The second argument tells the permission fragment whether the user has already
            // ticked the option to allow the popup again; it defaults to false.
            addFragmentContainer(
                BluetoothPermissionFragment.create(
                    PermissionBundle(
                        destinationKey,
                        isCheckedAllowPopupAgain
                    )
                ), NavigationEnterStyle.LeftInLeftOut
            )
        }
    }

    /**
     * Opens the pairing parent fragment with replaceFragmentByTag; goToALResidenceArtisLockSearch
     * and notifyGoToALResidenceArtisLockSearch later look this fragment up by its simple class
     * name.
     */
    fun BaseBindingActivity<ActivityKeyBinding>.goToALResidenceArtisLockPairing(
        endPoint: ALArtisLockPairingEndPoint
    ) {
        replaceFragmentByTag(
            ALArtisLockPairingParentFragment.create(ALArtisLockPairingBundle(endPoint)),
            NavigationEnterStyle.LeftInLeftOut
        )
    }

    /**
     * Hands control to the pairing routine's own search step on the parent pairing fragment, when
     * that fragment exists.
     */
    fun BaseBindingActivity<ActivityKeyBinding>.goToALResidenceArtisLockSearch() {
        // Finding it relies on the fragment's tag being its simple class name; if nothing has that
        // tag, the result is null and nothing happens.
        val fragment =
            supportFragmentManager.findFragmentByTag(
                ALArtisLockPairingParentFragment::class.java.simpleName
            )
        (fragment as ALArtisLockPairingParentFragment?)?.let {
            // The with block brings ALArtisLockPairingRoutine into scope so that its extension
            // function can be called on the found fragment.
            with(ALArtisLockPairingRoutine) { it.goToALResidenceArtisLockSearch() }
        }
    }

    /**
     * Opens the access key page without any permission checks. This is the screen that the
     * AccessKeyPage end point leads to.
     */
    fun BaseBindingActivity<ActivityKeyBinding>.goToKeyAccessPageFragment() {
        replaceFragmentByTag(
            AccessKeyPageFragment.create(),
            NavigationEnterStyle.LeftInLeftOut
        )
    }

    /**
     * Tells the waiting activation success page that activation may go on. The result goes to the
     * fragment's parent fragment manager, under a request key equal to the success fragment's
     * simple class name.
     */
    fun BaseBindingActivity<ActivityKeyBinding>.notifyGoToKeyActive(
        appStyle: AppStyle
    ) {
        // KLS83 app style targets the KLS83 success fragment; every other style targets the K11
        // success fragment. Both get the same bundle.
        if (appStyle == AppStyle.KLS83) {
            val fragment =
                supportFragmentManager.findFragmentByTag(
                    KeyActiveKLS83SuccessFragment::class.java.simpleName
                )
            // If the success fragment is not present, no result is sent. A listener must use the
            // same request key and read the key_active_success boolean.
            fragment?.let {
                it.setFragmentResult(
                    KeyActiveKLS83SuccessFragment::class.java.simpleName,
                    bundleOf("key_active_success" to true)
                )
            }
        } else {
            val fragment =
                supportFragmentManager.findFragmentByTag(
                    KeyActiveSuccessFragment::class.java.simpleName
                )
            fragment?.let {
                it.setFragmentResult(
                    KeyActiveSuccessFragment::class.java.simpleName,
                    bundleOf("key_active_success" to true)
                )
            }
        }
    }

    /**
     * Opens the lock's access history page with the given bundle.
     */
    fun BaseBindingActivity<ActivityKeyBinding>.goToAccessHistory(
        bundle: ALAccessHistoryBundle
    ) {
        addFragmentContainer(
            ALAccessHistoryFragment.create(bundle),
            NavigationEnterStyle.LeftInLeftOut
        )
    }

    /**
     * Signals the pairing landing fragment to go on and fetch the lock token. The result is set on
     * the pairing parent fragment's child fragment manager, so the landing fragment must listen
     * there, under its own simple class name.
     */
    fun BaseBindingActivity<ActivityKeyBinding>.notifyGoToALResidenceArtisLockSearch() {
        val fragment =
            supportFragmentManager.findFragmentByTag(
                ALArtisLockPairingParentFragment::class.java.simpleName
            )
        // If the parent pairing fragment is not found, nothing is sent.
        fragment?.childFragmentManager?.let {
            it.setFragmentResult(
                ALArtisLockPairingLandingFragment::class.java.simpleName,
                bundleOf("key_get_artis_lock_token" to true)
            )
        }
    }

    /**
     * Opens the K11-flow activation success page; notifyGoToKeyActive later finds it by its simple
     * class name.
     */
    fun BaseBindingActivity<ActivityKeyBinding>.goToActiveKeySuccessPage() {
        addFragmentContainer(
            KeyActiveSuccessFragment.create(),
            NavigationEnterStyle.LeftInLeftOut
        )
    }

    /**
     * Opens the information page of the K11 activation flow.
     */
    fun BaseBindingActivity<ActivityKeyBinding>.goToActiveKeyK11InfoPage() {
        addFragmentContainer(
            KeyActiveK11InfoFragment.create(),
            NavigationEnterStyle.LeftInLeftOut
        )
    }

    /**
     * Opens the information page of the KLS83 activation flow.
     */
    fun BaseBindingActivity<ActivityKeyBinding>.goToActiveKeyKLS83InfoPage() {
        addFragmentContainer(
            KeyActiveKLS83InfoFragment.create(),
            NavigationEnterStyle.LeftInLeftOut
        )
    }

    /**
     * Opens the KLS83 activation success page, which notifyGoToKeyActive targets when the app
     * style is KLS83.
     */
    fun BaseBindingActivity<ActivityKeyBinding>.goToActiveKeyKLS83SuccessPage() {
        addFragmentContainer(
            KeyActiveKLS83SuccessFragment.create(),
            NavigationEnterStyle.LeftInLeftOut
        )
    }

    /**
     * Private because setupMainDefaultContainer is the only caller here; it opens the K11
     * activation page with the activation code bundle.
     */
    private fun BaseBindingActivity<ActivityKeyBinding>.goToActiveKeyK11Page(
        bundle: KeyActiveK11Bundle
    ) {
        addFragmentContainer(
            KeyActiveK11Fragment.create(bundle),
            NavigationEnterStyle.LeftInLeftOut
        )
    }

    /**
     * Private counterpart for mall KLS83, also called only from setupMainDefaultContainer.
     */
    private fun BaseBindingActivity<ActivityKeyBinding>.goToActiveKeyKLS83Page(
        bundle: KeyActiveKLS83Bundle
    ) {
        addFragmentContainer(
            KeyActiveKLS83Fragment.create(bundle),
            NavigationEnterStyle.LeftInLeftOut
        )
    }

    /**
     * Opens the screen shown before biometric login. This is the only addFragmentContainer call
     * here that uses NavigationEnterStyle.LeftOut and passes a third argument, true.
     */
    fun BaseBindingActivity<ActivityKeyBinding>.goToArtisLockLoginPage(
        endPoint: ALKeyBiometricLoginEndPoint
    ) {
        addFragmentContainer(
            BeforeBiometicLoginFragment.create(BeforeBiometricLoginBundle(endPoint)),
            NavigationEnterStyle.LeftOut,
            true
        )
    }

    /**
     * Opens the biometric login page itself with replaceFragmentByTag, passing the same end point
     * on inside a BiometricLoginBundle.
     */
    fun BaseBindingActivity<ActivityKeyBinding>.goToBiometricLoginPage(
        endPoint: ALKeyBiometricLoginEndPoint
    ) {
        replaceFragmentByTag(
            BiometricLoginFragment.create(BiometricLoginBundle(endPoint)),
            NavigationEnterStyle.LeftInLeftOut
        )
    }

    /**
     * Middle step of the permission chain: when location (and, on newer systems, bluetooth
     * permission) is ready, it forwards to the bluetooth step; otherwise it shows the location
     * permission fragment with the destination.
     */
    fun BaseBindingActivity<ActivityKeyBinding>.goToLocationPermissionPage(
        destinationKey: KeyPermissionOnCompleteDestination
    ) {
        // When popups are turned off, HOME_PAGE and CARDAPP leave the chain right away, before any
        // permission state is read.
        if (!VerifyPermissionManager.isAllowPopupPermissionWhenAccessKeyPage()) {
            if (destinationKey == KeyPermissionOnCompleteDestination.HOME_PAGE) {
                goToKeyAccessPage()
                return
            }
            if (destinationKey is KeyPermissionOnCompleteDestination.CARDAPP) {
                goToCheckCardAppPage(destinationKey.estateCode)
                return
            }
        }
        // On API 31 (Android S) and above, the bluetooth permission must also be granted, together
        // with location being on and its permission granted. Below API 31, only the two location
        // checks apply. Any failed check shows the location permission page.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S &&
            isBlueToothPermissionGranted() &&
            isLocationEnabled() &&
            isLocationPermissionGranted()
        ) {
            goToBlueToothPermissionPage(destinationKey, isCheckedAllowPopupAgain = false)
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S &&
            isLocationEnabled() &&
            isLocationPermissionGranted()
        ) {
            goToBlueToothPermissionPage(destinationKey, isCheckedAllowPopupAgain = false)
        } else {
            // The fragment receives the destination so that the chain can go on from there once
            // permission is granted.
            addFragmentContainer(
                LocationPermissionFragment.create(
                    PermissionBundle(destinationKey)
                ),
                NavigationEnterStyle.LeftInLeftOut
            )
        }
    }

    /**
     * Opens the landing page for sharing a digital key.
     */
    fun BaseBindingActivity<ActivityKeyBinding>.goToShareDigitalKey(
        bundle: ShareDigitalKeyLandingBundle
    ) {
        addFragmentContainer(
            ALShareDigitalKeyLandingFragment.create(bundle),
            NavigationEnterStyle.LeftInLeftOut
        )
    }

    /**
     * Opens the detail page of a scheduled shared key with replaceFragmentByTag.
     */
    fun BaseBindingActivity<ActivityKeyBinding>.goToShareKeyScheduledDetail(
        bundle: ShareDigitalKeyScheduledDetailBundle
    ) {
        replaceFragmentByTag(
            ShareDigitalKeyScheduledDetailFragment.create(bundle),
            NavigationEnterStyle.LeftInLeftOut
        )
    }

    /**
     * Opens the detail page of an active shared key. It is also reached directly from the
     * ShareKeyActiveDetail end point.
     */
    fun BaseBindingActivity<ActivityKeyBinding>.goToShareKeyActiveDetail(
        bundle: ShareDigitalKeyActiveDetailBundle
    ) {
        addFragmentContainer(
            ShareDigitalKeyActiveDetailFragment.create(bundle),
            NavigationEnterStyle.LeftInLeftOut
        )
    }

    /**
     * Opens the page for creating a shared key.
     */
    fun BaseBindingActivity<ActivityKeyBinding>.goToCreateShareKey(
        bundle: CreateShareDigitalKeyBundle
    ) {
        replaceFragmentByTag(
            CreateShareDigitalKeyFragment.create(bundle),
            NavigationEnterStyle.LeftInLeftOut
        )
    }

    /**
     * Opens the status page shown after a shared key has been created.
     */
    fun BaseBindingActivity<ActivityKeyBinding>.goToShareKeyCreatedStatusPage(
        bundle: ShareDigitalKeyCreatedStatusBundle
    ) {
        replaceFragmentByTag(
            ShareDigitalKeyCreatedStatusFragment.create(bundle),
            NavigationEnterStyle.LeftInLeftOut
        )
    }

    /**
     * Opens the contact picker used when sharing a digital key.
     */
    fun BaseBindingActivity<ActivityKeyBinding>.goToContact() {
        addFragmentContainer(
            ALShareDigitalKeyContactFragment.create(),
            NavigationEnterStyle.LeftInLeftOut
        )
    }

    /**
     * Opens the lock management landing page with the given bundle.
     */
    fun BaseBindingActivity<ActivityKeyBinding>.goToArtisLockManageLanding(
        bundle: ALArtisLockManageLandingBundle
    ) {
        addFragmentContainer(
            ALArtisLockManageLandingFragment.create(bundle),
            NavigationEnterStyle.LeftInLeftOut
        )
    }

    /**
     * Not an activity extension. The dialog is shown in the given fragment's child fragment
     * manager, so it belongs to that fragment and is removed with it. Its tag is null, so it
     * cannot be found by tag later.
     */
    fun goToEditLock(
        bundle: ALEditLockBundle,
        fragment: Fragment
    ) {
        ALEditLockFragment.create(bundle).show(fragment.childFragmentManager, null)
    }

    /**
     * Works the same way as goToEditLock, but opens the fingerprint name editor.
     */
    fun goToEditFingerPrintName(
        bundle: ALEditFingerPrintNameBundle,
        fragment: Fragment
    ) {
        ALEditFingerPrintNameFragment.create(bundle).show(fragment.childFragmentManager, null)
    }

    /**
     * Overloaded with the method below; the bundle type decides whether the single-choice picker
     * or the time picker opens. Both are shown in the given fragment's child fragment manager.
     */
    fun BaseBindingActivity<ActivityKeyBinding>.gotoPicker(
        fragment: Fragment,
        bundle: OneAppSinglePickerBundle
    ) {
        OneAppSinglePickerBottomSheetDialog.create(bundle)
            .show(fragment.childFragmentManager, null)
    }

    /**
     * Time picker overload; it is chosen at compile time when the bundle is a
     * OneAppTimePickerBundle.
     */
    fun BaseBindingActivity<ActivityKeyBinding>.gotoPicker(
        fragment: Fragment,
        bundle: OneAppTimePickerBundle
    ) {
        OneAppTimePickerBottomSheetDialog.create(bundle)
            .show(fragment.childFragmentManager, null)
    }

    /**
     * Passes only the address items from the Selection end point to the hand-over address
     * selection page.
     */
    fun BaseBindingActivity<ActivityKeyBinding>.goToAlHandoverSelectionFragment(
        endPoint: ALHandoverEndPoint.Selection
    ) {
        replaceFragmentByTag(
            ALHandoverAddressSelectionFragment.create(
                ALHandoverAddressSelectionBundle(endPoint.addressItems)
            ),
            NavigationEnterStyle.LeftInLeftOut
        )
    }

    /**
     * Passes only the member list from the Selection end point to the take-defect address
     * selection page.
     */
    fun BaseBindingActivity<ActivityKeyBinding>.goToAlTakeDefectSelectionFragment(
        endPoint: ALTakeDefectEndPoint.Selection
    ) {
        replaceFragmentByTag(
            ALTakeDefectAddressSelectionFragment.create(
                ALTakeDefectAddressSelectionBundle(endPoint.memberList)
            ),
            NavigationEnterStyle.LeftInLeftOut
        )
    }

    /**
     * Shows the key tutorial. The destination is passed along inside the bundle. keyTutorialType
     * may be null, which is the case for the onboarding call from goToCheckAccessKeyPage.
     */
    fun BaseBindingActivity<ActivityKeyBinding>.goToKeyTutorialPage(
        keyTutorialType: KeyTutorialType? = null,
        tutorialImageList: List<AssetFile.Image>,
        isOnboardTutorial: Boolean,
        destinationKey: KeyPermissionOnCompleteDestination
    ) {
        val fragment = KeyTutorialFragment.create(
            KeyTutorialBundle(
                keyTutorialType,
                tutorialImageList,
                isOnboardTutorial,
                destinationKey
            )
        )
        // The onboarding tutorial is added on top of what the container already holds; a tutorial
        // that is not onboarding goes through replaceFragmentByTag instead.
        if (isOnboardTutorial) {
            supportFragmentManager.beginTransaction().also {
                // The arguments are enter, exit, pop-enter and pop-exit animations: it slides in
                // from the left, slides out to the right when popped, and 0 means the underlying
                // fragment does not animate.
                it.setCustomAnimations(
                    com.valmera.projectsea.base.R.anim.slide_left_in,
                    0,
                    0,
                    com.valmera.projectsea.base.R.anim.slide_right_out
                )
                // Tagged with its simple class name, which keeps it findable through
                // findFragmentByTag in the same way as the other fragments here.
                it.add(
                    containerId(),
                    fragment,
                    fragment::class.java.simpleName
                )
                // Putting it on the back stack under a fixed name means back pops the tutorial and
                // shows the screen beneath it again.
                it.addToBackStack(KeyTutorialFragment::class.java.simpleName)
                // commit is asynchronous and throws if called after the activity has saved its
                // state, so this must run while the activity is still active.
                it.commit()
            }
        } else {
            // A tutorial that is not onboarding uses the standard replace helper with
            // LeftInLeftOut.
            replaceFragmentByTag(
                fragment,
                NavigationEnterStyle.LeftInLeftOut
            )
        }
    }

    /**
     * Opens the fingerprint management landing page.
     */
    fun BaseBindingActivity<ActivityKeyBinding>.goToFingerPrintLanding(
        bundle: ALManageFingerPrintLandingBundle
    ) {
        addFragmentContainer(
            ALManageFingerPrintLandingFragment.create(bundle),
            NavigationEnterStyle.LeftInLeftOut
        )
    }

    /**
     * Opens the fingerprint reader page with its bundle.
     */
    fun BaseBindingActivity<ActivityKeyBinding>.goToFingerPrintReader(
        bundle: ALFingerPrintReaderBundle
    ) {
        addFragmentContainer(
            ALFingerPrintReaderFragment.create(bundle),
            NavigationEnterStyle.LeftInLeftOut
        )
    }

    /**
     * Opens the page that asks the user to place a finger on the reader.
     */
    fun BaseBindingActivity<ActivityKeyBinding>.goToFingerPrintPlace(
        bundle: ALFingerPrintPlaceBundle
    ) {
        addFragmentContainer(
            ALFingerPrintPlaceFragment.create(bundle),
            NavigationEnterStyle.LeftInLeftOut
        )
    }

    /**
     * Opens the page shown after a fingerprint has been placed successfully.
     */
    fun BaseBindingActivity<ActivityKeyBinding>.goToFingerPrintPlaceSuccess() {
        addFragmentContainer(
            ALFingerPrintPlaceSuccessFragment.create(),
            NavigationEnterStyle.LeftInLeftOut
        )
    }

    /**
     * Opens the page for setting a display name for a fingerprint.
     */
    fun BaseBindingActivity<ActivityKeyBinding>.goToSetupFingerPrintDisplayName(
        bundle: ALManageFingerPrintSetupDisplayNameBundle
    ) {
        addFragmentContainer(
            ALManageFingerPrintSetupDisplayNameFragment.create(bundle),
            NavigationEnterStyle.LeftInLeftOut
        )
    }

    /**
     * Replaces the container content with a fragment the caller has already built. The back stack
     * entry is named idFragment, so a later pop by that name can unwind to here.
     */
    fun BaseBindingActivity<ActivityKeyBinding>.gotoCIAMBiometricLoginPage(
        idFragment: String,
        fragment: Fragment
    ) {
        supportFragmentManager.beginTransaction().also {
            it.navigateEnterAnimation(NavigationEnterStyle.LeftInLeftOut)
            // The fragment is tagged with its own simple class name, while the back stack entry
            // uses the caller-given name.
            it.replace(containerId(), fragment, fragment::class.java.simpleName)
            it.addToBackStack(idFragment)
            it.commit()
        }
    }

    /**
     * Opens the access password sheet in the caller fragment's child fragment manager, without a
     * tag.
     */
    fun BaseBindingActivity<ActivityKeyBinding>.gotoKeyOpenAccessPassword(
        fragment: Fragment,
        bundle: KeyOpenAccessPasswordBundle
    ) {
        KeyOpenAccessPasswordBottomSheetFragment.create(bundle)
            .show(fragment.childFragmentManager, null)
    }

    /**
     * Opens the sheet listing several keys, attached to the caller fragment.
     */
    fun BaseBindingActivity<ActivityKeyBinding>.gotoMultipleKeyListDrawer(
        fragment: Fragment
    ) {
        MultipleKeyListBottomSheetFragment.create()
            .show(fragment.childFragmentManager, null)
    }

    /**
     * Opens the offline key page for several flats, replacing what the container holds.
     */
    fun BaseBindingActivity<ActivityKeyBinding>.gotoOfflineKeyMultiFlatPage() {
        replaceFragmentByTag(
            OfflineKeyMultiFlatFragment.create(),
            NavigationEnterStyle.LeftInLeftOut
        )
    }

    /**
     * Opens the offline key QR code page with replaceFragmentByTag; setupMainDefaultContainer uses
     * this for direct entry.
     */
    fun BaseBindingActivity<ActivityKeyBinding>.gotoOfflineKeyQRCodePage(
        bundle: OfflineKeyQRCodeBundle
    ) {
        replaceFragmentByTag(
            OfflineKeyQRCodeFragment.create(bundle),
            NavigationEnterStyle.LeftInLeftOut
        )
    }

    /**
     * Same page opened with addFragmentContainer, for use from the multi-flat list.
     */
    fun BaseBindingActivity<ActivityKeyBinding>.gotoOfflineKeyQRCodePageFromMultiFlat(
        bundle: OfflineKeyQRCodeBundle
    ) {
        addFragmentContainer(
            OfflineKeyQRCodeFragment.create(bundle),
            NavigationEnterStyle.LeftInLeftOut
        )
    }

    /**
     * Opens the sheet listing QR codes per flat, shown over the access key page fragment.
     */
    fun BaseBindingActivity<ActivityKeyBinding>.gotoQRCodeFlatListFromAccessKeyPage(
        fragment: Fragment,
        bundle: AccessKeyPageQRCodeBottomSheetBundle
    ) {
        AccessKeyPageQRCodeBottomSheetFragment.create(bundle)
            .show(fragment.childFragmentManager, null)
    }

    /**
     * Opens a single QR code as a dialog in the caller fragment's child fragment manager.
     */
    fun BaseBindingActivity<ActivityKeyBinding>.gotoQRCodeFromAccessKeyPage(
        fragment: Fragment,
        bundle: AccessKeyPageQRCodeBundle
    ) {
        AccessKeyPageQRCodeDialogFragment.create(bundle)
            .show(fragment.childFragmentManager, null)
    }

    /**
     * Opens the FAQ bottom sheet from the access key page.
     */
    fun BaseBindingActivity<ActivityKeyBinding>.gotoTutorialPageFromAccessKeyPage(
        fragment: Fragment
    ) {
        KeyFAQBottomSheetFragment.create()
            .show(fragment.childFragmentManager, null)
    }

    /**
     * Decides what backing out of a permission screen does, based on where the chain was heading:
     * pairing pops just the top fragment, access key related destinations restart on the access
     * key page, and card app destinations finish the activity.
     */
    fun BaseBindingActivity<ActivityKeyBinding>.popBackFromPermission(
        destination: KeyPermissionOnCompleteDestination
    ) {
        // Pairing stays inside the current activity, so only the permission fragment is removed.
        if (destination == KeyPermissionOnCompleteDestination.ARTISLOCK_PAIRING) {
            popFragment()
        } else if (destination is KeyPermissionOnCompleteDestination.KEY_ACCESS ||
            destination == KeyPermissionOnCompleteDestination.HOME_PAGE ||
            destination == KeyPermissionOnCompleteDestination.ARTISLOCK_MANAGEMENT_LANDING ||
            destination == KeyPermissionOnCompleteDestination.KEY_ACCESS_FROM_KEY_ACCESS
        ) {
            // These four destinations lead back to a freshly routed access key page;
            // goToKeyAccessPage also finishes the current activity.
            goToKeyAccessPage()
        } else if (destination is KeyPermissionOnCompleteDestination.CARDAPP ||
            destination is KeyPermissionOnCompleteDestination.CARDAPP_ECARD ||
            destination is KeyPermissionOnCompleteDestination.KEY_ACCESS_FROM_KEY_ACCESS
        ) {
            // Card app destinations close the activity with no further routing. A destination that
            // matches none of the three branches gets no navigation at all.
            finish()
        }
    }
}
