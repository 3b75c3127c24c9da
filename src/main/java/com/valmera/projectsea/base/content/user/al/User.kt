/*
 * Describes the JSON shape of a user profile for Gson to read. Each @SerializedName gives the
 * exact key on the wire, which often differs in case or spelling from the Kotlin name. User holds
 * the top-level values, such as names, contact details, consent flags and birthday parts. It nests
 * the data classes below for addresses, cards, memberships, transactions and a pending mobile
 * change. Every field is nullable, so a key missing from the payload reads as null instead of
 * failing the parse, and callers must null-check each one.
 */
package com.valmera.projectsea.base.content.user.al

import com.google.gson.annotations.SerializedName
import kotlin.Unit

/**
 * User is not a data class, so its equality and hashCode go by identity, unlike the nested types.
 * Every constructor parameter has a default, so on the JVM Kotlin also emits a no-argument
 * constructor that Gson can use, and absent keys keep their null defaults. The birthday is three
 * independent Ints, so a partial date such as day 12, month 5, year null can be stored. The
 * consent values starting with CNPIPL are Strings, not Booleans, so consumers compare their text.
 */
open class User(

    @SerializedName("activateSource")
    val activateSource: String? = null,

    @SerializedName("address")
    val address: List<AddressResponse>? = null,

    @SerializedName("ageRange")
    val ageRange: String? = null,

    @SerializedName("analyticsData")
    val analyticsDataResponse: AnalyticsDataResponse? = null,

    @SerializedName("birthdayDay")
    val birthdayDay: Int? = null,

    @SerializedName("birthdayMonth")
    val birthdayMonth: Int? = null,

    @SerializedName("birthdayYear")
    val birthdayYear: Int? = null,

    @SerializedName("cardAppMember")
    val cardAppMemberResponse: CardAppMemberResponse? = null,

    @SerializedName("cardAppMembers")
    val cardAppMemberResponses: List<CardAppMemberResponse>? = null,

    @SerializedName("cards")
    val cardResponses: List<CardResponse>? = null,

    @SerializedName("countryCode")
    val countryCode: String? = null,

    @SerializedName("crmPostalAddress")
    val crmPostalAddressResponse: CrmPostalAddressResponse? = null,

    @SerializedName("displayName")
    val displayName: String? = null,

    @SerializedName("email")
    val email: String? = null,

    @SerializedName("emailVerified")
    val emailVerified: Boolean? = null,

    @SerializedName("firstName")
    val firstName: String? = null,

    @SerializedName("id")
    val id: Int? = null,

    @SerializedName("isROI")
    val isROI: Boolean? = null,

    @SerializedName("isResigned")
    val isResigned: Boolean? = null,

    @SerializedName("isStaff")
    val isStaff: Boolean? = null,

    @SerializedName("isTestingAccount")
    val isTestingAccount: Boolean? = null,

    @SerializedName("lastName")
    val lastName: String? = null,

    @SerializedName("mobile")
    val mobile: String? = null,

    @SerializedName("mobileVerified")
    val mobileVerified: Boolean? = null,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("nameInChinese")
    val nameInChinese: String? = null,

    @SerializedName("nameInEnglish")
    val nameInEnglish: String? = null,

    @SerializedName("networkOfficeAddress")
    val networkOfficeAddressResponse: NetworkOfficeAddressResponse? = null,

    @SerializedName("PICSAgreeNWD")
    val pICSAgreeNWD: Boolean? = null,

    @SerializedName("PICSAgreeOther")
    val pICSAgreeOther: Boolean? = null,

    @SerializedName("PICSAgreeTAMCL")
    val pICSAgreeTAMCL: Boolean? = null,

    @SerializedName("PICSAgreeTAMCLOther")
    val pICSAgreeTAMCLOther: Boolean? = null,

    @SerializedName("redBubble")
    val redBubbleResponse: RedBubbleResponse? = null,

    @SerializedName("salutation")
    val salutation: String? = null,

    @SerializedName("salutationName")
    val salutationName: String? = null,

    @SerializedName("showLockButton")
    val showLockButton: Boolean? = null,

    @SerializedName("ssoLink")
    val ssoLink: String? = null,

    @SerializedName("TCAgreeTAMCL")
    val tCAgreeTAMCL: Boolean? = null,

    @SerializedName("transcation")
    val transcation: List<TranscationResponse>? = null,

    @SerializedName("chineseFirstName")
    val chineseFirstName: String? = null,

    @SerializedName("chineseLastName")
    val chineseLastName: String? = null,

    @SerializedName("placeOfResidence")
    val placeOfResidence: Int? = null,

    @SerializedName("prefLang")
    val prefLang: String? = null,

    @SerializedName("prefill_profile_consent")
    val prefillProfileConsent: Boolean? = null,

    @SerializedName("educationLevel")
    val educationLevel: Int? = null,

    @SerializedName("kdp_user")
    val kdpUser: ALKDPUserResponse? = null,

    @SerializedName("CNPIPL_1_AGREE")
    val cnpipl1Agree: String? = null,

    @SerializedName("CNPIPL_2_CONSENT")
    val cnpipl2Consent: String? = null,

    @SerializedName("CNPIPL_3_SENSITIVE")
    val cnpipl3Sensitive: String? = null,

    @SerializedName("CNPIPL_4_TRANSFER")
    val cnpipl4Transfer: String? = null,

    @SerializedName("CNPIPL_5_3RD")
    val cnpipl5Third: String? = null,

    @SerializedName("CNPIPL_6_OPTIN")
    val cnpipl6Optin: String? = null,

    @SerializedName("CNPIPL_7_DIRECT_OPTIN")
    val cnpipl7DirectOptin: String? = null,

    @SerializedName("PIPL_CONSENT_VERSION")
    val PIPL_CONSENT_VERSION: String? = null,

    @SerializedName("mobileEditRequest")
    val mobileEditRequest: MobileEditRequest? = null,

    @SerializedName("isDriver2")
    val isDriver2: String? = null,

    @SerializedName("gender")
    val gender: String? = null,

    @SerializedName("PICS_CONSENT_TIMESTAMP")
    val pics_consent_timestamp: String? = null,

    @SerializedName("PIPL_CONSENT_TIMESTAMP")
    val pipl_consent_timestamp: String? = null,

    @SerializedName("clubMemberNo")
    val clubMemberNo: String? = null
) {
    // Passes this instance and its kdpUser to UserResponseModel. kdpUser is forwarded as it is, so
    // it is null when the payload had no kdp_user key.
    fun toUserResponseModel() = UserResponseModel(this, kdpUser)

    // Holds one entry of the address list. isPrimary, isRejected and isUnderValidate are separate
    // nullable flags, so nothing here stops several of them being true at once. Only the last two
    // parameters have defaults, so there is no no-argument constructor. By default Gson then
    // creates the object without running the constructor, and any missing key ends up null either
    // way.
    data class AddressResponse(
        @SerializedName("addressId")
        val addressId: Int?,

        @SerializedName("displayAddress")
        val displayAddress: String?,

        @SerializedName("displayName")
        val displayName: String?,

        @SerializedName("estateCode")
        val estateCode: String?,

        @SerializedName("estateId")
        val estateId: Int?,

        @SerializedName("isPrimary")
        val isPrimary: Boolean?,

        @SerializedName("isRejected")
        val isRejected: Boolean?,

        @SerializedName("isUnderValidate")
        val isUnderValidate: Boolean?,

        @SerializedName("propertyType")
        val propertyType: String?,

        @SerializedName("unitId")
        val unitId: Int?,

        @SerializedName("XCoordinate")
        val xCoordinate: Double?,

        @SerializedName("YCoordinate")
        val yCoordinate: Double?,

        @SerializedName("filePath")
        val filePath: String?,

        @SerializedName("isNonFunctional")
        val isNonFunctional: Boolean?,

        @SerializedName("isUploadedDocument")
        val isUploadedDocument: Boolean?,

        @SerializedName("isHideNotification")
        val isHideNotification: Boolean? = null,

        @SerializedName("isHideNotice")
        val isHideNotice: Boolean? = null
    )

    // userId is a String here while User.id is an Int, so the two cannot be compared without a
    // conversion.
    data class AnalyticsDataResponse(
        @SerializedName("specialIdentityTag")
        val specialIdentityTag: String?,

        @SerializedName("userId")
        val userId: String?,

        @SerializedName("userType")
        val userType: String?
    )

    // Used for the single cardAppMember key and for each item of the cardAppMembers list. The two
    // are parsed independently and nothing here links them. id is a String while unitId is an Int.
    data class CardAppMemberResponse(
        @SerializedName("id")
        val id: String?,

        @SerializedName("password")
        val password: String?,

        @SerializedName("estateName")
        val estateName: String?,

        @SerializedName("estateCode")
        val estateCode: String?,

        @SerializedName("unitId")
        val unitId: Int?,

        @SerializedName("isPrimary")
        val isPrimary: Boolean?
    )

    // expiryDate and colourCode are kept as raw strings, so any date or colour parsing is left to
    // the caller.
    data class CardResponse(
        @SerializedName("cardId")
        val cardId: Int?,

        @SerializedName("cardNo")
        val cardNo: String?,

        @SerializedName("cardType")
        val cardType: String?,

        @SerializedName("colourCode")
        val colourCode: String?,

        @SerializedName("expiryDate")
        val expiryDate: String?,

        @SerializedName("filePath")
        val filePath: String?,

        @SerializedName("title")
        val title: String?
    )

    // Holds the address parts alongside a ready-made displayAddress. Nothing here builds one from
    // the others, so they can disagree.
    data class CrmPostalAddressResponse(
        @SerializedName("area")
        val area: String?,

        @SerializedName("building")
        val building: String?,

        @SerializedName("displayAddress")
        val displayAddress: String?,

        @SerializedName("district")
        val district: String?,

        @SerializedName("flat")
        val flat: String?,

        @SerializedName("street")
        val street: String?
    )

    // isAdmin, isCarparkAdmin and superUser are independent nullable Booleans. A null means the
    // key was absent, which is not the same as false unless a caller chooses to treat it so.
    data class NetworkOfficeAddressResponse(
        @SerializedName("companyName")
        val companyName: String?,

        @SerializedName("flat")
        val flat: String?,

        @SerializedName("floor")
        val floor: String?,

        @SerializedName("gender")
        val gender: String?,

        @SerializedName("isAdmin")
        val isAdmin: Boolean?,

        @SerializedName("isCarparkAdmin")
        val isCarparkAdmin: Boolean?,

        @SerializedName("isVerified")
        val isVerified: Boolean?,

        @SerializedName("jobLevelName")
        val jobLevelName: String?,

        @SerializedName("otherJobNature")
        val otherJobNature: String?,

        @SerializedName("jobNatureName")
        val jobNatureName: String?,

        @SerializedName("memberId")
        val memberId: Int?,

        @SerializedName("memberName")
        val memberName: String?,

        @SerializedName("superUser")
        val superUser: Boolean?,

        @SerializedName("towerAddress")
        val towerAddress: String?,

        @SerializedName("towerCompanyId")
        val towerCompanyId: Int?,

        @SerializedName("towerCompanyStaffId")
        val towerCompanyStaffId: Int?,

        @SerializedName("towerId")
        val towerId: Int?,

        @SerializedName("towerName")
        val towerName: String?,

        @SerializedName("towerNameGA")
        val towerNameGA: String?,

        @SerializedName("unitId")
        val unitId: Int?,

        @SerializedName("unitName")
        val unitName: String?,

        @SerializedName("photoPath")
        val photoPath: String?
    )

    // Wraps a single flag. A missing redBubble object leaves User.redBubbleResponse null, while a
    // missing notification key leaves only this field null.
    data class RedBubbleResponse(
        @SerializedName("notification")
        val notification: Boolean?
    )

    // Most keys are capitalised, such as Property and Units, while serial_no and
    // Purchase_Actual_Price use snake case. Renaming a Kotlin property is harmless, but changing a
    // SerializedName value breaks parsing. Purchase_Actual_Price is an Int, so a fractional JSON
    // number such as 1.5 makes Gson throw instead of rounding.
    data class TranscationResponse(
        @SerializedName("Property")
        val property: String?,

        @SerializedName("PropertyCode")
        val propertyCode: String?,

        @SerializedName("PropertyImg")
        val propertyImg: String?,

        @SerializedName("Purchase_Actual_Price")
        val purchaseActualPrice: Int?,

        @SerializedName("serial_no")
        val serialNo: Int?,

        @SerializedName("Units")
        val units: List<UnitResponse>?
    ) {
        // Block, Flat and Floor are Strings, so values such as leading zeros are kept exactly as
        // sent.
        data class UnitResponse(
            @SerializedName("Block")
            val block: String?,

            @SerializedName("DisplayUnit")
            val displayUnit: String?,

            @SerializedName("Flat")
            val flat: String?,

            @SerializedName("Floor")
            val floor: String?
        )
    }

    // Reuses the names mobile and countryCode from User's own fields, but these nested values are
    // separate and may differ from the top-level ones. status is free text, and no allowed values
    // are enforced here.
    data class MobileEditRequest(
        @SerializedName("mobile")
        val mobile: String?,

        @SerializedName("countryCode")
        val countryCode: String?,

        @SerializedName("status")
        val status: String?,
    )
}
