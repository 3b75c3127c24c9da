/*
 * Two profile modes: viewing or editing.
 */
package com.valmera.projectsea.common.content

enum class MyProfileMode {
    VIEW,
    EDIT
}
