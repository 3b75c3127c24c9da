package com.bramerel.map.mapxusmap.api.map.interfaces;

import com.bramerel.map.mapxusmap.api.services.interfaces.IBuildingSearch;
import com.bramerel.map.mapxusmap.api.services.interfaces.IIndoorCoding;
import com.bramerel.map.mapxusmap.api.services.interfaces.IPoiSearch;
import com.bramerel.map.mapxusmap.api.services.interfaces.IPointSearch;
import com.bramerel.map.mapxusmap.api.services.interfaces.IRoutePlanning;
import com.bramerel.map.mapxusmap.api.services.interfaces.IVenueSearch;

/**
 * This is a service provider interface which provides instances of the services
 * used for Bramerel Map interaction such as search, indoor coding and routing.
 */
public interface IMapServiceProvider {

  /**
   * Returns the BramerelMapContext
   *
   * @return IBramerelMapContext
   */
  IBramerelMapContext getBramerelMapContext();

  /**
   * Return an instance of the  {@link IIndoorCoding}
   */
  IIndoorCoding getIndoorCoding();

  /**
   * Return an instance of the  {@link IBuildingSearch}
   */
  IBuildingSearch getBuildingSearch();

  /**
   * Return an instance of the  {@link IPoiSearch}
   */
  IPoiSearch getPoiSearch();

  /**
   * Return an instance of the  {@link IRoutePlanning}
   */
  IRoutePlanning getRoutePlanning();

  /**
   * Return an instance of the  {@link IVenueSearch}
   */
  IVenueSearch getVenueSearch();

  /**
   * Return an instance of the  {@link IPointSearch}
   */
  IPointSearch getPointSearch();
}
