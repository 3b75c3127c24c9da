/*
 * Defines three Roboto regular styles at sizes 18, 11 and 14, each getter returning a new
 * FontBase.
 */
package com.valmera.projectsea.base.utils.style.font

import com.valmera.projectsea.base.R

object Style3 {

    val humansaWordmark get() = FontBase(R.font.roboto_regular, 18f)
    val alSpecialSubTitle get() = FontBase(R.font.roboto_regular, 11f)
    val alSpecialSubTitleRoboto get() = FontBase(R.font.roboto_regular, 14f)

}
