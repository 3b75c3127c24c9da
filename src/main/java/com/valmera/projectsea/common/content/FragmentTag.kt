/*
 * Three tag constants for category, shop list and shop detail fragments.
 */
package com.valmera.projectsea.common.content

enum class FragmentTag {
    TAG_CATEGORY,
    TAG_SHOP_LIST,
    TAG_SHOP_DETAIL,
}
