package com.valmera.projectsea.common.event

/**
 * Switch To Ak Card Face Event
 */
class SwitchToAkCardFaceEvent
