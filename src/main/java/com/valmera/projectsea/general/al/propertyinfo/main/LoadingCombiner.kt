/*
 * Merges three loading flags into one that is true only when the first is false and the other two
 * are true.
 */
package com.valmera.projectsea.general.al.propertyinfo.main

internal object LoadingCombiner :
    Function3<Boolean?, Boolean?, Boolean?, Boolean> {
    override fun invoke(t1: Boolean?, t2: Boolean?, t3: Boolean?): Boolean {
        return t1 == false && t2 == true && t3 == true
    }

}
