/*
 * Holds one member's profile as parsed from JSON. Gson maps each wire key onto a Kotlin property
 * through its SerializedName annotation, so the property name and the key often differ; for
 * example, the account number arrives as "vip_account_no" and lands in id. Nearly every value is
 * kept as nullable text, even ones that look numeric or date-like such as bonus points, spending
 * totals and expiry dates, so any caller that needs a number or date must parse it and handle null
 * itself. currentKlubPoint is the only numeric property, and gallagherKeys is the only list. The
 * single derived member turns the stored minor-consent value into a boolean that says whether age
 * consent still has to be shown.
 */
package com.valmera.projectsea.base.content.user.k11

import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor that
 * Gson can use, and keys missing from the JSON then keep their defaults. The three
 * connected-account flags are non-null and default to false, so an absent key reads as false. The
 * other Boolean flags are nullable, which keeps "absent" distinct from false. The consent-related
 * properties from cnpipl1Agree through pipl_consent_timestamp are val, so Kotlin code cannot
 * reassign them after construction, while all the others are var. Renaming a property does not
 * affect parsing as long as its annotation keeps the same key. Changing an annotation string,
 * though, stops that key from mapping: Gson ignores unmatched keys without error, so the property
 * stays at its default. The class is open, so subclasses inherit all of these mappings.
 */
