/*
 * Holds the arguments for opening the personalized recommendation page in a form that can be
 * passed between Android components through Parcelable.
 */
package com.valmera.projectsea.base.bundle.settings

import android.os.Parcelable
import com.valmera.projectsea.base.bundle.base.AppBundle
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import kotlinx.parcelize.Parcelize

/**
 * The page code is handed to AppBundle as a fixed constant, so callers never choose it.
 */
@Parcelize
data class PersonalizedBundle(
    override val appStyle: AppStyle,
    override val mallCode: MallCode,
    val navigationEnterStyle: NavigationEnterStyle
) : AppBundle(appStyle, mallCode, PageCode.PERSONALIZED_RECOMMENDATION), Parcelable
