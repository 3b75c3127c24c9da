/*
 * Declares one call that delivers the member's point balance as an RxJava Single.
 */
package com.valmera.projectsea.core.kdollar.deductkdollar

import com.valmera.projectsea.base.content.user.kdp.MemberPointBalance
import io.reactivex.rxjava3.core.Single

interface DeductKDollarUseCase {
    fun getKdpPointBalance(): Single<MemberPointBalance>
}
