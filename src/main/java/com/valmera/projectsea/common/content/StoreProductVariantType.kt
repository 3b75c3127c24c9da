/*
 * Product variant kinds: colour, size or a custom variant.
 */
package com.valmera.projectsea.common.content

enum class StoreProductVariantType {
    COLOR,
    SIZE,
    CUSTOM
}
