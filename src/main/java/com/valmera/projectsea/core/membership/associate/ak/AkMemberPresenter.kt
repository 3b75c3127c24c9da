/*
 * Decides the upgrade row's visibility from the user and tells a weakly held view. Calls made
 * before setView or after the view is collected are dropped.
 */
package com.valmera.projectsea.core.membership.associate.ak

import com.valmera.projectsea.common.model.User
import java.lang.ref.WeakReference

class AkMemberPresenter {

    private var viewRef: WeakReference<AkMemberView>? = null

    fun displayUpgradeMembershipButton(user: User?) {
        // Example: isAkMember "1" with grade "50" shows the row. Grade "60", a null grade or a
        // null user hides it.
        if (user?.isAkMember == "1" && (user?.akMemberGrade ?: "") == "50") {
            viewRef?.get()?.displayUpgradeMembershipButton(true)
        } else {
            viewRef?.get()?.displayUpgradeMembershipButton(false)
        }
    }

    fun setView(view: AkMemberView) {
        viewRef = WeakReference(view)
    }

}
