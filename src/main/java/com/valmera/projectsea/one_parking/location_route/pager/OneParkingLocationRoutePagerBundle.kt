/*
 * Holds an optional pager tab and a required mall, made Parcelable so they can be passed together
 * inside an Android Bundle.
 */
package com.valmera.projectsea.one_parking.location_route.pager

import android.os.Parcelable
import com.valmera.projectsea.base.bundle.one_parking.OneParkingLocationPagerTab
import com.valmera.projectsea.base.bundle.one_parking.OneParkingMall
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel code from the constructor properties; currentTab defaults to null
 * when omitted.
 */
@Parcelize
data class OneParkingLocationRoutePagerBundle(
    val currentTab : OneParkingLocationPagerTab? = null,
    val parkingMall : OneParkingMall
) : Parcelable
