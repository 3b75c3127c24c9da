package com.valmera.projectsea.base.content.user

/**
 * 联动UserManager的Action接口
 */
data class KDPUserManagerAction(
    val revokeToken: (String, String) -> Unit,
    val logoutK11: () -> Unit,
    val logoutAL: () -> Unit

)
