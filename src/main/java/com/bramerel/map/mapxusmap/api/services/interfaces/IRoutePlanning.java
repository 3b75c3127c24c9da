/*
 * Declares route planning from either a full RoutePlanningRequest or an origin and destination
 * pair, with optional stepPointsTypes and enableTransition across four point-based overloads. Only
 * the request form accepts a per-call listener, and a RoutePlanningResultListener can also be
 * registered through setRoutePlanningListener.
 */
package com.bramerel.map.mapxusmap.api.services.interfaces;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bramerel.map.mapxusmap.api.services.RoutePlanning;
import com.bramerel.map.mapxusmap.api.services.model.planning.RoutePlanningPoint;
import com.bramerel.map.mapxusmap.api.services.model.planning.RoutePlanningRequest;

public interface IRoutePlanning {
    boolean route(RoutePlanningRequest routePlanningRequest);

    boolean route(@NonNull RoutePlanningRequest routePlanningRequest,
                  @Nullable RoutePlanning.RoutePlanningResultListener routePlanningResultListener);

    /**
     * enableTransition is a boxed Boolean, so null is a legal argument.
     */
    boolean route(RoutePlanningPoint origin, RoutePlanningPoint destination, String stepPointsTypes,
                  Boolean enableTransition);

    boolean route(RoutePlanningPoint origin, RoutePlanningPoint destination, String stepPointsTypes);

    boolean route(RoutePlanningPoint origin, RoutePlanningPoint destination, Boolean enableTransition);

    boolean route(RoutePlanningPoint origin, RoutePlanningPoint destination);

    void setRoutePlanningListener(RoutePlanning.RoutePlanningResultListener resultListener);

    void destroy();
}
