/*
 * Five toast styles as plain enum constants without extra data.
 */
package com.valmera.projectsea.common.content

enum class ToastType {
    SUCCESS,
    ERROR,
    CAUTION,
    CUSTOM,
    TEXT_ONLY
}
