/*
 * Mutable settings for a greeting block: its size, left padding, two titles, caption and whether
 * an arrow shows.
 */
package com.valmera.projectsea.core.feed

class FeedGreetingMessageViewModel {
    var width: Int = 0
    var height: Int = 0
    var paddingLeft: Int = 0
    var title1: String? = null
    var captionTopMargin: Int = 0
    var title2: String = ""
    var caption: String = ""
    var displayArrow: Boolean = true
}
