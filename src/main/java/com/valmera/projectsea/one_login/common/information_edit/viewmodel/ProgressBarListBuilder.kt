/*
 * Returns one flag per step of the second count, true while the first count reaches that step: (2,
 * 4) gives true, true, false, false.
 */
package com.valmera.projectsea.one_login.common.information_edit.viewmodel

internal class ProgressBarListBuilder : (Int?, Int?) -> List<Boolean> {
    override fun invoke(integer: Int?, integer1: Int?): List<Boolean> {
        val list = ArrayList<Boolean>()
        for (i in 1..(integer1 ?: 0)) {
            list.add(integer ?: 0 >= i)
        }
        return list
    }
}
