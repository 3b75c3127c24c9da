/*
 * Parcelable checkout payload that carries the cart, an optional API error and an optional
 * terms-and-conditions id.
 */
package com.valmera.projectsea.al_eshop.checkout.model

import android.os.Parcelable
import com.valmera.projectsea.al_eshop.model.Cart
import com.valmera.projectsea.base.error.ALApiResponseException
import kotlinx.parcelize.Parcelize

@Parcelize
class ALEshopCheckoutBundle(
    val cart: Cart,
    val exception: ALApiResponseException?,
    val alEshopTermsAndConditionId: Int?
): Parcelable
