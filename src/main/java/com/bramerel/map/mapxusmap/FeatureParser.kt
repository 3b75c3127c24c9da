/*
 * Turns Mapbox GeoJSON features taken from rendered map queries into the SDK's Poi, Venue and
 * IndoorBuilding models, reading string properties by fixed keys. Localized values come from keys
 * shaped "name:<lang>", "addr:street:<lang>" and "accessibility_detail:<lang>", and a missing key
 * yields "". toPoi reads floors from BramerelMapState.allBuildings and toBuildings copies
 * addresses from BramerelMapState.allVenues, so those lookups only find what is already stored in
 * the state. toIndoorBuilding also writes overlap ids into that same state. A separate helper
 * reports whether annotation symbol layers have rendered features inside a screen rectangle.
 */
package com.bramerel.map.mapxusmap

import android.graphics.RectF
import android.text.TextUtils
import androidx.annotation.UiThread
import com.mapbox.geojson.Feature
import com.mapbox.geojson.MultiPolygon
import com.mapbox.geojson.Point
import com.mapbox.geojson.Polygon
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.bramerel.map.mapxusmap.api.map.model.IndoorBuilding
import com.bramerel.map.mapxusmap.api.map.model.Poi
import com.bramerel.map.mapxusmap.api.map.model.Venue
import com.bramerel.map.mapxusmap.api.services.model.Bbox
import com.bramerel.map.mapxusmap.api.services.model.building.Address
import com.bramerel.map.mapxusmap.api.services.model.building.FloorInfo
import com.bramerel.map.mapxusmap.model.BramerelMapState
import java.util.LinkedList

internal object FeatureParser {

    @JvmStatic
    fun getPropertyOrEmpty(feature: Feature, propertyName: String?): String =
        if (feature.hasProperty(propertyName)) {
            feature.getStringProperty(propertyName)
        } else ""

    @JvmStatic
    fun toPoi(feature: Feature, p: LatLng, bramerelMapState: BramerelMapState): Poi {
        val poi = Poi()

        // The level id is used twice: to find the matching FloorInfo below and, unchanged, as
        // poi.floor.
        val refLevel = getPropertyOrEmpty(feature, "ref:level")

        poi.name = getPropertyOrEmpty(feature, "name")
        poi.nameCn = getLocalizedName(feature, "zh-Hans")
        poi.nameZh = getLocalizedName(feature, "zh-Hant")
        poi.nameEn = getLocalizedName(feature, "en")
        poi.nameJa = getLocalizedName(feature, "ja")
        poi.nameKo = getLocalizedName(feature, "ko")
        poi.id = getPropertyOrEmpty(feature, "osm:ref")
        poi.buildingId = getPropertyOrEmpty(feature, "ref:building")
        // Floors are resolved only when the feature names a level and some indoor building is set
        // in the state. The building searched is the one named by the feature's own
        // "ref:building", not the one that is set. Example: ref:level "L2" matching a floor with
        // id "L2", code "2F" and ordinal 1 gives floorName "2F" and ordinal "1". With no match,
        // both keep the Poi defaults.
        if (!TextUtils.isEmpty(refLevel) && bramerelMapState.indoorBuilding != null) {
            val indoorBuilding = bramerelMapState.allBuildings[poi.buildingId]
            if (indoorBuilding != null) {
                val floors = indoorBuilding.floors
                if (floors != null) {
                    var thisFloor: FloorInfo? = null
                    for (floor in floors) {
                        if (floor.id != null && floor.id == refLevel) {
                            thisFloor = floor
                            break
                        }
                    }
                    if (thisFloor != null) {
                        poi.floorName = thisFloor.code
                        poi.ordinal = thisFloor.ordinal.toString()
                    }
                }
            }
        }
        poi.floor = refLevel
        poi.type = getPropertyOrEmpty(feature, "place")
        // The tapped position p is only a fallback. It is replaced below when the feature's
        // geometry is a Point.
        poi.latitude = p.latitude
        poi.longitude = p.longitude
        poi.accessibilityDetail = getPropertyOrEmpty(feature, "accessibility_detail")
        poi.accessibilityDetailEn = getAccessibilityDetail(feature, "en")
        poi.accessibilityDetailZh = getAccessibilityDetail(feature, "zh-Hant")
        poi.accessibilityDetailCn = getAccessibilityDetail(feature, "zh-Hans")
        poi.accessibilityDetailJa = getAccessibilityDetail(feature, "ja")
        poi.accessibilityDetailKo = getAccessibilityDetail(feature, "ko")

        val geometry = feature.geometry()
        if (geometry != null) {
            val point = if (geometry is Point) geometry else null
            if (point != null) {
                poi.latitude = point.latitude()
                poi.longitude = point.longitude()
            }
        }

        return poi
    }

