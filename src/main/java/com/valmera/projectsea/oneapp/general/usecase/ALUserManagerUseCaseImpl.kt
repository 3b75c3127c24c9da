/*
 * Supplies member info by returning the injected ALRepository's Single unchanged, adding no
 * mapping, caching or error handling of its own.
 */
package com.valmera.projectsea.oneapp.general.usecase

import com.valmera.projectsea.api.repository.ALRepository
import com.valmera.projectsea.base.appflow.appdata.al.ALUserManagerUseCase
import com.valmera.projectsea.base.content.user.al.User
import io.reactivex.rxjava3.core.Single

class ALUserManagerUseCaseImpl(
    private val alRepository: ALRepository
): ALUserManagerUseCase {

    override fun getMemberInfo(): Single<User> =
        alRepository.getMemberInfo()
}
