/*
 * Declares the contract for updating a VIP account's KLS office and returning K11User.
 */
package com.valmera.projectsea.atelier.usecase

import com.valmera.projectsea.base.content.user.model.K11User

import io.reactivex.rxjava3.core.Single

interface Kls83UseCase {

    fun updateUserInfo(vipAccountNo: String): Single<K11User>
}
