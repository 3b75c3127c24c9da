/*
 * Mutable event carrying a nullable path to a photo file from the album.
 */
package com.valmera.projectsea.common.event

class PhotoFromAlbumEvent {
    var photoFilePath: String? = null
}
