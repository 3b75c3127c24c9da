/*
 * Defines a closed set of parcelable ways to enter the consent flow, so a receiver can branch
 * exhaustively with when. The variants carry either web content with membership data, or a URL
 * with page and screen identifiers.
 */
package com.valmera.projectsea.base.bundle.pipl

import android.os.Parcelable
import com.valmera.projectsea.base.appflow.pipl.OneLoginConsentMembershipType
import com.valmera.projectsea.base.appflow.pipl.OneLoginPIPLMembership
import com.valmera.projectsea.base.bundle.reconsent.OneAppReconsentEntryPoint
import com.valmera.projectsea.base.model.AppStyle
import kotlinx.parcelize.Parcelize

sealed class OneAppPIPLEntryPoint : Parcelable {
    @Parcelize
    data class OneLoginMandatoryFormCreateUser(
        val webContent: String,
        val membershipList: List<OneLoginPIPLMembership>,
    ) : OneAppPIPLEntryPoint()

    @Parcelize
    data class MemberPRCAddendum(
        val webContent: String,
        val memberShip: OneLoginConsentMembershipType,
    ) : OneAppPIPLEntryPoint()

    /**
     * Adds style, a nested reconsent entry point and flags to the create-user fields; completed
     * defaults to false.
     */
    @Parcelize
    data class Reconsent(
        val webContent: String,
        val membershipList: List<OneLoginPIPLMembership>,
        val appStyle: AppStyle,
        val entryPoint: OneAppReconsentEntryPoint,
        val fromPics: Boolean,
        /** Set once the reconsent has gone through. */
        val completed: Boolean = false,
    ) : OneAppPIPLEntryPoint()

    @Parcelize
    data class PRCAddendum(
        val urlLink: String,
        val firebasePageId: String,
        val firebaseScreenName: String,
    ) : OneAppPIPLEntryPoint()

    /**
     * Its fields match PRCAddendum exactly, so only the subtype tells them apart.
     */
    @Parcelize
    data class Additional(
        val urlLink: String,
        val firebasePageId: String,
        val firebaseScreenName: String,
    ) : OneAppPIPLEntryPoint()
}
