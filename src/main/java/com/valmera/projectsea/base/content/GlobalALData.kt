/*
 * Keeps one process-wide AlAppData snapshot in LiveData and answers lookups against it. Writers
 * call updateAppData, which posts the value, so main-thread readers see it only after the post is
 * dispatched. Until then every list getter returns an empty list and every finder returns null.
 * Lookups are linear scans where the first match wins. A separate boolean flag starts as false, is
 * posted the same way and is exposed read-only as refreshALUserFlag.
 */
package com.valmera.projectsea.base.content

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.valmera.projectsea.base.appflow.model.al.ALArea
import com.valmera.projectsea.base.appflow.model.al.ALCodeMaintType
import com.valmera.projectsea.base.appflow.model.al.ALCountry
import com.valmera.projectsea.base.appflow.model.al.ALDistrict
import com.valmera.projectsea.base.appflow.model.al.ALMortgageProvider
import com.valmera.projectsea.base.appflow.model.al.ALPropertyType
import com.valmera.projectsea.base.appflow.model.al.AlAppData
import com.valmera.projectsea.base.appflow.model.al.CodeMaint
import com.valmera.projectsea.base.appflow.model.al.Estate
import com.valmera.projectsea.base.model.LanguageCode
import com.valmera.projectsea.base.utils.toStringOrEmpty
import timber.log.Timber

object GlobalALData {
    private val appData = MutableLiveData<AlAppData>()
    val appDataLiveData: LiveData<AlAppData> = appData
    private val refreshFlag = MutableLiveData<Boolean>(false)
    private val refreshFlagLiveData: LiveData<Boolean> = refreshFlag

    fun getEstateNameByEstateCode(estateCode: String?): String? {
        if (estateCode == null) return null
        // Returns null when the snapshot is missing or no estate has this code. With duplicate
        // codes, the first estate in the list wins.
        val estate = appData.value?.estateIdList?.find { it.estateCode == estateCode } ?: return null
        // The when has no else branch, so a new LanguageCode constant needs its own branch here
        // before this compiles.
        return when (OneAppLanguageManager.currentLanguage) {
            LanguageCode.zh_hk -> estate.nameTChi
            LanguageCode.zh_cn -> estate.nameSChi
            LanguageCode.en -> estate.nameEng
        }
    }

    val refreshALUserFlag: LiveData<Boolean>
        get() = refreshFlagLiveData

    val countryList: List<ALCountry>
        get() = appDataLiveData.value?.placeOfResidenceList ?: emptyList()

    val areaList: List<ALArea>
        get() = appDataLiveData.value?.alAreaList ?: emptyList()

    val districtList: List<ALDistrict>
        get() = appDataLiveData.value?.alDistrictList ?: emptyList()

    val estateList: List<Estate>
        get() = appDataLiveData.value?.estateIdList ?: emptyList()

    val propertyTypeList: List<ALPropertyType>
        get() = appDataLiveData.value?.propertyTypeList ?: emptyList()

    val mortgageProviderList: List<ALMortgageProvider>
        get() = appDataLiveData.value?.alMortgageProviderList ?: emptyList()

    val codeMaintItemCodeTypeList: List<CodeMaint>
        get() = appDataLiveData.value?.codeMaintItemCodeTypeList ?: emptyList()

    val residenceTransportCategory: List<CodeMaint>
        get() {
            val appData = appData.value ?: return emptyList()
            // Reads the backing MutableLiveData directly, which holds the same value as
            // appDataLiveData. The filter uses the literal code type "Transport" rather than an
            // ALCodeMaintType key.
            return appData.codeMaintItemCodeTypeList.filter { it.codeType == "Transport"}
        }

    fun findCodeMaintItemCodeType(type: ALCodeMaintType, code: String): CodeMaint? {
        return codeMaintItemCodeTypeList
            .firstOrNull { it.codeType == type.key && it.codeMaintDataCode == code }
    }

    /**
     * A null argument matches any area. districtCode is compared against displaySeq as text, so
     * districtCode "3" matches an area whose displaySeq is 3. With both arguments null, the first
     * area is returned.
     */
    fun findArea(districtCode: String? = null, areaCode: String? = null): ALArea? {
        return areaList.firstOrNull {
            (districtCode?.let { c -> it.displaySeq.toString() == c } ?: true) &&
                    (areaCode?.let { c -> it.code == c } ?: true)
        }
    }

    fun findDistrict(code: String): ALDistrict? {
        return districtList.firstOrNull { it.code == code }
    }

    fun findEstate(estateId: String): Estate? {
        // An estate with a null estateId yields null from the safe call, which never equals the
        // non-null estateId argument.
        return estateList.firstOrNull { it.estateId?.toStringOrEmpty() == estateId }
    }

    fun isExistAppData(): Boolean {
        // Right after updateAppData this can still return false, because the posted value is not
        // applied yet.
        return appData.value != null
    }

    fun updateAppData(alAppData: AlAppData) {
        // postValue works from any thread. If it is posted twice before dispatch, observers get
        // only the last value.
        appData.postValue(alAppData)
    }

    fun updateRefreshALUserFlag(needRefresh: Boolean) {
        // Logs at error level on every call, even when the flag is false.
        Timber.e("updateRefreshALUserFlag: $needRefresh")
        refreshFlag.postValue(needRefresh)
    }
}
