/*
 * Flattens the repository's list of hotspot groups into one list of map marker items. Each group
 * is checked against the globally loaded code table entries whose type is "Hotspot". Only the
 * groups whose code appears there produce markers. Each non-null hotspot in such a group becomes
 * one marker that carries the group's type, the display name and the icons for that type, its
 * coordinates, and its detail info.
 */
package com.valmera.projectsea.general.al.map.residence.hotspot.usecase

import com.valmera.projectsea.api.api.al.response.ALResidenceHotspotsResponse
import com.valmera.projectsea.base.content.GlobalALData
import com.valmera.projectsea.general.al.map.residence.base.model.ALResidenceMarkerInfo
import com.valmera.projectsea.general.al.map.residence.base.model.ALResidenceMarkerItem
import com.valmera.projectsea.general.al.map.residence.base.model.ALResidenceMarkerType
import io.reactivex.rxjava3.functions.Function

object ResidenceHotspotsResponseMapper :
    Function<List<ALResidenceHotspotsResponse>, List<ALResidenceMarkerItem>> {
    override fun apply(response: List<ALResidenceHotspotsResponse>): List<ALResidenceMarkerItem> {
        val markerItems = mutableListOf<ALResidenceMarkerItem>()

        response.forEach {
            // If the global app data is not loaded yet, this list is empty, so every group is
            // dropped and the result is empty. It is rebuilt for each group.
            val codeMaintItemCodeTypeList =
                GlobalALData.appDataLiveData.value?.codeMaintItemCodeTypeList?.filter { codeTypeItem ->
                    codeTypeItem.codeType == "Hotspot"
                } ?: emptyList()

            // A null group code is looked up as an empty string. Every marker in the group shares
            // this type.
            val hotspotCode = ALResidenceMarkerType.getTypeByCode(it.code ?: "")

            // Hotspots are only kept when their group code is a known "Hotspot" code
            val item =
                it.hotspotsData?.filterNotNull()
                    ?.filter { hotspotData -> codeMaintItemCodeTypeList.any { codeTypeItem -> codeTypeItem.codeMaintDataCode == it.code } }
                    ?.map { hotspotData ->
                        val id = hotspotData.id?.toString() ?: ""

                        // Because of the filter above, a matching entry always exists here, so the
                        // name is the first matching entry's name and the empty fallback is not
                        // reached.
                        val typeName =
                            codeMaintItemCodeTypeList.find { codeTypeItem -> codeTypeItem.codeMaintDataCode == it.code }?.codeMaintDataName
                                ?: ""

                        // Null text fields become empty strings so the info panel never receives
                        // null. The selected flag starts false.
                        ALResidenceMarkerItem(
                            id,
                            hotspotCode,
                            typeName,
                            ALResidenceMarkerType.getIcon(hotspotCode, true),
                            ALResidenceMarkerType.getIcon(hotspotCode, false),
                            hotspotData.xCoordinate,
                            hotspotData.yCoordinate,
                            false,
                            ALResidenceMarkerInfo(
                                title = hotspotData.title ?: "",
                                location = hotspotData.address ?: "",
                                phone = hotspotData.phone ?: "",
                                webSite = hotspotData.website ?: ""
                            )
                        )
                    }

            // A group whose hotspot list is null, or whose code is not a Hotspot code, adds
            // nothing.
            markerItems.addAll(item ?: emptyList())
        }

        // Example: groups A (listed, hotspots [h1, null, h2]) and B (not listed, [h3]) give [h1,
        // h2], and group order is kept.
        return markerItems
    }
}
