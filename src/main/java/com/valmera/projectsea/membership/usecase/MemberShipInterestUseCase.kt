/*
 * Declares one call that emits a list of integers.
 */
package com.valmera.projectsea.membership.usecase

import io.reactivex.rxjava3.core.Single

interface MemberShipInterestUseCase {
    fun getMemberTopic(): Single<List<Int>>
}
