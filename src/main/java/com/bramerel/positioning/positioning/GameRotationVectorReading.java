/*
 * Defines the reading type for game rotation vector samples. It carries the same values and
 * accuracy fields as RotationVectorReading and differs only in the sensor type it reports. Its
 * builders follow the parent's self-typed pattern, and newBuilder2 returns the concrete builder
 * whose build produces this class.
 */
package com.bramerel.positioning.positioning;

/**
 * This represents the game rotation vector reading.
 * 
 * Game rotation vector is a fusion of gyroscope and accelerometer but not using magnetic field
 * 
 * 利用陀螺仪及加速度计获取手机方向的传入
 */
public class GameRotationVectorReading extends RotationVectorReading {

    public GameRotationVectorReading(GameRotationVectorReadingBuilder<?, ?> b) {
        super(b);
    }
    
    public static GameRotationVectorReadingBuilder<?, ?> newBuilder2() {
        return new GameRotationVectorReadingBuilderImpl();
    }

    /**
     * Reports GameRotationVector instead of the parent's RotationVector, which is how consumers
     * tell the two readings apart.
     */
    @Override
    public SensorType getSensorType() {
        return SensorType.GameRotationVector;
    }

    public abstract static class GameRotationVectorReadingBuilder<C extends GameRotationVectorReading, B extends GameRotationVectorReadingBuilder<C, B>>
            extends RotationVectorReadingBuilder<C, B> {
        @Override
        public String toString() {
            return "GameRotationVectorReading.GameRotationVectorReadingBuilder(super=" + super.toString() + ")";
        }

        @Override
        public abstract C build();

        @Override
        public abstract B self();
    }

    /**
     * Binds both type parameters to concrete types, so setters chained through self() return this
     * builder and build returns this reading type.
     */
    public static final class GameRotationVectorReadingBuilderImpl extends GameRotationVectorReadingBuilder<GameRotationVectorReading, GameRotationVectorReadingBuilderImpl> {
        public GameRotationVectorReadingBuilderImpl() {
        }

        @Override
        public GameRotationVectorReading build() {
            return new GameRotationVectorReading(this);
        }

        @Override
        public GameRotationVectorReadingBuilderImpl self() {
            return this;
        }
    }
}
