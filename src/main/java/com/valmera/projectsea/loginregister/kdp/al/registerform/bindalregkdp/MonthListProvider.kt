/*
 * Singleton function object that returns the result of getMonths() on every call.
 */
package com.valmera.projectsea.loginregister.kdp.al.registerform.bindalregkdp

import com.valmera.projectsea.base.utils.getMonths

object MonthListProvider : () -> List<String> {
    override fun invoke(): List<String> = getMonths()
}
