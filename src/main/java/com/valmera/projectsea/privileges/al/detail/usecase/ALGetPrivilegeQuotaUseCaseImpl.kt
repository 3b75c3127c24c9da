/*
 * Fetches a privilege's quota by delegating straight to the repository, with no mapping.
 */
package com.valmera.projectsea.privileges.al.detail.usecase

import com.valmera.projectsea.api.api.oneApp.response.ALBaseResponse
import com.valmera.projectsea.api.repository.ALRepository

import io.reactivex.rxjava3.core.Single

class ALGetPrivilegeQuotaUseCaseImpl(
    private val alRepository: ALRepository
) : ALGetPrivilegeQuotaUseCase {
    /**
     * Passes the repository's Single through unchanged, so errors are left for the subscriber to
     * handle.
     */
    override fun execute(id: Int): Single<ALBaseResponse> =
        alRepository.getPrivilegeQuota(id)
}
