/*
 * Gson-mapped access settings: paired enable and support flags for QR code and facial entry, an
 * invitation code, a site and its access areas. It is Serializable, so it can travel in Intents or
 * Bundles. Only uploadedImageCount can change after parsing.
 */
package com.valmera.projectsea.common.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class AccessKeyInfo implements Serializable {
    @SerializedName("enable_qr_code")
    private boolean enableQrCode;

    @SerializedName("support_qr_code")
    private boolean supportQrCode;

    @SerializedName("invitation_code")
    private String invitationCode;

    @SerializedName("site")
    private String site;

    @SerializedName("access_area")
    private ArrayList<String> accessAreas;

    @SerializedName("uploaded_image_count")
    private int uploadedImageCount;

    @SerializedName("enable_facial")
    private boolean enableFacial;

    /**
     * The JSON key "support_facial" is read into supportFaceId, which isSupportFaceId returns.
     */
    @SerializedName("support_facial")
    private boolean supportFaceId;

    public boolean isEnableQrCode() {
        return enableQrCode;
    }

    public boolean isSupportQrCode() {
        return supportQrCode;
    }

    public String getInvitationCode() {
        return invitationCode;
    }

    public String getSite() {
        return site;
    }

    /**
     * Returns the parsed list itself, or null when "access_area" was missing, so changes to it
     * alter this object.
     */
    public ArrayList<String> getAccessAreas() {
        return accessAreas;
    }

    public int getUploadedImageCount() {
        return uploadedImageCount;
    }

    public void setUploadedImageCount(int uploadedImageCount) {
        this.uploadedImageCount = uploadedImageCount;
    }

    public boolean isEnableFacial() {
        return enableFacial;
    }

    public boolean isSupportFaceId() {
        return supportFaceId;
    }
}
