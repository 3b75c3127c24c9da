/*
 * An address form selection item, keyed by blockId and shown by name.
 */
package com.valmera.projectsea.base.appflow.model.al

data class ALBlock(
    val isDummy: Boolean?,
    val blockId: Int?,
    val name: String
) : ALRegisterAddressFormSelectionItem {

    /**
     * A null blockId gives an empty key, so all such blocks share one key.
     */
    override fun itemKey(): String = blockId?.toString().orEmpty()

    override fun displayName(): String = name

}
