/*
 * Picks the home icons for a mall and member from the downloaded list. It then drops entries whose
 * min_version or max_version range rules out the app version read from FlowDataSharedPrefHelper at
 * call time.
 */
package com.valmera.projectsea.base.appflow.model.downloadjson

import com.valmera.projectsea.base.appflow.FlowDataSharedPrefHelper
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.utils.isUpdatedVersionNames

class OneAppHomeIcons(
    val homeIcons: List<HomeIconByMall>
) {
    /**
     * The JvmName keeps this wrapper from clashing on the JVM with the extension below, which
     * compiles to the same name and parameter types.
     */
    companion object {
        /** The plain form, `OneAppHomeIcons.getHomeIconDetails(icons, mallCode, memberCode)`. */
        @JvmName("getHomeIconDetailsOf")
        fun getHomeIconDetails(icons: OneAppHomeIcons, mallCode: MallCode, memberCode: OneAppMemberCode): List<OneAppHomeIconDetail> =
            icons.getHomeIconDetails(mallCode, memberCode)

        // Icons of the first entry for the given mall and member, filtered by the app's version range
        fun OneAppHomeIcons.getHomeIconDetails(mallCode: MallCode, memberCode: OneAppMemberCode): List<OneAppHomeIconDetail> {
            // Only the first element is consulted and later elements are ignored. An empty list
            // gives no icons.
            val homeIconByMall = homeIcons.firstOrNull() ?: return emptyList()
            val currentAppRuntimeVersion = FlowDataSharedPrefHelper.appRuntimeVersion
            val homeIcons =
                homeIconByMall
                    .iconsByMalls[mallCode]
                    ?.iconsByMembers
                    ?.get(memberCode) ?: emptyList()
            return homeIcons.filter {
                // When both bounds are set, the current version is checked as receiver against
                // min_version, and max_version as receiver against the current version. Both
                // checks must pass.
                if (!it.min_version.isNullOrEmpty() && !it.max_version.isNullOrEmpty()) {
                    currentAppRuntimeVersion.isUpdatedVersionNames(it.min_version) && it.max_version.isUpdatedVersionNames(currentAppRuntimeVersion)
                } else if (!it.max_version.isNullOrEmpty()) {
                    it.max_version.isUpdatedVersionNames(currentAppRuntimeVersion)
                } else {
                    // With no max_version, an empty or null min_version keeps the icon, so an
                    // entry with neither bound is always shown.
                    it.min_version.isNullOrEmpty() || currentAppRuntimeVersion.isUpdatedVersionNames(it.min_version)
                }
            }
        }
    }
}
