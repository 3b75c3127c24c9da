/*
 * Maps a single promotion object from the klub_promotions key. KlubPromotionListResponse reads
 * that same key as an array, so each class fits only its own reply shape.
 */
package com.valmera.projectsea.common.response;

import com.google.gson.annotations.SerializedName;
import com.valmera.projectsea.common.model.KlubPromotion;

public class KlubPromotionDetailResponse extends BaseResponse {

    @SerializedName("klub_promotions")
    private KlubPromotion promotion;

    public KlubPromotion getPromotion() {
        return promotion;
    }
}
