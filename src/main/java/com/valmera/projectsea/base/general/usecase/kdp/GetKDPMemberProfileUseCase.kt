/*
 * Declares a callable contract with no arguments that emits one KDPUser through a Single.
 */
package com.valmera.projectsea.base.general.usecase.kdp

import com.valmera.projectsea.base.content.user.model.KDPUser
import io.reactivex.rxjava3.core.Single

interface GetKDPMemberProfileUseCase {
    operator fun invoke(): Single<KDPUser>
}
