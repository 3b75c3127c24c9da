/*
 * Handles a successful point balance response. It converts the MemberPointBalance into a
 * KDPUserPointBalance tagged with the RefreshKDPPointBalance scope, then stores it through
 * KDPUserManager with isBackgroundThread set to true.
 */
package com.valmera.projectsea.base.appflow.refreshlogic.kdp

import com.valmera.projectsea.base.content.user.KDPUserManager
import com.valmera.projectsea.base.content.user.kdp.MemberPointBalance
import com.valmera.projectsea.base.content.user.kdp.UpdatePointBalanceScope
import com.valmera.projectsea.base.content.user.model.KDPUserPointBalance
import io.reactivex.rxjava3.functions.Consumer

object PointBalanceSuccessConsumer: Consumer<MemberPointBalance> {
    override fun accept(it: MemberPointBalance) {
        KDPUserManager.updateUserPointBalance(
            KDPUserPointBalance.Companion.toModel(
                scope = UpdatePointBalanceScope.RefreshKDPPointBalance,
                pointBalance = it
            ),
            isBackgroundThread = true
        )
    }
}
