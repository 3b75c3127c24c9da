/*
 * Models one QR code switcher entry as a closed set of four variants carrying the same four
 * values: user name, VIP code, selected QR code type and theme. Each variant is a Parcelable data
 * class that overrides every base property and passes it to the base constructor, so callers can
 * read the values through the base type and branch on the variant with an exhaustive when.
 */
package com.valmera.projectsea.general.kdp.qrcode.qrswitcher.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.base.model.OneAppQRCodeSelectedType
import com.valmera.projectsea.base.utils.style.theme.MemberQRCodeTheme
import kotlinx.parcelize.Parcelize

/**
 * The Gson annotations sit on the base properties, where the selected type maps to the key
 * "oneAppQRCodeType" rather than its property name.
 */
sealed class KDPQRCodeSwitcherItem(
    @SerializedName("userName")
    open val userName: String,
    @SerializedName("userVipCode")
    open val userVipCode: String,
    @SerializedName("oneAppQRCodeType")
    open val oneAppQRCodeSelectedType: OneAppQRCodeSelectedType,
    @SerializedName("memberQRCodeTheme")
    open val memberQRCodeTheme: MemberQRCodeTheme
) : Parcelable {

    /**
     * Parcelize builds the Parcelable code from this primary constructor, so both custom property
     * types must be ones it can write. Data class equality also compares the class, so a KDP and
     * an AL with equal fields are not equal.
     */
    @Parcelize
    data class KDP(
        override val userName: String,
        override val userVipCode: String,
        override val oneAppQRCodeSelectedType: OneAppQRCodeSelectedType,
        override val memberQRCodeTheme: MemberQRCodeTheme
    ) : KDPQRCodeSwitcherItem(
        userName = userName,
        userVipCode = userVipCode,
        oneAppQRCodeSelectedType = oneAppQRCodeSelectedType,
        memberQRCodeTheme = memberQRCodeTheme
    )

    @Parcelize
    data class AL(
        override val userName: String,
        override val userVipCode: String,
        override val oneAppQRCodeSelectedType: OneAppQRCodeSelectedType,
        override val memberQRCodeTheme: MemberQRCodeTheme
    ) : KDPQRCodeSwitcherItem(
        userName = userName,
        userVipCode = userVipCode,
        oneAppQRCodeSelectedType = oneAppQRCodeSelectedType,
        memberQRCodeTheme = memberQRCodeTheme
    )

    @Parcelize
    data class K11(
        override val userName: String,
        override val userVipCode: String,
        override val oneAppQRCodeSelectedType: OneAppQRCodeSelectedType,
        override val memberQRCodeTheme: MemberQRCodeTheme
    ) : KDPQRCodeSwitcherItem(
        userName = userName,
        userVipCode = userVipCode,
        oneAppQRCodeSelectedType = oneAppQRCodeSelectedType,
        memberQRCodeTheme = memberQRCodeTheme
    )

    /**
     * A new variant must repeat these four overrides and be handled in every exhaustive when over
     * this type.
     */
    @Parcelize
    data class Nework(
        override val userName: String,
        override val userVipCode: String,
        override val oneAppQRCodeSelectedType: OneAppQRCodeSelectedType,
        override val memberQRCodeTheme: MemberQRCodeTheme
    ) : KDPQRCodeSwitcherItem(
        userName = userName,
        userVipCode = userVipCode,
        oneAppQRCodeSelectedType = oneAppQRCodeSelectedType,
        memberQRCodeTheme = memberQRCodeTheme
    )

}
