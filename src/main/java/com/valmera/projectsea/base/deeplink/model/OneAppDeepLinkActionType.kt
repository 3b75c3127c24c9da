/*
 * Every deep link action is parcelable and exposes a nullable data string.
 */
package com.valmera.projectsea.base.deeplink.model

import android.os.Parcelable

sealed interface OneAppDeepLinkActionType : Parcelable {
    val data: String?
}
