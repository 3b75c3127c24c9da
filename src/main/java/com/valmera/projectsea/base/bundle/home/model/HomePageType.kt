/*
 * Closed set of home page targets that can be parcelled into an Android Bundle; four cases are
 * singleton objects without state, and two carry optional identifiers.
 */
package com.valmera.projectsea.base.bundle.home.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

sealed class HomePageType : Parcelable {

    @Parcelize
    object Home : HomePageType()

    @Parcelize
    class NeWork(
        val towerId : String? = null,
    ) : HomePageType()

    /**
     * Both fields default to null, so an instance without an estate or endpoint is valid.
     */
    @Parcelize
    class Residence(
        val estateId : String? = null,
        val endpoint : ResidenceEndPoint? = null,
    ) : HomePageType()

    @Parcelize
    object EShop : HomePageType()

    @Parcelize
    object Earn : HomePageType()

    @Parcelize
    object Member : HomePageType()
}
