/*
 * Navigation helpers for the facilities screen: they open pages inside an activity bound to
 * ActivityFacilitiesBinding, and they show bottom sheets and dialogs over a fragment. The page
 * helpers are extension functions on that activity. Each one builds a fragment from a bundle and
 * passes it to addFragmentContainer, replaceFragmentByTag or popFragmentByTag. The dialog helpers
 * each show a new instance on the given fragment's childFragmentManager. The entry path is
 * setupMainDefaultContainer, which turns the FacilitiesEndPoint the screen was opened with into
 * its first page. The page helpers are member extensions of an object, so a caller needs
 * FacilitiesRoutine as a receiver in scope, for example through with(FacilitiesRoutine) { ... }.
 */
package com.valmera.projectsea.facilities.al

import androidx.fragment.app.Fragment

import com.valmera.projectsea.base.bundle.facilities.FacilitiesEndPoint
import com.valmera.projectsea.base.bundle.facilities.FacilitiesListingTab
import com.valmera.projectsea.base.bundle.webview.WebViewBundle
import com.valmera.projectsea.base.bundle.webview.WebViewFragmentArgument
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.base.ui.BaseBindingActivity
import com.valmera.projectsea.base.ui.bottompicker.OneAppSinglePickerBottomSheetDialog
import com.valmera.projectsea.base.ui.bottompicker.OneAppSinglePickerBundle
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.navigateExitAnimation
import com.valmera.projectsea.facilities.al.nework.confirmbooking.ConfirmBookApproveBundle
import com.valmera.projectsea.facilities.al.nework.confirmbooking.FacilitiesConfirmBookApproveDialogFragment
import com.valmera.projectsea.facilities.al.nework.confirmbooking.FacilitiesConfirmBookingBottomFragment
import com.valmera.projectsea.facilities.al.nework.detail.FacilitiesDetailALFragment
import com.valmera.projectsea.facilities.al.nework.detail.FacilitiesDetailBundle
import com.valmera.projectsea.facilities.al.nework.detail.FacilitiesMyBookingDetailALFragment
import com.valmera.projectsea.facilities.al.nework.detail.FacilitiesMyBookingDetailBundle
import com.valmera.projectsea.facilities.al.nework.list.FacilitiesListALFragment
import com.valmera.projectsea.facilities.al.nework.list.FacilitiesListBundle
import com.valmera.projectsea.facilities.al.residence.detail.FacilitiesResidenceDetailALFragment
import com.valmera.projectsea.facilities.al.residence.detail.FacilitiesResidenceDetailBundle
import com.valmera.projectsea.facilities.al.residence.detail.FacilitiesResidenceDetailPreviewBundle
import com.valmera.projectsea.facilities.al.residence.detail.FacilitiesResidenceDetailPreviewFragment
import com.valmera.projectsea.facilities.al.residence.detail.ResidenceFacilitiesConfirmBookingBottomFragment
import com.valmera.projectsea.facilities.al.residence.detail.ResidenceFacilitiesMyBookingDetailALFragment
import com.valmera.projectsea.facilities.al.residence.detail.ResidenceFacilitiesMyBookingDetailBundle
import com.valmera.projectsea.facilities.al.residence.detail.ResidenceFacilitiesSelectFlatALBottomFragment
import com.valmera.projectsea.facilities.al.residence.list.FacilitiesResidenceListALFragment
import com.valmera.projectsea.facilities.al.residence.list.FacilitiesResidenceListBundle
import com.valmera.projectsea.facilities.al.residence.payment.ResidenceFacilitiesFPSDialogFragment
import com.valmera.projectsea.facilities.al.residence.payment.ResidenceFacilitiesKDollarBundle
import com.valmera.projectsea.facilities.al.residence.payment.ResidenceFacilitiesKDollarsFragment
import com.valmera.projectsea.facilities.al.residence.payment.ResidenceFacilitiesPaymentMethodALFragment
import com.valmera.projectsea.facilities.al.residence.payment.ResidenceFacilitiesPaymentMethodBundle
import com.valmera.projectsea.facilities.base.BaseFacilitiesRoutine
import com.valmera.projectsea.facilities.databinding.ActivityFacilitiesBinding

/**
 * A singleton object holds no state of its own, so every helper works only on the activity or
 * fragment it is given.
 */
object FacilitiesRoutine : BaseFacilitiesRoutine() {

    /**
     * 返回列表页
     */
    fun BaseBindingActivity<ActivityFacilitiesBinding>.backToListPage(tag:String) {
        // The caller supplies the tag, so it must match the tag the list page was shown under;
        // this helper does not check it.
        popFragmentByTag(tag)
    }

    /**
     * 住宅返回详情
     */
    fun BaseBindingActivity<ActivityFacilitiesBinding>.backToResidenceDetailPage() {
        // The tag is the simple class name of the residence my-booking detail fragment, so it only
        // matches if that page was shown under that same name.
        popFragmentByTag(ResidenceFacilitiesMyBookingDetailALFragment::class.java.simpleName)
    }

