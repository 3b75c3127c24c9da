/*
 * Routes the Artis lock pairing flow between its screens through extension functions on the
 * pairing parent fragment. Most of them swap in the next child fragment with replaceFragmentByTag
 * and a left-in-left-out transition, and the back functions pop to a fragment by its class simple
 * name. setupMainDefaultContainer picks the first screen from the end point, and the landing step
 * branches on how many residence properties the user holds for the estate. Later steps carry the
 * scanned BleDevice and key name forward in bundles, and goBackToHome leaves the flow for the home
 * page's residence tab.
 */
package com.valmera.projectsea.key_app.lockpairing.al.artislock

import androidx.lifecycle.lifecycleScope
import com.clj.fastble.data.BleDevice
import com.valmera.projectsea.base.bundle.home.HomeBundle
import com.valmera.projectsea.base.bundle.home.HomeEndPoint
import com.valmera.projectsea.base.bundle.home.model.HomePageType
import com.valmera.projectsea.base.bundle.key_app.ALArtisLockPairingEndPoint
import com.valmera.projectsea.base.content.GlobalALData
import com.valmera.projectsea.base.content.user.ALUserManager
import com.valmera.projectsea.base.content.user.model.ALUserProperty
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.base.ui.BaseFragment
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.key_app.databinding.FragmentAlArtislockPairingParentBinding
import com.valmera.projectsea.key_app.lockpairing.al.artislock.addresslist.ALArtisLockPairingAddressSelectionBundle
import com.valmera.projectsea.key_app.lockpairing.al.artislock.addresslist.ALArtisLockPairingAddressSelectionFragment
import com.valmera.projectsea.key_app.lockpairing.al.artislock.base.BaseRoutine
import com.valmera.projectsea.key_app.lockpairing.al.artislock.enter.ALArtisLockPairingCustomKeyNameBundle
import com.valmera.projectsea.key_app.lockpairing.al.artislock.enter.ALArtisLockPairingCustomKeyNameFragment
import com.valmera.projectsea.key_app.lockpairing.al.artislock.enter.ALArtisLockPairingEnterBleKeyBundle
import com.valmera.projectsea.key_app.lockpairing.al.artislock.enter.ALArtisLockPairingEnterBleKeyFragment
import com.valmera.projectsea.key_app.lockpairing.al.artislock.failed.ALArtisLockPairingFailedBundle
import com.valmera.projectsea.key_app.lockpairing.al.artislock.failed.ALArtisLockPairingFailedFragment
import com.valmera.projectsea.key_app.lockpairing.al.artislock.faq.ALArtisLockPairingFAQBundle
import com.valmera.projectsea.key_app.lockpairing.al.artislock.faq.ALArtisLockPairingFAQFragment
import com.valmera.projectsea.key_app.lockpairing.al.artislock.found.ALArtisLockPairingFoundFragment
import com.valmera.projectsea.key_app.lockpairing.al.artislock.found.ALArtisLockPairingNotFoundFragment
import com.valmera.projectsea.key_app.lockpairing.al.artislock.landing.ALArtisLockPairingLandingBundle
import com.valmera.projectsea.key_app.lockpairing.al.artislock.landing.ALArtisLockPairingLandingFragment
import com.valmera.projectsea.key_app.lockpairing.al.artislock.search.ALArtisLockPairingSearchFragment
import com.valmera.projectsea.key_app.lockpairing.al.artislock.success.ALArtisLockPairingSuccessBundle
import com.valmera.projectsea.key_app.lockpairing.al.artislock.success.ALArtisLockPairingSuccessFragment

/**
 * Holds no state of its own, and every function here is a member extension on the pairing parent
 * fragment, so callers need this object in scope as well as such a fragment as receiver.
 */
object ALArtisLockPairingRoutine : BaseRoutine() {

