/*
 * Fragment navigation for the property info activity. It is written as extension functions on the
 * activity, so the base routine helpers can reach that activity's bindings.
 */
package com.valmera.projectsea.general.al.propertyinfo

import com.valmera.projectsea.base.ui.BaseBindingActivity
import com.valmera.projectsea.base.ui.BaseBindingActivityRoutine
import com.valmera.projectsea.general.al.propertyinfo.main.ALPropertyInfoMainFragment
import com.valmera.projectsea.general.databinding.ActivityPropertyInfoAlBinding

object ALPropertyInfoRoutine : BaseBindingActivityRoutine<com.valmera.projectsea.general.databinding.ActivityPropertyInfoAlBinding>() {

    /**
     * Gives the id of the binding's fcContainer view as the container id.
     */
    override fun BaseBindingActivity<ActivityPropertyInfoAlBinding>.containerId() = bindings.fcContainer.id

    fun BaseBindingActivity<ActivityPropertyInfoAlBinding>.setupMainDefaultPage() {
        replaceFragmentByTag(ALPropertyInfoMainFragment.create())
    }

    fun BaseBindingActivity<ActivityPropertyInfoAlBinding>.backToMainPage() {
        // Pops to the entry named by the main fragment's simple class name, with false as the
        // second argument.
        popFragment(ALPropertyInfoMainFragment::class.java.simpleName, false)
    }

}
