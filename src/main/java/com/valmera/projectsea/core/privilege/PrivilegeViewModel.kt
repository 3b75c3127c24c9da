/*
 * Mutable data holder pairing a title with a list of privilege titles and a list of fragments.
 */
package com.valmera.projectsea.core.privilege

import androidx.fragment.app.Fragment

data class PrivilegeViewModel(
    var title: String,
    var privilegeTitles: MutableList<String>,
    var privilegeFragments: MutableList<Fragment>
)
