/*
 * Loads the partner list from the repository and maps it to UI partner items, so that every
 * non-success outcome becomes an error Result.
 */
package com.valmera.projectsea.kdp_pointconversion_citi.listing.usecase

import com.valmera.projectsea.api.api.oneApp.usecase.RestfulApiUseCase
import com.valmera.projectsea.api.repository.KdpPointConversionRepository
import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.model.toResult
import com.valmera.projectsea.kdp_pointconversion_citi.listing.model.KDPPointConversionPartner

class KDPPartnerListUseCaseImpl(
    private val repository: KdpPointConversionRepository
) : KDPPartnerListUseCase, RestfulApiUseCase {
    override suspend fun getPartnerList(): Result<List<KDPPointConversionPartner>> {
        return when (val partnerListResult = repository.getPartnerList()) {
            is Result.OnSuccess -> {
                // A success that carries null data is treated as the default error rather than as
                // an empty list.
                partnerListResult.data?.let {
                    Result.OnSuccess(KDPPointConversionPartner.from(partnerListResult.data))
                }
                    ?: Result.OnError(Error.defaultError)
            }

            is Result.OnError -> {
                // Repository errors are converted by toResult, and any other Result variant falls
                // back to the default error.
                partnerListResult.error.toResult()
            }

            else -> Result.OnError(Error.defaultError)
        }
    }
}
