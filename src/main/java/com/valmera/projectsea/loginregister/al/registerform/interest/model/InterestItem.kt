/*
 * Holds one selectable interest with its code, image and title; it starts unselected and the flag
 * can be changed.
 */
package com.valmera.projectsea.loginregister.al.registerform.interest.model

import com.valmera.projectsea.base.appflow.AssetFile

class InterestItem(
    val code: Int, val image: AssetFile.Image, val title: String
) {
    var isSelected: Boolean = false
}
