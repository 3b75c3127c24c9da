/*
 * Moves the buyer activity between the mortgage application screens. Each extension function
 * builds its fragment from a bundle through that fragment's create factory and hands it to the
 * base routine with the same left-in-left-out transition. The detail screen is added through
 * addFragmentContainer, while the entry, contact-us and terms screens go through
 * replaceFragmentByTag. Every call needs an activity bound with ActivityBuyerBinding, because the
 * container id comes from that binding.
 */
package com.valmera.projectsea.buyer.al.mortgageapplication

import com.valmera.projectsea.base.ui.BaseBindingActivity
import com.valmera.projectsea.base.ui.BaseBindingActivityRoutine
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.buyer.al.mortgageapplication.contactus.ui.ALMortgageApplicationContactUsBundle
import com.valmera.projectsea.buyer.al.mortgageapplication.contactus.ui.ALMortgageApplicationContactUsFragment
import com.valmera.projectsea.buyer.al.mortgageapplication.detail.ui.ALMortgageApplicationDetailBundle
import com.valmera.projectsea.buyer.al.mortgageapplication.detail.ui.ALMortgageApplicationDetailFragment
import com.valmera.projectsea.buyer.al.mortgageapplication.entry.ui.ALMortgageApplicationEntryBundle
import com.valmera.projectsea.buyer.al.mortgageapplication.entry.ui.ALMortgageApplicationEntryFragment
import com.valmera.projectsea.buyer.al.mortgageapplication.tnc.ui.ALMortgageApplicationTncBundle
import com.valmera.projectsea.buyer.al.mortgageapplication.tnc.ui.ALMortgageApplicationTncFragment
import com.valmera.projectsea.buyer.databinding.ActivityBuyerBinding

object MortgageApplicationRoutine : BaseBindingActivityRoutine<ActivityBuyerBinding>() {
    /**
     * Supplies the view id that the base routine's fragment calls use as their container; it is
     * read from the receiver's binding, so the layout must contain fcContainer.
     */
    override fun BaseBindingActivity<ActivityBuyerBinding>.containerId(): Int {
        return bindings.fcContainer.id
    }

    fun BaseBindingActivity<ActivityBuyerBinding>.goToMortgageApplicationDetail(
        bundle: ALMortgageApplicationDetailBundle
    ) {
        // The detail screen uses addFragmentContainer, not the tag-based replace that the three
        // screens below use.
        addFragmentContainer(
            ALMortgageApplicationDetailFragment.create(bundle),
            NavigationEnterStyle.LeftInLeftOut
        )
    }

    fun BaseBindingActivity<ActivityBuyerBinding>.goToMortgageApplicationEntry(
        bundle: ALMortgageApplicationEntryBundle
    ) {
        replaceFragmentByTag(
            ALMortgageApplicationEntryFragment.create(bundle),
            NavigationEnterStyle.LeftInLeftOut
        )
    }

    fun BaseBindingActivity<ActivityBuyerBinding>.goToMortgageContactUsPage(
        bundle: ALMortgageApplicationContactUsBundle
    ) {
        replaceFragmentByTag(
            ALMortgageApplicationContactUsFragment.create(bundle),
            NavigationEnterStyle.LeftInLeftOut
        )
    }

    fun BaseBindingActivity<ActivityBuyerBinding>.goToMortgageTermsPage(
        bundle: ALMortgageApplicationTncBundle
    ) {
        replaceFragmentByTag(
            ALMortgageApplicationTncFragment.create(bundle),
            NavigationEnterStyle.LeftInLeftOut
        )
    }
}
