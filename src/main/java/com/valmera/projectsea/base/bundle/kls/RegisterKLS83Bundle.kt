/*
 * Bundles the AppBundle fields with one Kls83 office endpoint into a value that Android can pass
 * between components as a Parcel.
 */
package com.valmera.projectsea.base.bundle.kls

import android.os.Parcelable

import com.valmera.projectsea.base.bundle.atelier.AtelierEndPoint
import com.valmera.projectsea.base.bundle.base.AppBundle
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.PageCode

import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes every constructor property, office included, into the Parcel.
 */
@Parcelize
data class RegisterKLS83Bundle(
    override val appStyle: AppStyle,
    override val mallCode: MallCode,
    override val pageCode: PageCode,
    val office: AtelierEndPoint.Kls83
) : AppBundle(appStyle, mallCode, pageCode), Parcelable
