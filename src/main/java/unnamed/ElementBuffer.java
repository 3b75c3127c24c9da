/*
 * Public element array, used count and copy flag on a zzaa subtype; the array always starts with
 * four slots whatever capacity is passed.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_common.zzaa;

public class ElementBuffer extends zzaa {
  public Object[] elements;

  public int size;

  public boolean forceCopy;

  public ElementBuffer(int capacity) {
    this.elements = new Object[4];
    this.size = 0;
  }
}
