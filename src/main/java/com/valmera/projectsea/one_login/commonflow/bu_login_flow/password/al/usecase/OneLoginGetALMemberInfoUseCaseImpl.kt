/*
 * Fetches member info from the AL repository and maps the returned User into an ALUser model
 * tagged as a remote update.
 */
package com.valmera.projectsea.one_login.commonflow.bu_login_flow.password.al.usecase

import com.valmera.projectsea.api.repository.ALRepository
import com.valmera.projectsea.base.content.user.al.UpdateUserScope
import com.valmera.projectsea.base.content.user.al.User
import com.valmera.projectsea.base.content.user.model.ALUser
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

class OneLoginGetALMemberInfoUseCaseImpl(
  private val alRepository: ALRepository,
  ) : OneLoginGetALMemberInfoUseCase {

    override fun execute(): Single<ALUser> {
      return  alRepository.getMemberInfo()
        .map(UserToModelMapper)
    }

    /**
     * Stateless singleton, so the same mapper instance serves every execute call.
     */
    private object UserToModelMapper : Function<User, ALUser> {

      override fun apply(it: User): ALUser = it.run {
        // Converts the User to its response model first, then builds the ALUser with the Remote
        // update scope.
        ALUser.toModel(UpdateUserScope.Remote, toUserResponseModel())
      }
    }
}
