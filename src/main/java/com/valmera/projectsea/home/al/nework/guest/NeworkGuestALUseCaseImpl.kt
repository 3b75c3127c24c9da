/*
 * Holds an ALRepository for the guest use case, but the class declares no members of its own.
 */
package com.valmera.projectsea.home.al.nework.guest

import com.valmera.projectsea.api.api.oneApp.usecase.RestfulApiUseCase
import com.valmera.projectsea.api.repository.ALRepository

class NeworkGuestALUseCaseImpl(
    private val repository: ALRepository
) : NeworkGuestALUseCase, RestfulApiUseCase {


}
