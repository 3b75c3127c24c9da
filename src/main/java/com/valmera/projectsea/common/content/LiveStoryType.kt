/*
 * Three live story kinds: general video, general content and live stream.
 */
package com.valmera.projectsea.common.content

enum class LiveStoryType {
    GENERAL_VIDEO,
    GENERAL_CONTENT,
    LIVE_STREAM,
}
