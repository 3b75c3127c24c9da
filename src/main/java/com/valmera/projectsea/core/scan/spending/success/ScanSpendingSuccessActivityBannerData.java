/*
 * Holds a success-screen banner's id, image and call-to-action fields, and turns them into a
 * Bundle and back so they can travel as an intent extra. toBundle and fromBundle use the same
 * keys, so a round trip restores every field.
 */
package com.valmera.projectsea.core.scan.spending.success;

import android.os.Bundle;

public class ScanSpendingSuccessActivityBannerData {
    public long id;
    public String image;
    public String partnershipType;
    public String ctaDestinationType;
    public String oneappCtaDestinationId;
    public String oneappCtaDestinationDataId;
    public String oneappCtaUrl;

    /**
     * The URL parameter comes before the data id, unlike the field order, so positional callers
     * must follow this parameter order.
     */
    public ScanSpendingSuccessActivityBannerData(long id, String image, String partnershipType, String ctaDestinationType, String oneappCtaDestinationId, String oneappCtaUrl, String oneappCtaDestinationDataId) {
        this.id = id;
        this.image = image;
        this.partnershipType = partnershipType;
        this.ctaDestinationType = ctaDestinationType;
        this.oneappCtaDestinationId = oneappCtaDestinationId;
        this.oneappCtaUrl = oneappCtaUrl;
        this.oneappCtaDestinationDataId = oneappCtaDestinationDataId;
    }

    public long getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getPartnershipType() {
        return partnershipType;
    }

    public String getCtaDestinationType() {
        return ctaDestinationType;
    }

    public String getOneappCtaDestinationId() {
        return oneappCtaDestinationId;
    }

    public String getOneappCtaDestinationDataId() {
        return oneappCtaDestinationDataId;
    }

    public String getOneappCtaUrl() {
        return oneappCtaUrl;
    }


    /**
     * Builds an instance with id 0 and string fields that are empty rather than null.
     */
    public static ScanSpendingSuccessActivityBannerData createBannerNotRequired() {
        return new ScanSpendingSuccessActivityBannerData(0, "", "", "", "", "", "");
    }

    /**
     * Missing keys give 0 for the id and null for the strings, as Bundle getters default. A null
     * bundle throws here, so callers check it first, as bindBanner does.
     */
    public static ScanSpendingSuccessActivityBannerData fromBundle(Bundle bundle) {
        long id = bundle.getLong("id");
        String image = bundle.getString("image");
        String partnershipType = bundle.getString("partnershipType");
        String ctaDestinationType = bundle.getString("ctaDestinationType");
        String oneappCtaDestinationId = bundle.getString("oneappCtaDestinationId");
        String oneappCtaUrl = bundle.getString("oneappCtaUrl");
        String oneappCtaDestinationDataId = bundle.getString("oneappCtaDestinationDataId");
        return new ScanSpendingSuccessActivityBannerData(id, image, partnershipType, ctaDestinationType, oneappCtaDestinationId, oneappCtaUrl, oneappCtaDestinationDataId);
    }

    /**
     * Uses exactly the keys read by fromBundle; putting the result under ARG_BANNER_DATA is what
     * the activity reads.
     */
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putLong("id", id);
        bundle.putString("image", image);
        bundle.putString("partnershipType", partnershipType);
        bundle.putString("ctaDestinationType", ctaDestinationType);
        bundle.putString("oneappCtaDestinationId", oneappCtaDestinationId);
        bundle.putString("oneappCtaUrl", oneappCtaUrl);
        bundle.putString("oneappCtaDestinationDataId", oneappCtaDestinationDataId);
        return bundle;
    }

}
