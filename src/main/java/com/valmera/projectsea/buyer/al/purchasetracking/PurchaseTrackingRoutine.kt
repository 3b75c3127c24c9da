/*
 * Navigates between the two purchase-tracking screens inside an activity bound to
 * ActivityBuyerBinding. Each go-to function wraps its arguments in a screen bundle, creates the
 * fragment from it and passes it to replaceFragmentByTag with a left-in, left-out transition;
 * containerId says where fragments go.
 */
package com.valmera.projectsea.buyer.al.purchasetracking

import com.valmera.projectsea.base.ui.BaseBindingActivity
import com.valmera.projectsea.base.ui.BaseBindingActivityRoutine
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.buyer.al.purchasetracking.progressdetail.ALBuyerPurchaseTrackingProgressDetailBundle
import com.valmera.projectsea.buyer.al.purchasetracking.progressdetail.ALBuyerPurchaseTrackingProgressDetailFragment
import com.valmera.projectsea.buyer.al.purchasetracking.promotionlist.ALBuyerPurchaseTrackingPromotionListBundle
import com.valmera.projectsea.buyer.al.purchasetracking.promotionlist.ALBuyerPurchaseTrackingPromotionListFragment
import com.valmera.projectsea.buyer.databinding.ActivityBuyerBinding

object PurchaseTrackingRoutine : BaseBindingActivityRoutine<ActivityBuyerBinding>() {

    /**
     * Fragments are placed into the binding's fcContainer view, so the activity layout must
     * include it.
     */
    override fun BaseBindingActivity<ActivityBuyerBinding>.containerId(): Int {
        return bindings.fcContainer.id
    }

    /**
     * Being a member extension of this object, it needs the object in scope, e.g.
     * with(PurchaseTrackingRoutine) { activity.goToMortgagePromotionList(code, name, 1) }.
     */
    fun BaseBindingActivity<ActivityBuyerBinding>.goToMortgagePromotionList(
        propertyCode: String,
        propertyName: String,
        serialNo: Int
    ) {
        replaceFragmentByTag(
            ALBuyerPurchaseTrackingPromotionListFragment.create(
                ALBuyerPurchaseTrackingPromotionListBundle(
                    propertyCode,
                    propertyName,
                    serialNo
                )
            ),
            NavigationEnterStyle.LeftInLeftOut
        )
    }

    /**
     * Unlike the promotion list, this bundle carries no property name.
     */
    fun BaseBindingActivity<ActivityBuyerBinding>.goToProgressDetail(
        propertyCode: String,
        serialNo: Int
    ) {
        replaceFragmentByTag(
            ALBuyerPurchaseTrackingProgressDetailFragment.create(
                ALBuyerPurchaseTrackingProgressDetailBundle(
                    propertyCode,
                    serialNo
                )
            ),
            NavigationEnterStyle.LeftInLeftOut
        )
    }
}
