/*
 * Turns a User's card responses and addresses into membership-card display models, using one
 * sealed base whose open properties default to empty strings and are overridden per card kind. The
 * companion factories each scan user.cardResponses for a matching cardType and wrap the match in a
 * subclass, returning null or an empty list when the user, its cards or a match is missing. The
 * subclass getters compute color, localized expiry text and the firebaseTierName and
 * firebaseCardTypeName strings anew on every read. Nework and Other read the network office from
 * ALUserManager at read time instead of storing it.
 */
package com.valmera.projectsea.base.content.user.model

import com.valmera.projectsea.base.content.user.ALUserManager
import com.valmera.projectsea.base.content.user.al.User
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.toDate
import com.valmera.projectsea.base.utils.toDateStr

/**
 * Being sealed, a when over ALMember can cover Nework, Circle, Viva, Diamond, Other and Resident
 * without an else branch.
 */
sealed class ALMember {

    /**
     * Stays empty for Circle, Viva and Diamond; Nework, Other and Resident override it with the
     * card's filePath.
     */
    open val cardImgLink: String = ""

    open val color: String = ""

    open val desc: String = ""

    open val displayCardNo: String = ""

    open val name: String = ""

    open val subTitle: String = ""

    open val title: String = ""

    /**
     * Fallback returned by every subclass's color getter when colorCode is null or empty; it
     * already carries the leading '#' that the getters otherwise prepend to colorCode.
     */
    val defaultColor = "#CCFFFFFF"

    abstract val firebaseTierName: String

    abstract val firebaseCardTypeName: String

    /**
     * Only Resident overrides this, so every other member type reports an empty key.
     */
    open val aPIKeyByCardType: String = ""

    companion object {
        /**
         * Yields one Other per card whose cardType starts with "OTHERS_", in list order. Null
         * entries drop out because the safe call on them gives null, not true. A null user or card
         * list gives an empty list, and every Other shares the same English name.
         */
        fun getOtherMembers(user: User?): List<Other> {
            val name = user?.nameInEnglish ?: ""
            return user?.cardResponses?.filter { it?.cardType?.startsWith("OTHERS_") == true }
                ?.map {
                    Other(
                        displayName = name,
                        colorCode = it?.colourCode,
                        cardImgUrl = it?.filePath ?: "",
                        cardNo = it?.cardNo ?: "",
                        expiryDate = it?.expiryDate,
                        titleOther = it?.title ?: ""
                    )
                } ?: emptyList()
        }

        /**
         * Only the first card whose cardType is exactly "NEWORK" is used, and the match is
         * case-sensitive. Missing image, card number or name fields become empty strings.
         */
        fun getNeworkMember(user: User?): ALMember? {
            val name = user?.nameInEnglish ?: ""
            val response = user?.cardResponses?.firstOrNull {
                it?.cardType == "NEWORK"
            } ?: return null
            return Nework(
                displayName = name,
                colorCode = response.colourCode,
                cardImgUrl = response.filePath ?: "",
                cardNo = response.cardNo ?: ""
            )
        }

        /**
         * List order decides, not tier rank. For cards [Viva, Diamond] the result is Viva. No card
         * of these three exact types gives null.
         */
        fun getNWCMember(user: User?): ALMember? {
            val name = user?.nameInEnglish ?: ""
            val cardResponses = user?.cardResponses ?: return null
            // The first card of a known NWC tier decides the member type
            for (response in cardResponses) {
                // Null entries in the server list are skipped rather than ending the search.
                if (response == null) continue
                when (response.cardType) {
                    "Circle" ->
                        return Circle(
                            displayName = name,
                            cardNo = response.cardNo ?: "",
                            colorCode = response.colourCode,
                            expiryDate = response.expiryDate
                        )

                    "Viva" ->
                        return Viva(
                            displayName = name,
                            cardNo = response.cardNo ?: "",
                            colorCode = response.colourCode,
                            expiryDate = response.expiryDate
                        )

                    "Diamond" ->
                        return Diamond(
                            displayName = name,
                            cardNo = response.cardNo ?: "",
                            colorCode = response.colourCode,
                            expiryDate = response.expiryDate
                        )
                }
            }
            return null
        }

        fun getResidentMember(user: User?): ALMember? {
            val name = user?.nameInEnglish ?: ""
            // Primary addresses whose estate id is missing or non-zero
            val address = user?.address?.filter {
                // Keeps the address when estateId is null or non-zero. For example, estateId 0 is
                // dropped, while null and 5 are kept.
                it?.isPrimary == true && !(it?.estateId != null && it?.estateId == 0)
            } ?: emptyList()
            // Addresses are tried in order. One without a card whose cardType equals its
            // estateCode is skipped, and the first address that has one decides the result.
            for (addr in address) {
                val cardResponse =
                    user?.cardResponses?.firstOrNull {
                        it?.cardType == addr?.estateCode
                    } ?: continue
                // The matched cardType feeds both cardType and firebaseTierCode, so
                // aPIKeyByCardType and firebaseTierName of a Resident both equal the estate code.
                return Resident(
                    displayName = name,
                    residentName = addr?.displayName ?: "",
                    colorCode = cardResponse?.colourCode,
                    cardImgUrl = cardResponse?.filePath ?: "",
                    cardType = cardResponse?.cardType ?: "",
                    estateId = addr?.estateId?.toString(),
                    isRejected = addr?.isRejected,
                    isUnderValidate = addr?.isUnderValidate,
                    propertyType = addr?.propertyType,
                    firebaseTierCode = cardResponse?.cardType ?: ""
                )
            }
            return null
        }
    }