    /**
     * A feature counts as a venue only when all four keys are present, whatever their values.
     */
    fun isVenueFeature(feature: Feature): Boolean =
        feature.hasProperty("venue") && feature.hasProperty("building_ids")
                && feature.hasProperty("level_ordinals") && feature.hasProperty("level_names")

    /**
     * A Polygon is wrapped as a one-element MultiPolygon so that one loop handles both shapes. Any
     * other geometry type fails the cast, so only polygonal features may be passed here.
     */
    fun computeBbox(feature: Feature): Bbox? {
        val geometry = feature.geometry() ?: return null
        val multiPolygon = if (geometry is Polygon) {
            MultiPolygon.fromPolygon(geometry)
        } else {
            geometry as MultiPolygon
        }
        // An empty coordinate list gives null instead of a box.
        return multiPolygon?.coordinates()?.takeUnless { it.isEmpty() }?.run {
            var minLat = Double.POSITIVE_INFINITY
            var maxLat = Double.NEGATIVE_INFINITY
            var minLon = Double.POSITIVE_INFINITY
            var maxLon = Double.NEGATIVE_INFINITY

            // Each element of this is one polygon as a list of rings, and each ring is a list of
            // points. Empty polygons and empty rings are skipped with continue.
            for (ring in this) {
                for (linearRing in ring?.takeUnless { it.isEmpty() }
                    ?: continue) {
                    for (point in linearRing?.takeUnless { it.isEmpty() }
                        ?: continue) {
                        val lat = point.latitude()
                        val lon = point.longitude()

                        if (lat < minLat) minLat = lat
                        if (lon < minLon) minLon = lon
                        if (lat > maxLat) maxLat = lat
                        if (lon > maxLon) maxLon = lon
                    }
                }
            }

            // The constructor takes the maxima first. Example: points at (lat 1, lon 2) and (lat
            // 3, lon 4) give Bbox(3, 4, 1, 2).
            Bbox(maxLat, maxLon, minLat, minLon)
        }
    }

    fun getLocalizedStreet(feature: Feature, s: String): String =
        getPropertyOrEmpty(feature, String.format("%s:%s", "addr:street", s))

    @JvmStatic
    fun toVenuesById(featureList: List<Feature>): List<Venue> = featureList
        .filter { isVenueFeature(it) }
        .map { feature ->
            Venue().apply {
                this.id = getPropertyOrEmpty(feature, "id")
            }
        }.distinctBy { it.id }

