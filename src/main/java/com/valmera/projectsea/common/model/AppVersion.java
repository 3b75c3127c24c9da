/*
 * Gson model of app version rules: current and minimum versions, upgrade links, a separate minimum
 * version for food ordering, and a reminder flag. Versions are strings, so comparing them is left
 * to callers.
 */
package com.valmera.projectsea.common.model;

import com.google.gson.annotations.SerializedName;
import com.valmera.projectsea.common.util.ObjectUtil;

public class AppVersion {
    @SerializedName("version")
    private String version;

    @SerializedName("minimum_version")
    private String minVersion;

    @SerializedName("upgrade_link")
    private String upgradeLink;

    @SerializedName("upgrade_link_external")
    private String upgradeLinkExternal;

    @SerializedName("food_order_minimum_version")
    private String foodOrderingMinVersion;

    @SerializedName("display_update_reminder")
    private boolean displayUpdateReminder;

    public String getVersion() {
        return version;
    }

    /**
     * The setters for version, minimum version and reminder flag let callers override the parsed
     * values.
     */
    public void setVersion(String version) {
        this.version = version;
    }

    public String getMinVersion() {
        return minVersion;
    }

    public void setMinVersion(String minVersion) {
        this.minVersion = minVersion;
    }

    public String getUpgradeLink() {
        return upgradeLink;
    }

    public String getUpgradeLinkExternal() {
        // Returns "" whenever ObjectUtil.isNull flags the external link, so the result can be used
        // without a null check; the other getters can return null.
        if (ObjectUtil.isNull(upgradeLinkExternal)) return "";
        return upgradeLinkExternal;
    }

    public String getFoodOrderingMinVersion() {
        return foodOrderingMinVersion;
    }

    public boolean isDisplayUpdateReminder() {
        return displayUpdateReminder;
    }

    public void setDisplayUpdateReminder(boolean displayUpdateReminder) {
        this.displayUpdateReminder = displayUpdateReminder;
    }
}
