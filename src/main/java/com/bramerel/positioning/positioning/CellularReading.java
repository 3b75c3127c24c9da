/*
 * Carries one cellular snapshot as an untyped Object array, plus the timestamp and other fields
 * handled by SensorReading. Instances are made through builder(), whose chained setters return the
 * concrete builder via self(). build() then hands that builder to the constructor, which copies
 * the array reference without cloning it.
 */
package com.bramerel.positioning.positioning;

import java.util.Arrays;

/**
 * Reference to a single cellular reading.
 */
public class CellularReading extends SensorReading {

  public Object[] values;

  public CellularReading(CellularReadingBuilder<?, ?> b) {
    super(b);
    this.values = b.values;
  }

  public static CellularReadingBuilder<?, ?> builder() {
    return new CellularReadingBuilderImpl();
  }

  @Override
  public SensorType getSensorType() {
    return SensorType.Cellular;
  }

  public static abstract class CellularReadingBuilder<C extends CellularReading, B extends CellularReadingBuilder<C, B>>
      extends SensorReadingBuilder<C, B> {
    public Object[] values;

    public B setValues(Object[] values) {
      this.values = values;
      return self();
    }

    @Override
    public abstract B self();

    public abstract C build();

    @Override
    public String toString() {
      // Arrays.deepToString prints nested arrays element by element, and prints "null" when no
      // values were set.
      return "CellularReading.CellularReadingBuilder(super=" + super.toString() + ", values=" + Arrays.deepToString(this.values) + ")";
    }
  }

  public static final class CellularReadingBuilderImpl extends CellularReadingBuilder<CellularReading, CellularReadingBuilderImpl> {
    public CellularReadingBuilderImpl() {
    }

    @Override
    public CellularReadingBuilderImpl self() {
      return this;
    }

    @Override
    public CellularReading build() {
      return new CellularReading(this);
    }
  }
}