    /**
     * Shows the address selection when the estate has several properties, the landing page when it has one,
     * and closes the current activity when it has none.
     * @param estateId
     * @param isVerifyUserFromArtisLockPair only keep properties that are neither rejected nor under validation
     */
    fun BaseFragment<FragmentAlArtislockPairingParentBinding>.goToALResidenceArtisLockLanding(estateId: Int, isVerifyUserFromArtisLockPair: Boolean) {
        // With the flag set, a property survives only when both isRejected and isUnderValidate are
        // exactly false. For example, three properties with one rejected leave two, which leads to
        // address selection.
        val userPropertyList = if (isVerifyUserFromArtisLockPair) {
            ALUserManager.getUserProperties(estateId).filter {
                (it.isRejected == false) && (it.isUnderValidate == false)
            }
        } else {
            ALUserManager.getUserProperties(estateId)
        }

        when {
            // The whole filtered list goes to address selection when more than one property
            // remains. An empty list falls to the else branch, which finishes the host activity,
            // and does nothing if the fragment has no activity.
            userPropertyList.size > 1 -> replaceFragmentByTag(
                ALArtisLockPairingAddressSelectionFragment.create(ALArtisLockPairingAddressSelectionBundle(userPropertyList)),
                NavigationEnterStyle.LeftInLeftOut
            )
            userPropertyList.size == 1 -> {
                // The size check above guarantees an element here, so the let always runs and
                // hands the single property to the landing overload below.
                userPropertyList.firstOrNull()?.let { userProperty ->
                    goToALResidenceArtisLockLanding(userProperty)
                }
            }
            else -> {
                // no active residence property
                activity?.finish()
            }
        }
    }

    /**
     * Go ALResidence Artis Lock pairing landing page.
     * @param property selected residence property
     */
    fun BaseFragment<FragmentAlArtislockPairingParentBinding>.goToALResidenceArtisLockLanding(
        property: ALUserProperty
    ) {
        // Opens the landing page directly for an already chosen property, skipping the count check
        // done by the Int overload.
        replaceFragmentByTag(
            ALArtisLockPairingLandingFragment.create(ALArtisLockPairingLandingBundle(property)),
            NavigationEnterStyle.LeftInLeftOut
        )
    }

    fun BaseFragment<FragmentAlArtislockPairingParentBinding>.backToALResidenceArtisLockLanding() {
        // Pops back to the entry tagged with the landing fragment's simple class name. It can only
        // return there if that fragment was added under that tag earlier in this flow.
        popFragmentByTag(ALArtisLockPairingLandingFragment::class.java.simpleName)
    }

    fun BaseFragment<FragmentAlArtislockPairingParentBinding>.backToALResidenceArtisLockSearch() {
        // Same tag-based pop as above, targeting the search screen instead of landing.
        popFragmentByTag(ALArtisLockPairingSearchFragment::class.java.simpleName)
    }

    /**
     * Takes the estate id as a String, unlike the Int used for landing, because it is placed
     * straight into the residence tab end point of the home bundle.
     */
    fun BaseFragment<FragmentAlArtislockPairingParentBinding>.goBackToHome(estateId: String) {
        routeToPage(
            HomeBundle(
                AppStyle.AL,
                MallCode.AL_RESIDENCE,
                PageCode.AL_RESIDENCE,
                HomeEndPoint.GotoTab(HomePageType.Residence(estateId)),
                true
            )
        )
    }

    fun BaseFragment<FragmentAlArtislockPairingParentBinding>.goToALResidenceArtisLockCustomKeyName(
        bleDevice: BleDevice,
        bleKeyName: String
    ) {
        // Carries both the scanned device and the key name entered so far into the custom key name
        // screen.
        replaceFragmentByTag(
            ALArtisLockPairingCustomKeyNameFragment.create(ALArtisLockPairingCustomKeyNameBundle(bleDevice, bleKeyName)),
            NavigationEnterStyle.LeftInLeftOut
        )
    }

