/*
 * Contract for loading one mall's shop directory as a single asynchronous result, keyed by mall
 * code.
 */
package com.valmera.projectsea.home.forest.sportandlifestyle

import com.valmera.projectsea.api.api.k11.response.DirectoryShopListResponse
import io.reactivex.rxjava3.core.Single

interface ForestSportLifeStyleListUseCase {
    fun getLifeStyleList(mallCode: String): Single<DirectoryShopListResponse>
}
