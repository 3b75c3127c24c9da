package com.valmera.projectsea.assetregister.al.nework.workspacemain

/**
 * The six steps of the add-workspace flow, in the order the bubble progress bar shows them.
 * [className] is the simple name of the step's fragment, which WorkSpaceRoute uses as its tag and
 * back-stack name; [titleKey] is the app-string key of the step's section title.
 */
enum class WorkSpaceStepRoute(val step: Int, val titleKey: String, val className: String) {
    SELECT_LOCATION(1, "v4_al_nework_addNework_confirmation_step_location", "SelectLocationNeworkFragment"),
    FIND_COMPANY(2, "v4_al_nework_addNework_confirmation_step_company", "FindCompanyNeworkFragment"),
    SELECT_FLOOR(3, "v4_al_nework_addNework_confirmation_step_floor", "SelectFloorNeworkFragment"),
    JOB_NATURE(4, "v4_al_nework_addNework_confirmation_step_jobnature", "JobNatureNeworkFragment"),
    JOB_LEVEL(5, "v4_al_nework_addNework_confirmation_step_joblevel", "JobLevelNeworkFragment"),
    PROOF_OF_IDENTITY(6, "v4_al_nework_addNework_6proof_title", "ProofOfIdentityNeworkFragment");

    companion object {
        /** The route of a bubble's step number; an unknown number gives the first step. */
        fun getRoute(step: Int): WorkSpaceStepRoute = values().firstOrNull { it.step == step } ?: SELECT_LOCATION
    }
}
