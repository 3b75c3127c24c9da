package com.galvetro.sdk;

import com.mapbox.geojson.Point;

import java.util.List;

/**
 * One navigation line being animated: its points along the line, the next point to draw and the
 * points drawn so far.
 */
public class AnimatedRouteLine {
    public List<Point> points;
    public int index;
    public List<Point> drawn;
}
