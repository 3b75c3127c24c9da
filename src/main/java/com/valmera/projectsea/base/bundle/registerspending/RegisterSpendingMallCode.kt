package com.valmera.projectsea.base.bundle.registerspending

/** The K11 mall a spending registration is for. */
enum class RegisterSpendingMallCode {
    K11_ART_MALL,
    K11_MUSEA,
    K11_THE_FOREST,
    K11_11SKIES,
}
