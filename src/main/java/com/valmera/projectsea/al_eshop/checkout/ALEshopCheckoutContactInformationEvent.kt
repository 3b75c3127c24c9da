/*
 * Events for changing checkout contact information: three each carry one new string value, and
 * Save carries no data.
 */
package com.valmera.projectsea.al_eshop.checkout

sealed class ALEshopCheckoutContactInformationEvent {

    data object Save : ALEshopCheckoutContactInformationEvent()
    data class UpdateName(val name: String) : ALEshopCheckoutContactInformationEvent()
    data class UpdatePhoneNumber(val phoneNumber: String) : ALEshopCheckoutContactInformationEvent()

    data class UpdateCountryCode(val countryCode: String) : ALEshopCheckoutContactInformationEvent()
}
