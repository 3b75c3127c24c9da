/*
 * Fetches the about detail from the repository inside ALEshopSafeCall and maps the response
 * entries to AboutEshop models wrapped in a Result.
 */
package com.valmera.projectsea.al_eshop.about.usecase

import com.valmera.projectsea.al_eshop.model.AboutEshop
import com.valmera.projectsea.api.api.al.eshop.ALEshopSafeCall
import com.valmera.projectsea.api.api.al.eshop.response.AboutDetailResponse
import com.valmera.projectsea.api.api.oneApp.usecase.RestfulApiUseCase
import com.valmera.projectsea.api.repository.ALRepository
import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.model.toResult

class AboutALEshopUseCaseImpl(
    val repository: ALRepository
) : AboutALEshopUseCase, RestfulApiUseCase {

    override suspend fun getAboutALEshopDetail(): Result<List<AboutEshop>> {
        // A success with non-null data becomes OnSuccess of the mapped list, which is null when
        // aboutEshop is null. A success with null data falls through to the default error.
        return ALEshopSafeCall.invoke { repository.getAboutDetail() }.let { result ->
            (result as? Result.OnSuccess<AboutDetailResponse?>)?.data?.let { data -> Result.OnSuccess(data.aboutEshop?.map { AboutEshop.from(it) }) }
                ?: run {
                    // An error from the call is rebuilt through toResult. Any other case gets the
                    // default error.
                    if (result is Result.OnError) result.error.toResult()
                    else Result.OnError(Error.getDefaultError())
                }
        }
    }
}
