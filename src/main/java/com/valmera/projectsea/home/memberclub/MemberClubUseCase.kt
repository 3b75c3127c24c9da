/*
 * Contract for fetching the member's point balance as a single asynchronous result.
 */
package com.valmera.projectsea.home.memberclub

import com.valmera.projectsea.base.content.user.kdp.MemberPointBalance
import io.reactivex.rxjava3.core.Single

interface MemberClubUseCase {
    fun getPointBalance(): Single<MemberPointBalance>
}
