/*
 * Contract for fetching the AL member as a one-shot RxJava Single of ALUser.
 */
package com.valmera.projectsea.oneapp.general.usecase

import com.valmera.projectsea.base.content.user.model.ALUser
import io.reactivex.rxjava3.core.Single

internal interface RefreshALUserUseCase {

    fun getALUser(): Single<ALUser>
}
