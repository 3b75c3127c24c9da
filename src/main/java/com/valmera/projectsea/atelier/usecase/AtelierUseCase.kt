/*
 * Declares the contract for sending an atelier office update and receiving the refreshed K11User.
 */
package com.valmera.projectsea.atelier.usecase

import com.valmera.projectsea.base.content.user.model.K11User

import io.reactivex.rxjava3.core.Single

interface AtelierUseCase {

    fun updateUserInfo(
        atelierOffice: String,
        vipAccountNo: String
    ): Single<K11User>
}
