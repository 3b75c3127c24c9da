/*
 * Gson model of the meta block in an API response. It holds result, code and message strings,
 * optional phone, country-code and account-number strings, and an AppVersion object. Every field
 * except otherSystemErrorCode has a setter, so a Meta can also be filled in by hand.
 */
package com.valmera.projectsea.common.model;

import com.google.gson.annotations.SerializedName;

/**
 * API 返回的 meta data
 */
@SuppressWarnings( "unused" )
public class Meta
{
    /**
     * Filled from the code key whenever that key is present, whatever its value, since Gson maps
     * it unconditionally.
     */
    @SerializedName("code")
    private String errorCode;
    @SerializedName("message")
    private String errorMessage;
    /**
     * The phone_number key feeds mobileNumber.
     */
    @SerializedName("phone_number")
    private String mobileNumber;
    @SerializedName("result")
    private String result;
    @SerializedName("tel_country_code")
    private String telCountryCode;
    @SerializedName("vip_account_no")
    private String vipAccountNo;
    /**
     * Parsed by Gson as a nested object; it is null when the response has no app_version.
     */
    @SerializedName("app_version")
    private AppVersion appVersion;
    /**
     * This field has no setter, so only parsing fills it.
     */
    @SerializedName("other_system_error_code")
    private String otherSystemErrorCode;

    public AppVersion getAppVersion()
    {
        return appVersion;
    }

    public String getErrorCode()
    {
        return errorCode;
    }

    public String getErrorMessage()
    {
        return errorMessage;
    }

    public String getMobileNumber()
    {
        return mobileNumber;
    }

    public String getOtherSystemErrorCode()
    {
        return otherSystemErrorCode;
    }

    public String getResult()
    {
        return result;
    }

    public String getTelCountryCode()
    {
        return telCountryCode;
    }

    public String getVipAccountNo()
    {
        return vipAccountNo;
    }

    public void setAppVersion( AppVersion appVersion )
    {
        this.appVersion = appVersion;
    }

    public void setErrorCode( String errorCode )
    {
        this.errorCode = errorCode;
    }

    public void setErrorMessage( String errorMessage )
    {
        this.errorMessage = errorMessage;
    }

    public void setMobileNumber( String mobileNumber )
    {
        this.mobileNumber = mobileNumber;
    }

    public void setResult( String result )
    {
        this.result = result;
    }

    public void setTelCountryCode( String telCountryCode )
    {
        this.telCountryCode = telCountryCode;
    }

    public void setVipAccountNo( String vipAccountNo )
    {
        this.vipAccountNo = vipAccountNo;
    }
}
