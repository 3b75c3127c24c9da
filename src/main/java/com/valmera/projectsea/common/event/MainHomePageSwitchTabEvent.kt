/*
 * Mutable event naming a tab as a nullable string, initially null.
 */
package com.valmera.projectsea.common.event

class MainHomePageSwitchTabEvent {
    var tab: String? = null
}
