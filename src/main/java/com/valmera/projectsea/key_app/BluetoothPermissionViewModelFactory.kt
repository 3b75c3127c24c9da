/*
 * Creates the Bluetooth permission view model from two scope dependencies and a PermissionBundle
 * that the caller passes as the first definition parameter.
 */
package com.valmera.projectsea.key_app

import com.valmera.projectsea.key_app.verifypermission.bluetooth.viewmodel.BluetoothPermissionViewModel
import com.valmera.projectsea.key_app.verifypermission.location.PermissionBundle
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Without a PermissionBundle at index 0 of params, elementAt cannot supply the third constructor
 * argument and creation fails.
 */
val BluetoothPermissionViewModelFactory: (Scope, DefinitionParameters) -> BluetoothPermissionViewModel
    get() = { scope, params ->
        BluetoothPermissionViewModel(
            scope.get(),
            scope.get(),
            params.elementAt(0, PermissionBundle::class)
        )
    }
