/*
 * Defines the one suspending call that loads partner items and reports success or failure through
 * Result.
 */
package com.valmera.projectsea.kdp_pointconversion_citi.listing.usecase

import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.kdp_pointconversion_citi.listing.model.KDPPointConversionPartner

interface KDPPartnerListUseCase {
    suspend fun getPartnerList(): Result<List<KDPPointConversionPartner>>
}
