/*
 * Supplies Koin with the implementation behind the access key page Bluetooth use case, its single
 * dependency resolved by type through get().
 */
package com.valmera.projectsea.key_app

import com.valmera.projectsea.key_app.accesskey.AccessKeyPageBlueToothUseCase
import com.valmera.projectsea.key_app.accesskey.AccessKeyPageBlueToothUseCaseImpl
import org.koin.core.definition.Definition

val AccessKeyPageBlueToothUseCaseDefinition: Definition<AccessKeyPageBlueToothUseCase> =
    {
        AccessKeyPageBlueToothUseCaseImpl(
            get()
        )
    }
