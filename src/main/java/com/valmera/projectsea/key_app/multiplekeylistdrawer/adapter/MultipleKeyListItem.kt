/*
 * Wraps each kind of reader in range as a Parcelable row. Each subtype derives the two shared
 * strings from its own reader, so callers read displayKey and readerName without knowing the
 * reader kind. Only the K11 row groups several readers.
 */
package com.valmera.projectsea.key_app.multiplekeylistdrawer.adapter

import android.os.Parcelable
import com.valmera.projectsea.key_app.general.model.ACXReader
import com.valmera.projectsea.key_app.general.model.ASTReader
import com.valmera.projectsea.key_app.general.model.ArtisLockReader
import com.valmera.projectsea.key_app.general.model.GallagherReader
import kotlinx.parcelize.Parcelize

/**
 * One row of the multiple-key drawer: the readers in range, by kind. The chosen row goes back to
 * the key page in a Bundle.
 */
sealed class MultipleKeyListItem : Parcelable {
    /**
     * A per-row key taken from the reader: an id, name or MAC address, or the given key for the
     * K11 group.
     */
    abstract val displayKey: String
    abstract val readerName: String

    /** All K11 readers as one row, named by the K11 locations. */
    @Parcelize
    data class ReadersGallagherK11(
        val key: String,
        val readers: List<GallagherReader>,
        val locationTitles: List<String>
    ) : MultipleKeyListItem() {
        override val displayKey: String get() = key
        /**
         * Example: no location titles with readers "A" and "B" gives "A, B"; with titles, the
         * readers are not named.
         */
        override val readerName: String
            get() = locationTitles.joinToString(", ").ifEmpty { readers.joinToString(", ") { it.displayName } }
    }

    @Parcelize
    data class ReadersGallagherALNework(val reader: GallagherReader) : MultipleKeyListItem() {
        override val displayKey: String get() = reader.id
        override val readerName: String get() = reader.displayName
    }

    @Parcelize
    data class ReadersACX(val reader: ACXReader) : MultipleKeyListItem() {
        override val displayKey: String get() = reader.name
        override val readerName: String get() = reader.name
    }

    @Parcelize
    data class ReadersArtisLock(val reader: ArtisLockReader) : MultipleKeyListItem() {
        override val displayKey: String get() = reader.mac
        /**
         * An empty nickname falls back to the lock's name.
         */
        override val readerName: String get() = reader.nickName.ifEmpty { reader.name }
    }

    @Parcelize
    data class ReadersAST(val reader: ASTReader) : MultipleKeyListItem() {
        /**
         * AST and artis lock rows are both keyed by a MAC address, taken here from the reader's
         * device.
         */
        override val displayKey: String get() = reader.device.mac
        override val readerName: String get() = reader.description
    }
}
