/*
 * Display-ready form values built by the presenter, with the screen title first and every address
 * field as a non-null string.
 */
package com.valmera.projectsea.core.store.checkout.shippingaddress

data class StoreCheckoutShippingAddressViewModel(val title: String,
                                             val name: String,
                                             val contactNumber: String,
                                             val addressLine1: String,
                                             val addressLine2: String,
                                             val district: String)
