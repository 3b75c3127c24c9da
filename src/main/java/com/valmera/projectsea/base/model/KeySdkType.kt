/*
 * An enum of five SDK kinds; its constants carry no values or behavior.
 */
package com.valmera.projectsea.base.model

enum class KeySdkType {
    ACX, Gallagher, AST, ArtisLock, CardApp
}
