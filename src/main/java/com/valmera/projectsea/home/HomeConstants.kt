/*
 * Holds the string keys for home tabs and recommendation categories, plus the Koin modules that
 * the home feature registers.
 */
package com.valmera.projectsea.home

import com.valmera.projectsea.home.al.homeALModule
import com.valmera.projectsea.home.humansa.homeHumansaModule
import com.valmera.projectsea.home.k11.homeK11Module
import com.valmera.projectsea.home.memberclub.memberModule
import org.koin.core.module.Module

object HomeConstants {

    const val TAB_TODAY = "TAB_TODAY"
    const val TAB_PRIVILEGES = "TAB_PRIVILEGES"
    const val TAB_MI = "TAB_MI"
    const val TAB_HUMANSA = "TAB_HUMANSA"
    /**
     * Unlike the other tab keys, this value ends with an underscore.
     */
    const val TAB_HUMANSA_HAPPENINGS = "TAB_HUMANSA_HAPPENINGS_"

    const val TAB_HOME_RECOMMENDATION_FOR_YOU = "for_you"
    const val TAB_HOME_RECOMMENDATION_OFFER = "promotions"

    /**
     * This list is built once, when HomeConstants is first accessed, and it keeps the order given
     * to listOf.
     */
    val modules: List<Module> = listOf(homeModule, memberModule, homeK11Module, homeALModule,homeHumansaModule)
}
