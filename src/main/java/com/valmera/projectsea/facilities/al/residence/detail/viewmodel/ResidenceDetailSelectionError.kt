/*
 * Models the date and time selection errors, each carrying a stop period that is substituted into
 * a message template read from app strings.
 */
package com.valmera.projectsea.facilities.al.residence.detail.viewmodel

import com.valmera.projectsea.base.utils.getAppString

sealed class ResidenceDetailSelectionError{
    abstract val errorMessage : String
    abstract val stopPeriod: Int


    data class DateSelectionError(override val stopPeriod: Int): ResidenceDetailSelectionError() {
        /**
         * Computed on every read: the stop period becomes text and is formatted into the msg1
         * template.
         */
        override val errorMessage: String
            get() = String.format(getAppString("v4_al_facilities_reservation_booking_error_msg1"), stopPeriod.toString() )
    }

    data class TimeSelectionError(override val stopPeriod:Int): ResidenceDetailSelectionError() {
        /**
         * Same as the date error, but uses the msg2 template.
         */
        override val errorMessage: String
            get() = String.format(getAppString("v4_al_facilities_reservation_booking_error_msg2"), stopPeriod.toString())
    }
}