open class User(
        @SerializedName("vip_account_no")
        var id: String? = null,
        @SerializedName("access_token")
        var accessToken: String? = null,
        @SerializedName("tel_country_code")
        var telCountryCode: String? = null,
        @SerializedName("mobile_phone")
        var mobileNumber: String? = null,
        @SerializedName("en_first_name")
        var enFirstName: String? = null,
        @SerializedName("en_last_name")
        var enLastName: String? = null,
        @SerializedName("ch_first_name")
        var chFirstName: String? = null,
        @SerializedName("ch_last_name")
        var chLastName: String? = null,
        @SerializedName("first_name")
        var firstName: String? = null,
        @SerializedName("last_name")
        var lastName: String? = null,
        @SerializedName("email")
        var email: String? = null,
        @SerializedName("birthday_month")
        var birthdayMonth: String? = null,
        @SerializedName("birthday_year")
        var birthdayYear: String? = null,
        @SerializedName("gender")
        var gender: String? = null,
        @SerializedName("vip_code")
        var vipCode: String? = null,
        @SerializedName("bonus_points")
        var bonusPoints: String? = null,
        @SerializedName("bonus_expiry_date")
        var bonusPointsExpiryDate: String? = null,
        @SerializedName("address")
        var address: String? = null,
        @SerializedName("birthday_day")
        var birthdayDay: String? = null,
        @SerializedName("issue_date")
        var issueDate: String? = null,
        @SerializedName("name_on_card")
        var nameOnCard: String? = null,
        @SerializedName("age_group")
        var ageGroup: String? = null,
        @SerializedName("marital_status")
        var maritalStatus: String? = null,
        @SerializedName("has_child")
        var hasChild: String? = null,
        @SerializedName("child_age_group")
        var childAgeGroup: String? = null,
        @SerializedName("income")
        var income: String? = null,
        @SerializedName("new_country")
        var country: String? = null,
        @SerializedName("province")
        var province: String? = null,
        @SerializedName("like_product")
        var likeProduct: String? = null,
        @SerializedName("like_product_other")
        var likeProductOther: String? = null,
        @SerializedName("interest")
        var interest: String? = null,
        @SerializedName("interest_other")
        var interestOther: String? = null,
        @SerializedName("approved_first_receipt")
        var approvedFirstReceipt: String? = null,
        @SerializedName("no_of_spending")
        var noOfSpending: String? = null,
        @SerializedName("total_spending")
        var totalSpending: String? = null,
        @SerializedName("premember_expense_start")
        var preMemberExpenseStart: String? = null,
        @SerializedName("premember_expense_end")
        var preMemberExpenseEnd: String? = null,
        @SerializedName("member_spending_target")
        var memberSpendingTarget: String? = null,
        @SerializedName("current_spending")
        var currentSpending: String? = null,
        @SerializedName("member_grade")
        var memberGrade: String? = null,
        @SerializedName("member_grade_code")
        var memberGradeCode: String? = null,
        @SerializedName("connected_facebook")
        var isConnectedFacebook: Boolean = false,
        @SerializedName("connected_wechat")
        var isConnectedWeChat: Boolean = false,
        @SerializedName("connected_apple_id")
        var isConnectedAppleId: Boolean = false,
        @SerializedName("language")
        var language: String?= null,
        @SerializedName("member_status")
        var memberStatus: String?= null,
        @SerializedName("is_ak_member")
        var isAkMember: String?= null,
        @SerializedName("ak_member_first_login")
        var akMemberFirstLogin: String?= null,
        @SerializedName("ak_member_grade")
        var akMemberGrade: String?= null,
        @SerializedName("is_atelier")
        var isAtelier: Boolean?= null,
        @SerializedName("atelier_exp_date")
        var atelierExpDate: String?= null,
        @SerializedName("is_gentry_club")
        var isGentryClub: Boolean?= null,
        @SerializedName("gentry_club_exp_date")
        var gentryClubExpDate: String?= null,
        @SerializedName("black_card_exp_date")
        var blackCardExpDate: String?= null,
        @SerializedName("work_in_tst")
        var workInTst: String?= null,
        @SerializedName("is_driver")
        var isDriver: String?= null,
        @SerializedName("upcoming_expiry_point")
        var upcomingExpiryKlubPoint: String?= null,
        @SerializedName("upcoming_point_expiry_date")
        var upcomingKlubPointExpiryDate: String?= null,
        @SerializedName("view_mobile_key_intro")
        var viewMobileKeyIntro: Boolean?= null,
        @SerializedName("gallagher_keys")
        var gallagherKeys: List<String>? = null,
        @SerializedName("allow_redeem_free_parking")
        var allowRedeemFreeParking: Boolean?= null,
        @SerializedName("allow_redeem_free_parking_art_mall")
        var allowRedeemFreeParkingArtMall: Boolean?= null,
        @SerializedName("is_hk_member")
        var isHkMember: String?= null,
        @SerializedName("gentry_club_tier")
        var gentryClubTier: String?= null,
        @SerializedName("gentry_club_status")
        var gentryClubStatus: String?= null,
        @SerializedName("accepted_personal_info_consent")
        var acceptedPersonalInfoConsent: Boolean?= null,
        @SerializedName("current_klub_point")
        var currentKlubPoint:Int?= null,
        @SerializedName("salutation")
        var salutation:String?= null,
        @SerializedName("occupation")
        var occupation:String?= null,
        @SerializedName("residentialDistrict")
        var residentialDistrict:String?= null,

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
        @SerializedName("AGREE_MINOR")
        val agreeMinor: String? = null, // "1" once the minor age consent has been agreed
        @SerializedName("PICS_CONSENT_TIMESTAMP")
        val pics_consent_timestamp: String? = null,
        @SerializedName("PIPL_CONSENT_TIMESTAMP")
        val pipl_consent_timestamp: String? = null,
        @SerializedName("is_kls")
        var isKls: Boolean?= null,
        @SerializedName("kls_office")
        var klsOffice: String?= null,
        @SerializedName("kls_exp_date")
        var klsExpDate: String?= null,
        @SerializedName("is_kls_expired")
        var klsExpExpired: Boolean?= null
) {
    // This is computed on every read and has no backing field, so Gson's field-based serialization
    // neither reads nor writes it. It returns false only when agreeMinor is exactly the string
    // "1". A null agreeMinor (key absent), "0", "true" or " 1" all yield true, meaning age consent
    // must still be displayed. The != is Kotlin's null-safe structural equality, so a null value
    // compares cleanly instead of throwing. Because agreeMinor is val, the result stays fixed for
    // a given instance unless reflection rewrites the field.
    val isNeedDisplayAgeConsent: Boolean
        get() = (agreeMinor != "1")

}
