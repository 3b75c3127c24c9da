package com.valmera.projectsea.base.ui.inappwebview.model

/**
 * One button of an alert that the in-app web page asks for (InAppWebPresentAlert.actions).
 */
class InAppWebAlertAction(
    val text: String?,
    val styleType: InAppWebAlertButtonStyle?,
    val target: InAppWebAlertActionTarget?,
) {
    enum class InAppWebAlertButtonStyle {
        Primary,
        Secondary,
    }
}
