/*
 * Wraps a list of platform GNSS measurements as one sensor reading whose type is Gnss, built
 * through a two-level generic builder. The abstract builder holds the list, and its setters return
 * self() so chained calls keep the concrete builder type. The final Impl builder supplies build(),
 * which passes itself to the constructor. The constructor takes the builder's list reference; the
 * list itself is not copied.
 */
package com.bramerel.positioning.positioning;

import android.location.GnssMeasurement;

import java.util.List;

/**gnss数据
 *
 */
public class GnssReading extends SensorReading {
  public List<GnssMeasurement> gnssMeasurements;

  /**
   * The builder is handed to the parent constructor first, and this list is then read from the
   * same builder.
   */
  public GnssReading(GnssReading.GnssReadingBuilder<?, ?> b) {
    super(b);
    this.gnssMeasurements = GnssReadingBuilder.getGnssMeasurements(b);
  }

  public static GnssReadingBuilder<?, ?> builder() {
    return new GnssReadingBuilderImpl();
  }

  @Override
  public SensorType getSensorType() {
    return SensorType.Gnss;
  }

  public abstract static class GnssReadingBuilder<C extends GnssReading,
      B extends GnssReadingBuilder<C, B>> extends
      SensorReadingBuilder<C, B> {

    public List<GnssMeasurement> gnssMeasurements;

    /**
     * Raw-typed static accessor the constructor uses to read the field; it yields null if
     * gnssMeasurements(...) was never called.
     */
    public static List getGnssMeasurements(GnssReadingBuilder builder) {
      return builder.gnssMeasurements;
    }

    public B gnssMeasurements(List<GnssMeasurement> gnssMeasurements) {
      this.gnssMeasurements = gnssMeasurements;
      return self();
    }

    public abstract C build();

    @Override
    public abstract B self();

    @Override
    public String toString() {
      return "GnssReading.GnssReadingBuilder(super=" + super.toString() + ", gnssMeasurements="
          + gnssMeasurements + ")";
    }
  }

  public static final class GnssReadingBuilderImpl
      extends GnssReading.GnssReadingBuilder<GnssReading, GnssReadingBuilderImpl> {

    public GnssReadingBuilderImpl() {
    }

    @Override
    public GnssReading build() {
      return new GnssReading(this);
    }

    @Override
    public GnssReadingBuilderImpl self() {
      return this;
    }
  }
}
