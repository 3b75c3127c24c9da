/*
 * Drives navigation for the management fee flow inside one activity whose binding provides a
 * fragment container. The flow starts at setupMainDefaultContainer, which reads the bundle's
 * endpoint and shows either the landing fragment or the confirm-payment fragment. Other functions
 * open separate pages (feedback, accounts, terms) through routeToPage, show a flat-selection
 * bottom sheet, or close the activity. Every function is an extension on the binding activity, so
 * it must be called with an activity as receiver.
 */
package com.valmera.projectsea.managementfee

import androidx.fragment.app.Fragment

import com.valmera.projectsea.base.bundle.account.AccountBundle
import com.valmera.projectsea.base.bundle.account.AccountEndPoint
import com.valmera.projectsea.base.bundle.feedback.ALFeedbackBundle
import com.valmera.projectsea.base.bundle.feedback.ALFeedbackEndPoint
import com.valmera.projectsea.base.bundle.managementfee.ManagementFeeBundle
import com.valmera.projectsea.base.bundle.managementfee.ManagementFeeEndPoint
import com.valmera.projectsea.base.bundle.tandc.TandCBundle
import com.valmera.projectsea.base.bundle.tandc.TandCEndPoint
import com.valmera.projectsea.base.content.user.model.ALUserProperty
import com.valmera.projectsea.base.content.user.model.KDPUser
import com.valmera.projectsea.base.content.user.model.KDPUserPointBalance
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.base.model.TandCTab
import com.valmera.projectsea.base.ui.BaseBindingActivity
import com.valmera.projectsea.base.ui.BaseBindingActivityRoutine
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.navigateExitAnimation
import com.valmera.projectsea.managementfee.al.confirm.ALManagementFeeConfirmPaymentBundle
import com.valmera.projectsea.managementfee.al.confirm.ALManagementFeeConfirmPaymentFragment
import com.valmera.projectsea.managementfee.al.confirm.model.ALManagementFeePaymentBillItem
import com.valmera.projectsea.managementfee.al.landing.ALManagementFeeLandingBundle
import com.valmera.projectsea.managementfee.al.landing.ALManagementFeeLandingFragment
import com.valmera.projectsea.managementfee.al.landing.drawer.ALManagementFeeFlatBottomSheetBundle
import com.valmera.projectsea.managementfee.al.landing.drawer.ALManagementFeeFlatBottomSheetFragment
import com.valmera.projectsea.managementfee.al.landing.model.ALManagementFeeLandingItem
import com.valmera.projectsea.managementfee.databinding.ActivityManagementFeeBinding

/**
 * An object with no fields of its own, so every call acts only on the receiver activity.
 */
object ManagementFeeRoutine : BaseBindingActivityRoutine<ActivityManagementFeeBinding>() {

    /**
     * Gives the id of the binding's fcContainer view as the container this routine uses for
     * fragment placement.
     */
    override fun BaseBindingActivity<ActivityManagementFeeBinding>.containerId() = bindings.fcContainer.id

    /**
     * Opens the feedback list for the given estate under the AL residence feedback page code.
     */
    fun BaseBindingActivity<ActivityManagementFeeBinding>.goToFeedback(estateId: String) {
        routeToPage(
            bundle = ALFeedbackBundle(
                pageCode = PageCode.AL_RESIDENCE_FEEDBACK,
                endPoint = ALFeedbackEndPoint.List(estateId)
            )
        )
    }

    /**
     * Builds an AL-style accounts request in the management fee context. It copies the rate, date
     * and KDP amount from the landing item, so the accounts page gets the selected bill's values
     * together with the property.
     */
    fun BaseBindingActivity<ActivityManagementFeeBinding>.goToKDPAccounts(
        selectedProperty: ALUserProperty,
        feeLandingItem: ALManagementFeeLandingItem,
    ) {
        routeToPage(
            bundle = AccountBundle(
                appStyle = AppStyle.AL,
                mallCode = MallCode.mallCodeByAppApplication,
                endPoint = AccountEndPoint.ManagementFee(
                    alUserProperty = selectedProperty,
                    afterBillChargeRate = feeLandingItem.afterBillChargeRate,
                    afterBillDate = feeLandingItem.afterBillDate,
                    afterBillKDP = feeLandingItem.afterBillKDP
                )
            )
        )
    }

