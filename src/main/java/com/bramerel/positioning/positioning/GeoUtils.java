package com.bramerel.positioning.positioning;

/**
 * 地球相关
 */
public final class GeoUtils {

  /**
   * 米转化为度
   *
   * @param m 米
   * @return 度
   */
  public static double metersToDegrees(double m) {
    // 地球周长约 40030229 米对应 360 度
    return 360 * m / (40030228.70437275);
  }


  /**
   * 当前点的终点经纬度
   *
   * @param lat      纬度
   * @param lng      经度
   * @param distance 距离
   * @param azimuth  方向角
   * @return double[]
   */
  public static double[] destinationPoint(double lat, double lng, double distance, double azimuth) {
    // Distance is in metres. Azimuth is in degrees clockwise from north. A distance of 0 returns
    // the start point.
    double theta = Math.toRadians(azimuth);
    double latR = Math.toRadians(lat);
    double lonR = Math.toRadians(lng);
    //地球半径
    double r = 6378136.3;
    double sigma = distance / r;
    //终点的纬度
    double latEnd = Math.asin(Math.sin(latR) * Math.cos(sigma)
        + Math.cos(latR) * Math.sin(sigma) * Math.cos(theta));
    //终点的经度
    double lonEnd = lonR + Math.atan2(Math.sin(theta) * Math.sin(sigma) * Math.cos(
        latR), Math.cos(sigma) - Math.sin(latR) * Math.sin(latEnd));
    // The longitude is not wrapped, so it can fall outside -180..180.
    return new double[]{Math.toDegrees(latEnd), Math.toDegrees(lonEnd)};
  }

  /**
   * 两点之前的距离 单位为米
   *
   * @param lat1 点1纬度
   * @param lng1 点1经度
   * @param lat2 点2纬度
   * @param lng2 点2经度
   * @return 距离 单位为米
   */
  public static double haversineDistance(double lat1, double lng1, double lat2, double lng2) {
    double radLat1 = Math.toRadians(lat1);
    double radLat2 = Math.toRadians(lat2);
    double a = radLat1 - radLat2;
    double b = Math.toRadians(lng1 - lng2);
    double sinA = Math.sin(a / 2);
    double sinB = Math.sin(b / 2);
    // Mean earth radius in metres, so the result is in metres.
    return 2 * Math.asin(Math.sqrt(
        sinA * sinA + Math.cos(radLat1) * Math.cos(radLat2) * sinB * sinB)) * 6371008.7714;
  }
}
