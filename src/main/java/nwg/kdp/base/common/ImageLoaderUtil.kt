/*
 * Clears the application's Coil memory cache when the loader has one.
 */
package nwg.kdp.base.common

import coil.Coil
import nwg.kdp.base.utils.koinGetApplication

object ImageLoaderUtil {
    fun clearCache() {
        Coil.imageLoader(koinGetApplication()).memoryCache?.clear()
    }
}
