/*
 * Holds one immutable bundle of app reference data: plain strings for links and display text, plus
 * lists of lookup entries such as telephone country codes, districts, age ranges, member tiers and
 * mortgage form options. Consumers read the values from properties and never change them, because
 * every property is a read-only val.
 */
package com.valmera.projectsea.base.appflow.model.al

/**
 * Equality, hashCode, toString and copy come from all constructor properties, so two instances are
 * equal only when every string and every list matches element by element. No property is nullable,
 * so callers must supply each one, passing an empty list where no entries exist.
 */
data class AlAppData(
    val nwcWorldClubUrlLink: String,
    val kdollarPDFLink: String,
    val tradePlatFormUrlLink: String,
    val neworkUrlLink: String,
    val eatEasyPDFLink: String,
    val buyerText: String,
    val launchAppTncLink: String,
    val privatePolicyPICSLink: String,
    val alCountryCodeList: List<ALTelCountry>,
    val alDistrictList: List<ALDistrict>,
    val alAreaList: List<ALArea>,
    val alAgeRangeList: List<ALAgeRange>,
    val alSalutationList: List<ALSalutation>,
    val alMemberTierList: List<ALMemberTier>,
    val alTopicList: List<ALTopic>,
    val alContactList: List<ALContact>,
    val alMortgageIdTypeList: List<ALMortgageIdType>,
    val alNationalityList: List<ALNationality>,
    val alMortgagePassportCountryList: List<ALMortgagePassportCountry>,
    val alMortgageDistrictList: List<ALMortgageDistrict>,
    val alMortgageRelationshipList: List<ALMortgageRelationship>,
    val alMortgageEmploymentStatusList: List<ALMortgageEmploymentStatus>,
    val alMortgageIndustryList: List<ALMortgageIndustry>,
    val alMortgageOccupationList: List<ALMortgageOccupation>,
    val alMortgageCountryList: List<ALMortgageCountry>,
    val alMortgageProviderList: List<ALMortgageProvider>,
    val estateIdList: List<Estate>,
    val alAtlretyList: List<ALAtlrety>,
    val codeMaintItemCodeTypeList: List<CodeMaint>,
    val aboutUsLink: String,
    val aboutNWCLink: String,
    val faqLink: String,
    val privilegeList: List<ALPrivilege>,
    val propertyTypeList: List<ALPropertyType>,
    val placeOfResidenceList: List<ALCountry>
)
