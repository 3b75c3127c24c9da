package com.valmera.projectsea.base.bundle.tandc

import android.os.Parcelable

import com.valmera.projectsea.base.model.TandCSubTab
import com.valmera.projectsea.base.model.TandCTab

import kotlinx.parcelize.Parcelize

/**
 * Each subclass is parcelized so it can travel inside TandCBundle. Sub, unlike Main, requires both
 * a tab and a sub-tab.
 */
sealed class TandCEndPoint : Parcelable {

    @Parcelize
    data class Main(
        val currentTab: TandCTab? = null,
        val isKdpTerms: Boolean = false
    ) : TandCEndPoint() {
        /** The named call form Main(tab = ..). */
        constructor(tab: TandCTab?) : this(currentTab = tab)

        companion object {
            /** The K Dollar program page's form Main(tab = .., fromCBP = ..): opened from the program, the KDP terms. */
            operator fun invoke(vararg noPositional: Unit, tab: TandCTab?, fromCBP: Boolean): Main =
                Main(currentTab = tab, isKdpTerms = fromCBP)
        }
    }

    @Parcelize
    data class Sub(
        val currentTab: TandCTab,
        val currentSubTab: TandCSubTab,
        val isKdpTerms: Boolean = false
    ) : TandCEndPoint()

}
