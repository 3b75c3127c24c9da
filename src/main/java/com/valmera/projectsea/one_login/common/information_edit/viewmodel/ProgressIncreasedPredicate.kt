/*
 * True when the second count exceeds the first, nulls counting as zero: (3, 4) gives true.
 */
package com.valmera.projectsea.one_login.common.information_edit.viewmodel

internal class ProgressIncreasedPredicate : (Int?, Int?) -> Boolean {
    override fun invoke(integer: Int?, integer1: Int?): Boolean = integer1 ?: 0 > integer ?: 0
}
