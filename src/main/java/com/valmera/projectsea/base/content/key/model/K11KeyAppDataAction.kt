package com.valmera.projectsea.base.content.key.model

import com.valmera.projectsea.base.model.api.k11.response.OneAppK11AccessKeyInfosResponse

/**
 * 联动【AppData】的Action，获取数据，转换数据
 * K11 AppData相关配置
 */
data class K11KeyAppDataAction(
    val getAccessKeyInfo: () -> Unit,
    val getAccessKeyInfoCache: (String) -> KeyDataResponse?,
    val getAccessKeyInfoFromRaw: (KeyDataResponse?) -> OneAppK11AccessKeyInfosResponse?

)
