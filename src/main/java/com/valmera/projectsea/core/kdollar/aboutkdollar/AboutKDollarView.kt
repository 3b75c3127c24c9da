/*
 * View contract that receives the about K-dollar content to display.
 */
package com.valmera.projectsea.core.kdollar.aboutkdollar

import com.valmera.projectsea.core.base.LoadDataView

interface AboutKDollarView : LoadDataView {
    fun setAboutKDollar(content: String)
}
