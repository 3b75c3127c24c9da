/*
 * Binds the device MAC address update use case interface to its implementation, whose one
 * constructor argument Koin resolves by type through get().
 */
package com.valmera.projectsea.key_app

import com.valmera.projectsea.key_app.general.usecase.ALUpdateDeviceMacAddressUseCase
import com.valmera.projectsea.key_app.general.usecase.ALUpdateDeviceMacAddressUseCaseImpl
import org.koin.core.definition.Definition

val ALUpdateDeviceMacAddressUseCaseDefinition: Definition<ALUpdateDeviceMacAddressUseCase> =
    {
        ALUpdateDeviceMacAddressUseCaseImpl(
            get()
        )
    }
