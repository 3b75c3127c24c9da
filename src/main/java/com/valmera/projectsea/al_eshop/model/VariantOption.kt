package com.valmera.projectsea.al_eshop.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.valmera.projectsea.api.api.al.eshop.response.VariantOption as ApiVariantOption

/**
 * One choosable colour, size or custom option of a product. [isSelected] is the detail page's
 * current choice.
 */
@Parcelize
data class VariantOption(
    val id: Int,
    val name: String?,
    val variantType: VariantType?,
    val isAvailable: Boolean,
    val isSelected: Boolean = false,
    /** The option's picture in the variant list; the API option carries none, so from() leaves it null. */
    val imageUrl: String? = null,
) : Parcelable {

    enum class VariantType {
        ColorCode, SizeCode, CustomCode;

        companion object {
            /** The constants' names as the server's variant_type; else null. */
            fun from(data: String?): VariantType? = entries.firstOrNull { it.name == data }
        }
    }

    companion object {
        /**
         * An option without id maps to null; a missing availability counts as unavailable.
         */
        fun from(data: ApiVariantOption?): VariantOption? {
            val id = data?.id ?: return null
            return VariantOption(
                id = id,
                name = data.name,
                variantType = VariantType.from(data.variantType),
                isAvailable = data.available ?: false
            )
        }
    }
}
