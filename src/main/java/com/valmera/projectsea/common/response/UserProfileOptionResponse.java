/*
 * Holds the user profile choice lists that Gson fills from JSON: adult and child age groups,
 * countries and income codes. Unlike the UKlub options response it also has setters, so the lists
 * can be replaced after parsing. Getters return the stored list itself, and a key absent from the
 * JSON leaves its getter returning null.
 */
package com.valmera.projectsea.common.response;

import com.google.gson.annotations.SerializedName;
import com.valmera.projectsea.common.model.AgeGroup;
import com.valmera.projectsea.api.api.k11.model.Country;
import com.valmera.projectsea.api.api.k11.model.Income;

import java.util.ArrayList;

public class UserProfileOptionResponse extends BaseResponse {

    @SerializedName("age_groups")
    private ArrayList<AgeGroup> ageGroups;
    /**
     * Child age groups reuse the AgeGroup type, so both lists parse the same JSON shape under
     * different keys.
     */
    @SerializedName("child_age_groups")
    private ArrayList<AgeGroup> childAgeGroups;
    @SerializedName("countries")
    private ArrayList<Country> countries;
    /**
     * Entries are read from "income_codes", although the field and getter speak of incomes.
     */
    @SerializedName("income_codes")
    private ArrayList<Income> incomes;

    public ArrayList<AgeGroup> getAgeGroups() {
        return ageGroups;
    }

    public ArrayList<AgeGroup> getChildAgeGroups() {
        return childAgeGroups;
    }

    public ArrayList<Country> getCountries() {
        return countries;
    }

    public ArrayList<Income> getIncomes() {
        return incomes;
    }

    public void setAgeGroups(ArrayList<AgeGroup> ageGroups) {
        this.ageGroups = ageGroups;
    }

    public void setChildAgeGroups(ArrayList<AgeGroup> childAgeGroups) {
        this.childAgeGroups = childAgeGroups;
    }

    public void setCountries(ArrayList<Country> countries) {
        this.countries = countries;
    }

    public void setIncomes(ArrayList<Income> incomes) {
        this.incomes = incomes;
    }

}
