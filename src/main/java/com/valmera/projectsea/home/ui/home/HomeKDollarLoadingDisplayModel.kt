package com.valmera.projectsea.home.ui.home

import android.os.Parcelable

import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel

import kotlinx.parcelize.Parcelize

@Parcelize
data class HomeKDollarLoadingDisplayModel(
    val loadingModel: OneAppLoadingDisplayModel,
    val dollar: String,
    val desc: String = ""
) : Parcelable {
    companion object {
        /** The K Dollar header as the K11, AL and Humansa home view models build it (loading model + amount text). */
        operator fun invoke(
            display: OneAppLoadingDisplayModel? = null, loading: OneAppLoadingDisplayModel? = null,
            kDollarAmount: String? = null, kDollarValueText: String? = null, uiString: String? = null,
        ): HomeKDollarLoadingDisplayModel = HomeKDollarLoadingDisplayModel(
            loadingModel = (display ?: loading)!!,
            dollar = kDollarAmount ?: kDollarValueText ?: uiString ?: "",
        )
    }
}
