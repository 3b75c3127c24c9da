package com.valmera.projectsea.common.event

/**
 * Switch To Atelier Card Face Event
 */
class SwitchToAtelierCardFaceEvent
