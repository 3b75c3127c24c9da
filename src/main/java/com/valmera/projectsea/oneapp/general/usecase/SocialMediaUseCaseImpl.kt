package com.valmera.projectsea.oneapp.general.usecase

import com.valmera.projectsea.api.repository.OneAppRepository
import com.valmera.projectsea.base.socialmedia.wechat.wxapi.OneAppWechatModel
import io.reactivex.rxjava3.core.Single

/**
 * The WeChat sign-in steps: the token answer gives the openid and access token, the profile answer
 * adds the nickname and avatar (the keys WeChatManager reads: openid, access_token, nickname, headimgurl).
 */
class SocialMediaUseCaseImpl(
    private val oneAppRepository: OneAppRepository
) : SocialMediaUseCase {

    override fun getWeChatAccessToken(url: String): Single<OneAppWechatModel.OneAppWechatItem> {
        return oneAppRepository.getWeChatAccessToken(url)
            .map { OneAppWechatModel.OneAppWechatItem(wechatId = it.openId, token = it.accessToken) }
    }

    override fun getWeChatUserProfile(accessToken: String, url: String): Single<OneAppWechatModel.OneAppWechatItem> {
        return oneAppRepository.getWeChatUserProfile(url)
            .map {
                OneAppWechatModel.OneAppWechatItem(
                    wechatId = it.openId,
                    token = accessToken,
                    name = it.nickname,
                    avatarUrl = it.headImgUrl
                )
            }
    }
}
