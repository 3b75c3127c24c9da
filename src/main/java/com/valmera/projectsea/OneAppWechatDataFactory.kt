/*
 * Koin factory that builds the WeChat data holder from two lambdas forwarding to
 * SocialMediaUseCase: one fetches an access token for a URL, the other a user profile.
 */
package com.valmera.projectsea

import com.valmera.projectsea.base.socialmedia.wechat.wxapi.OneAppWechatData
import com.valmera.projectsea.oneapp.general.usecase.SocialMediaUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object OneAppWechatDataFactory : Function2<Scope, DefinitionParameters, OneAppWechatData> {
    override fun invoke(scope: Scope, params: DefinitionParameters): OneAppWechatData {
        // SocialMediaUseCase is looked up inside each lambda, so it is resolved each time a lambda
        // runs, not when this object is created.
        return OneAppWechatData(
            { url -> scope.get<SocialMediaUseCase>().getWeChatAccessToken(url) },
            { accessToken, url -> scope.get<SocialMediaUseCase>().getWeChatUserProfile(accessToken, url) }
        )
    }
}
