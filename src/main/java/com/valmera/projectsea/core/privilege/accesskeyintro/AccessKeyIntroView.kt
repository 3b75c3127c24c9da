/*
 * View contract that adds a setter for intro text to LoadDataView.
 */
package com.valmera.projectsea.core.privilege.accesskeyintro

import com.valmera.projectsea.core.base.LoadDataView

interface AccessKeyIntroView: LoadDataView {
    fun setAccessKeyIntro(content: String?)
}
