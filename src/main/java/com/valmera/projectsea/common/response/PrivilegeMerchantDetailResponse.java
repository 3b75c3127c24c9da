/*
 * Reads one privilege merchant from either year_round_merchants_offers or birthday_delights, so
 * both detail replies share this class. The getter returns null if neither key is present.
 */
package com.valmera.projectsea.common.response;

import com.google.gson.annotations.SerializedName;
import com.valmera.projectsea.common.model.PrivilegeMerchant;

public class PrivilegeMerchantDetailResponse extends BaseResponse {

    @SerializedName(value = "year_round_merchants_offers", alternate = "birthday_delights")
    private PrivilegeMerchant merchant;

    public PrivilegeMerchant getMerchant() {
        return merchant;
    }
}
