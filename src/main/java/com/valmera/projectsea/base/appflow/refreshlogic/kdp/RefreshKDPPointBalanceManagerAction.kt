/*
 * Bundles the function that requests the member's point balance as a Single.
 */
package com.valmera.projectsea.base.appflow.refreshlogic.kdp

import com.valmera.projectsea.base.content.user.kdp.MemberPointBalance
import io.reactivex.rxjava3.core.Single

data class RefreshKDPPointBalanceManagerAction (
    val getPointBalance: () -> Single<MemberPointBalance>)
