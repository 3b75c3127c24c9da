/*
 * Navigates inside the buyer activity by placing fragments in the view whose id comes from its
 * binding. goToMortgageForm builds the mortgage form fragment from a bundle and swaps it in.
 */
package com.valmera.projectsea.buyer.al.form.mortgageinfo

import com.valmera.projectsea.base.ui.BaseBindingActivity
import com.valmera.projectsea.base.ui.BaseBindingActivityRoutine
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.buyer.databinding.ActivityBuyerBinding

object MortgageInfoRoutine : BaseBindingActivityRoutine<ActivityBuyerBinding>() {
    override fun BaseBindingActivity<ActivityBuyerBinding>.containerId(): Int {
        return bindings.fcContainer.id
    }

    fun BaseBindingActivity<ActivityBuyerBinding>.goToMortgageForm(bundle: ALBuyerMortgageFormBundle) {
        // Replacement goes by tag with a left-in, left-out enter style.
        replaceFragmentByTag(ALBuyerMortgageFormFragment.create(bundle), NavigationEnterStyle.LeftInLeftOut)
    }
}
