/*
 * Holds the navigation steps for the account activity. Fragments are placed in the binding's
 * fcContainer. The two confirm-payment methods open the management-fee page and the
 * facility-booking page in AL style, and setupMainDefaultPage picks the first fragment from the
 * endpoint. Both payment pages are opened with request code 1110, which
 * KDPAccountActivity.onActivityResult checks so it can forward a successful result and close.
 */
package com.valmera.projectsea.general.kdp.account

import com.valmera.projectsea.base.bundle.account.AccountEndPoint
import com.valmera.projectsea.base.bundle.facilities.FacilitiesBundle
import com.valmera.projectsea.base.bundle.facilities.FacilitiesEndPoint
import com.valmera.projectsea.base.bundle.managementfee.ManagementFeeBundle
import com.valmera.projectsea.base.bundle.managementfee.ManagementFeeEndPoint
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.base.ui.BaseBindingActivity
import com.valmera.projectsea.base.ui.BaseBindingActivityRoutine
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.general.databinding.ActivityKdpAccountBinding
import com.valmera.projectsea.general.kdp.account.al.KDPALAccountFragment

object KDPAccountRoutine : BaseBindingActivityRoutine<ActivityKdpAccountBinding>() {

    /**
     * Overridden so that the base routine's container id points to the fcContainer view in this
     * activity's layout.
     */
    override fun BaseBindingActivity<ActivityKdpAccountBinding>.containerId(): Int {
        return bindings.fcContainer.id
    }

    fun BaseBindingActivity<ActivityKdpAccountBinding>.goToManagementFeeConfirmPayment(
        mallCode: MallCode,
        endPoint: ManagementFeeEndPoint
    ) {
        // Request code 1110 must match the check in KDPAccountActivity.onActivityResult, or a
        // successful payment will not close this screen.
        routeToPage(
            ManagementFeeBundle(
                appStyle = AppStyle.AL,
                mallCode = mallCode,
                pageCode = PageCode.AL_RESIDENCE_MANAGEMENTFEE,
                endPoint = endPoint,
                navigationEnterStyle = NavigationEnterStyle.LeftInLeftOut,
                requestCode = 1110
            )
        )
    }

    fun BaseBindingActivity<ActivityKdpAccountBinding>.goToResidenceFacilityBookingConfirmPayment(
        mallCode: MallCode,
        endPoint: FacilitiesEndPoint.ResidencePayWithKDollars
    ) {
        routeToPage(
            FacilitiesBundle(
                appStyle = AppStyle.AL,
                mallCode = mallCode,
                pageCode = PageCode.AL_RESIDENCE_FACILITIES,
                endPoint = endPoint,
                navigationEnterStyle = NavigationEnterStyle.LeftInLeftOut,
                requestCode = 1110
            )
        )
    }

    fun BaseBindingActivity<ActivityKdpAccountBinding>.setupMainDefaultPage(endPoint: AccountEndPoint) {
        // Only these two endpoints get a first fragment. Any other endpoint leaves the container
        // empty.
        if (endPoint is AccountEndPoint.ManagementFee ||
            endPoint is AccountEndPoint.ResidenceFacilitiesBooking
        ) {
            addFragmentContainer(KDPALAccountFragment.create(endPoint), NavigationEnterStyle.LeftInLeftOut)
        }
    }
}
