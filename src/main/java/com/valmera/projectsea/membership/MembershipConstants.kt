/*
 * Lists the membership Koin modules and maps the app's current language to the code string named
 * for delete API calls.
 */
package com.valmera.projectsea.membership

import com.valmera.projectsea.base.content.OneAppLanguageManager
import com.valmera.projectsea.base.model.LanguageCode
import com.valmera.projectsea.membership.kdp.kdpMembershipModule
import org.koin.core.module.Module

object MembershipConstants {

    val modules: List<Module> = listOf(
        membershipModule,
        kdpMembershipModule
    )

    val deleteAPIUserLanguage: String
        get() {
            // As an expression, this when must cover every LanguageCode value.
            return when (OneAppLanguageManager.currentLanguage) {
                LanguageCode.en -> "en"
                LanguageCode.zh_hk -> "zh-hk"
                LanguageCode.zh_cn -> "zh-cn"
            }
        }
}
