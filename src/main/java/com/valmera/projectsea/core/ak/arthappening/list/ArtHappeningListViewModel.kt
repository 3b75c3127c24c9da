/*
 * Holds the id, image URL and title shown for one list row.
 */
package com.valmera.projectsea.core.ak.arthappening.list

data class ArtHappeningListViewModel(var id: Int, var imageUrl: String, var title: String)
