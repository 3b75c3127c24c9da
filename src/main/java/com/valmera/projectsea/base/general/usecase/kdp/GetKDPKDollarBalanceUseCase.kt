/*
 * Declares a callable contract with no arguments that emits one KDPUserPointBalance through a
 * Single.
 */
package com.valmera.projectsea.base.general.usecase.kdp

import com.valmera.projectsea.base.content.user.model.KDPUserPointBalance
import io.reactivex.rxjava3.core.Single

interface GetKDPKDollarBalanceUseCase {
    operator fun invoke(): Single<KDPUserPointBalance>
}
