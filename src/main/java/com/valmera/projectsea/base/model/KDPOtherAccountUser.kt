/*
 * Holds another account's member number and active points, plus an optional user, and wraps the
 * points as a balance object.
 */
package com.valmera.projectsea.base.model

import com.valmera.projectsea.base.content.user.model.KDPUser
import com.valmera.projectsea.base.content.user.model.KDPUserPointBalance

data class KDPOtherAccountUser constructor(
    val activePoint: Int?,
    val kdpMemberNumber: String,
    var user: KDPUser? = null
) {
    /**
     * A new balance is built on each read from activePoint, which may be null.
     */
    val pointBalance: KDPUserPointBalance
        get() {
            return KDPUserPointBalance(activePoint)
        }
}
