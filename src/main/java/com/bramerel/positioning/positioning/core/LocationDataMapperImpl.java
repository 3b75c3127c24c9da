/*
 * Copies field by field between the engine's floor and location types and the public API types,
 * returning null for null input. mapToBramerelLocation uses mapToBramerelFloor for its nested
 * floor, and optional values are copied only when the source reports them present.
 */
package com.bramerel.positioning.positioning.core;

import com.bramerel.positioning.positioning.IndoorPlace;
import com.bramerel.positioning.positioning.LocationReading;
import com.bramerel.positioning.positioning.api.BramerelFloor;
import com.bramerel.positioning.positioning.api.BramerelLocation;

public class LocationDataMapperImpl implements LocationDataMapper {

    @Override
    public IndoorPlace mapToFloor(BramerelFloor bramerelFloor) {
        if ( bramerelFloor == null ) {
            return null;
        }

        IndoorPlace floorInfo = new IndoorPlace();

        // Only id, ordinal and code are carried across. The engine's floor has no id of its own
        // (a location holds it), so the id stays behind, as in LocationConverter.
        floorInfo.setFloorNumber( bramerelFloor.getOrdinal() );
        floorInfo.setFloorName( bramerelFloor.getCode() );

        return floorInfo;
    }

    @Override
    public BramerelFloor mapToBramerelFloor(IndoorPlace floor) {
        if ( floor == null ) {
            return null;
        }

        BramerelFloor bramerelFloor = new BramerelFloor();

        // Mirrors mapToFloor: ordinal pairs with floorNumber and code with floorName, so a round
        // trip keeps both values.
        bramerelFloor.setOrdinal( floor.getFloorNumber() );
        bramerelFloor.setCode( floor.getFloorName() );

        return bramerelFloor;
    }

    @Override
    public BramerelLocation mapToBramerelLocation(LocationReading locationData) {
        if ( locationData == null ) {
            return null;
        }

        BramerelLocation bramerelLocation = new BramerelLocation();

        // The nested floor goes through mapToBramerelFloor, so a null floor stays null.
        bramerelLocation.setBramerelFloor( mapToBramerelFloor( locationData.getFloor() ) );
        // Provider, times and coordinates are always copied.
        bramerelLocation.setProvider( locationData.getProvider() );
        bramerelLocation.setTime( locationData.getTime() );
        bramerelLocation.setElapsedRealtimeNanos( locationData.getElapsedRealtimeNanos() );
        bramerelLocation.setLatitude( locationData.getLatitude() );
        bramerelLocation.setLongitude( locationData.getLongitude() );
        // Altitude, speed, bearing and accuracy are copied only when the source has them, so
        // otherwise the target keeps its own default.
        if ( locationData.hasAltitude() ) {
            bramerelLocation.setAltitude( locationData.getAltitude() );
        }
        if ( locationData.hasSpeed() ) {
            bramerelLocation.setSpeed( locationData.getSpeed() );
        }
        if ( locationData.hasBearing() ) {
            bramerelLocation.setBearing( locationData.getBearing() );
        }
        bramerelLocation.setExtras( locationData.getExtras() );
        bramerelLocation.setBuildingId( locationData.getBuildingId() );
        if ( locationData.hasAccuracy() ) {
            bramerelLocation.setAccuracy( locationData.getAccuracy() );
        }

        return bramerelLocation;
    }
}
