package com.valmera.projectsea.assetregister.al.resident.newresident

/**
 * The six steps of the add-residence flow, in the order the bubble progress bar shows them.
 * [className] is the simple name of the step's fragment, which NewResidentRoute uses as its tag
 * and back-stack name; [titleKey] is the app-string key of the step's section title.
 */
enum class NewResidentStepRoute(val step: Int, val titleKey: String, val className: String) {
    SELECT_LOCATION(1, "v4_al_resi_addResi_confirm_step_location", "SelectLocationResidentFragment"),
    SELECT_BLOCK(2, "v4_al_resi_addResi_confirm_step_tower", "SelectBlockResidentFragment"),
    SELECT_FLOOR(3, "v4_al_resi_addResi_confirm_step_floor", "SelectFloorResidentFragment"),
    SELECT_FLAT(4, "v4_al_resi_addResi_confirm_step_flat", "SelectFlatResidentFragment"),
    SELECT_PROPERTY(5, "v4_al_resi_addResi_confirm_step_ownership", "SelectPropertyTypeResidentFragment"),
    SELECT_PROOF_OF_IDENTITY(6, "v4_al_resi_addResi_6proof_title", "ProofOfIdentityResidentFragment");

    companion object {
        /** The route of a bubble's step number; an unknown number gives the first step. */
        fun getRoute(step: Int): NewResidentStepRoute = values().firstOrNull { it.step == step } ?: SELECT_LOCATION
    }
}
