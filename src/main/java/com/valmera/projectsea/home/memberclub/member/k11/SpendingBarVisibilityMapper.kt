/*
 * Shows the spending bar only when the system variable enables it and the input is true.
 */
package com.valmera.projectsea.home.memberclub.member.k11

import com.valmera.projectsea.base.content.GlobalOneAppData

data object SpendingBarVisibilityMapper : (Boolean?) -> Boolean {
    override fun invoke(input: Boolean?): Boolean =
        GlobalOneAppData.oneAppSystemVariable?.spendingbarDisplayEnable() == true && input!!
}
