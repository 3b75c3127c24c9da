package com.valmera.projectsea.common.event

/**
 * Qr Code Login Success Event
 */
class QrCodeLoginSuccessEvent
