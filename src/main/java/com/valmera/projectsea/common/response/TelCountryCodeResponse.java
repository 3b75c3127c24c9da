/*
 * Holds the list of telephone country codes from a reply.
 */
package com.valmera.projectsea.common.response;

import com.google.gson.annotations.SerializedName;
import com.valmera.projectsea.common.model.TelCountryCode;

import java.util.ArrayList;

public class TelCountryCodeResponse extends BaseResponse {

    @SerializedName("tel_country_codes")
    private ArrayList<TelCountryCode> telCountryCodes;

    public ArrayList<TelCountryCode> getTelCountryCodes() {
        return telCountryCodes;
    }

    /**
     * Stores the given list reference as is, replacing the parsed list. Later changes to that list
     * show through getTelCountryCodes.
     */
    public void setTelCountryCodes(ArrayList<TelCountryCode> telCountryCodes) {
        this.telCountryCodes = telCountryCodes;
    }
}
