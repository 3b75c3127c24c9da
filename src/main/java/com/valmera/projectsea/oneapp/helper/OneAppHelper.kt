/*
 * Returns a hard-coded version code and version name for the base app helper contract.
 */
package com.valmera.projectsea.oneapp.helper

import com.valmera.projectsea.base.helper.BaseAppHelper

class OneAppHelper : BaseAppHelper {
    override fun versionCode(): Int = 1106340108

    override fun versionName(): String = "11.6.340"
}
