/*
 * Exposes home icons as a plain function: each call looks up AppDataUseCase in the held scope and
 * returns its Single unchanged.
 */
package com.valmera.projectsea.oneapp

import com.valmera.projectsea.base.appflow.model.downloadjson.OneAppHomeIcons
import com.valmera.projectsea.oneapp.general.usecase.AppDataUseCase
import io.reactivex.rxjava3.core.Single
import org.koin.core.scope.Scope

class HomeIconsProvider(private val scope: Scope) : () -> Single<OneAppHomeIcons> {
    override fun invoke(): Single<OneAppHomeIcons> {
        return scope.get<AppDataUseCase>().executeGetHomeIcons()
    }
}