    @JvmStatic
    fun toVenues(featureList: List<Feature>): List<Venue> = featureList
        .filter { isVenueFeature(it) }
        .map { feature ->
            val houseNumber = getPropertyOrEmpty(feature, "addr:housenumber")
            // Keys are "default" plus language tags. A language whose property is missing maps to
            // "".
            val venueNameMap = mapOf(
                "default" to getPropertyOrEmpty(feature, "name"),
                "en" to getLocalizedName(feature, "en"),
                "zh-Hant" to getLocalizedName(feature, "zh-Hant"),
                "zh-Hans" to getLocalizedName(feature, "zh-Hans"),
                "ja" to getLocalizedName(feature, "ja"),
                "ko" to getLocalizedName(feature, "ko")
            )
            // The house number is shared by every language, and only the street name is localized.
            val venueAddressMap = mapOf(
                "default" to Address(houseNumber, getPropertyOrEmpty(feature, "addr:street")),
                "en" to Address(houseNumber, getLocalizedStreet(feature, "en")),
                "zh-Hant" to Address(houseNumber, getLocalizedStreet(feature, "zh-Hant")),
                "zh-Hans" to Address(houseNumber, getLocalizedStreet(feature, "zh-Hans")),
                "ja" to Address(houseNumber, getLocalizedStreet(feature, "ja")),
                "ko" to Address(houseNumber, getLocalizedStreet(feature, "ko"))
            )

            Venue().apply {
                id = getPropertyOrEmpty(feature, "id")
                defaultDisplayBuildingId =
                    feature.getNullableProperty("default_displayed_building")
                defaultDisplayOrdinal = feature.getNullableProperty("default_displayed_ordinal")
                venueType = getPropertyOrEmpty(feature, "venue")
                setVenueNameMap(venueNameMap)
                setVenueAddressMap(venueAddressMap)
                venueBuildingIds =
                    getPropertyOrEmpty(feature, "building_ids").split(",".toRegex()).toTypedArray()
            }
        }.distinctBy { it.id }

    @JvmStatic
    fun toBuildingStubs(featureList: List<Feature>): List<IndoorBuilding> = featureList
        .filter { it.isBuildingFeature() }
        .map { feature ->
            IndoorBuilding().apply {
                buildingId = feature.getNullableProperty("id")
                venueId = feature.getNullableProperty("ref:venue")
            }
        }.distinctBy { it.buildingId }

    @JvmStatic
    fun toBuildings(
        featureList: List<Feature>,
        bramerelMapState: BramerelMapState
    ): List<IndoorBuilding> = featureList
        .filter { it.isBuildingFeature() }
        .map { feature ->
            toIndoorBuilding(feature, bramerelMapState).apply b@{
                // Address and type fields are copied only when the building's venue is already in
                // allVenues. Otherwise they, and type, keep their defaults.
                val venueFromMap: Venue? =
                    bramerelMapState.allVenues[this@b.venueId]
                if (venueFromMap != null) {
                    this@b.addrName = venueFromMap.address
                    this@b.addrNameEn = venueFromMap.addressEn
                    this@b.addrNameCn = venueFromMap.addressCn
                    this@b.addrNameZh = venueFromMap.addressZh
                    this@b.addrNameJa = venueFromMap.addressJa
                    this@b.addrNameKo = venueFromMap.addressKo
                    this@b.buildingType = venueFromMap.venueType
                    this@b.type = getPropertyOrEmpty(feature, "type")
                }
            }
        }.distinctBy { it.buildingId }

    fun toIndoorBuilding(feature: Feature, state: BramerelMapState): IndoorBuilding {
        val building = IndoorBuilding()
        val bbox: Bbox? = computeBbox(feature)
        if (bbox != null) {
            building.bbox = bbox
            // The label is placed at the bbox midpoint. Example: latitudes 22.0 and 22.2 give
            // 22.1. Without a bbox, labelCenter is left unset.
            val latitude: Double = (bbox.maxLat + bbox.minLat) / 2
            val longitude: Double = (bbox.maxLon + bbox.minLon) / 2
            building.labelCenter =
                com.bramerel.map.mapxusmap.api.map.model.LatLng(latitude, longitude)
        }
        building.defaultDisplayFloorId = feature.getNullableProperty("default_displayed_floor")
        building.buildingId = feature.getNullableProperty("id")
        building.venueId = feature.getNullableProperty("ref:venue")
        building.nameCn = getLocalizedName(feature, "zh-Hans")
        building.nameEn = getLocalizedName(feature, "en")
        building.nameZh = getLocalizedName(feature, "zh-Hant")
        building.nameJa = getLocalizedName(feature, "ja")
        building.nameKo = getLocalizedName(feature, "ko")
        building.buildingName = getPropertyOrEmpty(feature, "name")
        // The overlap value is a comma list of building ids. It is stored in the shared state
        // under this building's id, replacing any earlier entry for that id.
        val overlapIdsString = feature.getStringProperty("overlap")
        if (overlapIdsString != null) {
            val overlapIds = overlapIdsString.split(",".toRegex())
            state.buildingIdToOverlapBuildingId[building.buildingId] = overlapIds
        }

        fillFloors(building, feature)
        return building
    }

