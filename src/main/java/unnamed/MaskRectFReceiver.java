/*
 * A callback interface that receives a non-null RectF through setMaskRectF.
 */
package unnamed;

import android.graphics.RectF;

import androidx.annotation.NonNull;

public interface MaskRectFReceiver {
    void setMaskRectF(@NonNull RectF rect);
}
