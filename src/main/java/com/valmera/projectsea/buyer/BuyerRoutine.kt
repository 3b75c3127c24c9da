/*
 * Starts the buyer activity on the screen named by the endpoint in a BuyerBundle, and provides
 * shared helpers for list and picker dialogs, closing the activity and opening a web view. The
 * setup method matches each BuyerEndPoint variant and copies its fields into that feature's bundle
 * type. It then calls the feature routine's navigation method inside a with block, so that method
 * runs as an extension on this same activity. Pages placed on the activity go into the container
 * whose id containerId returns.
 */
package com.valmera.projectsea.buyer

import androidx.fragment.app.Fragment
import com.valmera.projectsea.api.api.al.response.ALMortgagePlansAndProcessResponse
import com.valmera.projectsea.base.bundle.buyer.BuyerBundle
import com.valmera.projectsea.base.bundle.buyer.BuyerEndPoint
import com.valmera.projectsea.base.bundle.webview.WebViewBundle
import com.valmera.projectsea.base.bundle.webview.WebViewFragmentArgument
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.base.ui.BaseBindingActivity
import com.valmera.projectsea.base.ui.BaseBindingActivityRoutine
import com.valmera.projectsea.base.ui.bottomlist.OneAppListBottomBundle
import com.valmera.projectsea.base.ui.bottomlist.OneAppListBottomSheetDialog
import com.valmera.projectsea.base.ui.bottompicker.OneAppSinglePickerBottomSheetDialog
import com.valmera.projectsea.base.ui.bottompicker.OneAppSinglePickerBundle
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.navigateExitAnimation
import com.valmera.projectsea.buyer.al.form.mortgageinfo.ALBuyerMortgageFormBundle
import com.valmera.projectsea.buyer.al.form.mortgageinfo.MortgageInfoRoutine
import com.valmera.projectsea.buyer.al.localdata.MortgageLocalDataTestFragment
import com.valmera.projectsea.buyer.al.mortgageapplication.MortgageApplicationRoutine
import com.valmera.projectsea.buyer.al.mortgageapplication.entry.ui.ALMortgageApplicationEntryBundle
import com.valmera.projectsea.buyer.al.mortgageprovider.MortgageProviderRoutine
import com.valmera.projectsea.buyer.al.mortgageprovider.addprovider.ALBuyerAddMortgageProviderBundle
import com.valmera.projectsea.buyer.al.mortgageprovider.selectprovider.ALBuyerSelectMortgageProviderBundle
import com.valmera.projectsea.buyer.al.mortgagereviewapplication.MortgageReviewApplicationRoutine
import com.valmera.projectsea.buyer.al.mortgagereviewapplication.landing.model.ALBuyerMortgageReviewListItem
import com.valmera.projectsea.buyer.al.mortgagereviewapplication.verification.ALBuyerMortgageReviewVerificationBundle
import com.valmera.projectsea.buyer.al.oneclickapplication.OneClickApplicationRoutine
import com.valmera.projectsea.buyer.al.oneclickapplication.landing.OneClickApplicationLandingBundle
import com.valmera.projectsea.buyer.al.purchasetracking.PurchaseTrackingRoutine
import com.valmera.projectsea.buyer.al.rebate.RebateRoutine
import com.valmera.projectsea.buyer.al.rebate.introduction.RebateIntroductionBundle
import com.valmera.projectsea.buyer.al.verification.VerificationRoutine
import com.valmera.projectsea.buyer.al.verification.landing.ALBuyerAuthLandingBundle
import com.valmera.projectsea.buyer.al.verification.purchases.ALBuyerPurchaseListBundle
import com.valmera.projectsea.buyer.al.verification.tandc.VerificationTandCBundle
import com.valmera.projectsea.buyer.databinding.ActivityBuyerBinding

object BuyerRoutine : BaseBindingActivityRoutine<ActivityBuyerBinding>() {
    /**
     * Reads the id from the binding's fcContainer view, so the activity's bindings must be
     * available before any page is placed.
     */
    override fun BaseBindingActivity<ActivityBuyerBinding>.containerId(): Int =
        bindings.fcContainer.id

