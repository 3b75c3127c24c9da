/*
 * Creates the access key page Bluetooth view model, with Koin resolving all three constructor
 * arguments by type via get().
 */
package com.valmera.projectsea.key_app

import com.valmera.projectsea.key_app.accesskey.AccessKeyPageBlueToothViewModel
import org.koin.core.definition.Definition

val AccessKeyPageBlueToothViewModelDefinition: Definition<AccessKeyPageBlueToothViewModel> =
    {
        AccessKeyPageBlueToothViewModel(
            get(),
            get(),
            get()
        )
    }
