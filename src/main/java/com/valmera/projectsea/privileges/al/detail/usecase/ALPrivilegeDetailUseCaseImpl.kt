/*
 * Serves the detail contract on top of ALRepository. The two Rx calls map each repository response
 * through resolveRestfulApiResponse, turning it into a view model. The suspend call unwraps the
 * repository's Result itself.
 */
package com.valmera.projectsea.privileges.al.detail.usecase

import com.valmera.projectsea.api.api.oneApp.usecase.RestfulApiUseCase
import com.valmera.projectsea.api.repository.ALRepository
import com.valmera.projectsea.privileges.al.detail.model.ALPrivilegeDetailItem
import com.valmera.projectsea.privileges.al.detail.model.BookmarkALPrivilegeItem

import io.reactivex.rxjava3.core.Single

class ALPrivilegeDetailUseCaseImpl(private val alRepository: ALRepository) : ALPrivilegeDetailUseCase,
    RestfulApiUseCase {

    override fun bookmarkALPrivilege(id: String, isBookmark: Boolean) =
        alRepository.bookmarkALPrivilege(id, isBookmark).map {
            // The lambda passed here builds the BookmarkALPrivilegeItem from the response that
            // resolveRestfulApiResponse hands to it.
            resolveRestfulApiResponse(it) { response ->
                BookmarkALPrivilegeItem.toModel(response)
            }
        }

    /**
     * Keeps only remainingChance from a successful result, which may be null. A failure is passed
     * on with the same throwable.
     */
    override suspend fun getALGameChance(id: String, campaignId: String) =
        alRepository.getALGameChance(id, campaignId).fold(
            onSuccess = {
                Result.success(it.remainingChance)
            },
            onFailure = {
                Result.failure(it)
            }
        )

    override fun getALPrivilegeDetail(id: String, cardInput: String?) =
        alRepository.getALPrivilegeDetail(id, cardInput).map {
            // The same handling as the bookmark call, but the mapper builds an
            // ALPrivilegeDetailItem.
            resolveRestfulApiResponse(it) { response ->
                ALPrivilegeDetailItem.toModel(response)
            }
        }

}
