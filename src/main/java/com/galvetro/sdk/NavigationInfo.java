package com.galvetro.sdk;

import com.galvetro.sdk.data.db.realm.Poi;
import com.galvetro.sdk.data.model.VenueLocation;

import java.util.List;

public class NavigationInfo {
    /**
     * A valid instance of Poi as the start point of navigation
     */
    public Poi origin=null;
    /**
     * A valid instance of Poi as the destination point of navigation
     */
    public Poi destination=null;


    public List<NavigationPath>navigationPaths;
    public VenueLocation latestUserLocation=null;
    /**
     * NaN until a distance is set; test it with Double.isNaN, because NaN never equals itself.
     */
    public double distanceToDestination=Double.NaN;

}
