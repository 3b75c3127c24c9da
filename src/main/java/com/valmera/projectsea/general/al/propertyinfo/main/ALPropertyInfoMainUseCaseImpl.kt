/*
 * Implements both lookups by delegating to ALRepository and mapping each emitted value. Member
 * data is converted into an ALUser under the PropertyInfoMain update scope. Property lists pass
 * through resolveRestfulApiResponse with an identity transform.
 */
package com.valmera.projectsea.general.al.propertyinfo.main

import com.valmera.projectsea.api.api.al.model.PropertyInfo
import com.valmera.projectsea.api.api.oneApp.usecase.RestfulApiUseCase
import com.valmera.projectsea.api.repository.ALRepository
import com.valmera.projectsea.base.content.user.al.UpdateUserScope
import com.valmera.projectsea.base.content.user.al.User
import com.valmera.projectsea.base.content.user.model.ALUser
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

class ALPropertyInfoMainUseCaseImpl(private val repository: ALRepository) : ALPropertyInfoMainUseCase,
    RestfulApiUseCase {
    override fun getMemberInfo(): Single<ALUser> {
        // The mapper runs only on a successful emission; repository errors reach subscribers
        // without being mapped.
        return repository.getMemberInfo().map(UserToModelMapper)
    }

    override fun getPropertyInfo(estateId: Int): Single<List<PropertyInfo>> {
        // Subscribers receive whatever resolveRestfulApiResponse returns for the raw list, not the
        // list itself.
        return repository.getPropertyInfo(estateId).map { list ->
            resolveRestfulApiResponse(list, PropertyInfoListIdentity)
        }
    }

    private object UserToModelMapper : Function<User, ALUser> {
        override fun apply(t: User): ALUser {
            // Converts to the response model first, then tags the resulting ALUser with the
            // PropertyInfoMain scope.
            return ALUser.toModel(UpdateUserScope.PropertyInfoMain, t.toUserResponseModel())
        }
    }

    // Passes the resolved list through unchanged
    private object PropertyInfoListIdentity : (List<PropertyInfo>) -> List<PropertyInfo> {
        override fun invoke(p1: List<PropertyInfo>): List<PropertyInfo> {
            return p1
        }
    }
}
