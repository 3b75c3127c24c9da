/*
 * Runs navigation between the buyer mortgage review screens inside an activity bound to
 * ActivityBuyerBinding. Each goTo method is an extension on that activity. It builds the target
 * fragment through that fragment's create factory and passes it to replaceFragmentByTag with a
 * left-in, left-out transition. The overridden containerId gives fcContainer as the host view.
 * These are member extensions of this object, so callers need the routine in scope as a receiver,
 * for instance inside with(MortgageReviewApplicationRoutine) { ... }.
 */
package com.valmera.projectsea.buyer.al.mortgagereviewapplication

import com.valmera.projectsea.base.ui.BaseBindingActivity
import com.valmera.projectsea.base.ui.BaseBindingActivityRoutine
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.buyer.al.mortgagereviewapplication.landing.ALBuyerMortgageReviewLandingBundle
import com.valmera.projectsea.buyer.al.mortgagereviewapplication.landing.ALBuyerMortgageReviewLandingFragment
import com.valmera.projectsea.buyer.al.mortgagereviewapplication.reviewform.ALBuyerMortgageReviewApplicationFormBundle
import com.valmera.projectsea.buyer.al.mortgagereviewapplication.reviewform.ALBuyerMortgageReviewApplicationFormDocumentBundle
import com.valmera.projectsea.buyer.al.mortgagereviewapplication.reviewform.ALBuyerMortgageReviewApplicationFormDocumentFragment
import com.valmera.projectsea.buyer.al.mortgagereviewapplication.reviewform.ALBuyerMortgageReviewApplicationFormFragment
import com.valmera.projectsea.buyer.al.mortgagereviewapplication.verification.ALBuyerMortgageReviewVerificationBundle
import com.valmera.projectsea.buyer.al.mortgagereviewapplication.verification.ALBuyerMortgageReviewVerificationFragment
import com.valmera.projectsea.buyer.databinding.ActivityBuyerBinding

object MortgageReviewApplicationRoutine : BaseBindingActivityRoutine<ActivityBuyerBinding>() {

    /**
     * Gives the id of the binding's fcContainer view as the host for the fragments this routine
     * places.
     */
    override fun BaseBindingActivity<ActivityBuyerBinding>.containerId(): Int =
        bindings.fcContainer.id

    /**
     * Opens the document step of the review form, with the bundle built entirely by the caller.
     */
    fun BaseBindingActivity<ActivityBuyerBinding>.goToMortgageReviewApplicationDocumentForm(bundle: ALBuyerMortgageReviewApplicationFormDocumentBundle) =
        replaceFragmentByTag(
            fragment = ALBuyerMortgageReviewApplicationFormDocumentFragment.create(bundle),
            enterStyle = NavigationEnterStyle.LeftInLeftOut
        )

    fun BaseBindingActivity<ActivityBuyerBinding>.goToMortgageReviewApplicationForm(bundle: ALBuyerMortgageReviewApplicationFormBundle) =
        replaceFragmentByTag(fragment = ALBuyerMortgageReviewApplicationFormFragment.create(bundle), enterStyle = NavigationEnterStyle.LeftInLeftOut)

    /**
     * Unlike the other routes, this one takes the four landing values as separate strings and
     * packs them into an ALBuyerMortgageReviewLandingBundle itself, so callers do not build the
     * bundle.
     */
    fun BaseBindingActivity<ActivityBuyerBinding>.goToMortgageReviewLanding(
        propertyCode: String, propertyName: String, serialNo: String, action: String
    ) {
        replaceFragmentByTag(
            fragment = ALBuyerMortgageReviewLandingFragment.create(
                bundle = ALBuyerMortgageReviewLandingBundle(
                    propertyCode = propertyCode,
                    propertyName = propertyName,
                    serialNo = serialNo,
                    action = action
                )
            ),
            enterStyle = NavigationEnterStyle.LeftInLeftOut
        )
    }

    /**
     * Opens the verification screen, passing the caller's bundle on as it is.
     */
    fun BaseBindingActivity<ActivityBuyerBinding>.goToMortgageReviewVerification(bundle: ALBuyerMortgageReviewVerificationBundle) =
        replaceFragmentByTag(
            fragment = ALBuyerMortgageReviewVerificationFragment.create(bundle = bundle),
            enterStyle = NavigationEnterStyle.LeftInLeftOut
        )
}
