/*
 * Loads a mall's shop directory through the injected directory API. It fills fixed query values
 * and the app language current at call time.
 */
package com.valmera.projectsea.home.forest.sportandlifestyle

import com.valmera.projectsea.api.api.k11.K11Api
import com.valmera.projectsea.api.api.k11.response.DirectoryShopListResponse
import com.valmera.projectsea.api.api.oneApp.usecase.RestfulApiUseCase
import com.valmera.projectsea.base.content.OneAppLanguageManager
import com.valmera.projectsea.base.model.MallCode
import io.reactivex.rxjava3.core.Single

internal class ForestSportLifeStyleListUseCaseImpl(
    private val k11Api: K11Api.DirectoryApi
) : ForestSportLifeStyleListUseCase, RestfulApiUseCase {
    override fun getLifeStyleList(mallCode: String): Single<DirectoryShopListResponse> {
        // The sport-and-lifestyle flag is 1 only when mallCode equals THE_FOREST's keyApi; any
        // other code sends 0. Scope and platform are fixed.
        return k11Api.getShopList(
            displayToSportAndLifestyle = if(mallCode == MallCode.THE_FOREST.keyApi) 1 else 0,
            mallCode = mallCode,
            scope = "shop",
            lang = OneAppLanguageManager.getCurrentLanguage().keyK11,
            platform = "Android"
        )
    }
}
