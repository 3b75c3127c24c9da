package com.bramerel.map.mapxusmap.positioning

import android.location.Location
import com.bramerel.map.mapxusmap.api.services.model.building.FloorInfo

/**
 * IndoorLocation extends Location with building and floor information.
 */
class IndoorLocation : Location {

    var building: String? = null
    @Deprecated("")
    var floor: String? = null

    var floorInfo: FloorInfo? = null

    /**
     * This is kept apart from the superclass field. The Location copy constructors fill it from the
     * source accuracy, and setAccuracy on this object updates it.
     */
    private var storedAccuracy = 0f

    @Deprecated("")
    constructor(location: Location, building: String?, floor: String?) : super(location) {
        this.storedAccuracy = location.accuracy
        this.building = building
        this.floor = floor
    }

    /**
     * The argument order differs from the deprecated overload; here the building comes first and
     * the Location comes last.
     */
    constructor(building: String?, floorInfo: FloorInfo?, location: Location) : super(location) {
        this.storedAccuracy = location.accuracy
        this.building = building
        this.floorInfo = floorInfo
    }

    @Deprecated("")
    constructor(
        provider: String,
        latitude: Double,
        longitude: Double,
        floor: String?,
        building: String?,
        timeStamp: Long
    ) : super(provider) {
        this.latitude = latitude
        this.longitude = longitude
        time = timeStamp
        this.floor = floor
        this.building = building
    }

    constructor(
        provider: String,
        floorInfo: FloorInfo?,
        building: String?,
        latitude: Double,
        longitude: Double,
        timeStamp: Long
    ) : super(provider) {
        this.latitude = latitude
        this.longitude = longitude
        time = timeStamp
        this.floorInfo = floorInfo
        this.building = building
    }

    override fun setAccuracy(accuracy: Float) {
        super.setAccuracy(accuracy)
        this.storedAccuracy = accuracy
    }

    /**
     * Returns the accuracy copied from the source Location, or the value last passed to this
     * object's setAccuracy.
     */
    override fun getAccuracy(): Float {
        return this.storedAccuracy
    }

    /**
     * Convert this indoor location to a string.
     *
     * @return a description of this object as a string.
     */
    override fun toString(): String {
        val sb = StringBuilder()
        sb.append("IndoorLocation{")
        sb.append("building='").append(this.building).append('\'')
        sb.append(", floor='").append(this.floor).append('\'')
        sb.append(", floorInfo='").append(this.floorInfo).append('\'')
        // Goes through the overridden getter, so it prints the stored field.
        sb.append(", accuracy=").append(this.accuracy)
        sb.append("} ").append(super.toString())
        return sb.toString()
    }
}
