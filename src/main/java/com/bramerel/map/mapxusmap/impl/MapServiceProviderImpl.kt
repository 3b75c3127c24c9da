/*
 * Builds the concrete object behind each service interface exposed by IMapServiceProvider, with
 * one getter per search, routing, indoor-coding or context service. No getter caches its result.
 */
package com.bramerel.map.mapxusmap.impl

import com.bramerel.map.mapxusmap.BuildingSearchImpl
import com.bramerel.map.mapxusmap.IndoorCodingProvider
import com.bramerel.map.mapxusmap.BramerelMapContextImpl
import com.bramerel.map.mapxusmap.PoiSearchImpl
import com.bramerel.map.mapxusmap.PointSearchImpl
import com.bramerel.map.mapxusmap.RoutePlanningImpl
import com.bramerel.map.mapxusmap.VenueSearchImpl
import com.bramerel.map.mapxusmap.api.map.interfaces.IMapServiceProvider
import com.bramerel.map.mapxusmap.api.map.interfaces.IBramerelMapContext
import com.bramerel.map.mapxusmap.api.services.interfaces.IBuildingSearch
import com.bramerel.map.mapxusmap.api.services.interfaces.IIndoorCoding
import com.bramerel.map.mapxusmap.api.services.interfaces.IPoiSearch
import com.bramerel.map.mapxusmap.api.services.interfaces.IPointSearch
import com.bramerel.map.mapxusmap.api.services.interfaces.IRoutePlanning
import com.bramerel.map.mapxusmap.api.services.interfaces.IVenueSearch

class MapServiceProviderImpl : IMapServiceProvider {
    /**
     * Each expression body runs on every call, so two calls to the same getter return two separate
     * objects that share no instance.
     */
    override fun getBuildingSearch(): IBuildingSearch = BuildingSearchImpl()
    override fun getPoiSearch(): IPoiSearch = PoiSearchImpl()
    override fun getPointSearch(): IPointSearch = PointSearchImpl()
    override fun getRoutePlanning(): IRoutePlanning = RoutePlanningImpl()
    override fun getVenueSearch(): IVenueSearch = VenueSearchImpl()
    /**
     * IndoorCoding.newInstance reaches this getter through property access, so each newInstance
     * call gets its own IndoorCodingProvider.
     */
    override fun getIndoorCoding(): IIndoorCoding = IndoorCodingProvider()
    /**
     * Also creates a new context object on every call, separate from any context the caller
     * already holds.
     */
    override fun getBramerelMapContext(): IBramerelMapContext = BramerelMapContextImpl()
}
