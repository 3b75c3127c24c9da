/*
 * Quaternion whose components can be rewritten in place, adding identity reset, copying, the
 * Hamilton product and spherical interpolation. The formulas treat values[3] as the scalar part
 * and values[0..2] as the vector part. multiply and slerp write into a caller-supplied result;
 * multiply builds its product in a temporary first, so result may be this or q.
 */
package com.bramerel.positioning.positioning;

/**
 * Mutable quaternion.
 */
public class MutableQuaternion extends Quaternion {

    public boolean identity = false;

    public final QuaternionScratch scratch = new QuaternionScratch();

    /**
     * A new instance starts as the identity rotation, vector part (0, 0, 0) and scalar part 1.
     */
    public MutableQuaternion() {
        setIdentity();
    }

    @Override
    public MutableQuaternion clone() {
        MutableQuaternion copy = new MutableQuaternion();
        copy.set(this);
        return copy;
    }

    public void setIdentity() {
        identity = true;
        setX(0.0f);
        setY(0.0f);
        setZ(0.0f);
        setW(1.0f);
    }

    public void copyFrom(MutableQuaternion other) {
        this.identity = true;
        this.set(other);
    }

    /**
     * Writes the Hamilton product this × q into result; for example, identity × q yields q
     * unchanged.
     */
    public void multiply(final MutableQuaternion q, final MutableQuaternion result) {
        Quaternion temp = new Quaternion();
        // The product is built in temp first, so that when q or this is result no component is
        // overwritten partway through the product.
        temp.values[3] = values[3] * q.values[3] - values[0] * q.values[0]
                - values[1] * q.values[1] - values[2] * q.values[2];
        temp.values[0] = values[3] * q.values[0] + values[0] * q.values[3]
                + values[1] * q.values[2] - values[2] * q.values[1];
        temp.values[1] = values[3] * q.values[1] + values[1] * q.values[3]
                + values[2] * q.values[0] - values[0] * q.values[2];
        temp.values[2] = values[3] * q.values[2] + values[2] * q.values[3]
                + values[0] * q.values[1] - values[1] * q.values[0];
        System.arraycopy(temp.values, 0, result.values, 0, 4);
    }

    public void slerp(MutableQuaternion end, MutableQuaternion result, float alpha) {
        float dotProduct = dot(end);
        // q and −q are the same rotation; flipping end when the dot product is negative makes the
        // interpolation take the shorter arc.
        if (dotProduct < 0) {
            Quaternion negated = new MutableQuaternion();
            dotProduct = -dotProduct;
            negated.values[0] = -end.values[0];
            negated.values[1] = -end.values[1];
            negated.values[2] = -end.values[2];
            negated.values[3] = -end.values[3];
            end = (MutableQuaternion) negated;
        }

        // When both are the same rotation, sinTheta would be zero and the weights below divide by
        // it, so this is copied to result instead.
        if (Math.abs(dotProduct) >= 1.0) {
            result.values[0] = values[0];
            result.values[1] = values[1];
            result.values[2] = values[2];
            result.values[3] = values[3];
            return;
        }

        double sinTheta = Math.sqrt(1.0 - dotProduct * dotProduct);
        double angle = Math.acos(dotProduct);
        // The weights are sin((1−α)θ)/sinθ and sin(αθ)/sinθ: alpha 0 gives s0 = 1 and s1 = 0,
        // returning this, while alpha 1 returns end.
        double s0 = Math.sin((1.0f - alpha) * angle) / sinTheta;
        double s1 = Math.sin((alpha) * angle) / sinTheta;
        result.values[3] = (float) (s0 * values[3] + s1 * end.values[3]);
        result.values[0] = (float) (s0 * values[0] + s1 * end.values[0]);
        result.values[1] = (float) (s0 * values[1] + s1 * end.values[1]);
        result.values[2] = (float) (s0 * values[2] + s1 * end.values[2]);
    }
}
