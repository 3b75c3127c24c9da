/*
 * Declares a single cache logout action that implementations must provide.
 */
package com.valmera.projectsea.oneapp.general.usecase

interface K11AccessInfoCacheActionUseCase {

    fun logoutK11Cache()
}
