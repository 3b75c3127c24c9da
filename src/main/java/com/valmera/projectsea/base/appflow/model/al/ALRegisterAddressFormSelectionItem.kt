package com.valmera.projectsea.base.appflow.model.al

/**
 * Item that can be offered in a selection of the address form.
 */
interface ALRegisterAddressFormSelectionItem {
    /**
     * Keys may be empty; ALUnit returns an empty key when unitId is null.
     */
    fun displayName(): String
    fun itemKey(): String
}
