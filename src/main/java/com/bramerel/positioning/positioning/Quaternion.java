/*
 * Mutable quaternion stored as a four-float array, with x, y and z at indices 0 to 2 and w at 3.
 * It offers setters for single components or all four, a copy from another quaternion and a dot
 * product.
 */
package com.bramerel.positioning.positioning;

public class Quaternion {

    public final float[] values = new float[4];
    /**
     * Starts with all four components at zero, which is not a unit quaternion.
     */
    public Quaternion() {
        values[0] = 0.0F;
        values[1] = 0.0F;
        values[2] = 0.0F;
        values[3] = 0.0F;
    }

    /**
     * Returns the backing array itself, so writes to it change this quaternion.
     */
    public float[] getValues() {
        return values;
    }

    public void setX(float val) {
        values[0] = val;
    }

    public void setY(float val) {
        values[1] = val;
    }
    public void setZ(float val) {
        values[2] = val;
    }

    public float getW() {
        return values[3];
    }

    public void setWComponent(float val){
        values[3] = val;
    }

    /**
     * Arguments map to indices 0 to 3, that is x, y, z, then w.
     */
    public void setAll(float val1, float val2, float val3, float val4) {
        values[0] = val1;
        values[1] = val2;
        values[2] = val3;
        values[3] = val4;
    }

    /**
     * Copies the component values, so the two quaternions stay independent afterwards.
     */
    public void set(Quaternion other) {
        values[0] = other.values[0];
        values[1] = other.values[1];
        values[2] = other.values[2];
        values[3] = other.values[3];
    }

    public void setW(float w){
        values[3] = w;
    }

    /**
     * Sum of the four component products. Example: (1, 0, 0, 0) and (0.5, 0.5, 0, 0) give 1 × 0.5
     * = 0.5.
     */
    public float dot(Quaternion other) {
        return values[0] * other.values[0] + values[1] * other.values[1] + values[2] * other.values[2] + values[3] * other.values[3];
    }
}
