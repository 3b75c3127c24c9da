/*
 * Holds one home feed section with its type, title and nullable item list.
 */
package com.valmera.projectsea.api.api.k11.model

data class HomeFeed(
     val type: String?,
     val title: String?,
     val data: List<HomeFeedData>?
)
