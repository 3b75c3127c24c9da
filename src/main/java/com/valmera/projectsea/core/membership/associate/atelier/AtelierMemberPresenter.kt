/*
 * Passes a warning decision on to a weakly held view. Nothing happens before setView or after the
 * view is collected.
 */
package com.valmera.projectsea.core.membership.associate.atelier

import com.valmera.projectsea.common.model.User
import java.lang.ref.WeakReference

class AtelierMemberPresenter {

    private var viewRef: WeakReference<AtelierMemberView>? = null

    fun displayWarningMessage(user: User?) {
        // Requests the hidden state with empty texts for any user passed in.
        viewRef?.get()?.displayWarningMessage(false, "", "")
    }

    fun setView(view: AtelierMemberView) {
        viewRef = WeakReference(view)
    }

}
