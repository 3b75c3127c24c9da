package com.valmera.projectsea.one_parking.redeem_free_parking.viewmodel

import android.os.Parcelable
import com.valmera.projectsea.api.api.k11.model.OneParkingReminder
import kotlinx.parcelize.Parcelize

/**
 * The offer response's reminder, as the reminder dialog gets it.
 */
@Parcelize
class ParkingReminderDialogBundle(val reminder: OneParkingReminder) : Parcelable
