/*
 * Declares K11 member lookups: fetching a K11User as an RxJava Single, and a suspending check for
 * Kdp instant earn cards.
 */
package com.valmera.projectsea.home.memberclub.member.k11

import com.valmera.projectsea.base.content.user.model.K11User

import io.reactivex.rxjava3.core.Single

interface MemberClubMemberK11UseCase {

    fun getK11User(userId: String): Single<K11User>

    suspend fun hasKdpInstantEarnCards(kdpMemberNumber: String): Boolean
}
