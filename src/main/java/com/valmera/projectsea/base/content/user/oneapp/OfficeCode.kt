package com.valmera.projectsea.base.content.user.oneapp

/** An Atelier office (and KLS83); k11ApiKey is the atelier_office code the K11 API takes. */
enum class OfficeCode(val k11ApiKey: String) {
    KR("KR"),
    SK("SK"),
    VD("VD"),
    KLS("KLS");
}
