package com.galvetro.sdk;

import android.view.View;
import android.widget.TextView;

/**
 * The map fragment's navigation overlay (the top and bottom bands): keeps their colours and tells
 * when the destination is reached (within the fragment's threshold). It follows the fragment's
 * steps; once inactive (the view is gone) it touches no view.
 */
public class MapOverlayHelper {
    public final CustomMapFragment fragment;
    public final View root;
    public int textColor;
    public int backgroundColor;
    public boolean active = true;

    public MapOverlayHelper(CustomMapFragment fragment, View root) {
        this.fragment = fragment;
        this.root = root;
    }

    public void setColors(int textColor, int backgroundColor) {
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
        refreshNavigationViews();
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    /** The fragment's relays exist; the overlay reads none of them. */
    public void onRelaysCreated() {
    }

    /** The map's layers are in; the overlay draws no layer of its own. */
    public void onLayersAdded() {
    }

    /** The map shows another level; the bands show the whole route, whatever the level. */
    public void showLevel(Integer level) {
    }

    public boolean isDestinationReached(double distanceToDestination) {
        return distanceToDestination <= fragment.reachDestinationThreshold;
    }

    /**
     * Applies the colours to the bands and their labels (after the labels' texts change).
     */
    public void refreshNavigationViews() {
        if (!active) {
            return;
        }
        int[] bands = {R.id.navigationFrameTopBand, R.id.navigationFrameBottomBand};
        for (int id : bands) {
            View band = root.findViewById(id);
            if (band != null) {
                band.setBackgroundColor(backgroundColor);
            }
        }
        int[] labels = {R.id.txtNavigationFrom, R.id.txtNavigationOriginName, R.id.txtNavigationOriginAddress,
                R.id.txtNavigationTo, R.id.txtNavigationTxtDestinationName, R.id.txtNavigationDestinationAddress,
                R.id.txtNavDistanceToDestination};
        for (int id : labels) {
            View label = root.findViewById(id);
            if (label instanceof TextView) {
                ((TextView) label).setTextColor(textColor);
            }
        }
    }

    /** The navigation ended: the fragment hides the bands; their colours stay. */
    public void onNavigationEnded() {
    }
}
