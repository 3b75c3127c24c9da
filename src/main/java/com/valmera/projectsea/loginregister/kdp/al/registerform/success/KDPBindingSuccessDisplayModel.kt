/*
 * Holds the icon, title and description, a CharSequence so spans survive, for the success screen.
 */
package com.valmera.projectsea.loginregister.kdp.al.registerform.success

import com.valmera.projectsea.base.appflow.AssetFile

data class KDPBindingSuccessDisplayModel(
    val icon: AssetFile.Image,
    val title: String,
    val desc: CharSequence
)
