/*
 * Holds navigation helpers for the rebate flow, written as extension functions on an activity
 * bound to ActivityBuyerBinding. Because they are members of the object, they can only be called
 * with RebateRoutine in scope. Each helper builds the fragment for one step and passes it to
 * replaceFragmentByTag with the same LeftInLeftOut style. The target container comes from
 * containerId.
 */
package com.valmera.projectsea.buyer.al.rebate

import com.valmera.projectsea.base.ui.BaseBindingActivity
import com.valmera.projectsea.base.ui.BaseBindingActivityRoutine
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.buyer.al.rebate.introduction.RebateIntroductionBundle
import com.valmera.projectsea.buyer.al.rebate.introduction.RebateIntroductionFragment
import com.valmera.projectsea.buyer.al.rebate.success.RebateSuccessFragment
import com.valmera.projectsea.buyer.al.rebate.tnc.RebateTandCBundle
import com.valmera.projectsea.buyer.al.rebate.tnc.RebateTandCFragment
import com.valmera.projectsea.buyer.al.rebate.uploaddoc.RebateUploadDocumentBundle
import com.valmera.projectsea.buyer.al.rebate.uploaddoc.RebateUploadDocumentFragment
import com.valmera.projectsea.buyer.databinding.ActivityBuyerBinding

object RebateRoutine : BaseBindingActivityRoutine<ActivityBuyerBinding>() {

    /**
     * Fragments are placed into the fcContainer view of the activity's bindings, so the layout
     * must contain that view.
     */
    override fun BaseBindingActivity<ActivityBuyerBinding>.containerId() = bindings.fcContainer.id

    /**
     * The bundle is handed to the fragment's create method, and that fragment replaces whatever
     * the container currently shows.
     */
    fun BaseBindingActivity<ActivityBuyerBinding>.goToRebateIntroduction(bundle: RebateIntroductionBundle) =
        replaceFragmentByTag(
            RebateIntroductionFragment.create(bundle),
            NavigationEnterStyle.LeftInLeftOut
        )

    fun BaseBindingActivity<ActivityBuyerBinding>.goToRebateTandC(bundle: RebateTandCBundle) =
        replaceFragmentByTag(
            RebateTandCFragment.create(bundle),
            NavigationEnterStyle.LeftInLeftOut
        )

    fun BaseBindingActivity<ActivityBuyerBinding>.goToRebateUploadDocument(bundle: RebateUploadDocumentBundle) =
        replaceFragmentByTag(
            RebateUploadDocumentFragment.create(bundle),
            NavigationEnterStyle.LeftInLeftOut
        )

    /**
     * Unlike the other steps, the success screen takes no bundle.
     */
    fun BaseBindingActivity<ActivityBuyerBinding>.goToRebateSuccess() =
        replaceFragmentByTag(
            RebateSuccessFragment.create(),
            NavigationEnterStyle.LeftInLeftOut
        )
}
