package com.valmera.projectsea.base.model

import com.valmera.projectsea.base.content.GlobalOneAppData
import timber.log.Timber

/**
 * Uses the English name of the entry for AL_NEWORK and the current mall code, or the fixed default
 * when there is no entry or its name is empty.
 */
fun getAlNetworkLocationName() : String {
    Timber.d("getSubLocationByALNework:${GlobalOneAppData.curDynamicMallCodeId}")
    val alNetworkLocation = GlobalOneAppData.oneAppLocation?.getLocationByPageCodeMallCode(PageCode.AL_NEWORK, GlobalOneAppData.curDynamicMallCodeId)

    val alNetworkLocationName = if (alNetworkLocation == null || alNetworkLocation.name_en.isEmpty()) {
        "AL-Nework"
    } else {
        alNetworkLocation.name_en
    }

    return alNetworkLocationName
}

fun getAlResidenceLocationName() : String {
    Timber.d("getSubLocationByALResidence:${GlobalOneAppData.curDynamicMallCodeId}")
    val alResidenceLocation = GlobalOneAppData.oneAppLocation?.getLocationByPageCodeMallCode(PageCode.AL_RESIDENCE, GlobalOneAppData.curDynamicMallCodeId)

    val alResidenceLocationName = if (alResidenceLocation == null || alResidenceLocation.name_en.isEmpty()) {
        "AL-Property"
    } else {
        alResidenceLocation.name_en
    }

    return alResidenceLocationName
}

/**
 * Matches on keyApi alone and stops at the first hit; an empty list gives false.
 */
fun List<MallCode>.match(targetMallCode: MallCode) : Boolean {
    var isMatch = false

    forEach {
        if (it.keyApi == targetMallCode.keyApi) {
            isMatch = true
            return isMatch
        }
    }
    return isMatch
}
