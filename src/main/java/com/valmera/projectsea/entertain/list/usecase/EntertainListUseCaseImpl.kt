/*
 * Fetches the entertainment list for one fixed mall code through the repository, wrapped in a
 * safe-call helper, and maps the response into list items. A success with data is converted and an
 * error is passed on through toResult. Anything else yields the default error.
 */
package com.valmera.projectsea.entertain.list.usecase

import com.valmera.projectsea.api.api.oneApp.OneAppApiSafeCall
import com.valmera.projectsea.api.repository.K11Repository
import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.model.toResult
import com.valmera.projectsea.entertain.list.model.EntertainListItem

class EntertainListUseCaseImpl(
    private val repository: K11Repository
) : EntertainListUseCase {
    override suspend fun getEntertainListData(): Result<List<EntertainListItem>> {
        val entertainListResult = OneAppApiSafeCall.invoke {
            repository.entertainList(MallCode.ELEVEN_SKIES.keyApi)
        }
        // A success whose data is null falls through to the default error rather than giving an
        // empty list.
        val entertainResponse = (entertainListResult as? Result.OnSuccess)
            ?.data
        return if (entertainResponse != null) {
            Result.OnSuccess(
                EntertainListItem.from(entertainResponse)
            )
        } else if (entertainListResult is Result.OnError) {
            entertainListResult.error.toResult()
        } else {
            Result.OnError(Error.defaultError)
        }

    }
}
