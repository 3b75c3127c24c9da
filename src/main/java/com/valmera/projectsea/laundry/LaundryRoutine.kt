/*
 * Holds the navigation routes for the laundry activity, written as extension functions on a
 * BaseBindingActivity bound to ActivityLaundryBinding, so they can only be called with such an
 * activity as receiver. Most routes build a screen fragment from its bundle and hand it to
 * addFragmentContainer with the LeftInLeftOut style. The containerId override supplies the view
 * that hosts those fragments. Bottom sheets go through the calling fragment's child fragment
 * manager instead. The web view leaves this container and goes through routeToPage.
 * setupMainDefaultContainer picks the first screen from a LaundryEndPoint.
 */
package com.valmera.projectsea.laundry

import androidx.fragment.app.Fragment

import com.valmera.projectsea.base.bundle.laundry.LaundryEndPoint
import com.valmera.projectsea.base.bundle.webview.WebViewBundle
import com.valmera.projectsea.base.bundle.webview.WebViewFragmentArgument
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.base.ui.BaseBindingActivity
import com.valmera.projectsea.base.ui.BaseBindingActivityRoutine
import com.valmera.projectsea.base.ui.bottompicker.OneAppSinglePickerBottomSheetDialog
import com.valmera.projectsea.base.ui.bottompicker.OneAppSinglePickerBundle
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.laundry.al.checkout.ALLaundryCheckoutFragment
import com.valmera.projectsea.laundry.al.landing.ALLaundryLandingBundle
import com.valmera.projectsea.laundry.al.landing.ALLaundryLandingFragment
import com.valmera.projectsea.laundry.al.landingfaq.ALLaundryLandingFAQALFragment
import com.valmera.projectsea.laundry.al.orderhistory.detail.ALLaundryOrderHistoryDetailBundle
import com.valmera.projectsea.laundry.al.orderhistory.detail.ALLaundryOrderHistoryDetailFragment
import com.valmera.projectsea.laundry.al.orderhistory.detail.ALLaundryOrderHistoryDetailFromPage
import com.valmera.projectsea.laundry.al.orderhistory.list.ALLaundryOrderHistoryListFragment
import com.valmera.projectsea.laundry.al.selectcollectiontime.ALLaundrySelectCollectionTimeBundle
import com.valmera.projectsea.laundry.al.selectcollectiontime.ALLaundrySelectCollectionTimeFragment
import com.valmera.projectsea.laundry.al.selectcollectiontime.drawer.ALLaundryAddressBottomSheetBundle
import com.valmera.projectsea.laundry.al.selectcollectiontime.drawer.ALLaundryAddressBottomSheetFragment
import com.valmera.projectsea.laundry.al.selectservice.ALLaundrySelectServiceBundle
import com.valmera.projectsea.laundry.al.selectservice.ALLaundrySelectServiceFragment
import com.valmera.projectsea.laundry.databinding.ActivityLaundryBinding

object LaundryRoutine: BaseBindingActivityRoutine<ActivityLaundryBinding>() {

    //region override(s)
    override fun BaseBindingActivity<ActivityLaundryBinding>.containerId(): Int {
        // Answers the base routine's containerId hook with the id of the fcContainer view from
        // this activity's binding.
        return this.bindings.fcContainer.id
    }
    //endregion

    //region internal(s)
    fun BaseBindingActivity<ActivityLaundryBinding>.goToLanding(
        bundle: ALLaundryLandingBundle
    ) {
        // Only the estate id and whatever else the caller put in the landing bundle reach the
        // landing screen; nothing else is added here.
        addFragmentContainer(
            fragment = ALLaundryLandingFragment.create(bundle),
            enterStyle = NavigationEnterStyle.LeftInLeftOut
        )
    }

    fun BaseBindingActivity<ActivityLaundryBinding>.backToLanding() {
        // Pops back to the entry tagged with the landing fragment's simple class name; inclusive =
        // false asks that the landing entry itself stay on the stack.
        this.popFragment(
            ALLaundryLandingFragment::class.java.simpleName,
            inclusive = false
        )
    }

    fun BaseBindingActivity<ActivityLaundryBinding>.goToCheckout() {
        addFragmentContainer(
            fragment = ALLaundryCheckoutFragment.create(),
            enterStyle = NavigationEnterStyle.LeftInLeftOut
        )
    }

