/*
 * Parcelable holder of the gift id, base64 string and entry point that configure the gift detail
 * view model.
 */
package com.valmera.projectsea.redeem.al.mygifts.detail

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class MyGiftsDetailALBundle(
    val giftId: String,
    val base64: String,
    val endPoint: MyGiftsDetailEntryPoint,    // 入口
) : Parcelable
