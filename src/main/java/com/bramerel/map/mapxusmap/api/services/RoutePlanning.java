package com.bramerel.map.mapxusmap.api.services;

import androidx.annotation.NonNull;

import com.bramerel.map.mapxusmap.api.map.BramerelMapContext;
import com.bramerel.map.mapxusmap.api.services.interfaces.IRoutePlanning;
import com.bramerel.map.mapxusmap.api.services.model.planning.RoutePlanningPoint;
import com.bramerel.map.mapxusmap.api.services.model.planning.RoutePlanningRequest;
import com.bramerel.map.mapxusmap.api.services.model.planning.RoutePlanningResult;

/**
 * This class is used to search route
 */
public class RoutePlanning {

    /**
     * Shared message for every guard that finds no routing implementation.
     */
    private static final String ROUTE_PLANNING_EMPTY_MESSAGE = "routePlanningImpl is null, please call newInstance first.";
    /**
     * Guards only destroy(); the route methods do not consult it.
     */
    private boolean destroyed = false;
    /**
     * Assigned only in the constructor, and every route call checks it before its arguments.
     */
    private IRoutePlanning routePlanningImpl;

    /**
     * create an instance of RoutePlanning
     *
     * @return RoutePlanning
     */
    public static RoutePlanning newInstance() {
        // Each call wraps the routing implementation returned by the current map service provider.
        IRoutePlanning routePlanning = BramerelMapContext.getMapServiceProvider().getRoutePlanning();
        return new RoutePlanning(routePlanning);
    }

    private RoutePlanning(IRoutePlanning routePlanning) {
        routePlanningImpl = routePlanning;
    }

    /**
     * destroy the instance
     */
    public void destroy() {
        // Repeated calls do nothing. The flag is set before delegating, so a throwing destroy
        // still leaves the instance marked destroyed.
        if (!destroyed) {
            this.destroyed = true;
            routePlanningImpl.destroy();
        }
    }

    /**
     * Set the {@link RoutePlanningResultListener} for route planning request
     *
     * @param listener listener for route planning result
     */
    public void setRoutePlanningListener(RoutePlanningResultListener listener) {
        // A missing implementation is reported before a null listener.
        if (routePlanningImpl == null) {
            throw new IllegalStateException(ROUTE_PLANNING_EMPTY_MESSAGE);
        }

        if (listener == null) {
            throw new IllegalArgumentException("listener can not be null");
        }

        routePlanningImpl.setRoutePlanningListener(listener);
    }

    /**
     * Searching Routes between a player and destination with default profile
     *
     * @param startPoint interior longitude and latitude information
     * @param endPoint   interior longitude and latitude information
     * @return true if successfully sent the search request, please wait for the {@link RoutePlanningResultListener} callback
     */
    public boolean route(@NonNull RoutePlanningPoint startPoint, @NonNull RoutePlanningPoint endPoint) {
        if (routePlanningImpl == null) {
            throw new IllegalStateException(ROUTE_PLANNING_EMPTY_MESSAGE);
        }
        // All four coordinates must be present. The points themselves are annotated @NonNull and
        // are dereferenced directly, so a null point throws NullPointerException.
        if (startPoint.getLat() == null || startPoint.getLon() == null || endPoint.getLat() == null || endPoint.getLon() == null) {
            throw new IllegalArgumentException("routePlanningPoint or lat or lon can not be null");
        }

        return routePlanningImpl.route(startPoint, endPoint);
    }

    /**
     * Searching Routes between a player and destination
     *
     * @param startPoint interior longitude and latitude information
     * @param endPoint   interior longitude and latitude information
     * @param profile    it supports walking, wheelchair, stroller, mobility scooter, and elevator, the default value is walking
     * @return true if successfully sent the search request, please wait for the {@link RoutePlanningResultListener} callback
     */
    public boolean route(@NonNull RoutePlanningPoint startPoint, @NonNull RoutePlanningPoint endPoint, @NonNull String profile) {
        if (routePlanningImpl == null) {
            throw new IllegalStateException(ROUTE_PLANNING_EMPTY_MESSAGE);
        }
        if (startPoint.getLat() == null || startPoint.getLon() == null || endPoint.getLat() == null || endPoint.getLon() == null) {
            throw new IllegalArgumentException("routePlanningPoint or lat or lon can not be null");
        }

        // The profile string is forwarded unchecked. Only the coordinates are validated at this
        // level.
        return routePlanningImpl.route(startPoint, endPoint, profile);
    }

