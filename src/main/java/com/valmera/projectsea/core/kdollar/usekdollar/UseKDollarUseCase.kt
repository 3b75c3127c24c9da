/*
 * Declares two RxJava Single calls for K-Dollar use: a payment code for a user and amount, and the
 * point balance.
 */
package com.valmera.projectsea.core.kdollar.usekdollar

import com.valmera.projectsea.base.content.user.kdp.MemberPointBalance
import io.reactivex.rxjava3.core.Single

interface UseKDollarUseCase {
    fun getKdpKDollarPaymentCode(kdpUserId: String, kDollarAmount: Int): Single<String>
    fun getKdpPointBalance(): Single<MemberPointBalance>
}
