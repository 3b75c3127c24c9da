/*
 * Logs in to AL by packing the id, password and optional country code into one login request for
 * the repository, returning the repository's Single unchanged.
 */
package com.valmera.projectsea.one_login.commonflow.bu_login_flow.password.al.usecase

import com.valmera.projectsea.api.api.al.request.ALLoginRequest
import com.valmera.projectsea.api.api.al.response.ALLoginResponse
import com.valmera.projectsea.api.api.oneApp.usecase.RestfulApiUseCase
import com.valmera.projectsea.api.repository.ALRepository
import io.reactivex.rxjava3.core.Single

class OneLoginLoginALWithPasswordUseCaseImpl(
  private val alRepository: ALRepository,
) : OneLoginLoginALWithPasswordUseCase, RestfulApiUseCase {

    /**
     * The null default for countryCode comes from the interface, and a null is put into the
     * request as is.
     */
    override fun execute(id: String, password: String, countryCode: String?): Single<ALLoginResponse> {
      return alRepository.login(
        request = ALLoginRequest(
          id = id,
          password = password,
          countryCode = countryCode
          )
      )
    }
}
