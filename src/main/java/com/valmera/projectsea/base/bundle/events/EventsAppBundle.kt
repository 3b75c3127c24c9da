/*
 * Parcelable navigation bundle for the events screen. It carries the style, mall code, events
 * endpoint and enter style, and always hands AppBundle the fixed page code
 * PageCode.AL_NEWORK_EVENTS.
 */
package com.valmera.projectsea.base.bundle.events

import android.os.Parcelable

import com.valmera.projectsea.base.bundle.base.AppBundle
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.base.utils.NavigationEnterStyle

import kotlinx.parcelize.Parcelize

/**
 * Not a data class, so instances compare by identity. Only the four constructor properties are
 * parcelled, and the page code is supplied again by the constructor when the bundle is restored.
 */
@Parcelize
class EventsAppBundle(
    override val appStyle: AppStyle,
    override val mallCode: MallCode,
    val endPoint: EventsEndPoint,
    val navigationEnterStyle: NavigationEnterStyle
) : AppBundle(appStyle, mallCode, PageCode.AL_NEWORK_EVENTS), Parcelable
