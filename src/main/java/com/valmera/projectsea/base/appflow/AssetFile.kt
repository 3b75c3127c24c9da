package com.valmera.projectsea.base.appflow

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class AssetFile(open val key: String, open val extension: String) : Parcelable {

    @Parcelize
    data class Pdf(override val key: String, override val extension: String = "pdf") : AssetFile(key, extension)

    @Parcelize
    data class Mp4(override val key: String, override val extension: String = "mp4") : AssetFile(key, extension)

    @Parcelize
    data class Image(override val key: String, override val extension: String = "webp") : AssetFile(key, extension) {
        // The form other screens call with: the asset key as name/fileName/lightName, the extension as fileType.
        constructor(name: String? = null, fileName: String? = null, lightName: String? = null, fileType: String? = null) :
            this(name ?: fileName ?: lightName ?: "", fileType ?: "webp")
    }
}
