/*
 * Picks where the membership flow should land: the plain main screen, or account deletion carrying
 * its item, both parcelable so they can travel inside the bundle.
 */
package com.valmera.projectsea.base.bundle.membership

import android.os.Parcelable
import com.valmera.projectsea.base.model.AppStyle
import kotlinx.parcelize.Parcelize

sealed class MembershipEndPoint : Parcelable {
    @Parcelize
    class Main : MembershipEndPoint()

    @Parcelize
    data class AccountDeletion(
        val item: AccountDeletionItem,
    ) : MembershipEndPoint()

    companion object {
        /**
         * Every listed style yields Main, so AccountDeletion is never built here; with no else
         * branch, a new AppStyle value fails compilation until it is listed.
         */
        fun getMembershipEndPoint(appStyle: AppStyle): MembershipEndPoint {
            return when (appStyle) {
                AppStyle.K11,
                AppStyle.AL,
                AppStyle.KDP,
                AppStyle.HUMANSA,
                AppStyle.FOREST,
                AppStyle.KLS83,
                AppStyle.ELEVEN_SKIES,
                -> Main()
            }
        }
    }
}
