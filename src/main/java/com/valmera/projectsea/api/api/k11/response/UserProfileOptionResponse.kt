/*
 * Gson-mapped bundle of option lists for user profile choices: phone country codes, countries,
 * adult and child age groups, incomes and salutations. Every list defaults to null, so a key
 * absent from the JSON stays null rather than becoming an empty list.
 */
package com.valmera.projectsea.api.api.k11.response

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.api.api.k11.model.AgeGroup
import com.valmera.projectsea.api.api.k11.model.Country
import com.valmera.projectsea.api.api.k11.model.Income
import com.valmera.projectsea.api.api.k11.model.Salutation
import com.valmera.projectsea.api.api.k11.model.TelCountryCode

/**
 * Not a data class, so equality is by reference; telCountryCodes and countries are var and can be
 * replaced after parsing, and countries reads the new_countries key.
 */
class UserProfileOptionResponse(
        @SerializedName("tel_country_codes")
        var telCountryCodes: MutableList<TelCountryCode>? = null,
        @SerializedName("new_countries")
        var countries: MutableList<Country>? = null,
        @SerializedName("age_groups")
        val ageGroups: MutableList<AgeGroup>? = null,
        @SerializedName("child_age_groups")
        val childAgeGroups: MutableList<AgeGroup>? = null,
        @SerializedName("income_codes")
        val incomes: MutableList<Income>? = null,
        @SerializedName("salutation")
        val salutation: MutableList<Salutation>? = null
)
