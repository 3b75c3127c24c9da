package com.valmera.projectsea.home.ui.home

import android.os.Parcelable

import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel

import kotlinx.parcelize.Parcelize

@Parcelize
data class HomeKDollarLoadingDisplayModel(
    val loadingModel: OneAppLoadingDisplayModel,
    val dollar: String,
    val desc: String = ""
) : Parcelable
