/*
 * Wraps a single Order so it can be passed as a Parcelable navigation argument.
 */
package com.valmera.projectsea.al_eshop.ordersuccess

import android.os.Parcelable
import com.valmera.projectsea.al_eshop.model.Order
import kotlinx.parcelize.Parcelize

@Parcelize
data class ALEshopOrderSuccessBundle(val order: Order): Parcelable