    fun BaseBindingActivity<ActivityBuyerBinding>.goToBottomSheetDialog(
        fragment: Fragment,
        bundle: OneAppListBottomBundle
    ) {
        // The dialog is shown on the calling fragment's child fragment manager with a null tag, so
        // that fragment owns it and it cannot be found again by tag.
        OneAppListBottomSheetDialog.create(bundle).show(fragment.childFragmentManager, null)
    }

    fun BaseBindingActivity<ActivityBuyerBinding>.goToClose(
        enterStyle: NavigationEnterStyle
    ) {
        // The activity is finished first, then the exit transition for enterStyle is applied.
        finish()
        navigateExitAnimation(enterStyle)
    }

    fun BaseBindingActivity<ActivityBuyerBinding>.goToWebView(
        appStyle: AppStyle,
        mallCode: MallCode,
        argument: WebViewFragmentArgument
    ) {
        // Only style, mall and argument vary here; the page code is always WEBVIEW.
        routeToPage(WebViewBundle(appStyle, mallCode, PageCode.WEBVIEW, argument))
    }

    /**
     * This is not an activity extension, so any fragment can call it without the buyer activity's
     * receiver in scope.
     */
    fun gotoPicker(fragment: Fragment, bundle: OneAppSinglePickerBundle) {
        OneAppSinglePickerBottomSheetDialog.create(bundle)
            .show(fragment.childFragmentManager, null)
    }

