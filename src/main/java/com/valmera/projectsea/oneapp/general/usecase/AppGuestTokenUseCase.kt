/*
 * Contract for obtaining a K11 guest user through a one-value Single.
 */
package com.valmera.projectsea.oneapp.general.usecase

import com.valmera.projectsea.base.content.user.model.K11GuestUser
import io.reactivex.rxjava3.core.Single

interface AppGuestTokenUseCase {

    fun getK11GuestUser(): Single<K11GuestUser>

}
