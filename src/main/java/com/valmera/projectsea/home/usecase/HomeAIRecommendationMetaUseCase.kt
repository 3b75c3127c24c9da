/*
 * Declares one argument-free call that returns the AI home feed's TelMetaInfo.
 */
package com.valmera.projectsea.home.usecase

import com.valmera.projectsea.home.ui.home.feed.AiHomeFeedMeta

interface HomeAIRecommendationMetaUseCase {
    fun getHomeAIRecommendationTelMeta(): AiHomeFeedMeta.TelMetaInfo
}
