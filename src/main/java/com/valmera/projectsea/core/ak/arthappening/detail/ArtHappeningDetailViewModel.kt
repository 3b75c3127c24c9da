/*
 * Holds the image URLs, title and body content that the detail screen displays.
 */
package com.valmera.projectsea.core.ak.arthappening.detail

data class ArtHappeningDetailViewModel(
    var imageUrls: ArrayList<String>,
    var title: String,
    var content: String
)
