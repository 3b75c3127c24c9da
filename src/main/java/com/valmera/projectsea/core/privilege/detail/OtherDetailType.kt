package com.valmera.projectsea.core.privilege.detail

/** Whose "other privilege" a detail page shows: Atelier's or KLS83's (passed as a Serializable extra). */
enum class OtherDetailType {
    Atelier,
    KLS
}
