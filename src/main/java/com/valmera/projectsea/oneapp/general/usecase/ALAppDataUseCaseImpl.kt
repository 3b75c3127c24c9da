/*
 * Turns the repository's responses into the app-level models ALAppConfig and AlAppData.
 * getALAppConfig keeps only the config version from the config response, after passing it through
 * resolveRestfulApiResponse from RestfulApiUseCase. getALAppData picks one data list per code type
 * out of the code-maintenance entries, maps each list into typed items, builds the
 * estate/block/floor/unit hierarchy and reads single links by code through the private
 * getNameByCode extension. Both methods return a Single whose mapping runs on each emission of the
 * repository call, and the class keeps no state between calls.
 */
package com.valmera.projectsea.oneapp.general.usecase

import com.valmera.projectsea.api.api.al.model.CodeMaintData
import com.valmera.projectsea.api.api.oneApp.usecase.RestfulApiUseCase
import com.valmera.projectsea.api.repository.ALRepository
import com.valmera.projectsea.base.appflow.appdata.al.ALAppDataUseCase
import com.valmera.projectsea.base.appflow.model.al.ALAgeRange
import com.valmera.projectsea.base.appflow.model.al.ALAppConfig
import com.valmera.projectsea.base.appflow.model.al.ALArea
import com.valmera.projectsea.base.appflow.model.al.ALAtlrety
import com.valmera.projectsea.base.appflow.model.al.ALBlock
import com.valmera.projectsea.base.appflow.model.al.ALContact
import com.valmera.projectsea.base.appflow.model.al.ALCountry
import com.valmera.projectsea.base.appflow.model.al.ALDistrict
import com.valmera.projectsea.base.appflow.model.al.ALFloor
import com.valmera.projectsea.base.appflow.model.al.ALMemberTier
import com.valmera.projectsea.base.appflow.model.al.ALMortgageCountry
import com.valmera.projectsea.base.appflow.model.al.ALMortgageDistrict
import com.valmera.projectsea.base.appflow.model.al.ALMortgageEmploymentStatus
import com.valmera.projectsea.base.appflow.model.al.ALMortgageIdType
import com.valmera.projectsea.base.appflow.model.al.ALMortgageIndustry
import com.valmera.projectsea.base.appflow.model.al.ALMortgageOccupation
import com.valmera.projectsea.base.appflow.model.al.ALMortgagePassportCountry
import com.valmera.projectsea.base.appflow.model.al.ALMortgageProvider
import com.valmera.projectsea.base.appflow.model.al.ALMortgageRelationship
import com.valmera.projectsea.base.appflow.model.al.ALNationality
import com.valmera.projectsea.base.appflow.model.al.ALPrivilege
import com.valmera.projectsea.base.appflow.model.al.ALPropertyType
import com.valmera.projectsea.base.appflow.model.al.ALSalutation
import com.valmera.projectsea.base.appflow.model.al.ALTelCountry
import com.valmera.projectsea.base.appflow.model.al.ALTopic
import com.valmera.projectsea.base.appflow.model.al.ALUnit
import com.valmera.projectsea.base.appflow.model.al.AlAppData
import com.valmera.projectsea.base.appflow.model.al.CodeMaint
import com.valmera.projectsea.base.appflow.model.al.Estate
import com.valmera.projectsea.base.utils.equalsIgnoreCase
import com.valmera.projectsea.base.utils.orNull
import io.reactivex.rxjava3.core.Single

/**
 * Keeps only the injected repository; every returned model is built fresh from one repository
 * emission, so calling either method twice repeats the repository call and the mapping.
 */
