/*
 * A Gson-mapped account profile that holds the signed-in member's identity, contact details, club
 * memberships, point balances and survey answers. The JSON keys are bound through @SerializedName,
 * and client-only values such as login credentials and SMS state are filled in through setters.
 * Many answers are stored as the raw server strings ("0"/"1", "M"/"F", "facebook"/"wechat"). Each
 * enum getter converts the string into a Constants enum, with NONE for anything it does not
 * recognise, and the matching enum setter writes the same string back. Display names for age
 * group, income and country come from a linear search of the lists in GlobalData, so they return
 * "" until those lists are loaded.
 */
package com.valmera.projectsea.common.model;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.valmera.projectsea.api.api.k11.model.Country;
import com.valmera.projectsea.api.api.k11.model.Income;
import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.common.content.GlobalData;
import com.valmera.projectsea.common.util.ObjectUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.TimeZone;

/**
 * Most String getters turn null into "" so views can show or compare values without null checks.
 * Getters that return the field unchanged can still yield null.
 */
public class User {

    @SerializedName("access_token")
    private String accessToken;

    /**
     * Primitive boolean flags stay false when their key is missing from the JSON, so "absent" and
     * "false" cannot be told apart.
     */
    @SerializedName("is_u_klub_member")
    private boolean uKlubMember;
    @SerializedName("is_birthday_month")
    private boolean withinBirthdayMonth;
    @SerializedName("u_klub_university_email")
    private String uKlubUniversityEmail;

    @SerializedName("is_u_klub_university_email_verified")
    private boolean uKlubUniversityEmailVerified;

    /**
     * The plain key feeds the display name, while the "_en" key feeds uKlubUniversityName. Keep
     * the two apart when editing the mapping.
     */
    @SerializedName("u_klub_university_name")
    private String uKlubUniversityNameForDisplay;
    @SerializedName("u_klub_university_name_en")
    private String uKlubUniversityName;

    @SerializedName("u_klub_graduation_year")
    private String uKlubGraduationYear;
    @SerializedName("u_klub_card_face_image")
    private String uKlubCardFaceImageUrl;
    @SerializedName("u_klub_card_face_image_with_shadow")
    private String uKlubCardFaceWithShadowImageUrl;
    @SerializedName("u_klub_card_face")
    private String uKlubCardFaceId;

    @SerializedName("is_u_klub_expired")
    private boolean uKlubMemberExpired;
    @SerializedName("u_klub_exp_date")
    private String uKlubMemberExpiryDate;
    /**
     * This stays null when the key is absent, so callers must check before iterating.
     */
    @SerializedName("gallagher_keys")
    private ArrayList<String> gallagherKeys;
    /**
     * Point balances and expiry dates are kept as the server's strings and are never parsed in
     * this class.
     */
    @SerializedName("current_klub_point")
    private String currentKlubPoint;
    /**
     * This flag is public and also has a getter and setter, so it can be changed without going
     * through the setter; the same holds for the other public fields here.
     */
    @SerializedName("allow_redeem_free_parking")
    public boolean allowRedeemFreeParking;
    @SerializedName("allow_redeem_free_parking_art_mall")
    public boolean allowRedeemFreeParkingArtMall;
    @SerializedName("klub_point_expiry_date")
    private String klubPointExpiryDate;
    @SerializedName("upcoming_point_expiry_date")
    private String upcomingKlubPointExpiryDate;
    @SerializedName("upcoming_expiry_point")
    private String upcomingExpiryKlubPoint;

    @SerializedName("is_gentry_club")
    public boolean gentryClub;
    @SerializedName("is_gentry_club_expired")
    private boolean gentryClubExpired;
    @SerializedName("gentry_club_exp_date")
    private String gentryClubExpiryDate;
    @SerializedName("gentry_club_status")
    private String gentryClubStatus;
    @SerializedName("gentry_club_tier")
    private String gentryClubTier;

