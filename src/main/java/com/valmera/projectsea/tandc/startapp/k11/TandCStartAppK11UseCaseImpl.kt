/*
 * Implements the use case by calling the repository and passing each response through
 * resolveRestfulApiResponse inside a map step.
 */
package com.valmera.projectsea.tandc.startapp.k11

import com.valmera.projectsea.api.api.oneApp.usecase.RestfulApiUseCase
import com.valmera.projectsea.api.repository.K11Repository
import io.reactivex.rxjava3.core.Single

class TandCStartAppK11UseCaseImpl(
    private val k11Repository: K11Repository,
) : TandCStartAppK11UseCase, RestfulApiUseCase {

    override fun getK11Terms(): Single<String> {
        return k11Repository.getTerms("start_app_terms")
            .map {
                // A null content becomes an empty string, so subscribers never receive null.
                resolveRestfulApiResponse(it) { response ->
                    response.content ?: ""
                }
            }
    }

    override fun updateK11AcceptPersonalInfoConsent(userId: String): Single<Unit> {
        return k11Repository.updateUserAcceptPersonalInfoConsent(userId)
            .map {
                // The empty block yields Unit, matching the declared Single<Unit>.
                resolveRestfulApiResponse(it) { }
            }
    }
}
