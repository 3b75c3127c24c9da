package com.valmera.projectsea.base.appflow.model.k11

/** The choices of the K11 profile form, as the profile-options API lists them. */
data class K11ProfileOptions(
    val telCountryCodes: List<K11TelCountryCode>,
    val countries: List<K11Country>,
    val ageGroups: List<K11AgeGroup>,
    val childAgeGroups: List<K11AgeGroup>,
    val incomes: List<K11Income>,
    val salutations: List<K11Salutation>,
)
