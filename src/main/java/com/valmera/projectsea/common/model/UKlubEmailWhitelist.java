/*
 * Serializable Gson model that pairs an email domain, read from email_domain, with a list of
 * universities. Each university is a string-to-string map exactly as the JSON delivers it, and
 * both values are exposed through getters only.
 */
package com.valmera.projectsea.common.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

public class UKlubEmailWhitelist implements Serializable {

    @SerializedName("universities")
    private ArrayList<HashMap<String, String>> universities;

    @SerializedName("email_domain")
    private String domain;

    public String getDomain() {
        return domain;
    }

    public ArrayList<HashMap<String, String>> getUniversities() {
        return universities;
    }
}
