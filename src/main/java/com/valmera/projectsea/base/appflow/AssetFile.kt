/*
 * Describes an asset by a key and a file extension, with one Parcelable subtype per kind so it can
 * be passed between Android components. Each subtype defaults its extension to pdf, mp4 or webp,
 * but a caller may override it.
 */
package com.valmera.projectsea.base.appflow

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class AssetFile(open val key: String, open val extension: String) : Parcelable {

    @Parcelize
    data class Pdf(override val key: String, override val extension: String = "pdf") : AssetFile(key, extension)

    @Parcelize
    data class Mp4(override val key: String, override val extension: String = "mp4") : AssetFile(key, extension)

    /**
     * The secondary constructor takes the key from the first non-null of its name-like parameters,
     * in the listed order. For example, Image(fileName = "a", path = "b") gets key "a" and
     * extension "webp".
     */
    @Parcelize
    data class Image(override val key: String, override val extension: String = "webp") : AssetFile(key, extension) {
        // The form other screens call with: the asset key as name/fileName/lightName, the extension as fileType.
        constructor(
            name: String? = null, fileName: String? = null, lightName: String? = null, fileType: String? = null,
            resourceName: String? = null, id: String? = null, filename: String? = null, assetName: String? = null,
            assetKey: String? = null, image: String? = null, iconName: String? = null, file: String? = null,
            drawableName: String? = null, assetFile: String? = null, path: String? = null,
        ) : this(
            name ?: fileName ?: lightName ?: resourceName ?: id ?: filename ?: assetName ?: assetKey ?: image
                ?: iconName ?: file ?: drawableName ?: assetFile ?: path ?: "",
            fileType ?: "webp",
        )
    }
}
