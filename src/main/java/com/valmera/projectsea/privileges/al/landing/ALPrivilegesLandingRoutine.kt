/*
 * Routes the AL privileges screens. Extension functions on the privileges activity choose the
 * first fragment from an ALPrivilegesEndPoint and open detail pages, while plain functions show
 * bottom sheets on a given fragment and start dial or WhatsApp intents from the detail fragment.
 * setupMainDefaultContainer is the entry step: the landing and entry-point details go through
 * replaceFragmentContainer, while details opened later use addFragmentContainer with a left-in
 * style. Nothing is stored here, and each call builds a new fragment, bundle or intent.
 */
package com.valmera.projectsea.privileges.al.landing

import android.content.Intent
import android.net.Uri

import androidx.fragment.app.Fragment

import com.valmera.projectsea.base.bundle.base.AppBundle
import com.valmera.projectsea.base.bundle.privileges.model.ALPrivilegesEndPoint
import com.valmera.projectsea.base.bundle.privileges.model.ALPrivilegesMemberShip
import com.valmera.projectsea.base.bundle.webview.WebViewBundle
import com.valmera.projectsea.base.bundle.webview.WebViewFragmentArgument
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.base.ui.BaseBindingActivity
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.navigateExitAnimation
import com.valmera.projectsea.privileges.al.detail.ALPrivilegeDetailFragment
import com.valmera.projectsea.privileges.al.detail.viewmodel.ALPrivilegeDetailViewModel
import com.valmera.projectsea.privileges.al.filter.ALPrivilegesFilterBottomFragment
import com.valmera.projectsea.privileges.al.selectmembership.SelectMemberShipBottomFragment
import com.valmera.projectsea.privileges.al.selectmembership.SelectPrivilegesMembershipBundle
import com.valmera.projectsea.privileges.databinding.ActivityPrivilegesLandingAlBinding

/**
 * The functions with an activity receiver are member extensions, so callers need this object in
 * scope as well, for example inside with(ALPrivilegesLandingRoutine) { ... }.
 */
object ALPrivilegesLandingRoutine : ALBasePrivilegesLandingRoutine() {

    /**
     * Only the selected membership from the endpoint is carried into the landing bundle.
     */
    private fun BaseBindingActivity<ActivityPrivilegesLandingAlBinding>.goToLanding(endPoint: ALPrivilegesEndPoint.Landing) {
        val fragment = ALPrivilegesLandingFragment.create(
            ALPrivilegesLandingBundle(
                selectedPrivilegesMemberShip = endPoint.selectedPrivilegesMemberShip
            )
        )
        replaceFragmentContainer(fragment = fragment)
    }

    /**
     * Opens the detail page as a Game page with no card input, stacked through
     * addFragmentContainer instead of replacing the current content.
     */
    fun BaseBindingActivity<ActivityPrivilegesLandingAlBinding>.goToALGameLanding(itemId: String) {
        val fragment = ALPrivilegeDetailFragment.create(
            itemId, null,
            ALPrivilegeDetailViewModel.PrivilegePageType.Game
        )
        addFragmentContainer(
            fragment = fragment,
            enterStyle = NavigationEnterStyle.LeftInLeftOut
        )
    }

    /**
     * cardInput may be null and is passed through unchanged; the Others page type separates these
     * details from goToALGameLanding.
     */
    fun BaseBindingActivity<ActivityPrivilegesLandingAlBinding>.goToDetail(itemId: String, cardInput: String?) {
        val fragment = ALPrivilegeDetailFragment.create(
            itemId, cardInput,
            ALPrivilegeDetailViewModel.PrivilegePageType.Others
        )
        addFragmentContainer(
            fragment = fragment,
            enterStyle = NavigationEnterStyle.LeftInLeftOut
        )
    }

