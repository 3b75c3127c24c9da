/*
 * Declares a callable contract that takes a member number string and emits one KDPOtherAccountUser
 * through a Single.
 */
package com.valmera.projectsea.base.general.usecase.kdp

import com.valmera.projectsea.base.model.KDPOtherAccountUser
import io.reactivex.rxjava3.core.Single

interface GetOtherKDPAccountPointBalanceUseCase {
    operator fun invoke(kdpMemberNumber: String): Single<KDPOtherAccountUser>
}
