/*
 * Names the partners target as one of two parcelable cases: a field-free Landing or a Detail
 * carrying a partner id string.
 */
package com.valmera.projectsea.base.bundle.partners

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

sealed class PartnersEndPoint : Parcelable {
    @Parcelize
    class Landing() : PartnersEndPoint(), Parcelable

    @Parcelize
    class Detail(val partnerId: String) : PartnersEndPoint(), Parcelable
}
