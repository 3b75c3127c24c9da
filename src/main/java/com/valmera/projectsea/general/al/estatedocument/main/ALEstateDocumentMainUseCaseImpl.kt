/*
 * Binds the estate document main use case and RESTful API use case to an injected ALRepository.
 */
package com.valmera.projectsea.general.al.estatedocument.main

import com.valmera.projectsea.api.api.oneApp.usecase.RestfulApiUseCase
import com.valmera.projectsea.api.repository.ALRepository

class ALEstateDocumentMainUseCaseImpl(
    private val repository: ALRepository
) : ALEstateDocumentMainUseCase, RestfulApiUseCase
