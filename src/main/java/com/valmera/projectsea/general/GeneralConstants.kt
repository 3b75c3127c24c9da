/*
 * Joins the Koin modules of the AL, KDP and OneApp areas into one list, keeping that order with
 * AL's modules first.
 */
package com.valmera.projectsea.general

import com.valmera.projectsea.general.al.ALGeneralConstants
import com.valmera.projectsea.general.kdp.KDPGeneralConstants
import com.valmera.projectsea.general.oneapp.OneAppGeneralConstants
import org.koin.core.module.Module

object GeneralConstants {
    val modules: List<Module> = mutableListOf<Module>().apply {
        addAll(ALGeneralConstants.modules)
        addAll(KDPGeneralConstants.modules)
        addAll(OneAppGeneralConstants.modules)
    }
}
