/*
 * Three callbacks carry the outcomes: a located indoor place with its building and per-coordinate
 * probabilities, a failed global locate with the server's body, and an indoor/outdoor state
 * change.
 */
package com.bramerel.positioning.positioning;

import com.bramerel.positioning.positioning.model.dto.LatLon;
import com.bramerel.positioning.positioning.model.dto.PositioningResponseBody;

import java.util.Map;

/**
 * Told of the site locator's results.
 */
public interface SiteLocatorListener {

    void onLocate(LocateSource locateSource, String originalLocateReference, String buildingId,
                  IndoorPlace result, Map<LatLon, Double> probabilities, long timestamp);

    void onGlobalLocateFail(PositioningResponseBody responseBody, long timestamp);

    void onIODetectionChange(long timestamp, IoState ioState);
}
