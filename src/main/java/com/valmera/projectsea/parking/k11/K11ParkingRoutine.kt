/*
 * Handles navigation for the K11 parking activity. Almost every route is an extension on
 * BaseBindingActivity<ActivityK11ParkingBinding>: it builds a fragment from its bundle or
 * arguments and hands it to replaceFragmentByTag, replaceFragmentContainer or
 * addFragmentContainer, or hands a WebViewBundle to routeToPage. Every fragment swap passes
 * NavigationEnterStyle.LeftInLeftOut. setupMainDefaultContainer reads the K11ParkingEndPoint from
 * the incoming K11ParkingBundle and calls these same routes to pick the first screen. Two bottom
 * sheets skip the container and are shown through a fragment manager instead: one on the
 * activity's manager and one on a fragment's child manager. The object keeps no state between
 * calls.
 */
package com.valmera.projectsea.parking.k11

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import com.valmera.projectsea.base.bundle.k11parking.K11ParkingBundle
import com.valmera.projectsea.base.bundle.k11parking.K11ParkingEndPoint
import com.valmera.projectsea.base.bundle.webview.WebViewBundle
import com.valmera.projectsea.base.bundle.webview.WebViewFragmentArgument
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.base.ui.BaseBindingActivity
import com.valmera.projectsea.base.ui.BaseBindingActivityRoutine
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.navigateExitAnimation
import com.valmera.projectsea.parking.databinding.ActivityK11ParkingBinding
import com.valmera.projectsea.parking.k11.evcharging.K11ParkingEVChargingFragment
import com.valmera.projectsea.parking.k11.findmycar.entrymethod.K11ParkingFindMyCarEntryMethodBottomFragment
import com.valmera.projectsea.parking.k11.findmycar.landing.K11ParkingFindMyCarLandingBundle
import com.valmera.projectsea.parking.k11.findmycar.landing.K11ParkingFindMyCarLandingFragment
import com.valmera.projectsea.parking.k11.findmycar.scanqrcode.K11ParkingFindMyCarScanQRCodeBundle
import com.valmera.projectsea.parking.k11.findmycar.scanqrcode.K11ParkingFindMyCarScanQRCodeFragment
import com.valmera.projectsea.parking.k11.landing.K11ParkingLandingBundle
import com.valmera.projectsea.parking.k11.landing.K11ParkingLandingFragment
import com.valmera.projectsea.parking.k11.locationroute.K11ParkingLocationRouteMainFragment
import com.valmera.projectsea.parking.k11.parkingfeeandoffers.K11ParkingFeeAndOfferBundle
import com.valmera.projectsea.parking.k11.parkingfeeandoffers.K11ParkingFeeAndOfferFragment
import com.valmera.projectsea.parking.k11.redeemfreeparking.freeparkingreminder.K11FreeParkingReminderFragment
import com.valmera.projectsea.parking.k11.redeemfreeparking.landing.K11RedeemFreeParkingBundle
import com.valmera.projectsea.parking.k11.redeemfreeparking.landing.K11RedeemFreeParkingFragment
import com.valmera.projectsea.parking.k11.redeemfreeparking.usekdollar.K11RedeemFreeParkingUseKDollarBundle
import com.valmera.projectsea.parking.k11.redeemfreeparking.usekdollar.K11RedeemFreeParkingUseKDollarFragment
import com.valmera.projectsea.parking.k11.redeemfreeparking.usekdollar.review.K11RedeemFreeParkingReviewBundle
import com.valmera.projectsea.parking.k11.redeemfreeparking.usekdollar.review.K11RedeemFreeParkingUseKDollarReviewFragment
import com.valmera.projectsea.parking.k11.redeemfreeparking.usekdollar.success.K11RedeemFreeParkingSuccessBundle
import com.valmera.projectsea.parking.k11.redeemfreeparking.usekdollar.success.K11RedeemFreeParkingUseKDollarSuccessFragment
import com.valmera.projectsea.parking.k11.redemptionhistory.K11ParkingRedemptionHistoryFragment
import com.valmera.projectsea.parking.k11.selectcarbottom.K11ParkingSelectCarBottomBundle
import com.valmera.projectsea.parking.k11.selectcarbottom.K11ParkingSelectCarBottomFragment
import com.valmera.projectsea.parking.k11.test.TestParkingFragment

/**
 * The routes are member extensions, so they only resolve where K11ParkingRoutine is the dispatch
 * receiver, for example inside with(K11ParkingRoutine) or in code within this object.
 */
object K11ParkingRoutine: BaseBindingActivityRoutine<ActivityK11ParkingBinding>() {

