/*
 * Carries whether maintenance mode is switched on overall.
 */
package nwd.kdp.shared.model

data class MaintenanceMode(val isOverallOn: Boolean)
