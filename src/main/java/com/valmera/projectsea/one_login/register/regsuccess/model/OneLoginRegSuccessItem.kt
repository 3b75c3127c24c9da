package com.valmera.projectsea.one_login.register.regsuccess.model

/**
 * Data class: two items with the same type and status compare equal.
 */
data class OneLoginRegSuccessItem(
    val buItemType: OneLoginRegSuccessItemType,
    val status: OneLoginRegSuccessItemStatus
) {
    /** The membership's name in the registration analytics event (the type's own name). */
    val oneLoginEventTextType: String get() = buItemType.name
}
