/*
 * Chooses which warning, if any, the Gentry Club view should show for a user, and pushes that
 * choice through a weakly held view.
 */
package com.valmera.projectsea.core.membership.associate.gentryclub

import com.valmera.projectsea.common.model.User
import com.valmera.projectsea.common.util.ResUtil
import com.bramerel.positioning.positioning.GentryClubMemberStringUtils

import java.lang.ref.WeakReference

class GentryClubMemberPresenter {
    /**
     * Held weakly so the presenter does not keep the view alive, and if setView was never called
     * or the view is gone, display calls are dropped.
     */
    private var viewRef: WeakReference<GentryClubMemberView?>? = null
    fun displayWarningMessage(user: User?) {
        // The "SUSF" status is checked first, so a user with that status who is also expired gets
        // this warning, not the expiry one.
        if (user?.gentryClubStatus != null && !GentryClubMemberStringUtils.isBlank(
                user.gentryClubStatus!!
            ) && user.gentryClubStatus == "SUSF"
        ) {
            viewRef?.get()
                ?.displayWarningMessage(
                    true,
                    ResUtil.getString("v3_membership_gentry_club_lbl_warning_message_title"),
                    ResUtil.getString("v3_membership_gentry_club_lbl_warning_message_desc")
                )
        } else {
            if (user?.isGentryClubExpired() == true) {
                viewRef?.get()
                    ?.displayWarningMessage(
                        true,
                        ResUtil.getString("v3_membership_gentry_club_lbl_expired_message_title"),
                        ResUtil.getString("v3_membership_gentry_club_lbl_expired_message_desc")
                    )
            } else {
                // A null user, or one that neither has "SUSF" status nor is expired, gets the card
                // hidden with empty text.
                viewRef?.get()?.displayWarningMessage(false, "", "")
            }
        }
    }

    fun setView(view: GentryClubMemberView) {
        viewRef = WeakReference(view)
    }
}
