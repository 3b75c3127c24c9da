/*
 * Computes the distance in meters between two LatLng points with the haversine formula, treating
 * the earth as a sphere of radius 6,373,000 m.
 */
package com.bramerel.map.mapxusmap.api.map.utils;

import com.bramerel.map.mapxusmap.api.map.model.LatLng;

public class MeasureUtil {

    private static final double earthRadiusMeters = 6373000;
    /**
     * The remainder keeps the sign of its input, so 540 becomes 180 (π) and -450 becomes -90
     * (-π/2).
     */
    public static double degreesToRadians(double degrees) {return degrees % 360.0 * Math.PI / 180.0;}

    /**
     * 在忽略地球上凹凸不平的表面的情况下，计算地球表面上两点之间的距离。
     *
     * @param point 起始点
     * @param point1 结束点
     *
     * @return 起始点和结束点之间的距离(单位：米)
     */
    public static double distance(LatLng point, LatLng point1) {
        // 纬度差和经度差，换算为弧度
        double latDelta = degreesToRadians(point1.getLatitude() - point.getLatitude());
        double lonDelta = degreesToRadians(point1.getLongitude() - point.getLongitude());
        // 半正矢公式
        double a = Math.pow(Math.sin(latDelta / 2), 2) + Math.pow(Math.sin(lonDelta / 2), 2)
                * Math.cos(degreesToRadians(point.getLatitude()))
                * Math.cos(degreesToRadians(point1.getLatitude()));
        // 圆心角乘以地球半径
        return (2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a))) * earthRadiusMeters;
    }
}