    fun BaseBindingActivity<ActivityLaundryBinding>.goToFAQ() {
        addFragmentContainer(
            fragment = ALLaundryLandingFAQALFragment.create(),
            enterStyle = NavigationEnterStyle.LeftInLeftOut
        )
    }

    fun BaseBindingActivity<ActivityLaundryBinding>.goToOrderHistoryDetail(
        orderId: String,
        fromPage: ALLaundryOrderHistoryDetailFromPage
    ) {
        // The order id and the caller's origin page are packed into one bundle, so the detail
        // screen can tell a deep-link entry from an in-app one.
        addFragmentContainer(
            fragment = ALLaundryOrderHistoryDetailFragment.create(
                bundle = ALLaundryOrderHistoryDetailBundle(orderId, fromPage)
            ),
            enterStyle = NavigationEnterStyle.LeftInLeftOut
        )
    }

    fun BaseBindingActivity<ActivityLaundryBinding>.goToOrderHistoryListing() {
        addFragmentContainer(
            fragment = ALLaundryOrderHistoryListFragment.create(),
            enterStyle = NavigationEnterStyle.LeftInLeftOut
        )
    }

    fun BaseBindingActivity<ActivityLaundryBinding>.goToSelectCollectionTime(
        bundle: ALLaundrySelectCollectionTimeBundle
    ) {
        addFragmentContainer(
            fragment = ALLaundrySelectCollectionTimeFragment.create(bundle),
            enterStyle = NavigationEnterStyle.LeftInLeftOut
        )
    }

    fun BaseBindingActivity<ActivityLaundryBinding>.goToSelectService(
        bundle: ALLaundrySelectServiceBundle
    ) {
        addFragmentContainer(
            fragment = ALLaundrySelectServiceFragment.create(bundle),
            enterStyle = NavigationEnterStyle.LeftInLeftOut
        )
    }

    fun BaseBindingActivity<ActivityLaundryBinding>.goToWebView(
        appStyle: AppStyle,
        mallCode: MallCode,
        argument: WebViewFragmentArgument
    ) {
        // Unlike the other routes, this does not add a fragment to fcContainer; it builds a
        // WebViewBundle fixed to PageCode.WEBVIEW and hands it to routeToPage along with the
        // style, mall code and argument.
        this.routeToPage(
            bundle = WebViewBundle(appStyle, mallCode, PageCode.WEBVIEW, argument)
        )
    }

    fun BaseBindingActivity<ActivityLaundryBinding>.gotoALLaundryAddressBottomSheet(
        fragment: Fragment,
        bundle: ALLaundryAddressBottomSheetBundle
    ) {
        // The sheet is shown through the given fragment's childFragmentManager with a null tag, so
        // it belongs to that fragment rather than to the activity. This means the caller must pass
        // a fragment that is attached.
        ALLaundryAddressBottomSheetFragment.create(bundle).show(fragment.childFragmentManager, null)
    }

    fun BaseBindingActivity<ActivityLaundryBinding>.gotoPicker(
        fragment: Fragment,
        bundle: OneAppSinglePickerBundle
    ) {
        // Works the same way as the address sheet: the picker is attached to the given fragment's
        // child fragment manager with no tag.
        OneAppSinglePickerBottomSheetDialog.create(
            bundle = bundle
        ).show(fragment.childFragmentManager, null)
    }

    fun BaseBindingActivity<ActivityLaundryBinding>.setupMainDefaultContainer(
        endPoint: LaundryEndPoint
    ) {
        // Only three endpoint types are matched. For example, Landing carrying an estate id opens
        // the landing screen with that id, and any other LaundryEndPoint subtype falls through, so
        // nothing is added.
        if (endPoint is LaundryEndPoint.Landing) {
            goToLanding(ALLaundryLandingBundle(endPoint.estateId))
        } else if (endPoint is LaundryEndPoint.HistoryList) {
            goToOrderHistoryListing()
        } else if (endPoint is LaundryEndPoint.HistoryDetail) {
            // DEEPLINK marks the detail screen as opened straight from an endpoint rather than
            // from the history list.
            goToOrderHistoryDetail(
                endPoint.orderId,
                ALLaundryOrderHistoryDetailFromPage.DEEPLINK
            )
        }
    }
    //endregion

}
