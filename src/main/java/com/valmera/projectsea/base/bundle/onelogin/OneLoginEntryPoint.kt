/*
 * Describes the distinct ways a login flow can be entered as a Parcelable sealed hierarchy, with
 * companion helpers that pull out the office code or login source when the variant carries one.
 */
package com.valmera.projectsea.base.bundle.onelogin

import android.os.Parcelable
import com.valmera.projectsea.base.content.user.oneapp.LoginSource
import com.valmera.projectsea.base.content.user.oneapp.OfficeCode
import kotlinx.parcelize.Parcelize

sealed class OneLoginEntryPoint : Parcelable {

    @Parcelize
    data class MigrationRegistrationDestination(
        val afterLoginChecking: Boolean
    ) : OneLoginEntryPoint()

    @Parcelize
    data object FromKls83Office : OneLoginEntryPoint()

    @Parcelize
    class FromAtelierOffice(
        val officeCode: OfficeCode
    ) : OneLoginEntryPoint()

    /**
     * The default lets callers omit the source, so a plain FromFoodOrderingCart() reports
     * FOOD_ORDERING_CART through getK11LoginSource.
     */
    @Parcelize
    class FromFoodOrderingCart(
        val loginSource: LoginSource = LoginSource.FOOD_ORDERING_CART
    ) : OneLoginEntryPoint()

    @Parcelize
    class FromEShopCart(
        val loginSource: LoginSource = LoginSource.ESHOP_CART
    ) : OneLoginEntryPoint()

    @Parcelize
    class Normal : OneLoginEntryPoint()

    companion object {
        /**
         * Only FromAtelierOffice yields a code; FromKls83Office, despite also being an office
         * entry, returns null here.
         */
        fun getK11AtelierOffice(entryPoint: OneLoginEntryPoint): OfficeCode? =
            when (entryPoint) {
                is FromAtelierOffice -> {
                    entryPoint.officeCode
                }
                else -> {
                    null
                }
            }

        /**
         * Only the two cart variants carry a source, so Normal, FromKls83Office, FromAtelierOffice
         * and MigrationRegistrationDestination all give null.
         */
        fun getK11LoginSource(entryPoint: OneLoginEntryPoint): LoginSource? =
            when (entryPoint) {
                is FromFoodOrderingCart -> {
                    entryPoint.loginSource
                }
                is FromEShopCart -> {
                    entryPoint.loginSource
                }
                else -> {
                    null
                }
            }
    }
}
