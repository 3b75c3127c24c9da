package com.valmera.projectsea.generalconent.al

/**
 * What a content page's media entry shows.
 */
enum class MediaType {
    IMAGE,
    VIDEO
}
