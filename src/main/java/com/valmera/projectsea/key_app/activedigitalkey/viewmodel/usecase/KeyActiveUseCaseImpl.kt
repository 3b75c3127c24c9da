/*
 * Implements KeyActiveUseCase, holding a K11Repository given through the constructor.
 */
package com.valmera.projectsea.key_app.activedigitalkey.viewmodel.usecase

import com.valmera.projectsea.api.repository.K11Repository

class KeyActiveUseCaseImpl(
    private val repository: K11Repository
) : KeyActiveUseCase {

}
