/*
 * Declares WeChat calls that each return a Single: one fetches an access token from a URL, the
 * other a user profile given an access token.
 */
package com.valmera.projectsea.oneapp.general.usecase

import com.valmera.projectsea.base.socialmedia.wechat.wxapi.OneAppWechatModel
import io.reactivex.rxjava3.core.Single

interface SocialMediaUseCase
{
    fun getWeChatAccessToken(url: String): Single<OneAppWechatModel.OneAppWechatItem>

    fun getWeChatUserProfile(accessToken: String, url: String): Single<OneAppWechatModel.OneAppWechatItem>
}
