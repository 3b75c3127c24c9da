/*
 * Floor option for the address form, showing its name and keyed by floor id.
 */
package com.valmera.projectsea.base.appflow.model.al

data class ALFloor(
    val floorId: Int?,
    val blockId: Int?,
    val name: String,
) : ALRegisterAddressFormSelectionItem {
    override fun displayName(): String {
        return name
    }

    /**
     * A null floorId gives an empty key, so every floor without an id shares the same key.
     */
    override fun itemKey(): String {
        return floorId?.toString().orEmpty()
    }
}
