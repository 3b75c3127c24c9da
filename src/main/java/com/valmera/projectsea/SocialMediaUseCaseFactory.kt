/*
 * Koin factory for the social-media use case, built from the OneAppRepository in the scope;
 * OneAppWechatDataFactory's lambdas call into it for WeChat token and profile requests.
 */
package com.valmera.projectsea

import com.valmera.projectsea.api.repository.OneAppRepository
import com.valmera.projectsea.oneapp.general.usecase.SocialMediaUseCase
import com.valmera.projectsea.oneapp.general.usecase.SocialMediaUseCaseImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object SocialMediaUseCaseFactory : Function2<Scope, DefinitionParameters, SocialMediaUseCase> {
    override fun invoke(scope: Scope, params: DefinitionParameters): SocialMediaUseCase {
        return SocialMediaUseCaseImpl(scope.get<OneAppRepository>())
    }
}
