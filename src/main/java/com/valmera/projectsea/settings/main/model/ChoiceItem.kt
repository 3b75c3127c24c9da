package com.valmera.projectsea.settings.main.model

/**
 * Choice item of SingleSelectionOptionItem
 *
 * @property title
 */
data class ChoiceItem(
    val title: String
)
