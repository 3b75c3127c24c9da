/*
 * Routes a buyer activity to the property-info fragment: fragments go into the container taken
 * from the activity binding, and each navigation replaces what is already shown there.
 */
package com.valmera.projectsea.buyer.al.form.propertyinfo

import com.valmera.projectsea.base.ui.BaseBindingActivity
import com.valmera.projectsea.base.ui.BaseBindingActivityRoutine
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.buyer.databinding.ActivityBuyerBinding

object PropertyInfoRoutine : BaseBindingActivityRoutine<ActivityBuyerBinding>() {

    override fun BaseBindingActivity<ActivityBuyerBinding>.containerId(): Int = bindings.fcContainer.id

    fun BaseBindingActivity<ActivityBuyerBinding>.goToPropertyInfo(bundle: ALBuyerPropertyInfoBundle) {
        // The bundle goes straight into the fragment's create factory, and the swap uses a
        // left-in, left-out enter style.
        replaceFragmentByTag(ALBuyerPropertyInfoFragment.create(bundle), NavigationEnterStyle.LeftInLeftOut)
    }
}
