/*
 * Holds what one membership row in the review list shows: its icon, title, status, accessibility
 * text and the purpose it targets.
 */
package com.valmera.projectsea.one_login.login.membership_review.model

import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.bundle.onelogin.OneLoginPurpose

data class OneLoginMembershipReviewItem(
    val icon: AssetFile.Image,
    val title: String,
    val status: OneLoginMembershipStatus,
    val contentDescriptionView: String,
    val purpose: OneLoginPurpose
) {
    /**
     * A call written with named arguments such as cardFace or trackingName resolves to this
     * invoke, not the constructor. Positional calls build the same object either way.
     */
    companion object {
        /** The review list's form: card face and title, the tracking name as content description. */
        operator fun invoke(cardFace: AssetFile.Image, cardTitle: String, status: OneLoginMembershipStatus, trackingName: String, targetBU: OneLoginPurpose) =
            OneLoginMembershipReviewItem(cardFace, cardTitle, status, trackingName, targetBU)
    }
}
