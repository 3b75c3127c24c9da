/*
 * Turns a registration success item into text by converting its buItemType with toBuString, as a
 * plain function value.
 */
package com.valmera.projectsea.one_login.register.mandatory_form.consent

import com.valmera.projectsea.one_login.register.regsuccess.model.OneLoginRegSuccessItem
import com.valmera.projectsea.one_login.register.regsuccess.model.toBuString

private object BuTypeTextFormatter : (OneLoginRegSuccessItem) -> CharSequence {
    override fun invoke(it: OneLoginRegSuccessItem): CharSequence {
        return it.buItemType.toBuString()
    }
}
