package com.valmera.projectsea.base.ui.inappwebview.model

/**
 * Where an alert button leads: a Destination target opens the page destination_id names.
 */
class InAppWebAlertActionTarget(
    val targetType: InAppWebAlertActionTargetType?,
    val destination_id: String?,
    val mall_code: String?,
    val data_id: String?,
) {
    enum class InAppWebAlertActionTargetType {
        Destination,
    }
}