    fun BaseBindingActivity<ActivityBuyerBinding>.setupMainDefaultContainer(
        bundle: BuyerBundle
    ) {
        val endpoint = bundle.endPoint
        // Every variant listed below routes to one screen; any variant not matched here reaches
        // the else branch and throws.
        when (endpoint) {
            is BuyerEndPoint.ChooseMortgageProviderEntry -> {
                val serialNo = endpoint.serialNo
                val propertyCode = endpoint.propertyCode
                val mortgageData =
                    ALMortgagePlansAndProcessResponse()
                // This local bundle shadows the method's bundle parameter for the rest of the
                // branch. The endpoint carries only serialNo and propertyCode, so an empty string
                // fills the third argument and a default-constructed response fills the mortgage
                // data.
                val bundle =
                    ALBuyerSelectMortgageProviderBundle(serialNo, propertyCode, "", mortgageData)
                with(MortgageProviderRoutine) { goToSelectMortgageProvider(bundle) }
            }

            is BuyerEndPoint.MortgageApplicationEntry -> {
                val serialNo = endpoint.serialNo
                val propertyCode = endpoint.propertyCode
                // The third argument is an empty string because the endpoint supplies nothing for
                // it.
                val bundle = ALMortgageApplicationEntryBundle(serialNo, propertyCode, "")
                with(MortgageApplicationRoutine) { goToMortgageApplicationEntry(bundle) }
            }

            is BuyerEndPoint.MortgageReviewLanding -> {
                val serialNo = endpoint.serialNo
                val propertyCode = endpoint.propertyCode
                val action = endpoint.action
                with(MortgageReviewApplicationRoutine) {
                    // The argument order differs from the bundle-based branches: propertyCode
                    // comes first, then an empty string, then serialNo and action.
                    goToMortgageReviewLanding(
                        propertyCode,
                        "",
                        serialNo,
                        action
                    )
                }
            }

            is BuyerEndPoint.AddMortgageProvider -> {
                val serialNo = endpoint.serialNo
                val propertyCode = endpoint.propertyCode
                val bundle = ALBuyerAddMortgageProviderBundle(serialNo, propertyCode, "")
                with(MortgageProviderRoutine) { goToAddMortgageProvider(bundle) }
            }

            is BuyerEndPoint.MortgageInfoForm -> {
                val purchasePrice = endpoint.purchasePrice
                val calculatorLink = endpoint.calculatorLink
                val disclaimer =
                    endpoint.netPurchasePriceDisclaimer
                // An empty string goes first, followed by the price, calculator link and
                // disclaimer taken from the endpoint.
                val bundle = ALBuyerMortgageFormBundle("", purchasePrice, calculatorLink, disclaimer)
                with(MortgageInfoRoutine) { goToMortgageForm(bundle) }
            }

            is BuyerEndPoint.LocalDataTest -> {
                val fragment = MortgageLocalDataTestFragment.create()
                // This is the only branch that places a fragment directly with
                // replaceFragmentByTag instead of calling a feature routine.
                replaceFragmentByTag(
                    fragment,
                    NavigationEnterStyle.LeftInLeftOut
                )
            }

            is BuyerEndPoint.OneClickLanding -> {
                val serialNo = endpoint.serialNo
                val propertyCode = endpoint.propertyCode
                val bundle = OneClickApplicationLandingBundle(serialNo, propertyCode, "")
                with(OneClickApplicationRoutine) { goToOneClickApplicationLanding(bundle) }
            }

            is BuyerEndPoint.VerificationLanding -> {
                // A null passCode becomes an empty string, so the landing bundle always gets a
                // non-null value.
                val passCode = endpoint.passCode.orEmpty()
                val bundle = ALBuyerAuthLandingBundle(passCode)
                with(VerificationRoutine) { goToLanding(bundle) }
            }

            is BuyerEndPoint.PurchaseList -> {
                val purchaseList = endpoint.purchaseList
                val endpoints = endpoint.endpoint
                // The purchase list and endpoint pass through unchanged; the VerificationTnc
                // branch below builds its bundle from the same two fields.
                val bundle = ALBuyerPurchaseListBundle(purchaseList, endpoints)
                with(VerificationRoutine) { goToPurchaseList(bundle) }
            }

            is BuyerEndPoint.PurchaseProgressDetail -> {
                val propertyCode = endpoint.propertyCode
                val serialNoString = endpoint.serialNo
                // The serial number arrives as text. "42" becomes 42, but a value such as "12a",
                // or one outside Int range, makes the whole setup return without navigating
                // anywhere.
                val serialNo = serialNoString.toIntOrNull() ?: return
                with(PurchaseTrackingRoutine) { goToProgressDetail(propertyCode, serialNo) }
            }

            is BuyerEndPoint.VerificationTnc -> {
                val purchaseList = endpoint.purchaseList
                val endpoints = endpoint.endpoint
                val bundle = VerificationTandCBundle(purchaseList, endpoints)
                with(VerificationRoutine) { goToVerificationTnc(bundle) }
            }

            is BuyerEndPoint.MortgageReviewApplication -> {
                val serialNo = endpoint.serialNo
                val propertyCode = endpoint.propertyCode
                val idNo = endpoint.idCardNumber
                // The verification screen starts with an empty list of submitted mortgages because
                // the endpoint carries none.
                val mortgages = emptyList<ALBuyerMortgageReviewListItem.ALBuyerMortgageReviewListSubmittedMortgageItem>()
                // This constructor takes propertyCode before serialNo, the reverse of most bundles
                // in this method.
                val bundle = ALBuyerMortgageReviewVerificationBundle(
                    propertyCode, serialNo, idNo, mortgages
                )
                with(MortgageReviewApplicationRoutine) {
                    goToMortgageReviewVerification(
                        bundle
                    )
                }
            }

            is BuyerEndPoint.RebateIntroduction -> {
                val serialNo = endpoint.serialNo
                val propertyCode = endpoint.propertyCode
                val action = endpoint.action
                // Unlike the other routines' bundles, the action value is passed along with
                // serialNo and propertyCode.
                val bundle = RebateIntroductionBundle(serialNo, propertyCode, action)
                with(RebateRoutine) { goToRebateIntroduction(bundle) }
            }

            else -> throw Exception("no endpoint")
        }


    }
}
