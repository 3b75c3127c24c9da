/*
 * Carries the route entry point of the BU selection screen inside a Parcelable bundle.
 */
package com.valmera.projectsea.one_login.register.bu_selection.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
class OneLoginRegisterBUSelectionBundle(
    val endPoint: OneLoginRegisterBUSelectionEndPoint // 路由進入的位置

): Parcelable
