/*
 * Maps a location category into mutable row state for a location switcher.
 */
package com.valmera.projectsea.base.model

import com.valmera.projectsea.base.appflow.model.downloadjson.OneAppLocationCategory

data class CategoryItem(
  val name: String? = null,
  val contentDescription: String,
  var expanded: Boolean,
  var shown: Boolean,
) {
  companion object {
    fun toModel(category: OneAppLocationCategory) = with(category) {
      // Other-type categories start expanded and hidden, others collapsed and shown; spaces become
      // underscores, so "Food Court" yields button_locationSwitcher_cat_food_court.
      CategoryItem(
        name = name,
        contentDescription = "button_locationSwitcher_cat_" + nameForContentDescription.replace(" ",
          "_").lowercase(),
        expanded = type === OneAppLocationCategory.Type.Other,
        shown = category.type !== OneAppLocationCategory.Type.Other
      )
    }
  }
}
