/*
 * Parcelable tag model made from the API tag; it keeps the name and parses the color string into
 * an Android color int.
 */
package com.valmera.projectsea.al_eshop.model

import android.os.Parcelable
import androidx.core.graphics.toColorInt
import kotlinx.parcelize.Parcelize

@Parcelize
data class Tag(
    val id: Int,
    val name: String?,
    val color: Int?
) : Parcelable {
    companion object {
        fun from(data: com.valmera.projectsea.api.api.al.eshop.model.common.Tag?) =
            data?.id?.let { id ->
                Tag(
                    id = id,
                    name = data.name,
                    color = try { data.color?.toColorInt() } catch (ex: Exception) { null }
                )
            }
    }
}
