/*
 * Two media kinds, video and image, as plain enum constants.
 */
package com.valmera.projectsea.base.model

enum class MediaType {
    VIDEO,
    IMAGE,
}
