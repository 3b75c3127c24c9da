/*
 * Finds the device's last known position and reverse-geocodes it into one address string.
 * getLocation asks LocationManager for the best enabled provider that meets coarse, low-power
 * criteria; when that gives no fix, it falls back through fixed providers. getAddress then passes
 * the coordinates to a Geocoder. Only cached fixes are read, so either step can yield null, and
 * callers must handle that.
 */
package com.welbelia.utils.resource;

import android.content.Context;
import android.location.Address;
import android.location.Criteria;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

/**
 * 地圖导向辅助
 */
public class MapHelper 
{

    public MapHelper()
    {

    }


    /**
     * Returns null when no provider has a cached fix or when the geocoder finds nothing.
     */
    public final static String getAddress(final Context context) {
        String address = null;

        Location location = getLocation(context);
        if (location != null) {
            double latitude = location.getLatitude();
            double longitude = location.getLongitude();
            address = getAddress(context, latitude, longitude);
        }

        return address;
    }
    public static String getAddress(final Context context, double latitude, double longitude) {
        // Address parts are joined with no separators, from country down to feature name. A part
        // the geocoder leaves null is skipped.
        Geocoder gc = new Geocoder(context, Locale.TRADITIONAL_CHINESE);
        try {
            // Up to five matches are requested, but only the first is used.
            List<Address> lstAddress = gc.getFromLocation(latitude, longitude,
                    5);
            if (lstAddress == null || lstAddress.isEmpty()) {
                return null;
            }

            Address adsLocation = lstAddress.get(0);
            return new StringBuffer().
                    append(emptyIfNull(adsLocation.getCountryName())).
                    append(emptyIfNull(adsLocation.getAdminArea())).
                    append(emptyIfNull(adsLocation.getLocality())).
                    append(emptyIfNull(adsLocation.getSubLocality())).
                    append(emptyIfNull(adsLocation.getThoroughfare())).
                    append(emptyIfNull(adsLocation.getFeatureName())).
                    toString();
        } catch (IOException e) {
            // An IOException, such as one thrown when the geocoding service can't be reached, is
            // printed and turns into the null below.
            e.printStackTrace();
        }
        return null;
    }

    private static String emptyIfNull(String part) {
        return part == null ? "" : part;
    }

    public final static Location getLocation(final Context context) {
        Location loc = null;

        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);

        Criteria criteria = new Criteria();
        criteria.setCostAllowed(true);
        criteria.setAccuracy(Criteria.ACCURACY_COARSE);
        criteria.setAltitudeRequired(false);
        criteria.setBearingRequired(false);
        criteria.setPowerRequirement(Criteria.POWER_LOW);

        // The true flag limits the choice to enabled providers; a null result sends the lookup
        // straight to the fallback.
        String provider = locationManager.getBestProvider(criteria, true);
        if (provider == null) {
            loc = getLocationAgain(locationManager, loc);
        } else {
            // getLastKnownLocation returns a cached fix, which is null when the provider has none
            // yet.
            loc = locationManager.getLastKnownLocation(provider);
            if (loc == null) {
                loc = getLocationAgain(locationManager, loc);
            }
        }


        if (loc == null) {
            return null;
        } else {
            return loc;
        }
    }

    /**
     * Searches only when loc is null, and returns null if the network, GPS and passive providers
     * all lack a cached fix.
     */
    private static final Location getLocationAgain(LocationManager locationManager, Location loc) {
        if (null == loc) {
            // Try network, then GPS, then passive provider
            String provider = LocationManager.NETWORK_PROVIDER;
            loc = locationManager.getLastKnownLocation(provider);
            if (loc == null) {
                provider = LocationManager.GPS_PROVIDER;
                loc = locationManager.getLastKnownLocation(provider);
                if (loc == null) {
                    provider = LocationManager.PASSIVE_PROVIDER;
                    loc = locationManager.getLastKnownLocation(provider);
                }
            }
        }
        return loc;
    }
}
