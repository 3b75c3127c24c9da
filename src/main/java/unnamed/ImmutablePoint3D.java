/*
 * A PointF3D whose three coordinates are fixed at construction, with equality, hashing and text
 * all built from those values.
 */
package unnamed;

import com.google.mlkit.vision.common.PointF3D;

public final class ImmutablePoint3D extends PointF3D {
    public final float coordX;
    public final float coordY;
    public final float coordZ;

    public ImmutablePoint3D(float x, float y, float z) {
        this.coordX = x;
        this.coordY = y;
        this.coordZ = z;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof PointF3D) {
            PointF3D point = (PointF3D)object;
            // Compares bit patterns, so NaN equals NaN and 0.0f differs from -0.0f; any PointF3D
            // with the same coordinates counts as equal.
            if (Float.floatToIntBits(this.coordX) == Float.floatToIntBits(point.getX()) && Float.floatToIntBits(this.coordY) == Float.floatToIntBits(point.getY()) && Float.floatToIntBits(this.coordZ) == Float.floatToIntBits(point.getZ())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final float getX() {
        return this.coordX;
    }

    @Override
    public final float getY() {
        return this.coordY;
    }

    @Override
    public final float getZ() {
        return this.coordZ;
    }

    @Override
    public final int hashCode() {
        // Mixes the same bit patterns that equals compares, using multiplier 1000003 and XOR, so
        // equal points hash alike.
        return ((Float.floatToIntBits(this.coordX) ^ 1000003) * 1000003 ^ Float.floatToIntBits(this.coordY)) * 1000003 ^ Float.floatToIntBits(this.coordZ);
    }

    @Override
    public final String toString() {
        return "PointF3D{x=" + this.coordX + ", y=" + this.coordY + ", z=" + this.coordZ + "}";
    }
}