    fun goToConFirmBookingPage(fragment: Fragment) {
        // The dialog is shown on the fragment's child manager with a null tag, so it is tied to
        // that fragment. Nothing here stops a second copy if this is called twice.
        FacilitiesConfirmBookingBottomFragment.create().show(fragment.childFragmentManager, null)
    }

    fun goToResidenceFacilitiesConfirmBookingPage(fragment: Fragment) {
        ResidenceFacilitiesConfirmBookingBottomFragment.create().show(fragment.childFragmentManager, null)
    }

    fun goToSelectFlatDialog(fragment: Fragment) {
        ResidenceFacilitiesSelectFlatALBottomFragment().show(fragment.childFragmentManager, null)
    }

    fun BaseBindingActivity<ActivityFacilitiesBinding>.goToDetail(bundle: FacilitiesDetailBundle) {
        // The general detail page is added with addFragmentContainer, while the other detail pages
        // in this object go through replaceFragmentByTag.
        addFragmentContainer(FacilitiesDetailALFragment.create(bundle), NavigationEnterStyle.LeftInLeftOut)
    }

    fun BaseBindingActivity<ActivityFacilitiesBinding>.goToMyBookingDetail(bundle: FacilitiesMyBookingDetailBundle) {
        // This is also the first page for a NeworkMyBookingDetail end point.
        replaceFragmentByTag(FacilitiesMyBookingDetailALFragment.create(bundle), NavigationEnterStyle.LeftInLeftOut)
    }

    fun showFPSQrCodeDialog(fragment: Fragment) {
        ResidenceFacilitiesFPSDialogFragment.create().show(fragment.childFragmentManager, null)
    }

    fun BaseBindingActivity<ActivityFacilitiesBinding>.goToMyResidenceBookingDetail(bundle: ResidenceFacilitiesMyBookingDetailBundle, enterStyle: NavigationEnterStyle = NavigationEnterStyle.LeftInLeftOut) {
        // The enter style defaults to LeftInLeftOut. setupMainDefaultContainer relies on that
        // default when it opens this page as the first page.
        replaceFragmentByTag(ResidenceFacilitiesMyBookingDetailALFragment.create(bundle), enterStyle)
    }

    fun goToPicker(fragment: Fragment, bundle: OneAppSinglePickerBundle) {
        // The caller builds the picker bundle, and this helper only shows the sheet over the given
        // fragment.
        OneAppSinglePickerBottomSheetDialog.create(bundle).show(fragment.childFragmentManager, null)
    }

    fun BaseBindingActivity<ActivityFacilitiesBinding>.close(exitStyle:NavigationEnterStyle = NavigationEnterStyle.LeftInLeftOut) {
        // finish() runs first, and the exit style is then passed to navigateExitAnimation. That
        // style defaults to LeftInLeftOut, the same style the pages here open with.
        finish()
        navigateExitAnimation(exitStyle)
    }

    fun BaseBindingActivity<ActivityFacilitiesBinding>.setupMainDefaultContainer(endPoint: FacilitiesEndPoint) {
        // Each end point subtype picks exactly one first page. A list end point whose tab is not
        // one of its own two tabs opens nothing, so the container stays empty.
        when(endPoint) {
            is FacilitiesEndPoint.NeworkList -> {
                goToNeworkList(endPoint)
            }
            is FacilitiesEndPoint.NeworkMyBookingDetail -> {
                // The bundle is built from positional arguments, so towerId, towerCompanyId and
                // bookingId must stay in the constructor's parameter order. If two of them share a
                // type, swapping them would still compile.
                goToMyBookingDetail(FacilitiesMyBookingDetailBundle(endPoint.towerId,endPoint.towerCompanyId,endPoint.bookingId))
            }
            is FacilitiesEndPoint.ResidenceList ->{
                goToResidenceList(endPoint)
            }
            is FacilitiesEndPoint.ResidencePayWithKDollars -> {
                goToResidencePayWithKDollars(endPoint)
            }

            is FacilitiesEndPoint.ResidenceBookingDetail -> {
                // The estate id, booking id and isFromPaymentMethod flag are copied by name, and
                // the enter style is left at its default.
                goToMyResidenceBookingDetail(
                    ResidenceFacilitiesMyBookingDetailBundle(
                        estateId = endPoint.estateId,
                        bookingId = endPoint.bookingId,
                        isFromPaymentMethod = endPoint.isFromPaymentMethod
                    )
                )
            }
        }
    }

    fun BaseBindingActivity<ActivityFacilitiesBinding>.goToNeworkList(endPoint : FacilitiesEndPoint.NeworkList) {
        // Each list's tab strings are the keys of that list's own tab items, so the list
        // fragment opens on the tab asked for.
        val tabname = when(endPoint.currentTab) {
            FacilitiesListingTab.NEWORK_ALL_FACILITIES -> {
                "all_facilities"
            }
            FacilitiesListingTab.NEWORK_MY_BOOKING -> {
                "my_booking"
            }
            else -> {
                // Any other tab, such as RESIDENCE_MY_BOOKING arriving on a NeworkList end point,
                // returns before a fragment is added.
                return
            }
        }
        addFragmentContainer(
            FacilitiesListALFragment.create(
                FacilitiesListBundle(
                    towerId = endPoint.towerId,
                    towerCompanyId =  endPoint.towerCompanyId,
                    tabKey = tabname
                )
            ),
            enterStyle = NavigationEnterStyle.LeftInLeftOut
        )
    }