    /**
     * Built only from a "NEWORK" card; it carries no expiry date, so subTitle stays empty.
     */
    class Nework(
        val displayName: String = "",
        val colorCode: String?,
        val cardImgUrl: String = "",
        val cardNo: String = ""
    ) : ALMember() {

        override val name: String
            get() = displayName

        /**
         * A colorCode of "FF0000" becomes "#FF0000", and a null or empty colorCode gives
         * defaultColor.
         */
        override val color: String
            get() {
                if (colorCode.isNullOrEmpty()) {
                    return defaultColor
                }
                return "#$colorCode"
            }

        /**
         * Read through ALUserManager on each access; it is null when there is no network office or
         * it has no towerId.
         */
        val officeId: String?
            get() = ALUserManager.isUserNetworkOffice?.towerId?.toString()

        override val displayCardNo: String
            get() = cardNo

        override val cardImgLink: String
            get() = cardImgUrl

        override val desc: String
            get() = cardNo

        override val firebaseTierName: String
            get() = "NEWORK"

        /**
         * With towerNameGA "Tower A" this returns "Nework - Tower A". A missing office or empty
         * name gives an empty string.
         */
        override val firebaseCardTypeName: String
            get() {
                val office = ALUserManager.isUserNetworkOffice
                if (!office?.towerNameGA.isNullOrEmpty()) {
                    return "Nework - ${office?.towerNameGA}"
                }
                return ""
            }
    }

    /**
     * Created by getNWCMember for a "Circle" card; desc and displayCardNo both show the card
     * number.
     */
    class Circle(
        val displayName: String = "",
        val cardNo: String = "",
        val colorCode: String?,
        val expiryDate: String?
    ) : ALMember() {

        override val name: String
            get() = displayName

        override val color: String
            get() {
                if (colorCode.isNullOrEmpty()) {
                    return defaultColor
                }
                return "#$colorCode"
            }

        override val displayCardNo: String
            get() = cardNo

        override val desc: String
            get() = cardNo

        /**
         * When expiryDate parses as yyyy-MM-dd, it is reformatted with the localized date pattern
         * into the expiry template. When parsing returns null, the run block puts the raw string
         * into the same template. A null or empty expiryDate gives the perpetual text.
         */
        override val subTitle: String
            get() = expiryDate?.toDate("yyyy-MM-dd")?.let {
                if (!expiryDate.isNullOrEmpty())
                    String.format(
                        getAppString("v4_al_member_home_nwc_expiry_date"),
                        it.toDateStr(getAppString("v4_al_member_home_nwc_expiry_date_dateFormat"))
                    )
                else
                    getAppString("v4_al_member_home_nwc_expiry_date_perpetual")
            } ?: run {
                if (!expiryDate.isNullOrEmpty())
                    String.format(
                        getAppString("v4_al_member_home_nwc_expiry_date"),
                        expiryDate.toString()
                    )
                else
                    getAppString("v4_al_member_home_nwc_expiry_date_perpetual")
            }

        override val firebaseTierName: String
            get() = "Circle"

        override val firebaseCardTypeName: String
            get() = "NWC Circle"
    }

