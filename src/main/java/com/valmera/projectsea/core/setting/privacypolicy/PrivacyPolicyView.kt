/*
 * View side of the privacy policy screen, which receives the loaded content as non-null text.
 */
package com.valmera.projectsea.core.setting.privacypolicy

import com.valmera.projectsea.core.base.LoadDataView

interface PrivacyPolicyView : LoadDataView {
    fun onComplete(content: String)
}
