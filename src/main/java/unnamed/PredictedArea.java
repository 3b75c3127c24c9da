/*
 * A value object for a box given by minimum and maximum x and y, exposed through the accessors b
 * to e. Its score accessor a is fixed at zero. equals compares the four bounds bit for bit against
 * any zzxn. hashCode mixes the same bits and the zero score using the multiplier 1000003, so equal
 * objects hash alike.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzxn;

public final class PredictedArea extends zzxn {
    public final float xMax;
    public final float xMin;
    public final float yMax;
    public final float yMin;

    /**
     * The first four arguments are stored, in order, as xMin, yMin, xMax and yMax.
     */
    public PredictedArea(float f, float f2, float f3, float f4, float f5) {
        this.xMin = f;
        this.yMin = f2;
        this.xMax = f3;
        this.yMax = f4;
    }

    /**
     * Returns 0, the same value toString prints as confidenceScore and hashCode mixes in last.
     */
    @Override // com.google.android.gms.internal.mlkit_vision_barcode.zzxn
    public final float a() {
        return 0.0f;
    }

    @Override // com.google.android.gms.internal.mlkit_vision_barcode.zzxn
    public final float b() {
        return this.xMax;
    }

    @Override // com.google.android.gms.internal.mlkit_vision_barcode.zzxn
    public final float c() {
        return this.xMin;
    }

    @Override // com.google.android.gms.internal.mlkit_vision_barcode.zzxn
    public final float d() {
        return this.yMax;
    }

    @Override // com.google.android.gms.internal.mlkit_vision_barcode.zzxn
    public final float e() {
        return this.yMin;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof zzxn) {
            zzxn other = (zzxn) obj;
            // floatToIntBits makes NaN equal to NaN and keeps 0.0 apart from -0.0, which matches
            // the bits that hashCode uses.
            if (Float.floatToIntBits(this.xMin) == Float.floatToIntBits(other.c()) && Float.floatToIntBits(this.yMin) == Float.floatToIntBits(other.e()) && Float.floatToIntBits(this.xMax) == Float.floatToIntBits(other.b()) && Float.floatToIntBits(this.yMax) == Float.floatToIntBits(other.d())) {
                // The confidence score is always zero here, so the other's score is read but not compared.
                other.a();
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each step XORs in the next value's bits and then multiplies by 1000003, wrapping on int
        // overflow. For example, xMin = 0 starts the chain at 0 ^ 1000003 = 1000003.
        return ((((((((Float.floatToIntBits(this.xMin) ^ 1000003) * 1000003) ^ Float.floatToIntBits(this.yMin)) * 1000003) ^ Float.floatToIntBits(this.xMax)) * 1000003) ^ Float.floatToIntBits(this.yMax)) * 1000003) ^ Float.floatToIntBits(0.0f);
    }

    @Override
    public final String toString() {
        float f = this.xMin;
        float f2 = this.yMin;
        float f3 = this.xMax;
        float f4 = this.yMax;
        return "PredictedArea{xMin=" + f + ", yMin=" + f2 + ", xMax=" + f3 + ", yMax=" + f4 + ", confidenceScore=" + 0.0f + "}";
    }
}
