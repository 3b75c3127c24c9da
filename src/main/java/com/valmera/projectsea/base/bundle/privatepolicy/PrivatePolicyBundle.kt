/*
 * Packs the arguments for the private policy page so they can be parcelled. Style and mall code go
 * to AppBundle along with the fixed PageCode.PRIVATE_POLICY, and the endpoint and entry navigation
 * style travel as extra fields.
 */
package com.valmera.projectsea.base.bundle.privatepolicy

import android.os.Parcelable
import com.valmera.projectsea.base.bundle.base.AppBundle
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes each constructor property to the parcel, so every property type must be one it
 * can handle.
 */
@Parcelize
data class PrivatePolicyBundle(
    override val appStyle: AppStyle,
    override val mallCode: MallCode,
    val endPoint: PrivatePolicyEndPoint,
    val navigationEnterStyle: NavigationEnterStyle
) : AppBundle(appStyle, mallCode, PageCode.PRIVATE_POLICY), Parcelable
