/*
 * Carries the domain and sso_path values parsed from JSON by Gson; each getter returns its value
 * as parsed, with no default.
 */
package com.valmera.projectsea.common.model;

import com.google.gson.annotations.SerializedName;

public class SsoSetting {

    @SerializedName("domain")
    private String domain;

    @SerializedName("sso_path")
    private String ssoPath;

    public String getDomain() {
        return domain;
    }

    public String getSsoPath() {
        return ssoPath;
    }
}