    /**
     * Used for the first screen, so it goes through replaceFragmentContainer with no enter style;
     * cardInput defaults to null for callers that have no membership.
     */
    fun BaseBindingActivity<ActivityPrivilegesLandingAlBinding>.goToDetailByEndPoint(
        itemId: String,
        privilegePageType: ALPrivilegeDetailViewModel.PrivilegePageType,
        cardInput: String? = null
    ) {
        val fragment = ALPrivilegeDetailFragment.create(itemId, cardInput, privilegePageType)
        replaceFragmentContainer(fragment = fragment)
    }

    /**
     * The sheet is shown on the fragment's childFragmentManager, so it belongs to that fragment;
     * the null tag means it cannot be looked up by tag later.
     */
    fun goToFilter(fragment: Fragment) {
        ALPrivilegesFilterBottomFragment.create().show(fragment.childFragmentManager, null)
    }

    /**
     * The current membership is wrapped in SelectPrivilegesMembershipBundle so the sheet can open
     * with it already selected.
     */
    fun goToSelectMemberShip(fragment: Fragment, selectedMemberShip: ALPrivilegesMemberShip) {
        val bottom = SelectMemberShipBottomFragment.create(SelectPrivilegesMembershipBundle(selectedMemberShip))
        bottom.show(fragment.childFragmentManager, null)
    }

    fun BaseBindingActivity<ActivityPrivilegesLandingAlBinding>.goToWebview(
        appStyle: AppStyle,
        mallCode: MallCode,
        argument: WebViewFragmentArgument
    ) {
        // Opens a separate page through routeToPage with PageCode.WEBVIEW, instead of adding a
        // fragment to this activity's container.
        routeToPage(
            bundle = WebViewBundle(
                appStyle = appStyle,
                mallCode = mallCode,
                pageCode = PageCode.WEBVIEW,
                fragmentArgument = argument
            )
        )
    }

    fun callPrivilege(telephoneNumber: String, alPrivilegeDetailFragment: ALPrivilegeDetailFragment) {
        // ACTION_DIAL only opens the dialer with the number filled in, so the user still has to
        // place the call; for example "12345" becomes the URI tel:12345.
        val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + telephoneNumber))
        alPrivilegeDetailFragment.startActivity(intent)
    }

    fun goToWhatsapp(number: String, alPrivilegeDetailFragment: ALPrivilegeDetailFragment) {
        val url = "https://api.whatsapp.com/send?phone=$number"
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(url)
        alPrivilegeDetailFragment.startActivity(intent)
    }

    fun BaseBindingActivity<ActivityPrivilegesLandingAlBinding>.gotoClose(
        enterStyle: NavigationEnterStyle
    ) {
        // finish() runs first and navigateExitAnimation runs after it, with the same style the
        // screen was entered with.
        finish()
        navigateExitAnimation(enterStyle)
    }

    fun BaseBindingActivity<ActivityPrivilegesLandingAlBinding>.setupMainDefaultContainer(
        endPoint: ALPrivilegesEndPoint
    ) {
        // Detail sends the selected membership's apiKey as cardInput, which is null when no
        // membership is selected. Game sends no card input. Any other endpoint adds nothing, so
        // the container stays empty.
        when (endPoint) {
            is ALPrivilegesEndPoint.Landing -> {
                goToLanding(endPoint = endPoint)
            }
            is ALPrivilegesEndPoint.Detail -> {
                goToDetailByEndPoint(
                    privilegePageType = ALPrivilegeDetailViewModel
                        .PrivilegePageType.Others, itemId = endPoint.itemId,
                    cardInput = endPoint.selectedPrivilegesMemberShip?.apiKey
                )
            }
            is ALPrivilegesEndPoint.Game -> {
                goToDetailByEndPoint(
                    privilegePageType = ALPrivilegeDetailViewModel
                        .PrivilegePageType.Game, itemId = endPoint.itemId
                )
            }
            else -> {
            }
        }
    }

    /**
     * The terms bundle is shown through openBottomDialog, not as a page in the fragment container.
     */
    fun BaseBindingActivity<ActivityPrivilegesLandingAlBinding>.showTnC(bundle: AppBundle) {
        openBottomDialog(bundle = bundle)
    }
}
