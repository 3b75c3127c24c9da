/*
 * Declares MapStruct conversions between the engine's floor and location types and the public
 * BramerelFloor and BramerelLocation. INSTANCE resolves LocationDataMapperImpl, and the location
 * mapping relies on the floor mapping for its nested floor.
 */
package com.bramerel.positioning.positioning.core;

import com.bramerel.positioning.positioning.IndoorPlace;
import com.bramerel.positioning.positioning.LocationReading;
import com.bramerel.positioning.positioning.api.BramerelFloor;
import com.bramerel.positioning.positioning.api.BramerelLocation;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.Mappings;
import org.mapstruct.factory.Mappers;

@Mapper
public interface LocationDataMapper {
    /**
     * Mappers.getMapper finds the implementation by the interface name plus "Impl", so renaming
     * either one breaks the lookup.
     */
    LocationDataMapper INSTANCE = Mappers.getMapper(LocationDataMapper.class);

    IndoorPlace mapToFloor(BramerelFloor bramerelFloor);
    BramerelFloor mapToBramerelFloor(IndoorPlace floor);

    /**
     * Any target property not listed here is matched by name.
     */
    @Mappings({
            // LocationData's floor lands in bramerelFloor. The four accuracy targets below are
            // skipped, so they keep BramerelLocation's defaults.
            @Mapping(source = "floor", target = "bramerelFloor"),
            @Mapping(target = "elapsedRealtimeUncertaintyNanos", ignore = true),
            @Mapping(target = "bearingAccuracyDegrees", ignore = true),
            @Mapping(target = "speedAccuracyMetersPerSecond", ignore = true),
            @Mapping(target = "verticalAccuracyMeters", ignore = true)
    })
    BramerelLocation mapToBramerelLocation(LocationReading locationData);

}
