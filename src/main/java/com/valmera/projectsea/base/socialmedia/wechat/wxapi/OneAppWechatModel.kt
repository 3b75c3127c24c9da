/*
 * Sealed, parcelable WeChat result: either a data-free Fail or an item whose id and token may be
 * null.
 */
package com.valmera.projectsea.base.socialmedia.wechat.wxapi

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class OneAppWechatModel : Parcelable {

    @Parcelize
    class Fail : OneAppWechatModel()

    @Parcelize
    data class OneAppWechatItem(
            val wechatId: String?,
            val token: String?,
            val name: String? = null,
            val avatarUrl: String? = null
    ) : OneAppWechatModel()
}
