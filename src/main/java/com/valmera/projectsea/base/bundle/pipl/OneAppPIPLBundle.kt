/*
 * Describes how to open the consent form screen and how its result travels back. The bundle fixes
 * the page code, the enter style and the consent version, while the companion object writes and
 * reads the result under one Intent extra key.
 */
package com.valmera.projectsea.base.bundle.pipl

import android.content.Intent
import android.os.Parcelable
import com.valmera.projectsea.base.bundle.base.AppBundle
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import kotlinx.parcelize.Parcelize

@Parcelize
data class OneAppPIPLBundle(
    override val appStyle: AppStyle,
    override val mallCode: MallCode = GlobalOneAppData.curLocationMallCode,
    override val pageCode: PageCode = PageCode.PIPL_FORM,
    val entryPoint: OneAppPIPLEntryPoint,
    val navigationEnterStyle: NavigationEnterStyle = NavigationEnterStyle.DownInDownOut,
    val consentVersion: OneAppOneLoginPIPLConsentVersion,
    override val requestCode: Int? = null
) : AppBundle(appStyle, mallCode, pageCode, requestCode), Parcelable {

    companion object {
        const val EXTRA_KEY_E_PIPL_RESULT = "EXTRA_KEY_E_PIPL_RESULT"

        /**
         * Returns null when the extra is missing or holds a different Parcelable type, because the
         * safe cast yields null instead of throwing.
         */
        fun getPIPIResult(data: Intent): OneAppOneLoginPIPLResult? {
            val result = data.getParcelableExtra<Parcelable>(EXTRA_KEY_E_PIPL_RESULT)
            return result as? OneAppOneLoginPIPLResult
        }

        /**
         * Writes under the same key that getPIPIResult reads, so a result set here is found by the
         * receiving screen.
         */
        fun setPIPIResult(intent: Intent, result: OneAppOneLoginPIPLResult) {
            intent.putExtra(EXTRA_KEY_E_PIPL_RESULT, result)
        }
    }

}
