package com.valmera.projectsea.common.event

import com.valmera.projectsea.common.model.UKlubCardFace

/**
 * UKlub Select Card Face Event
 */
data class UKlubSelectCardFaceEvent(
    val cardFace: UKlubCardFace
)
