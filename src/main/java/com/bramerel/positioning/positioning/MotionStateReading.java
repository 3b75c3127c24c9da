/*
 * Records a detected motion type and an integer confidence as a sensor reading whose type is
 * MotionState. A private concrete builder, reached through newBuilder, collects both values along
 * with the base reading fields. build() passes the builder to the protected constructor, which
 * copies the values out.
 */
package com.bramerel.positioning.positioning;

/**
 * status of the motion
 */
public class MotionStateReading extends SensorReading {

  private MotionType motionState;
  
  private int confidence;

  protected MotionStateReading(MotionStateReadingBuilder<?, ?> builder) {
    super(builder);
    motionState = builder.motionState;
    // The confidence is taken from the builder's accuracy field, so setAccuracy is what supplies
    // it. For example, setAccuracy(80) yields a reading whose confidence is 80.
    confidence = builder.accuracy;
  }


  public static MotionStateReading.MotionStateReadingBuilder<?, ?> newBuilder() {
    return new MotionStateReading.MotionStateReadingBuilderImpl();
  }

  @Override
  public SensorType getSensorType() {
    return SensorType.MotionState;
  }

  public static abstract class MotionStateReadingBuilder<C extends MotionStateReading, B extends MotionStateReading.MotionStateReadingBuilder<C, B>> extends SensorReading.SensorReadingBuilder<C, B> {
    private MotionType motionState;
    /**
     * Stays 0 unless setAccuracy is called, so a reading built without it has confidence 0.
     */
    private int accuracy;

    public B setAccuracy(int accuracy) {
      this.accuracy = accuracy;
      return self();
    }

    public B setMotionState(MotionType motionState) {
      this.motionState = motionState;
      return self();
    }

    @Override
    public abstract B self();

    public abstract C build();

    @Override
    public String toString() {
      return "MotionStateReading.MotionStateReadingBuilder(super=" + super.toString() + ", motionState=" + motionState + ", accuracy=" + accuracy + ")";
    }
  }

  /**
   * Binds C to MotionStateReading and B to itself, so chained setters keep returning this builder
   * type until build().
   */
  private static final class MotionStateReadingBuilderImpl extends MotionStateReading.MotionStateReadingBuilder<MotionStateReading, MotionStateReading.MotionStateReadingBuilderImpl> {
    private MotionStateReadingBuilderImpl() {
    }

    @Override
    public MotionStateReading.MotionStateReadingBuilderImpl self() {
      return this;
    }

    @Override
    public MotionStateReading build() {
      return new MotionStateReading(this);
    }
  }

}
