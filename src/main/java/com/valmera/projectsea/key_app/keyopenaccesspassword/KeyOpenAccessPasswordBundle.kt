/*
 * Wraps an ArtisLockReader in a Parcelable so it can be passed through an Android Bundle.
 */
package com.valmera.projectsea.key_app.keyopenaccesspassword

import com.valmera.projectsea.key_app.general.model.ArtisLockReader
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Parcelize
data class KeyOpenAccessPasswordBundle(
    val reader: ArtisLockReader,
    ) : Parcelable{
}
