package com.valmera.projectsea.base.ui.button

import android.os.Parcelable
import com.valmera.projectsea.base.appflow.AssetFile
import kotlinx.parcelize.Parcelize

@Parcelize
data class OneAppButtonDisplayModel(
    val name: String? = null,
    var status: OneAppButtonStatus,
    val contentDescription: String? = null,
    val drawableLeft: AssetFile.Image? = null,
    val drawableTop: AssetFile.Image? = null,
    val drawablePadding: Float? = null,
    val drawableSize: Float? = null,
    val iconTint: Int? = null,
) : Parcelable {

    /**
     * LOADING counts as enabled, so a busy button keeps its enabled look.
     */
    fun isButtonEnableUI(): Boolean {
        return when (status) {
            OneAppButtonStatus.ENABLE, OneAppButtonStatus.LOADING -> true
            else -> false
        }
    }

    fun isButtonLoading(): Boolean {
        return when (status) {
            OneAppButtonStatus.LOADING -> true
            else -> false
        }
    }

    /**
     * Only ENABLE allows a press: LOADING passes the first check but fails the second.
     */
    fun allowPress(): Boolean = isButtonEnableUI() && !isButtonLoading()

    interface OneAppButtonClickListener {

        fun onButtonClick()
    }
}
