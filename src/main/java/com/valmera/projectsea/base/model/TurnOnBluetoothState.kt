/*
 * Closed set of stateless outcomes for turning Bluetooth on. Because the class is sealed, a when
 * over it can be exhaustive.
 */
package com.valmera.projectsea.base.model

sealed class TurnOnBluetoothState {
    object AllowTurningOn : TurnOnBluetoothState()
    object WillShowNativePopup : TurnOnBluetoothState()
    object NotHaveLocationPermission : TurnOnBluetoothState()
    object NeverShowNativePopup : TurnOnBluetoothState()
    object SomethingWrong : TurnOnBluetoothState()
}
