/*
 * Binds the access key page use case to its implementation, whose one dependency Koin resolves by
 * type through get().
 */
package com.valmera.projectsea.key_app

import com.valmera.projectsea.key_app.accesskey.AccessKeyPageUseCase
import com.valmera.projectsea.key_app.accesskey.AccessKeyPageUseCaseImpl
import org.koin.core.definition.Definition

val AccessKeyPageUseCaseDefinition: Definition<AccessKeyPageUseCase> =
    {
        AccessKeyPageUseCaseImpl(
            get()
        )
    }
