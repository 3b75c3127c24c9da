/*
 * Exposes AL member data two ways: the user comes as an Rx Single, while the eshop-orders check is
 * a suspend call wrapped in Result.
 */
package com.valmera.projectsea.home.memberclub.member.al

import com.valmera.projectsea.base.content.user.model.ALUser
import com.valmera.projectsea.base.model.Result
import io.reactivex.rxjava3.core.Single

interface MemberClubMemberALUseCase {
    fun getALUser(): Single<ALUser>

    suspend fun hasAlEshopOrders(): Result<Boolean>
}
