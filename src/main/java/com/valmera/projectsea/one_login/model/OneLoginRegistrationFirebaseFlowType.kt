package com.valmera.projectsea.one_login.model

/** Whether a registration started as a new sign-up or from a migration, for the analytics events. */
enum class OneLoginRegistrationFirebaseFlowType {
    REGISTER,
    MIGRATION
}
