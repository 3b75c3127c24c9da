/*
 * A closed set of parcelable private policy endpoints that a PrivatePolicyBundle carries.
 */
package com.valmera.projectsea.base.bundle.privatepolicy

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class PrivatePolicyEndPoint : Parcelable {
    @Parcelize
    data object OneLogin : PrivatePolicyEndPoint()

    @Parcelize
    data object KDP : PrivatePolicyEndPoint()

    @Parcelize
    data object NewWorldClub : PrivatePolicyEndPoint()

    /**
     * Unlike the singletons, it carries a type, and as a plain class two instances with equal
     * types are not equal.
     */
    @Parcelize
    class K11(val type: PrivatePolicyType) : PrivatePolicyEndPoint()
}
