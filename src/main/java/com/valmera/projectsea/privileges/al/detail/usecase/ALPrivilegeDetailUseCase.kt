/*
 * Contract for the detail screen's bookmarking, game-chance lookup and detail fetch, mixing Rx
 * Singles with a suspend call.
 */
package com.valmera.projectsea.privileges.al.detail.usecase

import com.valmera.projectsea.privileges.al.detail.model.ALPrivilegeDetailItem
import com.valmera.projectsea.privileges.al.detail.model.BookmarkALPrivilegeItem

import io.reactivex.rxjava3.core.Single

interface ALPrivilegeDetailUseCase {

    fun bookmarkALPrivilege(id: String, isBookmark: Boolean): Single<BookmarkALPrivilegeItem>

    /**
     * Returns a Result whose success value may be null, so callers must handle both failure and a
     * missing count.
     */
    suspend fun getALGameChance(id: String, campaignId: String): Result<Int?>

    fun getALPrivilegeDetail(id: String, cardInput: String?): Single<ALPrivilegeDetailItem>

}