    /**
     * This is private, unlike goToNeworkList, so a residence list can only be opened through
     * setupMainDefaultContainer.
     */
    private fun BaseBindingActivity<ActivityFacilitiesBinding>.goToResidenceList(endPoint : FacilitiesEndPoint.ResidenceList) {
        // This uses the residence tab keys with the same pattern: each of the two residence tabs
        // maps to its own key string.
        val tabName = when(endPoint.currentTab) {
            FacilitiesListingTab.RESIDENCE_ALL_AMENITIES -> {
                "residence_all_amenities"
            }
            FacilitiesListingTab.RESIDENCE_MY_BOOKING -> {
                "residence_my_booking"
            }
            else -> {
                // A Nework tab on a ResidenceList end point ends here, and no fragment is added.
                return
            }
        }
        addFragmentContainer(
            FacilitiesResidenceListALFragment.create(
                bundle = FacilitiesResidenceListBundle(
                    estateId = endPoint.estateId,
                    tabKey = tabName
                )
            ),
            enterStyle = NavigationEnterStyle.LeftInLeftOut
        )
    }

    fun BaseBindingActivity<ActivityFacilitiesBinding>.backToResidenceListPage() {
        // This pops back to the residence list by its simple class name, which is the same naming
        // used for the residence detail tag.
        popFragmentByTag(FacilitiesResidenceListALFragment::class.java.simpleName)
    }

    fun BaseBindingActivity<ActivityFacilitiesBinding>.goToResidenceDetail(bundle: FacilitiesResidenceDetailBundle) {
        // The detail page and its preview both open through replaceFragmentByTag with the same
        // enter style.
        replaceFragmentByTag(FacilitiesResidenceDetailALFragment.create(bundle), NavigationEnterStyle.LeftInLeftOut)
    }

    fun BaseBindingActivity<ActivityFacilitiesBinding>.goToResidenceDetailPreview(bundle: FacilitiesResidenceDetailPreviewBundle) {
        replaceFragmentByTag(FacilitiesResidenceDetailPreviewFragment.create(bundle), NavigationEnterStyle.LeftInLeftOut)
    }

    fun BaseBindingActivity<ActivityFacilitiesBinding>.goToResidencePaymentMethod(bundle: ResidenceFacilitiesPaymentMethodBundle) {
        // The payment method page opens through replaceFragmentByTag, while the K-dollar page
        // further down opens through addFragmentContainer.
        replaceFragmentByTag(ResidenceFacilitiesPaymentMethodALFragment.create(bundle),enterStyle = NavigationEnterStyle.LeftInLeftOut)

    }

    /**
     * This is public and is also the first page for a ResidencePayWithKDollars end point, where
     * all of the payment data comes from the end point rather than from an earlier page.
     */
    fun BaseBindingActivity<ActivityFacilitiesBinding>.goToResidencePayWithKDollars(endPoint: FacilitiesEndPoint.ResidencePayWithKDollars){
        // Every end-point field is copied into the bundle.
        addFragmentContainer(
            ResidenceFacilitiesKDollarsFragment.create(
                ResidenceFacilitiesKDollarBundle(
                    estateId = endPoint.estateId,
                    bookingId = endPoint.bookingId,
                    facilityId = endPoint.facilityId,
                    unitId = endPoint.unitId,
                    imageUrl = endPoint.imageUrl,
                    facilityName = endPoint.facilityName,
                    facilityVenue = endPoint.facilityVenue,
                    facilityDate = endPoint.facilityDate,
                    refNo = endPoint.refNo,
                    property = endPoint.property,
                    fee = endPoint.fee,
                    kdpUser = endPoint.kdpUser,
                    pointBalance = endPoint.pointBalance,
                    propertyName = endPoint.propertyName
                )
            ),
            enterStyle = NavigationEnterStyle.LeftInLeftOut)

    }

    fun showApproveDialog(fragment: Fragment, bundle: ConfirmBookApproveBundle) {
        // The approve dialog takes its content from the caller's bundle and is shown on the
        // fragment's child manager with a null tag.
        FacilitiesConfirmBookApproveDialogFragment.create(bundle).show(fragment.childFragmentManager,null)
    }

    fun BaseBindingActivity<ActivityFacilitiesBinding>.goToWebView(
        appStyle: AppStyle,
        mallCode: MallCode,
        argument: WebViewFragmentArgument
    ) {
        // The page code is always PageCode.WEBVIEW, and only the style, mall code and argument
        // come from the caller.
        val webViewBundle = WebViewBundle(
            appStyle = appStyle,
            mallCode = mallCode,
            pageCode = PageCode.WEBVIEW,
            argument = argument,
        )
        // The bundle is handed to routeToPage, so this page is not placed with the fragment
        // helpers used by the other pages here.
        routeToPage(webViewBundle)
    }
}