    /**
     * Tri-state survey answer stored as "1" for yes, "0" for no, or null when unanswered.
     * getWorkInTst and setWorkInTst convert it to and from YES_NO_QUESTION.
     */
    @SerializedName("work_in_tst")
    private String workInTst;
    @SerializedName("has_child")
    private String hasChild;
    @SerializedName("is_driver")
    private String isDriver;
    private String socialPlatform;
    @SerializedName("marital_status")
    private String maritalStatus;
    @SerializedName("gender")
    private String gender;
    /**
     * The wrapper type lets null mean the key was absent, which a primitive boolean could not
     * show.
     */
    @SerializedName("view_mobile_key_intro")
    public Boolean viewAccessKeyIntro;
    /**
     * This is a wrapper Boolean, so it may be null; a caller that unboxes it into a primitive
     * boolean would throw.
     */
    @SerializedName("show_k_dollar_icon")
    private Boolean showKDollarIcon;
    // kdollar 信息
    private KDollarInfo kDollarInfo;
    @SerializedName("is_kls")
    public boolean klsMember;
    @SerializedName("current_premember_expense")
    private String currentPreMemberExpense;
    @SerializedName("spending_breakdown")
    private SpendingBreakdown spendingBreakdown;
    @SerializedName("premember_expense_end")
    private String preMemberExpenseEndDate;
    @SerializedName("is_atelier")
    public boolean atelierMember;
    @SerializedName("is_atelier_expired")
    private boolean atelierMemberExpired;
    @SerializedName("atelier_exp_date")
    private String atelierMemberExpiryDate;
    @SerializedName("atelier_office")
    private String atelierOffice;

    /**
     * The member id is read from the "vip_account_no" key.
     */
    @SerializedName("vip_account_no")
    private String id;

    @SerializedName("vip_code")
    private String vipCode;

    @SerializedName("black_card_exp_date")
    private String blackCardExpiryDate;

    @SerializedName("tel_country_code")
    private String telCountryCode;

    @SerializedName("mobile_phone")
    private String mobileNumber;

    @SerializedName("avatar")
    private String avatarUrl;

    @SerializedName("email")
    private String email;

    @SerializedName("ch_first_name")
    private String chineseGivenName;

    @SerializedName("ch_last_name")
    private String chineseFamilyName;

    /**
     * Gson fills this field from either "en_last_name" or "last_name", so both response shapes map
     * onto one field.
     */
    @SerializedName(alternate = "last_name", value = "en_last_name")
    private String familyName;

    @SerializedName(alternate = "first_name", value = "en_first_name")
    private String givenName;

    /**
     * Birthday parts are strings that may carry leading zeros. getBirthdayDay and getBirthdayMonth
     * strip those zeros; getBirthdayYear does not.
     */
    @SerializedName("birthday_day")
    private String birthdayDay;

    @SerializedName("birthday_month")
    private String birthdayMonth;

    @SerializedName("birthday_year")
    private String birthdayYear;

    @SerializedName("age_group")
    private String ageGroupCode;

    @SerializedName("child_age_group")
    private String childAgeGroupCode;

    @SerializedName("country")
    private String countryCode;

    @SerializedName("income")
    private String incomeCode;

    @SerializedName("connected_facebook")
    private boolean connectedFacebook;

    @SerializedName("connected_wechat")
    private boolean connectedWeChat;

    /**
     * These credential and session fields have no JSON key annotation. Login and registration code
     * sets them through setters.
     */
    private String wechatAccessToken;

    private String wechatId;

    private String facebookAccessToken;

    private String facebookId;

    private Constants.LOGIN_TYPE loginType;

    private String password;

    private String smsCodeAuthToken;

    /**
     * The int counters default to 0 until a setter assigns them.
     */
    private int smsLogId;

    private int remainingSmsCodeRequest;

    @SerializedName("language")
    private String newsletterLanguage;

    /**
     * Unlike the other yes/no answers, this one is public. Its String getter returns the raw
     * value, which can be null.
     */
    @SerializedName("is_hk_member")
    public String isHkMember;
    @SerializedName("ak_member_grade")
    private String akMemberGrade;
    @SerializedName("ak_member_first_login")
    private String akMemberFirstLogin;
    @SerializedName("is_ak_member")
    private String isAkMember;
    @SerializedName("is_current_student")
    private String uKlubCurrentStudent;
    /**
     * Each of these maps is null when its key is absent.
     */
    @SerializedName("ak_adult")
    private HashMap<String, String> akAdult;
    @SerializedName("ak_child1")
    private HashMap<String, String> akChild1;
    @SerializedName("ak_child2")
    private HashMap<String, String> akChild2;
    @SerializedName("approved_first_receipt")
    private String approvedFirstReceipt;
    @SerializedName("gold_member_target")
    private String goldMemberTarget;
    @SerializedName("member_grade")
    private String memberGrade;

