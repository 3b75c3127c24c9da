package com.valmera.projectsea.one_login

/**
 * Data class representing phone number information
 *
 * @param countryCode The country code of the phone number
 * @param phone The phone number
 *
 */
data class OneLoginPhoneData(val countryCode: String, val phone: String)
