package com.valmera.projectsea.core.privilege.list

/** Whose "other privileges" a list shows: Atelier's or KLS83's. */
enum class OtherListType {
    Atelier,
    KLS
}
