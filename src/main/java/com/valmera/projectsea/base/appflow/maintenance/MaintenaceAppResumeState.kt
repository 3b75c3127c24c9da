/*
 * Two resume outcomes: an overall state reached from a module, or normal.
 */
package com.valmera.projectsea.base.appflow.maintenance

sealed class MaintenaceAppResumeState {
    data object isOnOverallFromModule : MaintenaceAppResumeState()
    data object Normal : MaintenaceAppResumeState()
}
