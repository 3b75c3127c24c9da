/*
 * Outcome of an Artis lock unlock; unlike the other result types, both Success and Fail carry the
 * ArtisLockReader involved.
 */
package com.valmera.projectsea.key_app.general.model

sealed class ResultArtisLockUnlock{

    class Success(
        val remark: String = "",
        val reader: ArtisLockReader
        ): ResultArtisLockUnlock()

    class Fail(
        val remark: String = "",
        val reader: ArtisLockReader
    ): ResultArtisLockUnlock()
}