    fun fillFloors(building: IndoorBuilding, feature: Feature) {
        // isBuildingFeature guarantees that "ordinals", "level_names" and "level_ids" exist. An
        // empty "ordinals" splits to [""], which hits the early return below and leaves the
        // building without floor data.
        val ordinals: Array<String> = feature.getStringProperty("ordinals")
            .split(",".toRegex()).toTypedArray()
        if (ordinals.isEmpty() || TextUtils.isEmpty(ordinals[0])) {
            return
        }
        val infos = LinkedList<FloorInfo>()
        val floorNames: Array<String> = feature.getStringProperty("level_names")
            .split(",".toRegex()).toTypedArray()
        val floorIds: Array<String> = feature.getStringProperty("level_ids")
            .split(",".toRegex()).toTypedArray()
        // The first level name is the fallback ground floor when no ordinal matches or the arrays
        // differ in length.
        var defaultDisplayedFloor = floorNames[0]
        val map: MutableMap<String, String> = HashMap()
        // The default floor is the one whose ordinal string equals the value chosen by
        // ListUtils.closestToZeroString.
        val floorToDisplay = ListUtils.closestToZeroString(ordinals)
        // The three arrays are zipped only when their lengths match. Otherwise floors and
        // floorNameIdMap stay empty, while floorNames and ordinals are still set below. A
        // non-integer ordinal makes toInt throw.
        if (floorNames.size == floorIds.size && floorIds.size == ordinals.size) {
            for (i in floorNames.indices) {
                map[floorNames[i]] = floorIds[i]
                if (ordinals[i] == floorToDisplay) {
                    defaultDisplayedFloor = floorNames[i]
                }

                val fi = FloorInfo()
                fi.id = floorIds[i]
                fi.code = floorNames[i]
                fi.ordinal = ordinals[i].toInt()
                infos.add(fi)
            }
        }
        // floorNames and ordinals are stored in reverse property order, while floors keeps
        // property order. Example: "B1,G,1" becomes ["1", "G", "B1"].
        building.floorNames = floorNames.reversedArray()
        building.floors = infos
        building.ordinals = ordinals.reversedArray()
        building.floorNameIdMap = map
        building.groundFloor = defaultDisplayedFloor
    }

    /**
     * Unlike getPropertyOrEmpty, this returns null both for a missing key and for a key that holds
     * JSON null.
     */
    fun Feature.getNullableProperty(key: String?): String? =
        if (hasNonNullValueForProperty(key)) getStringProperty(key) else null

    fun getLocalizedName(feature: Feature, s: String): String =
        getPropertyOrEmpty(feature, String.format("%s:%s", "name", s))

    fun getAccessibilityDetail(feature: Feature, s: String): String =
        getPropertyOrEmpty(feature, String.format("%s:%s", "accessibility_detail", s))

    /**
     * Building features need all four keys. fillFloors depends on the last three being present.
     */
    fun Feature.isBuildingFeature(): Boolean = this.hasProperty("building")
            && this.hasProperty("ordinals") && this.hasProperty("level_names")
            && this.hasProperty("level_ids")

    // Only the annotation symbol layers are queried; without any such layer there is nothing to hit.
    @JvmStatic
    @UiThread
    fun hasSymbolFeaturesInRect(rect: RectF, mapboxMap: MapboxMap): Boolean {
        // A missing style or layer list falls through to false. Only layers whose id starts with
        // the annotation prefix are queried.
        mapboxMap.style?.layers?.run {
            this
                .map { it.id }
                .filter { it.startsWith("mapbox-android-symbol-layer") }
                .takeUnless { it.isEmpty() }
                ?.let { layerIds ->
                    return mapboxMap.queryRenderedFeatures(rect, *layerIds.toTypedArray())?.isNotEmpty() ?: false
                }
        }
        // Reached when there is no style, no layer list or no matching layer.
        return false
    }
}