    public String getAccessToken() {
        return accessToken;
    }

    public String getAgeGroupCode() {
        // A null code becomes "" so that callers comparing against a list of codes never see null.
        return (ageGroupCode == null) ? "" : ageGroupCode;
    }

    /**
     * The list is scanned in order and the first entry whose code equals ageGroupCode gives the
     * name. The result is "" when the code is null, when GlobalData.ageGroups is not loaded yet,
     * or when nothing matches.
     */
    public String getAgeGroupName() {
        if (ageGroupCode != null && GlobalData.ageGroups != null) {
            for (AgeGroup ageGroup : GlobalData.ageGroups) {
                if (ageGroupCode.equals(ageGroup.getCode())) {
                    return ageGroup.getName();
                }
            }
        }
        return "";
    }

    public HashMap<String, String> getAkAdult() {
        return akAdult;
    }

    public HashMap<String, String> getAkChild1() {
        return akChild1;
    }

    public HashMap<String, String> getAkChild2() {
        return akChild2;
    }

    public String getAkMemberFirstLogin() {
        return akMemberFirstLogin;
    }

    public String getAkMemberGrade() {
        return akMemberGrade;
    }

    public String getApprovedFirstReceipt() {
        return approvedFirstReceipt;
    }

    public String getAtelierMemberExpiryDate() {
        return atelierMemberExpiryDate;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    /**
     * The Date starts from the current moment in Hong Kong time, and only the day of month and
     * month are replaced. The year and time of day therefore come from now, and birthdayYear is
     * never used. The month string is 1-based and Calendar months are 0-based, hence the minus
     * one: "3" becomes index 2, March. The default Calendar is lenient, so day 31 with month "2"
     * rolls into early March. The result is null when either part is missing or when conversion
     * throws.
     */
    public Date getBirthday() {
        try {
            if (!ObjectUtil.isNull(this.birthdayDay) && !ObjectUtil.isNull(this.birthdayMonth)) {
                Calendar calendar = Calendar.getInstance();
                // The zone is set before the fields so that the day and month are read in Hong
                // Kong time, not the device's zone.
                calendar.setTimeZone(TimeZone.getTimeZone("Asia/Hong_Kong"));

                calendar.set(Calendar.DAY_OF_MONTH, ObjectUtil.convertStrToInt(this.birthdayDay));
                calendar.set(Calendar.MONTH, ObjectUtil.convertStrToInt(this.birthdayMonth) - 1);
                return calendar.getTime();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public String getBirthdayDay() {
        // The lookahead (?!$) stops the regex from eating the last character, so leading zeros go
        // but a lone zero stays. For example "07" becomes "7", "10" stays "10", "00" becomes "0"
        // and "0" stays "0".
        return (birthdayDay == null) ? "" : birthdayDay.replaceFirst("^0+(?!$)", "");
    }

    public String getBirthdayMonth() {
        // Month zeros are stripped by the same rule as the day, so "09" becomes "9", which lets it
        // match unpadded option values.
        return (birthdayMonth == null) ? "" : birthdayMonth.replaceFirst("^0+(?!$)", "");
    }

    public String getBirthdayYear() {
        return (birthdayYear == null) ? "" : birthdayYear;
    }

    public String getBlackCardExpiryDate() {
        return blackCardExpiryDate;
    }

    public String getChildAgeGroupCode() {
        return (childAgeGroupCode == null) ? "" : childAgeGroupCode;
    }

    public String getChineseFamilyName() {
        return chineseFamilyName;
    }

    public String getChineseGivenName() {
        return chineseGivenName;
    }

    public String getCountryCode() {
        return (countryCode == null) ? "" : countryCode;
    }

    /**
     * An explicit countryCode match in GlobalData.countries wins. If countryCode is null,
     * unmatched, or the list holds no such code, the phone prefix picks one of three fixed list
     * codes. If neither finds an entry, the result is "".
     */
    public String getCountryName() {

        if (countryCode != null && GlobalData.countries != null) {
            for (Country country : GlobalData.countries) {
                if (countryCode.equals(country.getCode())) {
                    return country.getName();
                }
            }
        }
        // Fall back to the country implied by the phone prefix
        if (GlobalData.countries != null) {
            for (Country country : GlobalData.countries) {
                // && binds tighter than ||, so each prefix is tied only to its own country code.
                // For example, with countryCode null and telCountryCode "+853", the loop returns
                // the name of the entry whose code is "10002".
                if ("+852".equals(telCountryCode) && country.getCode().equals("100001")
                        || "+86".equals(telCountryCode) && country.getCode().equals("10001")
                        || "+853".equals(telCountryCode) && country.getCode().equals("10002")) {
                    return country.getName();
                }
            }
        }

        return "";
    }

    public String getCurrentKlubPoint() {
        return currentKlubPoint;
    }

    public String getCurrentPreMemberExpense() {
        return currentPreMemberExpense;
    }

    public String getEmail() {
        return (email == null) ? "" : email;
    }

    public String getFacebookAccessToken() {
        return facebookAccessToken;
    }

    public String getFacebookId() {
        return facebookId;
    }

    public String getFamilyName() {
        return (familyName == null) ? "" : familyName;
    }

    public ArrayList<String> getGallagherKeys() {
        return gallagherKeys;
    }

    /**
     * Only the exact, case-sensitive strings "M" and "F" map to MALE and FEMALE. Any other value,
     * such as "m", gives NONE.
     */
    public Constants.GENDER getGender() {
        if (!ObjectUtil.isNull(gender)) {
            if (gender.equals("M")) {
                return Constants.GENDER.MALE;
            } else if (gender.equals("F")) {
                return Constants.GENDER.FEMALE;
            }
        }
        return Constants.GENDER.NONE;
    }

    /**
     * This returns the stored code itself, "M" or "F", for sending back to the server, with "" in
     * place of null.
     */
    public String getGenderStr() {
        return (gender == null) ? "" : gender;
    }

    public String getGentryClubExpiryDate() {
        return gentryClubExpiryDate;
    }

    public String getGentryClubStatus() {
        // ObjectUtil.isNull decides emptiness here rather than a plain null check, so whatever
        // that helper treats as null also gives "".
        return ObjectUtil.isNull(gentryClubStatus) ? "" : gentryClubStatus;
    }

    public String getGentryClubTier() {
        return ObjectUtil.isNull(gentryClubTier) ? "" : gentryClubTier;
    }


    public String getGivenName() {
        return (givenName == null) ? "" : givenName;
    }

    public String getGoldMemberTarget() {
        return goldMemberTarget;
    }

    /**
     * The conversion mirrors setHasChild: "1" gives YES, "0" gives NO, and any other value,
     * including null, gives NONE. getIsDriver, getIsHkMember and getWorkInTst follow the same
     * pattern.
     */
    public Constants.YES_NO_QUESTION getHasChild() {
        if (!ObjectUtil.isNull(hasChild)) {
            if (hasChild.equals("0")) {
                return Constants.YES_NO_QUESTION.NO;
            } else if (hasChild.equals("1")) {
                return Constants.YES_NO_QUESTION.YES;
            }
        }
        return Constants.YES_NO_QUESTION.NONE;
    }

    public String getHasChildStr() {
        return (hasChild == null) ? "" : hasChild;
    }

    public String getId() {
        return id;
    }

    public String getIncomeCode() {
        return (incomeCode == null) ? "" : incomeCode;
    }

    /**
     * The lookup works the same way as getAgeGroupName, but over GlobalData.incomes with
     * incomeCode.
     */
    public String getIncomeName() {
        if (incomeCode != null && GlobalData.incomes != null) {
            for (Income income : GlobalData.incomes) {
                if (incomeCode.equals(income.getCode())) {
                    return income.getName();
                }
            }
        }
        return "";
    }

    public String getIsAkMember() {
        return (isAkMember == null) ? "" : isAkMember;
    }

    public Constants.YES_NO_QUESTION getIsDriver() {
        if (!ObjectUtil.isNull(isDriver)) {
            if (isDriver.equals("0")) {
                return Constants.YES_NO_QUESTION.NO;
            } else if (isDriver.equals("1")) {
                return Constants.YES_NO_QUESTION.YES;
            }
        }
        return Constants.YES_NO_QUESTION.NONE;
    }

    public String getIsDriverStr() {
        return (isDriver == null) ? "" : isDriver;
    }

    public Constants.YES_NO_QUESTION getIsHkMember() {
        if (!ObjectUtil.isNull(isHkMember)) {
            if (isHkMember.equals("0")) {
                return Constants.YES_NO_QUESTION.NO;
            } else if (isHkMember.equals("1")) {
                return Constants.YES_NO_QUESTION.YES;
            }
        }
        return Constants.YES_NO_QUESTION.NONE;
    }

    public String getIsHkMemberStr() {
        // Unlike the other *Str getters, this one does not replace null with "".
        return isHkMember;
    }

    public KDollarInfo getKDollarInfo() {
        return kDollarInfo;
    }

    public String getKlubPointExpiryDate() {
        return klubPointExpiryDate;
    }

    public Constants.LOGIN_TYPE getLoginType() {
        return loginType;
    }

    /**
     * This maps the loginType passed in, not the stored field, to the string form the server uses,
     * with "" for any constant not listed. Switching on a null enum throws NullPointerException,
     * so the argument must be non-null.
     */
    public String getLoginTypeStr(Constants.LOGIN_TYPE loginType) {
        switch (loginType) {
            case EMAIL:
                return "email";
            case MOBILE_NUMBER:
                return "phone";
            case SMS:
                return "sms";
            case FACEBOOK:
                return "facebook";
            case WECHAT:
                return "wechat";
            default:
                return "";
        }
    }

    /**
     * "0" means SINGLE and "1" means MARRIED, the reverse of the order a yes/no reading would
     * suggest. setMaritalStatus writes the same codes.
     */
    public Constants.MARITAL_STATUS getMaritalStatus() {
        if (!ObjectUtil.isNull(maritalStatus)) {
            if (maritalStatus.equals("0")) {
                return Constants.MARITAL_STATUS.SINGLE;
            } else if (maritalStatus.equals("1")) {
                return Constants.MARITAL_STATUS.MARRIED;
            }
        }
        return Constants.MARITAL_STATUS.NONE;
    }

    public String getMaritalStatusStr() {
        return (maritalStatus == null) ? "" : maritalStatus;
    }

    /**
     * All whitespace is removed first, then every character except the last three becomes '*'. For
     * example "9123 4567" becomes "91234567" and then "*****567". A number of three characters or
     * fewer is left as it is. The masked digits are formatted for the prefix and placed after
     * telCountryCode and a space.
     */
    public String getMaskedMobileNumberWithTelCountryCode() {
        String pureMobileNumber = (mobileNumber == null) ? "" : mobileNumber.replaceAll("\\s+", "");
        if (!TextUtils.isEmpty(pureMobileNumber)) {
            char[] mobileNumberAsCharArray = pureMobileNumber.toCharArray();
            for (int i = 0; i < mobileNumberAsCharArray.length - 3; i++) {
                mobileNumberAsCharArray[i] = '*';
            }
            pureMobileNumber = String.valueOf(mobileNumberAsCharArray);
        }
        return telCountryCode + " " + TelCountryCode.formatMobileNumber(telCountryCode, pureMobileNumber);
    }

    public String getMemberGrade() {
        return memberGrade;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public String getMobileNumberWithTelCountryCode() {
        // Unlike the masked variant, this passes mobileNumber through unchanged, with any
        // whitespace, and with no null check before formatting.
        return telCountryCode + " " + TelCountryCode.formatMobileNumber(telCountryCode, mobileNumber);
    }

    public String getName() {
        // Both parts are null-safe getters, so a user with no names yields a single space rather
        // than null.
        return getGivenName() + " " + getFamilyName();
    }

    public String getNewsletterLanguage() {
        return (newsletterLanguage == null) ? "" : newsletterLanguage;
    }

    public String getPassword() {
        return password;
    }

    public String getPreMemberExpenseEndDate() {
        return preMemberExpenseEndDate;
    }

    public int getRemainingSmsCodeRequest() {
        return remainingSmsCodeRequest;
    }

    public Boolean getShowKDollarIcon() {
        return showKDollarIcon;
    }

    public String getSmsCodeAuthToken() {
        return smsCodeAuthToken;
    }

    public int getSmsLogId() {
        return smsLogId;
    }

    /**
     * Only the exact strings "facebook" and "wechat" map to a platform. Any other value, including
     * null, gives NONE.
     */
    public Constants.SOCIAL_PLATFORM getSocialPlatform() {
        if (!ObjectUtil.isNull(socialPlatform)) {
            if (socialPlatform.equals("facebook")) {
                return Constants.SOCIAL_PLATFORM.FACEBOOK;
            } else if (socialPlatform.equals("wechat")) {
                return Constants.SOCIAL_PLATFORM.WECHAT;
            }
        }
        return Constants.SOCIAL_PLATFORM.NONE;
    }

    public String getSocialPlatformStr() {
        return (socialPlatform == null) ? "" : socialPlatform;
    }


    public SpendingBreakdown getSpendingBreakdown() {
        return spendingBreakdown;
    }

    public String getTelCountryCode() {
        return telCountryCode;
    }

    public String getUKlubCardFaceId() {
        return (uKlubCardFaceId == null) ? "" : uKlubCardFaceId;
    }

    public String getUKlubCardFaceImageUrl() {
        return uKlubCardFaceImageUrl;
    }

    public String getUKlubCardFaceWithShadowImageUrl() {
        return uKlubCardFaceWithShadowImageUrl;
    }

    public String getUKlubGraduationYear() {
        return (uKlubGraduationYear == null) ? "" : uKlubGraduationYear;
    }

    public String getUKlubMemberExpiryDate() {
        return (uKlubMemberExpiryDate == null) ? "" : uKlubMemberExpiryDate;
    }

    public String getUKlubUniversityEmail() {
        return (uKlubUniversityEmail == null) ? "" : uKlubUniversityEmail;
    }

    public String getUKlubUniversityName() {
        return (uKlubUniversityName == null) ? "" : uKlubUniversityName;
    }

    public String getUKlubUniversityNameForDisplay() {
        return (uKlubUniversityNameForDisplay == null) ? "" : uKlubUniversityNameForDisplay;
    }

    public String getUpcomingExpiryKlubPoint() {
        return upcomingExpiryKlubPoint;
    }

    public String getUpcomingKlubPointExpiryDate() {
        return upcomingKlubPointExpiryDate;
    }

    public String getVipCode() {
        return vipCode;
    }

    public String getWechatAccessToken() {
        return wechatAccessToken;
    }

    public String getWechatId() {
        return wechatId;
    }

    public Constants.YES_NO_QUESTION getWorkInTst() {
        if (!ObjectUtil.isNull(workInTst)) {
            if (workInTst.equals("0")) {
                return Constants.YES_NO_QUESTION.NO;
            } else if (workInTst.equals("1")) {
                return Constants.YES_NO_QUESTION.YES;
            }
        }
        return Constants.YES_NO_QUESTION.NONE;
    }

    public String getWorkInTstStr() {
        return (workInTst == null) ? "" : workInTst;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public boolean isAllowRedeemFreeParking() {
        return allowRedeemFreeParking;
    }

    public boolean isAllowRedeemFreeParkingArtMall() {
        return allowRedeemFreeParkingArtMall;
    }

    public boolean isAtelierMember() {
        return atelierMember;
    }

    public boolean isAtelierMemberExpired() {
        return atelierMemberExpired;
    }

    public boolean isConnectedFacebook() {
        return connectedFacebook;
    }

    public boolean isConnectedWeChat() {
        return connectedWeChat;
    }

    public boolean isKLSMember() {
        return klsMember;
    }

    public boolean isGentryClub() {
        return gentryClub;
    }

    public boolean isGentryClubExpired() {
        return gentryClubExpired;
    }

    public boolean isUKlubCurrentStudent() {
        // Only the exact string "1" counts as a current student. Null, "0" or any other value
        // gives false.
        return uKlubCurrentStudent != null && uKlubCurrentStudent.equals("1");
    }

    public boolean isUKlubMember() {
        return uKlubMember;
    }

    public boolean isUKlubMemberExpired() {
        return uKlubMemberExpired;
    }

    public boolean isUKlubUniversityEmailVerified() {
        return uKlubUniversityEmailVerified;
    }

    /**
     * This returns the boxed value, which may be null when the server omitted the key.
     */
    public Boolean isViewAccessKeyIntro() {
        return viewAccessKeyIntro;
    }

    public boolean isWithinBirthdayMonth() {
        return withinBirthdayMonth;
    }

    public void setAgeGroupCode(String ageGroupCode) {
        this.ageGroupCode = ageGroupCode;
    }

    public void setAkMemberGrade(String akMemberGrade) {
        this.akMemberGrade = akMemberGrade;
    }

    public void setAllowRedeemFreeParking(boolean allowRedeemFreeParking) {
        this.allowRedeemFreeParking = allowRedeemFreeParking;
    }

    public void setAllowRedeemFreeParkingArtMall(boolean allowRedeemFreeParkingArtMall) {
        this.allowRedeemFreeParkingArtMall = allowRedeemFreeParkingArtMall;
    }


    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setBirthdayDay(String birthdayDay) {
        this.birthdayDay = birthdayDay;
    }

    public void setBirthdayMonth(String birthdayMonth) {
        this.birthdayMonth = birthdayMonth;
    }

    public void setBirthdayYear(String birthdayYear) {
        this.birthdayYear = birthdayYear;
    }

    public void setChildAgeGroupCode(String childAgeGroupCode) {
        this.childAgeGroupCode = childAgeGroupCode;
    }

    public void setChineseFamilyName(String chineseFamilyName) {
        this.chineseFamilyName = chineseFamilyName;
    }

    public void setChineseGivenName(String chineseGivenName) {
        this.chineseGivenName = chineseGivenName;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setCurrentKlubPoint(String currentKlubPoint) {
        this.currentKlubPoint = currentKlubPoint;
    }

    public void setCurrentPreMemberExpense(String currentPreMemberExpense) {
        this.currentPreMemberExpense = currentPreMemberExpense;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFacebookAccessToken(String facebookAccessToken) {
        this.facebookAccessToken = facebookAccessToken;
    }

    public void setFacebookId(String facebookId) {
        this.facebookId = facebookId;
    }

    public void setFamilyName(String familyName) {
        this.familyName = familyName;
    }
    public void setGallagherKeys(ArrayList<String> gallagherKeys) {
        this.gallagherKeys = gallagherKeys;
    }

    public void setGender(Constants.GENDER gender) {
        // The enum maps to the server code: MALE stores "M", FEMALE stores "F", and NONE clears
        // the field. After a NONE, getGender returns NONE and getGenderStr returns "". Passing
        // null throws NullPointerException when the switch evaluates it.
        switch (gender) {
            case MALE:
                this.gender = "M";
                break;
            case FEMALE:
                this.gender = "F";
                break;
            case NONE:
                this.gender = null;
                break;
        }
    }

    public void setGivenName(String givenName) {
        this.givenName = givenName;
    }

    public void setHasChild(Constants.YES_NO_QUESTION hasChild) {
        // YES stores "1", NO stores "0", and NONE stores null, the exact inverse of getHasChild. A
        // null argument throws when the switch evaluates it.
        switch (hasChild) {
            case YES:
                this.hasChild = "1";
                break;
            case NO:
                this.hasChild = "0";
                break;
            case NONE:
                this.hasChild = null;
                break;
        }
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIncomeCode(String incomeCode) {
        this.incomeCode = incomeCode;
    }

    public void setIsAkMember(String isAkMember) {
        this.isAkMember = isAkMember;
    }

    public void setIsDriver(Constants.YES_NO_QUESTION isDriver) {
        // The same encoding as setHasChild is used, so getIsDriver and getIsDriverStr read back
        // YES/"1", NO/"0" or NONE/"".
        switch (isDriver) {
            case YES:
                this.isDriver = "1";
                break;
            case NO:
                this.isDriver = "0";
                break;
            case NONE:
                this.isDriver = null;
                break;
        }
    }

    /**
     * This takes the raw string rather than an enum, so the caller must supply "0" or "1" for
     * getIsHkMember to return NO or YES.
     */
    public void setIsHkMember(String isHkMember) {
        this.isHkMember = isHkMember;
    }

    public void setKDollarInfo(KDollarInfo kDollarInfo) {
        this.kDollarInfo = kDollarInfo;
    }

    public void setLoginType(Constants.LOGIN_TYPE loginType) {
        this.loginType = loginType;
    }

    public void setMaritalStatus(Constants.MARITAL_STATUS maritalStatus) {
        // SINGLE stores "0", MARRIED stores "1", and NONE clears the field, which makes
        // getMaritalStatusStr return "".
        switch (maritalStatus) {
            case SINGLE:
                this.maritalStatus = "0";
                break;
            case MARRIED:
                this.maritalStatus = "1";
                break;
            case NONE:
                this.maritalStatus = null;
                break;
        }
    }

    public void setMemberGrade(String memberGrade) {
        this.memberGrade = memberGrade;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setNewsletterLanguage(String newsletterLanguage) {
        this.newsletterLanguage = newsletterLanguage;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setRemainingSmsCodeRequest(int remainingSmsCodeRequest) {
        this.remainingSmsCodeRequest = remainingSmsCodeRequest;
    }

    public void setSmsCodeAuthToken(String smsCodeAuthToken) {
        this.smsCodeAuthToken = smsCodeAuthToken;
    }

    public void setSmsLogId(int smsLogId) {
        this.smsLogId = smsLogId;
    }

    public void setSocialPlatform(Constants.SOCIAL_PLATFORM socialPlatform) {
        // The enum is stored as the lowercase platform name, or null for NONE, so
        // getSocialPlatform can map it back.
        switch (socialPlatform) {
            case FACEBOOK:
                this.socialPlatform = "facebook";
                break;
            case WECHAT:
                this.socialPlatform = "wechat";
                break;
            case NONE:
                this.socialPlatform = null;
                break;
        }
    }

    public void setSpendingBreakdown(SpendingBreakdown spendingBreakdown) {
        this.spendingBreakdown = spendingBreakdown;
    }

    public void setTelCountryCode(String telCountryCode) {
        this.telCountryCode = telCountryCode;
    }

    public void setUKlubCardFaceId(String uKlubCardFaceId) {
        this.uKlubCardFaceId = uKlubCardFaceId;
    }

    public void setUKlubCardFaceImageUrl(String uKlubCardFaceImageUrl) {
        this.uKlubCardFaceImageUrl = uKlubCardFaceImageUrl;
    }

    public void setUKlubCardFaceWithShadowImageUrl(String uKlubCardFaceWithShadowImageUrl) {
        this.uKlubCardFaceWithShadowImageUrl = uKlubCardFaceWithShadowImageUrl;
    }

    /**
     * Only the value "1" makes isUKlubCurrentStudent return true. Any other string, or null, makes
     * it false.
     */
    public void setUKlubCurrentStudent(String uKlubCurrentStudent) {
        this.uKlubCurrentStudent = uKlubCurrentStudent;
    }

    public void setUKlubGraduationYear(String uKlubGraduationYear) {
        this.uKlubGraduationYear = uKlubGraduationYear;
    }

    public void setUKlubMember(boolean uKlubMember) {
        this.uKlubMember = uKlubMember;
    }

    public void setUKlubMemberExpired(boolean uKlubMemberExpired) {
        this.uKlubMemberExpired = uKlubMemberExpired;
    }

    public void setUKlubUniversityEmail(String uKlubUniversityEmail) {
        this.uKlubUniversityEmail = uKlubUniversityEmail;
    }

    public void setUKlubUniversityEmailVerified(boolean uKlubUniversityEmailVerified) {
        this.uKlubUniversityEmailVerified = uKlubUniversityEmailVerified;
    }

    public void setUKlubUniversityName(String uKlubUniversityName) {
        this.uKlubUniversityName = uKlubUniversityName;
    }

    public void setUKlubUniversityNameForDisplay(String uKlubUniversityNameForDisplay) {
        this.uKlubUniversityNameForDisplay = uKlubUniversityNameForDisplay;
    }

    public void setViewAccessKeyIntro(Boolean viewAccessKeyIntro) {
        this.viewAccessKeyIntro = viewAccessKeyIntro;
    }

    public void setVipCode(String vipCode) {
        this.vipCode = vipCode;
    }

    public void setWechatAccessToken(String wechatAccessToken) {
        this.wechatAccessToken = wechatAccessToken;
    }

    public void setWechatId(String wechatId) {
        this.wechatId = wechatId;
    }

    public void setWorkInTst(Constants.YES_NO_QUESTION workInTst) {
        // This follows the same YES "1", NO "0", NONE null encoding as the other yes/no setters,
        // and getWorkInTst reverses it.
        switch (workInTst) {
            case YES:
                this.workInTst = "1";
                break;
            case NO:
                this.workInTst = "0";
                break;
            case NONE:
                this.workInTst = null;
                break;
        }
    }
}
