/*
 * Implements the empty use-case interface and RestfulApiUseCase, and keeps the ALRepository it is
 * given in a private field.
 */
package com.valmera.projectsea.home.al.residence.guest

import com.valmera.projectsea.api.api.oneApp.usecase.RestfulApiUseCase
import com.valmera.projectsea.api.repository.ALRepository

class ResidenceGuestALUseCaseImpl(
    private val repository: ALRepository
) : ResidenceGuestALUseCase, RestfulApiUseCase {
}
