/*
 * Maps an API size into a parcelable app model, so it can travel in Android bundles.
 */
package com.valmera.projectsea.al_eshop.model

import android.os.Parcelable
import com.valmera.projectsea.api.api.al.eshop.model.Size as AlEshopSize
import kotlinx.parcelize.Parcelize

@Parcelize
data class Size(
    val id: Int,
    val name: String
) : Parcelable {
    companion object {
        fun from(data: AlEshopSize?): Size? {
            // A null input, id or name all end in null, because requireNotNull throws and
            // runCatching swallows the exception.
            return runCatching {
                Size(
                    id = requireNotNull(data?.id).toInt(),
                    name = requireNotNull(data?.name)
                )
            }.getOrNull()
        }
    }
}
