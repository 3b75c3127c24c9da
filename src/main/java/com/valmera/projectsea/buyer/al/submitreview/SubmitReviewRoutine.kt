/*
 * Routes the buyer submit-review flow between its screens. Each goTo function is an extension on a
 * BaseBindingActivity bound to ActivityBuyerBinding, builds the target fragment through that
 * fragment's create factory, and hands it to an inherited navigation helper with the LeftInLeftOut
 * enter style. These extensions are members of this object, so a caller must have it in scope, for
 * example with(SubmitReviewRoutine) { activity.goToSubmitReviewSuccess() }.
 */
package com.valmera.projectsea.buyer.al.submitreview

import com.valmera.projectsea.base.ui.BaseBindingActivity
import com.valmera.projectsea.base.ui.BaseBindingActivityRoutine
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.buyer.al.submitreview.agreement.ALBuyerSubmitReviewFormAgreementBundle
import com.valmera.projectsea.buyer.al.submitreview.agreement.ALBuyerSubmitReviewFormAgreementFragment
import com.valmera.projectsea.buyer.al.submitreview.success.ALBuyerSubmitReviewSuccessFragment
import com.valmera.projectsea.buyer.al.submitreview.tnc.ALBuyerSubmitReviewFormTNCBundle
import com.valmera.projectsea.buyer.al.submitreview.tnc.ALBuyerSubmitReviewFormTNCFragment
import com.valmera.projectsea.buyer.databinding.ActivityBuyerBinding

object SubmitReviewRoutine : BaseBindingActivityRoutine<ActivityBuyerBinding>() {

    /**
     * The container id is read from the activity's own bindings on each call, so it always names
     * the fcContainer view of the activity the route is invoked on.
     */
    override fun BaseBindingActivity<ActivityBuyerBinding>.containerId() = bindings.fcContainer.id

    /**
     * The bundle passes through unchanged to the fragment factory; this function adds nothing of
     * its own.
     */
    fun BaseBindingActivity<ActivityBuyerBinding>.goToSubmitReviewAgreement(
        bundle: ALBuyerSubmitReviewFormAgreementBundle
    ) {
        addFragmentContainer(
            ALBuyerSubmitReviewFormAgreementFragment.create(bundle),
            enterStyle = NavigationEnterStyle.LeftInLeftOut
        )
    }

    fun BaseBindingActivity<ActivityBuyerBinding>.goToSubmitReviewApplicationDocumentForm(
        bundle: ALBuyerSubmitReviewFormDocumentBundle
    ) {
        addFragmentContainer(
            ALBuyerSubmitReviewFormDocumentFragment.create(bundle),
            enterStyle = NavigationEnterStyle.LeftInLeftOut
        )
    }

    fun BaseBindingActivity<ActivityBuyerBinding>.goToSubmitReviewApplicationForm(
        bundle: ALBuyerSubmitReviewFormBundle
    ) {
        // Unlike the other routes here, the main application form goes through
        // replaceFragmentByTag rather than addFragmentContainer.
        replaceFragmentByTag(
            ALBuyerSubmitReviewFormFragment.create(bundle),
            enterStyle = NavigationEnterStyle.LeftInLeftOut
        )
    }

    fun BaseBindingActivity<ActivityBuyerBinding>.goToSubmitReviewApplicationMyApplicationForm(
        bundle: ALBuyerSubmitReviewFormMyApplicationBundle
    ) {
        addFragmentContainer(
            ALBuyerSubmitReviewFormMyApplicationFragment.create(bundle),
            enterStyle = NavigationEnterStyle.LeftInLeftOut
        )
    }

    /**
     * The success screen is the only route built without a bundle.
     */
    fun BaseBindingActivity<ActivityBuyerBinding>.goToSubmitReviewSuccess() {
        addFragmentContainer(
            ALBuyerSubmitReviewSuccessFragment.create(),
            enterStyle = NavigationEnterStyle.LeftInLeftOut
        )
    }

    fun BaseBindingActivity<ActivityBuyerBinding>.goToSubmitReviewTNC(
        bundle: ALBuyerSubmitReviewFormTNCBundle
    ) {
        addFragmentContainer(
            ALBuyerSubmitReviewFormTNCFragment.create(bundle),
            enterStyle = NavigationEnterStyle.LeftInLeftOut
        )
    }

}
