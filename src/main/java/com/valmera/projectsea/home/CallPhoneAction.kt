/*
 * Wraps a phone-call launch from the home activity as a no-argument function.
 */
package com.valmera.projectsea.home

import com.valmera.projectsea.base.utils.gotoCallPhone
import com.valmera.projectsea.home.ui.home.CrazyAdDisplayModel

class CallPhoneAction(private val activity: HomeActivity, private val model: CrazyAdDisplayModel) :
    () -> Unit {
    override fun invoke() {
        // If detailsItem or targetContent is null, an empty string is passed to gotoCallPhone.
        activity.gotoCallPhone(model.detailsItem?.targetContent ?: "")
    }
}
