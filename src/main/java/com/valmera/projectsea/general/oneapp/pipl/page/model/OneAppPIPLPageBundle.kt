package com.valmera.projectsea.general.oneapp.pipl.page.model

import android.os.Parcelable
import com.valmera.projectsea.base.bundle.pipl.OneAppOneLoginPIPLConsentVersion
import com.valmera.projectsea.base.bundle.pipl.OneAppPIPLEntryPoint
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import kotlinx.parcelize.Parcelize

/**
 * Description: General 內的 OneAppPIPLPageBundle
 */
@Parcelize
class OneAppPIPLPageBundle(
    val targetBU: AppStyle,
    val consentVersion: OneAppOneLoginPIPLConsentVersion,
    val entryPoint: OneAppPIPLEntryPoint,
    val navigationEnterStyle: NavigationEnterStyle
) : Parcelable