    /**
     * Same fields and card-number display as Circle, differing only in the subtitle fallback and
     * the fixed analytics names.
     */
    class Viva(
        val displayName: String = "",
        val cardNo: String = "",
        val colorCode: String?,
        val expiryDate: String?
    ) : ALMember() {

        override val name: String
            get() = displayName

        override val color: String
            get() {
                if (colorCode.isNullOrEmpty()) {
                    return defaultColor
                }
                return "#$colorCode"
            }

        override val displayCardNo: String
            get() = cardNo

        override val desc: String
            get() = cardNo

        /**
         * Unlike Circle, a non-empty expiryDate that toDate cannot parse passes a null argument to
         * String.format instead of the raw string.
         */
        override val subTitle: String
            get() = if (!expiryDate.isNullOrEmpty())
                String.format(
                    getAppString("v4_al_member_home_nwc_expiry_date"),
                    expiryDate.toDate("yyyy-MM-dd")?.toDateStr(getAppString("v4_al_member_home_nwc_expiry_date_dateFormat"))
                )
            else
                getAppString("v4_al_member_home_nwc_expiry_date_perpetual")

        override val firebaseTierName: String
            get() = "Viva"

        override val firebaseCardTypeName: String
            get() = "NWC Viva"
    }

    /**
     * Identical to Viva apart from the fixed tier and card type names.
     */
    class Diamond(
        val displayName: String = "",
        val cardNo: String = "",
        val colorCode: String?,
        val expiryDate: String?
    ) : ALMember() {
        override val name: String
            get() = displayName

        override val color: String
            get() {
                if (colorCode.isNullOrEmpty()) {
                    return defaultColor
                }
                return "#$colorCode"
            }

        override val displayCardNo: String
            get() = cardNo

        override val desc: String
            get() = cardNo

        /**
         * The same expiry rule as Viva, with no raw-string fallback when parsing fails.
         */
        override val subTitle: String
            get() = if (!expiryDate.isNullOrEmpty())
                String.format(
                    getAppString("v4_al_member_home_nwc_expiry_date"),
                    expiryDate.toDate("yyyy-MM-dd")?.toDateStr(getAppString("v4_al_member_home_nwc_expiry_date_dateFormat"))
                )
            else
                getAppString("v4_al_member_home_nwc_expiry_date_perpetual")

        override val firebaseTierName: String
            get() = "Diamond"

        override val firebaseCardTypeName: String
            get() = "NWC Diamond"
    }

    /**
     * One instance per "OTHERS_" card; the title comes from the card's own title field instead of
     * the user name.
     */
    class Other(
        val displayName: String = "",
        val colorCode: String?,
        val cardImgUrl: String = "",
        val cardNo: String = "",
        val expiryDate: String?,
        val titleOther: String
    ) : ALMember() {
        override val name: String
            get() = displayName

        override val color: String
            get() {
                if (colorCode.isNullOrEmpty()) {
                    return defaultColor
                }
                return "#$colorCode"
            }

        override val displayCardNo: String
            get() = cardNo

        /**
         * Shows expiryDate exactly as received, without date parsing or a template, and gives an
         * empty string when it is null.
         */
        override val desc: String
            get() = expiryDate?.let {
                it
            } ?: ""

        override val cardImgLink: String
            get() = cardImgUrl

        override val title: String
            get() = titleOther

        /**
         * Other cards report the same tier and card type names as Nework, so the two cannot be
         * told apart by these values.
         */
        override val firebaseTierName: String
            get() = "NEWORK"

        override val firebaseCardTypeName: String
            get() {
                val office = ALUserManager.isUserNetworkOffice
                if (!office?.towerNameGA.isNullOrEmpty()) {
                    return "Nework - ${office?.towerNameGA}"
                }
                return ""
            }
    }

    /**
     * Built from a primary address plus its matching card; displayCardNo and desc keep their empty
     * defaults.
     */
    class Resident(
        val displayName: String = "",
        val residentName: String = "",
        val colorCode: String?,
        val cardImgUrl: String = "",
        val cardType: String = "",
        val estateId: String?,
        val isRejected: Boolean?,
        val isUnderValidate: Boolean?,
        val propertyType: String?,
        val firebaseTierCode: String,
    ) : ALMember() {

        /**
         * Returns the estate code taken from the matched card's cardType.
         */
        override val aPIKeyByCardType: String
            get() = cardType

        override val name: String
            get() = displayName

        override val color: String
            get() {
                if (colorCode.isNullOrEmpty()) {
                    return defaultColor
                }
                return "#$colorCode"
            }

        override val cardImgLink: String
            get() = cardImgUrl

        /**
         * Shows the address's display name, not the user's name.
         */
        override val title: String
            get() = residentName

        override val firebaseTierName: String
            get() = firebaseTierCode

        /**
         * With residentName "Block 3" this gives "Resident Card - Block 3"; an empty name leaves
         * the trailing "Resident Card - ".
         */
        override val firebaseCardTypeName: String
            get() = "Resident Card - $residentName"
    }
}
