/*
 * Holds option lists that Gson reads from a profile-options JSON response: graduation years, card
 * faces and email whitelist entries. The class has getters only, so Gson fills the fields from
 * their keys, and a key missing from the JSON leaves its getter returning null.
 */
package com.valmera.projectsea.common.response;

import com.google.gson.annotations.SerializedName;
import com.valmera.projectsea.common.model.UKlubCardFace;
import com.valmera.projectsea.common.model.UKlubEmailWhitelist;

import java.util.ArrayList;

public class UKlubProfileOptionResponse extends BaseResponse {

    /**
     * The JSON key is "graduate_years" while the Java name says graduation; parsing goes by the
     * annotation, not the field name.
     */
    @SerializedName("graduate_years")
    private ArrayList<String> graduationYears;
    @SerializedName("card_faces")
    private ArrayList<UKlubCardFace> cardFaces;
    @SerializedName("email_whitelist")
    private ArrayList<UKlubEmailWhitelist> emailWhitelists;

    public ArrayList<String> getGraduationYears() {
        return graduationYears;
    }

    public ArrayList<UKlubCardFace> getCardFaces() {
        return cardFaces;
    }

    public ArrayList<UKlubEmailWhitelist> getEmailWhitelists() {
        return emailWhitelists;
    }
}
