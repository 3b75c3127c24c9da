/*
 * Bundles two caller-supplied lookups as function values, each returning an RxJava Single of
 * OneAppWechatItem: one from a string, one from a token plus oepnID.
 */
package com.valmera.projectsea.base.socialmedia.wechat.wxapi

import io.reactivex.rxjava3.core.Single

data class OneAppWechatData(
        val getWechatAccessToken: (String) -> Single<OneAppWechatModel.OneAppWechatItem>,
        val getWeChatUserProfile: (wechatToken: String, oepnID: String) -> Single<OneAppWechatModel.OneAppWechatItem>)
