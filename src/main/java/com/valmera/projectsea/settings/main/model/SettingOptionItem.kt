package com.valmera.projectsea.settings.main.model

/**
 * Setting option item
 *
 */
sealed class SettingOptionItem {
    /**
     * Base data model of setting option item
     *
     * @property title
     * @property itemTypeKey
     */
    abstract val title: String
    /**
     * Declared abstract alongside title so code holding any SettingOptionItem can read both
     * without checking its subclass. Each of the three data classes supplies it as a constructor
     * property, so it also counts in their equals and copy.
     */
    abstract val itemTypeKey: String

    /**
     * Normal option item
     *
     * @property title
     * @property itemTypeKey
     * @property contentDescription
     */
    data class NormalOptionItem(
        override val title: String,
        override val itemTypeKey: String,
        val contentDescription: String
    ) : SettingOptionItem()

    /**
     * Switch option item
     *
     * @property title
     * @property itemTypeKey
     * @property isSwitchOn
     */
    data class SwitchOptionItem(
        override val title: String,
        override val itemTypeKey: String,
        var isSwitchOn: Boolean
    ) : SettingOptionItem()

    /**
     * Single selection option item
     *
     * @property title
     * @property itemTypeKey
     * @property choiceList
     * @property selectChoiceIndex
     */
    data class SingleSelectionOptionItem(
        override val title: String,
        override val itemTypeKey: String,
        val choiceList: List<ChoiceItem>,
        val selectChoiceIndex: Int
    ) : SettingOptionItem()
}
