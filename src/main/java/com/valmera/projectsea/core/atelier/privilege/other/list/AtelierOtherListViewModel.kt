/*
 * Mutable data holder for one list entry: an id, an imageUrl string and a title.
 */
package com.valmera.projectsea.core.atelier.privilege.other.list

data class AtelierOtherListViewModel(
        var id: Int,
        var imageUrl: String,
        var title: String)
