/*
 * Contract for loading the EatEasy entries for a tower and company as adapter-ready items.
 */
package com.valmera.projectsea.general.al.eateasy.usecase

import com.valmera.projectsea.general.al.eateasy.adapter.EatEasyItem

import io.reactivex.rxjava3.core.Single

interface EatEasyALUseCase {
    fun getEatEasy(towerId: Int, companyId: Int): Single<List<EatEasyItem>>

}
