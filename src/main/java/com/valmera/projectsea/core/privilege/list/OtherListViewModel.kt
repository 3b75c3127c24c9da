/*
 * Holds an id, image URL and title as one mutable data value.
 */
package com.valmera.projectsea.core.privilege.list

data class OtherListViewModel(var id: Int, var imageUrl: String, var title: String)
