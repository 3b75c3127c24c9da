/*
 * Holds the arguments for a residence more-service page as a Parcelable bundle, so it can be
 * written into a Parcel and restored. The style, mall code and page code are also passed to the
 * AppBundle base constructor.
 */
package com.valmera.projectsea.base.bundle.general.residencemoreservice

import android.os.Parcelable
import com.valmera.projectsea.base.bundle.base.AppBundle
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcel code from the primary-constructor properties, so each one must be
 * parcelable, including every ResidenceMoreServiceItem in iconItems. Callers must pass mallCode,
 * estateId, isUnderValidate, isRejected, propertyType, iconItems and propertyName, because these
 * have no defaults.
 */
@Parcelize
data class ResidenceMoreServiceALBundle(
    override val appStyle: AppStyle = AppStyle.AL,
    override val mallCode: MallCode,
    override val pageCode: PageCode = PageCode.AL_RESIDENCE_MORE_SERVICE,
    val navigationEnterStyle: NavigationEnterStyle = NavigationEnterStyle.LeftInLeftOut,
    val estateId: String?,
    val isUnderValidate: Boolean?,
    val isRejected: Boolean?,
    val propertyType: String?,
    val iconItems: List<ResidenceMoreServiceItem>,
    val galleryFirstImageUrl: String? = null,
    val propertyName: String,
) : AppBundle(appStyle, mallCode, pageCode), Parcelable
