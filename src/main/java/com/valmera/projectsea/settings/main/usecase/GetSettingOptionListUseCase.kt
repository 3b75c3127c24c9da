/*
 * Declares the contract for emitting the settings screen's option rows as a single list.
 */
package com.valmera.projectsea.settings.main.usecase

import com.valmera.projectsea.settings.main.model.SettingOptionItem

import io.reactivex.rxjava3.core.Observable

interface GetSettingOptionListUseCase {
    fun execute(): Observable<List<SettingOptionItem>>
}