    fun BaseFragment<FragmentAlArtislockPairingParentBinding>.goToALResidenceArtisLockEnterBleKey(
        bleDevice: BleDevice
    ) {
        // Only the scanned device is passed on, so the key name is chosen on a later screen.
        replaceFragmentByTag(
            ALArtisLockPairingEnterBleKeyFragment.create(ALArtisLockPairingEnterBleKeyBundle(bleDevice)),
            NavigationEnterStyle.LeftInLeftOut
        )
    }

    fun BaseFragment<FragmentAlArtislockPairingParentBinding>.goToALResidenceArtisLockFAQ() {
        // Looks up the FAQ link as the name of the first global code entry whose type is FAQ and
        // whose data code is artislockfaq. The result falls back to an empty string when the list
        // has no such entry.
        val link = GlobalALData.codeMaintItemCodeTypeList.firstOrNull {
            it.codeType == "FAQ" && it.codeMaintDataCode == "artislockfaq"
        }?.codeMaintDataName ?: ""
        replaceFragmentByTag(
            ALArtisLockPairingFAQFragment.create(ALArtisLockPairingFAQBundle(link)),
            NavigationEnterStyle.LeftInLeftOut
        )
    }

    fun BaseFragment<FragmentAlArtislockPairingParentBinding>.goToALResidenceArtisLockFailed(
        title: String,
        message: String,
        backText: String,
        faqText: String,
        buttonText: String
    ) {
        // All five texts reach the failed screen unchanged, so callers decide its title, message
        // and button labels.
        replaceFragmentByTag(
            ALArtisLockPairingFailedFragment.create(ALArtisLockPairingFailedBundle(title, message, backText, faqText, buttonText)),
            NavigationEnterStyle.LeftInLeftOut
        )
    }

    fun BaseFragment<FragmentAlArtislockPairingParentBinding>.goToALResidenceArtisLockFound() {
        // Found and not found screens take no arguments, so any scan result they show must come
        // from elsewhere.
        replaceFragmentByTag(
            ALArtisLockPairingFoundFragment.create(),
            NavigationEnterStyle.LeftInLeftOut
        )
    }

    fun BaseFragment<FragmentAlArtislockPairingParentBinding>.goToALResidenceArtisLockNotFound() {
        replaceFragmentByTag(
            ALArtisLockPairingNotFoundFragment.create(),
            NavigationEnterStyle.LeftInLeftOut
        )
    }
    fun BaseFragment<FragmentAlArtislockPairingParentBinding>.goToALResidenceArtisLockSearch() {
        // launchWhenStarted delays the replace until the fragment's lifecycle is at least STARTED.
        // A call made while stopped therefore runs on restart, and it is cancelled if the
        // lifecycle is destroyed first.
        lifecycleScope.launchWhenStarted {
            // The labelled receiver names the fragment explicitly, since inside the launch block
            // the innermost this is the CoroutineScope.
            this@goToALResidenceArtisLockSearch.replaceFragmentByTag(
                ALArtisLockPairingSearchFragment.create(),
                NavigationEnterStyle.LeftInLeftOut
            )
        }
    }

    fun BaseFragment<FragmentAlArtislockPairingParentBinding>.goToALResidenceArtisLockSuccess(
        bundle: ALArtisLockPairingSuccessBundle
    ) {
        // The success bundle is built by the caller and passed through unchanged.
        replaceFragmentByTag(
                ALArtisLockPairingSuccessFragment.create(bundle),
            NavigationEnterStyle.LeftInLeftOut
        )
    }

    fun BaseFragment<FragmentAlArtislockPairingParentBinding>.setupMainDefaultContainer(endPoint: ALArtisLockPairingEndPoint) {
        // Only the Landing end point is matched. It unpacks the estate id and verification flag
        // into the count-based landing function above.
        when (endPoint) {
            is ALArtisLockPairingEndPoint.Landing -> goToALResidenceArtisLockLanding(
                endPoint.estateId,
                endPoint.isVerifyUserFromArtisLockPair
            )
        }
    }
}
