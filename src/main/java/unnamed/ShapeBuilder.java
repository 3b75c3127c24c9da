/*
 * Interface for Lollipop and later. Implementers create a ShapeHandle from seven float values,
 * check a handle, and apply a handle to a RectF with a radius.
 */
package unnamed;

import android.graphics.RectF;
import android.os.Build;

import androidx.annotation.RequiresApi;

@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
public interface ShapeBuilder {
  public abstract ShapeHandle createShape(
      float left, float top, float right, float bottom, float start, float end, float percent);

  public abstract boolean isValidShape(ShapeHandle it);

  public abstract void applyShape(RectF bounds, float radius, ShapeHandle it);
}
