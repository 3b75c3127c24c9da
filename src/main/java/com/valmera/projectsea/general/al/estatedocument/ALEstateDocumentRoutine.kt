/*
 * Handles navigation inside the estate document activity by adding fragment helpers to its
 * binding-based activity, all placing fragments in the fcContainer view. The first page and each
 * sub page are both ALEstateDocumentMainFragment built from a different bundle. The back helpers
 * either pop the fragment back stack or close the activity once nothing is stacked.
 */
package com.valmera.projectsea.general.al.estatedocument

import com.valmera.projectsea.base.ui.BaseBindingActivity
import com.valmera.projectsea.base.ui.BaseBindingActivityRoutine
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.general.al.estatedocument.main.ALEstateDocumentMainBundle
import com.valmera.projectsea.general.al.estatedocument.main.ALEstateDocumentMainFragment
import com.valmera.projectsea.general.databinding.ActivityEstateDocumentAlBinding

object ALEstateDocumentRoutine
    : BaseBindingActivityRoutine<ActivityEstateDocumentAlBinding>() {

    override fun BaseBindingActivity<ActivityEstateDocumentAlBinding>.containerId(): Int =
        bindings.fcContainer.id

    fun BaseBindingActivity<ActivityEstateDocumentAlBinding>.setupMainDefaultPage(bundle: ALEstateDocumentMainBundle) {
        replaceFragmentContainer(
            fragment = ALEstateDocumentMainFragment.create(bundle),
        )
    }

    fun BaseBindingActivity<ActivityEstateDocumentAlBinding>.backFromPreviousPage() {
        // A count of zero means no sub page is stacked, so back closes the activity instead of
        // popping.
        if (supportFragmentManager.backStackEntryCount <= 0) {
            close(exitStyle = NavigationEnterStyle.LeftInLeftOut)
        } else popFragment()
    }

    fun BaseBindingActivity<ActivityEstateDocumentAlBinding>.goSubPage(bundle: ALEstateDocumentMainBundle) {
        replaceFragmentByTag(
            fragment = ALEstateDocumentMainFragment.create(bundle),
            enterStyle = NavigationEnterStyle.LeftInLeftOut
        )
    }

    fun BaseBindingActivity<ActivityEstateDocumentAlBinding>.backToMainPage() {
        // Uses the main fragment's simple class name as the back-stack target.
        popFragment(
            ALEstateDocumentMainFragment::class.java.simpleName, false
        )
    }
}
