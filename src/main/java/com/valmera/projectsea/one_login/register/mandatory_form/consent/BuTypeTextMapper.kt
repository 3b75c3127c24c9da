/*
 * Serves as an item-to-text function: each call returns the toBuString form of the given item's
 * buItemType.
 */
package com.valmera.projectsea.one_login.register.mandatory_form.consent

import com.valmera.projectsea.one_login.register.regsuccess.model.OneLoginRegSuccessItem
import com.valmera.projectsea.one_login.register.regsuccess.model.toBuString

private object BuTypeTextMapper : (OneLoginRegSuccessItem) -> CharSequence {
    override fun invoke(it: OneLoginRegSuccessItem): CharSequence {
        return it.buItemType.toBuString()
    }
}
