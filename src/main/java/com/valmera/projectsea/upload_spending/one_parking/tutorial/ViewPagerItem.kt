/*
 * Describes one tutorial pager page: the image to show and a placeholder image that defaults to
 * Placeholder.k11_220x220.
 */
package com.valmera.projectsea.upload_spending.one_parking.tutorial

import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.utils.style.placeholder.Placeholder

data class ViewPagerItem(
    val image: AssetFile.Image,
    val placeHolder: AssetFile.Image = Placeholder.k11_220x220
)
