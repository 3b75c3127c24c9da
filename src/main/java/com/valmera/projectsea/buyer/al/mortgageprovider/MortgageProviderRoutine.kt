/*
 * Moves an activity bound to ActivityBuyerBinding between the add, edit and select
 * mortgage-provider screens. Each function is an extension on BaseBindingActivity, so it can only
 * be called inside a scope that has this object as a receiver. containerId gives the fcContainer
 * view id as the host for these fragments. The add and select screens are always shown with
 * replaceFragmentByTag, while the edit screen is shown that way only on its first visit.
 */
package com.valmera.projectsea.buyer.al.mortgageprovider

import androidx.core.os.bundleOf
import com.valmera.projectsea.base.ui.BaseBindingActivity
import com.valmera.projectsea.base.ui.BaseBindingActivityRoutine
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.buyer.al.mortgageprovider.addprovider.ALBuyerAddMortgageProviderBundle
import com.valmera.projectsea.buyer.al.mortgageprovider.addprovider.ALBuyerAddMortgageProviderFragment
import com.valmera.projectsea.buyer.al.mortgageprovider.editprovider.ALBuyerEditMortgageProviderBundle
import com.valmera.projectsea.buyer.al.mortgageprovider.editprovider.ALBuyerEditMortgageProviderFragment
import com.valmera.projectsea.buyer.al.mortgageprovider.selectprovider.ALBuyerSelectMortgageProviderBundle
import com.valmera.projectsea.buyer.al.mortgageprovider.selectprovider.ALBuyerSelectMortgageProviderFragment
import com.valmera.projectsea.buyer.databinding.ActivityBuyerBinding

object MortgageProviderRoutine : BaseBindingActivityRoutine<ActivityBuyerBinding>() {
    /**
     * Every fragment this routine shows goes into the fcContainer view, so the activity's layout
     * must contain it.
     */
    override fun BaseBindingActivity<ActivityBuyerBinding>.containerId(): Int {
        return bindings.fcContainer.id
    }

    fun BaseBindingActivity<ActivityBuyerBinding>.goToAddMortgageProvider(bundle: ALBuyerAddMortgageProviderBundle) {
        replaceFragmentByTag(ALBuyerAddMortgageProviderFragment.create(bundle), NavigationEnterStyle.LeftInLeftOut)
    }

    fun BaseBindingActivity<ActivityBuyerBinding>.goToEditMortgageProvider(bundle: ALBuyerEditMortgageProviderBundle) {
        // The class's simple name is used both to find the fragment and as the fragment result
        // key, so the edit fragment must listen under this same name.
        val tag = ALBuyerEditMortgageProviderFragment::class.java.simpleName
        // An existing edit screen receives the new list as a fragment result instead of being replaced
        val hasInitialized = supportFragmentManager.findFragmentByTag(tag) != null
        // On this path only providerList is sent, and the bundle's other fields are ignored.
        if (hasInitialized) {
            supportFragmentManager.setFragmentResult(tag, bundleOf("RESULT_ADD_MORTGAGE_PROVIDER" to bundle.providerList))
        } else {
            // This is the first visit, so the screen is built from the whole bundle.
            replaceFragmentByTag(ALBuyerEditMortgageProviderFragment.create(bundle), NavigationEnterStyle.LeftInLeftOut)
        }
    }

    fun BaseBindingActivity<ActivityBuyerBinding>.goToSelectMortgageProvider(bundle: ALBuyerSelectMortgageProviderBundle) {
        replaceFragmentByTag(ALBuyerSelectMortgageProviderFragment.create(bundle), NavigationEnterStyle.LeftInLeftOut)
    }
}