    /**
     * Searching Routes between a player and destination
     *
     * @param startPoint interior longitude and latitude information
     * @param endPoint   interior longitude and latitude information
     * @param avoidStair if avoidStair is true it will prevent end-user to be get route use stairs
     *                   step1. "normal": false && "elevator": false      walk|SHORT_DISTANCE/walk|SHORT_TIME/slope, block stair, use elevator
     *                   step2. "normal": false && "elevator": true       walk|ELEVATOR
     * @return true if successfully sent the search request, please wait for the {@link RoutePlanningResultListener} callback
     */
    public boolean route(@NonNull RoutePlanningPoint startPoint, @NonNull RoutePlanningPoint endPoint, @NonNull Boolean avoidStair) {
        if (routePlanningImpl == null) {
            throw new IllegalStateException(ROUTE_PLANNING_EMPTY_MESSAGE);
        }
        if (startPoint.getLat() == null || startPoint.getLon() == null || endPoint.getLat() == null || endPoint.getLon() == null) {
            throw new IllegalArgumentException("routePlanningPoint or lat or lon can not be null");
        }

        // avoidStair is forwarded as given; only the coordinates are validated.
        return routePlanningImpl.route(startPoint, endPoint, avoidStair);
    }

    /**
     * Searching Routes between a player and destination
     *
     * @param startPoint interior longitude and latitude information
     * @param endPoint   interior longitude and latitude information
     * @param profile    it supports walking, wheelchair, stroller, mobility scooter, and elevator, the default value is walking
     * @param avoidStair if avoidStair is true it will prevent end-user to be get route use stairs
     *                   step1. "normal": false && "elevator": false      walk|SHORT_DISTANCE/walk|SHORT_TIME/slope, block stair, use elevator
     *                   step2. "normal": false && "elevator": true       walk|ELEVATOR
     * @return true if successfully sent the search request, please wait for the {@link RoutePlanningResultListener} callback
     */
    public boolean route(@NonNull RoutePlanningPoint startPoint, @NonNull RoutePlanningPoint endPoint, @NonNull String profile, @NonNull Boolean avoidStair) {
        if (routePlanningImpl == null) {
            throw new IllegalStateException(ROUTE_PLANNING_EMPTY_MESSAGE);
        }
        // Same coordinate rule as the other point-based overloads.
        if (startPoint.getLat() == null || startPoint.getLon() == null || endPoint.getLat() == null || endPoint.getLon() == null) {
            throw new IllegalArgumentException("routePlanningPoint or lat or lon can not be null");
        }

        return routePlanningImpl.route(startPoint, endPoint, profile, avoidStair);
    }


    /**
     * Searching Routes between a player and destination
     *
     * @param routePlanningRequest contains the request params
     * @return true if successfully sent the search request, please wait for the {@link RoutePlanningResultListener} callback
     */
    public boolean route(@NonNull RoutePlanningRequest routePlanningRequest) {
        if (routePlanningImpl == null) {
            throw new IllegalStateException(ROUTE_PLANNING_EMPTY_MESSAGE);
        }
        // Only the request reference is checked here; its coordinates are not inspected at this
        // level.
        if (routePlanningRequest == null) {
            throw new IllegalArgumentException("routePlanningRequest or lat or lon can not be null");
        }

        return routePlanningImpl.route(routePlanningRequest);
    }

    /**
     * Searching Routes between a player and destination
     *
     * @param routePlanningRequest contains the request params
     * @return true if successfully sent the search request, please wait for the {@link RoutePlanningResultListener} callback
     */
    public boolean route(@NonNull RoutePlanningRequest routePlanningRequest, @NonNull RoutePlanningResultListener listener) {
        if (routePlanningImpl == null) {
            throw new IllegalStateException(ROUTE_PLANNING_EMPTY_MESSAGE);
        }

        // Unlike the single-argument overload, this one does no null check on the request or the
        // listener.
        return routePlanningImpl.route(routePlanningRequest, listener);
    }

    /**
     * Call this interface when you need a callback from the route result.
     */
    public interface RoutePlanningResultListener {
        /**
         * Called when route result returned.
         *
         * @param routePlanningResult the route result object
         */
        void onGetRoutePlanningResult(RoutePlanningResult routePlanningResult);
    }

    /**
     * The RoutePlanningResultListener implementation class to deal with the routing result callback
     */
    public static class RoutePlanningResultListenerAdapter implements RoutePlanningResultListener {
        /**
         * No-op default, so callers can subclass and override only what they need.
         */
        @Override
        public void onGetRoutePlanningResult(RoutePlanningResult routePlanningResult) {
        }
    }
}