    /**
     * The id is read from the activity's inflated binding, so it always matches the id the layout
     * gives to fcContainer.
     */
    override fun BaseBindingActivity<ActivityK11ParkingBinding>.containerId(): Int {
        return bindings.fcContainer.id
    }

    /**
     * Closes the whole activity instead of swapping a fragment. finish runs first, then
     * navigateExitAnimation applies whichever style the caller passes, so the exit direction is
     * the caller's choice.
     */
    fun BaseBindingActivity<ActivityK11ParkingBinding>.goToClose(enterStyle: NavigationEnterStyle) {
        finish()
        return navigateExitAnimation(this, enterStyle)
    }

    /**
     * Routes that take no input (history, location, EV charging) build their fragment with a
     * no-argument create() and go through replaceFragmentByTag.
     */
    fun BaseBindingActivity<ActivityK11ParkingBinding>.goToRedemptionHistory() {
        replaceFragmentByTag(
            fragment = K11ParkingRedemptionHistoryFragment.create(),
            enterStyle = NavigationEnterStyle.LeftInLeftOut,
        )
    }

    fun BaseBindingActivity<ActivityK11ParkingBinding>.goToLocation() {
        replaceFragmentByTag(
            fragment = K11ParkingLocationRouteMainFragment.create(),
            enterStyle = NavigationEnterStyle.LeftInLeftOut,
        )
    }
    /**
     * The caller-built bundle is passed straight to the fragment's create factory.
     */
    fun BaseBindingActivity<ActivityK11ParkingBinding>.goToParkingFeeAndOffer(bundle: K11ParkingFeeAndOfferBundle) {
        replaceFragmentByTag(
            fragment = K11ParkingFeeAndOfferFragment.create(bundle),
            enterStyle = NavigationEnterStyle.LeftInLeftOut,
        )
    }

    /**
     * Leaves the fragment container alone. It builds a WebViewBundle that always carries
     * PageCode.WEBVIEW plus the caller's style, mall and argument, and lets routeToPage decide the
     * destination.
     */
    fun BaseBindingActivity<ActivityK11ParkingBinding>.goToWebView(appStyle: AppStyle, mallCode: MallCode, argument: WebViewFragmentArgument) {
        routeToPage(
            WebViewBundle(
                appStyle = appStyle,
                mallCode = mallCode,
                pageCode = PageCode.WEBVIEW,
                fragmentArgument = argument,
            )
        )
    }

    /**
     * Unlike the neighbouring redeem routes, the review screen goes through addFragmentContainer
     * instead of replaceFragmentByTag.
     */
    fun BaseBindingActivity<ActivityK11ParkingBinding>.goToRedeemFreeParkingReview(bundle: K11RedeemFreeParkingReviewBundle) {

        addFragmentContainer(
            fragment = K11RedeemFreeParkingUseKDollarReviewFragment.create(bundle),
            enterStyle = NavigationEnterStyle.LeftInLeftOut,
        )
    }


    fun BaseBindingActivity<ActivityK11ParkingBinding>.goToEVCharging() {
        replaceFragmentByTag(
            fragment = K11ParkingEVChargingFragment.create(),
            enterStyle = NavigationEnterStyle.LeftInLeftOut,
        )
    }

    /**
     * This is a plain function, not an extension, so any AppCompatActivity can open the car
     * picker. The sheet is shown on that activity's supportFragmentManager with a null tag, so it
     * cannot be found later with findFragmentByTag, and each call creates and shows a new
     * instance.
     */
    fun goToSelectCar(bundle: K11ParkingSelectCarBottomBundle, activity: AppCompatActivity) {

        K11ParkingSelectCarBottomFragment.create(
            bundle = bundle,
        ).show(
            activity.supportFragmentManager,
            null,
        )
    }

    /**
     * Wraps the raw car number in a K11RedeemFreeParkingBundle and uses replaceFragmentContainer.
     * goToRedeemFreeParking builds the same bundle but uses replaceFragmentByTag.
     */
    fun BaseBindingActivity<ActivityK11ParkingBinding>.goToFreeRedeemReminder(carNo: String) {
        replaceFragmentContainer(
            fragment = K11FreeParkingReminderFragment.create(
                bundle = K11RedeemFreeParkingBundle(
                    carNo = carNo,
                )
            ),
            enterStyle = NavigationEnterStyle.LeftInLeftOut,
        )
    }

    fun BaseBindingActivity<ActivityK11ParkingBinding>.goToRedeemFreeParking(carNo: String) {
        replaceFragmentByTag(
            fragment = K11RedeemFreeParkingFragment.create(
                bundle = K11RedeemFreeParkingBundle(
                    carNo = carNo,
                )
            ),
            enterStyle = NavigationEnterStyle.LeftInLeftOut,
        )
    }

