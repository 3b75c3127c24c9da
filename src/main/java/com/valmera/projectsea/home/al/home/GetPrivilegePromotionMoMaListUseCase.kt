/*
 * Loads home happenings data, given AI recommendation support, whether it is enabled, and the mall
 * code.
 */
package com.valmera.projectsea.home.al.home

import com.valmera.projectsea.home.al.home.model.HomeHappeningsData
import io.reactivex.rxjava3.core.Single

interface GetPrivilegePromotionMoMaListUseCase {
    suspend fun execute(systemSupportAIRecommendation: Boolean, enabledAIRecommendation: Boolean, mallCodeAIRecommendation: String): Single<HomeHappeningsData>
}
