/*
 * Fetches the landing list from the repository and converts the single emitted result into landing
 * content items; the class holds no state beyond the repository.
 */
package com.valmera.projectsea.privileges.al.landing.usecase

import com.valmera.projectsea.api.api.oneApp.usecase.RestfulApiUseCase
import com.valmera.projectsea.api.repository.ALRepository
import com.valmera.projectsea.privileges.al.landing.model.ALPrivilegesLandingContentItem

import io.reactivex.rxjava3.core.Single

class ALPrivilegesLandingUseCaseImpl(
    private val alRepository: ALRepository,
) : ALPrivilegesLandingUseCase, RestfulApiUseCase {

    override fun getPrivilegesLanding(
        cardInput: String,
    ): Single<List<ALPrivilegesLandingContentItem>> {
        // The repository call always receives -1 as its second argument, and each emission is
        // turned into the item list by Item.toModel.
        return alRepository.getListPrivilegesLanding(cardInput, -1)
            .map { ALPrivilegesLandingContentItem.Item.toModel(it) }
    }
}