    /**
     * The K-dollar use screen and success screen both replace by tag with the caller's bundle.
     * Only the review screen between the K-dollar routes is added.
     */
    fun BaseBindingActivity<ActivityK11ParkingBinding>.goToRedeemFreeParkingUseKDollar(bundle: K11RedeemFreeParkingUseKDollarBundle) {
        replaceFragmentByTag(
            fragment =  K11RedeemFreeParkingUseKDollarFragment.create(bundle),
            enterStyle = NavigationEnterStyle.LeftInLeftOut,
        )
    }

    fun BaseBindingActivity<ActivityK11ParkingBinding>.goToRedeemFreeParkingSuccess(bundle: K11RedeemFreeParkingSuccessBundle) {
        replaceFragmentByTag(
            fragment = K11RedeemFreeParkingUseKDollarSuccessFragment.create(bundle),
            enterStyle = NavigationEnterStyle.LeftInLeftOut,
        )
    }

    /**
     * Each branch only delegates to a route. An end point that matches none of the listed types
     * falls into the empty else, and this method then places no fragment at all.
     */
    fun BaseBindingActivity<ActivityK11ParkingBinding>.setupMainDefaultContainer(bundle:K11ParkingBundle) {
        val endPoint = bundle.endPoint
        // For example, FindMyCar and FindMyCarAfterRedemption both reach openFindMyCarLanding with
        // the end point's myCarItemList. Both therefore open the same landing screen; only the end
        // point type differs.
        when(endPoint) {
            is K11ParkingEndPoint.Landing -> {
                // Only the Landing end point builds its fragment inline, copying parkingMall into
                // a K11ParkingLandingBundle.
                replaceFragmentContainer(
                    fragment = K11ParkingLandingFragment.create(
                        bundle = K11ParkingLandingBundle(
                            parkingMall = endPoint.parkingMall,
                        )
                    ),
                    enterStyle = NavigationEnterStyle.LeftInLeftOut,
                )

            }
            is K11ParkingEndPoint.FindMyCar -> {
                openFindMyCarLanding(
                    K11ParkingFindMyCarLandingBundle(
                        myCarItemList = endPoint.myCarItemList,
                    )
                )

            }
            is K11ParkingEndPoint.FindMyCarAfterRedemption -> {
                openFindMyCarLanding(
                    bundle = K11ParkingFindMyCarLandingBundle(
                        myCarItemList = endPoint.myCarItemList,
                    )
                )
            }
            is K11ParkingEndPoint.Redemption -> {

                // The end point's carName is what the redeem routes receive as carNo.
                goToRedeemFreeParking(
                    carNo = endPoint.carName,
                )
            }

            is K11ParkingEndPoint.RedemptionReminder -> {
                goToFreeRedeemReminder(
                    carNo = endPoint.carName,
                )
            }
            is K11ParkingEndPoint.TestForQA -> {
                // TestForQA opens TestParkingFragment through the same tag-based replace that the
                // other no-argument screens use.
                replaceFragmentByTag(
                    fragment =  TestParkingFragment.create(),
                    enterStyle = NavigationEnterStyle.LeftInLeftOut,
                )
            }
            else -> {}
        }
    }

    /**
     * The sheet is shown on the given fragment's childFragmentManager, so it belongs to that
     * fragment and is removed along with it rather than with the activity. No activity receiver is
     * needed.
     */
    fun goToFindMyCarSelectEntryMethod(fragment: Fragment) {
        K11ParkingFindMyCarEntryMethodBottomFragment.create().show(fragment.childFragmentManager, null)
    }

    /**
     * Like the review route, the QR scanner goes through addFragmentContainer instead of a replace
     * helper.
     */
    fun BaseBindingActivity<ActivityK11ParkingBinding>.goToScanQRCode(bundle: K11ParkingFindMyCarScanQRCodeBundle) {

        addFragmentContainer(
            K11ParkingFindMyCarScanQRCodeFragment.create(bundle),
            enterStyle = NavigationEnterStyle.LeftInLeftOut,
        )
    }
    /**
     * Both FindMyCar end points of setupMainDefaultContainer share this route. It uses
     * replaceFragmentContainer, not the tag-based replace.
     */
    fun BaseBindingActivity<ActivityK11ParkingBinding>.openFindMyCarLanding(bundle: K11ParkingFindMyCarLandingBundle) {
        replaceFragmentContainer(K11ParkingFindMyCarLandingFragment.create(bundle), enterStyle = NavigationEnterStyle.LeftInLeftOut)

    }

}
