/*
 * Declares the partner lookups as RxJava Single results: one partner's detail paired with its
 * recommended promotions, and the list of partners.
 */
package com.valmera.projectsea.partners.usecase

import com.valmera.projectsea.partners.kdp.detail.PartnerDetailItem
import com.valmera.projectsea.partners.kdp.model.PartnerExploreItemKDP
import com.valmera.projectsea.partners.kdp.model.PartnerListItemKDP
import io.reactivex.rxjava3.core.Single

interface PartnersKDPUseCase {
    fun getKDPPartner(id: String): Single<Pair<PartnerDetailItem, List<PartnerExploreItemKDP>>>

    fun getKDPPartners(): Single<List<PartnerListItemKDP>>
}
