/*
 * Predicate that keeps only ACX key items whose acx value equals the number given when the filter
 * is built.
 */
package com.valmera.projectsea.base.content.key

import com.valmera.projectsea.base.content.key.model.ALACXKeyInfoItem

internal class AcxKeyFilter(private val acx: Int) : (ALACXKeyInfoItem) -> Boolean {
    override fun invoke(input: ALACXKeyInfoItem): Boolean {
        return input.acx == acx
    }
}
