/*
 * Models a closed set of membership tiers, each pairing text to show with a key string; four tiers
 * default both values, while Resident needs both from the caller.
 */
package com.valmera.projectsea.base.bundle.privileges.model

import android.os.Parcelable
import com.valmera.projectsea.base.utils.getAppString
import kotlinx.parcelize.Parcelize

sealed class ALPrivilegesMemberShip(
    open val displayText: String,
    open val apiKey: String
) : Parcelable {
    /**
     * Default text is looked up at construction, so an instance restored from a parcel keeps that
     * text rather than looking it up again.
     */
    @Parcelize
    data class Nework(
        override val displayText: String = getAppString("v4_al_member_privileges_selectMembership_nework"),
        override val apiKey: String = "Nework"
    ) : ALPrivilegesMemberShip(displayText, apiKey)

    @Parcelize
    data class CirCle(
        override val displayText: String = getAppString("v4_al_member_privileges_selectMembership_nwcCircle"),
        override val apiKey: String = "Circle"
    ) : ALPrivilegesMemberShip(displayText, apiKey)

    @Parcelize
    data class Diamond(
        override val displayText: String = getAppString("v4_al_member_privileges_selectMembership_nwcDia"),
        override val apiKey: String = "Diamond"
    ) : ALPrivilegesMemberShip(displayText, apiKey)

    @Parcelize
    data class VIVA(
        override val displayText: String = getAppString("v4_al_member_privileges_selectMembership_nwcViva"),
        override val apiKey: String = "VIVA"
    ) : ALPrivilegesMemberShip(displayText, apiKey)

    /**
     * Without defaults, every Resident carries whatever text and key its creator passes.
     */
    @Parcelize
    data class Resident(
        override val displayText: String,
        override val apiKey: String
    ) : ALPrivilegesMemberShip(displayText, apiKey)
}
