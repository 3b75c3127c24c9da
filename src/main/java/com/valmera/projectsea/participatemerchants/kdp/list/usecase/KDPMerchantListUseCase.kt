/*
 * Declares the contract for loading the KDP merchant list through an RxJava Single.
 */
package com.valmera.projectsea.participatemerchants.kdp.list.usecase

import com.valmera.projectsea.participatemerchants.kdp.list.model.KDPMerchantListItem
import io.reactivex.rxjava3.core.Single

interface KDPMerchantListUseCase {

    fun getMerchantList(): Single<List<KDPMerchantListItem>>
}
