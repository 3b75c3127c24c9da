package com.valmera.projectsea.base.content.user

import com.valmera.projectsea.base.content.user.model.K11User

/**
 * 联动UserManager的Action接口
 * K11 用户相关配置
 */
data class K11UserManagerAction(
    //用户改变时，需要更新用户对应的相关功能
    val updateOldUser: (K11User) -> Unit,
    val clearOldUser: () -> Unit,

    //更新 用户 的相关数据操作
    val getEShopShoppingCartBadge: () -> Unit,
    val afterLoginSuccessAction: () -> Unit

)
