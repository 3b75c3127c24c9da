/*
 * Response extending BaseOneAppResponse rather than BaseResponse, with its payload under "data" as
 * a nested banner object. The banner holds CTA destination ids, a URL, a partnership type, a
 * destination type, an id and an image. Unlike most response classes here, both levels have
 * setters, so an instance can also be built or changed in code after parsing.
 */
package com.valmera.projectsea.common.response;

import com.google.gson.annotations.SerializedName;
import com.valmera.projectsea.api.api.oneApp.response.BaseOneAppResponse;

public class KDPVisaBindingRegisterSpendingBannerJavaResponse extends BaseOneAppResponse {

    /**
     * Null when the "data" key is absent. Callers must check before reading banner fields.
     */
    @SerializedName("data")
    private VisaBindingRegisterSpendingBanner data;

    public VisaBindingRegisterSpendingBanner getData() {
        return data;
    }

    public void setData(VisaBindingRegisterSpendingBanner data) {
        this.data = data;
    }

    /**
     * Declared static so it can be created without an enclosing response instance, both by Gson
     * and by the setters' callers.
     */
    public static class VisaBindingRegisterSpendingBanner {
        @SerializedName("oneapp_cta_destination_data_id")
        private String oneappCtaDestinationDataId;

        @SerializedName("oneapp_cta_destination_id")
        private String oneappCtaDestinationId;

        @SerializedName("oneapp_cta_url")
        private String oneappCtaUrl;

        @SerializedName("partnership_type")
        private String partnershipType;

        @SerializedName("cta_destination_type")
        private String ctaDestinationType;

        /**
         * A primitive int, so a missing id reads as 0.
         */
        @SerializedName("id")
        private int id;

        @SerializedName("image")
        private String image;

        public String getCtaDestinationType() {
            return ctaDestinationType;
        }

        public int getId() {
            return id;
        }

        public String getImage() {
            return image;
        }

        public String getOneappCtaDestinationDataId() {
            return oneappCtaDestinationDataId;
        }

        public String getOneappCtaDestinationId() {
            return oneappCtaDestinationId;
        }

        public String getOneappCtaUrl() {
            return oneappCtaUrl;
        }

        public String getPartnershipType() {
            return partnershipType;
        }

        public void setCtaDestinationType(String ctaDestinationType) {
            this.ctaDestinationType = ctaDestinationType;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setOneappCtaDestinationDataId(String oneappCtaDestinationDataId) {
            this.oneappCtaDestinationDataId = oneappCtaDestinationDataId;
        }

        public void setOneappCtaDestinationId(String oneappCtaDestinationId) {
            this.oneappCtaDestinationId = oneappCtaDestinationId;
        }

        public void setOneappCtaUrl(String oneappCtaUrl) {
            this.oneappCtaUrl = oneappCtaUrl;
        }

        public void setPartnershipType(String partnershipType) {
            this.partnershipType = partnershipType;
        }
    }
}
