/*
 * Looks up a page code by destinationId; blank or unmatched give null.
 */
package nwg.kdp.base.model

import com.valmera.projectsea.base.model.KdpAppPageCode

fun String.mapToPageCode(): KdpAppPageCode? {
    if (isBlank()) return null
    return KdpAppPageCode.values().find { it.destinationId == this }
}
