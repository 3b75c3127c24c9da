package com.valmera.projectsea.one_parking.location_route.no_pager

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Parcelable so it can travel inside the fragment's arguments Bundle and survive recreation.
 */
@Parcelize data class OneParkingNoPagerBundle(val endpoint: OneParkingNoPagerEndpoint) : Parcelable
