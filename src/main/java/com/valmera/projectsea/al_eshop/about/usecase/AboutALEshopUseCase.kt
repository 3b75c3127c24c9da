/*
 * Defines the contract for loading about pages as a Result wrapping a list.
 */
package com.valmera.projectsea.al_eshop.about.usecase

import com.valmera.projectsea.al_eshop.model.AboutEshop
import com.valmera.projectsea.base.model.Result

interface AboutALEshopUseCase {

    suspend fun getAboutALEshopDetail(): Result<List<AboutEshop>>
}
