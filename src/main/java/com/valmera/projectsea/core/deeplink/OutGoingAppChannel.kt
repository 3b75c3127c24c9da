package com.valmera.projectsea.core.deeplink

/**
 * The apps a deep link can be routed on to (InterAppRouter, OutGoingAppChannelProvider);
 * NOT_SUPPORT routes like AL.
 */
enum class OutGoingAppChannel {
    K11,
    AL,
    KDP,
    NOT_SUPPORT
}
