/*
 * Contract for reading the member's KDP point balance as a one-shot RxJava Single.
 */
package com.valmera.projectsea.oneapp.general.usecase

import com.valmera.projectsea.base.content.user.kdp.MemberPointBalance
import io.reactivex.rxjava3.core.Single

internal interface RefreshKDPPointBalanceUseCase {

    fun getPointBalance(): Single<MemberPointBalance>
}
