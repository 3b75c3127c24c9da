package com.valmera.projectsea.common.event

/**
 * Setting Register Login Event
 */
class SettingRegisterLoginEvent
