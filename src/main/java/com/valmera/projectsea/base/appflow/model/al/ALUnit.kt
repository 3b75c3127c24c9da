/*
 * Address unit offered in form selections, shown by name and keyed by unitId.
 */
package com.valmera.projectsea.base.appflow.model.al

// region : - Address Entity
data class ALUnit(
    val unitId: Int?,
    val floorId: Int?,
    val blockId: Int?,
    val name: String
) : ALRegisterAddressFormSelectionItem {
    override fun displayName(): String = name

    /**
     * A null unitId gives an empty key, while unitId 42 gives "42".
     */
    override fun itemKey(): String = unitId?.toString().orEmpty()
}
// endregion
