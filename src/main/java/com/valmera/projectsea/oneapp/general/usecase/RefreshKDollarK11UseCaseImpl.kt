/*
 * Loads a K11 user for a VIP account number through K11Repository and maps the RESTful response
 * into a K11User model, all inside one Single.
 */
package com.valmera.projectsea.oneapp.general.usecase

import com.valmera.projectsea.api.api.oneApp.usecase.RestfulApiUseCase
import com.valmera.projectsea.api.repository.K11Repository
import com.valmera.projectsea.base.content.user.k11.UpdateUserScope
import com.valmera.projectsea.base.content.user.model.K11User
import io.reactivex.rxjava3.core.Single

internal class RefreshKDollarK11UseCaseImpl(
    val repositoryK11: K11Repository
) : RefreshKDollarK11UseCase, RestfulApiUseCase
{
    override fun getK11User(userVipAccountNo: String): Single<K11User> {
        // The same scope goes to both the repository call and toModel, so the model is built for
        // the scope that was requested.
        val scope = UpdateUserScope.SpendingBreakDown
        return repositoryK11.getK11User(userVipAccountNo, scope)
            .map {
                it.resolveRestfulApiResponse { userResponse ->
                    K11User.toModel(scope, userResponse.toUserResponseModel())
                }
            }
    }
}