class ALAppDataUseCaseImpl(
    private val alRepository: ALRepository,
) : ALAppDataUseCase, RestfulApiUseCase {

    /**
     * How a failed or unsuccessful config response is treated is decided inside
     * resolveRestfulApiResponse; only configVersion reaches the emitted ALAppConfig.
     */
    override fun getALAppConfig(): Single<ALAppConfig> {
        return alRepository.getAppConfig()
            .map { resolveRestfulApiResponse(it) { r -> ALAppConfig(r.configVersion) } }
    }

    /**
     * A missing part of the response never stops the mapping: a null codeMaint or estates list
     * yields empty lists and "" for every link. Code types are searched separately, so a type
     * absent from the response only empties its own field.
     */
    override fun getALAppData(): Single<AlAppData> {
        return alRepository.getAppData()
            .map {
                // cmList may be null and may hold null entries; a null entry or a null codeType is
                // turned into "" before comparing, so it matches none of the code types below.
                val cmList = it.codeMaint
                // A later entry of the same code type replaces an earlier one
                val tncTcsCodeList = cmList?.lastOrNull { cm -> cm?.codeType.orEmpty().equalsIgnoreCase("TNC") }?.codeMaintData
                // Feeds alCountryCodeList; together with the TNC list above, it is one of the
                // lists read through getNameByCode or mapped below, and each unmatched type gives
                // an empty list.
                val crmCountryCodeList = cmList?.lastOrNull { cm -> cm?.codeType.orEmpty().equalsIgnoreCase("CRMCountryCode") }?.codeMaintData
                // District and area items keep displaySeq, defaulting to -1 when missing; the
                // other code lists below drop it.
                val districtList = cmList?.lastOrNull { cm -> cm?.codeType.orEmpty().equalsIgnoreCase("CRMDistrict") }?.codeMaintData
                val areaList = cmList?.lastOrNull { cm -> cm?.codeType.orEmpty().equalsIgnoreCase("CRMArea") }?.codeMaintData
                val ageRangeList = cmList?.lastOrNull { cm -> cm?.codeType.orEmpty().equalsIgnoreCase("AgeRange") }?.codeMaintData
                val salutationList = cmList?.lastOrNull { cm -> cm?.codeType.orEmpty().equalsIgnoreCase("Salutation") }?.codeMaintData
                val memberTiers = cmList?.lastOrNull { cm -> cm?.codeType.orEmpty().equalsIgnoreCase("CRMTier") }?.codeMaintData
                val topicList = cmList?.lastOrNull { cm -> cm?.codeType.orEmpty().equalsIgnoreCase("Topic") }?.codeMaintData
                // Only one value is read from the FAQ list, the item with code loginfaq, which
                // becomes faqLink.
                val faqList = cmList?.lastOrNull { cm -> cm?.codeType.orEmpty().equalsIgnoreCase("FAQ") }?.codeMaintData
                val privilegeList = cmList?.lastOrNull { cm -> cm?.codeType.orEmpty().equalsIgnoreCase("Privilege") }?.codeMaintData
                val propertyTypeList = cmList?.lastOrNull { cm -> cm?.codeType.orEmpty().equalsIgnoreCase("PropertyT") }?.codeMaintData
                // Contact data becomes alContactList; entries with null code or name are kept with
                // "" in those fields.
                val contactList = cmList?.lastOrNull { cm -> cm?.codeType.orEmpty().equalsIgnoreCase("Contact") }?.codeMaintData
                // Used only for alAtlretyList, near the end of the AlAppData call.
                val atlretyList = cmList?.lastOrNull { cm -> cm?.codeType.orEmpty().equalsIgnoreCase("ATLRETY") }?.codeMaintData
                val mortgageProviderList = cmList?.lastOrNull { cm -> cm?.codeType.orEmpty().equalsIgnoreCase("mortgageProvider") }?.codeMaintData
                val mortgageIdTypeList = cmList?.lastOrNull { cm -> cm?.codeType.orEmpty().equalsIgnoreCase("mortgageIdType") }?.codeMaintData
                // The mortgageNationality type fills alNationalityList, the one mortgage list
                // whose target field has no Mortgage in its name.
                val mortgageNationalityList = cmList?.lastOrNull { cm -> cm?.codeType.orEmpty().equalsIgnoreCase("mortgageNationality") }?.codeMaintData
                val mortgagePassportCountryList = cmList?.lastOrNull { cm -> cm?.codeType.orEmpty().equalsIgnoreCase("mortgagePassportCountry") }?.codeMaintData
                // Kept apart from CRMDistrict above: mortgage districts fill
                // alMortgageDistrictList and carry no displaySeq.
                val mortgageDistrictList = cmList?.lastOrNull { cm -> cm?.codeType.orEmpty().equalsIgnoreCase("mortgageDistrict") }?.codeMaintData
                val mortgageRelationshipList = cmList?.lastOrNull { cm -> cm?.codeType.orEmpty().equalsIgnoreCase("mortgageRelationship") }?.codeMaintData
                val mortgageEmploymentStatusList = cmList?.lastOrNull { cm -> cm?.codeType.orEmpty().equalsIgnoreCase("mortgageEmploymentStatus") }?.codeMaintData
                val mortgageIndustryList = cmList?.lastOrNull { cm -> cm?.codeType.orEmpty().equalsIgnoreCase("mortgageIndustry") }?.codeMaintData
                val mortgageOccupationList = cmList?.lastOrNull { cm -> cm?.codeType.orEmpty().equalsIgnoreCase("mortgageOccupation") }?.codeMaintData
                val mortgageCountryList = cmList?.lastOrNull { cm -> cm?.codeType.orEmpty().equalsIgnoreCase("mortgageCountry") }?.codeMaintData
                // pResidence items become ALCountry only when the code parses as an Int and the
                // name is non-null. Example: code "7" with name "A" gives ALCountry(7, "A"), while
                // code "7a", or code "7" with a null name, is dropped. The takeIf check makes the
                // later kv.name!! non-null.
                val personalResidenceList = cmList?.lastOrNull { cm -> cm?.codeType.orEmpty().equalsIgnoreCase("pResidence") }?.codeMaintData
                // The first estate with estateId 0 supplies the three links below, each searched
                // for again, and "" is used when none matches. Each estate's block, floor and unit
                // lists drop any item whose name is blank after a null name became "", so an item
                // with only an id is discarded. codeMaintItemCodeTypeList flattens every entry of
                // every type, including the earlier duplicates that lastOrNull skipped above.
                AlAppData(
                    nwcWorldClubUrlLink = it.estates?.firstOrNull { e -> e?.estateId == 0 }?.tCLink.orEmpty(),
                    kdollarPDFLink = tncTcsCodeList.getNameByCode("kdollarstc"),
                    tradePlatFormUrlLink = tncTcsCodeList.getNameByCode("tradeplatformtc"),
                    neworkUrlLink = tncTcsCodeList.getNameByCode("neworktc"),
                    eatEasyPDFLink = tncTcsCodeList.getNameByCode("eateasytc"),
                    buyerText = tncTcsCodeList.getNameByCode("buyerLegalDisclaimer"),
                    launchAppTncLink = it.estates?.firstOrNull { e -> e?.estateId == 0 }?.allTCLink.orEmpty(),
                    privatePolicyPICSLink = it.estates?.firstOrNull { e -> e?.estateId == 0 }?.pICSLink ?: "",
                    alCountryCodeList = crmCountryCodeList?.map { cv -> ALTelCountry(cv?.code.orEmpty(), cv?.name.orEmpty()) } ?: listOf(),
                    alDistrictList = districtList?.map { dv -> ALDistrict(dv?.displaySeq ?: -1, dv?.code.orEmpty(), dv?.name.orEmpty()) } ?: listOf(),
                    alAreaList = areaList?.map { av -> ALArea(av?.displaySeq ?: -1, av?.code.orEmpty(), av?.name.orEmpty()) } ?: listOf(),
                    alAgeRangeList = ageRangeList?.map { av -> ALAgeRange(av?.code.orEmpty(), av?.name.orEmpty()) } ?: listOf(),
                    alSalutationList = salutationList?.map { av -> ALSalutation(av?.code.orEmpty(), av?.name.orEmpty()) } ?: listOf(),
                    alMemberTierList = memberTiers?.map { av -> ALMemberTier(av?.code.orEmpty(), av?.name.orEmpty()) } ?: listOf(),
                    alTopicList = topicList?.map { av -> ALTopic(av?.code.orEmpty(), av?.name.orEmpty()) } ?: listOf(),
                    alContactList = contactList?.map { av -> ALContact(av?.code.orEmpty(), av?.name.orEmpty()) } ?: listOf(),
                    alMortgageIdTypeList = mortgageIdTypeList?.map { kv -> ALMortgageIdType(kv?.code.orEmpty(), kv?.name.orEmpty()) } ?: listOf(),
                    alNationalityList = mortgageNationalityList?.map { kv -> ALNationality(kv?.code.orEmpty(), kv?.name.orEmpty()) } ?: listOf(),
                    alMortgagePassportCountryList = mortgagePassportCountryList?.map { kv -> ALMortgagePassportCountry(kv?.code.orEmpty(), kv?.name.orEmpty()) } ?: listOf(),
                    alMortgageDistrictList = mortgageDistrictList?.map { kv -> ALMortgageDistrict(kv?.code.orEmpty(), kv?.name.orEmpty()) } ?: listOf(),
                    alMortgageRelationshipList = mortgageRelationshipList?.map { kv -> ALMortgageRelationship(kv?.code.orEmpty(), kv?.name.orEmpty()) } ?: listOf(),
                    alMortgageEmploymentStatusList = mortgageEmploymentStatusList?.map { kv -> ALMortgageEmploymentStatus(kv?.code.orEmpty(), kv?.name.orEmpty()) } ?: listOf(),
                    alMortgageIndustryList = mortgageIndustryList?.map { kv -> ALMortgageIndustry(kv?.code.orEmpty(), kv?.name.orEmpty()) } ?: listOf(),
                    alMortgageOccupationList = mortgageOccupationList?.map { kv -> ALMortgageOccupation(kv?.code.orEmpty(), kv?.name.orEmpty()) } ?: listOf(),
                    alMortgageCountryList = mortgageCountryList?.map { kv -> ALMortgageCountry(kv?.code.orEmpty(), kv?.name.orEmpty()) } ?: listOf(),
                    alMortgageProviderList = mortgageProviderList?.map { kv -> ALMortgageProvider(kv?.code.orEmpty(), kv?.name.orEmpty()) } ?: listOf(),
                    estateIdList = it.estates?.map { e ->
                        Estate(
                            estateId = e?.estateId,
                            nameSChi = e?.nameSChi,
                            nameTChi = e?.nameTChi,
                            nameEng = e?.nameEng,
                            logoPath = e?.logoPath.orNull(),
                            estateCode = e?.estateCode,
                            isNonFunctional = e?.isNonFunctional ?: false,
                            blockList = e?.block?.map { bv -> ALBlock(bv?.isDummy ?: false, bv?.blockId, bv?.name.orEmpty()) }?.filter { bv -> bv.name.isNotBlank() } ?: listOf(),
                            floorList = e?.floor?.map { fv -> ALFloor(fv?.floorId, fv?.blockId, fv?.name.orEmpty()) }?.filter { fv -> fv.name.isNotBlank() } ?: listOf(),
                            unitList = e?.unit?.map { uv -> ALUnit(uv?.unitId, uv?.floorId, uv?.blockId, uv?.name.orEmpty()) }?.filter { uv -> uv.name.isNotBlank() } ?: listOf(),
                            cardAppCode = e?.cardAppCode
                        )
                    } ?: listOf(),
                    alAtlretyList = atlretyList?.map { kv -> ALAtlrety(kv?.code.orEmpty(), kv?.name.orEmpty()) } ?: listOf(),
                    codeMaintItemCodeTypeList = cmList?.flatMap { rt -> rt?.codeMaintData?.map { cd -> CodeMaint(rt?.codeType, cd?.code, cd?.name, cd?.nameGA, cd?.displaySeq) } ?: listOf() } ?: listOf(),
                    aboutUsLink = tncTcsCodeList.getNameByCode("aboutUsLink"),
                    aboutNWCLink = tncTcsCodeList.getNameByCode("aboutNWC"),
                    faqLink = faqList.getNameByCode("loginfaq"),
                    privilegeList = privilegeList?.map { kv -> ALPrivilege(kv?.code.orEmpty(), kv?.name.orEmpty()) } ?: listOf(),
                    propertyTypeList = propertyTypeList?.map { kv -> ALPropertyType(kv?.code.orEmpty(), kv?.name.orEmpty()) } ?: listOf(),
                    placeOfResidenceList = personalResidenceList?.mapNotNull { kv -> kv?.code?.toIntOrNull()?.takeIf { c -> kv?.name != null }?.let { ALCountry(it, kv.name!!) } } ?: listOf()
                )
            }
    }

    /**
     * Returns the name of the first item whose code matches through equalsIgnoreCase. A null list,
     * null items, no match or a null name all give "". This is a first match, unlike the last
     * match used to pick code types, so two items with code aboutNWC give the earlier one's name.
     */
    private fun List<CodeMaintData?>?.getNameByCode(
        code: String,
    ): String = this?.firstOrNull { td -> td?.code.orEmpty().equalsIgnoreCase(code) }?.name.orEmpty()

}
