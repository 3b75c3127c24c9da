/*
 * Holds a member's profile as decoded from a JSON response by Gson, with each property bound to
 * its JSON key through @SerializedName. It extends BaseOneAppResponse, so it can be passed
 * wherever that type is expected. It nests model types for addresses, cards, Transcation entries
 * and other grouped data.
 */
package com.valmera.projectsea.api.api.al.response

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.api.api.al.model.Address
import com.valmera.projectsea.api.api.al.model.AnalyticsData
import com.valmera.projectsea.api.api.al.model.Card
import com.valmera.projectsea.api.api.al.model.CardAppMember
import com.valmera.projectsea.api.api.al.model.CrmPostalAddress
import com.valmera.projectsea.api.api.al.model.NetworkOfficeAddress
import com.valmera.projectsea.api.api.al.model.RedBubble
import com.valmera.projectsea.api.api.al.model.Transcation
import com.valmera.projectsea.api.api.oneApp.response.BaseOneAppResponse

data class MemberInfoResponse(
    @SerializedName("activateSource")
    val activateSource: String,
    @SerializedName("address")
    val address: List<Address>,
    @SerializedName("ageRange")
    val ageRange: String,
    @SerializedName("analyticsData")
    val analyticsData: AnalyticsData,
    @SerializedName("birthdayDay")
    val birthdayDay: Int,
    @SerializedName("birthdayMonth")
    val birthdayMonth: Int,
    @SerializedName("cardAppMember")
    val cardAppMember: CardAppMember,
    @SerializedName("cards")
    val cards: List<Card>,
    @SerializedName("countryCode")
    val countryCode: String,
    @SerializedName("crmPostalAddress")
    val crmPostalAddress: CrmPostalAddress,
    @SerializedName("displayName")
    val displayName: String,
    @SerializedName("email")
    val email: String,
    @SerializedName("emailVerified")
    val emailVerified: Boolean,
    @SerializedName("firstName")
    val firstName: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("isROI")
    val isROI: Boolean,
    @SerializedName("isResigned")
    val isResigned: Boolean,
    @SerializedName("isStaff")
    val isStaff: Boolean,
    @SerializedName("isTestingAccount")
    val isTestingAccount: Boolean,
    @SerializedName("lastName")
    val lastName: String,
    @SerializedName("mobile")
    val mobile: String,
    @SerializedName("mobileVerified")
    val mobileVerified: Boolean,
    @SerializedName("name")
    val name: String,
    @SerializedName("nameInChinese")
    val nameInChinese: String,
    @SerializedName("nameInEnglish")
    val nameInEnglish: String,
    @SerializedName("networkOfficeAddress")
    val networkOfficeAddress: NetworkOfficeAddress,
    @SerializedName("PICSAgreeNWD")
    val pICSAgreeNWD: Boolean,
    @SerializedName("PICSAgreeOther")
    val pICSAgreeOther: Boolean,
    @SerializedName("PICSAgreeTAMCL")
    val pICSAgreeTAMCL: Boolean,
    @SerializedName("PICSAgreeTAMCLOther")
    val pICSAgreeTAMCLOther: Boolean,
    @SerializedName("redBubble")
    val redBubble: RedBubble,
    @SerializedName("salutation")
    val salutation: String,
    @SerializedName("showLockButton")
    val showLockButton: Boolean,
    @SerializedName("ssoLink")
    val ssoLink: String,
    @SerializedName("TCAgreeTAMCL")
    val tCAgreeTAMCL: Boolean,
    @SerializedName("transcation")
    val transcation: List<Transcation>
) : BaseOneAppResponse()
