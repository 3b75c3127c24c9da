/*
 * Maintenance popup states: overall reached from splash or from a module, normal, or an error
 * carrying its Exception.
 */
package com.valmera.projectsea.base.appflow.maintenance

sealed class MaintenacePopupState {
    data object isOnOverallFromSplash : MaintenacePopupState()
    data object isOnOverallFromModule : MaintenacePopupState()
    data object Normal : MaintenacePopupState()
    class GeneralError(val e: Exception) : MaintenacePopupState()
}