    /**
     * Opens the terms page on its KDP tab with the left-in-left-out enter style.
     */
    fun BaseBindingActivity<ActivityManagementFeeBinding>.goToKDollarTAndC() {
        routeToPage(
            bundle = TandCBundle(
                appStyle = AppStyle.AL,
                mallCode = MallCode.mallCodeByAppApplication,
                endPoint = TandCEndPoint.Main(tab = TandCTab.KDP),
                navigationEnterStyle = NavigationEnterStyle.LeftInLeftOut
            )
        )
    }

    fun BaseBindingActivity<ActivityManagementFeeBinding>.gotoClose(enterStyle: NavigationEnterStyle?) {
        // The activity is finished first, and then the exit animation is applied. The enterStyle,
        // which may be null, is passed on unchanged.
        finish()
        navigateExitAnimation(enterStyle)
    }

    /**
     * Packs the three after-bill values into one bill item for the confirm page. The rate and KDP
     * amount may be null, but the date may not.
     */
    fun BaseBindingActivity<ActivityManagementFeeBinding>.gotoManagementFeeConfirmPayment(
        user: KDPUser,
        kdpUserPointBalance: KDPUserPointBalance,
        property: ALUserProperty,
        afterBillChargeRate: Double?,
        afterBillDate: String,
        afterBillKDP: Int?,
    ) {
        val selectedBillItem = ALManagementFeePaymentBillItem(
            afterBillChargeRate = afterBillChargeRate,
            afterBillDate = afterBillDate,
            afterBillKDP = afterBillKDP,
        )
        // The landing route uses replaceFragmentByTag, but this route uses addFragmentContainer.
        // The bundle's arguments are positional, so they must follow its declared order: property,
        // user, bill item, balance.
        addFragmentContainer(
            ALManagementFeeConfirmPaymentFragment.create(
                ALManagementFeeConfirmPaymentBundle(
                    property, user, selectedBillItem, kdpUserPointBalance
                )
            ),
            NavigationEnterStyle.LeftInLeftOut
        )
    }

    fun BaseBindingActivity<ActivityManagementFeeBinding>.gotoManagementFeeLanding(bundle: ALManagementFeeLandingBundle) {
        // Uses the same left-in-left-out style as the confirm route, but places the fragment with
        // replaceFragmentByTag.
        replaceFragmentByTag(
            ALManagementFeeLandingFragment.create(bundle),
            NavigationEnterStyle.LeftInLeftOut
        )
    }

    fun BaseBindingActivity<ActivityManagementFeeBinding>.gotoSelectFlatBottomSheet(
        fragment: Fragment,
        bundle: ALManagementFeeFlatBottomSheetBundle,
    ) {
        // The sheet uses the given fragment's childFragmentManager, so it belongs to that fragment
        // rather than to the activity. Its tag is null, so it cannot be looked up by tag later.
        ALManagementFeeFlatBottomSheetFragment.create(bundle).show(fragment.childFragmentManager, null)
    }

    fun BaseBindingActivity<ActivityManagementFeeBinding>.setupMainDefaultContainer(bundle: ManagementFeeBundle) {
        // Landing carries only an estateId, which is wrapped in a landing bundle. ConfirmPayment
        // carries the user, balance, property and after-bill values, which are passed straight
        // through.
        when (val endPoint = bundle.endPoint) {
            is ManagementFeeEndPoint.Landing -> gotoManagementFeeLanding(
                ALManagementFeeLandingBundle(endPoint.estateId)
            )
            is ManagementFeeEndPoint.ConfirmPayment -> gotoManagementFeeConfirmPayment(
                user = endPoint.user,
                kdpUserPointBalance = endPoint.pointBalance,
                property = endPoint.property,
                afterBillChargeRate = endPoint.afterBillChargeRate,
                afterBillDate = endPoint.afterBillDate,
                afterBillKDP = endPoint.afterBillKDP
            )
        }
    }
}
