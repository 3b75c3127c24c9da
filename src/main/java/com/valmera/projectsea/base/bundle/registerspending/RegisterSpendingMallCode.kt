package com.valmera.projectsea.base.bundle.registerspending

import com.valmera.projectsea.base.model.MallCode

/** The K11 mall a spending registration is for; keyMallCode is the mall's API key. */
enum class RegisterSpendingMallCode(private val mallCode: MallCode) {
    K11_ART_MALL(MallCode.ART_MALL),
    K11_MUSEA(MallCode.MUSEA),
    K11_THE_FOREST(MallCode.THE_FOREST),
    K11_11SKIES(MallCode.ELEVEN_SKIES),
    ;

    val keyMallCode: String
        get() = mallCode.keyApi
}
